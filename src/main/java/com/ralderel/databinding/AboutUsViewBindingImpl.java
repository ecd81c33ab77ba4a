/*
 * The concrete binding for about_us_view locates its views by ID and keeps a Style variable. The
 * static table maps four view IDs to slots 1–4 of the array that mapBindings fills, with the root
 * in slot 0. The constructor hands those slots to the base class's final fields. setStyle only
 * stores the style, and executeBindings only clears the dirty flags, so the views' contents are
 * not changed by binding.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;

public class AboutUsViewBindingImpl extends AboutUsViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlHolder, 1);
        sViewsWithIds.put(pl.selvario.cfi.R.id.wvAboutUs, 2);
        sViewsWithIds.put(pl.selvario.cfi.R.id.pdfView, 3);
        sViewsWithIds.put(pl.selvario.cfi.R.id.tvReadMore, 4);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    public AboutUsViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AboutUsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor (pdfView, rlHolder, tvReadMore,
        // wvAboutUs), not the slot order 3, 1, 4, 2.
        super(bindingComponent, root, 1
                , (com.github.barteksc.pdfviewer.PDFView) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.webkit.WebView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The constructor calls this, replacing the all-ones initial value with 0x2.
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32: style
        if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        else {
            // Any ID other than 32 is reported as not belonging to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // This stores the style only; it sets no dirty bit, requests no rebind and registers no
        // change observer.
        this.mStyle = Style;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStyle(com.ralderel.model.Style object, int fieldId) {
        // Field ID 0 means all properties changed; other IDs are ignored and return false, so they
        // trigger no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Done under the lock so a flag set from another thread is not torn by the reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
