/*
 * Implements the project details binding, which paints one background color from the bound Style
 * onto three views: the root scroll view, the logo and the main layout. setStyle registers the
 * style for change events, sets a dirty bit and requests a rebind. executeBindings takes and
 * clears the flags under the lock on this, reads the style's background color string, and gives
 * all three views either its converted color or a transparent fallback. The fragment variable is
 * only stored and sets no dirty bit.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralderel.R;
import com.ralderel.fragments.projectFragment.ProjectDetailsFragment;
import com.ralderel.model.Style;

public class FragmentProjectDetailsBindingImpl extends FragmentProjectDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No slots are looked up by id; mapBindings fills slots 0 to 2, which the constructor
        // casts to the scroll view, the logo and the main layout.
        sViewsWithIds = null;
    }
    @NonNull
    private final NestedScrollView mboundView0;
    // bit 0: style changed, bit 2: full rebind; higher bits pick fallback or style colors
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentProjectDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count, one for each bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentProjectDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, which setStyle uses for the style.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.ivLogo.setTag(null);
        this.llMain.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first pass set the backgrounds even when no style is ever given; in that case
        // all three views become transparent.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2 alone, inside the 0x5 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // 28 selects the fragment and 32 the style; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        // 28: projectDetailsFragment, 32: style
        if (28 == variableId) {
            setProjectDetailsFragment((ProjectDetailsFragment) variable);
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
     * Stores the value only: no dirty bit is set and no rebind is requested.
     */
    public void setProjectDetailsFragment(@Nullable ProjectDetailsFragment ProjectDetailsFragment) {
        this.mProjectDetailsFragment = ProjectDetailsFragment;
    }
    public void setStyle(@Nullable Style Style) {
        // Moves observation slot 0 to the new style; passing null removes the listener.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 32, the same id that setVariable maps to the style.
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
        // 0: the whole style object changed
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
        // Takes and zeroes the flags under the lock, so bits set by a concurrent setStyle carry
        // over to the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Style style = mStyle;
        java.lang.String styleGetBackgroundColor = null;
        boolean backgroundColorNull = false;
        int colorForLayoutBackgroundColor = 0;
        int ivLogoBackground = 0;
        int mboundView0Background = 0;
        int llMainBackground = 0;

        // Bit 0 (style change) or bit 2 (full rebind) enters this path. A null style leaves the
        // string null, which takes the transparent path.
        if ((dirtyFlags & 0x5L) != 0) {
            if (style != null) {
                styleGetBackgroundColor = style.getBackgroundColor();
            }

            backgroundColorNull = (styleGetBackgroundColor) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                // A color that is set gives 0x8, 0x20 and 0x80, which together make the 0xa8 mask,
                // so the single conversion below runs once and serves all three views.
                if(backgroundColorNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0xa8L) != 0) {
                // safeUnbox turns a null result from getColorForLayout into 0.
                colorForLayoutBackgroundColor = ViewDataBinding.safeUnbox(((style) == (null)) ? (null) : (style.getColorForLayout(styleGetBackgroundColor)));
        }

        // an unset background color falls back to transparent
        if ((dirtyFlags & 0x5L) != 0) {
                // All three views get the same value; the fallback is resolved per view because
                // getColorFromResource uses that view to reach its resources.
                ivLogoBackground = backgroundColorNull ? getColorFromResource(this.ivLogo, R.color.transparent) : colorForLayoutBackgroundColor;
                mboundView0Background = backgroundColorNull ? getColorFromResource(this.mboundView0, R.color.transparent) : colorForLayoutBackgroundColor;
                llMainBackground = backgroundColorNull ? getColorFromResource(this.llMain, R.color.transparent) : colorForLayoutBackgroundColor;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Each int is wrapped in a ColorDrawable before it is set as a background.
            ViewBindingAdapter.setBackground(this.ivLogo, Converters.convertColorToDrawable(ivLogoBackground));
            ViewBindingAdapter.setBackground(this.llMain, Converters.convertColorToDrawable(llMainBackground));
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0Background));
        }
    }
}
