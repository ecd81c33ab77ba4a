/*
 * Binds the form-section layout by storing the style, font color and background color without
 * applying any of them to the views. setStyle assigns the field without registering it or marking
 * anything dirty, and executeBindings only clears the dirty flags. As a result, a binding pass
 * leaves all three views unchanged and turns hasPendingBindings to false.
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

public class ItemFormSectionBindingImpl extends ItemFormSectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageForm, 1);
    // The two image views have ids but no binding expressions, so they are mapped by id into slots
    // 1 and 2, which match the casts in the constructor.
    sViewsWithIds.put(pl.selvario.cfi.R.id.ivFavourite, 2);
  }

  public ItemFormSectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the LinearLayout in slot 0 and the two id-mapped image views in slots 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemFormSectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Only the base layout's tag is cleared, because the two image views were found by id rather
    // than by tag.
    this.llBase.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 is the invalidate-all bit and replaces pending bits; it makes hasPendingBindings
      // true until the next pass.
      mDirtyFlags = 0x8l;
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
    // Ids 4, 32 and 18 go to the background, style and font color setters; any other id returns
    // false.
    if (4 == variableId) {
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
  public void setBackgroundColor(@Nullable Integer BackgroundColor) {
    this.mBackgroundColor = BackgroundColor;
  }

  @Override
  public void setStyle(@Nullable Style Style) {
    // Assigns only, with no registration, dirty bit or rebind request.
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
        return onChangeStyle((com.ralderel.model.Style) object, fieldId);
    }
    return false;
  }

  private boolean onChangeStyle(Style Style, int fieldId) {
    // Field id 0 sets bit 0x1 and returns true, and any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1l;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears every bit under the lock without reading any bound value, so no view property is set
    // here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Replaced by 0x8 when the constructor calls invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffl;
}
