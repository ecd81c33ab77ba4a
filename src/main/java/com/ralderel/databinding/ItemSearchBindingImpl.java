/*
 * Holds the Style, font color and background color variables without binding any of them into
 * views. The setters only assign the fields, and executeBindings only clears the dirty flags, so
 * the views keep whatever the layout itself sets. The two views are captured once in the
 * constructor for callers to use directly.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;

public class ItemSearchBindingImpl extends ItemSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // tvLastSearch is found by id in slot 1; the root in slot 0 is found by its binding tag.
    sViewsWithIds.put(R.id.tvLastSearch, 1);
  }

  public ItemSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 slots: the root and tvLastSearch.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemSearchBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[1]
        );
    // Clears the root's binding tag after mapping.
    this.llBase.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full refresh sets bit 0x8 and requests a rebind, whose executeBindings pass just
        // clears it.
        mDirtyFlags = 0x8L;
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
    // Ids 4, 32 and 18 select the background color, the style and the font color; any other id
    // returns false.
    if (4 == variableId) {
      setBackgroundColor((Integer) variable);
    }
    else if (32 == variableId) {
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

  @Override
  public void setBackgroundColor(@Nullable Integer BackgroundColor) {
    // Sets no dirty bit and requests no rebind, so the value is visible only through the getter.
    this.mBackgroundColor = BackgroundColor;
  }

  @Override
  public void setStyle(@Nullable Style Style) {
    // The style is stored without being registered in observable slot 0.
    this.mStyle = Style;
  }

  @Override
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
    // Only fieldId 0 sets bit 0x1; other ids return false.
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
    // nothing is bound to the variables, only the dirty flags are cleared
    synchronized(this) {
      // Clearing every bit makes hasPendingBindings report false until something sets a bit again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
