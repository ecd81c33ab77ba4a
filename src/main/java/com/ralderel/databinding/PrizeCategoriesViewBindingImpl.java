/*
 * Binds a layout made of a RelativeLayout root and one RecyclerView, exposing the list through the
 * base class and accepting a style variable. The style is stored, but no view property is driven
 * by it. executeBindings only clears the dirty bits, so each rebind request ends with no view
 * update, whether it comes from invalidateAll in the constructor or from a style change reported
 * through onFieldChange. The dirty bits are read and written only inside blocks synchronized on
 * the instance.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.selvario.cfi.R;

public class PrizeCategoriesViewBindingImpl extends PrizeCategoriesViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the RecyclerView's id to slot 1 of the bindings array; slot 0 holds the root, which is
     * why mapBindings is asked for 2 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvPrizeCategories, 1);
    }

    private final android.widget.RelativeLayout rootLayout;

    /**
     * Bit 0x1 marks a style change and 0x2 a full invalidation; the constructor's invalidateAll
     * replaces this all-ones start value with 0x2.
     */
    private long dirtyFlags = -1L;
    public PrizeCategoriesViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PrizeCategoriesViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker tag that mapBindings read on the root, leaving the tag empty.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the generated id of the style variable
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
        this.mStyle = Style;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed slot, since the base was given a count of 1,
                // so every other id reports no change.
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expression reads the style, so a pass only resets the bits, which makes
        // hasPendingBindings return false again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /*flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
