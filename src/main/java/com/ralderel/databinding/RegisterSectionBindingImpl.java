/*
 * Finds the three views of register_section through an id-to-slot table and passes them to the
 * base class, clearing the container's tag. Dirty bits live in mDirtyFlags under the object's
 * lock: invalidateAll sets the all bit, and a whole-Style change sets the style bit.
 * executeBindings only clears the bits, so the Style is stored and readable through getStyle but
 * changes no view.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralderel.compontent.banerViewPager.ViewPagerCustomDuration;
import com.ralderel.model.Style;

import pl.selvario.cfi.R;

public class RegisterSectionBindingImpl extends RegisterSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are found by id; slot 0, the container, is filled by mapBindings from the
        // layout itself.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.clClickableRegister, 2);
    }

    public RegisterSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A three-element array covers slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RegisterSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local id 0 for the Style, which onFieldChange expects.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (ViewPagerCustomDuration) bindings[1]
            );
        this.rlContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the all bit from the flag mapping below, so a binding
                // is always pending after construction.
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
        // variable id of style
        if (32 == variableId) {
            setStyle((Style) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other id, so the caller can tell the variable was ignored.
            return variableSet;
    }

    /**
     * Only stores the style: it registers no observer, sets no dirty bit and requests no rebind.
     */
    @Override
    public void setStyle(@Nullable Style Style) {
        this.mStyle = Style;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((Style) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) marks the style dirty; other field ids return false.
     */
    private boolean onChangeStyle(Style Style, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every pending bit and writes nothing to the views, which leaves hasPendingBindings
     * false until something dirties the binding again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; each method that reads or writes it does so inside
     * synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): _all
    flag mapping end*/
}
