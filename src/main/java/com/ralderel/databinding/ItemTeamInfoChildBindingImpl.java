/*
 * Keeps the child team-info row's two text colors in step with a Style object. The constructor
 * maps five view slots, clears their tags and calls invalidateAll, which sets bit 0x8; setStyle
 * and whole-object changes from the observed style set bit 0x1. executeBindings takes and clears
 * those bits under the lock, reads only the style's secondary color string, and gives tvName and
 * tvTime black when it is null or the style's resolved color otherwise.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;

public class ItemTeamInfoChildBindingImpl extends ItemTeamInfoChildBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // ivGuid and llTeamInfo are found by id and placed in slots 3 and 4, after the three views in
    // slots 0 to 2.
    sViewsWithIds.put(R.id.ivGuid, 3);
    sViewsWithIds.put(R.id.llTeamInfo, 4);
  }

  public ItemTeamInfoChildBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 5 covers slot indices 0 through 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemTeamInfoChildBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.llBase.setTag(null);
    this.tvName.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    // Ensures a first pass that colors both text views, black while no style is set.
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
    // Ids 4, 32 and 18 go to background color, style and font color; each id matches one branch,
    // so the test order has no effect. Unknown ids return false.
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
   * Stores only: no dirty bit, no rebind, and executeBindings never reads it; setFontColor below
   * behaves the same.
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
    com.ralderel.model.Style style = mStyle;
    boolean styleSecondaryFontColorIsEmpty = false;
    java.lang.String styleSecondaryFontColor = null;
    int colorForLayoutStyleSecondaryFontColor = 0;
    int tvNameTextColor = 0;
    int tvTimeTextColor = 0;

    // Nothing runs unless the style bit 0x1 or the invalidate bit 0x8 is set.
    if ((dirtyFlags & 0x9L) != 0) {



        // A null style leaves the string null, which leads to black for both views.
        if (style != null) {
            // read style.secondaryFontColor
            styleSecondaryFontColor = style.getSecondaryFontColor();
        }


        // read style.secondaryFontColor == null
        styleSecondaryFontColorIsEmpty = (styleSecondaryFontColor) == (null);
      // mark which branch of the color expressions has to be evaluated
      if((dirtyFlags & 0x9L) != 0) {
        // Here tvName also takes the secondary color; 0x20 and 0x80 mark black for the two views,
        // 0x10 and 0x40 the lookup.
        if(styleSecondaryFontColorIsEmpty) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
        }
      }
    }
    // One lookup serves both views and only runs for a non-null string; safeUnbox turns a null
    // result into 0.
    if ((dirtyFlags & 0x50L) != 0) {

        // read safeUnbox(style != null ? style.getColorForLayout(style.secondaryFontColor) : null)
        colorForLayoutStyleSecondaryFontColor = androidx.databinding.ViewDataBinding.safeUnbox(((style) != (null)) ? (style.getColorForLayout(styleSecondaryFontColor)) : (null));
    }
    if ((dirtyFlags & 0x9L) != 0) {

        // read style.secondaryFontColor == null ? @android:color/black : style.getColorForLayout(style.secondaryFontColor)
        tvNameTextColor = ((styleSecondaryFontColorIsEmpty) ? (getColorFromResource(tvName, android.R.color.black)) : (colorForLayoutStyleSecondaryFontColor));
        // Example: secondaryFontColor null sets 0x20 and 0x80, skips the lookup and gives both
        // views black; a non-null value sets 0x10 and 0x40 and both views get the same looked-up
        // int.
        tvTimeTextColor = ((styleSecondaryFontColorIsEmpty) ? (getColorFromResource(tvTime, android.R.color.black)) : (colorForLayoutStyleSecondaryFontColor));
    }
    if ((dirtyFlags & 0x9L) != 0) {

      this.tvName.setTextColor(tvNameTextColor);
      this.tvTime.setTextColor(tvTimeTextColor);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
