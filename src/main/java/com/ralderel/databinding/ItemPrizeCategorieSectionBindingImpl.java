/*
 * Colors the category name from a Style by way of a bit set in mDirtyFlags. setStyle and the
 * style's own change callbacks set bits and request a rebind. executeBindings later takes and
 * clears those bits under the lock and, when the style or full-refresh bits are set, resolves the
 * header font color and applies it. Bit 0x1 means the style changed and 0x2 means a full refresh.
 * Bits 0x4 and 0x8 are set only inside one pass, recording which side of the null check on the
 * header color was taken.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemPrizeCategorieSectionBindingImpl extends ItemPrizeCategorieSectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views listed here are found by id. Slots 0 and 1 (the root and the name view) are found by
    // binding tag instead, which is why the ids start at slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvPrizeCategoryContent, 2);
    sViewsWithIds.put(pl.selvario.cfi.R.id.progressBar, 3);
    sViewsWithIds.put(pl.selvario.cfi.R.id.ivLogo, 4);
    sViewsWithIds.put(pl.selvario.cfi.R.id.ivFavourite, 5);
  }

  public ItemPrizeCategorieSectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the size of the bindings array: the four id-mapped views plus the two tagged ones.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemPrizeCategorieSectionBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // A local field count of 1 gives the single observable slot, index 0, that setStyle uses for
    // the Style.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[5]
        , (RoundedImageView) bindings[4]
        , (ProgressBar) bindings[3]
        , (RelativeLayout) bindings[0]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[1]
        );
    // Clears the binding tags on the two tagged views once mapping has found them.
    this.rvPriceCategory.setTag(null);
    this.tvPrizeCategoryName.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so the text color is set even if no style is ever supplied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing replaces any pending bits, including the all-ones start
        // value, with 0x2, which still passes every 0x3 check in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit counts as pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 32 is the id setStyle reports through notifyPropertyChanged; any other id returns false so
    // the caller knows this layout has no such variable.
    if (32 == variableId) {
      setStyle((Style) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStyle(@Nullable Style Style) {
    // Registers the new style in observable slot 0 so its property changes reach onFieldChange.
    updateRegistration(0, Style);
    this.mStyle = Style;
    synchronized(this) {
      // The bit is set under the lock because executeBindings reads and clears the same field.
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
    // Only fieldId 0 marks the style dirty; a change reported for any other property id returns
    // false and schedules no rebind.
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
      // Copying and then zeroing under the lock means a change that arrives during the bind sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer styleGetColorForLayoutTvPrizeCategoryNameS = null;
    int styleGetColorForLayoutTvPrizeCategoryNameSMaterialColorWhite = 0;
    java.lang.String styleGetHeaderFontColor = null;
    com.ralderel.model.Style style = mStyle;
    int color = 0;
    boolean styleGetHeaderFontColorNull = false;

    // Runs when the style changed or on a full refresh. A null style leaves the header color null
    // and so takes the black branch.
    if ((dirtyFlags & 0x3L) != 0) {
        if (style != null) {
            // read style.getHeaderFontColor()
            styleGetHeaderFontColor = style.getHeaderFontColor();
        }


        // read style.getHeaderFontColor() == null
        styleGetHeaderFontColorNull = (styleGetHeaderFontColor) == (null);
        if ((dirtyFlags & 0x3L) != 0) {
            if (styleGetHeaderFontColorNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
    }

    // getColorForLayout is only asked when the header color is non-null (bit 0x4).
    if ((dirtyFlags & 0x4L) != 0) {

            if (style != null) {
                // read style.getColorForLayout(style.getHeaderFontColor())
                styleGetColorForLayoutTvPrizeCategoryNameS = style.getColorForLayout(styleGetHeaderFontColor);
            }
    }

        // read style.getColorForLayout(style.getHeaderFontColor())
        styleGetColorForLayoutTvPrizeCategoryNameSMaterialColorWhite = androidx.databinding.ViewDataBinding.safeUnbox(styleGetColorForLayoutTvPrizeCategoryNameS);

    // Example: a style whose header color is null gives the black color resource. A non-null
    // header gives whatever getColorForLayout returned, and safeUnbox turns a null result into 0.
    if ((dirtyFlags & 0x3L) != 0) {

            // read style.getHeaderFontColor() == null ? getColorFromResource(tvPrizeCategoryName, android.R.color.black) : style.getColorForLayout(style.getHeaderFontColor())
            color = ((styleGetHeaderFontColorNull) ? (getColorFromResource(tvPrizeCategoryName, android.R.color.black)) : (styleGetColorForLayoutTvPrizeCategoryNameSMaterialColorWhite));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The color is written only on style or full-refresh passes, so other passes leave the
        // name's color as it was.
        this.tvPrizeCategoryName.setTextColor(color);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
