/*
 * Colors tvGoToGallery's text from a Style through Android data binding. setStyle registers the
 * style on local field 0, sets dirty bit 0x1 and requests a rebind. invalidateAll sets 0x2, and
 * onChangeStyle sets 0x1 when the style reports a change. executeBindings clears the flags under
 * the lock and reads activeElementsColor. It converts that string with getColorForLayout when it
 * is non-null and otherwise uses black, then sets the text color.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralderel.model.Style;

import pl.selvario.cfi.R;

public class GallerySectionBindingImpl extends GallerySectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot map for views found only by id, indices 2 to 11. Slot 0 is the root and slot 1 is
        // tvGoToGallery, both found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clGoToGallery, 2);
        sViewsWithIds.put(R.id.ivGoToGallery, 3);
        sViewsWithIds.put(R.id.ivDefaultGallery, 4);
        sViewsWithIds.put(R.id.clSectionGallery, 5);
        sViewsWithIds.put(com.ralderel.R.id.glStart, 6);
        sViewsWithIds.put(com.ralderel.R.id.glEnd, 7);
        sViewsWithIds.put(R.id.ivGalleryPicture1, 8);
        sViewsWithIds.put(R.id.ivGalleryPicture2, 9);
        sViewsWithIds.put(R.id.ivGalleryPicture3, 10);
        sViewsWithIds.put(R.id.ivGalleryPicture4, 11);
    }

    public GallerySectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array, one slot for each index from 0 to 11 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GallerySectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the style in slot 0. bindings[0], the root,
        // becomes clMain.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root and tvGoToGallery carried binding tags, so only those two are reset once
        // the views are held in fields.
        this.clMain.setTag(null);
        this.tvGoToGallery.setTag(null);
        // Links the root view to this binding, then schedules the first full pass.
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
        boolean variableSet = true;
        if (32 == variableId) {
            setStyle((Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the slot 0 listener to the new style, marks bit 0x1, notifies listeners with id 32,
     * then requests a rebind.
     */
    public void setStyle(@Nullable Style Style) {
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
                return onChangeStyle((Style) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other id leaves the flags alone.
     */
    private boolean onChangeStyle(Style Style, int fieldId) {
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
            mDirtyFlags = 0;
        }
        java.lang.String styleActiveElementsColor = null;
        com.ralderel.model.Style style = mStyle;
        java.lang.Integer styleActiveElementsColorGetColorForLayoutParamColor = null;
        int activeElementsColorGetColorForLayoutInt = 0;
        int activeElementsColorInt = 0;
        boolean styleActiveElementsColorIsNull = false;

        // 0x3 is 0x1|0x2, a style change or invalidateAll. A null style leaves the color string
        // null.
        long dirtyFlagsFlag = dirtyFlags & 0x3L;
        if (dirtyFlagsFlag != 0) {

                if (style != null) {
                    // read style.activeElementsColor
                    styleActiveElementsColor = style.getActiveElementsColor();
                }


                // read style.activeElementsColor == null
                styleActiveElementsColorIsNull = (styleActiveElementsColor) == (null);
            // Bit 0x4 marks a present color and 0x8 a null one. Only 0x4 gates the conversion
            // below.
            if((dirtyFlags & 0x3L) != 0) {
                if(styleActiveElementsColorIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // safeUnbox yields 0 if getColorForLayout returns null.
        if ((dirtyFlags & 0x4L) != 0) {

                if (style != null) {
                    // read style.getColorForLayout(style.activeElementsColor)
                    styleActiveElementsColorGetColorForLayoutParamColor = style.getColorForLayout(styleActiveElementsColor);
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(style.getColorForLayout(style.activeElementsColor))
                activeElementsColorGetColorForLayoutInt = androidx.databinding.ViewDataBinding.safeUnbox(styleActiveElementsColorGetColorForLayoutParamColor);
        }

        // For example, a null activeElementsColor sets 0x8 but not 0x4, so the conversion is
        // skipped and the text becomes android.R.color.black.
        if ((dirtyFlags & 0x3L) != 0) {
            if(styleActiveElementsColorIsNull) {
                activeElementsColorInt = getColorFromResource(tvGoToGallery, android.R.color.black);
            }
            else {
                activeElementsColorInt = activeElementsColorGetColorForLayoutInt;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvGoToGallery.setTextColor(activeElementsColorInt);
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
