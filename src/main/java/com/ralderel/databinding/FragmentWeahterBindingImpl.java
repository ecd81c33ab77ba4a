/*
 * Applies a Style's colors to the weather screen's root background and six text views through
 * Android data binding. setStyle stores the style, listens to it, sets dirty bit 0x1 and requests
 * a rebind. invalidateAll sets bit 0x4, and onChangeStyle sets 0x1 again when the observed style
 * reports a change. executeBindings later takes and clears those flags under the object lock and
 * reads three color strings from the style. It converts each non-null string with
 * getColorForLayout, uses black text or a transparent background for each null one, and then
 * pushes the results to the views.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralderel.model.Style;

import pl.selvario.cfi.R;

public class FragmentWeahterBindingImpl extends FragmentWeahterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 7 to 10 are views found only by id,
        // while slots 0 to 6 are the root and the text views that mapBindings finds by their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTempMax, 7);
        sViewsWithIds.put(R.id.ivTempMin, 8);
        sViewsWithIds.put(com.ralderel.R.id.rvWeatherHourly, 9);
        sViewsWithIds.put(com.ralderel.R.id.rvWeatherDaily, 10);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentWeahterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-slot array, one slot for each
        // index from 0 to 10 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentWeahterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single slot 0 that
        // setStyle registers through updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The binding tags are only needed by mapBindings to locate these views, so they are reset
        // to null once the views are held in fields.
        this.mboundView0.setTag(null);
        this.tvCityName.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTemp.setTag(null);
        this.tvTempMax.setTag(null);
        this.tvTempMin.setTag(null);
        this.tvTempPerceptible.setTag(null);
        // setRootTag links the root view to this binding so the binding can be looked up from the
        // view; invalidateAll then schedules the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (32 == variableId) {
            setStyle((Style) variable);
        }
        else if (38 == variableId) {
            setWeatherFragment((com.ralderel.fragments.weatherFragment.WeatherFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, …) moves the change listener on local field 0 from the old style to
     * the new one, so that onFieldChange later sees this object's changes. Bit 0x1 then marks the
     * style as changed. notifyPropertyChanged uses the same id 32 that setVariable accepts.
     */
    public void setStyle(@Nullable Style Style) {
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Only stores the fragment. No dirty bit is set, no rebind is requested, and executeBindings
     * does not read the field.
     */
    public void setWeatherFragment(@Nullable com.ralderel.fragments.weatherFragment.WeatherFragment WeatherFragment) {
        this.mWeatherFragment = WeatherFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((Style) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled: it sets bit 0x1 so the next pass rereads all three colors. Any
     * other field id returns false and leaves the flags untouched.
     */
    private boolean onChangeStyle(Style Style, int fieldId) {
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
            mDirtyFlags = 0;
        }
        java.lang.String styleHeaderFontColor = null;
        java.lang.String styleBackgroundColor = null;
        java.lang.String styleParagraphFontColor = null;
        com.ralderel.model.Style style = mStyle;
        java.lang.Integer styleParagraphFontColorGetColorForLayoutParamColor = null;
        java.lang.Integer styleBackgroundColorGetColorForLayoutParamColor = null;
        java.lang.Integer styleHeaderFontColorGetColorForLayoutParamColor = null;
        int paragraphFontColorInt = 0;
        int backgroundColorInt = 0;
        int headerFontColorInt = 0;
        int bgColor = 0;
        boolean styleParagraphFontColorIsNull = false;
        boolean styleBackgroundColorIsNull = false;
        boolean styleHeaderFontColorIsNull = false;
        int headerColor = 0;
        int styleHeaderFontColorGetColorHeader = 0;
        int paragraphColor = 0;
        int paragraphColor2 = 0;
        int paragraphColor3 = 0;
        int paragraphColor4 = 0;

        // Mask 0x5 matches after setStyle, onChangeStyle or invalidateAll. A null style leaves all
        // three strings null, so every color falls back to its default.
        long dirtyFlagsFlag = dirtyFlags & 0x5L;
        if (dirtyFlagsFlag != 0) {

                if (style != null) {
                    // read style.headerFontColor
                    styleHeaderFontColor = style.getHeaderFontColor();
                    // read style.backgroundColor
                    styleBackgroundColor = style.getBackgroundColor();
                    // read style.paragraphFontColor
                    styleParagraphFontColor = style.getParagraphFontColor();
                }


                // read style.headerFontColor == null
                styleHeaderFontColorIsNull = (styleHeaderFontColor) == (null);
                // read style.backgroundColor == null
                styleBackgroundColorIsNull = (styleBackgroundColor) == (null);
                // read style.paragraphFontColor == null
                styleParagraphFontColorIsNull = (styleParagraphFontColor) == (null);
            // Each null check sets helper bits in the local copy that decide which later branches
            // run. The header sets 0x200 and 0x800 when present, or 0x400 and 0x1000 when null.
            // The background sets 0x8000 or 0x10000. The paragraph sets 0x8, 0x20, 0x80 and
            // 0x2000, or 0x10, 0x40, 0x100 and 0x4000.
            if((dirtyFlags & 0x5L) != 0) {
                if(styleHeaderFontColorIsNull) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(styleBackgroundColorIsNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(styleParagraphFontColorIsNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // 0x20a8 is 0x2000|0x80|0x20|0x8, the paragraph-present bits, so getColorForLayout runs
        // only for a non-null paragraph color. safeUnbox turns a null Integer result into 0.
        if ((dirtyFlags & 0x20a8L) != 0) {

                if (style != null) {
                    // read style.getColorForLayout(style.paragraphFontColor)
                    styleParagraphFontColorGetColorForLayoutParamColor = style.getColorForLayout(styleParagraphFontColor);
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(style.getColorForLayout(style.paragraphFontColor))
                paragraphFontColorInt = androidx.databinding.ViewDataBinding.safeUnbox(styleParagraphFontColorGetColorForLayoutParamColor);
        }
        // 0x8000 is set only when the background string was non-null, so a null background never
        // reaches getColorForLayout.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (style != null) {
                    // read style.getColorForLayout(style.backgroundColor)
                    styleBackgroundColorGetColorForLayoutParamColor = style.getColorForLayout(styleBackgroundColor);
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(style.getColorForLayout(style.backgroundColor))
                backgroundColorInt = androidx.databinding.ViewDataBinding.safeUnbox(styleBackgroundColorGetColorForLayoutParamColor);
        }
        // 0xa00 is 0x800|0x200, the header-present bits. For example, a style with a header color
        // but a null paragraph color sets 0x200 and 0x800, so headerFontColorInt is converted here
        // while the paragraph views later fall back to black.
        if ((dirtyFlags & 0xa00L) != 0) {

                if (style != null) {
                    // read style.getColorForLayout(style.headerFontColor)
                    styleHeaderFontColorGetColorForLayoutParamColor = style.getColorForLayout(styleHeaderFontColor);
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(style.getColorForLayout(style.headerFontColor))
                headerFontColorInt = androidx.databinding.ViewDataBinding.safeUnbox(styleHeaderFontColorGetColorForLayoutParamColor);
        }

        // Chooses one value per view. A null string gives black text or the app's transparent
        // color as the background; otherwise the converted int is used. tvDescription and tvTemp
        // take the header color, while tvCityName, tvTempPerceptible, tvTempMin and tvTempMax take
        // the paragraph color.
        if ((dirtyFlags & 0x5L) != 0) {
            if(styleHeaderFontColorIsNull) {
                headerColor = getColorFromResource(tvDescription, android.R.color.black);
                styleHeaderFontColorGetColorHeader = getColorFromResource(tvTemp, android.R.color.black);
            }
            else {
                headerColor = headerFontColorInt;
                styleHeaderFontColorGetColorHeader = headerFontColorInt;
            }
            if(styleParagraphFontColorIsNull) {
                paragraphColor = getColorFromResource(tvCityName, android.R.color.black);
                paragraphColor2 = getColorFromResource(tvTempPerceptible, android.R.color.black);
                paragraphColor3 = getColorFromResource(tvTempMin, android.R.color.black);
                paragraphColor4 = getColorFromResource(tvTempMax, android.R.color.black);
            }
            else {
                paragraphColor = paragraphFontColorInt;
                paragraphColor2 = paragraphFontColorInt;
                paragraphColor3 = paragraphFontColorInt;
                paragraphColor4 = paragraphFontColorInt;
            }
            if(styleBackgroundColorIsNull) {
                bgColor = getColorFromResource(mboundView0, com.ralderel.R.color.transparent);
            }
            else {
                bgColor = backgroundColorInt;
            }
        }
        // Views are written only when bit 0x1 or 0x4 was set. The background int becomes a
        // drawable through convertColorToDrawable before it is applied.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(bgColor));
            this.tvCityName.setTextColor(paragraphColor);
            this.tvDescription.setTextColor(headerColor);
            this.tvTemp.setTextColor(styleHeaderFontColorGetColorHeader);
            this.tvTempMax.setTextColor(paragraphColor4);
            this.tvTempMin.setTextColor(paragraphColor3);
            this.tvTempPerceptible.setTextColor(paragraphColor2);
        }
    }
    /**
     * All bits start set. Field initializers run after super(...) returns but before the
     * constructor body, so the constructor's invalidateAll replaces this value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
