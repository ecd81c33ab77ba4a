/*
 * Concrete binding for the employee filter row: it pushes colours from a Style onto the row's
 * views and falls back to fixed resource colours when a Style colour is missing. mDirtyFlags is
 * shared state guarded by synchronized(this): setters and change callbacks set bits, requestRebind
 * schedules a pass, and executeBindings snapshots and clears the flags before reading mStyle. Bit
 * 0x1 marks a Style change and 0x8 a full invalidation, and only these two bits start view
 * updates. The font and background colour integers are stored but are not read during binding.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralderel.R;
import com.ralderel.model.Style;

public class ItemEmployeeFilterBindingImpl extends ItemEmployeeFilterBinding {

  /**
   * Both are null because the layout includes no other layouts and its views are found by tag
   * rather than by id.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public ItemEmployeeFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 5 views; index 0 is the root ConstraintLayout, which becomes clMain.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemEmployeeFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[4]
        );
    // Clears the tags that were used to locate each view during mapping, now that every view is
    // held in a field.
    this.checkbox.setTag(null);
    this.clMain.setTag(null);
    this.radio.setTag(null);
    this.tvName.setTag(null);
    this.v.setTag(null);
    setRootTag(root);
    // Queues the first full pass so the views get colours even if setStyle is never called; with a
    // null style, every view takes its fallback colour.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 on its own is enough, since executeBindings treats either bit of 0x9 (style or
        // everything) as the trigger for all five views.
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
    // variable ids: backgroundColor = 4, fontColor = 18, style = 32
    if (4 == variableId) {
      setBackgroundColor((Integer) variable);
    }
    else if (18 == variableId) {
      setFontColor((Integer) variable);
    }
    else if (32 == variableId) {
      setStyle((Style) variable);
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
  public void setFontColor(@Nullable Integer FontColor) {
    this.mFontColor = FontColor;
  }
  @Override
  public void setStyle(@Nullable Style Style) {
    // Points observable slot 0 at the new Style, replacing any previous one, so its change
    // notifications reach onFieldChange with local id 0.
    updateRegistration(0, Style);
    this.mStyle = Style;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners of this binding that the style variable changed, then schedules a pass that
    // will see bit 0x1.
    notifyPropertyChanged(32);
    super.requestRebind();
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
    // Only field id 0, the whole-object change, marks the style dirty. A change reported for one
    // named property returns false and does not rebind.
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
    // Copies and clears the flags under the lock, so a change that arrives during the pass sets
    // fresh bits and gets its own pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads mStyle once, and every colour below comes from this snapshot; a null style leaves all
    // four strings null.
    com.ralderel.model.Style style = mStyle;
    java.lang.String styleBackgroundColor = null;
    java.lang.String styleBordersAndDividersColor = null;
    java.lang.String styleParagraphFontColor = null;
    java.lang.String styleActiveElementsColor = null;
    boolean styleBackgroundColorJavaLangObjectNull = false;
    boolean styleBordersAndDividersColorJavaLangObjectNull = false;
    boolean styleParagraphFontColorJavaLangObjectNull = false;
    boolean styleActiveElementsColorJavaLangObjectNull = false;
    int paragraphFontLayoutColor = 0;
    int backgroundLayoutColor = 0;
    int bordersAndDividersLayoutColor = 0;
    int activeElementsLayoutColor = 0;
    int tvNameTextColor = 0;
    int radioButtonTint = 0;
    int clMainBackgroundColor = 0;
    int checkboxButtonTint = 0;
    int vBackgroundColor = 0;

    if ((dirtyFlags & 0x9L) != 0) {

            if (style != null) {
                // read style.getBackgroundColor()
                styleBackgroundColor = style.getBackgroundColor();
                // read style.getBordersAndDividersColor()
                styleBordersAndDividersColor = style.getBordersAndDividersColor();
                // read style.getParagraphFontColor()
                styleParagraphFontColor = style.getParagraphFontColor();
                // read style.getActiveElementsColor()
                styleActiveElementsColor = style.getActiveElementsColor();
            }

            // read style.getBackgroundColor() == null
            styleBackgroundColorJavaLangObjectNull = (styleBackgroundColor) == (null);
            // read style.getBordersAndDividersColor() == null
            styleBordersAndDividersColorJavaLangObjectNull = (styleBordersAndDividersColor) == (null);
            // read style.getParagraphFontColor() == null
            styleParagraphFontColorJavaLangObjectNull = (styleParagraphFontColor) == (null);
            // read style.getActiveElementsColor() == null
            styleActiveElementsColorJavaLangObjectNull = (styleActiveElementsColor) == (null);
        // Each check adds a local bit that records which branch a view takes: one bit means the
        // string is null and the fallback resource is used, the other means it is present and gets
        // converted. Example: after invalidateAll with only the paragraph font colour null,
        // dirtyFlags becomes 0x8 | 0x20 | 0x100 | 0x1000 | 0x40 | 0x400 = 0x1568.
        if((dirtyFlags & 0x9L) != 0) {
            if(styleBackgroundColorJavaLangObjectNull) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x9L) != 0) {
            if(styleBordersAndDividersColorJavaLangObjectNull) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
        }
        if((dirtyFlags & 0x9L) != 0) {
            if(styleParagraphFontColorJavaLangObjectNull) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }
        // The active elements colour sets two bits per branch because both the radio and the
        // checkbox depend on it; 0x440 below tests for the non-null case through either bit.
        if((dirtyFlags & 0x9L) != 0) {
            if(styleActiveElementsColorJavaLangObjectNull) {
                dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
            }
        }
    }

    // Converts a colour only when its string is present. safeUnbox turns a null result from
    // getColorForLayout into 0 (fully transparent), and that value is then applied.
    if ((dirtyFlags & 0x10L) != 0) {

            // read style.getColorForLayout(style.getParagraphFontColor())
            paragraphFontLayoutColor = androidx.databinding.ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleParagraphFontColor) : null);
    }
    if ((dirtyFlags & 0x100L) != 0) {

            // read style.getColorForLayout(style.getBackgroundColor())
            backgroundLayoutColor = androidx.databinding.ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleBackgroundColor) : null);
    }
    if ((dirtyFlags & 0x1000L) != 0) {

            // read style.getColorForLayout(style.getBordersAndDividersColor())
            bordersAndDividersLayoutColor = androidx.databinding.ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleBordersAndDividersColor) : null);
    }
    if ((dirtyFlags & 0x440L) != 0) {

            // read style.getColorForLayout(style.getActiveElementsColor())
            activeElementsLayoutColor = androidx.databinding.ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleActiveElementsColor) : null);
    }

    // Picks each view's colour: black text, orange tints, a white row background and a transparent
    // line when the matching Style colour is missing.
    if ((dirtyFlags & 0x9L) != 0) {

            // read style.getParagraphFontColor() == null ? @android:color/black : layout color
            tvNameTextColor = ((styleParagraphFontColorJavaLangObjectNull) ? (getColorFromResource(tvName, android.R.color.black)) : (paragraphFontLayoutColor));
            // read style.getActiveElementsColor() == null ? @color/orange : layout color
            radioButtonTint = ((styleActiveElementsColorJavaLangObjectNull) ? (getColorFromResource(radio, R.color.orange)) : (activeElementsLayoutColor));
            // read style.getBackgroundColor() == null ? @color/white : layout color
            clMainBackgroundColor = ((styleBackgroundColorJavaLangObjectNull) ? (getColorFromResource(clMain, R.color.white)) : (backgroundLayoutColor));
            // read style.getActiveElementsColor() == null ? @color/orange : layout color
            checkboxButtonTint = ((styleActiveElementsColorJavaLangObjectNull) ? (getColorFromResource(checkbox, R.color.orange)) : (activeElementsLayoutColor));
            // read style.getBordersAndDividersColor() == null ? @color/transparent : layout color
            vBackgroundColor = ((styleBordersAndDividersColorJavaLangObjectNull) ? (getColorFromResource(v, R.color.transparent)) : (bordersAndDividersLayoutColor));
    }

    if ((dirtyFlags & 0x9L) != 0) {
        // api target 21
        if(getBuildSdkInt() >= 21) {

            this.checkbox.setButtonTintList(Converters.convertColorToColorStateList(checkboxButtonTint));
            this.radio.setButtonTintList(Converters.convertColorToColorStateList(radioButtonTint));
        }
        // convertColorToDrawable wraps the int in a ColorDrawable before it is set as the
        // background.
        ViewBindingAdapter.setBackground(this.clMain, Converters.convertColorToDrawable(clMainBackgroundColor));
        this.tvName.setTextColor(tvNameTextColor);
        ViewBindingAdapter.setBackground(this.v, Converters.convertColorToDrawable(vBackgroundColor));
    }
  }
}
