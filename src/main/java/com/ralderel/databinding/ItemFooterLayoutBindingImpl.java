/*
 * Colors a footer item from a Style: the title takes the style's header font color and the base
 * layout takes its background color, falling back to black and R.color.defaultActivity
 * respectively. setStyle registers the style as observable slot 0, sets dirty bit 0x1 and requests
 * a rebind, and a change event from the style sets the same bit through onFieldChange.
 * invalidateAll uses bit 0x2, so mask 0x3 in executeBindings covers both triggers. executeBindings
 * takes and clears the flags under the lock, chooses each color through branch bits and then
 * applies both to the views.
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

public class ItemFooterLayoutBindingImpl extends ItemFooterLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public ItemFooterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // With no id map, both views come from tags, giving two slots: the RelativeLayout in slot 0
    // and the title in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemFooterLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.rlBase.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the invalidate-all bit, and it replaces any pending bits.
      mDirtyFlags = 0x2l;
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
    // Only id 32 is handled, and it is routed to setStyle; any other id returns false.
    if (32 == variableId) {
      setStyle((com.ralderel.model.Style) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStyle(@Nullable Style Style) {
    // Registers the style in slot 0 so that its change events reach onFieldChange before any
    // rebind.
    updateRegistration(0, Style);
    this.mStyle = Style;
    synchronized(this) {
      mDirtyFlags |= 0x1l;
    }
    // Notifies listeners of this binding that property 32 changed, then schedules the binding
    // pass.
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

  private boolean onChangeStyle(Style Style, int fieldId) {
    // Only field id 0 sets bit 0x1 and returns true; any other id is ignored.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so changes made during this pass are kept for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralderel.model.Style style = mStyle;
    java.lang.String headerFontColor = null;
    java.lang.String backgroundColor = null;
    boolean backgroundColorIsNull = false;
    boolean headerFontColorIsNull = false;
    int styleColorForLayoutHeaderFontColorInt = 0;
    int styleColorForLayoutBackgroundColorInt = 0;
    int tvTitleTextColor = 0;
    int rlBaseBackgroundColor = 0;

    if ((dirtyFlags & 0x3l) != 0) {



        if (style != null) {
          // read style.headerFontColor
          headerFontColor = style.getHeaderFontColor();
          // read style.backgroundColor
          backgroundColor = style.getBackgroundColor();
        }


        // read style.headerFontColor == null
        headerFontColorIsNull = (headerFontColor) == (null);
        // read style.backgroundColor == null
        backgroundColorIsNull = (backgroundColor) == (null);
      // Branch bits: 0x8 or 0x4 for a null or non-null header color, 0x20 or 0x10 for background.
      // For example, with a style that has a header color but no background, the flags 0x1 become
      // 0x25, so only the header colorForLayout call runs and the background uses defaultActivity.
      if((dirtyFlags & 0x3l) != 0) {
        if(headerFontColorIsNull) {
          dirtyFlags |= 0x8l;
        }
        else {
          dirtyFlags |= 0x4l;
        }
      }
      if((dirtyFlags & 0x3l) != 0) {
        if(backgroundColorIsNull) {
          dirtyFlags |= 0x20l;
        }
        else {
          dirtyFlags |= 0x10l;
        }
      }
    }
    // safeUnbox yields 0 when colorForLayout returns null or no style is set.
    if ((dirtyFlags & 0x10l) != 0) {
        // read style.colorForLayout(backgroundColor)
        styleColorForLayoutBackgroundColorInt = androidx.databinding.ViewDataBinding.safeUnbox(((style) != (null)) ? (style.getColorForLayout(backgroundColor)) : (null));
    }
    if ((dirtyFlags & 0x4l) != 0) {
        // read style.colorForLayout(headerFontColor)
        styleColorForLayoutHeaderFontColorInt = androidx.databinding.ViewDataBinding.safeUnbox(((style) != (null)) ? (style.getColorForLayout(headerFontColor)) : (null));
    }

    if ((dirtyFlags & 0x3l) != 0) {

        // fall back to the resource colors where the style has no color
        tvTitleTextColor = ((headerFontColorIsNull) ? (getColorFromResource(tvTitle, android.R.color.black)) : (styleColorForLayoutHeaderFontColorInt));
        rlBaseBackgroundColor = ((backgroundColorIsNull) ? (getColorFromResource(rlBase, R.color.defaultActivity)) : (styleColorForLayoutBackgroundColorInt));
    }
    if ((dirtyFlags & 0x3l) != 0) {

      // The background color is applied as a drawable made from the int, and the title color is
      // set directly.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlBase, androidx.databinding.adapters.Converters.convertColorToDrawable(rlBaseBackgroundColor));
      this.tvTitle.setTextColor(tvTitleTextColor);
    }
  }
  /**
   * The constructor's invalidateAll replaces this all-ones start value with 0x2 before the first
   * pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffl;
}
