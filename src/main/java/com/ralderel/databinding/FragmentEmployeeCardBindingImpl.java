/*
 * Builds the concrete card binding and keeps its colours in step with one observable Style. The
 * constructor collects the views into an array by tag or id, then marks everything dirty so the
 * first rebind colours every view. Setting the style, or a change inside it, sets a bit in a
 * shared dirty mask and asks for a rebind. executeBindings later takes the mask and clears it
 * under a lock, reads the header, paragraph and background colours from the style, and sets text
 * colours and the scroll background. Where a colour is missing it falls back to black text or the
 * transparent resource.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.selvario.cfi.R;

/**
 * Of the three setters, only setStyle sets a dirty bit and requests a rebind.
 */
public class FragmentEmployeeCardBindingImpl extends FragmentEmployeeCardBinding {

    /**
     * The layout pulls in no included layouts, so the view search has no include entries to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Views at slots 0 to 5 are found by
        // their binding tags instead, so they are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivEmployee, 6);
        sViewsWithIds.put(com.ralderel.R.id.clPhone, 7);
        sViewsWithIds.put(R.id.ivEmployeePhone, 8);
        sViewsWithIds.put(com.ralderel.R.id.clMail, 9);
        sViewsWithIds.put(R.id.ivEmployeeMail, 10);
        sViewsWithIds.put(com.ralderel.R.id.clSkype, 11);
        sViewsWithIds.put(R.id.ivEmployeeSkype, 12);
        sViewsWithIds.put(com.ralderel.R.id.clTeams, 13);
        sViewsWithIds.put(com.ralderel.R.id.ivEmployeeTeams, 14);
        sViewsWithIds.put(com.ralderel.R.id.clFav, 15);
        sViewsWithIds.put(R.id.ivEmployeeFav, 16);
        sViewsWithIds.put(com.ralderel.R.id.barrierContact, 17);
        sViewsWithIds.put(com.ralderel.R.id.rvUserFieldList, 18);
        sViewsWithIds.put(com.ralderel.R.id.listProjects, 19);
        sViewsWithIds.put(com.ralderel.R.id.listLocations, 20);
        sViewsWithIds.put(com.ralderel.R.id.listVacations, 21);
        sViewsWithIds.put(com.ralderel.R.id.clSections, 22);
    }
    /**
     * Starts at all bits set so the object reports pending work before the constructor runs
     * invalidateAll. Bit 0x1 marks the style, bit 0x8 marks a full refresh, and higher bits are
     * scratch flags used only inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentEmployeeCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 23 slots, indexes 0 to 22, which covers every index used in the id map and
        // in the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentEmployeeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because the style is the only observed object, and it uses
        // slot 0 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.rishabhharit.roundedimageview.RoundedImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags left by the view search on the tagged views so they no longer
        // carry the layout's internal markers.
        this.scroll.setTag(null);
        this.tvEmployeeName.setTag(null);
        this.tvEmployeeRole.setTag(null);
        this.tvHolidaysText.setTag(null);
        this.tvLocationsText.setTag(null);
        this.tvProjectsText.setTag(null);
        // Records this binding on the root view, which lets a later bind call on the same view
        // find it again.
        setRootTag(root);
        // Without this call the views would keep the layout's own colours until a style was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask, leaving only the full-refresh bit, which
                // executeBindings treats the same as a style change through the 0x9 test.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the scratch bits, although executeBindings
            // always clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised variable id goes to its typed setter, and an unknown id returns false so
        // the caller can tell it was not applied. A wrong value type for a known id fails in the
        // cast.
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
    public void setBackgroundColor(@Nullable Integer BackgroundColor) {
        // Only stores the value; no dirty bit is set and no rebind is requested, and
        // executeBindings does not read this field.
        this.mBackgroundColor = BackgroundColor;
    }

    @Override
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Moves the change listener from the old style to the new one, so later changes inside the
        // new style reach onFieldChange with slot 0. A null style just drops the listener.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            // ORs rather than assigns, so a pending full refresh (0x8) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners watching this binding's style property are told that it changed.
        notifyPropertyChanged(32);
        // Schedules executeBindings for a later pass instead of running it here, so several setter
        // calls in a row lead to one rebind.
        super.requestRebind();
    }

    @Override
    public void setFontColor(@Nullable Integer FontColor) {
        // Like setBackgroundColor, this only stores the value and starts no rebind.
        this.mFontColor = FontColor;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so notifications for any other slot are
                // ignored and return false.
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        // A field id of 0 means all properties changed. Any other field id is ignored, so a change
        // to a single property of the style does not trigger a rebind.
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
        // Copying and clearing the mask under the lock means a setter that runs during the rest of
        // this method sets bits again and causes another rebind, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.model.Style style = mStyle;
        java.lang.String styleHeaderFontColor = null;
        java.lang.String styleBackgroundColor = null;
        java.lang.String styleParagraphFontColor = null;
        boolean styleHeaderFontColorNull = false;
        boolean styleBackgroundColorNull = false;
        boolean styleParagraphFontColorNull = false;
        int paragraphFontColorValue = 0;
        int backgroundColorValue = 0;
        int headerFontColorValue = 0;
        int scrollBackgroundColor = 0;
        int employeeNameColor = 0;
        int employeeRoleColor = 0;
        int holidaysTextColor = 0;
        int locationsTextColor = 0;
        int projectsTextColor = 0;

        // Bit 0x9 is the style bit or the full-refresh bit; if neither is set, no colour is read
        // or applied.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null style all three colour strings stay null, so every view falls back
                // to black text or a transparent background.
                if (style != null) {
                    // read style.headerFontColor
                    styleHeaderFontColor = style.getHeaderFontColor();
                    // read style.backgroundColor
                    styleBackgroundColor = style.getBackgroundColor();
                    // read style.paragraphFontColor
                    styleParagraphFontColor = style.getParagraphFontColor();
                }

                // The null checks are needed because each view gets either the fallback resource
                // or a converted colour, and the scratch bits set below record which one.
                styleHeaderFontColorNull = (styleHeaderFontColor) == (null);
                styleBackgroundColorNull = (styleBackgroundColor) == (null);
                styleParagraphFontColorNull = (styleParagraphFontColor) == (null);
            // Sets one bit per view for the null or non-null case, so each colour is converted
            // only when it will be used. Example: a style with only a header colour gives 0x1 plus
            // 0x40, 0x100, 0x400 and 0x4000 for the header, 0x2000 for the background and 0x20 for
            // the paragraph.
            if((dirtyFlags & 0x9L) != 0) {
                if(styleHeaderFontColorNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(styleBackgroundColorNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(styleParagraphFontColorNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // safeUnbox turns a null result into 0, so a style that cannot convert its colour string
        // makes the text fully transparent rather than throwing.
        if ((dirtyFlags & 0x10L) != 0) {
                paragraphFontColorValue = androidx.databinding.ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleParagraphFontColor) : null);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                backgroundColorValue = androidx.databinding.ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleBackgroundColor) : null);
        }
        // 0x4540 joins the four non-null header bits. In the example above this test passes, so
        // the header colour is converted once and shared by the name and the three section titles.
        if ((dirtyFlags & 0x4540L) != 0) {
                headerFontColorValue = androidx.databinding.ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleHeaderFontColor) : null);
        }

        if ((dirtyFlags & 0x9L) != 0) {
                // colors missing from the style fall back to black text and a transparent background
                employeeRoleColor = styleParagraphFontColorNull ? getColorFromResource(this.tvEmployeeRole, android.R.color.black) : paragraphFontColorValue;
                employeeNameColor = styleHeaderFontColorNull ? getColorFromResource(this.tvEmployeeName, android.R.color.black) : headerFontColorValue;
                locationsTextColor = styleHeaderFontColorNull ? getColorFromResource(this.tvLocationsText, android.R.color.black) : headerFontColorValue;
                projectsTextColor = styleHeaderFontColorNull ? getColorFromResource(this.tvProjectsText, android.R.color.black) : headerFontColorValue;
                // getColorFromResource resolves the colour through the scroll view's own context,
                // so the fallback follows that view's resources.
                scrollBackgroundColor = styleBackgroundColorNull ? getColorFromResource(this.scroll, com.ralderel.R.color.transparent) : backgroundColorValue;
                holidaysTextColor = styleHeaderFontColorNull ? getColorFromResource(this.tvHolidaysText, android.R.color.black) : headerFontColorValue;
        }
        // Views change only on a style change or a full refresh, and they all use the values just
        // chosen, so no view keeps an old colour.
        if ((dirtyFlags & 0x9L) != 0) {

            // The int colour is wrapped in a ColorDrawable because setBackground takes a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.scroll, androidx.databinding.adapters.Converters.convertColorToDrawable(scrollBackgroundColor));
            this.tvEmployeeName.setTextColor(employeeNameColor);
            this.tvEmployeeRole.setTextColor(employeeRoleColor);
            this.tvHolidaysText.setTextColor(holidaysTextColor);
            this.tvLocationsText.setTextColor(locationsTextColor);
            this.tvProjectsText.setTextColor(projectsTextColor);
        }
    }

}
