/*
 * Binds the views of the voucher PIN dialog layout to a Style object, so that the dialog's text,
 * hint and background colours follow the colours the Style supplies, with fixed fallbacks for
 * unset ones. setStyle and change notifications from the observed Style set dirty bits and request
 * a rebind. invalidateAll sets a bit that forces a full bind. executeBindings later snapshots and
 * clears those bits, resolves each colour once, and pushes the results onto the views. Dialog and
 * Voucher values can be stored through setVariable, but no view reads them here.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;

public class VoucherPinDialogBindingImpl extends VoucherPinDialogBinding  {

    /**
     * No other layouts are included in this one, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that have no binding expression to their fixed slots 9 to 15
     * in the bindings array, so that mapBindings can place them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clViews, 9);
        sViewsWithIds.put(R.id.clPin, 10);
        sViewsWithIds.put(pl.selvario.cfi.R.id.ivCancel, 11);
        sViewsWithIds.put(R.id.otpPin, 12);
        sViewsWithIds.put(R.id.clRedeemed, 13);
        sViewsWithIds.put(R.id.ivRedeemVoucher, 14);
        sViewsWithIds.put(pl.selvario.cfi.R.id.btRedeem, 15);
    }
    /**
     * Root scroll view at slot 0; it has no public field, and executeBindings sets its background
     * colour.
     */
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings walks the inflated tree and fills a 16-slot array: slots 0 to 8 hold views found
     * by their binding tags, and slots 9 to 15 hold views found through sViewsWithIds.
     */
    public VoucherPinDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 means exactly one observable, the Style, is tracked in slot 0.
     * The casts must keep the parameter order of the parent constructor, because each slot index
     * is fixed by the layout.
     */
    private VoucherPinDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.ralderel.compontent.CustomButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.mukesh.OtpView) bindings[12]
            , (com.skydoves.powerspinner.PowerSpinnerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // The views at slots 0 to 8 were found by their binding tags; each tag is reset to null
        // once the view has been mapped.
        this.etValue.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.spinnerLocation.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvDescription.setTag(null);
        this.tvInfo.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUserPin.setTag(null);
        this.viewCancel.setTag(null);
        // Links the root view to this binding instance, so that later lookups on the same root
        // return this object.
        setRootTag(root);
        // Schedules a first bind right away, so every view gets its fallback colour even if
        // setStyle is never called.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8 alone rather than OR-ing them. This loses nothing, because
     * every bind block tests the mask 0x9, and 0x8 already satisfies that mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, that is, after a setStyle, a style change or
     * invalidateAll that executeBindings has not yet consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an unknown id so the caller knows the variable does not belong to this
     * layout. 32 is the same id that setStyle passes to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        else if (16 == variableId) {
            setDialog((com.ralderel.dialogs.VoucherPinDialog) variable);
        }
        else if (36 == variableId) {
            setVoucher((com.ralderel.model.Voucher) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the observer in local slot 0 to the new Style and detaches
     * it from the old one, so later changes arrive through onFieldChange. Setting bit 0x1 then
     * makes the next executeBindings re-read every colour.
     */
    @Override
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable com.ralderel.dialogs.VoucherPinDialog Dialog) {
        this.mDialog = Dialog;
    }
    @Override
    public void setVoucher(@Nullable com.ralderel.model.Voucher Voucher) {
        this.mVoucher = Voucher;
    }

    /**
     * Local field 0 is the only registered observable (the Style). Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with field id 0 marks the style dirty and asks for a rebind. Any other
     * field id returns false and leaves the views as they are.
     */
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bits 0x1 (style set or changed) and 0x8 (full invalidation) start work. The higher bits are
     * added locally to note which branch each colour takes, and they are never stored back.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setStyle that arrives during
        // binding sets fresh bits and is bound again on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.model.Style Style = mStyle;
        java.lang.String StyleImageTextLightColor = null;
        java.lang.String StyleHeaderFontColor = null;
        java.lang.String StyleBackgroundColor = null;
        java.lang.String StyleSecondaryFontColor = null;
        java.lang.String StyleParagraphFontColor = null;
        boolean StyleImageTextLightColorNull = false;
        boolean StyleHeaderFontColorNull = false;
        boolean StyleBackgroundColorNull = false;
        boolean StyleSecondaryFontColorNull = false;
        boolean StyleParagraphFontColorNull = false;
        int StyleImageTextLightColorValue = 0;
        int StyleHeaderFontColorValue = 0;
        int StyleBackgroundColorValue = 0;
        int StyleSecondaryFontColorValue = 0;
        int StyleParagraphFontColorValue = 0;
        int etValueTextColor = 0;
        int etValueHintTextColor = 0;
        int mboundView0BackgroundColor = 0;
        int spinnerLocationHintTextColor = 0;
        int spinnerLocationTextColor = 0;
        int tvCurrencyTextColor = 0;
        int tvDescriptionTextColor = 0;
        int tvInfoTextColor = 0;
        int tvTitleTextColor = 0;
        int tvUserPinTextColor = 0;
        int viewCancelCardBackgroundColor = 0;

        // With a null Style, all five strings stay null, so every Null flag below becomes true and
        // every view takes its fallback colour.
        if ((dirtyFlags & 0x9L) != 0) {
                if (Style != null) {
                    // read Style.imageTextLightColor
                    StyleImageTextLightColor = Style.getImageTextLightColor();
                    // read Style.headerFontColor
                    StyleHeaderFontColor = Style.getHeaderFontColor();
                    // read Style.backgroundColor
                    StyleBackgroundColor = Style.getBackgroundColor();
                    // read Style.secondaryFontColor
                    StyleSecondaryFontColor = Style.getSecondaryFontColor();
                    // read Style.paragraphFontColor
                    StyleParagraphFontColor = Style.getParagraphFontColor();
                }


                // read Style.imageTextLightColor == null
                StyleImageTextLightColorNull = (StyleImageTextLightColor) == (null);
                // read Style.headerFontColor == null
                StyleHeaderFontColorNull = (StyleHeaderFontColor) == (null);
                // read Style.backgroundColor == null
                StyleBackgroundColorNull = (StyleBackgroundColor) == (null);
                // read Style.secondaryFontColor == null
                StyleSecondaryFontColorNull = (StyleSecondaryFontColor) == (null);
                // read Style.paragraphFontColor == null
                StyleParagraphFontColorNull = (StyleParagraphFontColor) == (null);
            // Each colour adds one bit for its null branch or for its non-null branch. Example:
            // imageTextLightColor set adds 0x1000, so the lookup under 0x1000 runs;
            // imageTextLightColor null adds 0x2000, so that lookup is skipped.
            if((dirtyFlags & 0x9L) != 0) {
                if(StyleImageTextLightColorNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // headerFontColor feeds two view colours, tvInfo and tvTitle, so each branch sets two
            // bits: 0x40 and 0x100000 when the colour is present, 0x80 and 0x200000 when it is
            // null.
            if((dirtyFlags & 0x9L) != 0) {
                if(StyleHeaderFontColorNull) {
                        dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(StyleBackgroundColorNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // secondaryFontColor feeds the two hint colours (spinnerLocation and etValue), hence
            // two bits per branch.
            if((dirtyFlags & 0x9L) != 0) {
                if(StyleSecondaryFontColorNull) {
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                // paragraphFontColor feeds five view colours: etValue, tvDescription,
                // spinnerLocation, tvCurrency and tvUserPin text. That is why five bits are set
                // per branch.
                if(StyleParagraphFontColorNull) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x1000000L;
                }
            }
        }

            // getColorForLayout is called only for colours that are present. safeUnbox turns a
            // null result into 0, so a present but unresolvable colour still yields an int rather
            // than an exception.
            if ((dirtyFlags & 0x1000L) != 0) {

                    // read Style.getColorForLayout(Style.imageTextLightColor)
                    StyleImageTextLightColorValue = ViewDataBinding.safeUnbox(Style != null ? Style.getColorForLayout(StyleImageTextLightColor) : null);
            }
            if ((dirtyFlags & 0x400010L) != 0) {

                    // read Style.getColorForLayout(Style.secondaryFontColor)
                    StyleSecondaryFontColorValue = ViewDataBinding.safeUnbox(Style != null ? Style.getColorForLayout(StyleSecondaryFontColor) : null);
            }
            // 0x1054400 is the OR of the five non-null paragraph bits (0x400, 0x4000, 0x10000,
            // 0x40000 and 0x1000000), so any one of them triggers the single lookup.
            if ((dirtyFlags & 0x1054400L) != 0) {

                    // read Style.getColorForLayout(Style.paragraphFontColor)
                    StyleParagraphFontColorValue = ViewDataBinding.safeUnbox(Style != null ? Style.getColorForLayout(StyleParagraphFontColor) : null);
            }
            if ((dirtyFlags & 0x100L) != 0) {

                    // read Style.getColorForLayout(Style.backgroundColor)
                    StyleBackgroundColorValue = ViewDataBinding.safeUnbox(Style != null ? Style.getColorForLayout(StyleBackgroundColor) : null);
            }
            // 0x100040 is the OR of the two non-null header bits 0x40 and 0x100000.
            if ((dirtyFlags & 0x100040L) != 0) {

                    // read Style.getColorForLayout(Style.headerFontColor)
                    StyleHeaderFontColorValue = ViewDataBinding.safeUnbox(Style != null ? Style.getColorForLayout(StyleHeaderFontColor) : null);
            }
            // Worked case: a headerFontColor of null sets only 0x80 and 0x200000. The 0x100040
            // lookup above is then skipped, and tvInfo and tvTitle below take
            // android.R.color.black.
            if ((dirtyFlags & 0x9L) != 0) {

                    // unset style colors fall back to black, or white for backgrounds
                    spinnerLocationHintTextColor = ((StyleSecondaryFontColorNull) ? (getColorFromResource(spinnerLocation, android.R.color.black)) : (StyleSecondaryFontColorValue));
                    tvInfoTextColor = ((StyleHeaderFontColorNull) ? (getColorFromResource(tvInfo, android.R.color.black)) : (StyleHeaderFontColorValue));
                    mboundView0BackgroundColor = ((StyleBackgroundColorNull) ? (getColorFromResource(mboundView0, R.color.white)) : (StyleBackgroundColorValue));
                    etValueTextColor = ((StyleParagraphFontColorNull) ? (getColorFromResource(etValue, android.R.color.black)) : (StyleParagraphFontColorValue));
                    viewCancelCardBackgroundColor = ((StyleImageTextLightColorNull) ? (getColorFromResource(viewCancel, R.color.white)) : (StyleImageTextLightColorValue));
                    tvDescriptionTextColor = ((StyleParagraphFontColorNull) ? (getColorFromResource(tvDescription, android.R.color.black)) : (StyleParagraphFontColorValue));
                    spinnerLocationTextColor = ((StyleParagraphFontColorNull) ? (getColorFromResource(spinnerLocation, android.R.color.black)) : (StyleParagraphFontColorValue));
                    tvCurrencyTextColor = ((StyleParagraphFontColorNull) ? (getColorFromResource(tvCurrency, android.R.color.black)) : (StyleParagraphFontColorValue));
                    tvTitleTextColor = ((StyleHeaderFontColorNull) ? (getColorFromResource(tvTitle, android.R.color.black)) : (StyleHeaderFontColorValue));
                    etValueHintTextColor = ((StyleSecondaryFontColorNull) ? (getColorFromResource(etValue, android.R.color.black)) : (StyleSecondaryFontColorValue));
                    tvUserPinTextColor = ((StyleParagraphFontColorNull) ? (getColorFromResource(tvUserPin, android.R.color.black)) : (StyleParagraphFontColorValue));
            }


        // Every view setter runs whenever 0x1 or 0x8 is set, so all eleven colour properties are
        // rewritten together, even if only one Style colour changed.
        if ((dirtyFlags & 0x9L) != 0) {

            this.etValue.setTextColor(etValueTextColor);
            this.etValue.setHintTextColor(etValueHintTextColor);
            // The root has no colour setter of its own, so the int colour is wrapped in a drawable
            // and set as the view background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView0BackgroundColor));
            this.spinnerLocation.setHintTextColor(spinnerLocationHintTextColor);
            this.spinnerLocation.setTextColor(spinnerLocationTextColor);
            this.tvCurrency.setTextColor(tvCurrencyTextColor);
            this.tvDescription.setTextColor(tvDescriptionTextColor);
            this.tvInfo.setTextColor(tvInfoTextColor);
            this.tvTitle.setTextColor(tvTitleTextColor);
            this.tvUserPin.setTextColor(tvUserPinTextColor);
            // viewCancel is a CardView, so the card background colour is set instead of the view
            // background.
            this.viewCancel.setCardBackgroundColor(viewCancelCardBackgroundColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
