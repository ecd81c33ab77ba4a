/*
 * Paints the root ConstraintLayout of the links layout with the background color of an observable
 * Style. setStyle and change notifications from the style set bit 0x1 and request a rebind, while
 * invalidateAll sets 0x4. executeBindings snapshots those bits, reads the background string,
 * converts it with getColorForLayout or falls back to a transparent resource color, and sets the
 * result as the root background. The ProjectsFragment variable is only stored.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.fragments.projectFragment.ProjectsFragment;
import com.ralderel.model.Style;

import pl.selvario.cfi.R;

public class FragmentLinksBindingImpl extends FragmentLinksBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvLinks, 1);
    }

    /**
     * Root view from slot 0 of the bindings array and the only view this class recolors; rvLinks
     * sits in slot 1 and is found by id.
     */
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public FragmentLinksBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root layout and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentLinksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 alone, which still passes the 0x5 mask, so the next pass repaints the
            // background.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the fragment and 32 the style; unknown ids return false.
        if (2 == variableId) {
            setAllProjectsFragment((ProjectsFragment) variable);
        } else if (32 == variableId) {
            setStyle((Style) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAllProjectsFragment(@Nullable ProjectsFragment AllProjectsFragment) {
        // Only stores the value: unlike setStyle, it registers no observer, sets no dirty bit and
        // requests no rebind.
        this.mAllProjectsFragment = AllProjectsFragment;
    }

    @Override
    public void setStyle(@Nullable Style Style) {
        // Moves the observer for local field 0 to the new style, so its change notifications
        // arrive through onFieldChange.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStyle((Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(Style Style, int fieldId) {
        // Only field id 0 marks the style dirty; other property ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; bits set while this pass runs schedule another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stylegetColorForLayoutStyleBackgroundColor = 0;
        Style style = mStyle;
        java.lang.String styleBackgroundColor = null;
        int backgroundColorInt = 0;
        boolean stylenullStylegetBackgroundColor = false;

        if ((dirtyFlags & 0x5L) != 0) {

                if (style != null) {
                    // read style.BackgroundColor
                    styleBackgroundColor = style.getBackgroundColor();
                }

                // read style.BackgroundColor == null
                stylenullStylegetBackgroundColor = (styleBackgroundColor) == (null);
            // Bit 0x8 records a present background string and 0x10 a missing one; only 0x8 allows
            // the getColorForLayout call below. Example: a null style leaves the string null and
            // sets 0x10, so the root becomes transparent.
            if((dirtyFlags & 0x5L) != 0) {
                if(stylenullStylegetBackgroundColor) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // safeUnbox turns a null result from getColorForLayout into 0.
        if ((dirtyFlags & 0x8L) != 0) {
            // read style.getColorForLayout(style.BackgroundColor)
            stylegetColorForLayoutStyleBackgroundColor = ViewDataBinding.safeUnbox((style != null) ? style.getColorForLayout(styleBackgroundColor) : null);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // a missing background color falls back to transparent
            backgroundColorInt = (stylenullStylegetBackgroundColor)
                    ? getColorFromResource(mboundView0, com.ralderel.R.color.transparent)
                    : stylegetColorForLayoutStyleBackgroundColor;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The color is wrapped in a ColorDrawable and set as the root background, replacing
            // any background from the layout.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundColorInt));
        }
    }
}
