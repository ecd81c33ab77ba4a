/*
 * Applies the style's active-element color to the two terms labels and routes clicks on btTerms to
 * the fragment's onSelectTerms. setStyle marks bit 0x1, setFragment marks 0x2, and invalidateAll
 * marks 0x4. executeBindings snapshots and clears the word, then updates the listener when 0x6 is
 * hit and the text colors when 0x5 is hit. One OnClickListenerImpl is created on first use and
 * reused after that, with its target switched to whichever fragment is current.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.fragments.TosFragment;
import com.ralderel.model.Style;

public class TermsDownloadBindingImpl extends TermsDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only btTermsDownloading is found by id, at slot 4; slots 1 to 3 hold the views with
        // expressions, and slot 0 is the root.
        sViewsWithIds.put(R.id.btTermsDownloading, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mFragmentOnSelectTermsAndroidViewViewOnClickListener;

    public TermsDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 sizes the bindings array for slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TermsDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.btTerms.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTerms.setTag(null);
        this.tvTermsDownloading.setTag(null);
        setRootTag(root);
        // Runs after every view field is set, so the first pass can write to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (32 == variableId) {
            setStyle((Style) variable);
        }
        else if (19 == variableId) {
            setFragment((TosFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStyle(@Nullable Style Style) {
        // Moves the change listener in slot 0 to the new style, so notifications from it reach
        // onChangeStyle.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable TosFragment fragment) {
        // Unlike the style, the fragment is not observed; a rebind happens only through this
        // setter.
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 19 is the same id that setVariable routes to setFragment.
        notifyPropertyChanged(19);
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
        // Only field id 0 sets the style bit and asks for a rebind; other field ids return false.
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
            // Taken and cleared under the lock, so a change that arrives mid-pass leaves its own
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.fragments.TosFragment fragment = mFragment;
        com.ralderel.model.Style style = mStyle;
        OnClickListenerImpl fragmentOnSelectTermsAndroidViewViewOnClickListener = null;
        java.lang.String activeElementsColor = null;
        boolean styleActiveElementsColorNull = false;
        int styleActiveElementsColorInt = 0;
        int tvTermsTextColor = 0;
        int tvTermsDownloadingTextColor = 0;

        // 0x6L: either the fragment changed (0x2) or a full pass was forced (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null fragment the local listener stays null, so btTerms has its click
                // listener removed below.
                if (fragment != null) {
                    // read fragment::onSelectTerms
                    fragmentOnSelectTermsAndroidViewViewOnClickListener = (((mFragmentOnSelectTermsAndroidViewViewOnClickListener == null) ? (mFragmentOnSelectTermsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mFragmentOnSelectTermsAndroidViewViewOnClickListener)).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                if (style != null) {
                    // read style.activeElementsColor
                    activeElementsColor = style.getActiveElementsColor();
                }

                // A null style leaves activeElementsColor null, so this test is also true then.
                styleActiveElementsColorNull = (activeElementsColor) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(styleActiveElementsColorNull) {
                        dirtyFlags |= 0x10L;
                        // These bits go only into the local snapshot, to record which branch was
                        // taken; 0x8 and 0x20 together mark a non-null color.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // 0x28L matches only the non-null bits, so the style lookup is skipped when the color
        // string is null.
        if ((dirtyFlags & 0x28L) != 0) {
                // read style.getColorForLayout(activeElementsColor)
                styleActiveElementsColorInt = ViewDataBinding.safeUnbox(((style) != (null)) ? (style.getColorForLayout(activeElementsColor)) : (null));
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // read (activeElementsColor) == (null) ? @color/defaultMainPageTextFieldsFontColor : style.getColorForLayout(activeElementsColor)
                tvTermsDownloadingTextColor = ((styleActiveElementsColorNull) ? (getColorFromResource(tvTermsDownloading, R.color.defaultMainPageTextFieldsFontColor)) : (styleActiveElementsColorInt));
                tvTermsTextColor = ((styleActiveElementsColorNull) ? (getColorFromResource(tvTerms, R.color.defaultMainPageTextFieldsFontColor)) : (styleActiveElementsColorInt));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passing null here clears a listener that an earlier, non-null fragment had
            // installed.
            this.btTerms.setOnClickListener(fragmentOnSelectTermsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvTerms.setTextColor(tvTermsTextColor);
            this.tvTermsDownloading.setTextColor(tvTermsDownloadingTextColor);
        }
    }
    /**
     * Forwards a click to the fragment held in value, which setValue can replace without creating
     * a new listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private TosFragment value;
        public OnClickListenerImpl setValue(TosFragment value) {
            this.value = value;
            // Returning null for a null fragment makes the caller install no listener instead of
            // one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectTerms(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
        0x8L, 0x20L / 0x10L, 0x40L: style.activeElementsColor != null / == null
    flag mapping end*/
}
