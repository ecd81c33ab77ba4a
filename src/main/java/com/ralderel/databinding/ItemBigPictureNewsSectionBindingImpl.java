/*
 * Binds a Voucher and a Style onto a news-section item view. The constructor collects the views,
 * clears their binding tags and marks everything dirty. Each setter stores its value, sets a dirty
 * bit and asks for a rebind. executeBindings later reads both objects and pushes texts,
 * visibilities and colors into the views. Bit 0x1 stands for the style, 0x2 for the voucher and
 * 0x4 for a full invalidation, and mDirtyFlags is the state shared between the setters and
 * executeBindings, guarded by synchronizing on the binding. Only the style is registered for
 * change notifications, so a changed voucher must be passed to setVoucherModel again.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;
import com.ralderel.model.Voucher;

public class ItemBigPictureNewsSectionBindingImpl extends ItemBigPictureNewsSectionBinding  {

    /**
     * No other layouts are included, so no slots are reserved for nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that are located by their id instead of by a binding tag; ivHolder goes into
     * slot 10, the last of the 11 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivHolder, 10);
    }

    /**
     * mapBindings walks the view tree under root and fills an 11-slot array, which the private
     * constructor then casts into typed view fields.
     */
    public ItemBigPictureNewsSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemBigPictureNewsSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects, the style in local slot 0. The casts must follow
        // the slot order: slot 0 is rlMain, the root, and slot 10 is ivHolder from sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // These views were found through their binding tags; clearing the tags leaves them free
        // for other use. ivHolder was found by id, so it is not cleared.
        this.ivStar.setTag(null);
        this.ivVoucher.setTag(null);
        this.ivYoutube.setTag(null);
        this.llVoucherInfo.setTag(null);
        this.rlHolder.setTag(null);
        this.rlMain.setTag(null);
        this.tvCode.setTag(null);
        this.tvVoucherDate.setTag(null);
        this.tvVoucherDescription.setTag(null);
        this.tvVoucherName.setTag(null);
        // Tags the root with this binding so the root view can be traced back to it.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings pass writes all
        // views.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x4. The 0x6 and 0x7 masks in executeBindings both include 0x4, so
     * every text, visibility and color is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter or invalidation until executeBindings resets the flags to 0.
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
     * Returns false for an unknown id, so the caller can tell the variable does not belong to this
     * layout. Ids 37 and 32 are the same ids each setter reports through notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * No updateRegistration here, unlike setStyle, so property changes inside the voucher do not
     * mark this binding dirty.
     */
    @Override
    public void setVoucherModel(@Nullable Voucher VoucherModel) {
        this.mVoucherModel = VoucherModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Moves the observer in local slot 0 to the new style before storing it, so later changes
     * reported by that style reach onFieldChange.
     */
    @Override
    public void setStyle(@Nullable Style Style) {
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Local slot 0 is the only observed object; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((Style) object, fieldId);
        }
        return false;
    }
    /**
     * Only a field id of 0 marks the style dirty; any other reported field returns false and
     * leaves the flags unchanged.
     */
    private boolean onChangeStyle(Style Style, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock. A setter that runs during this pass sets fresh
     * bits and schedules another pass, so its change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Voucher voucherModel = mVoucherModel;
        Style style = mStyle;
        java.lang.String voucherModelExpirationDateFormatted = null;
        java.lang.String voucherModelCode = null;
        java.lang.String voucherModelVideoLink = null;
        boolean voucherModelHasCode = false;
        java.lang.String voucherModelTitle = null;
        java.lang.String voucherModelDescription = null;
        boolean voucherModelIsAddedToday = false;
        java.lang.String voucherModelPictureGuid = null;
        java.lang.String tvVoucherDateText = null;
        java.lang.String tvCodeText = null;
        java.lang.Integer voucherModelFontColorForLayout = null;
        java.lang.Integer voucherModelBackgroundColorForLayout = null;
        boolean voucherModelFontColorForLayoutNull = false;
        boolean voucherModelBackgroundColorForLayoutNull = false;
        java.lang.String styleVoucherFontColor = null;
        boolean styleVoucherFontColorNull = false;
        java.lang.String styleBackgroundColor = null;
        int styleGetColorForLayoutStyleBackgroundColor = 0;
        int styleGetColorForLayoutStyleVoucherFontColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // Texts and visibilities depend only on the voucher, so they are recomputed only for
            // bit 0x2 or a full invalidation (0x4).
            if ((dirtyFlags & 0x6L) != 0) {
                if (voucherModel != null) {
                    // read voucherModel.expirationDateFormatted
                    voucherModelExpirationDateFormatted = voucherModel.getExpirationDateFormatted(getRoot().getContext());
                    // read voucherModel.code
                    voucherModelCode = voucherModel.getCode();
                    // read voucherModel.videoLink
                    voucherModelVideoLink = voucherModel.getVideoLink();
                    // read voucherModel.hasCode
                    voucherModelHasCode = voucherModel.hasCode();
                    // read voucherModel.title
                    voucherModelTitle = voucherModel.getTitle();
                    // read voucherModel.description
                    voucherModelDescription = voucherModel.getDescription();
                    // read voucherModel.addedToday
                    voucherModelIsAddedToday = voucherModel.isAddedToday();
                    // read voucherModel.PictureGuid
                    voucherModelPictureGuid = voucherModel.getPictureGuid();
                }

                // "<label>: <value>" texts
                tvVoucherDateText = java.lang.String.format("%s: %s", tvVoucherDate.getResources().getString(R.string.exp), voucherModelExpirationDateFormatted);
                // With a null voucherModel the code stays null, and String.format prints "null",
                // so tvCode shows the label followed by ": null".
                tvCodeText = java.lang.String.format("%s: %s", tvCode.getResources().getString(R.string.code), voucherModelCode);
            }

                // Voucher colors are read even when only the style changed (bit 0x1). The style
                // fallback below depends on whether the voucher has its own colors.
                if (voucherModel != null) {
                    // read voucherModel.FontColorForLayout
                    voucherModelFontColorForLayout = voucherModel.getFontColorForLayout();
                    // read voucherModel.BackgroundColorForLayout
                    voucherModelBackgroundColorForLayout = voucherModel.getBackgroundColorForLayout();
                }


                // read voucherModelFontColorForLayout == null
                voucherModelFontColorForLayoutNull = (voucherModelFontColorForLayout) == (null);
                // read voucherModelBackgroundColorForLayout == null
                voucherModelBackgroundColorForLayoutNull = (voucherModelBackgroundColorForLayout) == (null);
        }

        // the style colors are only needed where the voucher has no own colors
        if (voucherModelFontColorForLayoutNull) {
                if (style != null) {
                    // read style.VoucherFontColor
                    styleVoucherFontColor = style.getVoucherFontColor();
                }
                // Stays false when the voucher has its own font color. That is harmless, because
                // the ternaries below test the voucher flag first.
                styleVoucherFontColorNull = (styleVoucherFontColor) == (null);
        }
        if (voucherModelBackgroundColorForLayoutNull) {
                if (style != null) {
                    // read style.BackgroundColor
                    styleBackgroundColor = style.getBackgroundColor();
                }
                // safeUnbox turns a null result from getColorForLayout into 0. A null background
                // string instead leads to the color resource later.
                if (styleBackgroundColor != null) {
                    // read style.getColorForLayout(style.BackgroundColor)
                    styleGetColorForLayoutStyleBackgroundColor = androidx.databinding.ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleBackgroundColor) : null);
                }
        }
        // A missing style gives a null font color, so styleVoucherFontColorNull is true and this
        // conversion is skipped in favour of the resource default.
        if (voucherModelFontColorForLayoutNull && !styleVoucherFontColorNull) {
                // read style.getColorForLayout(style.VoucherFontColor)
                styleGetColorForLayoutStyleVoucherFontColor = androidx.databinding.ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleVoucherFontColor) : null);
        }


        // Voucher-driven view state is pushed only when the voucher changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivStar.setVisibility(voucherModelIsAddedToday ? android.view.View.VISIBLE : android.view.View.GONE);
            this.ivVoucher.setVisibility(voucherModelPictureGuid != null ? android.view.View.VISIBLE : android.view.View.GONE);
            this.ivYoutube.setVisibility(voucherModelVideoLink != null ? android.view.View.VISIBLE : android.view.View.GONE);
            // rlHolder uses the opposite test to ivVoucher, so exactly one of the two shows. For
            // example, a null PictureGuid hides ivVoucher and shows rlHolder.
            this.rlHolder.setVisibility(voucherModelPictureGuid != null ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, tvCodeText);
            this.tvCode.setVisibility(voucherModelHasCode ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoucherDate, tvVoucherDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoucherDescription, voucherModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoucherName, voucherModelTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Three-level fallback. A voucher background color wins. Without one, a null style
            // background string gives defaultMainPageBackgroundColor. Otherwise the style's
            // converted color is used, and a null conversion unboxes to 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llVoucherInfo, androidx.databinding.adapters.Converters.convertColorToDrawable(voucherModelBackgroundColorForLayoutNull ? (styleBackgroundColor == null ? getColorFromResource(this.llVoucherInfo, R.color.defaultMainPageBackgroundColor) : styleGetColorForLayoutStyleBackgroundColor) : voucherModelBackgroundColorForLayout.intValue()));
            // The same voucher, then style, then defaultVoucherFontColor chain is repeated for
            // each of the four text views, each reading the resource through its own view.
            this.tvCode.setTextColor(voucherModelFontColorForLayoutNull ? (styleVoucherFontColorNull ? getColorFromResource(this.tvCode, R.color.defaultVoucherFontColor) : styleGetColorForLayoutStyleVoucherFontColor) : voucherModelFontColorForLayout.intValue());
            this.tvVoucherDate.setTextColor(voucherModelFontColorForLayoutNull ? (styleVoucherFontColorNull ? getColorFromResource(this.tvVoucherDate, R.color.defaultVoucherFontColor) : styleGetColorForLayoutStyleVoucherFontColor) : voucherModelFontColorForLayout.intValue());
            this.tvVoucherDescription.setTextColor(voucherModelFontColorForLayoutNull ? (styleVoucherFontColorNull ? getColorFromResource(this.tvVoucherDescription, R.color.defaultVoucherFontColor) : styleGetColorForLayoutStyleVoucherFontColor) : voucherModelFontColorForLayout.intValue());
            this.tvVoucherName.setTextColor(voucherModelFontColorForLayoutNull ? (styleVoucherFontColorNull ? getColorFromResource(this.tvVoucherName, R.color.defaultVoucherFontColor) : styleGetColorForLayoutStyleVoucherFontColor) : voucherModelFontColorForLayout.intValue());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
