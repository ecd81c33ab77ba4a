/*
 * Fills a small voucher card from a Voucher and a Style. The voucher supplies the name,
 * description, code and expiration text, and decides which of the star, code, date, picture and
 * placeholder views are shown. Colors come from the voucher first, then the style, then color
 * resources. Setters OR bits into mDirtyFlags (0x1 style, 0x2 voucher, 0x4 everything) and request
 * a rebind. executeBindings clears the flags under the lock, records each null test's outcome as
 * extra bits and uses them to fetch only needed colors; mask 0x6 gates texts and visibilities, 0x7
 * the colors.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralderel.R;
import com.ralderel.model.Style;
import com.ralderel.model.Voucher;

public class ItemSmallPictureBindingImpl extends ItemSmallPictureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bindings. mapBindings places them at indexes 9 to 11, after
        // the tagged views at 0 to 8, which is why the array has 12 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHolder, 9);
        sViewsWithIds.put(R.id.rlVoucherName, 10);
        sViewsWithIds.put(R.id.llVoucherDate, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemSmallPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSmallPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is a single observer slot, for the Style. The Voucher is never registered, so
        // edits inside a Voucher show only after setVoucherModel or invalidateAll.
        super(bindingComponent, root, 1
            , (ImageView) bindings[9]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        this.ivStar.setTag(null);
        this.ivVoucher.setTag(null);
        this.llVoucherInfo.setTag(null);
        // The root LinearLayout has no field in the base class, so it is kept here, where its tag
        // is cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlHolder.setTag(null);
        this.tvCode.setTag(null);
        this.tvVoucherDate.setTag(null);
        this.tvVoucherDescription.setTag(null);
        this.tvVoucherName.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass computes every text, visibility and color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 37 selects the voucher and 32 the style; any other id returns false.
        if (37 == variableId) {
            setVoucherModel((Voucher) variable);
        }
        else if (32 == variableId) {
            setStyle((Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoucherModel(@Nullable Voucher VoucherModel) {
        // The voucher is stored without updateRegistration, so only this setter or invalidateAll
        // marks the voucher views dirty.
        this.mVoucherModel = VoucherModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable Style Style) {
        // Observes the Style in slot 0; its change notifications are routed through onFieldChange
        // to onChangeStyle.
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
        // Slot 0, the Style, is the only registered slot.
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(Style Style, int fieldId) {
        // Field id 0 is the whole-object change notification. It sets the style bit so the colors
        // are recomputed; a change to a single property returns false.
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
        // Snapshots and clears the flags under the lock, so bits set during this pass schedule
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Voucher voucherModel = mVoucherModel;
        Style style = mStyle;
        java.lang.String voucherModelName = null;
        java.lang.String voucherModelDescription = null;
        java.lang.String voucherDateText = null;
        java.lang.String voucherCodeText = null;
        int ivStarVisibility = 0;
        int ivVoucherVisibility = 0;
        int rlHolderVisibility = 0;
        int tvCodeVisibility = 0;
        int tvVoucherDateVisibility = 0;
        java.lang.Integer voucherModelFontColorForLayout = null;
        java.lang.Integer voucherModelBackgroundColorForLayout = null;
        boolean voucherModelFontColorForLayoutIsNull = false;
        boolean voucherModelBackgroundColorForLayoutIsNull = false;
        java.lang.String stylegetVoucherFontColor = null;
        boolean stylegetVoucherFontColorIsNull = false;
        java.lang.String stylegetBackgroundColor = null;
        boolean stylegetBackgroundColorIsNull = false;
        int styleGetColorForLayoutStylegetBackgroundColor = 0;
        int styleGetColorForLayoutStylegetVoucherFontColor = 0;
        int tvVoucherDescriptionStyleColor = 0;
        int tvCodeStyleColor = 0;
        int tvVoucherDateStyleColor = 0;
        int tvVoucherNameStyleColor = 0;
        int llVoucherInfoStyleColor = 0;
        int llVoucherInfoBackgroundColor = 0;
        int tvCodeTextColor = 0;
        int tvVoucherDateTextColor = 0;
        int tvVoucherDescriptionTextColor = 0;
        int tvVoucherNameTextColor = 0;

        // Example: a style-only change (0x1) passes this test but not the 0x6 test below. The
        // voucher colors are reread, while the texts and visibilities keep their current values.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                java.lang.String voucherModelExpirationDateFormatted = null;
                java.lang.String voucherModelCode = null;
                boolean voucherModelHasCode = false;
                boolean voucherModelIsAddedToday = false;
                java.lang.String voucherModelPictureGuid = null;

                // A null voucher leaves every value at its default: no code, not added today, no
                // expiration date and no picture. The star, code and date are then hidden and the
                // placeholder holder is shown.
                if (voucherModel != null) {
                    // read voucherModel.expirationDateFormatted(root.context)
                    voucherModelExpirationDateFormatted = voucherModel.getExpirationDateFormatted(getRoot().getContext());
                    // read voucherModel.name
                    voucherModelName = voucherModel.getName();
                    // read voucherModel.code
                    voucherModelCode = voucherModel.getCode();
                    // read voucherModel.hasCode
                    voucherModelHasCode = voucherModel.hasCode();
                    // read voucherModel.description
                    voucherModelDescription = voucherModel.getDescription();
                    // read voucherModel.isAddedToday
                    voucherModelIsAddedToday = voucherModel.isAddedToday();
                    // read voucherModel.pictureGuid
                    voucherModelPictureGuid = voucherModel.getPictureGuid();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(voucherModelHasCode) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(voucherModelIsAddedToday) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                // read voucherModel.expirationDateFormatted == null
                boolean voucherModelExpirationDateFormattedIsNull = (voucherModelExpirationDateFormatted) == (null);
                // String.format writes "null" after the label when the value is null.
                // tvVoucherDate is hidden in exactly that case, while tvCode's visibility follows
                // hasCode only.
                voucherDateText = String.format("%s: %s", tvVoucherDate.getResources().getString(R.string.exp),
                        voucherModelExpirationDateFormatted);
                voucherCodeText = String.format("%s: %s", tvCode.getResources().getString(R.string.code),
                        voucherModelCode);
                // read voucherModel.hasCode ? View.VISIBLE : View.GONE
                tvCodeVisibility = ((voucherModelHasCode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read voucherModel.isAddedToday ? View.VISIBLE : View.GONE
                ivStarVisibility = ((voucherModelIsAddedToday) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read voucherModel.pictureGuid != null
                boolean voucherModelPictureGuidIsNotNull = (voucherModelPictureGuid) != (null);
                if((dirtyFlags & 0x6L) != 0) {
                    if(voucherModelExpirationDateFormattedIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // A picture guid switches between the two image areas. With a guid, ivVoucher is
                // shown and rlHolder hidden; without one, the reverse.
                if((dirtyFlags & 0x6L) != 0) {
                    if(voucherModelPictureGuidIsNotNull) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // read voucherModel.expirationDateFormatted == null ? View.GONE : View.VISIBLE
                tvVoucherDateVisibility = ((voucherModelExpirationDateFormattedIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read voucherModel.pictureGuid != null ? View.GONE : View.VISIBLE
                rlHolderVisibility = ((voucherModelPictureGuidIsNotNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read voucherModel.pictureGuid != null ? View.VISIBLE : View.GONE
                ivVoucherVisibility = ((voucherModelPictureGuidIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Runs for any dirty bit, including a style-only change, because the voucher's own
            // colors decide whether each style color is needed at all.
            if (voucherModel != null) {
                // read voucherModel.fontColorForLayout
                voucherModelFontColorForLayout = voucherModel.getFontColorForLayout();
                // read voucherModel.backgroundColorForLayout
                voucherModelBackgroundColorForLayout = voucherModel.getBackgroundColorForLayout();
            }


            // read voucherModel.fontColorForLayout == null
            voucherModelFontColorForLayoutIsNull = (voucherModelFontColorForLayout) == (null);
            // read voucherModel.backgroundColorForLayout == null
            voucherModelBackgroundColorForLayoutIsNull = (voucherModelBackgroundColorForLayout) == (null);
            // A null voucher font color sets one bit per text view that falls back to the style:
            // 0x1000 code, 0x400000 date, 0x10000000 name, 0x40000000 description. A non-null
            // color sets the other four bits instead.
            if((dirtyFlags & 0x7L) != 0) {
                if(voucherModelFontColorForLayoutIsNull) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                }
            }
            // 0x10 means the voucher has no background color, so the style background must be
            // looked up; 0x8 means the voucher's own background is used.
            if((dirtyFlags & 0x7L) != 0) {
                if(voucherModelBackgroundColorForLayoutIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // 0x50401010 is the OR of the four font fallback bits and 0x10, so the Style is read only
        // if some view actually falls back to it.
        if ((dirtyFlags & 0x50401010L) != 0) {


            if ((dirtyFlags & 0x50401000L) != 0) {

                    if (style != null) {
                        // read style.voucherFontColor
                        stylegetVoucherFontColor = style.getVoucherFontColor();
                    }


                    // read style.voucherFontColor == null
                    stylegetVoucherFontColorIsNull = (stylegetVoucherFontColor) == (null);
                // For each view that falls back, records whether the style's voucher font color is
                // null (use the resource default) or set (use the style color). The set cases are
                // 0x80, 0x2000, 0x8000 and 0x80000.
                if((dirtyFlags & 0x40000000L) != 0) {
                    if(stylegetVoucherFontColorIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1000L) != 0) {
                    if(stylegetVoucherFontColorIsNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x400000L) != 0) {
                    if(stylegetVoucherFontColorIsNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x10000000L) != 0) {
                    if(stylegetVoucherFontColorIsNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // The style background is read only when the voucher has no background of its own.
            if ((dirtyFlags & 0x10L) != 0) {

                    if (style != null) {
                        // read style.backgroundColor
                        stylegetBackgroundColor = style.getBackgroundColor();
                    }


                    // read style.backgroundColor == null
                    stylegetBackgroundColorIsNull = (stylegetBackgroundColor) == (null);
                if((dirtyFlags & 0x10L) != 0) {
                    if(stylegetBackgroundColorIsNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
        }
            // Only a non-null style background is converted; safeUnbox maps a null Integer from
            // getColorForLayout to 0.
            if ((dirtyFlags & 0x20000L) != 0) {
                    java.lang.Integer styleBackgroundColorForLayout = null;

                    if (style != null) {
                        // read style.getColorForLayout(style.backgroundColor)
                        styleBackgroundColorForLayout = style.getColorForLayout(stylegetBackgroundColor);
                    }

                // read safeUnbox(style.getColorForLayout(style.backgroundColor))
                styleGetColorForLayoutStylegetBackgroundColor = ViewDataBinding.safeUnbox(styleBackgroundColorForLayout);
            }
            // 0x8a080 is the OR of the four style-color-set bits, so getColorForLayout runs once
            // and all such views share its result. Example: a voucher with a null font color and a
            // style with a font color give dirty 0x2 plus the four fallback bits. Each then gains
            // its set bit, and all four text views get this color.
            if ((dirtyFlags & 0x8a080L) != 0) {
                    java.lang.Integer styleVoucherFontColorForLayout = null;

                    if (style != null) {
                        // read style.getColorForLayout(style.voucherFontColor)
                        styleVoucherFontColorForLayout = style.getColorForLayout(stylegetVoucherFontColor);
                    }

                // read safeUnbox(style.getColorForLayout(style.voucherFontColor))
                styleGetColorForLayoutStylegetVoucherFontColor = ViewDataBinding.safeUnbox(styleVoucherFontColorForLayout);
            }
        // The description color is the default resource when the style has no voucher font color,
        // and the converted style color otherwise.
        if ((dirtyFlags & 0x40000000L) != 0) {

                if(stylegetVoucherFontColorIsNull) {
                    // read @color/defaultVoucherFontColor
                    tvVoucherDescriptionStyleColor = getColorFromResource(tvVoucherDescription, R.color.defaultVoucherFontColor);
                }
                else {
                    tvVoucherDescriptionStyleColor = styleGetColorForLayoutStylegetVoucherFontColor;
                }
        }
        // The same choice is made for the code view.
        if ((dirtyFlags & 0x1000L) != 0) {

                if(stylegetVoucherFontColorIsNull) {
                    // read @color/defaultVoucherFontColor
                    tvCodeStyleColor = getColorFromResource(tvCode, R.color.defaultVoucherFontColor);
                }
                else {
                    tvCodeStyleColor = styleGetColorForLayoutStylegetVoucherFontColor;
                }
        }
        // The same choice is made for the date view.
        if ((dirtyFlags & 0x400000L) != 0) {

                if(stylegetVoucherFontColorIsNull) {
                    // read @color/defaultVoucherFontColor
                    tvVoucherDateStyleColor = getColorFromResource(tvVoucherDate, R.color.defaultVoucherFontColor);
                }
                else {
                    tvVoucherDateStyleColor = styleGetColorForLayoutStylegetVoucherFontColor;
                }
        }
        // Without a style background, the card falls back to the main page background resource.
        if ((dirtyFlags & 0x10L) != 0) {

                if(stylegetBackgroundColorIsNull) {
                    // read @color/defaultMainPageBackgroundColor
                    llVoucherInfoStyleColor = getColorFromResource(llVoucherInfo, R.color.defaultMainPageBackgroundColor);
                }
                else {
                    llVoucherInfoStyleColor = styleGetColorForLayoutStylegetBackgroundColor;
                }
        }
        // The same choice is made for the name view.
        if ((dirtyFlags & 0x10000000L) != 0) {

                if(stylegetVoucherFontColorIsNull) {
                    // read @color/defaultVoucherFontColor
                    tvVoucherNameStyleColor = getColorFromResource(tvVoucherName, R.color.defaultVoucherFontColor);
                }
                else {
                    tvVoucherNameStyleColor = styleGetColorForLayoutStylegetVoucherFontColor;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // the voucher's own colors take precedence over the style's colors
                llVoucherInfoBackgroundColor = ((voucherModelBackgroundColorForLayoutIsNull) ? (llVoucherInfoStyleColor) : (voucherModelBackgroundColorForLayout.intValue()));
                // intValue is reached only when the voucher color is non-null, because the null
                // test selects the style color otherwise.
                tvCodeTextColor = ((voucherModelFontColorForLayoutIsNull) ? (tvCodeStyleColor) : (voucherModelFontColorForLayout.intValue()));
                tvVoucherDateTextColor = ((voucherModelFontColorForLayoutIsNull) ? (tvVoucherDateStyleColor) : (voucherModelFontColorForLayout.intValue()));
                tvVoucherNameTextColor = ((voucherModelFontColorForLayoutIsNull) ? (tvVoucherNameStyleColor) : (voucherModelFontColorForLayout.intValue()));
                tvVoucherDescriptionTextColor = ((voucherModelFontColorForLayoutIsNull) ? (tvVoucherDescriptionStyleColor) : (voucherModelFontColorForLayout.intValue()));
        }
        // Texts and visibilities are written only for voucher or full changes; a style change
        // alone skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivStar.setVisibility(ivStarVisibility);
            this.ivVoucher.setVisibility(ivVoucherVisibility);
            this.rlHolder.setVisibility(rlHolderVisibility);
            TextViewBindingAdapter.setText(this.tvCode, voucherCodeText);
            this.tvCode.setVisibility(tvCodeVisibility);
            TextViewBindingAdapter.setText(this.tvVoucherDate, voucherDateText);
            this.tvVoucherDate.setVisibility(tvVoucherDateVisibility);
            TextViewBindingAdapter.setText(this.tvVoucherDescription, voucherModelDescription);
            TextViewBindingAdapter.setText(this.tvVoucherName, voucherModelName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The background color is wrapped in a drawable because setBackground takes a
            // Drawable. The colors are reapplied for any change, including a style-only one.
            ViewBindingAdapter.setBackground(this.llVoucherInfo, Converters.convertColorToDrawable(llVoucherInfoBackgroundColor));
            this.tvCode.setTextColor(tvCodeTextColor);
            this.tvVoucherDate.setTextColor(tvVoucherDateTextColor);
            this.tvVoucherDescription.setTextColor(tvVoucherDescriptionTextColor);
            this.tvVoucherName.setTextColor(tvVoucherNameTextColor);
        }
    }
    // dirty flags: 0x1 style, 0x2 voucherModel, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
