/*
 * Turns an Offer and a Style into the content and colors of an offer item. Text, star visibility
 * and picture visibility come from the Offer. Text and background colors come from the Offer's own
 * colors first, then from the Style's voucher color, and then from app color resources. Setters
 * and Style change callbacks set bits in mDirtyFlags and request a rebind; executeBindings
 * snapshots the bits, derives further bits from null checks, and uses them to decide which values
 * to read and which views to update. Only the Style is observed; a change inside the Offer takes
 * effect only through setOfferModel or invalidateAll.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;

public class ItemOfferBindingImpl extends ItemOfferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * A LinearLayout at binding index 2 that has no public field; it receives the background
     * color.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ItemOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 6 tagged views indexed by binding position; the private
        // constructor casts each slot into its field, so index 5 is ivStar and index 1 is
        // ivVoucher.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.cardVoucherRoot.setTag(null);
        this.ivStar.setTag(null);
        this.ivVoucher.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvVoucherDescription.setTag(null);
        this.tvVoucherName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; every mask that executeBindings tests for
                // Offer or Style bits also includes it, so a full invalidation redoes every step.
                mDirtyFlags = 0x4L;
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
        // Id 26 routes to setOfferModel and id 32 to setStyle; any other id returns false.
        if (26 == variableId) {
            setOfferModel((com.ralderel.model.Offer) variable);
        }
        else if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOfferModel(@Nullable com.ralderel.model.Offer OfferModel) {
        // There is no updateRegistration here, so changes inside the Offer are not listened to;
        // only replacing the Offer sets bit 0x2.
        this.mOfferModel = OfferModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // The Style is registered in slot 0, the single slot given by the 1 in the constructor, so
        // its callbacks reach onFieldChange with localFieldId 0.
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
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        // A callback for any property id other than 0 returns false and does not mark the binding
        // dirty.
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
        // The bits are snapshotted and cleared under the lock, so setters that run during this
        // pass set new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.model.Offer offerModel = mOfferModel;
        int offerModelAddedTodayViewVISIBLEViewGONE = 0;
        java.lang.String offerModelDescription = null;
        boolean offerModelAddedToday = false;
        int offerModelPictureGuidIsNullViewGONEViewVISIBLE = 0;
        boolean fontColorForLayoutMissing = false;
        java.lang.Integer offerModelBackgroundColorForLayout = null;
        java.lang.String offerModelPictureGuid = null;
        java.lang.String offerModelName = null;
        com.ralderel.model.Style style = mStyle;
        boolean backgroundColorForLayoutMissing = false;
        java.lang.Integer offerModelFontColorForLayout = null;
        java.lang.String styleVoucherFontColor = null;
        boolean styleVoucherFontColorMissing = false;
        int styleVoucherFontColorForLayout = 0;
        int tvVoucherDescriptionDefaultColor = 0;
        int mboundView2DefaultColor = 0;
        int tvVoucherNameDefaultColor = 0;
        int backgroundColor = 0;
        int tvVoucherDescriptionTextColor = 0;
        int tvVoucherNameTextColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // Text, star and picture values are read only for an Offer change or a full
            // invalidation; a Style-only change (0x1) skips them, and the final 0x6 block then
            // leaves those views untouched.
            if ((dirtyFlags & 0x6L) != 0) {

                if (offerModel != null) {
                    // read offerModel.addedToday
                    offerModelAddedToday = offerModel.isAddedToday();
                    // read offerModel.description
                    offerModelDescription = offerModel.getDescription();
                    // read offerModel.name
                    offerModelName = offerModel.getName();
                    // read offerModel.pictureGuid
                    offerModelPictureGuid = offerModel.getPictureGuid();
                }
                if(offerModelAddedToday) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }


                // read offerModel.addedToday ? View.VISIBLE : View.GONE
                offerModelAddedTodayViewVISIBLEViewGONE = ((offerModelAddedToday) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((offerModelPictureGuid) != (null)) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                // read offerModel.pictureGuid == null ? View.GONE : View.VISIBLE
                offerModelPictureGuidIsNullViewGONEViewVISIBLE = ((offerModelPictureGuid) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Both color Integers are read on every pass, including Style-only passes, because the
            // final colors combine Offer and Style values; a null Offer leaves both null.
            if(offerModel != null) {
                // read offerModel.fontColorForLayout
                offerModelFontColorForLayout = offerModel.getFontColorForLayout();
                // read offerModel.backgroundColorForLayout
                offerModelBackgroundColorForLayout = offerModel.getBackgroundColorForLayout();
            }


                // read offerModel.fontColorForLayout == null
                fontColorForLayoutMissing = (offerModelFontColorForLayout) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                // A missing Offer font color sets 0x10 and 0x1000, which send tvVoucherName and
                // tvVoucherDescription down the default path; a present one sets 0x8 and 0x800
                // instead.
                if(fontColorForLayoutMissing) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read offerModel.backgroundColorForLayout == null
                backgroundColorForLayoutMissing = (offerModelBackgroundColorForLayout) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                // A missing Offer background color sets 0x40, which sends the background down the
                // default path; a present one sets 0x20.
                if(backgroundColorForLayoutMissing) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x1050 combines 0x1000, 0x40 and 0x10, so voucherFontColor is read only when at least
        // one view needs a default. Example: font color null and background set gives 0x10, 0x1000
        // and 0x20; the Style is read here, and a non-null voucher color then adds 0x200 and
        // 0x8000.
        if ((dirtyFlags & 0x1050L) != 0) {

                if (style != null) {
                    // read style.voucherFontColor
                    styleVoucherFontColor = style.getVoucherFontColor();
                }


                // read style.voucherFontColor == null
                styleVoucherFontColorMissing = (styleVoucherFontColor) == (null);
            // For each default path, a missing voucher color sets that path's resource bit (0x400,
            // 0x4000 or 0x10000) and a present one sets its Style bit (0x200, 0x2000 or 0x8000).
            if((dirtyFlags & 0x1000L) != 0) {
                if(styleVoucherFontColorMissing) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(styleVoucherFontColorMissing) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x10L) != 0) {
                if(styleVoucherFontColorMissing) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // the style's voucher color is only resolved where the style gives one
        if ((dirtyFlags & 0xa200L) != 0) {
                // read safeUnbox(style.getColorForLayout(style.voucherFontColor))
                styleVoucherFontColorForLayout = androidx.databinding.ViewDataBinding.safeUnbox((style != null) ? (style.getColorForLayout(styleVoucherFontColor)) : (null));
        }

        // Each default color comes from the Style when the Style gives a voucher color, and
        // otherwise from a color resource looked up through the target view.
        if (((dirtyFlags & 0x1000L) != 0)) {

                if (styleVoucherFontColorMissing) {
                    // read @color/defaultVoucherFontColor
                    tvVoucherDescriptionDefaultColor = getColorFromResource(tvVoucherDescription, R.color.defaultVoucherFontColor);
                }
                else {
                    tvVoucherDescriptionDefaultColor = styleVoucherFontColorForLayout;
                }
        }
        if (((dirtyFlags & 0x40L) != 0)) {

                if (styleVoucherFontColorMissing) {
                    // read @color/defaultMainPageBackgroundColor
                    mboundView2DefaultColor = getColorFromResource(mboundView2, R.color.defaultMainPageBackgroundColor);
                }
                else {
                    mboundView2DefaultColor = styleVoucherFontColorForLayout;
                }
        }
        if (((dirtyFlags & 0x10L) != 0)) {

                if (styleVoucherFontColorMissing) {
                    // read @color/defaultVoucherFontColor
                    tvVoucherNameDefaultColor = getColorFromResource(tvVoucherName, R.color.defaultVoucherFontColor);
                }
                else {
                    tvVoucherNameDefaultColor = styleVoucherFontColorForLayout;
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // the offer's own colors win over the style defaults
                tvVoucherNameTextColor = ((fontColorForLayoutMissing) ? (tvVoucherNameDefaultColor) : (offerModelFontColorForLayout.intValue()));
                backgroundColor = ((backgroundColorForLayoutMissing) ? (mboundView2DefaultColor) : (offerModelBackgroundColorForLayout.intValue()));
                tvVoucherDescriptionTextColor = ((fontColorForLayoutMissing) ? (tvVoucherDescriptionDefaultColor) : (offerModelFontColorForLayout.intValue()));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.ivStar.setVisibility(offerModelAddedTodayViewVISIBLEViewGONE);
            this.ivVoucher.setVisibility(offerModelPictureGuidIsNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoucherDescription, offerModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoucherName, offerModelName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // convertColorToDrawable wraps the color in a drawable so it can serve as the
            // LinearLayout background; colors are pushed on every pass, while text and visibility
            // wait for bit 0x2 or 0x4.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            this.tvVoucherDescription.setTextColor(tvVoucherDescriptionTextColor);
            this.tvVoucherName.setTextColor(tvVoucherNameTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): offerModel
        flag 2 (0x4L): null
    flag mapping end*/
}
