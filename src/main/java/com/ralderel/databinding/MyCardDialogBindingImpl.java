/*
 * Concrete binding for my_card_dialog that colours the QR tip text and the cancel card from a
 * Style. setStyle registers the style in observable slot 0, sets dirty bit 0x1 and requests a
 * rebind. onChangeStyle sets the same bit when the observed style reports a change with field id
 * 0, and invalidateAll uses bit 0x2. When either bit is set, executeBindings snapshots the flags,
 * reads the two colour strings, records which are null in extra bits, converts the present ones
 * with getColorForLayout and applies both colours. The dirty flags are shared by these paths and
 * guarded by the object's lock.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.selvario.cfi.R;

public class MyCardDialogBindingImpl extends MyCardDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The cancel icon and the QR image are found by id into slots 3 and 4; slots 0 to 2 are
        // found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCancel, 3);
        sViewsWithIds.put(R.id.ivQrCode, 4);
    }

    public MyCardDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 is the root scroll view, 1 the cancel card, 2 the tip text, and 3 and 4 come
        // from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyCardDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the one observable slot, which setStyle uses for the
        // Style.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // Only the tag-found views had lookup tags to clear; the id-found views are left as they
        // are.
        this.nsvContainer.setTag(null);
        this.tvQrTip.setTag(null);
        this.viewCancel.setTag(null);
        setRootTag(root);
        // Marks all as dirty, so the first pass applies colours even with no style set. With a
        // null style, both views take their fallback colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Moves observation in slot 0 to the new style, so later change events come from this
        // object.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 32 is the same id setVariable maps to setStyle; notifying it lets listeners of this
        // binding's style property react.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the Style registered in setStyle.
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        // Only field id 0 marks the style dirty. Any other id returns false, so the base class
        // does not request a rebind for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.model.Style style = mStyle;
        java.lang.String styleVoucherFontColor = null;
        java.lang.String styleImageTextLightColor = null;
        boolean stylePatchGetVoucherFontColorValue = false;
        boolean stylePatchGetImageTextLightColorValue = false;
        int styleVoucherFontColorForLayout = 0;
        int styleImageTextLightColorForLayout = 0;
        int tvQrTipTextColor = 0;
        int viewCancelCardBackgroundColor = 0;

        // Mask 0x3 covers both a style change (0x1) and invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With no style, both strings stay null, so both views take their fallback
                // colours.
                if (style != null) {
                    // read style.voucherFontColor
                    styleVoucherFontColor = style.getVoucherFontColor();
                    // read style.imageTextLightColor
                    styleImageTextLightColor = style.getImageTextLightColor();
                }


                // read style.voucherFontColor == null
                stylePatchGetVoucherFontColorValue = (styleVoucherFontColor) == (null);
                // read style.imageTextLightColor == null
                stylePatchGetImageTextLightColorValue = (styleImageTextLightColor) == (null);
            // The null checks become branch bits on the local copy only: 0x20 or 0x10 for the
            // voucher font colour, and 0x8 or 0x4 for the image text light colour. Example: after
            // invalidateAll (0x2) with a font colour set and no light colour, dirtyFlags becomes
            // 0x2|0x10|0x8 = 0x1A.
            if((dirtyFlags & 0x3L) != 0) {
                if(stylePatchGetVoucherFontColorValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stylePatchGetImageTextLightColorValue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // getColorForLayout is called only when the font colour string is present; safeUnbox turns
        // a null Integer result into 0.
        if ((dirtyFlags & 0x10L) != 0) {
            // read style.getColorForLayout(style.voucherFontColor)
            styleVoucherFontColorForLayout = androidx.databinding.ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleVoucherFontColor) : null);
        }
        // Bit 0x4 is set only for a non-null imageTextLightColor, so the card colour is converted
        // just in that case.
        if ((dirtyFlags & 0x4L) != 0) {
            // read style.getColorForLayout(style.imageTextLightColor)
            styleImageTextLightColorForLayout = androidx.databinding.ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleImageTextLightColor) : null);
        }

        // colors missing from the style fall back to black text and a white card
        if ((dirtyFlags & 0x3L) != 0) {
            // Continuing the 0x1A example, the tip text gets the converted font colour. The card
            // takes the white resource, which is resolved through the view's context.
            tvQrTipTextColor = stylePatchGetVoucherFontColorValue ? getColorFromResource(tvQrTip, android.R.color.black) : styleVoucherFontColorForLayout;
            viewCancelCardBackgroundColor = stylePatchGetImageTextLightColorValue ? getColorFromResource(viewCancel, com.ralderel.R.color.white) : styleImageTextLightColorForLayout;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both colours are written whenever the style or invalidate bit was set, even if only
            // one of them changed.
            this.tvQrTip.setTextColor(tvQrTipTextColor);
            this.viewCancel.setCardBackgroundColor(viewCancelCardBackgroundColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
