/*
 * Fills the voucher row from a Voucher and colors its texts from a Style, driven by bits in
 * mDirtyFlags. Bit 0x1 means the style changed, 0x2 means the voucher changed and 0x4 means a full
 * refresh. The masks 0x5 and 0x6 therefore select style work and voucher work, and both pass on a
 * full refresh. Setters and style callbacks set bits and request a rebind; executeBindings takes
 * and clears them under the lock, computes visibilities, texts and colors, and writes only the
 * groups whose bits were set.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralderel.model.Style;
import com.ralderel.model.Voucher;

public class ItemRollerVoucherBindingImpl extends ItemRollerVoucherBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No views are located by id; all six slots are filled from binding tags.
    sViewsWithIds = null;
  }

  public ItemRollerVoucherBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots, one per tagged view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemRollerVoucherBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // Slot order: 0 is the root LinearLayout, 1 is ivHolder, 2 is ivVoucher, 3 is the title, 4 is
    // the description and 5 is the value.
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        );
    // Clears the binding tags now that the views are mapped.
    this.ivHolder.setTag(null);
    this.ivVoucher.setTag(null);
    this.llBase.setTag(null);
    this.tvVoucherDescription.setTag(null);
    this.tvVoucherTitle.setTag(null);
    this.tvVoucherValue.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone satisfies both the 0x5 and the 0x6 checks, so a full refresh rewrites content
        // and colors.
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
    // 37 matches the id setVoucherModel notifies and 32 the id setStyle notifies; other ids return
    // false.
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
    // The voucher is not registered for observation. Only calling this setter sets bit 0x2, so
    // changes made inside an existing Voucher are not picked up.
    this.mVoucherModel = VoucherModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public void setStyle(@Nullable Style Style) {
    // Registers the style in observable slot 0 so its change notifications reach onFieldChange.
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
    // Only fieldId 0 marks the style dirty; other property ids return false without scheduling a
    // rebind.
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
      // Taking and zeroing the flags under the lock keeps changes that arrive mid-bind for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String voucherModelPictureGuid = null;
    java.lang.Integer styleGetColorForLayoutTvVoucherDescriptionS = null;
    java.lang.String voucherModelName = null;
    java.lang.Integer styleGetColorForLayoutTvVoucherValueS = null;
    com.ralderel.model.Voucher voucherModel = mVoucherModel;
    int ivHolderVisibilityVfalseIvHolderVisibi = 0;
    int voucherModelPictureGuidNullViewVISIBLEViewGONE = 0;
    java.lang.String voucherModelDescription = null;
    java.lang.String styleGetParagraphFontColor = null;
    java.lang.String styleGetHeaderFontColor = null;
    com.ralderel.model.Style style = mStyle;
    boolean styleGetParagraphFontColorNull = false;
    int tvVoucherValueGetTextColorI = 0;
    int tvVoucherDescriptionGetTextColorI = 0;
    int styleGetColorForLayoutTvVoucherValueSMaterialColorWhite = 0;
    int tvVoucherTitleGetTextColorI = 0;
    boolean styleGetHeaderFontColorNull = false;
    boolean voucherModelPictureGuidNull = false;
    int styleGetColorForLayoutTvVoucherDescriptionSMaterialColorWhite = 0;

    // Voucher block: runs on bit 0x2 or 0x4. A null voucher leaves the picture guid, name and
    // description null.
    if ((dirtyFlags & 0x6L) != 0) {
        if (voucherModel != null) {
            // read voucherModel.getPictureGuid()
            voucherModelPictureGuid = voucherModel.getPictureGuid();
            // read voucherModel.getName()
            voucherModelName = voucherModel.getName();
            // read voucherModel.getDescription()
            voucherModelDescription = voucherModel.getDescription();
        }


        // read voucherModel.getPictureGuid() == null
        voucherModelPictureGuidNull = (voucherModelPictureGuid) == (null);
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: a voucher without a picture guid (or no voucher) makes ivHolder VISIBLE and
            // ivVoucher GONE; a voucher with a guid reverses the two.
            if (voucherModelPictureGuidNull) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
        }


        // read voucherModel.getPictureGuid() == null ? View.VISIBLE : View.GONE
        ivHolderVisibilityVfalseIvHolderVisibi = ((voucherModelPictureGuidNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read voucherModel.getPictureGuid() != null ? View.VISIBLE : View.GONE
        voucherModelPictureGuidNullViewVISIBLEViewGONE = ((voucherModelPictureGuidNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Style block: runs on bit 0x1 or 0x4. A null style leaves both font colors null, so every
    // text falls back to black.
    if ((dirtyFlags & 0x5L) != 0) {


            if (style != null) {
                // read style.getHeaderFontColor()
                styleGetHeaderFontColor = style.getHeaderFontColor();
                // read style.getParagraphFontColor()
                styleGetParagraphFontColor = style.getParagraphFontColor();
            }


            // read style.getHeaderFontColor() == null
            styleGetHeaderFontColorNull = (styleGetHeaderFontColor) == (null);
            // read style.getParagraphFontColor() == null
            styleGetParagraphFontColorNull = (styleGetParagraphFontColor) == (null);
        if ((dirtyFlags & 0x5L) != 0) {
            // A null header color sets 0x10 and 0x1000; a non-null one sets 0x8 and 0x800, which
            // the 0x808 check below tests.
            if (styleGetHeaderFontColorNull) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x800L;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Only a non-null paragraph color sets 0x20, which gates the description's
            // getColorForLayout call.
            if (styleGetParagraphFontColorNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
    }

    // Resolves the paragraph color only when it exists; otherwise the boxed result stays null and
    // safeUnbox gives 0.
    if ((dirtyFlags & 0x20L) != 0) {

            if (style != null) {
                // read style.getColorForLayout(style.getParagraphFontColor())
                styleGetColorForLayoutTvVoucherDescriptionS = style.getColorForLayout(styleGetParagraphFontColor);
            }
    }

        // read style.getColorForLayout(style.getParagraphFontColor())
        styleGetColorForLayoutTvVoucherDescriptionSMaterialColorWhite = androidx.databinding.ViewDataBinding.safeUnbox(styleGetColorForLayoutTvVoucherDescriptionS);
    // 0x808 catches either non-null-header bit, so one getColorForLayout call serves both the
    // title and the value.
    if ((dirtyFlags & 0x808L) != 0) {

            if (style != null) {
                // read style.getColorForLayout(style.getHeaderFontColor())
                styleGetColorForLayoutTvVoucherValueS = style.getColorForLayout(styleGetHeaderFontColor);
            }
    }

        // read style.getColorForLayout(style.getHeaderFontColor())
        styleGetColorForLayoutTvVoucherValueSMaterialColorWhite = androidx.databinding.ViewDataBinding.safeUnbox(styleGetColorForLayoutTvVoucherValueS);

    // Example: a header color set and a paragraph color null gives the title and value the
    // getColorForLayout result and the description the black resource.
    if ((dirtyFlags & 0x5L) != 0) {

            // read style.getHeaderFontColor() == null ? getColorFromResource(tvVoucherTitle, android.R.color.black) : style.getColorForLayout(style.getHeaderFontColor())
            tvVoucherTitleGetTextColorI = ((styleGetHeaderFontColorNull) ? (getColorFromResource(tvVoucherTitle, android.R.color.black)) : (styleGetColorForLayoutTvVoucherValueSMaterialColorWhite));
            // read style.getParagraphFontColor() == null ? getColorFromResource(tvVoucherDescription, android.R.color.black) : style.getColorForLayout(style.getParagraphFontColor())
            tvVoucherDescriptionGetTextColorI = ((styleGetParagraphFontColorNull) ? (getColorFromResource(tvVoucherDescription, android.R.color.black)) : (styleGetColorForLayoutTvVoucherDescriptionSMaterialColorWhite));
            // read style.getHeaderFontColor() == null ? getColorFromResource(tvVoucherValue, android.R.color.black) : style.getColorForLayout(style.getHeaderFontColor())
            tvVoucherValueGetTextColorI = ((styleGetHeaderFontColorNull) ? (getColorFromResource(tvVoucherValue, android.R.color.black)) : (styleGetColorForLayoutTvVoucherValueSMaterialColorWhite));
    }
    // Visibility and text are written only on voucher passes; tvVoucherValue gets no text here.
    if ((dirtyFlags & 0x6L) != 0) {

        this.ivHolder.setVisibility(ivHolderVisibilityVfalseIvHolderVisibi);
        this.ivVoucher.setVisibility(voucherModelPictureGuidNullViewVISIBLEViewGONE);
        TextViewBindingAdapter.setText(this.tvVoucherDescription, voucherModelDescription);
        TextViewBindingAdapter.setText(this.tvVoucherTitle, voucherModelName);
    }
    // Colors are written only on style passes, so a voucher-only change keeps the current colors.
    if ((dirtyFlags & 0x5L) != 0) {

        this.tvVoucherDescription.setTextColor(tvVoucherDescriptionGetTextColorI);
        this.tvVoucherTitle.setTextColor(tvVoucherTitleGetTextColorI);
        this.tvVoucherValue.setTextColor(tvVoucherValueGetTextColorI);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
