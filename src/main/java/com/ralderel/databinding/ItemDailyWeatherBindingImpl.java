/*
 * Binds a Style's paragraph font color to the day and temperature TextViews of a daily weather
 * item. setStyle and the style's own change notices set bit 0x1, and invalidateAll sets bit 0x8.
 * executeBindings turns those bits into one color, either the transparent resource when the style
 * or its color is null or the value from getColorForLayout, and applies it to both TextViews. The
 * font color and background color setters store their values without setting any dirty bit.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.model.Style;

import pl.selvario.cfi.R;

public class ItemDailyWeatherBindingImpl extends ItemDailyWeatherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the weather icon is found by id, in slot 3; the root, tvDay and tvTemp come from
        // tags in slots 0 to 2.
        sViewsWithIds.put(R.id.ivWeatherIcon, 3);
    }

    public ItemDailyWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3, one per view the layout exposes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDailyWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots match the abstract constructor's order: 3 is the icon, 0 the root
        // ConstraintLayout, 1 tvDay and 2 tvTemp.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.llBase.setTag(null);
        this.tvDay.setTag(null);
        this.tvTemp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit here, separate from the style bit 0x1, so both
                // trigger the color pass below.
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
        // The ids 18, 4 and 32 route to the font color, background color and style setters; any
        // other id returns false.
        if (18 == variableId) {
            setFontColor((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setBackgroundColor((java.lang.Integer) variable);
        }
        else if (32 == variableId) {
            setStyle((Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBackgroundColor(@Nullable java.lang.Integer BackgroundColor) {
        // Only stores the value: it sets no dirty bit, notifies nobody and requests no rebind.
        this.mBackgroundColor = BackgroundColor;
    }

    public void setStyle(@Nullable Style Style) {
        // Re-points local field 0's listener at the new style, so later notices from it mark bit
        // 0x1.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        // Schedules the binding pass instead of running it now, so several setter calls can share
        // one pass.
        super.requestRebind();
    }

    public void setFontColor(@Nullable java.lang.Integer FontColor) {
        // Like setBackgroundColor, only stores the value.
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
    private boolean onChangeStyle(Style StyleObj, int fieldId) {
        // Only a notice with field id 0 marks the style dirty; other field ids return false.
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
            // Reads and clears the bits together under the lock, so a change that lands during the
            // pass is kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String styleParagraphFontColor = null;
        boolean styleParagraphFontColorR25RuntimeValue = false;
        java.lang.Integer styleParagraphFontColorR29ColorForLayoutStyleParagraphFontColor = null;
        int styleParagraphFontColorR29ColorForLayoutStyleParagraphFontColorJavaLangObjectNull = 0;
        com.ralderel.model.Style style = mStyle;

        // 0x9 covers a new style (0x1) or a full invalidate (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                if (style != null) {
                    // read style.paragraphFontColor
                    styleParagraphFontColor = style.getParagraphFontColor();
                }


                // read (style.paragraphFontColor == null); without it the text falls back to transparent
                styleParagraphFontColorR25RuntimeValue = styleParagraphFontColor == null;
            // A null color sets 0x20 and 0x80, and a non-null color sets 0x10 and 0x40. For
            // example, a style with color "X" adds 0x50, so the next test passes and
            // getColorForLayout("X") is called; a null color skips that call.
            if((dirtyFlags & 0x9L) != 0) {
                if(styleParagraphFontColorR25RuntimeValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Reached only on the non-null branch. safeUnbox maps a null result from getColorForLayout
        // to 0.
        if ((dirtyFlags & 0x50L) != 0) {

                if (style != null) {
                    // read style.colorForLayout
                    styleParagraphFontColorR29ColorForLayoutStyleParagraphFontColor = style.getColorForLayout(styleParagraphFontColor);
                }


                // read style.colorForLayout(style.paragraphFontColor)
                styleParagraphFontColorR29ColorForLayoutStyleParagraphFontColorJavaLangObjectNull = (androidx.databinding.ViewDataBinding.safeUnbox(styleParagraphFontColorR29ColorForLayoutStyleParagraphFontColor));
        }

        // Both TextViews always get the same color in a given pass.
        if ((dirtyFlags & 0x9L) != 0) {

                this.tvDay.setTextColor(styleParagraphFontColorR25RuntimeValue ? getColorFromResource(tvDay, com.ralderel.R.color.transparent) : styleParagraphFontColorR29ColorForLayoutStyleParagraphFontColorJavaLangObjectNull);
                this.tvTemp.setTextColor(styleParagraphFontColorR25RuntimeValue ? getColorFromResource(tvTemp, com.ralderel.R.color.transparent) : styleParagraphFontColorR29ColorForLayoutStyleParagraphFontColorJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
