/*
 * Applies the Style variable to the projects screen by painting the root ConstraintLayout with the
 * style's background color, or with the transparent color resource when no color is available.
 * setStyle registers the Style in observable slot 0, sets dirty bit 0x1 and requests a rebind. A
 * whole-object change notification from that Style reaches onFieldChange and sets the same bit.
 * executeBindings swaps the bits out under the lock and recomputes the background only when bit
 * 0x1 or the full-refresh bit 0x4 is present. The fragment variable is stored without touching any
 * view.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.R;
import com.ralderel.fragments.projectFragment.ProjectsFragment;
import com.ralderel.model.Style;

public class FragmentProjectsBindingImpl extends FragmentProjectsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids that carry no binding expression to their slots in the bindings array. Slot 0
    // is the root, and the slot numbers must match the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clSearch, 1);
    sViewsWithIds.put(R.id.ivSearch, 2);
    sViewsWithIds.put(pl.selvario.cfi.R.id.etSearch, 3);
    sViewsWithIds.put(R.id.ivRemoveText, 4);
    sViewsWithIds.put(pl.selvario.cfi.R.id.rvProjects, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentProjectsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root hierarchy once and fills a 6-element array (indices 0 to 5), so
    // every view is resolved in a single pass before the typed constructor runs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentProjectsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves exactly one observable slot, index 0, which setStyle uses for its Style
    // registration.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[1]
        , (AppCompatEditText) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[2]
        , (RecyclerView) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules a first pass so the background is applied even if no Style is ever set. With a
    // null Style, that pass picks the transparent color.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing. 0x4 alone is enough because every check in executeBindings
        // tests mask 0x5, which includes this bit.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit still set counts as pending, including the all-ones initial field value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any other id, so a caller can tell the variable does not belong to this
    // layout.
    boolean variableSet = true;
    // 2: allProjectsFragment, 32: style
    if (2 == variableId) {
      setAllProjectsFragment((ProjectsFragment) variable);
    }
    else if (32 == variableId) {
      setStyle((Style) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the fragment. It sets no dirty bit, requests no rebind, and executeBindings never
   * reads it.
   */
  public void setAllProjectsFragment(@Nullable ProjectsFragment AllProjectsFragment) {
    this.mAllProjectsFragment = AllProjectsFragment;
  }
  public void setStyle(@Nullable Style Style) {
    // Moves the slot-0 listener from the previous Style to the new one (or to none when null), so
    // later notifications from the new object reach onFieldChange.
    updateRegistration(0, Style);
    this.mStyle = Style;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners on this binding that variable 32 changed, then schedules executeBindings.
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only slot in use, so any other localFieldId returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeStyle((Style) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStyle(Style Style, int fieldId) {
    // Only fieldId 0, a whole-object change, marks the binding dirty. A notification for any
    // single property id returns false and triggers no rebind.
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
      // Copies and clears the flags atomically. A change that arrives during this pass therefore
      // sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String styleBackgroundColor = null;
    Style style = mStyle;
    int styleBackgroundColorInteger = 0;
    boolean styleBackgroundColorNull = false;
    int styleGetColorForLayoutStyleBackgroundColor = 0;

    // Example: a Style whose backgroundColor is null, or no Style at all, leaves
    // styleBackgroundColor null and adds bit 0x10. A non-null color adds 0x8 instead. These extra
    // bits exist only in the local copy.
    if ((dirtyFlags & 0x5L) != 0) {

            if (style != null) {
                // read style.backgroundColor
                styleBackgroundColor = style.getBackgroundColor();
            }

            // read style.backgroundColor == null
            styleBackgroundColorNull = styleBackgroundColor == null;
            if ((dirtyFlags & 0x5L) != 0) {
                if(styleBackgroundColorNull) {
                    // is null
                    dirtyFlags |= 0x10L;
                } else {
                    // is not null
                    dirtyFlags |= 0x8L;
                }
            }
    }
    // batch finished

    if ((dirtyFlags & 0x8L) != 0) {
        // getColorForLayout is called only on the non-null branch. safeUnbox turns a null Integer
        // result into 0, which is a fully transparent color.
        if (style != null) {
            // read style.getColorForLayout(style.backgroundColor)
            styleGetColorForLayoutStyleBackgroundColor = ViewDataBinding.safeUnbox(style.getColorForLayout(styleBackgroundColor));
        }
    }

    if ((dirtyFlags & 0x5L) != 0) {

            // read style.backgroundColor == null ? @color/transparent : style.getColorForLayout(style.backgroundColor)
            styleBackgroundColorInteger = styleBackgroundColorNull ? getColorFromResource(mboundView0, R.color.transparent) : styleGetColorForLayoutStyleBackgroundColor;
    }
    // batch finished

    if ((dirtyFlags & 0x5L) != 0) {
        // The chosen int is wrapped in a ColorDrawable and set as the root's background.
        ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(styleBackgroundColorInteger));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
