/*
 * Keeps the text colours of an activity list item in step with a Style object. setStyle or
 * setVariable stores the style, watches it for changes and sets a bit in mDirtyFlags before asking
 * for a rebind. executeBindings then takes and clears those bits under the lock and pushes colours
 * to tvValue, tvMessage and tvDate. Bit 0x1 marks a style change and 0x2 a full invalidation, so
 * each pass acts only while one of them is set.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralderel.R;

public class ItemActivityLayoutBindingImpl extends ItemActivityLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by a binding expression get fixed slots in the array that
     * mapBindings fills: ivActivity 4, rlActivity 5, tvTransactionType 6 and rlPointsValue 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivActivity, 4);
        sViewsWithIds.put(R.id.rlActivity, 5);
        sViewsWithIds.put(R.id.tvTransactionType, 6);
        sViewsWithIds.put(R.id.rlPointsValue, 7);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass; the
     * constructor's invalidateAll narrows this to 0x2 straight away.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array with the layout's views, and the private constructor
        // picks each view out of it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, the style, is ever registered
        // through updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the views this binding writes to, then setRootTag links the root view
        // to this binding.
        this.llMain.setTag(null);
        this.tvDate.setTag(null);
        this.tvMessage.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass paints colours even if no style is ever set;
        // with a null style all three text views fall back to black.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: an earlier 0x1 is dropped, which loses nothing
                // because 0x2 alone makes executeBindings redo every colour.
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
        // 32 is the id that setStyle passes to notifyPropertyChanged; any other id is not applied,
        // and the false result tells the caller so.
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
        // Moves the change listener from the previous style to this one under local field 0, so
        // the style's notifications reach onFieldChange.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        // Schedules executeBindings instead of running it here, so several setters called in a row
        // lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; events for any other id are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        // Only a notification with field id 0 marks the style dirty and returns true; other
        // property ids leave the flags unchanged.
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
        // Copies and clears the flags under the lock; a change that arrives while the views are
        // being updated sets new bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.model.Style style = mStyle;
        java.lang.String styleHeaderFontColor = null;
        java.lang.String styleSecondaryFontColor = null;
        java.lang.String styleParagraphFontColor = null;
        boolean styleHeaderFontColorJavaLangStringNull = false;
        boolean styleSecondaryFontColorJavaLangStringNull = false;
        boolean styleParagraphFontColorJavaLangStringNull = false;
        int styleHeaderFontColorColorForLayout = 0;
        int styleSecondaryFontColorColorForLayout = 0;
        int styleParagraphFontColorColorForLayout = 0;
        int tvValueTextColor = 0;
        int tvMessageTextColor = 0;
        int tvDateTextColor = 0;

        // each text color comes from the style, or falls back to black when the style has none
        if ((dirtyFlags & 0x3L) != 0) {
                if (style != null) {
                    // read style.headerFontColor
                    styleHeaderFontColor = style.getHeaderFontColor();
                    // read style.secondaryFontColor
                    styleSecondaryFontColor = style.getSecondaryFontColor();
                    // read style.paragraphFontColor
                    styleParagraphFontColor = style.getParagraphFontColor();
                }
                // A null colour string picks the black fallback for its view; a null style leaves
                // all three strings null, so all three views turn black.
                styleHeaderFontColorJavaLangStringNull = (styleHeaderFontColor) == (null);
                styleSecondaryFontColorJavaLangStringNull = (styleSecondaryFontColor) == (null);
                styleParagraphFontColorJavaLangStringNull = (styleParagraphFontColor) == (null);
            // Each colour sets its own bit, 0x4 or 0x8 for header, 0x40 or 0x80 for secondary,
            // 0x10 or 0x20 for paragraph, so that getColorForLayout below is called only for
            // colours the style has.
            if((dirtyFlags & 0x3L) != 0) {
                if(styleHeaderFontColorJavaLangStringNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(styleSecondaryFontColorJavaLangStringNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(styleParagraphFontColorJavaLangStringNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {
                // read style.getColorForLayout(style.secondaryFontColor)
                styleSecondaryFontColorColorForLayout = safeUnbox((style != null) ? style.getColorForLayout(styleSecondaryFontColor) : null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // read style.getColorForLayout(style.paragraphFontColor)
                styleParagraphFontColorColorForLayout = safeUnbox((style != null) ? style.getColorForLayout(styleParagraphFontColor) : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // read style.getColorForLayout(style.headerFontColor)
                styleHeaderFontColorColorForLayout = safeUnbox((style != null) ? style.getColorForLayout(styleHeaderFontColor) : null);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // Header colour goes to tvValue, paragraph colour to tvMessage and secondary
                // colour to tvDate. A style with only headerFontColor set gives tvValue that
                // colour and leaves tvMessage and tvDate black.
                tvValueTextColor = ((styleHeaderFontColorJavaLangStringNull) ? (getColorFromResource(tvValue, android.R.color.black)) : (styleHeaderFontColorColorForLayout));
                tvMessageTextColor = ((styleParagraphFontColorJavaLangStringNull) ? (getColorFromResource(tvMessage, android.R.color.black)) : (styleParagraphFontColorColorForLayout));
                tvDateTextColor = ((styleSecondaryFontColorJavaLangStringNull) ? (getColorFromResource(tvDate, android.R.color.black)) : (styleSecondaryFontColorColorForLayout));
        }

        // The views are written only when the style bit or the full-invalidate bit was taken.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvValue.setTextColor(tvValueTextColor);
            this.tvMessage.setTextColor(tvMessageTextColor);
            this.tvDate.setTextColor(tvDateTextColor);
        }
    }
}
