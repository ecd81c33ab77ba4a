/*
 * Concrete chat-thread item binding that locates the root layout and four text views, and keeps
 * the three bound variables in fields. Its setters store values without setting any dirty bit.
 * executeBindings only clears pending flags, so no view property is written here from these
 * variables. Only an invalidation or a change reported by the style marks the binding as pending.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import pl.selvario.cfi.R;

public class ItemChatThreadBindingImpl extends ItemChatThreadBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions are looked up by id and given slots 1 to 4. Slot
        // 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvUnreadMessagesCounter, 1);
        sViewsWithIds.put(com.ralderel.R.id.tvThreadName, 2);
        sViewsWithIds.put(com.ralderel.R.id.tvDateTime, 3);
        sViewsWithIds.put(com.ralderel.R.id.tvLastMessage, 4);
    }

    private long mDirtyFlags = -1L;

    public ItemChatThreadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root plus the four text views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChatThreadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the parameter it fills, matching the id table above. For example,
        // slot 3 becomes tvDateTime and slot 1 becomes tvUnreadMessagesCounter.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root's lookup tag is cleared here.
        this.llBase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 makes hasPendingBindings return true until the next executeBindings
                // clears the flags.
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
        // Ids 4, 32 and 18 select the background colour, the style and the font colour. A value of
        // the wrong type for a matched id throws ClassCastException at the cast.
        if (4 == variableId) {
            setBackgroundColor((java.lang.Integer) variable);
        }
        else if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        else if (18 == variableId) {
            setFontColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackgroundColor(@Nullable Integer backgroundColor) {
        // Stores only; no rebind is requested.
        this.mBackgroundColor = backgroundColor;
    }
    @Override
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        this.mStyle = Style;
    }
    @Override
    public void setFontColor(@Nullable Integer fontColor) {
        this.mFontColor = fontColor;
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
        // Only field id 0 sets bit 0x1; other field ids return false and leave the flags as they
        // are.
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
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass; it ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
