/*
 * Colors a brand button from a Style. setStyle registers the style for change notifications, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings then
 * paints srLayout and tvName with one background color taken from the style's active-elements
 * color, or white when none is set. Inside executeBindings, local bits 0x4/0x10 mark that the
 * color string exists and 0x8/0x20 that it is null.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;

public class ItemBrandButtonBindingImpl extends ItemBrandButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // ivIcon and badge are found by id in slots 3 and 4; the other slots come from binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.badge, 4);
    }

    public ItemBrandButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBrandButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is llButton, the root; the 1 counts the single observed object, the style.
        super(bindingComponent, root, 1
            , (com.ralderel.compontent.CircularTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ralderel.compontent.SquareRelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the tagged views are cleared; ivIcon and badge never carried binding tags.
        this.llButton.setTag(null);
        this.srLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is covered by the 0x3 mask in executeBindings, so both backgrounds are
                // rewritten.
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
                return onChangeStyle((Style) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the style dirty; other reported fields return false.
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
        // Snapshot and clear under the lock, so bits set by a concurrent setStyle schedule a new
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String styleActiveElementsColor = null;
        boolean javaLangObjectNull = false;
        int styleGetColorForLayoutStyleActiveElementsColorJavaLangObjectNullColorRWhiteTvNameContextGetColorRColorWhiteStyleGetColorForLayoutStyleActiveElementsColor = 0;
        com.ralderel.model.Style style = mStyle;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null style leaves the color string null, which picks the white fallback below.
                if (style != null) {
                    // read style.ActiveElementsColor
                    styleActiveElementsColor = style.getActiveElementsColor();
                }


                // read (style.ActiveElementsColor) == (null)
                javaLangObjectNull = (styleActiveElementsColor) == (null);
            // Records the chosen branch as extra bits. A null color sets 0x8|0x20; a present color
            // sets 0x4|0x10, which lets the next block convert it.
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                }
            }
        }

        // For example, a style with an active-elements color sets 0x4, so getColorForLayout runs.
        // A null result unboxes to 0.
        if ((dirtyFlags & 0x14L) != 0) {

                if (style != null) {
                    // read style.getColorForLayout(style.ActiveElementsColor)
                    styleGetColorForLayoutStyleActiveElementsColorJavaLangObjectNullColorRWhiteTvNameContextGetColorRColorWhiteStyleGetColorForLayoutStyleActiveElementsColor = androidx.databinding.ViewDataBinding.safeUnbox(style.getColorForLayout(styleActiveElementsColor));
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The same color goes to both views. A null color string means the white resource,
            // read separately through each view.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.srLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(javaLangObjectNull ? getColorFromResource(this.srLayout, R.color.white) : styleGetColorForLayoutStyleActiveElementsColorJavaLangObjectNullColorRWhiteTvNameContextGetColorRColorWhiteStyleGetColorForLayoutStyleActiveElementsColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvName, androidx.databinding.adapters.Converters.convertColorToDrawable(javaLangObjectNull ? getColorFromResource(this.tvName, R.color.white) : styleGetColorForLayoutStyleActiveElementsColorJavaLangObjectNullColorRWhiteTvNameContextGetColorRColorWhiteStyleGetColorForLayoutStyleActiveElementsColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
