/*
 * Keeps the section header's title color in step with a Style object. The constructor maps two
 * view slots, clears their tags and calls invalidateAll, which sets bit 0x8; setStyle and
 * whole-object changes from the observed style set bit 0x1. executeBindings takes and clears those
 * bits under the lock, reads the style's header color string, and colors tvName black when it is
 * null or with the style's resolved color otherwise.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTeamInfoSectionHeaderBindingImpl extends ItemTeamInfoSectionHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is located by id: both come from the slots, so no id map is needed.
    sViewsWithIds = null;
  }

  public ItemTeamInfoSectionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 2 covers slots 0 and 1, llBase and tvName.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemTeamInfoSectionHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.llBase.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Ensures a first pass that colors tvName, black while no style is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigned, not ORed: 0x8 alone requests a full rebind through the 0x9 mask.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids 4, 32 and 18 go to background color, style and font color; unknown ids return false.
    boolean variableSet = true;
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

  /**
   * Stores only: no dirty bit, no rebind, and executeBindings never reads it; setFontColor behaves
   * the same.
   */
  public void setBackgroundColor(@Nullable java.lang.Integer BackgroundColor) {
    this.mBackgroundColor = BackgroundColor;
  }

  public void setStyle(@Nullable com.ralderel.model.Style Style) {
    // Moves the listener for local field 0 to the new style so its change notifications reach
    // onFieldChange.
    updateRegistration(0, Style);
    this.mStyle = Style;
    synchronized(this) {
            mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  public void setFontColor(@Nullable java.lang.Integer FontColor) {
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

  private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
    // Only fieldId 0, a whole-style change, marks bit 0x1 and, by returning true, schedules a
    // rebind.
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
      dirtyFlags = mDirtyFlags;
      // Clearing inside the same lock keeps bits set during this pass for the next one.
      mDirtyFlags = 0;
    }
    java.lang.String styleHeaderFontColor = null;
    int colorForLayoutStyleHeaderFontColor = 0;
    com.ralderel.model.Style style = mStyle;
    boolean styleHeaderFontColorIsEmpty = false;
    int tvNameTextColor = 0;

    // Nothing runs unless bit 0x1 or 0x8 is set.
    if ((dirtyFlags & 0x9L) != 0) {



        // A null style leaves the string null, which leads to black.
        if (style != null) {
            // read style.headerFontColor
            styleHeaderFontColor = style.getHeaderFontColor();
        }


        // read style.headerFontColor == null
        styleHeaderFontColorIsEmpty = (styleHeaderFontColor) == (null);
      // mark which branch of the color expression has to be evaluated
      if((dirtyFlags & 0x9L) != 0) {
        // 0x20 marks the black branch, 0x10 the lookup branch.
        if(styleHeaderFontColorIsEmpty) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }
    }
    // The lookup runs only for a non-null string; safeUnbox turns a null result into 0.
    if ((dirtyFlags & 0x10L) != 0) {

        // read safeUnbox(style != null ? style.getColorForLayout(style.headerFontColor) : null)
        colorForLayoutStyleHeaderFontColor = androidx.databinding.ViewDataBinding.safeUnbox(((style) != (null)) ? (style.getColorForLayout(styleHeaderFontColor)) : (null));
    }
    if ((dirtyFlags & 0x9L) != 0) {

        // read style.headerFontColor == null ? @android:color/black : style.getColorForLayout(style.headerFontColor)
        tvNameTextColor = ((styleHeaderFontColorIsEmpty) ? (getColorFromResource(tvName, android.R.color.black)) : (colorForLayoutStyleHeaderFontColor));
    }
    if ((dirtyFlags & 0x9L) != 0) {

      this.tvName.setTextColor(tvNameTextColor);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
