/*
 * Colors the link row from a Style: the name text takes the paragraph font color, and the
 * separator background takes the borders-and-dividers color. setStyle registers the style as
 * observed field 0, so both a new style and a whole-object change reported by the style set bit
 * 0x1 and lead to a rebind. executeBindings reads both color strings and uses the platform black
 * resource for any that is null. Otherwise it converts the string through style.getColorForLayout,
 * and only for non-null strings, guarded by branch bits set earlier in the same pass.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralderel.model.Style;

public class LinkItemBindingImpl extends LinkItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LinkItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, all three views are found by their binding tags: index 0 is the root
        // layout, 1 the name, 2 the separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LinkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The lookup tags are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.vSeparator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale; together with bit 0x1 (style) it forms the
                // 0x3 mask that executeBindings tests.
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
        if (32 == variableId) {
            setStyle((Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable Style Style) {
        // Moves the change listener from the previous style to this one, so later changes arrive
        // at onFieldChange with local id 0; a null style only drops the old listener.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that property 32 changed before the views are refreshed.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(Style Style, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock keeps changes made during this
            // pass for a later pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // style
        Style style = mStyle;
        // style.getBordersAndDividersColor()
        java.lang.String bordersAndDividersColor = null;
        // style.getParagraphFontColor()
        java.lang.String paragraphFontColor = null;
        // bordersAndDividersColor == null
        boolean bordersAndDividersColorJavaLangObjectNull = false;
        // paragraphFontColor == null
        boolean paragraphFontColorJavaLangObjectNull = false;
        // style.getColorForLayout(bordersAndDividersColor)
        java.lang.Integer styleGetColorForLayoutBordersAndDividersColor = null;
        // style.getColorForLayout(paragraphFontColor)
        java.lang.Integer styleGetColorForLayoutParagraphFontColor = null;
        // unbox(style.getColorForLayout(bordersAndDividersColor))
        int styleGetColorForLayoutUnboxBordersAndDividersColor = 0;
        // unbox(style.getColorForLayout(paragraphFontColor))
        int styleGetColorForLayoutUnboxParagraphFontColor = 0;
        // paragraphFontColor == null ? @android:color/black : unbox(style.getColorForLayout(paragraphFontColor))
        int tvNameTextColor = 0;
        // bordersAndDividersColor == null ? @android:color/black : unbox(style.getColorForLayout(bordersAndDividersColor))
        int vSeparatorBackgroundColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null style leaves both strings null, so both views fall back to black below.
            if (style != null) {
                // read style.getBordersAndDividersColor()
                bordersAndDividersColor = style.getBordersAndDividersColor();
                // read style.getParagraphFontColor()
                paragraphFontColor = style.getParagraphFontColor();
            }

            // read bordersAndDividersColor == null
            bordersAndDividersColorJavaLangObjectNull = (bordersAndDividersColor) == (null);
            // read paragraphFontColor == null
            paragraphFontColorJavaLangObjectNull = (paragraphFontColor) == (null);

            if ((dirtyFlags & 0x3L) != 0) {
                // Per color, 0x20 or 0x08 records a null string and 0x10 or 0x04 a non-null one;
                // the non-null bits decide below whether getColorForLayout is called at all.
                if(bordersAndDividersColorJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(paragraphFontColorJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // safeUnbox turns a null Integer into 0, so if getColorForLayout returns null the
        // separator color becomes 0.
        if ((dirtyFlags & 0x10L) != 0) {
            if (style != null) {
                // read style.getColorForLayout(bordersAndDividersColor)
                styleGetColorForLayoutBordersAndDividersColor = style.getColorForLayout(bordersAndDividersColor);
            }
            // read unbox(style.getColorForLayout(bordersAndDividersColor))
            styleGetColorForLayoutUnboxBordersAndDividersColor = ViewDataBinding.safeUnbox(styleGetColorForLayoutBordersAndDividersColor);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            if (style != null) {
                // read style.getColorForLayout(paragraphFontColor)
                styleGetColorForLayoutParagraphFontColor = style.getColorForLayout(paragraphFontColor);
            }
            // read unbox(style.getColorForLayout(paragraphFontColor))
            styleGetColorForLayoutUnboxParagraphFontColor = ViewDataBinding.safeUnbox(styleGetColorForLayoutParagraphFontColor);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a null paragraphFontColor gives the black resource resolved through tvName;
            // a non-null string gives the unboxed getColorForLayout result instead.
            tvNameTextColor = ((paragraphFontColorJavaLangObjectNull) ? (getColorFromResource(tvName, android.R.color.black)) : (styleGetColorForLayoutUnboxParagraphFontColor));
            vSeparatorBackgroundColor = ((bordersAndDividersColorJavaLangObjectNull) ? (getColorFromResource(vSeparator, android.R.color.black)) : (styleGetColorForLayoutUnboxBordersAndDividersColor));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvName.setTextColor(tvNameTextColor);
            // The separator color is wrapped into a ColorDrawable before being set as the
            // background.
            ViewBindingAdapter.setBackground(this.vSeparator, Converters.convertColorToDrawable(vSeparatorBackgroundColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
