/*
 * Pushes a Voucher and a Style into the small-picture item views, using a 64-bit dirty mask. Bit
 * 0x1 marks the style, 0x2 the voucher and 0x4 a full invalidate. The setters and the style's
 * change callback set these bits and request a rebind. executeBindings then takes and clears the
 * mask under the lock and widens its local copy with branch bits. Those bits decide which values
 * are read and which views are written. Text and visibility follow the voucher alone, while each
 * color falls back from the voucher, to the style, to a color resource.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralderel.R;
import com.ralderel.model.Style;
import com.ralderel.model.Voucher;

public class ItemSmallPictureNewsBindingImpl extends ItemSmallPictureNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound values get fixed slots 9 to 11 in the array returned by
        // mapBindings. Slots 0 to 8 hold the root and the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHolder, 9);
        sViewsWithIds.put(R.id.rlVoucherName, 10);
        sViewsWithIds.put(R.id.llVoucherDate, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSmallPictureNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, matching slots 0 to 11 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSmallPictureNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observed slot, 0, which setStyle registers and
        // onFieldChange dispatches on. The casts follow the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views. setRootTag
        // then records this binding on the root view.
        this.ivStar.setTag(null);
        this.ivVoucher.setTag(null);
        this.llVoucherInfo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlHolder.setTag(null);
        this.tvCode.setTag(null);
        this.tvVoucherDate.setTag(null);
        this.tvVoucherDescription.setTag(null);
        this.tvVoucherName.setTag(null);
        setRootTag(root);
        // Requests a first pass with 0x4 set, so every view is filled even if neither variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 alone already satisfies every gating mask
                // (0x6 and 0x7) that the style and voucher bits could reach.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 selects the voucher and 32 the style; these are the same ids the setters pass to
        // notifyPropertyChanged. Any other id changes nothing and returns false.
        if (37 == variableId) {
            setVoucherModel((com.ralderel.model.Voucher) variable);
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
    public void setVoucherModel(@Nullable com.ralderel.model.Voucher VoucherModel) {
        // No observer is registered for the voucher, unlike the style, so changes made inside the
        // Voucher object only show once it is set again or invalidateAll runs.
        this.mVoucherModel = VoucherModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Registering slot 0 moves the change listener from the previous style to this one, so
        // later property changes come back through onFieldChange.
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
                // Slot 0 is the only registered field, so any other id returns false and marks
                // nothing dirty.
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        // Only fieldId 0 marks the style dirty and returns true. Notifications carrying any other
        // field id are ignored.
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
            // The mask is copied and cleared together under the lock. A setter that runs during
            // this pass therefore sets fresh bits for the next pass instead of having them wiped
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Voucher voucherModel = mVoucherModel;
        Style style = mStyle;
        String voucherModelExpirationDateFormatted = null;
        String voucherModelCode = null;
        boolean voucherModelHasCode = false;
        String voucherModelTitle = null;
        String voucherModelDescription = null;
        boolean voucherModelIsAddedToday = false;
        String voucherModelPictureGuid = null;
        boolean voucherModelPictureGuidNotNull = false;
        Integer voucherModelFontColorForLayout = null;
        Integer voucherModelBackgroundColorForLayout = null;
        boolean voucherModelFontColorForLayoutNull = false;
        boolean voucherModelBackgroundColorForLayoutNull = false;
        String tvVoucherDateText = null;
        String tvCodeText = null;
        int ivStarVisibility = 0;
        int ivVoucherVisibility = 0;
        int rlHolderVisibility = 0;
        int tvCodeVisibility = 0;
        String styleVoucherFontColor = null;
        boolean styleVoucherFontColorNull = false;
        String styleBackgroundColor = null;
        boolean styleBackgroundColorNull = false;

        // 0x7 means any change at all. The inner 0x6 test limits the text and visibility work to
        // voucher changes and invalidates, so a style-only change keeps the current text.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {

                // With a null voucher all reads keep their defaults. The code and star views
                // become GONE, ivVoucher becomes GONE and rlHolder becomes VISIBLE.
                if (voucherModel != null) {
                    // read voucherModel.getExpirationDateFormatted()
                    voucherModelExpirationDateFormatted = voucherModel.getExpirationDateFormatted(getRoot().getContext());
                    // read voucherModel.getCode()
                    voucherModelCode = voucherModel.getCode();
                    // read voucherModel.hasCode()
                    voucherModelHasCode = voucherModel.hasCode();
                    // read voucherModel.getTitle()
                    voucherModelTitle = voucherModel.getTitle();
                    // read voucherModel.getDescription()
                    voucherModelDescription = voucherModel.getDescription();
                    // read voucherModel.isAddedToday()
                    voucherModelIsAddedToday = voucherModel.isAddedToday();
                    // read voucherModel.getPictureGuid()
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
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                // read String.format("%s: %s", tvVoucherDate.getResources().getString(R.string.exp), voucherModel.getExpirationDateFormatted())
                tvVoucherDateText = java.lang.String.format(("%s: %s"), tvVoucherDate.getResources().getString(R.string.exp), voucherModelExpirationDateFormatted);
                // read String.format("%s: %s", tvCode.getResources().getString(R.string.code), voucherModel.getCode())
                tvCodeText = java.lang.String.format(("%s: %s"), tvCode.getResources().getString(R.string.code), voucherModelCode);
                // read voucherModel.hasCode() ? View.VISIBLE : View.GONE
                tvCodeVisibility = (voucherModelHasCode) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read voucherModel.isAddedToday() ? View.VISIBLE : View.GONE
                ivStarVisibility = (voucherModelIsAddedToday) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read voucherModel.getPictureGuid() != null
                voucherModelPictureGuidNotNull = (voucherModelPictureGuid) != (null);
                if((dirtyFlags & 0x6L) != 0) {
                    if(voucherModelPictureGuidNotNull) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                // read voucherModel.getPictureGuid() != null ? View.GONE : View.VISIBLE
                rlHolderVisibility = (voucherModelPictureGuidNotNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read voucherModel.getPictureGuid() != null ? View.VISIBLE : View.GONE
                ivVoucherVisibility = (voucherModelPictureGuidNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }

                // The voucher colors are read on any change, including a style-only one, because
                // the final colors depend on both the voucher and the style.
                if (voucherModel != null) {
                    // read voucherModel.getFontColorForLayout()
                    voucherModelFontColorForLayout = voucherModel.getFontColorForLayout();
                    // read voucherModel.getBackgroundColorForLayout()
                    voucherModelBackgroundColorForLayout = voucherModel.getBackgroundColorForLayout();
                }

                // read voucherModel.getFontColorForLayout() == null
                voucherModelFontColorForLayoutNull = (voucherModelFontColorForLayout) == (null);
                // read voucherModel.getBackgroundColorForLayout() == null
                voucherModelBackgroundColorForLayoutNull = (voucherModelBackgroundColorForLayout) == (null);
            // If the voucher has no font color, bits 0x400, 0x100000, 0x4000000 and 0x10000000
            // mark tvCode, tvVoucherDate, tvVoucherName and tvVoucherDescription as needing the
            // style color. Otherwise the bits 0x200, 0x80000, 0x2000000 and 0x8000000 are set
            // instead, and the style's font color is never read.
            if((dirtyFlags & 0x7L) != 0) {
                if(voucherModelFontColorForLayoutNull) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }
            }
            // 0x10 means llVoucherInfo must fall back to the style background. 0x8 means the
            // voucher's own background is used directly.
            if((dirtyFlags & 0x7L) != 0) {
                if(voucherModelBackgroundColorForLayoutNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Entered only if some view falls back to the style. For example, a voucher with both
        // colors set leaves only 0x200-group and 0x8 bits, none of which are in 0x14100410, so the
        // style is never read.
        if ((dirtyFlags & 0x14100410L) != 0) {
            if ((dirtyFlags & 0x14100400L) != 0) {

                if (style != null) {
                    // read style.getVoucherFontColor()
                    styleVoucherFontColor = style.getVoucherFontColor();
                }

                // read style.getVoucherFontColor() == null
                styleVoucherFontColorNull = (styleVoucherFontColor) == (null);
                // Each view gets its own pair of bits: 0x100/0x80 for the description,
                // 0x1000/0x800 for the code, 0x4000/0x2000 for the date and 0x40000/0x20000 for
                // the name. The non-null bits add up to 0x22880, which gates the getColorForLayout
                // call for the font color below.
                if((dirtyFlags & 0x10000000L) != 0) {
                    if(styleVoucherFontColorNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x400L) != 0) {
                    if(styleVoucherFontColorNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x100000L) != 0) {
                    if(styleVoucherFontColorNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x4000000L) != 0) {
                    if(styleVoucherFontColorNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // 0x10000 means the style has no background either, so the resource default is used.
            // 0x8000 allows getColorForLayout on the style background.
            if ((dirtyFlags & 0x10L) != 0) {

                if (style != null) {
                    // read style.getBackgroundColor()
                    styleBackgroundColor = style.getBackgroundColor();
                }

                // read style.getBackgroundColor() == null
                styleBackgroundColorNull = (styleBackgroundColor) == (null);
                if((dirtyFlags & 0x10L) != 0) {
                    if(styleBackgroundColorNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
        }

        // read style.getColorForLayout(style.getBackgroundColor())
        int styleBackgroundColorForLayout = ((dirtyFlags & 0x8000L) != 0) ? (ViewDataBinding.safeUnbox((style != null) ? (style.getColorForLayout(styleBackgroundColor)) : (null))) : (0);
        // read style.getColorForLayout(style.getVoucherFontColor())
        int styleVoucherFontColorForLayout = ((dirtyFlags & 0x22880L) != 0) ? (ViewDataBinding.safeUnbox((style != null) ? (style.getColorForLayout(styleVoucherFontColor)) : (null))) : (0);
        // Each view takes defaultVoucherFontColor when the style has no font color, and the
        // converted style color otherwise. A view whose bit is clear gets 0 here, which the
        // voucher's own color then replaces.
        int tvVoucherDescriptionStyleTextColor = ((dirtyFlags & 0x10000000L) != 0) ? ((styleVoucherFontColorNull) ? (getColorFromResource(tvVoucherDescription, R.color.defaultVoucherFontColor)) : (styleVoucherFontColorForLayout)) : (0);
        int tvCodeStyleTextColor = ((dirtyFlags & 0x400L) != 0) ? ((styleVoucherFontColorNull) ? (getColorFromResource(tvCode, R.color.defaultVoucherFontColor)) : (styleVoucherFontColorForLayout)) : (0);
        int tvVoucherDateStyleTextColor = ((dirtyFlags & 0x100000L) != 0) ? ((styleVoucherFontColorNull) ? (getColorFromResource(tvVoucherDate, R.color.defaultVoucherFontColor)) : (styleVoucherFontColorForLayout)) : (0);
        // When neither the voucher nor the style gives a background, llVoucherInfo falls back to
        // defaultMainPageBackgroundColor.
        int llVoucherInfoStyleBackgroundColor = ((dirtyFlags & 0x10L) != 0) ? ((styleBackgroundColorNull) ? (getColorFromResource(llVoucherInfo, R.color.defaultMainPageBackgroundColor)) : (styleBackgroundColorForLayout)) : (0);
        int tvVoucherNameStyleTextColor = ((dirtyFlags & 0x4000000L) != 0) ? ((styleVoucherFontColorNull) ? (getColorFromResource(tvVoucherName, R.color.defaultVoucherFontColor)) : (styleVoucherFontColorForLayout)) : (0);

        int llVoucherInfoBackgroundColor = 0;
        int tvCodeTextColor = 0;
        int tvVoucherDateTextColor = 0;
        int tvVoucherNameTextColor = 0;
        int tvVoucherDescriptionTextColor = 0;
        // Example: voucher font color null and style font color null give each text view
        // defaultVoucherFontColor. A non-null voucher font color gives all four views that same
        // value, whatever the style holds.
        if ((dirtyFlags & 0x7L) != 0) {
                // the voucher's own colors take precedence over the style's
                llVoucherInfoBackgroundColor = (voucherModelBackgroundColorForLayoutNull) ? (llVoucherInfoStyleBackgroundColor) : (voucherModelBackgroundColorForLayout.intValue());
                tvCodeTextColor = (voucherModelFontColorForLayoutNull) ? (tvCodeStyleTextColor) : (voucherModelFontColorForLayout.intValue());
                tvVoucherDateTextColor = (voucherModelFontColorForLayoutNull) ? (tvVoucherDateStyleTextColor) : (voucherModelFontColorForLayout.intValue());
                tvVoucherNameTextColor = (voucherModelFontColorForLayoutNull) ? (tvVoucherNameStyleTextColor) : (voucherModelFontColorForLayout.intValue());
                tvVoucherDescriptionTextColor = (voucherModelFontColorForLayoutNull) ? (tvVoucherDescriptionStyleTextColor) : (voucherModelFontColorForLayout.intValue());
        }
        // Skipped for a style-only change (0x1), so only the colors below are rewritten in that
        // case.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivStar.setVisibility(ivStarVisibility);
            this.ivVoucher.setVisibility(ivVoucherVisibility);
            this.rlHolder.setVisibility(rlHolderVisibility);
            TextViewBindingAdapter.setText(this.tvCode, tvCodeText);
            this.tvCode.setVisibility(tvCodeVisibility);
            TextViewBindingAdapter.setText(this.tvVoucherDate, tvVoucherDateText);
            TextViewBindingAdapter.setText(this.tvVoucherDescription, voucherModelDescription);
            TextViewBindingAdapter.setText(this.tvVoucherName, voucherModelTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Written on any change because either variable can shift the fallback chain. The
            // background color int is wrapped as a drawable before it is set.
            ViewBindingAdapter.setBackground(this.llVoucherInfo, Converters.convertColorToDrawable(llVoucherInfoBackgroundColor));
            this.tvCode.setTextColor(tvCodeTextColor);
            this.tvVoucherDate.setTextColor(tvVoucherDateTextColor);
            this.tvVoucherDescription.setTextColor(tvVoucherDescriptionTextColor);
            this.tvVoucherName.setTextColor(tvVoucherNameTextColor);
        }
    }

}
