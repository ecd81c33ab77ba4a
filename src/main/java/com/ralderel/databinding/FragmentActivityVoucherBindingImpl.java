/*
 * Binds a voucher and an observable style to five TextViews. Each setter stores its value, ORs a
 * bit into mDirtyFlags under the object's lock and asks for a rebind. executeBindings later takes
 * and clears those bits in one locked step and updates only the views whose inputs changed. The
 * style is registered for change notifications, so a whole-object change re-marks it through
 * onFieldChange, while a new voucher takes effect only through setVoucher.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the voucher's name and description and colours the five texts from two style colours:
 * the date with the header colour, the others with the secondary colour, each falling back to
 * black. Date, value and the discount label are filled by ActivityVoucher. Persistent bits are 0x1
 * (voucher), 0x2 (style) and 0x4 (invalidateAll).
 */
public class FragmentActivityVoucherBindingImpl extends FragmentActivityVoucherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view here is found through its binding tag; none is mapped by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits start set, so hasPendingBindings is true until the constructor's invalidateAll
     * narrows them to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentActivityVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout at 0 and the five TextViews at 1 to 5, in the order the
        // casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentActivityVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the style, at local id 0. Voucher is not observable.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate the bound views leaves them free for
        // other use.
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvDescription.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvValue.setTag(null);
        this.tvVoucherName.setTag(null);
        setRootTag(root);
        // Sets 0x4, which falls inside both the 0x5 and 0x6 masks, so the first pass fills the
        // texts and every colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops pending bits, which is harmless because 0x4 alone already
                // rebinds everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits 0x1, 0x2 and 0x4 are ever stored here; the derived bits 0x8 to 0x40 live
            // only in executeBindings' local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36: voucher, 32: style
        if (36 == variableId) {
            // A value of the wrong type throws ClassCastException here rather than returning
            // false.
            setVoucher((com.ralderel.model.Voucher) variable);
        }
        else if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        else {
            // False tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoucher(@Nullable com.ralderel.model.Voucher Voucher) {
        // No updateRegistration here, so edits inside the voucher object are not seen; only a new
        // call to this setter refreshes the name and description.
        this.mVoucher = Voucher;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Unregisters the previous style and listens to the new one under local id 0; a null style
        // leaves nothing registered.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Only a change reported for the whole style marks it dirty; a notification for a single
        // property returns false and causes no rebind.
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
        // Taking and clearing the bits in one locked step means a setter running during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.model.Voucher voucher = mVoucher;
        com.ralderel.model.Style style = mStyle;
        java.lang.String voucherName = null;
        java.lang.String voucherDescription = null;
        java.lang.String styleHeaderFontColor = null;
        java.lang.String styleSecondaryFontColor = null;
        boolean styleHeaderFontColorNotNull = false;
        boolean styleSecondaryFontColorNotNull = false;
        int fontColorInt = 0;
        int fontColorInt2 = 0;
        int tvDateAndroidColorBlackFontColor = 0;
        int tvDescriptionAndroidColorBlackFontColor = 0;
        int tvDiscountAndroidColorBlackFontColor = 0;
        int tvValueAndroidColorBlackFontColor = 0;
        int tvVoucherNameAndroidColorBlackFontColor = 0;

        // 0x5: voucher changed or invalidateAll
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null voucher both strings stay null, and both texts are set to null.
                if (voucher != null) {
                    // read voucher.name
                    voucherName = voucher.getName();
                    // read voucher.description
                    voucherDescription = voucher.getDescription();
                }
        }
        // 0x6: style changed or invalidateAll. A null style leaves both colour strings null, so
        // all five texts become black.
        if ((dirtyFlags & 0x6L) != 0) {
            if (style != null) {
                // read style.headerFontColor
                styleHeaderFontColor = style.getHeaderFontColor();
                // read style.secondaryFontColor
                styleSecondaryFontColor = style.getSecondaryFontColor();
            }
            // Example: header colour set and secondary colour null gives the local bits 0x8 and
            // 0x40, so tvDate gets the style's header colour and the other four texts get black.
            styleHeaderFontColorNotNull = styleHeaderFontColor != null;
            styleSecondaryFontColorNotNull = styleSecondaryFontColor != null;
            // 0x8 / 0x20 mark a set header / secondary colour
            if((dirtyFlags & 0x6L) != 0) {
                if(styleHeaderFontColorNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(styleSecondaryFontColorNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Bit 0x8 is set only when the header colour is non-null, which requires a non-null
            // style, so style is not dereferenced as null; safeUnbox turns a null colour result
            // into 0.
            if ((dirtyFlags & 0x8L) != 0) {
                // read style.getColorForLayout(style.headerFontColor)
                fontColorInt = androidx.databinding.ViewDataBinding.safeUnbox(style.getColorForLayout(styleHeaderFontColor));
            }
            // As above, 0x20 guarantees a non-null style, and a null result from getColorForLayout
            // unboxes to 0.
            if ((dirtyFlags & 0x20L) != 0) {
                // read style.getColorForLayout(style.secondaryFontColor)
                fontColorInt2 = androidx.databinding.ViewDataBinding.safeUnbox(style.getColorForLayout(styleSecondaryFontColor));
            }
            // The black fallback is read from the resources of each view's own context.
            tvDateAndroidColorBlackFontColor = styleHeaderFontColorNotNull ? fontColorInt : getColorFromResource(this.tvDate, android.R.color.black);
            tvDescriptionAndroidColorBlackFontColor = styleSecondaryFontColorNotNull ? fontColorInt2 : getColorFromResource(this.tvDescription, android.R.color.black);
            tvDiscountAndroidColorBlackFontColor = styleSecondaryFontColorNotNull ? fontColorInt2 : getColorFromResource(this.tvDiscount, android.R.color.black);
            tvValueAndroidColorBlackFontColor = styleSecondaryFontColorNotNull ? fontColorInt2 : getColorFromResource(this.tvValue, android.R.color.black);
            tvVoucherNameAndroidColorBlackFontColor = styleSecondaryFontColorNotNull ? fontColorInt2 : getColorFromResource(this.tvVoucherName, android.R.color.black);
        }
        // A style change alone does not reach this block, so the texts are rewritten only when the
        // voucher changed or on invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, voucherDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoucherName, voucherName);
        }
        // Colours are reapplied on a style change or on invalidateAll, never on a voucher change
        // alone.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvDate.setTextColor(tvDateAndroidColorBlackFontColor);
            this.tvDescription.setTextColor(tvDescriptionAndroidColorBlackFontColor);
            this.tvDiscount.setTextColor(tvDiscountAndroidColorBlackFontColor);
            this.tvValue.setTextColor(tvValueAndroidColorBlackFontColor);
            this.tvVoucherName.setTextColor(tvVoucherNameAndroidColorBlackFontColor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): voucher
        flag 1 (0x2L): style
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): style.headerFontColor != null
        flag 4 (0x10L): style.headerFontColor == null
        flag 5 (0x20L): style.secondaryFontColor != null
        flag 6 (0x40L): style.secondaryFontColor == null
    flag mapping end*/
}
