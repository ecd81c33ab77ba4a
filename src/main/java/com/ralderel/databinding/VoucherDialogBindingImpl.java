/*
 * Drives the voucher_dialog views from a Style. Only the style variable affects the views; voucher
 * and dialog are just stored for callers. Setting a style, or a change reported by the observed
 * style, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the dirty
 * mask under the lock, reads five colour strings from the style, and records a set-or-null bit for
 * each. Set values become ints through style.getColorForLayout, and the results are applied to the
 * scroll root, four text views and the cancel card. mDirtyFlags is the shared state, and every
 * write to it after construction happens inside synchronized(this).
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralderel.R;

public class VoucherDialogBindingImpl extends VoucherDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to slots 6 to 8 of the bindings array, so mapBindings places those views
     * by id rather than by binding tag. There are no included layouts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 6);
        sViewsWithIds.put(pl.selvario.cfi.R.id.ivCancel, 7);
        sViewsWithIds.put(pl.selvario.cfi.R.id.btRedeem, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings walks the root hierarchy into a nine-slot array. Slot 0 is the root, slots 1 to
     * 5 are views found by binding tag, and slots 6 to 8 are the views found by id.
     */
    public VoucherDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VoucherDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observer slot, which setStyle uses as slot 0. The
        // cast order must match mapBindings: 1 viewCancel, 2 tvTitle, 3 tvValue, 4
        // tvVoucherStatus, 5 tvDescription, 6 ivImage, 7 ivCancel, 8 btRedeem.
        super(bindingComponent, root, 1
            , (com.ralderel.compontent.CustomButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the binding tags on the root and the five tagged views, now that they are held in
        // fields.
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValue.setTag(null);
        this.tvVoucherStatus.setTag(null);
        this.viewCancel.setTag(null);
        // Tags the root with this binding, then schedules the first full pass through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask, including its all-ones initial value, with the
                // invalidate-all bit. executeBindings treats that bit like a style change (mask
                // 0x9), so every view is recomputed even while the style is null.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves every variable untouched and returns false, so the caller can tell
        // the variable does not belong to this layout.
        boolean variableSet = true;
        if (16 == variableId) {
            setDialog((com.ralderel.dialogs.VoucherDialog) variable);
        }
        else if (36 == variableId) {
            setVoucher((com.ralderel.model.Voucher) variable);
        }
        else if (32 == variableId) {
            // Id 32 is the same id that setStyle reports through notifyPropertyChanged.
            setStyle((com.ralderel.model.Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the dialog only. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads mDialog.
     */
    public void setDialog(@Nullable com.ralderel.dialogs.VoucherDialog Dialog) {
        this.mDialog = Dialog;
    }

    /**
     * Stores the voucher only. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads mVoucher.
     */
    public void setVoucher(@Nullable com.ralderel.model.Voucher Voucher) {
        this.mVoucher = Voucher;
    }

    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Moves observer slot 0 to the new style and drops the listener on the previous one; a
        // null style just unregisters. Bit 0x1 is set before requestRebind so that the next pass
        // recomputes every colour.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the style, is observed, so any other slot id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        // Only field id 0 marks the style dirty. Returning true makes ViewDataBinding request a
        // rebind, while any other id returns false and leaves the views as they are.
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
        // Takes a snapshot of the mask and clears it under the lock. A change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.model.Style style = mStyle;
        java.lang.String styleVoucherFontColor = null;
        java.lang.String styleImageTextLightColor = null;
        java.lang.String styleHeaderFontColor = null;
        java.lang.String styleBackgroundColor = null;
        java.lang.String styleParagraphFontColor = null;
        boolean styleVoucherFontColorJavaLangObjectNull = false;
        boolean styleImageTextLightColorJavaLangObjectNull = false;
        boolean styleHeaderFontColorJavaLangObjectNull = false;
        boolean styleBackgroundColorJavaLangObjectNull = false;
        boolean styleParagraphFontColorJavaLangObjectNull = false;
        java.lang.Integer styleGetColorForLayoutStyleParagraphFontColor = null;
        java.lang.Integer styleGetColorForLayoutStyleBackgroundColor = null;
        java.lang.Integer styleGetColorForLayoutStyleVoucherFontColor = null;
        java.lang.Integer styleGetColorForLayoutStyleImageTextLightColor = null;
        java.lang.Integer styleGetColorForLayoutStyleHeaderFontColor = null;
        int paragraphFontColor = 0;
        int backgroundColor = 0;
        int voucherFontColor = 0;
        int imageTextLightColor = 0;
        int headerFontColor = 0;
        int mboundView0BackgroundColor = 0;
        int tvDescriptionTextColor = 0;
        int tvTitleTextColor = 0;
        int tvValueTextColor = 0;
        int tvVoucherStatusTextColor = 0;
        int viewCancelCardBackgroundColor = 0;

        // Mask 0x9 means the style changed or everything was invalidated, and only then are the
        // five strings read. With a null style all five stay null, so every view takes its
        // fallback colour.
        if ((dirtyFlags & 0x9L) != 0) {



                if (style != null) {
                    // read style.voucherFontColor
                    styleVoucherFontColor = style.getVoucherFontColor();
                    // read style.imageTextLightColor
                    styleImageTextLightColor = style.getImageTextLightColor();
                    // read style.headerFontColor
                    styleHeaderFontColor = style.getHeaderFontColor();
                    // read style.backgroundColor
                    styleBackgroundColor = style.getBackgroundColor();
                    // read style.paragraphFontColor
                    styleParagraphFontColor = style.getParagraphFontColor();
                }


                // read style.voucherFontColor == null
                styleVoucherFontColorJavaLangObjectNull = (styleVoucherFontColor) == (null);
                // read style.imageTextLightColor == null
                styleImageTextLightColorJavaLangObjectNull = (styleImageTextLightColor) == (null);
                // read style.headerFontColor == null
                styleHeaderFontColorJavaLangObjectNull = (styleHeaderFontColor) == (null);
                // read style.backgroundColor == null
                styleBackgroundColorJavaLangObjectNull = (styleBackgroundColor) == (null);
                // read style.paragraphFontColor == null
                styleParagraphFontColorJavaLangObjectNull = (styleParagraphFontColor) == (null);
            // Each colour gets either a set bit or a null bit. Example: a style with
            // headerFontColor null and the other four set adds 0x10, 0x4000, 0x200|0x800, 0x1000
            // and 0x40. The header lookup below, under mask 0x500, is then skipped.
            if((dirtyFlags & 0x9L) != 0) {
                if(styleVoucherFontColorJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(styleImageTextLightColorJavaLangObjectNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(styleHeaderFontColorJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(styleBackgroundColorJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(styleParagraphFontColorJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // colors from the style, only where the matching value is set
        if ((dirtyFlags & 0x40L) != 0) {

            // getColorForLayout is called only when the string is non-null. If it returns null,
            // safeUnbox yields 0, so the colour becomes int 0 instead of throwing on unboxing.
            if (style != null) {
                // read style.getColorForLayout(style.paragraphFontColor)
                styleGetColorForLayoutStyleParagraphFontColor = style.getColorForLayout(styleParagraphFontColor);
            }
            // read ViewDataBinding.safeUnbox(style.getColorForLayout(style.paragraphFontColor))
            paragraphFontColor = androidx.databinding.ViewDataBinding.safeUnbox(styleGetColorForLayoutStyleParagraphFontColor);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            if (style != null) {
                // read style.getColorForLayout(style.backgroundColor)
                styleGetColorForLayoutStyleBackgroundColor = style.getColorForLayout(styleBackgroundColor);
            }
            // read ViewDataBinding.safeUnbox(style.getColorForLayout(style.backgroundColor))
            backgroundColor = androidx.databinding.ViewDataBinding.safeUnbox(styleGetColorForLayoutStyleBackgroundColor);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            if (style != null) {
                // read style.getColorForLayout(style.voucherFontColor)
                styleGetColorForLayoutStyleVoucherFontColor = style.getColorForLayout(styleVoucherFontColor);
            }
            // read ViewDataBinding.safeUnbox(style.getColorForLayout(style.voucherFontColor))
            voucherFontColor = androidx.databinding.ViewDataBinding.safeUnbox(styleGetColorForLayoutStyleVoucherFontColor);
        }
        if ((dirtyFlags & 0x4000L) != 0) {

            if (style != null) {
                // read style.getColorForLayout(style.imageTextLightColor)
                styleGetColorForLayoutStyleImageTextLightColor = style.getColorForLayout(styleImageTextLightColor);
            }
            // read ViewDataBinding.safeUnbox(style.getColorForLayout(style.imageTextLightColor))
            imageTextLightColor = androidx.databinding.ViewDataBinding.safeUnbox(styleGetColorForLayoutStyleImageTextLightColor);
        }
        // Mask 0x500 covers both header set bits. The header colour is computed once and shared by
        // tvTitle and tvValue.
        if ((dirtyFlags & 0x500L) != 0) {

            if (style != null) {
                // read style.getColorForLayout(style.headerFontColor)
                styleGetColorForLayoutStyleHeaderFontColor = style.getColorForLayout(styleHeaderFontColor);
            }
            // read ViewDataBinding.safeUnbox(style.getColorForLayout(style.headerFontColor))
            headerFontColor = androidx.databinding.ViewDataBinding.safeUnbox(styleGetColorForLayoutStyleHeaderFontColor);
        }
        // missing style values fall back to black text and a white background
        if ((dirtyFlags & 0x9L) != 0) {

            // Fallbacks are resolved against each view's own context. tvVoucherStatus follows
            // voucherFontColor, tvDescription follows paragraphFontColor, tvValue and tvTitle
            // follow headerFontColor, the root follows backgroundColor, and the cancel card
            // follows imageTextLightColor.
            tvVoucherStatusTextColor = ((styleVoucherFontColorJavaLangObjectNull) ? (getColorFromResource(this.tvVoucherStatus, android.R.color.black)) : (voucherFontColor));
            tvDescriptionTextColor = ((styleParagraphFontColorJavaLangObjectNull) ? (getColorFromResource(this.tvDescription, android.R.color.black)) : (paragraphFontColor));
            tvValueTextColor = ((styleHeaderFontColorJavaLangObjectNull) ? (getColorFromResource(this.tvValue, android.R.color.black)) : (headerFontColor));
            tvTitleTextColor = ((styleHeaderFontColorJavaLangObjectNull) ? (getColorFromResource(this.tvTitle, android.R.color.black)) : (headerFontColor));
            mboundView0BackgroundColor = ((styleBackgroundColorJavaLangObjectNull) ? (getColorFromResource(this.mboundView0, R.color.white)) : (backgroundColor));
            viewCancelCardBackgroundColor = ((styleImageTextLightColorJavaLangObjectNull) ? (getColorFromResource(this.viewCancel, R.color.white)) : (imageTextLightColor));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Views are written under the same 0x9 test used to compute their values, so only
            // colours from this pass are applied. The root background is wrapped in a
            // ColorDrawable by Converters.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0BackgroundColor));
            this.tvDescription.setTextColor(tvDescriptionTextColor);
            this.tvTitle.setTextColor(tvTitleTextColor);
            this.tvValue.setTextColor(tvValueTextColor);
            this.tvVoucherStatus.setTextColor(tvVoucherStatusTextColor);
            this.viewCancel.setCardBackgroundColor(viewCancelCardBackgroundColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: style
        0x8L: invalidate all
        0x10L / 0x20L: style.voucherFontColor set / null
        0x40L / 0x80L: style.paragraphFontColor set / null
        0x100L | 0x400L / 0x200L | 0x800L: style.headerFontColor set / null
        0x1000L / 0x2000L: style.backgroundColor set / null
        0x4000L / 0x8000L: style.imageTextLightColor set / null
    flag mapping end*/
}
