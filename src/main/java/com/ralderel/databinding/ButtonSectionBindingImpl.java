/*
 * Stores the Style variable for button_section and tracks outstanding rebinding in a dirty
 * bitmask, guarded by the binding's own monitor. The constructor maps the tree into three slots,
 * passes them to the base in its constructor order, clears the root's tag and calls invalidateAll.
 * From then until executeBindings clears the mask, hasPendingBindings answers true.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralderel.model.Style;

import pl.selvario.cfi.R;

public class ButtonSectionBindingImpl extends ButtonSectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvButton, 1);
    sViewsWithIds.put(R.id.tvName, 2);
  }

  public ButtonSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ButtonSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The RelativeLayout at slot 0 is also the container field, so its tag is cleared through
    // rlContainer and no separate root field is kept.
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    rlContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // From the all-ones initial value this leaves 0x2; a later Style change reported through
        // onChangeStyle makes it 0x3.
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
    // Only field id 0 marks the Style dirty and returns true; any other field id leaves the mask
    // untouched and returns false.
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
