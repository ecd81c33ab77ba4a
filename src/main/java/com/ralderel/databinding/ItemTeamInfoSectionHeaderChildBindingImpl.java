/*
 * Colors the one text view of a section-header layout from an observable Style, using platform
 * white when the style has no header font color. setStyle and whole-object change events from the
 * style set dirty bit 0x1 and request a rebind, and invalidateAll sets 0x8. executeBindings takes
 * and clears the bits under the object lock. It then sets 0x20 or 0x10 locally to choose the null
 * or non-null branch before writing the text color.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTeamInfoSectionHeaderChildBindingImpl extends com.ralderel.databinding.ItemTeamInfoSectionHeaderChildBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemTeamInfoSectionHeaderChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a two-slot array built from the layout's tagged views: index 0 is
        // the root LinearLayout and index 1 the TextView. There are no included layouts or id-only
        // views, hence the two null tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTeamInfoSectionHeaderChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which setStyle fills through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, then tags the root with this
        // binding so the binding can be found from the view later.
        this.llBase.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits collapse into 0x8, which the
                // 0x9 mask in executeBindings treats the same as a style change.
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
        // backgroundColor
        if (4 == variableId) {
            setBackgroundColor((java.lang.Integer) variable);
        }
        // style
        else if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        // fontColor
        else if (18 == variableId) {
            setFontColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackgroundColor(@Nullable java.lang.Integer BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
    }

    @Override
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Moves the change listener in slot 0 from the old style to this one; passing null only
        // drops the old listener.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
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
    /**
     * Only whole-object notifications mark the style dirty; a change to a single style property
     * returns false and causes no recolor.
     */
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        // field id 0 means the whole object changed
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
            // Copying and clearing the flags in one locked step means a setter running during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.model.Style style = mStyle;

        int androidxDatabindingViewDataBindingSafeUnboxBackgroundColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxTvNameAndroidColorWhiteTvNameColorPrimaryDarkStyleTvNameColorFont = 0;
        java.lang.String styleTvNameColorFont = null;
        boolean styleTvNameColorFontNull = false;

        // Example: with a style whose header font color is null, dirtyFlags is 0x1, the 0x9 test
        // passes and 0x20 is added. The 0x10 block is then skipped and the text turns white. A
        // non-null color instead adds 0x10, and getColorForLayout supplies the color.
        if ((dirtyFlags & 0x9L) != 0) {

                if (style != null) {
                    styleTvNameColorFont = style.getHeaderFontColor();
                }

                styleTvNameColorFontNull = (styleTvNameColorFont) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(styleTvNameColorFontNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {

                if (style != null) {
                    // safeUnbox turns a null Integer from getColorForLayout into 0, a fully
                    // transparent color.
                    androidxDatabindingViewDataBindingSafeUnboxTvNameAndroidColorWhiteTvNameColorPrimaryDarkStyleTvNameColorFont = androidx.databinding.ViewDataBinding.safeUnbox(style.getColorForLayout(styleTvNameColorFont));
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {

                // white when the style has no header font color
                androidxDatabindingViewDataBindingSafeUnboxBackgroundColor = androidx.databinding.ViewDataBinding.safeUnbox(((styleTvNameColorFontNull) ? (getColorFromResource(tvName, android.R.color.white)) : (androidxDatabindingViewDataBindingSafeUnboxTvNameAndroidColorWhiteTvNameColorPrimaryDarkStyleTvNameColorFont)));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.tvName.setTextColor(androidxDatabindingViewDataBindingSafeUnboxBackgroundColor);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
