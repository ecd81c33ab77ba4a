/*
 * Concrete binding for item_section_inventory_2 that keeps only the name text color in sync with a
 * Style. Setting the style registers a listener on it and sets a dirty bit. executeBindings later
 * reads that bit, resolves the header font color through the style and applies it to tvName. The
 * other three variables are stored but set no dirty bit and are not read in executeBindings, so
 * they never change the views here.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.AssetListModel;
import com.ralderel.model.Style;

public class ItemSectionInventory2BindingImpl extends ItemSectionInventory2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the array that mapBindings fills. cvImage and ivGuid sit in slots
    // 2 and 3, while slots 0 and 1 hold the root and tvName.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvImage, 2);
    sViewsWithIds.put(R.id.ivGuid, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks the style as changed and bit 0x10 asks for a full rebind. The constructor resets
   * this value through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemSectionInventory2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects four views into the slot array before the private constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemSectionInventory2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Declares one observable local field, slot 0, which setStyle fills with the style.
    super(bindingComponent, root, 1
      , (CardView) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags that mapBindings used to locate the root and tvName.
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with 0x10 rather than ORing them in, so the next executeBindings
        // reruns every expression.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 3, 4, 32 and 18 select the asset model, background color, style and font color. Any
    // other id returns false, so callers can tell this layout has no such variable.
    if (3 == variableId) {
      setAssetModel((com.ralderel.model.AssetListModel) variable);
    }
    else if (4 == variableId) {
      setBackgroundColor((java.lang.Integer) variable);
    }
    else if (32 == variableId) {
      setStyle((com.ralderel.model.Style) variable);
    }
    else if (18 == variableId) {
      setFontColor((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAssetModel(@Nullable AssetListModel AssetModel) {
    this.mAssetModel = AssetModel;
  }
  @Override
  public void setBackgroundColor(@Nullable Integer BackgroundColor) {
    this.mBackgroundColor = BackgroundColor;
  }
  @Override
  public void setStyle(@Nullable Style Style) {
    // Moves the observer from any earlier style to this one, so later property changes on it reach
    // onFieldChange as local field 0.
    updateRegistration(0, Style);
    this.mStyle = Style;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  @Override
  public void setFontColor(@Nullable Integer FontColor) {
    this.mFontColor = FontColor;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeStyle((com.ralderel.model.Style) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStyle(Style Style, int fieldId) {
    // Field id 0 stands for a change to any property, so only that case sets the style bit. A
    // single named property change returns false and does not mark the binding dirty.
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
      // Snapshots and clears the flags under the lock. A setter that runs during this pass then
      // sets bits for the next pass instead of having them lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String styleHeaderFontColor = null;
    int tvNameTextColor = 0;
    com.ralderel.model.Style style = mStyle;

    // 0x11 combines the style bit 0x1 and the full-rebind bit 0x10, so either one recomputes the
    // color.
    if ((dirtyFlags & 0x11L) != 0) {
      if (style != null) {
        // read style.headerFontColor
        styleHeaderFontColor = style.getHeaderFontColor();
      }

      // black when the style has no header font color
      if (styleHeaderFontColor == null) {
        tvNameTextColor = getColorFromResource(tvName, android.R.color.black);
      }
      else {
        // safeUnbox turns a null from getColorForLayout into 0, a fully transparent color. For
        // example, a header font color string that the style cannot resolve gives tvName the text
        // color 0.
        tvNameTextColor = androidx.databinding.ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleHeaderFontColor) : null);
      }
    }
    if ((dirtyFlags & 0x11L) != 0) {
      this.tvName.setTextColor(tvNameTextColor);
    }
  }
}
