/*
 * Colors the text of an item_voucher_layout row from a style. The value, date and discount views
 * use the style's secondary font color, and the voucher name uses its paragraph font color; each
 * falls back to black. setStyle and change reports from the registered style set bit 0x1 and
 * request a rebind, and invalidateAll sets 0x4. executeBindings takes and clears the flags under
 * the lock, reads both colors when either bit was taken, and applies the four text colors.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;
import com.ralderel.model.Voucher;

public class ItemVoucherLayoutBindingImpl extends ItemVoucherLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // ivActivity is found by id into slot 5 and rlVoucher into slot 6.
    sViewsWithIds.put(R.id.ivActivity, 5);
    sViewsWithIds.put(R.id.rlVoucher, 6);
  }

  // 0x1: style, 0x4: invalidate all
  private long mDirtyFlags = -1L;

  public ItemVoucherLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots, 0 to 6, are mapped from the root's view tree and cast by the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemVoucherLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots map to fields out of numeric order: llMainVoucher is slot 0, tvDate 1, tvVoucherName
    // 2, tvDiscount 3 and tvValue 4.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[5], (android.widget.LinearLayout) bindings[0], (android.widget.RelativeLayout) bindings[6], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2]);
    // Clears the tags of the five views located without an id entry; the two id-mapped views are
    // left alone.
    this.llMainVoucher.setTag(null);
    this.tvDate.setTag(null);
    this.tvDiscount.setTag(null);
    this.tvValue.setTag(null);
    this.tvVoucherName.setTag(null);
    setRootTag(root);
    // The invalidate bit makes the first pass color all four text views, which are black if no
    // style is ever set.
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

  /**
   * Id 36 goes to setVoucher and 32 to setStyle; any other id returns false, and a value of the
   * wrong class throws from the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (36 == variableId) {
      setVoucher((Voucher) variable);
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
  public void setVoucher(@Nullable Voucher Voucher) {
    this.mVoucher = Voucher;
  }

  @Override
  public void setStyle(@Nullable Style Style) {
    // Moves local field 0's listener to the new style, so that the style's later change reports
    // reach onFieldChange.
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

  /**
   * Only fieldId 0 marks the style dirty and triggers a rebind; other property ids return false.
   */
  private boolean onChangeStyle(Style Style, int fieldId) {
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
   * Takes and clears the flags under the lock, so bits set by a concurrent setter survive for the
   * next pass.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralderel.model.Style style = mStyle;
    java.lang.String styleSecondaryFontColor = null;
    boolean styleSecondaryFontColorNull = false;
    boolean styleParagraphFontColorNull = false;
    java.lang.String styleParagraphFontColor = null;

    // Runs when the style or invalidate bit was taken; a null style leaves both colors null, which
    // leads to black below.
    if ((dirtyFlags & 0x5L) != 0) {

      if (style != null) {
        styleSecondaryFontColor = style.getSecondaryFontColor();
        styleParagraphFontColor = style.getParagraphFontColor();
      }
      styleSecondaryFontColorNull = styleSecondaryFontColor == null;
      styleParagraphFontColorNull = styleParagraphFontColor == null;
      // A null secondary color sets 0x10, 0x100 and 0x400, while a present one sets 0x8, 0x80 and
      // 0x200; the mask 0x288 below then converts it once.
      if((dirtyFlags & 0x5L) != 0) {
        if(styleSecondaryFontColorNull) {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x100L;
          dirtyFlags |= 0x400L;
        }
        else {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x80L;
          dirtyFlags |= 0x200L;
        }
      }
      // A present paragraph color sets 0x20, which alone triggers its conversion below.
      if((dirtyFlags & 0x5L) != 0) {
        if(styleParagraphFontColorNull) {
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }
      }
    }
    int styleSecondaryFontColorForLayout = 0;
    int styleParagraphFontColorForLayout = 0;
    if ((dirtyFlags & 0x288L) != 0) {
      // safeUnbox turns a null result from getColorForLayout into 0.
      styleSecondaryFontColorForLayout = ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleSecondaryFontColor) : null);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      styleParagraphFontColorForLayout = ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleParagraphFontColor) : null);
    }
    int tvDateTextColor = 0;
    int tvDiscountTextColor = 0;
    int tvValueTextColor = 0;
    int tvVoucherNameTextColor = 0;
    // black when the style gives no color
    if ((dirtyFlags & 0x5L) != 0) {
      // Example: a style with a secondary color but no paragraph color gives value, date and
      // discount the converted secondary color, and gives the voucher name black.
      tvValueTextColor = styleSecondaryFontColorNull ? getColorFromResource(tvValue, android.R.color.black) : styleSecondaryFontColorForLayout;
      tvVoucherNameTextColor = styleParagraphFontColorNull ? getColorFromResource(tvVoucherName, android.R.color.black) : styleParagraphFontColorForLayout;
      tvDateTextColor = styleSecondaryFontColorNull ? getColorFromResource(tvDate, android.R.color.black) : styleSecondaryFontColorForLayout;
      tvDiscountTextColor = styleSecondaryFontColorNull ? getColorFromResource(tvDiscount, android.R.color.black) : styleSecondaryFontColorForLayout;
    }
    if ((dirtyFlags & 0x5L) != 0) {

      this.tvDate.setTextColor(tvDateTextColor);
      this.tvDiscount.setTextColor(tvDiscountTextColor);
      this.tvValue.setTextColor(tvValueTextColor);
      this.tvVoucherName.setTextColor(tvVoucherNameTextColor);
    }
  }
}
