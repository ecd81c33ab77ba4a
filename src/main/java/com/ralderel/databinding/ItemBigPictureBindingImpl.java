/*
 * Binds a voucher card of the item_big_picture layout to a Voucher and a Style. setStyle sets bit
 * 0x1, setVoucherModel sets 0x2 and invalidateAll sets 0x4, and each then asks for a rebind.
 * executeBindings refreshes texts and visibilities only when the voucher changed or everything did
 * (0x6), and redoes colours on any change (0x7). Each colour takes the voucher's own value first,
 * then the style's, then a colour resource. Only the style is observed, so changes inside a
 * Voucher show only once it is set again.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;
import com.ralderel.model.Voucher;

public class ItemBigPictureBindingImpl extends ItemBigPictureBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // ivHolder has no binding expression, so it is found by id and placed in slot 9 of the 10-slot
    // array that mapBindings fills.
    sViewsWithIds.put(R.id.ivHolder, 9);
  }

  /**
   * Every bit is set at the start; the constructor replaces this with 0x4 through invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public ItemBigPictureBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemBigPictureBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order must match the base constructor's parameters: ivHolder 9, ivStar 3, ivVoucher 1,
    // llVoucherInfo 4, rlHolder 2, tvCode 8, tvVoucherDate 7, tvVoucherDescription 6,
    // tvVoucherName 5.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.ivStar.setTag(null);
    this.ivVoucher.setTag(null);
    this.llVoucherInfo.setTag(null);
    // The root RelativeLayout sits in slot 0 and is kept here because the base class has no field
    // for it; apart from clearing its tag, nothing else uses it.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rlHolder.setTag(null);
    this.tvCode.setTag(null);
    this.tvVoucherDate.setTag(null);
    this.tvVoucherDescription.setTag(null);
    this.tvVoucherName.setTag(null);
    setRootTag(root);
    // Forces a full first pass. With no voucher and no style, the code, date, star and picture
    // views are hidden, rlHolder is shown, and the colours come from the colour resources.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, because 0x4 alone makes every block of executeBindings run.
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
    // 37 and 32 are the ids that setVoucherModel and setStyle pass to notifyPropertyChanged; any
    // other id returns false and changes nothing.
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
  public void setVoucherModel(@Nullable Voucher VoucherModel) {
    // Unlike setStyle, no listener is registered here, so later changes inside the same Voucher
    // reach the views only after it is set again or invalidateAll runs.
    this.mVoucherModel = VoucherModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public void setStyle(@Nullable Style Style) {
    // Registers the style under local field 0 and drops the listener on any earlier style, so the
    // new style's notifications reach onFieldChange.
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
      return onChangeStyle((Style) object, fieldId);
    }
    return false;
  }

  private boolean onChangeStyle(Style Style, int fieldId) {
    // Only field id 0 marks the style dirty; notifications for other ids return false.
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
        // Copies and clears the flags under the lock; bits set during this pass lead to a later
        // pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Voucher voucherModel = mVoucherModel;
    Style style = mStyle;

    java.lang.String voucherModelExpirationDateFormatted = null;
    java.lang.String voucherModelName = null;
    java.lang.String voucherModelCode = null;
    java.lang.String voucherModelDescription = null;
    java.lang.String voucherModelPictureGuid = null;
    boolean voucherModelHasCode = false;
    boolean voucherModelIsAddedToday = false;
    boolean voucherModelExpirationDateFormattedJavaLangStringNull = false;
    boolean voucherModelPictureGuidNotNull = false;
    java.lang.String tvVoucherDateText = null;
    java.lang.String tvCodeText = null;
    int ivStarVisibility = 0;
    int ivVoucherVisibility = 0;
    int rlHolderVisibility = 0;
    int tvCodeVisibility = 0;
    int tvVoucherDateVisibility = 0;
    java.lang.Integer voucherModelFontColorForLayout = null;
    java.lang.Integer voucherModelBackgroundColorForLayout = null;
    boolean voucherModelFontColorForLayoutJavaLangObjectNull = false;
    boolean voucherModelBackgroundColorForLayoutJavaLangObjectNull = false;
    java.lang.String styleVoucherFontColor = null;
    java.lang.Integer styleColorForLayout = null;
    boolean styleColorForLayoutJavaLangObjectNull = false;
    int tvVoucherNameStyleColor = 0;
    int tvVoucherDateStyleColor = 0;
    int tvVoucherDescriptionStyleColor = 0;
    int tvCodeStyleColor = 0;
    int llVoucherInfoStyleColor = 0;
    int tvVoucherNameTextColor = 0;
    int tvDateTextColor = 0;
    int tvVoucherDescriptionTextColor = 0;
    int tvCodeTextColor = 0;
    int llVoucherInfoBackgroundColor = 0;

    // Any change enters here. The nested 0x6 block is skipped when only the style changed, so
    // texts and visibilities keep their old values and only colours are redone.
    if ((dirtyFlags & 0x7L) != 0) {

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null voucher every value keeps its default: null strings and false flags.
                if (voucherModel != null) {
                    // read voucherModel.getExpirationDateFormatted(context)
                    voucherModelExpirationDateFormatted = voucherModel.getExpirationDateFormatted(getRoot().getContext());
                    // read voucherModel.name
                    voucherModelName = voucherModel.getName();
                    // read voucherModel.code
                    voucherModelCode = voucherModel.getCode();
                    // read voucherModel.hasCode()
                    voucherModelHasCode = voucherModel.hasCode();
                    // read voucherModel.description
                    voucherModelDescription = voucherModel.getDescription();
                    // read voucherModel.isAddedToday
                    voucherModelIsAddedToday = voucherModel.isAddedToday();
                    // read voucherModel.pictureGuid
                    voucherModelPictureGuid = voucherModel.getPictureGuid();
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if(voucherModelHasCode) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(voucherModelIsAddedToday) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
                voucherModelExpirationDateFormattedJavaLangStringNull = (voucherModelExpirationDateFormatted) == (null);
                // String.format writes "null" for a null argument, so a missing date or code still
                // yields a label followed by null. The date view is then hidden by the null check;
                // the code view's visibility depends only on hasCode(), not on whether getCode()
                // is null.
                tvVoucherDateText = java.lang.String.format("%s: %s", tvVoucherDate.getResources().getString(R.string.exp), voucherModelExpirationDateFormatted);
                tvCodeText = java.lang.String.format("%s: %s", tvCode.getResources().getString(R.string.code), voucherModelCode);
                tvCodeVisibility = ((voucherModelHasCode) ? (View.VISIBLE) : (View.GONE));
                // The star shows only for vouchers that isAddedToday reports as added today;
                // otherwise it is GONE and takes no space.
                ivStarVisibility = ((voucherModelIsAddedToday) ? (View.VISIBLE) : (View.GONE));
                voucherModelPictureGuidNotNull = (voucherModelPictureGuid) != (null);
            if ((dirtyFlags & 0x6L) != 0) {
                if(voucherModelExpirationDateFormattedJavaLangStringNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(voucherModelPictureGuidNotNull) {
                        dirtyFlags |= 0x1000000L | 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x800000L | 0x2000000L;
                }
            }
                tvVoucherDateVisibility = ((voucherModelExpirationDateFormattedJavaLangStringNull) ? (View.GONE) : (View.VISIBLE));
                // a voucher with a picture hides the placeholder holder and shows the picture
                rlHolderVisibility = ((voucherModelPictureGuidNotNull) ? (View.GONE) : (View.VISIBLE));
                ivVoucherVisibility = ((voucherModelPictureGuidNotNull) ? (View.VISIBLE) : (View.GONE));
        }

            // Read on every pass into the outer block, a style-only change included, because
            // choosing each fallback needs the voucher's own colours.
            if (voucherModel != null) {
                // read voucherModel.fontColorForLayout
                voucherModelFontColorForLayout = voucherModel.getFontColorForLayout();
                // read voucherModel.backgroundColorForLayout
                voucherModelBackgroundColorForLayout = voucherModel.getBackgroundColorForLayout();
            }
            voucherModelFontColorForLayoutJavaLangObjectNull = (voucherModelFontColorForLayout) == (null);
            voucherModelBackgroundColorForLayoutJavaLangObjectNull = (voucherModelBackgroundColorForLayout) == (null);
        // A null voucher font colour sets one bit per text view, 0x4000 name, 0x40 date, 0x10000
        // description and 0x100000 code, and each bit asks for the style's colour further down.
        if ((dirtyFlags & 0x7L) != 0) {
            if(voucherModelFontColorForLayoutJavaLangObjectNull) {
                    dirtyFlags |= 0x40L | 0x4000L | 0x10000L | 0x100000L;
            }
            else {
                    dirtyFlags |= 0x20L | 0x2000L | 0x8000L | 0x80000L;
            }
        }
        // A null voucher background sets 0x100000000, which asks for the style's background colour
        // for llVoucherInfo.
        if ((dirtyFlags & 0x7L) != 0) {
            if(voucherModelBackgroundColorForLayoutJavaLangObjectNull) {
                    dirtyFlags |= 0x100000000L;
            }
            else {
                    dirtyFlags |= 0x80000000L;
            }
        }
    }

    // the style's voucher font color is only needed where the voucher has no colors of its own
    if ((dirtyFlags & 0x100114040L) != 0) {
            // The mask 0x100114040 is the union of the five fallback bits 0x100000000, 0x100000,
            // 0x10000, 0x4000 and 0x40, so a voucher with both its own colours never reads the
            // style here.
            if (style != null) {
                // read style.voucherFontColor
                styleVoucherFontColor = style.getVoucherFontColor();
                // read style.getColorForLayout(style.voucherFontColor)
                styleColorForLayout = style.getColorForLayout(styleVoucherFontColor);
            }
            // A null style, or a null result from getColorForLayout, sends every text view that
            // needs a fallback to R.color.defaultVoucherFontColor.
            styleColorForLayoutJavaLangObjectNull = (styleColorForLayout) == (null);
        if ((dirtyFlags & 0x4000L) != 0) {
            if(styleColorForLayoutJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            if(styleColorForLayoutJavaLangObjectNull) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            if(styleColorForLayoutJavaLangObjectNull) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            if(styleColorForLayoutJavaLangObjectNull) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
        }
        if ((dirtyFlags & 0x100000000L) != 0) {
            if(styleColorForLayoutJavaLangObjectNull) {
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
            }
        }
    }

    // Example: a voucher with no font colour and a style whose voucher colour resolves sets
    // 0x4000, and tvVoucherName takes the style's colour.
    if ((dirtyFlags & 0x4000L) != 0) {
        tvVoucherNameStyleColor = styleColorForLayoutJavaLangObjectNull ? getColorFromResource(tvVoucherName, R.color.defaultVoucherFontColor) : styleColorForLayout.intValue();
    }
    if ((dirtyFlags & 0x40L) != 0) {
        tvVoucherDateStyleColor = styleColorForLayoutJavaLangObjectNull ? getColorFromResource(tvVoucherDate, R.color.defaultVoucherFontColor) : styleColorForLayout.intValue();
    }
    if ((dirtyFlags & 0x10000L) != 0) {
        tvVoucherDescriptionStyleColor = styleColorForLayoutJavaLangObjectNull ? getColorFromResource(tvVoucherDescription, R.color.defaultVoucherFontColor) : styleColorForLayout.intValue();
    }
    if ((dirtyFlags & 0x100000L) != 0) {
        tvCodeStyleColor = styleColorForLayoutJavaLangObjectNull ? getColorFromResource(tvCode, R.color.defaultVoucherFontColor) : styleColorForLayout.intValue();
    }
    // The background fallback reads the style's background colour here and not in the block above.
    // A null style or null colour gives defaultMainPageBackgroundColor.
    if ((dirtyFlags & 0x100000000L) != 0) {
        // read style.getColorForLayout(style.backgroundColor)
        java.lang.Integer styleBackgroundColorForLayout = style != null ? style.getColorForLayout(style.getBackgroundColor()) : null;
        llVoucherInfoStyleColor = styleBackgroundColorForLayout == null ? getColorFromResource(llVoucherInfo, R.color.defaultMainPageBackgroundColor) : styleBackgroundColorForLayout.intValue();
    }

    if ((dirtyFlags & 0x7L) != 0) {
        // A non-null voucher font colour wins for all four text views and the style is ignored for
        // them; otherwise each view takes the fallback chosen above.
        tvDateTextColor = voucherModelFontColorForLayoutJavaLangObjectNull ? tvVoucherDateStyleColor : voucherModelFontColorForLayout.intValue();
        tvVoucherNameTextColor = voucherModelFontColorForLayoutJavaLangObjectNull ? tvVoucherNameStyleColor : voucherModelFontColorForLayout.intValue();
        tvVoucherDescriptionTextColor = voucherModelFontColorForLayoutJavaLangObjectNull ? tvVoucherDescriptionStyleColor : voucherModelFontColorForLayout.intValue();
        tvCodeTextColor = voucherModelFontColorForLayoutJavaLangObjectNull ? tvCodeStyleColor : voucherModelFontColorForLayout.intValue();
        llVoucherInfoBackgroundColor = voucherModelBackgroundColorForLayoutJavaLangObjectNull ? llVoucherInfoStyleColor : voucherModelBackgroundColorForLayout.intValue();
    }

    // Texts and visibilities are written only when the voucher or everything changed.
    if ((dirtyFlags & 0x6L) != 0) {
        this.ivStar.setVisibility(ivStarVisibility);
        this.ivVoucher.setVisibility(ivVoucherVisibility);
        this.rlHolder.setVisibility(rlHolderVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, tvCodeText);
        this.tvCode.setVisibility(tvCodeVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoucherDate, tvVoucherDateText);
        this.tvVoucherDate.setVisibility(tvVoucherDateVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoucherDescription, voucherModelDescription);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoucherName, voucherModelName);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // The background int is wrapped in a ColorDrawable by Converters before it is set on
        // llVoucherInfo.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llVoucherInfo, androidx.databinding.adapters.Converters.convertColorToDrawable(llVoucherInfoBackgroundColor));
        this.tvCode.setTextColor(tvCodeTextColor);
        this.tvVoucherDate.setTextColor(tvDateTextColor);
        this.tvVoucherDescription.setTextColor(tvVoucherDescriptionTextColor);
        this.tvVoucherName.setTextColor(tvVoucherNameTextColor);
    }
  }
}
