/*
 * Colors the info text view of the transaction time layout with the style's secondary font color,
 * or platform black when the style has none. setStyle and whole-object change events set dirty bit
 * 0x1, and invalidateAll sets 0x2. executeBindings then adds 0x4 or 0x8 to tell a present
 * secondary color from a missing one before writing the text color.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralderel.model.Style;

public class ItemTransactionTimeLayoutBindingImpl extends ItemTransactionTimeLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemTransactionTimeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, both from layout tags: index 0 is the root RelativeLayout and index 1 the
        // info TextView. There are no id-only views, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTransactionTimeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags used to locate the views and links the root back to this binding.
        this.rlTransactionTime.setTag(null);
        this.tvInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 32 is accepted; any other id returns false without touching the
        // binding.
        boolean variableSet = true;
        // style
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
        // Slot 0 is the only observable slot, matching the 1 passed to super; null unregisters the
        // old style.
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
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }
    /**
     * Returns false for property-level changes on the style, so only a whole-object change forces
     * a recolor.
     */
    private boolean onChangeStyle(Style Style, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means bits set by a setter during this pass survive to the
            // next one.
            mDirtyFlags = 0;
        }
        com.ralderel.model.Style style = mStyle;

        int androidxDatabindingViewDataBindingSafeUnboxTvInfoAndroidColorBlackTvInfoTextColorPrimaryDarkStyleSubLocationNameColorFont = 0;
        int androidxDatabindingViewDataBindingSafeUnboxTvInfoAndroidColorBlackTvInfoTextColorPrimaryDarkStyleSubLocationNameColorFont1 = 0;
        java.lang.String styleSubLocationNameColorFont = null;
        boolean styleSubLocationNameColorFontNull = false;

        // Example: after invalidateAll with no style, dirtyFlags is 0x2, the secondary color stays
        // null and 0x8 is added. The 0x4 lookup is then skipped and tvInfo turns black.
        if ((dirtyFlags & 0x3L) != 0) {

                if (style != null) {
                    styleSubLocationNameColorFont = style.getSecondaryFontColor();
                }

                styleSubLocationNameColorFontNull = (styleSubLocationNameColorFont) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(styleSubLocationNameColorFontNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {
                if (style != null) {
                    // safeUnbox yields 0, a transparent color, if getColorForLayout returns null.
                    androidxDatabindingViewDataBindingSafeUnboxTvInfoAndroidColorBlackTvInfoTextColorPrimaryDarkStyleSubLocationNameColorFont1 = androidx.databinding.ViewDataBinding.safeUnbox(style.getColorForLayout(styleSubLocationNameColorFont));
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // black when the style has no secondary font color
                androidxDatabindingViewDataBindingSafeUnboxTvInfoAndroidColorBlackTvInfoTextColorPrimaryDarkStyleSubLocationNameColorFont = androidx.databinding.ViewDataBinding.safeUnbox(((styleSubLocationNameColorFontNull) ? (getColorFromResource(tvInfo, android.R.color.black)) : (androidxDatabindingViewDataBindingSafeUnboxTvInfoAndroidColorBlackTvInfoTextColorPrimaryDarkStyleSubLocationNameColorFont1)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvInfo.setTextColor(androidxDatabindingViewDataBindingSafeUnboxTvInfoAndroidColorBlackTvInfoTextColorPrimaryDarkStyleSubLocationNameColorFont);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
