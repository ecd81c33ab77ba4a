/*
 * Wires the favourites section to its views: a fixed id-to-slot table locates the root
 * ConstraintLayout, the container and the image. Pending work is kept as a bitmask guarded by the
 * instance lock. Bit 0x1 marks a change to the style field and bit 0x2 marks a full invalidation.
 * setStyle only stores the value, and executeBindings takes and clears the flags without touching
 * any view, so the style changes nothing on screen here.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralderel.model.Style;

import pl.selvario.cfi.R;

public class FavouritesSectionBindingImpl extends FavouritesSectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rlContainer, 1);
    sViewsWithIds.put(R.id.ivFavourites, 2);
  }

  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public FavouritesSectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and fills a 3-element array: slot 0 the root, slot 1 the container,
    // slot 2 the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FavouritesSectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observable local fields, which matches the single localFieldId 0
    // handled in onFieldChange.
    super(bindingComponent, root, 1
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag the root carried from the layout before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so after this only bit 0x2 is pending; requestRebind then
        // schedules executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, and the lock keeps this read consistent with the writers.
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
    // A fieldId of 0 stands for the whole object changing; other property ids return false and set
    // no flag.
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
      // Takes and clears the flags under the lock, so any flag set after this point stays pending
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): style
      flag 1 (0x2L): null
    flag mapping end*/
}
