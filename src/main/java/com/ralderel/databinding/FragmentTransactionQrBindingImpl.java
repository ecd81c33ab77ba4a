/*
 * Colors the QR screen's tip text from the style. setStyle records the style, observes it in slot
 * 0 and sets dirty bit 0x1, and invalidateAll sets 0x2; each requests a rebind. executeBindings
 * then reads secondaryFontColor and sets tvQrTip's text color to getColorForLayout's result, or to
 * the app's defaultMainPageTextFieldsFontColor when the string or the style is null.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTransactionQrBindingImpl extends FragmentTransactionQrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two image views are found by id at indices 2 and 3; index 0 is the root
        // RelativeLayout and index 1 the tip text, both tag-cleared once mapped.
        sViewsWithIds.put(pl.selvario.cfi.R.id.ivBackground, 2);
        sViewsWithIds.put(pl.selvario.cfi.R.id.ivQrCode, 3);
    }

    /**
     * Set to all ones here, then replaced in the constructor by invalidateAll with the single bit
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentTransactionQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0, holding the style.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rlVoucherListRoot.setTag(null);
        this.tvQrTip.setTag(null);
        setRootTag(root);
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
        // Only id 32, the style, is accepted; other ids make the method return false.
        if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Re-points observer slot 0 to the new style so later notifications from it arrive in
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        // fieldId 0 means the style changed as a whole; any other property id returns false and
        // sets no bit.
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
            // Clearing under the lock before reading lets changes made during this pass set fresh
            // bits for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.model.Style style = mStyle;
        java.lang.String styleSecondaryFontColor = null;
        boolean styleSecondaryFontColorNull = false;
        java.lang.Integer styleColorForLayoutSecondaryFontColor = null;
        int styleColorForLayoutSecondaryFontColorUnboxed = 0;
        int styleSecondaryFontColorTvQrTipAndroidColorDefaultMainPageTextFieldsFontColor = 0;

        // 0x3 fires on a style change or full invalidation; inside, 0x4 marks a present color
        // string and 0x8 a missing one, both local to this pass.
        if ((dirtyFlags & 0x3L) != 0) {
                if (style != null) {
                    // read style.secondaryFontColor
                    styleSecondaryFontColor = style.getSecondaryFontColor();
                }

                // read style.secondaryFontColor == null
                styleSecondaryFontColorNull = (styleSecondaryFontColor) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(styleSecondaryFontColorNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                if (style != null) {
                    // read style.getColorForLayout(styleSecondaryFontColor)
                    styleColorForLayoutSecondaryFontColor = style.getColorForLayout(styleSecondaryFontColor);
                }
                // A null return from getColorForLayout becomes 0 through safeUnbox.
                styleColorForLayoutSecondaryFontColorUnboxed = ViewDataBinding.safeUnbox(styleColorForLayoutSecondaryFontColor);
        }
        // Example: invalidateAll with no style set gives bit 0x2, a null color string and bit 0x8,
        // so the text takes defaultMainPageTextFieldsFontColor from tvQrTip's context.
        if ((dirtyFlags & 0x3L) != 0) {
                // read style.secondaryFontColor == null ? @color/defaultMainPageTextFieldsFontColor : style.getColorForLayout(styleSecondaryFontColor)
                styleSecondaryFontColorTvQrTipAndroidColorDefaultMainPageTextFieldsFontColor = styleSecondaryFontColorNull
                    ? getColorFromResource(tvQrTip, com.ralderel.R.color.defaultMainPageTextFieldsFontColor) : styleColorForLayoutSecondaryFontColorUnboxed;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvQrTip.setTextColor(styleSecondaryFontColorTvQrTipAndroidColorDefaultMainPageTextFieldsFontColor);
        }
    }
}
