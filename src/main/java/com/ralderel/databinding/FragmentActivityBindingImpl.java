/*
 * Colours the points texts and the separator of fragment_activity from the current Style. setStyle
 * registers the style for change callbacks, marks bit 0x1 and requests a rebind. executeBindings
 * then picks a colour for each view. It reads the header and border colour names and, when a name
 * is null, uses the platform black. When a name is present, it resolves that name through
 * getColorForLayout. Bits 0x4 to 0x80 are set only inside executeBindings, on its local copy, to
 * record which branch each colour takes.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.model.Style;

import pl.selvario.cfi.R;

public class FragmentActivityBindingImpl extends FragmentActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivBackground, 4);
    sViewsWithIds.put(R.id.rvHistory, 5);
  }

  private final ConstraintLayout mboundView0;

  /**
   * All bits set at first, so work is pending before invalidateAll narrows the flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root at index 0, the points label, value and separator at 1 to 3, then the
    // background and the list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[4]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the layout tags on the three views that executeBindings updates, once they are
    // matched.
    this.tvPoints.setTag(null);
    this.tvPointsValue.setTag(null);
    this.vSeparator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Leaves only 0x2 set; 0x3 checks in executeBindings still fire, so every view is
        // recoloured.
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
    // Registers the new style as local field 0, so its change callbacks reach onFieldChange;
    // passing null drops the previous registration.
    updateRegistration(0, Style);
    this.mStyle = Style;
    synchronized(this) {
      // Bit 0x1 makes the next executeBindings pass through every 0x3 check.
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
    // Only fieldId 0, the whole-object change, marks the style dirty; other property ids return
    // false.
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
      // Works on a local copy; the bits ORed in below never reach mDirtyFlags.
      mDirtyFlags = 0;
    }
    java.lang.String style1BordersAndDividersColor = null;
    java.lang.String styleHeaderFontColor = null;
    java.lang.Integer styleColorForLayoutHeaderFontColor = null;
    boolean styleHeaderFontColorNull = false;
    int styleColorForLayoutHeaderFontColorInt = 0;
    com.ralderel.model.Style style = mStyle;
    boolean styleBordersAndDividersColorNull = false;
    int styleColorForLayoutBordersAndDividersColorInt = 0;
    java.lang.Integer styleColorForLayoutBordersAndDividersColor = null;
    int tvPointsJavaLangObjectNull = 0;
    int tvPointsValueJavaLangObjectNull = 0;
    int vSeparatorJavaLangObjectNull = 0;

    // Either a new style (0x1) or a full invalidation (0x2) triggers a recompute; a null style
    // leaves both colour names null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (style != null) {
          // read style.headerFontColor
          styleHeaderFontColor = style.getHeaderFontColor();
          // read style.bordersAndDividersColor
          style1BordersAndDividersColor = style.getBordersAndDividersColor();
        }


        // read style.headerFontColor == null
        styleHeaderFontColorNull = (styleHeaderFontColor) == (null);
        // read style.bordersAndDividersColor == null
        styleBordersAndDividersColorNull = (style1BordersAndDividersColor) == (null);
        // Header null sets 0x8|0x20, otherwise 0x4|0x10; the 0x14 test below is true only for a
        // non-null header colour.
        if((dirtyFlags & 0x3L) != 0) {
          if(styleHeaderFontColorNull) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
          }
        }
        // Border null sets 0x80, otherwise 0x40; only 0x40 leads to resolving the border colour.
        if((dirtyFlags & 0x3L) != 0) {
          if(styleBordersAndDividersColorNull) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }
    }
    // Example: flags 0x1 with the header set and the border null give 0x1|0x4|0x10|0x80. This
    // block is skipped, and the separator falls back to black.
    if ((dirtyFlags & 0x40L) != 0) {

          if (style != null) {
            // read style.getColorForLayout(style.bordersAndDividersColor)
            styleColorForLayoutBordersAndDividersColor = style.getColorForLayout(style1BordersAndDividersColor);
          }
          // safeUnbox turns a null Integer into 0, so an unresolved name gives colour 0 rather
          // than an exception.
          styleColorForLayoutBordersAndDividersColorInt = safeUnbox(styleColorForLayoutBordersAndDividersColor);
    }
    // Entered only for a non-null header colour, so getColorForLayout is never called with a null
    // header name.
    if ((dirtyFlags & 0x14L) != 0) {

          if (style != null) {
            // read style.getColorForLayout(style.headerFontColor)
            styleColorForLayoutHeaderFontColor = style.getColorForLayout(styleHeaderFontColor);
          }
          styleColorForLayoutHeaderFontColorInt = safeUnbox(styleColorForLayoutHeaderFontColor);
    }
    // Each view takes black from its own resources when its name is null; otherwise it takes the
    // resolved int.
    if ((dirtyFlags & 0x3L) != 0) {

        // read (style.headerFontColor == null) ? @android:color/black : style.headerFontColor
        tvPointsJavaLangObjectNull = ((styleHeaderFontColorNull) ? (getColorFromResource(tvPoints, android.R.color.black)) : (styleColorForLayoutHeaderFontColorInt));
        // read (style.headerFontColor == null) ? @android:color/black : style.headerFontColor
        tvPointsValueJavaLangObjectNull = ((styleHeaderFontColorNull) ? (getColorFromResource(tvPointsValue, android.R.color.black)) : (styleColorForLayoutHeaderFontColorInt));
        // read (style.bordersAndDividersColor == null) ? @android:color/black : style.bordersAndDividersColor
        vSeparatorJavaLangObjectNull = ((styleBordersAndDividersColorNull) ? (getColorFromResource(vSeparator, android.R.color.black)) : (styleColorForLayoutBordersAndDividersColorInt));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.tvPoints.setTextColor(tvPointsJavaLangObjectNull);
      this.tvPointsValue.setTextColor(tvPointsValueJavaLangObjectNull);
      // The separator colour becomes a ColorDrawable background; the two texts change only their
      // text colour.
      ViewBindingAdapter.setBackground(this.vSeparator, Converters.convertColorToDrawable(vSeparatorJavaLangObjectNull));
    }
  }
  /* flag mapping
      flag 0 (0x1L): style
      flag 1 (0x2L): null
    flag mapping end*/
}
