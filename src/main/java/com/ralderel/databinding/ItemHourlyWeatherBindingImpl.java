/*
 * Binds an hourly weather item (icon, hour and temperature) to an observable Style. The style's
 * paragraph font colour is applied to both the hour and temperature texts, falling back to black
 * when the style has none. setStyle and change callbacks set dirty bits and request a rebind.
 * executeBindings clears the bits, derives one colour, and writes it to the two text views.
 * Background and font colour are stored but no view reads them.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHourlyWeatherBindingImpl extends ItemHourlyWeatherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the weather icon is located by id, into slot 3. Slots 0 to 2 are found by mapBindings
     * without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(pl.selvario.cfi.R.id.ivWeatherIcon, 3);
    }
    /**
     * Bit 0x1 means the style changed and bit 0x8 means everything is invalid. Bits 0x10 to 0x80
     * are only set on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemHourlyWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the hour text, the temperature text and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHourlyWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, so the icon in slot 3 comes
        // first and the root layout in slot 0 second.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The icon's tag is left untouched because it is reached by id, not by a layout tag.
        this.llBase.setTag(null);
        this.tvHour.setTag(null);
        this.tvTemp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8, forcing the next pass to recompute the text colour.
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
        // Routes id 4 to background colour, 32 to style and 18 to font colour. Any other id
        // returns false.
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
        // Moves the observer at local field 0 onto the new Style, so its change callbacks reach
        // onFieldChange.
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
        // Only stores the value, like setBackgroundColor.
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
        // Only a change with field id 0 marks the style dirty and leads to a rebind.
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
            // Takes a snapshot of the bits and clears them under the lock, so changes that arrive
            // during binding schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.model.Style style = mStyle;
        int textViewTvHourAndroidColorBlack = 0;
        int textViewTvTempAndroidColorBlack = 0;
        java.lang.String styleParagraphFontColor = null;
        boolean styleParagraphFontColorNull = false;
        java.lang.Integer styleParagraphFontColorColorInt = null;
        int styleParagraphFontColorSafeUnbox = 0;

        // 0x9 is style changed or full invalidation. A null style leaves the colour string null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (style != null) {
                    styleParagraphFontColor = style.getParagraphFontColor();
                }
                styleParagraphFontColorNull = styleParagraphFontColor == null;
            if((dirtyFlags & 0x9L) != 0) {
                // A null colour sets bits 0x20 and 0x80, one per text view's fallback. A present
                // colour sets bits 0x10 and 0x40.
                if(styleParagraphFontColorNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // 0x50 is 0x10|0x40, the present-colour bits. For example, a style change with a colour
        // gives 0x1|0x10|0x40, so the lookup runs once and both texts share the result.
        if ((dirtyFlags & 0x50L) != 0) {
                if (style != null) {
                    styleParagraphFontColorColorInt = style.getColorForLayout(styleParagraphFontColor);
                }
            // A null lookup result unboxes to 0.
            styleParagraphFontColorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(styleParagraphFontColorColorInt);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // a missing paragraph color falls back to black
                if (styleParagraphFontColorNull) {
                        textViewTvTempAndroidColorBlack = getColorFromResource(tvTemp, android.R.color.black);
                }
                else {
                        textViewTvTempAndroidColorBlack = styleParagraphFontColorSafeUnbox;
                }
                if (styleParagraphFontColorNull) {
                        textViewTvHourAndroidColorBlack = getColorFromResource(tvHour, android.R.color.black);
                }
                else {
                        textViewTvHourAndroidColorBlack = styleParagraphFontColorSafeUnbox;
                }
        }
        // Both text views always receive the same colour, because both come from the one paragraph
        // colour.
        if ((dirtyFlags & 0x9L) != 0) {
            this.tvHour.setTextColor(textViewTvHourAndroidColorBlack);
            this.tvTemp.setTextColor(textViewTvTempAndroidColorBlack);
        }
    }
}
