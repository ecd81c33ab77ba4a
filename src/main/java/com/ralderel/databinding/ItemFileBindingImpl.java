/*
 * Colors a file-list item from a Style: the file name text takes the style's paragraph font color
 * and the separator takes its borders-and-dividers color, each falling back to black when the
 * style gives none. The constructor maps the views, then calls invalidateAll so that the first
 * pass always binds. setStyle registers the style as observable slot 0, sets dirty bit 0x1 and
 * requests a rebind, and a change event on that style sets the same bit through onFieldChange.
 * executeBindings takes the dirty bits under the lock, works out both colors and applies them. The
 * background and font color setters only store their values and never mark anything dirty.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.selvario.cfi.R;

public class ItemFileBindingImpl extends ItemFileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ivFile has no binding expression, so it is found by id and placed in slot 3, which is
        // the bindings[3] cast handed to the superclass.
        sViewsWithIds.put(R.id.ivFile, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the view tree, with the root in slot 0; the
        // casts in the private constructor depend on this slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFileName.setTag(null);
        this.vSeparator.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, so the first executeBindings passes the 0x9 mask even when no style has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a full invalidate replaces any pending bits with the
                // single invalidate-all bit.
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
        // Id 4 goes to setBackgroundColor, 32 to setStyle and 18 to setFontColor; any other id
        // returns false to report that it was not handled.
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
        // Only stored: no dirty bit and no rebind, so a change here alone never reaches the views.
        this.mBackgroundColor = BackgroundColor;
    }
    @Override
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Registering the style as local field 0 routes its change events into onFieldChange,
        // which reads slot 0 as a Style.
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
        // Only field id 0 marks bit 0x1 and returns true; any other id is ignored and leaves the
        // views unchanged.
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
            // The flags are copied and cleared inside the lock, so a change that arrives during
            // the binding pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.model.Style style = mStyle;
        boolean bordersAndDividersColorIsNull = false;
        java.lang.String bordersAndDividersColor = null;
        boolean paragraphFontColorIsNull = false;
        java.lang.String paragraphFontColor = null;
        int styleColorForLayoutBordersAndDividersColorInt = 0;
        int styleColorForLayoutParagraphFontColorInt = 0;
        int tvFileNameTextColor = 0;
        int vSeparatorColor = 0;

        // Mask 0x9 combines bit 0x1 (style set or changed) with bit 0x8 (invalidate all).
        if ((dirtyFlags & 0x9L) != 0) {

                if (style != null) {
                    // read style.bordersAndDividersColor
                    bordersAndDividersColor = style.getBordersAndDividersColor();
                    // read style.paragraphFontColor
                    paragraphFontColor = style.getParagraphFontColor();
                }


                // read style.bordersAndDividersColor == null
                bordersAndDividersColorIsNull = (bordersAndDividersColor) == (null);
                // read style.paragraphFontColor == null
                paragraphFontColorIsNull = (paragraphFontColor) == (null);
            // These are local branch bits: 0x80 or 0x40 for a null or non-null border color, and
            // 0x20 or 0x10 for the font color. For example, after invalidateAll with no style, 0x8
            // becomes 0xA8, so neither colorForLayout call runs and both views get black.
            if((dirtyFlags & 0x9L) != 0) {
                if(bordersAndDividersColorIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(paragraphFontColorIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // safeUnbox turns a null Integer into 0, and the style null check keeps colorForLayout
        // from being called on a missing style.
        if ((dirtyFlags & 0x40L) != 0) {
                // read style.colorForLayout(bordersAndDividersColor)
                styleColorForLayoutBordersAndDividersColorInt = androidx.databinding.ViewDataBinding.safeUnbox(((style) != (null)) ? (style.getColorForLayout(bordersAndDividersColor)) : (null));
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // read style.colorForLayout(paragraphFontColor)
                styleColorForLayoutParagraphFontColorInt = androidx.databinding.ViewDataBinding.safeUnbox(((style) != (null)) ? (style.getColorForLayout(paragraphFontColor)) : (null));
        }

        if ((dirtyFlags & 0x9L) != 0) {
                // fall back to black where the style has no color
                tvFileNameTextColor = ((paragraphFontColorIsNull) ? (getColorFromResource(tvFileName, android.R.color.black)) : (styleColorForLayoutParagraphFontColorInt));
                vSeparatorColor = ((bordersAndDividersColorIsNull) ? (getColorFromResource(vSeparator, android.R.color.black)) : (styleColorForLayoutBordersAndDividersColorInt));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.tvFileName.setTextColor(tvFileNameTextColor);
            // The separator color is applied by replacing the view background with a drawable made
            // from the color int.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vSeparator, androidx.databinding.adapters.Converters.convertColorToDrawable(vSeparatorColor));
        }
    }
    /**
     * The all-ones start value is overwritten by the invalidateAll call in the constructor before
     * any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
