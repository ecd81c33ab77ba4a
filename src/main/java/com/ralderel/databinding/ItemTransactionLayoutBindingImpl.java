/*
 * Colors the location and date text views of a transaction row from an observable Style. The
 * location uses the style's header font color and the date uses its secondary font color, and each
 * falls back to platform black when that color is null. setStyle and whole-object change events
 * set dirty bit 0x1, invalidateAll sets 0x2, and executeBindings does work when either is set.
 * Within a pass, 0x4 or 0x8 records whether the header color is present, and 0x10 or 0x20 does the
 * same for the secondary color, so getColorForLayout runs only for colors that exist.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralderel.R;
import com.ralderel.model.Style;

public class ItemTransactionLayoutBindingImpl extends ItemTransactionLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id and placed after the
        // tagged views, at indices 3 to 6 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivActivity, 3);
        sViewsWithIds.put(R.id.rlTransaction, 4);
        sViewsWithIds.put(R.id.rlPointsValue, 5);
        sViewsWithIds.put(R.id.tvValue, 6);
    }

    public ItemTransactionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 2 come from layout tags (root, date, location) and 3 to 6 come from
        // the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTransactionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Only the three tag-found views have binding tags to clear; the id-found views keep their
        // ids.
        this.llMainTransaction.setTag(null);
        this.tvDate.setTag(null);
        this.tvLocationName.setTag(null);
        setRootTag(root);
        // Starts with 0x2 pending so both colors are computed on the first pass even if no style
        // is ever set.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // style
        if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable Style Style) {
        // Moves the listener in the single observable slot, 0, from the previous style to the new
        // one; null only removes it.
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
     * Other field ids, meaning single-property changes on the style, return false and cause no
     * rebind.
     */
    private boolean onChangeStyle(Style Style, int fieldId) {
        // field id 0 means the whole object changed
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
            // Taking and clearing the flags in one locked step keeps a bit set by a concurrent
            // setter for the next pass rather than losing it.
            mDirtyFlags = 0;
        }
        com.ralderel.model.Style style = mStyle;

        int androidxDatabindingViewDataBindingSafeUnboxTvLocationNameAndroidColorBlackTvLocationNameTextColorPrimaryDarkStyleTvLocationNameColorFont = 0;
        int androidxDatabindingViewDataBindingSafeUnboxTvDateAndroidColorBlackTvDateTextColorPrimaryDarkStyleSubLocationNameColorFont = 0;
        java.lang.String styleSubLocationNameColorFont = null;
        java.lang.String styleTvLocationNameColorFont = null;
        int androidxDatabindingViewDataBindingSafeUnboxTvLocationNameAndroidColorBlackTvLocationNameTextColorPrimaryDarkStyleTvLocationNameColorFont1 = 0;
        boolean styleSubLocationNameColorFontNull = false;
        boolean styleTvLocationNameColorFontNull = false;
        int tvDateTextColorPrimaryDarkStyleIntegerZeroStyleSubLocationNameColorFontInteger0 = 0;

        // With no style, both colors stay null, so both text views fall back to black.
        if ((dirtyFlags & 0x3L) != 0) {

                if (style != null) {
                    styleTvLocationNameColorFont = style.getHeaderFontColor();
                    styleSubLocationNameColorFont = style.getSecondaryFontColor();
                }

                styleTvLocationNameColorFontNull = (styleTvLocationNameColorFont) == (null);
                styleSubLocationNameColorFontNull = (styleSubLocationNameColorFont) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(styleTvLocationNameColorFontNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(styleSubLocationNameColorFontNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {
                if (style != null) {
                    // safeUnbox turns a null result from getColorForLayout into 0, a transparent
                    // color.
                    androidxDatabindingViewDataBindingSafeUnboxTvLocationNameAndroidColorBlackTvLocationNameTextColorPrimaryDarkStyleTvLocationNameColorFont1 = androidx.databinding.ViewDataBinding.safeUnbox(style.getColorForLayout(styleTvLocationNameColorFont));
                }
        }

        if ((dirtyFlags & 0x10L) != 0) {
                if (style != null) {
                    androidxDatabindingViewDataBindingSafeUnboxTvDateAndroidColorBlackTvDateTextColorPrimaryDarkStyleSubLocationNameColorFont = androidx.databinding.ViewDataBinding.safeUnbox(style.getColorForLayout(styleSubLocationNameColorFont));
                }
        }

        // Example: a style with a header color set and a null secondary color gives dirty bits 0x1
        // | 0x4 | 0x20. The location text then takes getColorForLayout of the header color and the
        // date text is black.
        if ((dirtyFlags & 0x3L) != 0) {

                // black when the style has no matching font color
                tvDateTextColorPrimaryDarkStyleIntegerZeroStyleSubLocationNameColorFontInteger0 = androidx.databinding.ViewDataBinding.safeUnbox((((styleSubLocationNameColorFontNull) ? ((getColorFromResource(tvDate, android.R.color.black))) : (androidxDatabindingViewDataBindingSafeUnboxTvDateAndroidColorBlackTvDateTextColorPrimaryDarkStyleSubLocationNameColorFont))));
                androidxDatabindingViewDataBindingSafeUnboxTvLocationNameAndroidColorBlackTvLocationNameTextColorPrimaryDarkStyleTvLocationNameColorFont = androidx.databinding.ViewDataBinding.safeUnbox(((styleTvLocationNameColorFontNull) ? (getColorFromResource(tvLocationName, android.R.color.black)) : (androidxDatabindingViewDataBindingSafeUnboxTvLocationNameAndroidColorBlackTvLocationNameTextColorPrimaryDarkStyleTvLocationNameColorFont1)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both text colors are written on every pass where 0x1 or 0x2 was pending, including
            // after invalidateAll with no style, when both are black.
            this.tvDate.setTextColor(tvDateTextColorPrimaryDarkStyleIntegerZeroStyleSubLocationNameColorFontInteger0);
            this.tvLocationName.setTextColor(androidxDatabindingViewDataBindingSafeUnboxTvLocationNameAndroidColorBlackTvLocationNameTextColorPrimaryDarkStyleTvLocationNameColorFont);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
