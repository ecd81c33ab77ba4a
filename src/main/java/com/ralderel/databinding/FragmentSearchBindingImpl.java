/*
 * Colors the search screen from its Style. The style's background color fills both message panels,
 * and its paragraph font color tints both message texts. Null values fall back to the transparent
 * resource and to the platform black, respectively. setStyle and whole-object notifications from
 * the registered Style set dirty bit 0x1, and invalidateAll sets 0x2. executeBindings reads both
 * colors once, records which branch each takes in extra local bits, calls getColorForLayout only
 * for non-null values, then writes all four view properties.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralderel.R;
import com.ralderel.model.Style;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the four views with no binding expression are found by id, in slots 5 to 8. Slots 1 to
    // 4 hold the color-bound views, which mapBindings finds through their layout tags; the
    // constructor clears those tags afterwards.
    sViewsWithIds.put(R.id.ivNoResults, 5);
    sViewsWithIds.put(R.id.ivEnterPhrase, 6);
    sViewsWithIds.put(pl.selvario.cfi.R.id.nestedScroll, 7);
    sViewsWithIds.put(pl.selvario.cfi.R.id.llMain, 8);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: index 0 for the root and indices 1 to 8 for the child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order. For example, clEnterPhrase
    // comes from slot 3 and clNoResults from slot 1.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[1]
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[5]
        , (LinearLayout) bindings[8]
        , (NestedScrollView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.clEnterPhrase.setTag(null);
    this.clNoResults.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvEnterPhrase.setTag(null);
    this.tvNoResults.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which applies the fallback colors even if no Style is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit here. Every check in executeBindings uses mask 0x3, which
        // covers it and the style bit 0x1.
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
    // 32: style
    if (32 == variableId) {
      setStyle((Style) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setStyle(@Nullable Style Style) {
    // Moves the slot-0 listener to the new Style, or drops it when null, so later notifications
    // from that object reach onFieldChange.
    updateRegistration(0, Style);
    this.mStyle = Style;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Announces variable 32 to listeners on this binding, then schedules executeBindings.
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
  private boolean onChangeStyle(Style Style, int fieldId) {
    // Only fieldId 0 marks the binding dirty. A notification for a single property id returns
    // false, so the colors are not recomputed.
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
      // Swaps the flags out under the lock, so a change during the pass sets new bits and triggers
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String styleBackgroundColor = null;
    String styleParagraphFontColor = null;
    Style style = mStyle;
    boolean styleBackgroundColorNull = false;
    boolean styleParagraphFontColorNull = false;
    int styleGetColorForLayoutStyleBackgroundColor = 0;
    int styleGetColorForLayoutStyleParagraphFontColor = 0;
    int clEnterPhraseBackgroundColor = 0;
    int clNoResultsBackgroundColor = 0;
    int tvEnterPhraseTextColor = 0;
    int tvNoResultsTextColor = 0;

    if ((dirtyFlags & 0x3L) != 0) {

            // With a null Style, both reads are skipped, both colors stay null, and both fallback
            // branches are taken.
            if (style != null) {
                // read style.backgroundColor
                styleBackgroundColor = style.getBackgroundColor();
                // read style.paragraphFontColor
                styleParagraphFontColor = style.getParagraphFontColor();
            }

            styleBackgroundColorNull = styleBackgroundColor == null;
            styleParagraphFontColorNull = styleParagraphFontColor == null;

            if ((dirtyFlags & 0x3L) != 0) {
                // Null background adds 0x8|0x20; non-null adds 0x4|0x10. Only 0x4 and 0x10 are
                // tested later, through mask 0x14.
                if(styleBackgroundColorNull) {
                    // is null
                    dirtyFlags |= 0x8L | 0x20L;
                } else {
                    // is not null
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                // Null paragraph color adds 0x80|0x200; non-null adds 0x40|0x100. Mask 0x140 below
                // tests the non-null pair.
                if(styleParagraphFontColorNull) {
                    // is null
                    dirtyFlags |= 0x80L | 0x200L;
                } else {
                    // is not null
                    dirtyFlags |= 0x40L | 0x100L;
                }
            }
    }
    // batch finished

    if ((dirtyFlags & 0x140L) != 0) {
        // Example: paragraphFontColor non-null sets 0x40|0x100, so this call runs. safeUnbox maps
        // a null result from it to 0.
        if (style != null) {
            // read style.getColorForLayout(style.paragraphFontColor)
            styleGetColorForLayoutStyleParagraphFontColor = ViewDataBinding.safeUnbox(style.getColorForLayout(styleParagraphFontColor));
        }
    }

    if ((dirtyFlags & 0x14L) != 0) {
        // Runs only when backgroundColor is non-null (bits 0x4 or 0x10). A null result from
        // getColorForLayout becomes 0.
        if (style != null) {
            // read style.getColorForLayout(style.backgroundColor)
            styleGetColorForLayoutStyleBackgroundColor = ViewDataBinding.safeUnbox(style.getColorForLayout(styleBackgroundColor));
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // Each view resolves its own fallback resource, but both panels get the same background
        // and both texts get the same font color.
        clEnterPhraseBackgroundColor = styleBackgroundColorNull ? getColorFromResource(clEnterPhrase, R.color.transparent) : styleGetColorForLayoutStyleBackgroundColor;
        clNoResultsBackgroundColor = styleBackgroundColorNull ? getColorFromResource(clNoResults, R.color.transparent) : styleGetColorForLayoutStyleBackgroundColor;
        tvNoResultsTextColor = styleParagraphFontColorNull ? getColorFromResource(tvNoResults, android.R.color.black) : styleGetColorForLayoutStyleParagraphFontColor;
        tvEnterPhraseTextColor = styleParagraphFontColorNull ? getColorFromResource(tvEnterPhrase, android.R.color.black) : styleGetColorForLayoutStyleParagraphFontColor;
    }
    // batch finished

    if ((dirtyFlags & 0x3L) != 0) {
        // Backgrounds are applied as ColorDrawables built from the ints; text colors are set
        // directly.
        ViewBindingAdapter.setBackground(this.clEnterPhrase, Converters.convertColorToDrawable(clEnterPhraseBackgroundColor));
        ViewBindingAdapter.setBackground(this.clNoResults, Converters.convertColorToDrawable(clNoResultsBackgroundColor));
        this.tvEnterPhrase.setTextColor(tvEnterPhraseTextColor);
        this.tvNoResults.setTextColor(tvNoResultsTextColor);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
