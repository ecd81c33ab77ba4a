/*
 * Concrete binding for the loading layout. It finds the views once by slot index, tracks changed
 * inputs in a bit mask, and on each binding pass recolours tvLoading from the current Style.
 * setStyle registers the style for change events in slot 0, sets bit 0x1 and requests a rebind,
 * and later whole-object changes on that style reach onFieldChange and set the same bit.
 * executeBindings swaps the mask to zero under the lock and then works from its local copy. The
 * guest is stored, but no binding pass reads it.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Guest;
import com.ralderel.model.Style;

public class ActivityGetsyncdataLoadingBindingImpl extends ActivityGetsyncdataLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 (the root) and slot 1 (tvLoading)
        // are not listed; they are found through the tags that the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBlockerLayout, 2);
        sViewsWithIds.put(R.id.maintenanceLayout, 3);
        sViewsWithIds.put(pl.selvario.cfi.R.id.ivBackground, 4);
        sViewsWithIds.put(pl.selvario.cfi.R.id.ivLogo, 5);
        sViewsWithIds.put(pl.selvario.cfi.R.id.progressBar, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGetsyncdataLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one entry for each slot from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGetsyncdataLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved, 0 for style and 1 for guest, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the tags used to locate the expression-bound views back to null, and setRootTag
        // then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.tvLoading.setTag(null);
        setRootTag(root);
        // Schedules a first pass so that tvLoading gets a colour before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by 0x4, the
                // invalidate-all bit. executeBindings tests it together with the style bit through
                // the 0x5 mask.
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
        // Unknown ids leave this false so the caller learns the layout has no such variable. A
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 32: style, 20: guest
        if (32 == variableId) {
            setStyle((Style) variable);
        }
        else if (20 == variableId) {
            setGuest((Guest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable Style Style) {
        // Moves the slot 0 observer from any previous style to the new one, so events from the old
        // object stop marking this binding dirty.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 32 to listeners of this binding. requestRebind then schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setGuest(@Nullable Guest Guest) {
        // Only stores the reference: it sets no bit and requests no rebind, and executeBindings
        // never reads mGuest.
        this.mGuest = Guest;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((Style) object, fieldId);
            case 1 :
                return onChangeGuest((Guest) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(Style Style, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            // fieldId 0 means the whole object reported a change, so the style bit is set. A
            // change reported for a single property id returns false and triggers nothing.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuest(Guest Guest, int fieldId) {
        if (fieldId == 0) {
            // Same rule as onChangeStyle, for slot 1, setting bit 0x2.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a change that arrives during this
            // pass sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer stylecolorForLayout = null;
        int customColor = 0;
        com.ralderel.model.Style style = mStyle;
        boolean styleHeaderFontColorNull = false;
        java.lang.String styleHeaderFontColor = null;

        // 0x5 combines the style bit and the invalidate-all bit, and either one means the header
        // colour must be read again.
        if ((dirtyFlags & 0x5L) != 0) {



                if (style != null) {
                    // read style.headerFontColor
                    styleHeaderFontColor = style.getHeaderFontColor();
                }


                // read style.headerFontColor == null
                styleHeaderFontColorNull = (styleHeaderFontColor) == (null);
            // Records which colour branch applies in the local copy only: 0x10 when there is no
            // header colour, 0x8 otherwise. For example, a null style leaves the colour null and
            // sets 0x10.
            if((dirtyFlags & 0x5L) != 0) {
                if(styleHeaderFontColorNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {



                if (style != null) {
                    // read style.getColorForLayout(styleHeaderFontColor)
                    stylecolorForLayout = style.getColorForLayout(styleHeaderFontColor);
                }

            // safeUnbox turns a null Integer into 0, so a style whose getColorForLayout returns
            // null gives customColor 0.
            customColor = androidx.databinding.ViewDataBinding.safeUnbox(stylecolorForLayout);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // A null header colour, including the case of a null style, falls back to the platform
            // black colour resource.
            if (styleHeaderFontColorNull) {
                customColor = getColorFromResource(this.tvLoading, android.R.color.black);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The text colour is written only when the style bit or the invalidate-all bit was
            // set, so a guest change alone leaves it as it is.
            this.tvLoading.setTextColor(customColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): guest
        flag 2 (0x4L): null
        flag 3 (0x8L): style.headerFontColor != null
        flag 4 (0x10L): style.headerFontColor == null
    flag mapping end*/
}
