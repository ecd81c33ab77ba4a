/*
 * Connects the inventory scanning layout to its binding. The scanner, the barcode field and the
 * anchor view are located once by id and handed to the base class. Style and font color are only
 * stored: neither setter registers a listener, sets a dirty bit or requests a rebind.
 * executeBindings just clears the flags, so no view property is written from these variables.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;
import com.ralderel.R;
import com.ralderel.model.Style;

public class FragmentScanInventoryBindingImpl extends FragmentScanInventoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must match the casts in the private constructor. Slot 0 is the root.
    sViewsWithIds.put(R.id.vMenuAnchor, 1);
    sViewsWithIds.put(R.id.csvBarcodeScanner, 2);
    sViewsWithIds.put(R.id.etBarcode, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentScanInventoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at index 0 and the three id-mapped views at indices 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentScanInventoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (CodeScannerView) bindings[2]
        , (EditText) bindings[3]
        , (View) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets 0x4 and requests one pass. hasPendingBindings stays true until that pass clears the
    // flags.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any other id returns false, meaning the variable does not belong to this layout.
    boolean variableSet = true;
    // 32: style, 18: fontColor
    if (32 == variableId) {
      setStyle((Style) variable);
    }
    else if (18 == variableId) {
      setFontColor((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Both setters are plain stores, so the views are not refreshed when either value changes.
   */
  public void setStyle(@Nullable Style Style) {
    this.mStyle = Style;
  }
  public void setFontColor(@Nullable Integer FontColor) {
    this.mFontColor = FontColor;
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
    // Only fieldId 0, a whole-object change, sets bit 0x1. Any other property id returns false.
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
    // Clearing every bit is the whole effect of a pass here, and it makes hasPendingBindings
    // return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
