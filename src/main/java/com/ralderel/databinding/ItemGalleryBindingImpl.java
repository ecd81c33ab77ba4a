/*
 * Binds a gallery item layout with seven checkbox/picture/progress groups to an observable Style.
 * Two colours from the style are applied: one tints the seven checkboxes and the other colours two
 * date text views. setStyle and change callbacks from the observed Style set dirty bits and
 * request a rebind. executeBindings takes and clears those bits, derives the colours, and applies
 * them to the views. A colour that the style does not supply falls back to a resource colour.
 * Background and font colour can be set, but they are only stored and no view reads them.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;

public class ItemGalleryBindingImpl extends ItemGalleryBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots in the 26-entry bindings array, using slots 10 to 25. Views in
     * slots 0 to 9 are found by mapBindings without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.glStart, 10);
        sViewsWithIds.put(R.id.glEnd, 11);
        sViewsWithIds.put(R.id.progressBar1, 12);
        sViewsWithIds.put(R.id.progressBar2, 14);
        sViewsWithIds.put(R.id.progressBar3, 16);
        sViewsWithIds.put(R.id.progressBar4, 18);
        sViewsWithIds.put(R.id.progressBar5, 20);
        sViewsWithIds.put(R.id.progressBar6, 22);
        sViewsWithIds.put(R.id.progressBar7, 24);
        sViewsWithIds.put(pl.selvario.cfi.R.id.ivGalleryPicture1, 13);
        sViewsWithIds.put(pl.selvario.cfi.R.id.ivGalleryPicture2, 15);
        sViewsWithIds.put(pl.selvario.cfi.R.id.ivGalleryPicture3, 17);
        sViewsWithIds.put(pl.selvario.cfi.R.id.ivGalleryPicture4, 19);
        sViewsWithIds.put(R.id.ivGalleryPicture5, 21);
        sViewsWithIds.put(R.id.ivGalleryPicture6, 23);
        sViewsWithIds.put(R.id.ivGalleryPicture7, 25);
    }
    /**
     * Root view of the item, taken from bindings slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit 0x1 means the style changed and bit 0x8 means everything is invalid. Higher bits are
     * only set on the local copy inside executeBindings. The field starts as -1 (all bits set)
     * until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 26 views of the inflated layout into an array indexed by slot, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is just the style at field id 0. The
        // casts must follow the base constructor's parameter order, not slot order. For example,
        // slot 11 is passed before slot 10.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that the bound views carried in the layout, leaving their tag free for
        // other use.
        this.checkboxPicture1.setTag(null);
        this.checkboxPicture2.setTag(null);
        this.checkboxPicture3.setTag(null);
        this.checkboxPicture4.setTag(null);
        this.checkboxPicture5.setTag(null);
        this.checkboxPicture6.setTag(null);
        this.checkboxPicture7.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDatePicture1.setTag(null);
        this.tvDatePicture5.setTag(null);
        // Associates this binding with the root view so that later lookups on that view find it.
        setRootTag(root);
        // Schedules the first full bind so that the views get their colours even if no style is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the bits, because 0x8 alone forces every colour to be
        // recomputed. requestRebind is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including between construction and the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter: 4 to background colour, 32 to style, and 18 to font
        // colour. Any other id returns false, so the caller learns that this layout has no such
        // variable.
        boolean variableSet = true;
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
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mBackgroundColor = BackgroundColor;
    }
    @Override
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Moves the observer at local field 0 from the previous Style to the new one, so later
        // change callbacks come from this object.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 32, the same id that setVariable maps to the style, so listeners on this binding
        // hear about the new style before the views are rebound.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setFontColor(@Nullable java.lang.Integer FontColor) {
        // Only stores the value, like setBackgroundColor.
        this.mFontColor = FontColor;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id is ignored and returns false, which
        // means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        // Only a change reported with field id 0 marks the style dirty. Other field ids return
        // false and leave the views alone.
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
            // Takes a snapshot of the bits and clears them under the lock. A change that arrives
            // during binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.model.Style style = mStyle;
        java.lang.String styleImageTextLightColor = null;
        java.lang.String styleActiveElementsColor = null;
        boolean styleImageTextLightColorNull = false;
        boolean styleActiveElementsColorNull = false;
        java.lang.Integer styleImageTextLightColorColorInt = null;
        java.lang.Integer styleActiveElementsColorColorInt = null;
        int styleImageTextLightColorSafeUnbox = 0;
        int styleActiveElementsColorSafeUnbox = 0;
        int colorAppCompatCheckBoxCheckboxPicture1AndroidColorOrange = 0;
        int colorAppCompatCheckBoxCheckboxPicture2AndroidColorOrange = 0;
        int colorAppCompatCheckBoxCheckboxPicture3AndroidColorOrange = 0;
        int colorAppCompatCheckBoxCheckboxPicture4AndroidColorOrange = 0;
        int colorAppCompatCheckBoxCheckboxPicture5AndroidColorOrange = 0;
        int colorAppCompatCheckBoxCheckboxPicture6AndroidColorOrange = 0;
        int colorAppCompatCheckBoxCheckboxPicture7AndroidColorOrange = 0;
        int textViewTvDatePicture1AndroidColorBlack = 0;
        int textViewTvDatePicture5AndroidColorBlack = 0;

        // Mask 0x9 is style changed (0x1) or full invalidation (0x8). If neither bit is set, the
        // style is not read at all.
        if ((dirtyFlags & 0x9L) != 0) {
                if (style != null) {
                    styleImageTextLightColor = style.getImageTextLightColor();
                    styleActiveElementsColor = style.getActiveElementsColor();
                }
                // With a null style both strings stay null, so both colours take the fallback path
                // below.
                styleImageTextLightColorNull = styleImageTextLightColor == null;
                styleActiveElementsColorNull = styleActiveElementsColor == null;
            // Records on the local copy which branch each colour takes. If the image text colour
            // is null, bits 0x20 and 0x200000 are set; otherwise bits 0x10 and 0x100000. These
            // bits only gate the lookups below.
            if((dirtyFlags & 0x9L) != 0) {
                if(styleImageTextLightColorNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                // The active-elements colour gets one bit per checkbox-related branch: bits 0x80
                // through 0x80000 when it is null, and bits 0x40 through 0x40000 when it is
                // present.
                if(styleActiveElementsColorNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }
        }

        // 0x100010 holds only the present-colour bits, so getColorForLayout is called only for a
        // non-null string.
        if ((dirtyFlags & 0x100010L) != 0) {
                if (style != null) {
                    styleImageTextLightColorColorInt = style.getColorForLayout(styleImageTextLightColor);
                }
            // safeUnbox turns a null Integer into 0, so a string that getColorForLayout cannot
            // resolve yields colour 0.
            styleImageTextLightColorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(styleImageTextLightColorColorInt);
        }
        // 0x55540 is the OR of the seven present-colour bits. For example, with an active colour
        // present and the image text colour null, the bits are 0x1|0x20|0x200000|0x40|…|0x40000.
        // That enables only this lookup, while the date texts use black.
        if ((dirtyFlags & 0x55540L) != 0) {
                if (style != null) {
                    styleActiveElementsColorColorInt = style.getColorForLayout(styleActiveElementsColor);
                }
            styleActiveElementsColorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(styleActiveElementsColorColorInt);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // colors missing from the style fall back to the default resource colors
                if (styleActiveElementsColorNull) {
                        colorAppCompatCheckBoxCheckboxPicture2AndroidColorOrange = getColorFromResource(checkboxPicture2, R.color.orange);
                }
                else {
                        colorAppCompatCheckBoxCheckboxPicture2AndroidColorOrange = styleActiveElementsColorSafeUnbox;
                }
                if (styleActiveElementsColorNull) {
                        colorAppCompatCheckBoxCheckboxPicture5AndroidColorOrange = getColorFromResource(checkboxPicture5, R.color.orange);
                }
                else {
                        colorAppCompatCheckBoxCheckboxPicture5AndroidColorOrange = styleActiveElementsColorSafeUnbox;
                }
                if (styleImageTextLightColorNull) {
                        textViewTvDatePicture5AndroidColorBlack = getColorFromResource(tvDatePicture5, android.R.color.black);
                }
                else {
                        textViewTvDatePicture5AndroidColorBlack = styleImageTextLightColorSafeUnbox;
                }
                if (styleImageTextLightColorNull) {
                        textViewTvDatePicture1AndroidColorBlack = getColorFromResource(tvDatePicture1, android.R.color.black);
                }
                else {
                        textViewTvDatePicture1AndroidColorBlack = styleImageTextLightColorSafeUnbox;
                }
                if (styleActiveElementsColorNull) {
                        colorAppCompatCheckBoxCheckboxPicture1AndroidColorOrange = getColorFromResource(checkboxPicture1, R.color.orange);
                }
                else {
                        colorAppCompatCheckBoxCheckboxPicture1AndroidColorOrange = styleActiveElementsColorSafeUnbox;
                }
                if (styleActiveElementsColorNull) {
                        colorAppCompatCheckBoxCheckboxPicture4AndroidColorOrange = getColorFromResource(checkboxPicture4, R.color.orange);
                }
                else {
                        colorAppCompatCheckBoxCheckboxPicture4AndroidColorOrange = styleActiveElementsColorSafeUnbox;
                }
                if (styleActiveElementsColorNull) {
                        colorAppCompatCheckBoxCheckboxPicture3AndroidColorOrange = getColorFromResource(checkboxPicture3, R.color.orange);
                }
                else {
                        colorAppCompatCheckBoxCheckboxPicture3AndroidColorOrange = styleActiveElementsColorSafeUnbox;
                }
                if (styleActiveElementsColorNull) {
                        colorAppCompatCheckBoxCheckboxPicture6AndroidColorOrange = getColorFromResource(checkboxPicture6, R.color.orange);
                }
                else {
                        colorAppCompatCheckBoxCheckboxPicture6AndroidColorOrange = styleActiveElementsColorSafeUnbox;
                }
                if (styleActiveElementsColorNull) {
                        colorAppCompatCheckBoxCheckboxPicture7AndroidColorOrange = getColorFromResource(checkboxPicture7, R.color.orange);
                }
                else {
                        colorAppCompatCheckBoxCheckboxPicture7AndroidColorOrange = styleActiveElementsColorSafeUnbox;
                }
        }
        // The same 0x9 condition as the colour derivation, so the views are written only when the
        // colours were just recomputed.
        if ((dirtyFlags & 0x9L) != 0) {
            // setButtonTintList exists on CompoundButton from API 21. On older devices the
            // checkboxes keep their default tint, but the text colours below are still applied.
            if (getBuildSdkInt() >= 21) {
                // Converters wraps the single colour in a ColorStateList used for every checkbox
                // state.
                this.checkboxPicture1.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorAppCompatCheckBoxCheckboxPicture1AndroidColorOrange));
                this.checkboxPicture2.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorAppCompatCheckBoxCheckboxPicture2AndroidColorOrange));
                this.checkboxPicture3.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorAppCompatCheckBoxCheckboxPicture3AndroidColorOrange));
                this.checkboxPicture4.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorAppCompatCheckBoxCheckboxPicture4AndroidColorOrange));
                this.checkboxPicture5.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorAppCompatCheckBoxCheckboxPicture5AndroidColorOrange));
                this.checkboxPicture6.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorAppCompatCheckBoxCheckboxPicture6AndroidColorOrange));
                this.checkboxPicture7.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorAppCompatCheckBoxCheckboxPicture7AndroidColorOrange));
            }

            // Only the first and fifth date views are coloured here.
            this.tvDatePicture1.setTextColor(textViewTvDatePicture1AndroidColorBlack);
            this.tvDatePicture5.setTextColor(textViewTvDatePicture5AndroidColorBlack);
        }
    }
}
