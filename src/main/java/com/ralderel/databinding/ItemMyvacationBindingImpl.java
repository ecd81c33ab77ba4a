/*
 * Keeps the text colors of three text views in step with a Style object. setStyle, or a change
 * callback from the observed Style, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots the bits, reads the header, secondary and paragraph color
 * strings, and applies them to the views. Each color string is resolved through
 * style.getColorForLayout only when it is present; a missing string, or a null Style, gives
 * android black instead. mDirtyFlags is the only state the setters and the binding pass share, and
 * every access to it is guarded by synchronizing on the binding.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMyvacationBindingImpl extends ItemMyvacationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemMyvacationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an array of the 4 tagged views,
        // indexed by binding position; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMyvacationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed on is the number of observable slots; slot 0 is the one setStyle registers
        // the Style in.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to find the views, then tagging the root with
        // this binding, lets bind find the binding again; invalidateAll comes last so the first
        // full pass is queued only once the views are ready.
        this.rlBase.setTag(null);
        this.tvDate.setTag(null);
        this.tvDays.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything stale and is assigned rather than OR-ed;
                // executeBindings treats it like a Style change because both fall inside mask 0x3.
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
        // Only variable id 32 is handled; any other id leaves the binding untouched and returns
        // false.
        if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Registering the Style in slot 0 makes its change callbacks arrive in onFieldChange; a
        // new Style, or null, replaces the earlier registration.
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
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        // Only field id 0 marks the style dirty; a callback for any other id returns false and
        // causes no rebind.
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
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and gets its own pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.model.Style style = mStyle;
        java.lang.String styleHeaderFontColor = null;
        java.lang.String styleSecondaryFontColor = null;
        java.lang.String styleParagraphFontColor = null;
        boolean styleHeaderFontColorIsNull = false;
        boolean styleSecondaryFontColorIsNull = false;
        boolean styleParagraphFontColorIsNull = false;
        int styleHeaderFontColorForLayout = 0;
        int styleSecondaryFontColorForLayout = 0;
        int styleParagraphFontColorForLayout = 0;
        int tvDateTextColor = 0;
        int tvDaysTextColor = 0;
        int tvTypeTextColor = 0;

        // Example: after setStyle with headerFontColor null and the other two strings set,
        // dirtyFlags is 0x1; the checks below add 0x20, 0x40 and 0x4, so only the secondary and
        // paragraph strings are resolved and tvDays falls back to black.
        if ((dirtyFlags & 0x3L) != 0) {


                if (style != null) {
                    // read style.headerFontColor
                    styleHeaderFontColor = style.getHeaderFontColor();
                    // read style.secondaryFontColor
                    styleSecondaryFontColor = style.getSecondaryFontColor();
                    // read style.paragraphFontColor
                    styleParagraphFontColor = style.getParagraphFontColor();
                }


                // read style.headerFontColor == null
                styleHeaderFontColorIsNull = (styleHeaderFontColor) == (null);
                // read style.secondaryFontColor == null
                styleSecondaryFontColorIsNull = (styleSecondaryFontColor) == (null);
                // read style.paragraphFontColor == null
                styleParagraphFontColorIsNull = (styleParagraphFontColor) == (null);
            // Each null check sets one of two derived bits (header 0x20 when null or 0x10 when
            // present, secondary 0x80 or 0x40, paragraph 0x8 or 0x4); only the "present" bit lets
            // the matching getColorForLayout call below run.
            if((dirtyFlags & 0x3L) != 0) {
                if(styleHeaderFontColorIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(styleSecondaryFontColorIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(styleParagraphFontColorIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // the style's colors are only resolved where the style gives one
        if ((dirtyFlags & 0x40L) != 0) {
                // read safeUnbox(style.getColorForLayout(style.secondaryFontColor))
                styleSecondaryFontColorForLayout = androidx.databinding.ViewDataBinding.safeUnbox((style != null) ? (style.getColorForLayout(styleSecondaryFontColor)) : (null));
        }
        // safeUnbox turns a null Integer from getColorForLayout into 0, so a string that maps to
        // no color yields color value 0 rather than an exception.
        if ((dirtyFlags & 0x4L) != 0) {
                // read safeUnbox(style.getColorForLayout(style.paragraphFontColor))
                styleParagraphFontColorForLayout = androidx.databinding.ViewDataBinding.safeUnbox((style != null) ? (style.getColorForLayout(styleParagraphFontColor)) : (null));
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // read safeUnbox(style.getColorForLayout(style.headerFontColor))
                styleHeaderFontColorForLayout = androidx.databinding.ViewDataBinding.safeUnbox((style != null) ? (style.getColorForLayout(styleHeaderFontColor)) : (null));
        }

        // With a null Style every string is null, so all three views get black; each ternary reads
        // a ForLayout value only when its "present" bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

                // fall back to black where the style gives no color
                tvTypeTextColor = ((styleParagraphFontColorIsNull) ? (getColorFromResource(tvType, android.R.color.black)) : (styleParagraphFontColorForLayout));
                tvDaysTextColor = ((styleHeaderFontColorIsNull) ? (getColorFromResource(tvDays, android.R.color.black)) : (styleHeaderFontColorForLayout));
                tvDateTextColor = ((styleSecondaryFontColorIsNull) ? (getColorFromResource(tvDate, android.R.color.black)) : (styleSecondaryFontColorForLayout));
        }
        // Colors are pushed only when a Style change or a full invalidation is pending; a pass
        // with neither bit leaves the views as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvDate.setTextColor(tvDateTextColor);
            this.tvDays.setTextColor(tvDaysTextColor);
            this.tvType.setTextColor(tvTypeTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
