/*
 * Binds a Style's background color to the mails-list layout, whose root is a RelativeLayout. Only
 * tabsMails has a binding expression: its background becomes the resolved background color,
 * falling back to the app's black color resource when the Style or its backgroundColor is null.
 * setStyle registers the style in observed slot 0, sets bit 0x1 and schedules a rebind, and
 * onFieldChange sets the same bit when the style reports a change. setActivityMailsFragment only
 * stores its argument. executeBindings clears the flags under the lock and updates tabsMails only
 * when bit 0x1 or 0x4 is set.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralderel.model.Style;

import pl.selvario.cfi.R;

public class FragmentActivityMailsBindingImpl extends FragmentActivityMailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression get indices 2 to 6; index 0 is the root and index 1 is
        // tabsMails, whose tag the constructor clears.
        sViewsWithIds.put(R.id.ivBackground, 2);
        sViewsWithIds.put(com.ralderel.R.id.tabRezervations, 3);
        sViewsWithIds.put(com.ralderel.R.id.tabMails, 4);
        sViewsWithIds.put(R.id.swipeRefresh, 5);
        sViewsWithIds.put(R.id.rvActivity, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentActivityMailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6; a view given a higher index would need a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentActivityMailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local slot is the Style's; the fragment variable is not observed, so it needs
        // no slot.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.google.android.material.tabs.TabItem) bindings[4]
            , (com.google.android.material.tabs.TabItem) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabsMails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit in this class is 0x4, so the 0x5 masks in executeBindings
                // react to it or to the style bit 0x1.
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
        boolean variableSet = true;
        // Variable id 1 goes to the fragment setter and 32 to the style setter; any other id
        // returns false.
        if (1 == variableId) {
            setActivityMailsFragment((com.ralderel.fragments.activityFragment.ActivityMailsListFragment) variable);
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
    public void setActivityMailsFragment(@Nullable com.ralderel.fragments.activityFragment.ActivityMailsListFragment ActivityMailsFragment) {
        // Stores the fragment without setting a dirty bit or requesting a rebind, so changing only
        // the fragment does not rerun executeBindings.
        this.mActivityMailsFragment = ActivityMailsFragment;
    }

    @Override
    public void setStyle(@Nullable Style Style) {
        // Moves observation in slot 0 to the new Style before storing it, so onFieldChange hears
        // only from the current style.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Only field id 0 marks the style dirty; other field ids return false and cause no rebind.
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
            // Snapshot and clear under the lock, so changes arriving during binding set fresh bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String styleBackgroundColor = null;
        int styleBackgroundColorJavaLangObjectNullAndroidColorBlackColorForLayoutStyleBackgroundColorInt = 0;
        boolean styleBackgroundColorJavaLangObjectNull = false;

        Style mStyle = this.mStyle;


        if ((dirtyFlags & 0x5L) != 0) {



                // A null Style leaves backgroundColor null, which selects the black fallback
                // below.
                if (mStyle != null) {
                    // read Style.backgroundColor
                    styleBackgroundColor = mStyle.getBackgroundColor();
                }


                // read Style.backgroundColor == null
                styleBackgroundColorJavaLangObjectNull = (styleBackgroundColor) == (null);
                // Records the chosen branch in the local copy, 0x10 for the fallback and 0x8 for
                // the Style's color.
                if((dirtyFlags & 0x5L) != 0) {
                    if(styleBackgroundColorJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read Style.backgroundColor == null ? @color/black : Style.getColorForLayout(Style.backgroundColor)
                    styleBackgroundColorJavaLangObjectNullAndroidColorBlackColorForLayoutStyleBackgroundColorInt = ((styleBackgroundColorJavaLangObjectNull) ? (getColorFromResource(tabsMails, com.ralderel.R.color.black)) : (ViewDataBinding.safeUnbox(mStyle != null ? mStyle.getColorForLayout(styleBackgroundColor) : null)));
        }
        // Example: a Style whose backgroundColor is null gives tabsMails a drawable of the app's
        // black color resource; a non-null one uses getColorForLayout's result, or 0 if that
        // returns null.
        if ((dirtyFlags & 0x5L) != 0) {

            // Sets the color as a drawable background on the tab layout; no other view in this
            // layout is changed by a rebind.
            ViewBindingAdapter.setBackground(this.tabsMails, Converters.convertColorToDrawable(styleBackgroundColorJavaLangObjectNullAndroidColorBlackColorForLayoutStyleBackgroundColorInt));
        }
    }
    // dirty flags: 0x1 style changed, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
