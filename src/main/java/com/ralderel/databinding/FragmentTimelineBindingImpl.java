/*
 * Paints the timeline layout's root ConstraintLayout with the style's background color. setStyle
 * stores the style, observes it through slot 0 and sets dirty bit 0x1, while invalidateAll sets
 * 0x4. On either bit, executeBindings reads backgroundColor and sets the root background to a
 * color drawable of getColorForLayout's result, or of the app's transparent color when the string
 * is null. The timeline fragment is stored by its setter but marks nothing dirty and is read by no
 * binding here.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTimelineBindingImpl extends FragmentTimelineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is looked up by id, at index 1; index 0 is the root
        // ConstraintLayout, kept as mboundView0.
        sViewsWithIds.put(pl.selvario.cfi.R.id.rvTimeline, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Set to all ones here, then replaced in the constructor by invalidateAll with the
     * full-invalidation bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentTimelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0 for the style; the timeline fragment is not observed.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // 32 selects the style and 33 the timeline fragment; any other id returns false.
        if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        else if (33 == variableId) {
            setTimelineFragment((com.ralderel.fragments.timelineFragment.TimelineFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Stores the fragment without a dirty bit or rebind request, so assigning it alone never
     * refreshes the views.
     */
    public void setTimelineFragment(@Nullable com.ralderel.fragments.timelineFragment.TimelineFragment TimelineFragment) {
        this.mTimelineFragment = TimelineFragment;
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
        // Only fieldId 0 counts as a style change; other property ids return false and leave the
        // flags alone.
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
            // Copying and clearing the flags inside the lock lets a setStyle made during this pass
            // set 0x1 again for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.model.Style style = mStyle;
        java.lang.String styleBackgroundColor = null;
        boolean styleBackgroundColorNull = false;
        java.lang.Integer styleColorForLayoutBackgroundColor = null;
        int styleColorForLayoutBackgroundColorUnboxed = 0;
        int styleBackgroundColorMboundView0AndroidColorTransparent = 0;

        // 0x5 is the style bit or the full-invalidation bit; 0x8 then marks a non-null
        // backgroundColor and 0x10 a null one, used only within this pass.
        if ((dirtyFlags & 0x5L) != 0) {
                if (style != null) {
                    // read style.backgroundColor
                    styleBackgroundColor = style.getBackgroundColor();
                }

                // read style.backgroundColor == null
                styleBackgroundColorNull = (styleBackgroundColor) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(styleBackgroundColorNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                if (style != null) {
                    // read style.getColorForLayout(styleBackgroundColor)
                    styleColorForLayoutBackgroundColor = style.getColorForLayout(styleBackgroundColor);
                }
                // If getColorForLayout returns null, safeUnbox yields 0 and that value becomes the
                // background color.
                styleColorForLayoutBackgroundColorUnboxed = ViewDataBinding.safeUnbox(styleColorForLayoutBackgroundColor);
        }
        // Example: a style with a null backgroundColor takes the 0x10 branch, so getColorForLayout
        // is never called and the transparent color is read through mboundView0's context.
        if ((dirtyFlags & 0x5L) != 0) {
                // read style.backgroundColor == null ? @color/transparent : style.getColorForLayout(styleBackgroundColor)
                styleBackgroundColorMboundView0AndroidColorTransparent = styleBackgroundColorNull
                    ? getColorFromResource(mboundView0, com.ralderel.R.color.transparent) : styleColorForLayoutBackgroundColorUnboxed;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(styleBackgroundColorMboundView0AndroidColorTransparent));
        }
    }
}
