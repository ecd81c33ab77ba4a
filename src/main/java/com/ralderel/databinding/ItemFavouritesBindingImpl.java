/*
 * Concrete favourites row binding that only locates its views: it records the three bindable
 * values but never writes anything to the views. The dirty flag word follows the same lock-guarded
 * pattern as the employee filter binding. invalidateAll and onChangeStyle set bits and
 * executeBindings clears them, but no bit selects any view update.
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

public class ItemFavouritesBindingImpl extends ItemFavouritesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array built by mapBindings, and slot 0 is left for the
   * root, llBase. The ids come from two different R classes, as imported.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivFavourite, 1);
    sViewsWithIds.put(com.ralderel.R.id.cv, 2);
    sViewsWithIds.put(com.ralderel.R.id.cvImage, 3);
    sViewsWithIds.put(com.ralderel.R.id.ivFavouriteBrand, 4);
    sViewsWithIds.put(com.ralderel.R.id.clContent, 5);
    sViewsWithIds.put(R.id.tvName, 6);
    sViewsWithIds.put(R.id.tvDescription, 7);
  }

  private long mDirtyFlags = -1L;

  public ItemFavouritesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 8 slots: the root plus the seven ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemFavouritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    // Only the root was found by tag, so it is the only tag to clear; the other seven views were
    // found by id.
    this.llBase.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // variable ids: backgroundColor = 4, style = 32, fontColor = 18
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
    this.mBackgroundColor = BackgroundColor;
  }
  /**
   * Stores the Style without registering an observer or requesting a rebind, so this setter never
   * leads to onFieldChange.
   */
  @Override
  public void setStyle(@Nullable Style Style) {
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
  private boolean onChangeStyle(Style object, int fieldId) {
    // Field id 0 sets bit 0x1, which only makes hasPendingBindings return true until the next pass
    // clears it.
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
    // Clears all flags. No view property is set, so a pass changes nothing on screen.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
