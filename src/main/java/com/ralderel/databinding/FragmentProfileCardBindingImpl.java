/*
 * Implements the profile card binding. The views of the layout are looked up into numbered slots
 * and handed to the parent constructor, and seven views are recolored from the bound Style.
 * Setting or changing the style sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those flags under the lock on this, reads four color strings from the
 * style, and for each view picks either the style's converted color or a black or transparent
 * fallback. Font color and background color are only stored.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.model.Style;
import com.rishabhharit.roundedimageview.RoundedImageView;

import pl.selvario.cfi.R;

public class FragmentProfileCardBindingImpl extends FragmentProfileCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 21. mapBindings puts each found view at its slot, and the
        // constructor casts by these same indices. Slots 0 to 6 are absent here: they are the
        // scroll view and the six recolored text views, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivEmployee, 7);
        sViewsWithIds.put(com.ralderel.R.id.clPhone, 8);
        sViewsWithIds.put(R.id.ivEmployeePhone, 9);
        sViewsWithIds.put(com.ralderel.R.id.clMail, 10);
        sViewsWithIds.put(R.id.ivEmployeeMail, 11);
        sViewsWithIds.put(com.ralderel.R.id.clSkype, 12);
        sViewsWithIds.put(R.id.ivEmployeeSkype, 13);
        sViewsWithIds.put(com.ralderel.R.id.clTeams, 14);
        sViewsWithIds.put(com.ralderel.R.id.ivEmployeeTeams, 15);
        sViewsWithIds.put(com.ralderel.R.id.barrierContact, 16);
        sViewsWithIds.put(com.ralderel.R.id.rvUserFieldList, 17);
        sViewsWithIds.put(com.ralderel.R.id.listProjects, 18);
        sViewsWithIds.put(com.ralderel.R.id.listLocations, 19);
        sViewsWithIds.put(com.ralderel.R.id.listVacations, 20);
        sViewsWithIds.put(com.ralderel.R.id.clSections, 21);
    }
    // bit 0: style changed, bit 3: full rebind; higher bits pick fallback or style colors
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 22 is the slot count, slots 0 to 21, which matches the highest index in sViewsWithIds.
     */
    public FragmentProfileCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count, the single observable slot that setStyle fills with the
     * style, and casts each slot into the parent's positional view order.
     */
    private FragmentProfileCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Barrier) bindings[16]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[8]
            , (LinearLayout) bindings[21]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[14]
            , (RoundedImageView) bindings[7]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[15]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[20]
            , (RecyclerView) bindings[17]
            , (NestedScrollView) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Clears the tags of the seven views taken from slots 0 to 6 before the root tag is set.
        this.scroll.setTag(null);
        this.tvEdit.setTag(null);
        this.tvEmployeeName.setTag(null);
        this.tvEmployeeProjectsText.setTag(null);
        this.tvEmployeeRole.setTag(null);
        this.tvHolidaysText.setTag(null);
        this.tvLocationsText.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first executeBindings colors the views even if setStyle is
        // never called; with no style, every view falls back to black text or a transparent
        // background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is bit 3 alone, and executeBindings tests 0x9, so a full rebind runs the
                // same color path as a style change.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is pending; executeBindings zeroes the field, so this turns false
        // once that pass has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set a variable by its numeric id. An unknown id returns false and
        // changes nothing, and a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // 4: backgroundColor, 32: style, 18: fontColor
        if (4 == variableId) {
            setBackgroundColor((Integer) variable);
        }
        else if (32 == variableId) {
            setStyle((Style) variable);
        }
        else if (18 == variableId) {
            setFontColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only: it sets no dirty bit and requests no rebind, so no view changes
     * because of this call.
     */
    public void setBackgroundColor(@Nullable Integer BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
    }
    public void setStyle(@Nullable Style Style) {
        // Moves observation slot 0 to the new style so that its change events reach onFieldChange;
        // passing null removes the listener.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            // Bit 0 lies inside the 0x9 mask, so the next pass recomputes all seven colors.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under variable id 32, the same id that setVariable
        // maps to the style.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setFontColor(@Nullable Integer FontColor) {
        this.mFontColor = FontColor;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(Style Style, int fieldId) {
        // 0: the whole style object changed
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
        // Copies and zeroes the flags under the lock, so bits set by a concurrent setStyle go into
        // the next pass and are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass uses one style even if it is replaced meanwhile.
        Style style = mStyle;
        java.lang.String styleGetHeaderFontColor = null;
        java.lang.String styleGetBackgroundColor = null;
        java.lang.String styleGetParagraphFontColor = null;
        java.lang.String styleGetActiveElementsColor = null;
        boolean headerFontColorNull = false;
        boolean backgroundColorNull = false;
        boolean paragraphFontColorNull = false;
        boolean activeElementsColorNull = false;
        int colorForLayoutParagraphFontColor = 0;
        int colorForLayoutBackgroundColor = 0;
        int colorForLayoutHeaderFontColor = 0;
        int colorForLayoutActiveElementsColor = 0;
        int scrollBackground = 0;
        int tvEditColor = 0;
        int tvEmployeeNameColor = 0;
        int tvEmployeeProjectsTextColor = 0;
        int tvEmployeeRoleColor = 0;
        int tvHolidaysTextColor = 0;
        int tvLocationsTextColor = 0;

        // Bit 0 (style change) or bit 3 (full rebind) enters this path. The four strings stay null
        // when style is null, so a null style behaves like a style with every color unset.
        if ((dirtyFlags & 0x9L) != 0) {
                if (style != null) {
                    styleGetHeaderFontColor = style.getHeaderFontColor();
                    styleGetBackgroundColor = style.getBackgroundColor();
                    styleGetParagraphFontColor = style.getParagraphFontColor();
                    styleGetActiveElementsColor = style.getActiveElementsColor();
                }

                headerFontColorNull = (styleGetHeaderFontColor) == (null);
                backgroundColorNull = (styleGetBackgroundColor) == (null);
                paragraphFontColorNull = (styleGetParagraphFontColor) == (null);
                activeElementsColorNull = (styleGetActiveElementsColor) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                // Each null check sets one of two bit groups in the local copy, and these only
                // decide which conversions run below. For example, a header color that is present
                // sets 0x40, 0x100, 0x400 and 0x10000; the 0x10540 mask covers all four, so the
                // header conversion runs once.
                if(headerFontColorNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(backgroundColorNull) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(paragraphFontColorNull) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(activeElementsColorNull) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Runs only for a color that is set. safeUnbox turns a null result from
                // getColorForLayout into 0.
                colorForLayoutParagraphFontColor = ViewDataBinding.safeUnbox(((style) == (null)) ? (null) : (style.getColorForLayout(styleGetParagraphFontColor)));
        }
        if ((dirtyFlags & 0x4000L) != 0) {
                colorForLayoutBackgroundColor = ViewDataBinding.safeUnbox(((style) == (null)) ? (null) : (style.getColorForLayout(styleGetBackgroundColor)));
        }
        if ((dirtyFlags & 0x10540L) != 0) {
                colorForLayoutHeaderFontColor = ViewDataBinding.safeUnbox(((style) == (null)) ? (null) : (style.getColorForLayout(styleGetHeaderFontColor)));
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                colorForLayoutActiveElementsColor = ViewDataBinding.safeUnbox(((style) == (null)) ? (null) : (style.getColorForLayout(styleGetActiveElementsColor)));
        }

        // unset style colors fall back to black text on a transparent background
        if ((dirtyFlags & 0x9L) != 0) {
                // The header color drives the name, projects, locations and holidays texts, the
                // paragraph color drives the role, the active-elements color drives the edit
                // label, and the background color drives the scroll view.
                tvEmployeeRoleColor = paragraphFontColorNull ? getColorFromResource(this.tvEmployeeRole, android.R.color.black) : colorForLayoutParagraphFontColor;
                tvEmployeeProjectsTextColor = headerFontColorNull ? getColorFromResource(this.tvEmployeeProjectsText, android.R.color.black) : colorForLayoutHeaderFontColor;
                tvEmployeeNameColor = headerFontColorNull ? getColorFromResource(this.tvEmployeeName, android.R.color.black) : colorForLayoutHeaderFontColor;
                tvLocationsTextColor = headerFontColorNull ? getColorFromResource(this.tvLocationsText, android.R.color.black) : colorForLayoutHeaderFontColor;
                tvEditColor = activeElementsColorNull ? getColorFromResource(this.tvEdit, android.R.color.black) : colorForLayoutActiveElementsColor;
                scrollBackground = backgroundColorNull ? getColorFromResource(this.scroll, com.ralderel.R.color.transparent) : colorForLayoutBackgroundColor;
                tvHolidaysTextColor = headerFontColorNull ? getColorFromResource(this.tvHolidaysText, android.R.color.black) : colorForLayoutHeaderFontColor;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Applied only on a style change or a full rebind; convertColorToDrawable wraps the
            // background int in a ColorDrawable.
            ViewBindingAdapter.setBackground(this.scroll, Converters.convertColorToDrawable(scrollBackground));
            this.tvEdit.setTextColor(tvEditColor);
            this.tvEmployeeName.setTextColor(tvEmployeeNameColor);
            this.tvEmployeeProjectsText.setTextColor(tvEmployeeProjectsTextColor);
            this.tvEmployeeRole.setTextColor(tvEmployeeRoleColor);
            this.tvHolidaysText.setTextColor(tvHolidaysTextColor);
            this.tvLocationsText.setTextColor(tvLocationsTextColor);
        }
    }
}
