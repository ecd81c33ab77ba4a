/*
 * Colours the employee list screen from a Style object: the background goes to the title's
 * background, the secondary font colour to the empty-state and title text, and the border colour
 * to the divider. The constructor collects 14 views into slots, stores them through the
 * superclass, clears the tags on the four bound views and marks everything dirty. setStyle or a
 * whole-object change on the observed Style sets bit 0x1. executeBindings then takes the flags
 * under the lock, converts only the colour strings that are present, and writes either the
 * converted colour or a resource default to each view. Its branch bits differ from those in the
 * filter binding.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.selvario.cfi.R;

public class FragmentEmployeeListBindingImpl extends FragmentEmployeeListBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 4 to 13 belong to views found by id that have no binding expressions. Slots 0 to 3 are
     * the root and the three views the binding pass colours.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBackground, 4);
        sViewsWithIds.put(com.ralderel.R.id.clSearch, 5);
        sViewsWithIds.put(com.ralderel.R.id.ivSearch, 6);
        sViewsWithIds.put(R.id.etSearch, 7);
        sViewsWithIds.put(com.ralderel.R.id.ivRemoveText, 8);
        sViewsWithIds.put(com.ralderel.R.id.nestedScrollingView, 9);
        sViewsWithIds.put(com.ralderel.R.id.rvFavEmployeeList, 10);
        sViewsWithIds.put(com.ralderel.R.id.rvEmployeeList, 11);
        sViewsWithIds.put(com.ralderel.R.id.circleView, 12);
        sViewsWithIds.put(com.ralderel.R.id.sideBar, 13);
    }

    /**
     * The array has 14 slots, one more than the highest index 13 (sideBar).
     */
    public FragmentEmployeeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root view, passed as rlVoucherListRoot. The argument order must follow the
     * superclass constructor's parameter list, not the slot numbers.
     */
    private FragmentEmployeeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.ralderel.fragments.employeeListFragment.CircleView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.ralderel.fragments.employeeListFragment.SideBar) bindings[13]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Only the views in slots 0 to 3 carry binding tags, so only those are cleared, and root
        // is then linked to this binding.
        this.rlVoucherListRoot.setTag(null);
        this.tvEmpty.setTag(null);
        this.tvTitle.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting 0x2 discards the branch bits and forces a full recompute, because executeBindings
     * tests the mask 0x3.
     */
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

    /**
     * 32 is this binding's id for style. Any other id returns false and changes nothing.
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
     * Moves the change observer to the new Style at local field 0, sets the Style-changed bit,
     * notifies listeners of property 32 and schedules a rebind. A null Style makes every view use
     * its default colour.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (fieldId 0) marks the binding dirty. A notification for a
     * single property returns false.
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
        // Takes the flags and zeroes them under the lock, so a change during the pass sets fresh
        // bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.model.Style style = mStyle;
        java.lang.String styleBackgroundColor = null;
        java.lang.String styleSecondaryFontColor = null;
        java.lang.String styleBordersAndDividersColor = null;
        boolean styleBackgroundColorNull = false;
        boolean styleSecondaryFontColorNull = false;
        boolean styleBordersAndDividersColorNull = false;
        java.lang.Integer getColorForLayoutStyleBackgroundColorStyle = null;
        java.lang.Integer getColorForLayoutStyleSecondaryFontColorStyle = null;
        java.lang.Integer getColorForLayoutStyleBordersAndDividersColorStyle = null;
        int getColorForLayoutStyleBackgroundColorValue = 0;
        int getColorForLayoutStyleSecondaryFontColorValue = 0;
        int getColorForLayoutStyleBordersAndDividersColorValue = 0;
        int tvEmptyTextColor = 0;
        int tvTitleBackgroundColor = 0;
        int tvTitleTextColor = 0;
        int viewDividerBackgroundColor = 0;

        // With a null Style, all three colour strings stay null and all three fall back to
        // defaults.
        if ((dirtyFlags & 0x3L) != 0) {



                if (style != null) {
                    // read style.backgroundColor
                    styleBackgroundColor = style.getBackgroundColor();
                    // read style.secondaryFontColor
                    styleSecondaryFontColor = style.getSecondaryFontColor();
                    // read style.bordersAndDividersColor
                    styleBordersAndDividersColor = style.getBordersAndDividersColor();
                }


                // read style.backgroundColor == null
                styleBackgroundColorNull = (styleBackgroundColor) == (null);
                // read style.secondaryFontColor == null
                styleSecondaryFontColorNull = (styleSecondaryFontColor) == (null);
                // read style.bordersAndDividersColor == null
                styleBordersAndDividersColorNull = (styleBordersAndDividersColor) == (null);
            // A non-null background sets 0x40 and a null one sets 0x80. Only 0x40 matches the mask
            // tested before getColorForLayout, so no conversion is attempted for a missing colour.
            if((dirtyFlags & 0x3L) != 0) {
                if(styleBackgroundColorNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // A non-null secondary colour sets 0x10 and 0x100, which together are the mask 0x110.
            // The null branch sets 0x20 and 0x200, which that mask does not match.
            if((dirtyFlags & 0x3L) != 0) {
                if(styleSecondaryFontColorNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            // A non-null border colour sets 0x4, the mask that gates the divider colour
            // conversion. A null one sets 0x8, which gates nothing.
            if((dirtyFlags & 0x3L) != 0) {
                if(styleBordersAndDividersColorNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // safeUnbox gives 0 when getColorForLayout returns null. So an unrecognised non-null
        // string yields colour 0 (transparent), not the black default.
        if ((dirtyFlags & 0x110L) != 0) {
                getColorForLayoutStyleSecondaryFontColorStyle = ((style != null) ? (style.getColorForLayout(styleSecondaryFontColor)) : (null));


                // read androidx.databinding.ViewDataBinding.safeUnbox(style.getColorForLayout(style.secondaryFontColor))
                getColorForLayoutStyleSecondaryFontColorValue = androidx.databinding.ViewDataBinding.safeUnbox(getColorForLayoutStyleSecondaryFontColorStyle);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                getColorForLayoutStyleBackgroundColorStyle = ((style != null) ? (style.getColorForLayout(styleBackgroundColor)) : (null));


                // read androidx.databinding.ViewDataBinding.safeUnbox(style.getColorForLayout(style.backgroundColor))
                getColorForLayoutStyleBackgroundColorValue = androidx.databinding.ViewDataBinding.safeUnbox(getColorForLayoutStyleBackgroundColorStyle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                getColorForLayoutStyleBordersAndDividersColorStyle = ((style != null) ? (style.getColorForLayout(styleBordersAndDividersColor)) : (null));


                // read androidx.databinding.ViewDataBinding.safeUnbox(style.getColorForLayout(style.bordersAndDividersColor))
                getColorForLayoutStyleBordersAndDividersColorValue = androidx.databinding.ViewDataBinding.safeUnbox(getColorForLayoutStyleBordersAndDividersColorStyle);
        }
        // The title background falls back to transparent and both text colours fall back to black.
        // The divider falls back to the defaultMainPageTextFieldsFontColor resource rather than to
        // transparent.
        if ((dirtyFlags & 0x3L) != 0) {
            // colours the style leaves unset fall back to the default resources
            if(styleBackgroundColorNull) {
                tvTitleBackgroundColor = getColorFromResource(tvTitle, com.ralderel.R.color.transparent);
            }
            else {
                tvTitleBackgroundColor = getColorForLayoutStyleBackgroundColorValue;
            }
            if(styleSecondaryFontColorNull) {
                tvEmptyTextColor = getColorFromResource(tvEmpty, android.R.color.black);
                tvTitleTextColor = getColorFromResource(tvTitle, android.R.color.black);
            }
            else {
                tvEmptyTextColor = getColorForLayoutStyleSecondaryFontColorValue;
                tvTitleTextColor = getColorForLayoutStyleSecondaryFontColorValue;
            }
            if(styleBordersAndDividersColorNull) {
                viewDividerBackgroundColor = getColorFromResource(viewDivider, com.ralderel.R.color.defaultMainPageTextFieldsFontColor);
            }
            else {
                viewDividerBackgroundColor = getColorForLayoutStyleBordersAndDividersColorValue;
            }
        }
        // Every colour view is written on each pass that sees bit 0x1 or 0x2. Background colours
        // are wrapped in drawables through convertColorToDrawable.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvEmpty.setTextColor(tvEmptyTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(tvTitleBackgroundColor));
            this.tvTitle.setTextColor(tvTitleTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(viewDividerBackgroundColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
