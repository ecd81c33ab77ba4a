/*
 * Binds a vacation list item so that tvVacation's text color follows the style's paragraph color,
 * falling back to android black when that color is missing. setStyle registers the style in
 * observer slot 0, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x4.
 * executeBindings takes and clears the flags and recolors the text when either bit is set. The
 * font color is stored but not read when binding.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EmployeeVacationItemBindingImpl extends EmployeeVacationItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views: mapBindings fills both slots of the two-slot array, the root
        // and tvVacation, from the layout itself.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a style change and 0x4 a full invalidation; bits 0x8 and 0x10 appear only in
     * executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;

    public EmployeeVacationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EmployeeVacationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVacation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 passes the 0x5 mask in executeBindings, so the text
                // color is recomputed.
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
        // Id 32 routes to setStyle and 18 to setFontColor; any other id returns false.
        if (32 == variableId) {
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

    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Slot 0 now observes this style, so a change inside it reaches onChangeStyle and sets the
        // same bit 0x1.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setFontColor(@Nullable java.lang.Integer FontColor) {
        // Only stores the value: no bit is set and executeBindings never reads mFontColor.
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
        // Only fieldId 0 marks the style dirty; other ids return false, which asks for no rebind.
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
        // Snapshots and clears the flags under the lock, so a change made during binding is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.model.Style style = mStyle;
        int colorForLayoutStyleParagraphFontColorTvVacationAndroidColorBlack = 0;
        boolean styleParagraphFontColorIsNull = false;
        java.lang.String paragraphFontColor = null;

        // Mask 0x5 means a style change or a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {



                if (style != null) {
                    // read style.paragraphFontColor
                    paragraphFontColor = style.getParagraphFontColor();
                }


                // read style.paragraphFontColor == null
                styleParagraphFontColorIsNull = (paragraphFontColor) == (null);
            // Bits 0x10 and 0x8 record the chosen branch only. Example: a null style, or a style
            // whose paragraphFontColor is null, gives android black. A style with a color string
            // gives style.getColorForLayout of that string, and a null result from that call
            // unboxes to 0.
            if((dirtyFlags & 0x5L) != 0) {
                if(styleParagraphFontColorIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (style.paragraphFontColor == null) ? @android:color/black : style.colorForLayout(style.paragraphFontColor)
                colorForLayoutStyleParagraphFontColorTvVacationAndroidColorBlack = ((styleParagraphFontColorIsNull) ? (getColorFromResource(tvVacation, android.R.color.black)) : (safeUnbox((style != null) ? (style.getColorForLayout(paragraphFontColor)) : (null))));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvVacation.setTextColor(colorForLayoutStyleParagraphFontColorTvVacationAndroidColorBlack);
        }
    }
}
