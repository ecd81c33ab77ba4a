/*
 * Binds the vacation screen's layout to a Style object, colouring two background images and eight
 * text views from the style's colour strings. A 16-slot array from mapBindings supplies the views:
 * the base class keeps most of them, and this class keeps the two images at slots 4 and 7.
 * setStyle and change callbacks from the registered style set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, reads four colour strings, and
 * applies either the converted colour or a per-view resource fallback when a string is null. The
 * fragment variable is only stored.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import pl.selvario.cfi.R;

public class FragmentVacationV2BindingImpl extends FragmentVacationV2Binding {

    /**
     * Stays null because mapBindings is given no included binding layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11–15 of the bindings array; the views found by tag take slots 0–10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sIncludes = null;
        sViewsWithIds.put(R.id.cvVacationSummary, 11);
        sViewsWithIds.put(com.ralderel.R.id.addVacationButton, 12);
        sViewsWithIds.put(com.ralderel.R.id.llBalance, 13);
        sViewsWithIds.put(com.ralderel.R.id.llMyVacation, 14);
        sViewsWithIds.put(com.ralderel.R.id.rvVacations, 15);
    }

    /**
     * Bit set of pending work, where 0x1 means the style changed and 0x4 means everything must be
     * rebound. Starting at -1 sets every bit until the constructor's invalidateAll replaces it.
     * Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Kept here rather than in the base class; both images get their background from the
     * borders-and-dividers colour.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView ivBackgroundTop;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView ivBackgroundBottom;

    public FragmentVacationV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each view index 0–15 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentVacationV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 holds the registered Style.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tags that mapBindings used to locate each bound view.
        this.llRoot.setTag(null);
        this.ivBackgroundTop = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.ivBackgroundTop.setTag(null);
        this.ivBackgroundBottom = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.ivBackgroundBottom.setTag(null);
        this.tvDaysLeft.setTag(null);
        this.tvDaysLeftText.setTag(null);
        this.tvHistory.setTag(null);
        this.tvHolidaysText.setTag(null);
        this.tvSizeValue.setTag(null);
        this.tvToPlaneValue.setTag(null);
        this.tvToSchedule.setTag(null);
        this.tvVacationButton.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks a full rebind so the first executeBindings colours every view even if no style is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 4L replaces any pending bits with the full-rebind bit alone; executeBindings treats it
        // like a style change because it tests the mask 0x5.
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true until executeBindings has taken and zeroed the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for unknown ids so the caller knows the variable does not belong to this
        // layout; 25 maps to the fragment and 32 to the style.
        boolean variableSet = true;
        if (25 == variableId) {
            setMyVacationsFragmentV2((com.ralderel.fragments.vacationsFragment.MyVacationsFragment) variable);
        } else if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMyVacationsFragmentV2(@Nullable com.ralderel.fragments.vacationsFragment.MyVacationsFragment MyVacationsFragmentV2) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mMyVacationsFragmentV2 = MyVacationsFragmentV2;
    }

    @Override
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Registers the new style in local slot 0 so its property changes reach onFieldChange. It
        // then marks 0x1, notifies with the same id 32 that setVariable uses, and schedules a
        // rebind.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other id is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        // Only field id 0 marks the style dirty and returns true to request a rebind; a change
        // reported with any other id leaves the views as they are.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change arriving during binding sets
        // fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.model.Style style = mStyle;
        java.lang.String styleHeaderFontColor = null;
        java.lang.String styleSecondaryFontColor = null;
        java.lang.String styleBordersAndDividersColor = null;
        java.lang.String styleActiveElementsColor = null;
        boolean styleHeaderFontColorIsNull = false;
        boolean styleSecondaryFontColorIsNull = false;
        boolean styleBordersAndDividersColorIsNull = false;
        boolean styleActiveElementsColorIsNull = false;
        int styleHeaderFontColorColorForLayout = 0;
        int styleSecondaryFontColorColorForLayout = 0;
        int styleBordersAndDividersColorColorForLayout = 0;
        int styleActiveElementsColorColorForLayout = 0;
        int ivBackgroundTopColor = 0;
        int ivBackgroundBottomColor = 0;
        int tvDaysLeftColor = 0;
        int tvDaysLeftTextColor = 0;
        int tvHistoryColor = 0;
        int tvHolidaysTextColor = 0;
        int tvSizeValueColor = 0;
        int tvToPlaneValueColor = 0;
        int tvToScheduleColor = 0;
        int tvVacationButtonColor = 0;

        // 0x1: style changed, 0x4: full rebind
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null style all four strings stay null, so every view falls back to its
            // resource colour below.
            if (style != null) {
                // read style.headerFontColor
                styleHeaderFontColor = style.getHeaderFontColor();
                // read style.secondaryFontColor
                styleSecondaryFontColor = style.getSecondaryFontColor();
                // read style.bordersAndDividersColor
                styleBordersAndDividersColor = style.getBordersAndDividersColor();
                // read style.activeElementsColor
                styleActiveElementsColor = style.getActiveElementsColor();
            }

            // read style.headerFontColor == null
            styleHeaderFontColorIsNull = styleHeaderFontColor == null;
            // read style.secondaryFontColor == null
            styleSecondaryFontColorIsNull = styleSecondaryFontColor == null;
            // read style.bordersAndDividersColor == null
            styleBordersAndDividersColorIsNull = styleBordersAndDividersColor == null;
            // read style.activeElementsColor == null
            styleActiveElementsColorIsNull = styleActiveElementsColor == null;
            // Each null test adds selector bits above 0x4 that choose which colour conversions
            // run. A present header colour sets 0x80, 0x2000, 0x8000 and 0x200000, one for each
            // view that uses it; a missing one sets the matching fallback bits instead.
            if ((dirtyFlags & 0x5L) != 0) {
                if (styleHeaderFontColorIsNull) {
                    dirtyFlags |= 0x100L | 0x4000L | 0x10000L | 0x400000L;
                } else {
                    dirtyFlags |= 0x80L | 0x2000L | 0x8000L | 0x200000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (styleSecondaryFontColorIsNull) {
                    dirtyFlags |= 0x400L | 0x40000L | 0x100000L;
                } else {
                    dirtyFlags |= 0x200L | 0x20000L | 0x80000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (styleBordersAndDividersColorIsNull) {
                    dirtyFlags |= 0x10L | 0x1000L;
                } else {
                    dirtyFlags |= 0x8L | 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (styleActiveElementsColorIsNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x808 combines the two bits set when bordersAndDividersColor is non-null, so
        // getColorForLayout runs only for a present string.
        if ((dirtyFlags & 0x808L) != 0) {
            // read style.getColorForLayout(style.bordersAndDividersColor)
            styleBordersAndDividersColorColorForLayout = ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleBordersAndDividersColor) : null);
        }
        // 0xa0200 combines 0x200, 0x20000 and 0x80000, the bits set when secondaryFontColor is
        // non-null.
        if ((dirtyFlags & 0xa0200L) != 0) {
            // read style.getColorForLayout(style.secondaryFontColor)
            styleSecondaryFontColorColorForLayout = ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleSecondaryFontColor) : null);
        }
        // 0x20a080 combines the four header-present bits. For example, a style with
        // headerFontColor set but secondaryFontColor null passes this test and skips the one
        // above, so only the header string is converted.
        if ((dirtyFlags & 0x20a080L) != 0) {
            // read style.getColorForLayout(style.headerFontColor)
            styleHeaderFontColorColorForLayout = ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleHeaderFontColor) : null);
        }
        // safeUnbox turns a null result into 0.
        if ((dirtyFlags & 0x20L) != 0) {
            // read style.getColorForLayout(style.activeElementsColor)
            styleActiveElementsColorColorForLayout = ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleActiveElementsColor) : null);
        }
        // Chooses per view between the converted colour and a fallback: transparent for the two
        // image backgrounds, orange for the vacation button text and black for the other text.
        // getColorFromResource resolves each fallback through that view's context.
        if ((dirtyFlags & 0x5L) != 0) {
            // read style.bordersAndDividersColor == null ? @color/transparent : style.getColorForLayout(style.bordersAndDividersColor)
            ivBackgroundTopColor = styleBordersAndDividersColorIsNull ? getColorFromResource(ivBackgroundTop, com.ralderel.R.color.transparent) : styleBordersAndDividersColorColorForLayout;
            // read style.activeElementsColor == null ? @color/orange : style.getColorForLayout(style.activeElementsColor)
            tvVacationButtonColor = styleActiveElementsColorIsNull ? getColorFromResource(tvVacationButton, com.ralderel.R.color.orange) : styleActiveElementsColorColorForLayout;
            // read style.headerFontColor == null ? @android:color/black : style.getColorForLayout(style.headerFontColor)
            tvToPlaneValueColor = styleHeaderFontColorIsNull ? getColorFromResource(tvToPlaneValue, android.R.color.black) : styleHeaderFontColorColorForLayout;
            // read style.secondaryFontColor == null ? @android:color/black : style.getColorForLayout(style.secondaryFontColor)
            tvToScheduleColor = styleSecondaryFontColorIsNull ? getColorFromResource(tvToSchedule, android.R.color.black) : styleSecondaryFontColorColorForLayout;
            ivBackgroundBottomColor = styleBordersAndDividersColorIsNull ? getColorFromResource(ivBackgroundBottom, com.ralderel.R.color.transparent) : styleBordersAndDividersColorColorForLayout;
            tvDaysLeftColor = styleHeaderFontColorIsNull ? getColorFromResource(tvDaysLeft, android.R.color.black) : styleHeaderFontColorColorForLayout;
            tvHistoryColor = styleHeaderFontColorIsNull ? getColorFromResource(tvHistory, android.R.color.black) : styleHeaderFontColorColorForLayout;
            tvDaysLeftTextColor = styleSecondaryFontColorIsNull ? getColorFromResource(tvDaysLeftText, android.R.color.black) : styleSecondaryFontColorColorForLayout;
            tvHolidaysTextColor = styleSecondaryFontColorIsNull ? getColorFromResource(tvHolidaysText, android.R.color.black) : styleSecondaryFontColorColorForLayout;
            tvSizeValueColor = styleHeaderFontColorIsNull ? getColorFromResource(tvSizeValue, android.R.color.black) : styleHeaderFontColorColorForLayout;
        }

        // Writes the views only after a style change or a full rebind; the selector bits are set
        // only inside the 0x5 branch, so they never reach here alone.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.ivBackgroundTop, Converters.convertColorToDrawable(ivBackgroundTopColor));
            ViewBindingAdapter.setBackground(this.ivBackgroundBottom, Converters.convertColorToDrawable(ivBackgroundBottomColor));
            this.tvDaysLeft.setTextColor(tvDaysLeftColor);
            this.tvDaysLeftText.setTextColor(tvDaysLeftTextColor);
            this.tvHistory.setTextColor(tvHistoryColor);
            this.tvHolidaysText.setTextColor(tvHolidaysTextColor);
            this.tvSizeValue.setTextColor(tvSizeValueColor);
            this.tvToPlaneValue.setTextColor(tvToPlaneValueColor);
            this.tvToSchedule.setTextColor(tvToScheduleColor);
            this.tvVacationButton.setTextColor(tvVacationButtonColor);
        }
    }

}
