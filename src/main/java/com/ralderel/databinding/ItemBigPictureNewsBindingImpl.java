/*
 * Binds a voucher and a style to the views of a news-item layout, turning voucher fields into
 * texts and visibilities and choosing text and background colors. Each setter stores its value,
 * sets a bit in mDirtyFlags under the object's lock and requests a rebind; executeBindings later
 * takes and clears those bits and refreshes only what they cover. The style is registered for
 * change notifications, so its own updates mark the bindings dirty again, while the voucher is
 * rebound only when it is set again. Each color follows a chain: the voucher's color wins, then
 * the style's color, then a color resource.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;

public class ItemBigPictureNewsBindingImpl extends ItemBigPictureNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id of ivHolder to index 10 of the array mapBindings fills, so the private
     * constructor can cast that slot to ImageView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivHolder, 10);
    }
    /**
     * Root of the layout, taken from index 0 of the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemBigPictureNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array (indices 0 to 10), which must cover every index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemBigPictureNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the style uses it, as slot 0. The
        // order of the casts must match the superclass parameters, or views end up in the wrong
        // fields.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to find each bound view, so those tags are not mistaken
        // for app data later.
        this.ivStar.setTag(null);
        this.ivVoucher.setTag(null);
        this.ivYoutube.setTag(null);
        this.llVoucherInfo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlHolder.setTag(null);
        this.tvCode.setTag(null);
        this.tvVoucherDate.setTag(null);
        this.tvVoucherDescription.setTag(null);
        this.tvVoucherName.setTag(null);
        // Associates this binding with the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit, so the
        // first executeBindings applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks executeBindings tests, 0x7 and 0x6, so voucher texts,
                // visibilities and all colors are recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set, whether from a setter, a style change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For example, setVariable(37, voucher) goes to setVoucherModel, and a value of the wrong
        // type fails the cast with ClassCastException; ids other than 37 and 32 return false so
        // the caller knows nothing was set.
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
        // The voucher is not registered like the style, so changes made inside an already set
        // voucher cause no rebind here; only calling this setter again does.
        this.mVoucherModel = VoucherModel;
        synchronized(this) {
            // Bit 0x2 marks the voucher as changed; it is ORed in so that a pending style bit is
            // kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Registers slot 0 for the new style's change notifications and releases the previous one,
        // so only the current style triggers onFieldChange.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            // Bit 0x1 marks the style as changed, which recomputes colors but not voucher texts or
            // visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so every other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the style dirty and returns true; any other field id of the
            // style is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock so that a setter called during binding
            // sets its bit again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.model.Voucher VoucherModel = mVoucherModel;
        com.ralderel.model.Style style = mStyle;
        java.lang.String voucherModelGetExpirationDateFormatted = null;
        java.lang.String voucherModelGetCode = null;
        java.lang.String voucherModelGetVideoLink = null;
        boolean voucherModelHasCode = false;
        java.lang.String voucherModelTitle = null;
        java.lang.String voucherModelDescription = null;
        boolean voucherModelAddedToday = false;
        java.lang.String voucherModelPictureGuid = null;
        java.lang.Integer voucherModelGetFontColorForLayout = null;
        java.lang.Integer voucherModelGetBackgroundColorForLayout = null;
        boolean voucherModelFontColorNull = false;
        boolean voucherModelBackgroundColorNull = false;
        java.lang.String stringFormatTvVoucherDateAndroidStringExpAndVoucherModelGetExpirationDateFormatted = null;
        java.lang.String stringFormatTvCodeAndroidStringCodeAndVoucherModelGetCode = null;
        int ivStarVisibility = 0;
        int ivVoucherVisibility = 0;
        int ivYoutubeVisibility = 0;
        int vmHasCodeVisibility = 0;
        int vmPictureGuidNullVisibleVisiblDefault = 0;
        java.lang.String styleGetVoucherFontColor = null;
        boolean styleVoucherFontColorNull = false;
        java.lang.String styleBackgroundColor = null;
        boolean styleBackgroundColorNull = false;
        int styleBackgroundColorForLayout = 0;
        int styleVoucherFontColorForLayout = 0;
        int tvVoucherDescriptionStyleColor = 0;
        int tvCodeStyleColor = 0;
        int tvVoucherDateStyleColor = 0;
        int tvVoucherNameStyleColor = 0;
        int llVoucherInfoStyleColor = 0;
        int llVoucherInfoColor = 0;
        int tvCodeColor = 0;
        int tvVoucherDateColor = 0;
        int tvVoucherNameColor = 0;
        int tvVoucherDescriptionColor = 0;

        // Bits 0x1, 0x2 and 0x4 are the only ones the setters store; the larger bits below exist
        // only in this local copy and record which branch each value took.
        if ((dirtyFlags & 0x7L) != 0) {
            // Skipped when only the style changed (dirtyFlags 0x1), which leaves texts and
            // visibilities as they were.
            if ((dirtyFlags & 0x6L) != 0) {

                // With a null voucher every value keeps its default of null or false, so code,
                // star, voucher image and video icon become GONE and rlHolder becomes VISIBLE.
                if (VoucherModel != null) {
                    // read voucherModel.getExpirationDateFormatted(getRoot().getContext())
                    voucherModelGetExpirationDateFormatted = VoucherModel.getExpirationDateFormatted(getRoot().getContext());
                    // read voucherModel.getCode()
                    voucherModelGetCode = VoucherModel.getCode();
                    // read voucherModel.getVideoLink()
                    voucherModelGetVideoLink = VoucherModel.getVideoLink();
                    // read voucherModel.hasCode()
                    voucherModelHasCode = VoucherModel.hasCode();
                    // read voucherModel.getTitle()
                    voucherModelTitle = VoucherModel.getTitle();
                    // read voucherModel.getDescription()
                    voucherModelDescription = VoucherModel.getDescription();
                    // read voucherModel.isAddedToday()
                    voucherModelAddedToday = VoucherModel.isAddedToday();
                    // read voucherModel.getPictureGuid()
                    voucherModelPictureGuid = VoucherModel.getPictureGuid();
                }
                // These marker bits are never read later in the method; only the masks further
                // down that hold other bits decide what runs.
                if(voucherModelHasCode) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                if(voucherModelAddedToday) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }

                // read String.format("%s: %s", tvVoucherDate.getResources().getString(R.string.exp), voucherModel.getExpirationDateFormatted(getRoot().getContext()))
                stringFormatTvVoucherDateAndroidStringExpAndVoucherModelGetExpirationDateFormatted = String.format("%s: %s", tvVoucherDate.getResources().getString(R.string.exp), voucherModelGetExpirationDateFormatted);
                // read String.format("%s: %s", tvCode.getResources().getString(R.string.code), voucherModel.getCode())
                stringFormatTvCodeAndroidStringCodeAndVoucherModelGetCode = String.format("%s: %s", tvCode.getResources().getString(R.string.code), voucherModelGetCode);
                // read voucherModel.hasCode() ? View.VISIBLE : View.GONE
                vmHasCodeVisibility = voucherModelHasCode ? android.view.View.VISIBLE : android.view.View.GONE;
                // read voucherModel.isAddedToday() ? View.VISIBLE : View.GONE
                ivStarVisibility = voucherModelAddedToday ? android.view.View.VISIBLE : android.view.View.GONE;

                if(voucherModelGetVideoLink != null) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                // A picture guid shows ivVoucher and hides rlHolder; without one the reverse
                // holds, so exactly one of the two is visible.
                if(voucherModelPictureGuid != null) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                }

                // read voucherModel.getVideoLink() != null ? View.VISIBLE : View.GONE
                ivYoutubeVisibility = voucherModelGetVideoLink != null ? android.view.View.VISIBLE : android.view.View.GONE;
                // read voucherModel.getPictureGuid() != null ? View.GONE : View.VISIBLE
                vmPictureGuidNullVisibleVisiblDefault = voucherModelPictureGuid != null ? android.view.View.GONE : android.view.View.VISIBLE;
                // read voucherModel.getPictureGuid() != null ? View.VISIBLE : View.GONE
                ivVoucherVisibility = voucherModelPictureGuid != null ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // Read whenever any bit is set, because a style change also changes the final colors
            // even when the voucher did not change.
            if (VoucherModel != null) {
                // read voucherModel.getFontColorForLayout()
                voucherModelGetFontColorForLayout = VoucherModel.getFontColorForLayout();
                // read voucherModel.getBackgroundColorForLayout()
                voucherModelGetBackgroundColorForLayout = VoucherModel.getBackgroundColorForLayout();
            }

            voucherModelFontColorNull = (voucherModelGetFontColorForLayout) == (null);
            voucherModelBackgroundColorNull = (voucherModelGetBackgroundColorForLayout) == (null);

            // without a voucher font color the text colors come from the style
            if(voucherModelFontColorNull) {
                    // Bits 0x400, 0x100000, 0x10000000 and 0x40000000 mark that the code, date,
                    // name and description text colors must fall back to the style.
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x20000000L;
            }
            // without a voucher background color the background comes from the style
            if(voucherModelBackgroundColorNull) {
                    // 0x10 sends the info background to the style; 0x8 means the voucher's own
                    // background color is used.
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // Tests only the fallback markers, so a voucher with both colors set never reads the style
        // at all.
        if ((dirtyFlags & 0x50100410L) != 0) {
            if ((dirtyFlags & 0x50100400L) != 0) {

                if (style != null) {
                    // read style.getVoucherFontColor()
                    styleGetVoucherFontColor = style.getVoucherFontColor();
                }
                // A null style gives a null font color here, which leads to the resource default
                // rather than a call on style.
                styleVoucherFontColorNull = (styleGetVoucherFontColor) == (null);

                // Each pair marks whether one text view's fallback color is the resource default
                // (null font color) or the style's converted color.
                if((dirtyFlags & 0x40000000L) != 0) {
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
                if((dirtyFlags & 0x10000000L) != 0) {
                    if(styleVoucherFontColorNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // Reached only when the voucher has no background color.
            if ((dirtyFlags & 0x10L) != 0) {

                if (style != null) {
                    // read style.getBackgroundColor()
                    styleBackgroundColor = style.getBackgroundColor();
                }
                styleBackgroundColorNull = (styleBackgroundColor) == (null);

                // 0x8000 means the style supplies a background color that is converted below;
                // 0x10000 means the default main page background resource is used.
                if(styleBackgroundColorNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // read style.getColorForLayout(styleBackgroundColor)
            styleBackgroundColorForLayout = safeUnbox(style != null ? style.getColorForLayout(styleBackgroundColor) : null);
        }
        // 0x22880 joins the four not-null markers 0x80, 0x800, 0x2000 and 0x20000. For example,
        // with a voucher font color of null and a style font color set, 0x400 leads to 0x800, so
        // the style color is converted once and reused for every text view that falls back.
        if ((dirtyFlags & 0x22880L) != 0) {
            // read style.getColorForLayout(style.getVoucherFontColor())
            styleVoucherFontColorForLayout = safeUnbox(style != null ? style.getColorForLayout(styleGetVoucherFontColor) : null);
        }
        if ((dirtyFlags & 0x40000000L) != 0) {
            // Ends the chain for one view: resource default if the style has no font color, else
            // the style's converted color.
            tvVoucherDescriptionStyleColor = styleVoucherFontColorNull ? getColorFromResource(tvVoucherDescription, R.color.defaultVoucherFontColor) : styleVoucherFontColorForLayout;
        }
        if ((dirtyFlags & 0x400L) != 0) {
            tvCodeStyleColor = styleVoucherFontColorNull ? getColorFromResource(tvCode, R.color.defaultVoucherFontColor) : styleVoucherFontColorForLayout;
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            tvVoucherDateStyleColor = styleVoucherFontColorNull ? getColorFromResource(tvVoucherDate, R.color.defaultVoucherFontColor) : styleVoucherFontColorForLayout;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The background fallback: default main page background if the style has no background
            // color, else the converted style color.
            llVoucherInfoStyleColor = styleBackgroundColorNull ? getColorFromResource(llVoucherInfo, R.color.defaultMainPageBackgroundColor) : styleBackgroundColorForLayout;
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
            tvVoucherNameStyleColor = styleVoucherFontColorNull ? getColorFromResource(tvVoucherName, R.color.defaultVoucherFontColor) : styleVoucherFontColorForLayout;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // The ternary unboxes the voucher's Integer only when it is not null, so a missing
            // color takes the style value computed above and does not throw.
            llVoucherInfoColor = voucherModelBackgroundColorNull ? llVoucherInfoStyleColor : voucherModelGetBackgroundColorForLayout.intValue();
            tvCodeColor = voucherModelFontColorNull ? tvCodeStyleColor : voucherModelGetFontColorForLayout.intValue();
            tvVoucherDateColor = voucherModelFontColorNull ? tvVoucherDateStyleColor : voucherModelGetFontColorForLayout.intValue();
            tvVoucherNameColor = voucherModelFontColorNull ? tvVoucherNameStyleColor : voucherModelGetFontColorForLayout.intValue();
            tvVoucherDescriptionColor = voucherModelFontColorNull ? tvVoucherDescriptionStyleColor : voucherModelGetFontColorForLayout.intValue();
        }

        // Texts and visibilities depend only on the voucher, so a style change alone leaves them
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivStar.setVisibility(ivStarVisibility);
            this.ivVoucher.setVisibility(ivVoucherVisibility);
            this.ivYoutube.setVisibility(ivYoutubeVisibility);
            this.rlHolder.setVisibility(vmPictureGuidNullVisibleVisiblDefault);
            // The code and date labels join a string resource and the value with ": " between
            // them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, stringFormatTvCodeAndroidStringCodeAndVoucherModelGetCode);
            this.tvCode.setVisibility(vmHasCodeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoucherDate, stringFormatTvVoucherDateAndroidStringExpAndVoucherModelGetExpirationDateFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoucherDescription, voucherModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoucherName, voucherModelTitle);
        }
        // Colors are applied on any change, since either the voucher or the style can decide them.
        if ((dirtyFlags & 0x7L) != 0) {
            // The chosen color int becomes the info panel's background drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llVoucherInfo, androidx.databinding.adapters.Converters.convertColorToDrawable(llVoucherInfoColor));
            this.tvCode.setTextColor(tvCodeColor);
            this.tvVoucherDate.setTextColor(tvVoucherDateColor);
            this.tvVoucherDescription.setTextColor(tvVoucherDescriptionColor);
            this.tvVoucherName.setTextColor(tvVoucherNameColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
