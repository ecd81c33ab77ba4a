/*
 * Applies the colours of a Style object to the employee filter screen's views. The public
 * constructor collects the inflated views into a 17-slot array, passes them to the superclass
 * fields, clears their tags and calls invalidateAll, which schedules the first binding pass.
 * setStyle and whole-object change notifications from the observed Style set bit 0x1 in
 * mDirtyFlags. executeBindings takes those bits, reads the background, paragraph font and border
 * colours, and gives each view either the Style's converted colour or a resource default.
 * mDirtyFlags is read and written by callers and by the binding pass, and every method here
 * touches it only inside synchronized(this).
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;

public class FragmentEmployeeFilterBindingImpl extends FragmentEmployeeFilterBinding  {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices in the bindings array for views that have an id but no binding
     * expression. Slots 0 to 10 are filled by mapBindings in some other way, so these indices
     * start at 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSelectRole, 11);
        sViewsWithIds.put(R.id.ivSelectProject, 12);
        sViewsWithIds.put(R.id.ivSelectLocation, 13);
        sViewsWithIds.put(R.id.pbHoliday, 14);
        sViewsWithIds.put(pl.selvario.cfi.R.id.ivSelectHoliday, 15);
        sViewsWithIds.put(pl.selvario.cfi.R.id.btApply, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the view tree under root and fills an Object[17]. The size must be one
     * more than the highest slot index, which is 16 (btApply), or the casts in the private
     * constructor would go out of bounds.
     */
    public FragmentEmployeeFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the superclass parameter expects, so the argument order must
     * match the superclass constructor exactly. The 1 is the local field count: one observed
     * object, the Style at local field id 0.
     */
    private FragmentEmployeeFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.ralderel.compontent.CustomButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            );
        // Clears the tags on the views that carry binding expressions, so that getTag() on them
        // returns null after binding.
        this.clMain.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvFilter.setTag(null);
        this.tvHoliday.setTag(null);
        this.tvLocation.setTag(null);
        this.tvProject.setTag(null);
        this.tvRole.setTag(null);
        this.vHoliday.setTag(null);
        this.vLocation.setTag(null);
        this.vProject.setTag(null);
        this.vRole.setTag(null);
        // Stores this binding on the root view so the binding can later be found again from that
        // view.
        setRootTag(root);
        // Marks everything dirty, so the first pass applies the fallback colours even if setStyle
        // is never called.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 and drops any branch bits left over. executeBindings tests the
     * mask 0x3, so 0x2 forces the same full recompute as a Style change (0x1).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. There are no included bindings to ask, so the flags are the
     * only thing to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 32 is the variable id that this binding knows as style. Any other id returns false and
     * leaves the binding unchanged. Passing an object that is not a Style with id 32 fails at the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the observer from the previous Style to the new one, so
     * later notifications from the new Style reach onFieldChange with local field id 0. A null
     * Style is accepted, and every colour then falls back to its resource default.
     */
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
     * Only local field 0 (the Style) is registered. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change notification for the whole object, marks the binding dirty and
     * returns true. A notification for a single property returns false and schedules no rebind.
     */
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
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
        // Takes the flags and clears them in one locked step. A change that arrives during this
        // pass sets new bits and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.model.Style style = mStyle;
        java.lang.String styleBackgroundColor = null;
        java.lang.String styleParagraphFontColor = null;
        java.lang.String styleBordersAndDividersColor = null;
        boolean styleBackgroundColorNull = false;
        boolean styleParagraphFontColorNull = false;
        boolean styleBordersAndDividersColorNull = false;
        java.lang.Integer getColorForLayoutStyleBackgroundColor = null;
        java.lang.Integer getColorForLayoutStyleParagraphFontColor = null;
        java.lang.Integer getColorForLayoutStyleBordersAndDividersColor = null;
        int getColorForLayoutStyleBackgroundColorValue = 0;
        int getColorForLayoutStyleParagraphFontColorValue = 0;
        int getColorForLayoutStyleBordersAndDividersColorValue = 0;
        int clMainBackgroundColor = 0;
        int rvFilterBackgroundColor = 0;
        int tvRoleTextColor = 0;
        int tvProjectTextColor = 0;
        int tvLocationTextColor = 0;
        int tvHolidayTextColor = 0;
        int vRoleBackgroundColor = 0;
        int vProjectBackgroundColor = 0;
        int vLocationBackgroundColor = 0;
        int vHolidayBackgroundColor = 0;

        // Runs on either 0x1 (Style set or changed) or 0x2 (invalidateAll). With a null Style all
        // three strings stay null, so all three null flags become true.
        if ((dirtyFlags & 0x3L) != 0) {



                if (style != null) {
                    // read style.backgroundColor
                    styleBackgroundColor = style.getBackgroundColor();
                    // read style.bordersAndDividersColor
                    styleBordersAndDividersColor = style.getBordersAndDividersColor();
                    // read style.paragraphFontColor
                    styleParagraphFontColor = style.getParagraphFontColor();
                }


                // read style.backgroundColor == null
                styleBackgroundColorNull = (styleBackgroundColor) == (null);
                // read style.bordersAndDividersColor == null
                styleBordersAndDividersColorNull = (styleBordersAndDividersColor) == (null);
                // read style.paragraphFontColor == null
                styleParagraphFontColorNull = (styleParagraphFontColor) == (null);
            // These high bits only record which branch each colour takes, and they gate the
            // getColorForLayout calls below. For example, a non-null background sets 0x10000 and
            // 0x100000, and both match the mask 0x110000, so the conversion runs. A null
            // background sets 0x20000 and 0x200000, which do not match, so the call is skipped.
            if((dirtyFlags & 0x3L) != 0) {
                if(styleBackgroundColorNull) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            // Non-null borders set 0x10, 0x40, 0x1000 and 0x40000, which are exactly the bits of
            // the mask 0x41050. The null branch sets bits outside that mask.
            if((dirtyFlags & 0x3L) != 0) {
                if(styleBordersAndDividersColorNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            // Non-null paragraph colour sets 0x4, 0x100, 0x400 and 0x4000, which together make the
            // mask 0x4504 tested below.
            if((dirtyFlags & 0x3L) != 0) {
                if(styleParagraphFontColorNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // safeUnbox turns a null Integer into 0. So if getColorForLayout returns null for a
        // non-null string, the views get colour 0 (fully transparent) rather than the resource
        // default.
        if ((dirtyFlags & 0x110000L) != 0) {
                getColorForLayoutStyleBackgroundColor = ((style != null) ? (style.getColorForLayout(styleBackgroundColor)) : (null));


                // read androidx.databinding.ViewDataBinding.safeUnbox(style.getColorForLayout(style.backgroundColor))
                getColorForLayoutStyleBackgroundColorValue = androidx.databinding.ViewDataBinding.safeUnbox(getColorForLayoutStyleBackgroundColor);
        }
        if ((dirtyFlags & 0x4504L) != 0) {
                getColorForLayoutStyleParagraphFontColor = ((style != null) ? (style.getColorForLayout(styleParagraphFontColor)) : (null));


                // read androidx.databinding.ViewDataBinding.safeUnbox(style.getColorForLayout(style.paragraphFontColor))
                getColorForLayoutStyleParagraphFontColorValue = androidx.databinding.ViewDataBinding.safeUnbox(getColorForLayoutStyleParagraphFontColor);
        }
        if ((dirtyFlags & 0x41050L) != 0) {
                getColorForLayoutStyleBordersAndDividersColor = ((style != null) ? (style.getColorForLayout(styleBordersAndDividersColor)) : (null));


                // read androidx.databinding.ViewDataBinding.safeUnbox(style.getColorForLayout(style.bordersAndDividersColor))
                getColorForLayoutStyleBordersAndDividersColorValue = androidx.databinding.ViewDataBinding.safeUnbox(getColorForLayoutStyleBordersAndDividersColor);
        }
        // A null string, whether the Style is null or only that colour is unset, picks the
        // resource default through getColorFromResource. Otherwise the unboxed converted value is
        // used. All four labels share one text colour, and all four dividers share one background.
        if ((dirtyFlags & 0x3L) != 0) {
            // colours the style leaves unset fall back to the default resources
            if(styleBackgroundColorNull) {
                clMainBackgroundColor = getColorFromResource(clMain, R.color.transparent);
                rvFilterBackgroundColor = getColorFromResource(rvFilter, R.color.transparent);
            }
            else {
                clMainBackgroundColor = getColorForLayoutStyleBackgroundColorValue;
                rvFilterBackgroundColor = getColorForLayoutStyleBackgroundColorValue;
            }
            if(styleParagraphFontColorNull) {
                tvRoleTextColor = getColorFromResource(tvRole, android.R.color.black);
                tvProjectTextColor = getColorFromResource(tvProject, android.R.color.black);
                tvLocationTextColor = getColorFromResource(tvLocation, android.R.color.black);
                tvHolidayTextColor = getColorFromResource(tvHoliday, android.R.color.black);
            }
            else {
                tvRoleTextColor = getColorForLayoutStyleParagraphFontColorValue;
                tvProjectTextColor = getColorForLayoutStyleParagraphFontColorValue;
                tvLocationTextColor = getColorForLayoutStyleParagraphFontColorValue;
                tvHolidayTextColor = getColorForLayoutStyleParagraphFontColorValue;
            }
            if(styleBordersAndDividersColorNull) {
                vRoleBackgroundColor = getColorFromResource(vRole, R.color.transparent);
                vProjectBackgroundColor = getColorFromResource(vProject, R.color.transparent);
                vLocationBackgroundColor = getColorFromResource(vLocation, R.color.transparent);
                vHolidayBackgroundColor = getColorFromResource(vHoliday, R.color.transparent);
            }
            else {
                vRoleBackgroundColor = getColorForLayoutStyleBordersAndDividersColorValue;
                vProjectBackgroundColor = getColorForLayoutStyleBordersAndDividersColorValue;
                vLocationBackgroundColor = getColorForLayoutStyleBordersAndDividersColorValue;
                vHolidayBackgroundColor = getColorForLayoutStyleBordersAndDividersColorValue;
            }
        }
        // Runs on the same 0x3 mask as the value selection, so every view is rewritten on each
        // pass. convertColorToDrawable wraps each int colour in a drawable for setBackground.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clMain, androidx.databinding.adapters.Converters.convertColorToDrawable(clMainBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rvFilter, androidx.databinding.adapters.Converters.convertColorToDrawable(rvFilterBackgroundColor));
            this.tvHoliday.setTextColor(tvHolidayTextColor);
            this.tvLocation.setTextColor(tvLocationTextColor);
            this.tvProject.setTextColor(tvProjectTextColor);
            this.tvRole.setTextColor(tvRoleTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vHoliday, androidx.databinding.adapters.Converters.convertColorToDrawable(vHolidayBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vLocation, androidx.databinding.adapters.Converters.convertColorToDrawable(vLocationBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vProject, androidx.databinding.adapters.Converters.convertColorToDrawable(vProjectBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vRole, androidx.databinding.adapters.Converters.convertColorToDrawable(vRoleBackgroundColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
