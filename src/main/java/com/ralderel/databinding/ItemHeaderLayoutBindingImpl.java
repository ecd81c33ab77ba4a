/*
 * Binds a header layout whose root is a single TextView to an observable Style. The header text
 * colour comes from the style's header font colour. setStyle and change callbacks set dirty bits
 * and request a rebind, and executeBindings clears them and applies the colour. If the style gives
 * no colour, black is used.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHeaderLayoutBindingImpl extends ItemHeaderLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means the style changed and bit 0x2 means everything is invalid. Bits 0x4 and 0x8
     * only appear on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses one slot and no id table: slot 0 is the root, which is also the header TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.tvInventoryHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2 so the next pass recomputes the colour.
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
        // Only id 32, the style, is known here; any other id returns false.
        if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Moves the observer at local field 0 onto the new Style before storing it.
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
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        // Only a change with field id 0 marks the style dirty and triggers a rebind.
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
            // Takes a snapshot of the bits and clears them under the lock, so a change that
            // arrives during binding schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.model.Style style = mStyle;
        int textViewTvInventoryHeaderAndroidColorBlack = 0;
        java.lang.String styleHeaderFontColor = null;
        boolean styleHeaderFontColorNull = false;
        java.lang.Integer styleHeaderFontColorColorInt = null;
        int styleHeaderFontColorSafeUnbox = 0;

        // 0x3 is style changed or full invalidation. With a null style the colour string stays
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (style != null) {
                    styleHeaderFontColor = style.getHeaderFontColor();
                }
                styleHeaderFontColorNull = styleHeaderFontColor == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(styleHeaderFontColorNull) {
                        // 0x8 marks the fallback branch and 0x4 the style-colour branch. These
                        // bits only gate the lookup below.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {
                if (style != null) {
                    styleHeaderFontColorColorInt = style.getColorForLayout(styleHeaderFontColor);
                }
            // A null result from getColorForLayout unboxes to 0.
            styleHeaderFontColorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(styleHeaderFontColorColorInt);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // a missing header color falls back to black
                if (styleHeaderFontColorNull) {
                        textViewTvInventoryHeaderAndroidColorBlack = getColorFromResource(tvInventoryHeader, android.R.color.black);
                }
                else {
                        textViewTvInventoryHeaderAndroidColorBlack = styleHeaderFontColorSafeUnbox;
                }
        }
        // Writes the colour only when it was just derived.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvInventoryHeader.setTextColor(textViewTvInventoryHeaderAndroidColorBlack);
        }
    }
}
