/*
 * Implements the manuals-section binding. Only the Style variable reaches the views, colouring the
 * name text from the style's header font colour, while the two colour setters just store values.
 * Setters and observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only what they cover. The
 * constructor maps the view tree first and then invalidates everything, so the first pass applies
 * every binding.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;

public class ItemManualsSectionBindingImpl extends ItemManualsSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps views that have ids but no binding expression into the bindings array: manualImage
        // to slot 2 and ivFavourite to slot 3. The constructor reads slots 0 and 1 as the root
        // layout and the name text.
        sViewsWithIds.put(R.id.manualImage, 2);
        sViewsWithIds.put(pl.selvario.cfi.R.id.ivFavourite, 3);
    }

    public ItemManualsSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemManualsSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers that were used to find these views during mapping.
        // setRootTag then links root to this binding so that bind can find it again.
        this.llBase.setTag(null);
        this.textManualName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any earlier bits are replaced by 0x8.
                // executeBindings treats 0x8 like a style change, which forces the text colour to
                // be recomputed.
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
        // Dispatches on the variable id. An id this layout does not declare returns false and
        // changes nothing.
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
    public void setBackgroundColor(@Nullable java.lang.Integer BackgroundColor) {
        // Only stores the value for getBackgroundColor. No dirty bit is raised, so this call alone
        // schedules no rebind. setFontColor below behaves the same way.
        this.mBackgroundColor = BackgroundColor;
    }
    @Override
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Moves the change listener in slot 0 from the old Style to the new one before storing it.
        // Later changes reported by the new style then reach onFieldChange.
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
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        // Only a report with field id 0 marks the style dirty. Returning true lets the base class
        // schedule a rebind, and false leaves the views as they are.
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
            // Copies and clears the flags under the lock. Bits that a setter sets during this pass
            // are then kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String styleHeaderFontColor = null;
        boolean styleHeaderFontColorNull = false;
        int androidxDatabindingViewDataBindingSafeUnboxStyleColorForLayoutStyleHeaderFontColor = 0;
        int styleHeaderFontColorNullTextManualNameAndroidColorBlack = 0;
        com.ralderel.model.Style style = mStyle;

        // 0x9 is the style bit (0x1) or full invalidation (0x8). A null style leaves the colour
        // string null, so it takes the missing-colour branch and adds 0x20; otherwise 0x10 is
        // added.
        if ((dirtyFlags & 0x9L) != 0) {

                if (style != null) {
                    // read style.headerFontColor
                    styleHeaderFontColor = style.getHeaderFontColor();
                }

                // read (style.headerFontColor) == (null)
                styleHeaderFontColorNull = (styleHeaderFontColor) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(styleHeaderFontColorNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {

                // Runs only when a header colour exists. safeUnbox turns a null result from
                // getColorForLayout into 0.
                if (style != null) {
                    // read style.getColorForLayout(style.headerFontColor)
                    androidxDatabindingViewDataBindingSafeUnboxStyleColorForLayoutStyleHeaderFontColor = ViewDataBinding.safeUnbox(style.getColorForLayout(styleHeaderFontColor));
                }
        }

        // Example: after invalidateAll with no style set, 0x20 is set and the text becomes
        // android's black.
        if ((dirtyFlags & 0x9L) != 0) {

                // read ((style.headerFontColor) == (null)) ? (@android:color/black) : (style.getColorForLayout(style.headerFontColor))
                styleHeaderFontColorNullTextManualNameAndroidColorBlack = ((styleHeaderFontColorNull) ? (getColorFromResource(textManualName, android.R.color.black)) : (androidxDatabindingViewDataBindingSafeUnboxStyleColorForLayoutStyleHeaderFontColor));
        }

        if ((dirtyFlags & 0x9L) != 0) {

            this.textManualName.setTextColor(styleHeaderFontColorNullTextManualNameAndroidColorBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 3 (0x8L): null
        flag 4 (0x10L): (style.headerFontColor) == (null) is false
        flag 5 (0x20L): (style.headerFontColor) == (null) is true
    flag mapping end*/
}
