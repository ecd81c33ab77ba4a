/*
 * Holds a Style variable for the gallery layout but applies it to no view. setStyle and
 * whole-object changes on the Style set bit 0x1 and ask for a rebind, and invalidateAll sets 0x2.
 * A pass only zeroes mDirtyFlags, which is all that turns hasPendingBindings false. The five child
 * views are located by id into slots 1 to 5 and handed to the superclass once, in the constructor.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;

/**
 * Style maps to bit 0x1, a full rebind to 0x2. The five views are found by id; executeBindings
 * only clears the bits.
 */
public class FragmentGalleryBindingImpl extends FragmentGalleryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers are the indices the constructor reads back from bindings, so a change
    // here must match the casts there.
    sViewsWithIds.put(R.id.rvGallery, 1);
    sViewsWithIds.put(R.id.clEmptyGallery, 2);
    sViewsWithIds.put(R.id.clSendPhoto, 3);
    sViewsWithIds.put(R.id.ivSendingPhoto, 4);
    sViewsWithIds.put(R.id.tvSending, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root in slot 0 and the views in 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views go to super in its parameter order, slots 2, 3, 4, 1 and 5, not in slot order; 1 is
    // the single observed field, the style.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment: any pending 0x1 is replaced, harmless since a pass does the same work
        // either way.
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
    // Id 32 is the style variable; anything else returns false.
    if (32 == variableId) {
      setStyle((com.ralderel.model.Style) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setStyle(@Nullable com.ralderel.model.Style Style) {
    // Registers the Style in slot 0 so its change events reach onFieldChange case 0.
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
        return onChangeStyle((com.ralderel.model.Style) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
    // Only a whole-object change marks the binding dirty; single-property changes return false.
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
    // With no expression reading the style, setStyle only schedules a pass that clears the bits.
    synchronized(this) {
      // No view of this layout has a binding expression; clearing the flags is all a pass does.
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
