package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;

/**
 * Colours the voucher text from the style's secondary font colour, falling back to black when the
 * style has none, as the redeem circle beside it does. The DonutProgress itself is coloured and
 * animated by LoyaltyProgramsFragment.
 */
public class CircleVoucherBindingImpl extends CircleVoucherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The DonutProgress has no expression; it is mapped by id into slot 2.
        sViewsWithIds.put(R.id.donutProgressVoucher, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CircleVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the bound text (1) and the DonutProgress (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CircleVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: local id 0 is style and 1 is guest.
        super(bindingComponent, root, 2
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.donutProgressVoucherText.setTag(null);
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
        // 32: style, 20: guest
        if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        else if (20 == variableId) {
            setGuest((com.ralderel.model.Guest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setGuest(@Nullable com.ralderel.model.Guest Guest) {
        // The guest is observed, but no expression of this layout reads it.
        updateRegistration(1, Guest);
        this.mGuest = Guest;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
            case 1 :
                return onChangeGuest((com.ralderel.model.Guest) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuest(com.ralderel.model.Guest Guest, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.ralderel.model.Style style = mStyle;
        java.lang.String styleSecondaryFontColor = null;
        boolean styleSecondaryFontColorNull = false;
        java.lang.Integer colorForLayoutStyleSecondaryFontColor = null;
        int safeUnboxColorForLayoutStyleSecondaryFontColor = 0;
        int donutProgressVoucherTextColor = 0;

        // 0x5 means style changed or invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {

                if (style != null) {
                    // read style.secondaryFontColor
                    styleSecondaryFontColor = style.getSecondaryFontColor();
                }

                // read style.secondaryFontColor == null
                styleSecondaryFontColorNull = (styleSecondaryFontColor) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(styleSecondaryFontColorNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // 0x8: secondaryFontColor != null
        if ((dirtyFlags & 0x8L) != 0) {

                if (style != null) {
                    // read style.colorForLayout(styleSecondaryFontColor)
                    colorForLayoutStyleSecondaryFontColor = style.getColorForLayout(styleSecondaryFontColor);
                }

                // A null Integer from colorForLayout unboxes to 0.
                safeUnboxColorForLayoutStyleSecondaryFontColor = androidx.databinding.ViewDataBinding.safeUnbox(colorForLayoutStyleSecondaryFontColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read styleSecondaryFontColor == null ? @android:color/black : style.colorForLayout(styleSecondaryFontColor)
                donutProgressVoucherTextColor = ((styleSecondaryFontColorNull) ? (getColorFromResource(donutProgressVoucherText, android.R.color.black)) : (safeUnboxColorForLayoutStyleSecondaryFontColor));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.donutProgressVoucherText.setTextColor(donutProgressVoucherTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): guest
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): style.secondaryFontColor != null
        flag 4 (0x10L): style.secondaryFontColor == null
    flag mapping end*/
}
