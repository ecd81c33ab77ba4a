/*
 * Binds the find_us_view_old layout, whose root is a ConstraintLayout holding the address text.
 * The constructor fills a two-slot view array, stores the views and marks everything dirty.
 * Pending state is a lock-guarded bitmask: 0x1 for a style change, 0x2 for a full invalidation.
 * setStyle only stores the value, and executeBindings clears the flags without updating the
 * address view.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralderel.model.Style;

import pl.selvario.cfi.R;

public class FindUsViewOldBindingImpl extends FindUsViewOldBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvLocationAddress, 1);
  }

  private final ConstraintLayout mboundView0;

  /**
   * All bits set at first, so work is reported as pending from construction onward.
   */
  private long mDirtyFlags = -1L;

  public FindUsViewOldBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 2 is the array size: the root at index 0 and the address view at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FindUsViewOldBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable local field, which matches the localFieldId 0 that onFieldChange dispatches.
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any earlier bits with 0x2 alone, then asks for a rebind.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True whenever any bit is set, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 32 is the generated id of the "style" variable
    if (32 == variableId) {
      setStyle((com.ralderel.model.Style) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setStyle(@Nullable Style Style) {
    this.mStyle = Style;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeStyle((com.ralderel.model.Style) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
    // Only fieldId 0, meaning the whole style changed, sets bit 0x1; any other id returns false.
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
      // Swaps the flags out under the lock, so flags raised concurrently are kept for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): style
      flag 1 (0x2L): null
    flag mapping end*/
}
