/*
 * Paints the brand fragment's root layout with the Style's background colour. setStyle observes
 * the new Style in slot 0, sets bit 0x1 and requests a rebind, and onFieldChange sets the same bit
 * when that Style reports a whole-object change. executeBindings then takes and clears the flags
 * and reads backgroundColor. It converts the colour through getColorForLayout when present and
 * sets a colour drawable on the root, using a transparent resource colour when the Style or its
 * colour is missing.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.selvario.cfi.R;

/**
 * View ids come from pl.selvario.cfi.R. The fallback colour comes from com.ralderel.R.
 */
public class BrandFragmentBindingImpl extends BrandFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two views have no binding tags, so their ids are mapped to slots 1 and 2 of the
        // three-slot array; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBackground, 1);
        sViewsWithIds.put(R.id.rvLocations, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BrandFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BrandFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs even with no Style, giving the root a transparent
        // background.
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
        boolean variableSet = true;
        // Only variable id 32 is accepted; it is also the id setStyle reports through
        // notifyPropertyChanged.
        if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Starts observing the new Style in slot 0 and stops observing the old one, so the new
        // Style's notifications reach onFieldChange.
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
        // A change to one property is ignored; only field id 0, the whole-object notification,
        // marks the background for recomputation.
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
            // Read and cleared under the lock, so a Style change during this pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.model.Style style = mStyle;
        java.lang.String styleBackgroundColor = null;

        boolean styleBackgroundColorNull = false;

        // 0x3 means a style change or a full invalidation; a null style leaves the colour string
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (style != null) {
                    // read style.backgroundColor
                    styleBackgroundColor = style.getBackgroundColor();
                }


                // read (style.backgroundColor) == null
                styleBackgroundColorNull = (styleBackgroundColor) == (null);
            // 0x4 and 0x8 are local bits, never stored back into mDirtyFlags, that select the
            // lookup or the transparent fallback below.
            if ((dirtyFlags & 0x3L) != 0) {
                if(styleBackgroundColorNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        java.lang.Integer styleBackgroundColorForLayout = null;
        int styleBackgroundColorValue = 0;
        // Example: a null style or a null backgroundColor sets only 0x8, so this lookup is skipped
        // and the transparent colour is used; a non-null string sets 0x4, and the looked-up
        // Integer is unboxed, with null becoming 0.
        if ((dirtyFlags & 0x4L) != 0) {



                if (style != null) {
                    // read style.getColorForLayout(style.backgroundColor)
                    styleBackgroundColorForLayout = style.getColorForLayout(styleBackgroundColor);
                }


                // read safeUnbox(style.getColorForLayout(style.backgroundColor))
                styleBackgroundColorValue = androidx.databinding.ViewDataBinding.safeUnbox(styleBackgroundColorForLayout);
        }
        int mboundView0Color = 0;
        if ((dirtyFlags & 0x3L) != 0) {



                // read (style.backgroundColor) == null ? @color/transparent : style.getColorForLayout(style.backgroundColor)
                mboundView0Color = ((styleBackgroundColorNull) ? (getColorFromResource(mboundView0, com.ralderel.R.color.transparent)) : (styleBackgroundColorValue));
        }
        // The root background is replaced only when bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView0Color));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): android.databinding.any
    flag mapping end*/
}
