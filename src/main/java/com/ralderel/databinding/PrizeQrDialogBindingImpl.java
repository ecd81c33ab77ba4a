/*
 * Concrete binding for the QR dialog that colours its texts and cancel card from the bound Style.
 * setStyle, or a whole-object change on the observed Style, sets bit 0x1 in mDirtyFlags and
 * requests a rebind. executeBindings snapshots and clears the flags under the lock and reads the
 * voucher, image-text-light and header colour strings. Where a string is non-null it uses the
 * Style's colour, and otherwise a black or white resource. The root ConstraintLayout is kept in
 * mboundView0 so its tag can be cleared.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;

public class PrizeQrDialogBindingImpl extends PrizeQrDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivQr and ivCancel take slots 6 and 7; slots 0 to 5 come from binding tags on the root,
        // header, cancel card and texts.
        sViewsWithIds.put(R.id.ivQr, 6);
        sViewsWithIds.put(pl.selvario.cfi.R.id.ivCancel, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PrizeQrDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 to 7, match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PrizeQrDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the Style, registered as id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        this.headerTextView.setTag(null);
        // Slot 0 is the layout root, a ConstraintLayout with no public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvPoints.setTag(null);
        this.tvTitle.setTag(null);
        this.viewCancel.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first pass sets every colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 test in executeBindings, so a full rebind recomputes all five
                // colours even if the Style bit was cleared.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 is known here; any other id returns false.
        if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Moves the listener from the old Style to the new one under local field 0, or drops it
        // for null, so its later changes arrive in onFieldChange.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 32 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        // Only field id 0 counts as a change; a single-property notification returns false and no
        // rebind follows.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together keeps changes made during this pass for the next one.
            mDirtyFlags = 0;
        }
        com.ralderel.model.Style style = mStyle;
        java.lang.String styleVoucherFontColor = null;
        java.lang.String styleImageTextLightColor = null;
        java.lang.String styleHeaderFontColor = null;
        boolean styleVoucherFontColorEmptyJava = false;
        boolean styleImageTextLightColorEmptyJava = false;
        boolean styleHeaderFontColorEmptyJava = false;
        int styleColorForLayoutVoucherFontColor = 0;
        int styleColorForLayoutImageTextLightColor = 0;
        int styleColorForLayoutHeaderFontColor = 0;
        int headerTextViewTextColor = 0;
        int tvDescriptionTextColor = 0;
        int tvPointsTextColor = 0;
        int tvTitleTextColor = 0;
        int viewCancelCardBackgroundColor = 0;

        // 0x3 means style or full rebind; with a null Style all three strings stay null, so every
        // value below falls back to a resource colour.
        if ((dirtyFlags & 0x3L) != 0) {



                if (style != null) {
                    // read style.voucherFontColor
                    styleVoucherFontColor = style.getVoucherFontColor();
                    // read style.imageTextLightColor
                    styleImageTextLightColor = style.getImageTextLightColor();
                    // read style.headerFontColor
                    styleHeaderFontColor = style.getHeaderFontColor();
                }


                // read style.voucherFontColor == null
                styleVoucherFontColorEmptyJava = (styleVoucherFontColor) == (null);
                // read style.imageTextLightColor == null
                styleImageTextLightColorEmptyJava = (styleImageTextLightColor) == (null);
                // read style.headerFontColor == null
                styleHeaderFontColorEmptyJava = (styleHeaderFontColor) == (null);
            // The voucher colour feeds three views, so it sets three local bits. Non-null gives
            // 0x10, 0x40 and 0x400, which the 0x450 test below sees; null gives 0x20, 0x80 and
            // 0x800.
            if((dirtyFlags & 0x3L) != 0) {
                if(styleVoucherFontColorEmptyJava) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            // Image-text-light sets 0x100 to gate its Style lookup, while 0x200 marks the white
            // default.
            if((dirtyFlags & 0x3L) != 0) {
                if(styleImageTextLightColorEmptyJava) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // For the header colour, 0x4 triggers the Style lookup and 0x8 marks the black
            // default.
            if((dirtyFlags & 0x3L) != 0) {
                if(styleHeaderFontColorEmptyJava) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Example: a non-null voucherFontColor sets 0x10, so dirtyFlags & 0x450 is non-zero; the
        // Integer from getColorForLayout is unboxed, with null becoming 0.
        if ((dirtyFlags & 0x450L) != 0) {
                if (style != null) {
                    // read style.getColorForLayout(style.voucherFontColor)
                    styleColorForLayoutVoucherFontColor = safeUnbox(style.getColorForLayout(styleVoucherFontColor));
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                if (style != null) {
                    // read style.getColorForLayout(style.imageTextLightColor)
                    styleColorForLayoutImageTextLightColor = safeUnbox(style.getColorForLayout(styleImageTextLightColor));
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                if (style != null) {
                    // read style.getColorForLayout(style.headerFontColor)
                    styleColorForLayoutHeaderFontColor = safeUnbox(style.getColorForLayout(styleHeaderFontColor));
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // default resource colour when the style has no colour, otherwise the style's colour
                headerTextViewTextColor = ((styleHeaderFontColorEmptyJava) ? (getColorFromResource(headerTextView, android.R.color.black)) : (styleColorForLayoutHeaderFontColor));
                tvPointsTextColor = ((styleVoucherFontColorEmptyJava) ? (getColorFromResource(tvPoints, android.R.color.black)) : (styleColorForLayoutVoucherFontColor));
                tvDescriptionTextColor = ((styleVoucherFontColorEmptyJava) ? (getColorFromResource(tvDescription, android.R.color.black)) : (styleColorForLayoutVoucherFontColor));
                // The cancel card's background, not a text colour, falls back to R.color.white.
                viewCancelCardBackgroundColor = ((styleImageTextLightColorEmptyJava) ? (getColorFromResource(viewCancel, R.color.white)) : (styleColorForLayoutImageTextLightColor));
                tvTitleTextColor = ((styleVoucherFontColorEmptyJava) ? (getColorFromResource(tvTitle, android.R.color.black)) : (styleColorForLayoutVoucherFontColor));
        }
        // Views are touched only when a recompute happened; title, points and description share
        // the voucher colour.
        if ((dirtyFlags & 0x3L) != 0) {
            this.headerTextView.setTextColor(headerTextViewTextColor);
            this.tvDescription.setTextColor(tvDescriptionTextColor);
            this.tvPoints.setTextColor(tvPointsTextColor);
            this.tvTitle.setTextColor(tvTitleTextColor);
            this.viewCancel.setCardBackgroundColor(viewCancelCardBackgroundColor);
        }
    }
    /**
     * Starts all ones until the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: style
        0x2L: full rebind
        0x4L / 0x8L: header colour from style / black default
        0x10L, 0x40L, 0x400L / 0x20L, 0x80L, 0x800L: voucher colour from style / black default
        0x100L / 0x200L: image text light colour from style / white default
    flag mapping end*/
}
