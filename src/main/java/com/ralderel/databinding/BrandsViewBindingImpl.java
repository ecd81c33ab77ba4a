/*
 * Holds the Style variable for brands_view and keeps a bitmask of dirty flags that records what
 * needs rebinding. Construction maps the inflated tree into a two-slot array, gives slot 1 to the
 * base as the list, tags the root and calls invalidateAll. A fresh binding therefore reports
 * pending work until executeBindings clears the mask. Values arrive either through setVariable
 * with id 32 or through the typed setter.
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

public class BrandsViewBindingImpl extends BrandsViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 in the mapped array; slot 0 holds the root RelativeLayout.
    sViewsWithIds.put(R.id.rvBrands, 1);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public BrandsViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 2 covers every slot index used here: the root at 0 and the list at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private BrandsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the mask rather than OR-ing into it, so after construction it drops from
        // all bits set to just 0x2.
        mDirtyFlags = 0x2L;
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
    if (32 == variableId) {
      setStyle((Style) variable);
    }
    else {
      // Any other id returns false, which tells the caller this layout has no such variable; a
      // non-null value of the wrong type for id 32 throws ClassCastException at the cast.
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setStyle(@Nullable Style Style) {
    this.mStyle = Style;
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): style
      flag 1 (0x2L): null
    flag mapping end*/
}
