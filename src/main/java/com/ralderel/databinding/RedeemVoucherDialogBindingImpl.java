/*
 * Binds the redeem-voucher dialog layout to a Style, a RedeemVoucherDialog and a Guest. Each
 * setter stores its variable, sets a dirty bit and requests a rebind. executeBindings later reads
 * and clears those bits, then recolours the title, labels, inputs and one panel and wires the
 * cancel and confirm buttons. Bit 0x1 marks the style, 0x2 the guest, 0x4 the dialog and 0x8 a
 * full invalidation. Style is observed as local field 0, so its change notifications also set 0x1.
 * Every touch of mDirtyFlags happens inside a synchronized block on this binding.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralderel.R;
import com.ralderel.dialogs.RedeemVoucherDialog;
import com.ralderel.model.Style;

public class RedeemVoucherDialogBindingImpl extends RedeemVoucherDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The spinner is found by its id rather than by a binding tag and lands in slot 10 of the
        // bindings array, which is why the constructor asks mapBindings for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinnerAmount, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private OnClickListenerImpl mDialogOnCancelClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mDialogOnConfirmClickAndroidViewViewOnClickListener;

    public RedeemVoucherDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RedeemVoucherDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 2 observable local fields (style in slot 0, guest in slot 1) and hands the
        // mapped views to the base class by slot index; slots 0 and 2 are the two LinearLayouts
        // kept only in this class.
        super(bindingComponent, root, 2
            , (com.ralderel.compontent.CustomButton) bindings[8]
            , (com.ralderel.compontent.CustomButton) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find each view.
        this.btCancel.setTag(null);
        this.btConfirm.setTag(null);
        this.etAmount.setTag(null);
        this.etCode.setTag(null);
        this.etTable.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAmount.setTag(null);
        this.tvTableSectionText.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets only bit 0x8, which falls inside both the 0x9 and the 0xc masks, so the first
        // executeBindings runs the style block and the listener block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x8 alone already selects
                // every block in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from a guest change, even though
            // executeBindings has no block for 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the numeric variable ids 32, 16 and 20; any other id returns false, so the
        // caller learns that this layout has no such variable.
        if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        else if (16 == variableId) {
            setDialog((com.ralderel.dialogs.RedeemVoucherDialog) variable);
        }
        else if (20 == variableId) {
            setGuest((com.ralderel.model.Guest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Moves the observer registration in local slot 0 to the new Style, or drops it for null,
        // so that later notifications from that object reach onChangeStyle.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable com.ralderel.dialogs.RedeemVoucherDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setGuest(@Nullable com.ralderel.model.Guest Guest) {
        // Only stores the value; it sets no dirty bit and requests no rebind.
        this.mGuest = Guest;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots given to updateRegistration; returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
            case 1 :
                return onChangeGuest((com.ralderel.model.Guest) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        // Field id 0 is the whole-object notification; notifications for single properties return
        // false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuest(com.ralderel.model.Guest Guest, int fieldId) {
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
        // Snapshot and reset happen under the lock, so changes that arrive during binding set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String styleHeaderFontColor = null;
        String styleBackgroundColor = null;
        String styleTopBarColor = null;
        String styleParagraphFontColor = null;
        boolean styleHeaderFontColorIsNull = false;
        boolean styleBackgroundColorIsNull = false;
        boolean styleTopBarColorIsNull = false;
        boolean styleParagraphFontColorIsNull = false;
        int styleParagraphColor = 0;
        int styleBackgroundColorValue = 0;
        int styleHeaderColor = 0;
        int styleTopBarColorValue = 0;
        int mboundView2BackgroundColor = 0;
        int etAmountTextColor = 0;
        int etCodeTextColor = 0;
        int etTableTextColor = 0;
        int tvAmountTextColor = 0;
        int tvTableSectionTextTextColor = 0;
        int tvTitleBackgroundColor = 0;
        int tvTitleTextColor = 0;
        OnClickListenerImpl dialogOnCancelClick = null;
        OnClickListenerImpl1 dialogOnConfirmClick = null;
        Style style = mStyle;
        RedeemVoucherDialog dialog = mDialog;

        // Runs when the style or everything changed; with a null style all four colour strings
        // stay null, so every view takes its fallback colour.
        if ((dirtyFlags & 0x9L) != 0) {
                if (style != null) {
                    // read style.headerFontColor
                    styleHeaderFontColor = style.getHeaderFontColor();
                    // read style.backgroundColor
                    styleBackgroundColor = style.getBackgroundColor();
                    // read style.topBarColor
                    styleTopBarColor = style.getTopBarColor();
                    // read style.paragraphFontColor
                    styleParagraphFontColor = style.getParagraphFontColor();
                }

                styleHeaderFontColorIsNull = styleHeaderFontColor == null;
                styleBackgroundColorIsNull = styleBackgroundColor == null;
                styleTopBarColorIsNull = styleTopBarColor == null;
                styleParagraphFontColorIsNull = styleParagraphFontColor == null;
            // Each null check sets branch bits on the local copy only, so the blocks below compute
            // only the colours that will be used; for example, a non-null header colour sets
            // 0x400, 0x4000 and 0x10000, which together make the 0x14400 mask.
            if((dirtyFlags & 0x9L) != 0) {
                if(styleHeaderFontColorIsNull) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(styleBackgroundColorIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(styleTopBarColorIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(styleParagraphFontColorIsNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // Listeners are built only when the dialog or everything changed and a dialog exists; with
        // a null dialog both stay null.
        if ((dirtyFlags & 0xcL) != 0 && dialog != null) {
            // read (dialog)::onCancelClick
            if (mDialogOnCancelClickAndroidViewViewOnClickListener == null) {
                // The listener object is created once and reused, and setValue points it at the
                // current dialog on each pass.
                mDialogOnCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            dialogOnCancelClick = mDialogOnCancelClickAndroidViewViewOnClickListener.setValue(dialog);
            // read (dialog)::onConfirmClick
            if (mDialogOnConfirmClickAndroidViewViewOnClickListener == null) {
                mDialogOnConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            dialogOnConfirmClick = mDialogOnConfirmClickAndroidViewViewOnClickListener.setValue(dialog);
        }
        // style colours are only resolved for the branches selected by the flags above
        if ((dirtyFlags & 0x40140L) != 0) {
            // 0x40140 is the union of the three non-null paragraph bits; safeUnbox turns a null
            // result into 0.
            styleParagraphColor = ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleParagraphFontColor) : null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            styleBackgroundColorValue = ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleBackgroundColor) : null);
        }
        if ((dirtyFlags & 0x14400L) != 0) {
            styleHeaderColor = ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleHeaderFontColor) : null);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Reads the top bar colour string from style again instead of reusing
            // styleTopBarColor.
            String topBarColor = style != null ? style.getTopBarColor() : null;
            styleTopBarColorValue = ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(topBarColor) : null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Each colour falls back to a resource when its style string is null; for example, a
            // null header font colour makes the title, amount and table-section labels black, and
            // a null top bar colour leaves the title background transparent.
            mboundView2BackgroundColor = styleBackgroundColorIsNull ? getColorFromResource(mboundView2, R.color.transparent) : styleBackgroundColorValue;
            etTableTextColor = styleParagraphFontColorIsNull ? getColorFromResource(etTable, android.R.color.black) : styleParagraphColor;
            etCodeTextColor = styleParagraphFontColorIsNull ? getColorFromResource(etCode, android.R.color.black) : styleParagraphColor;
            tvTableSectionTextTextColor = styleHeaderFontColorIsNull ? getColorFromResource(tvTableSectionText, android.R.color.black) : styleHeaderColor;
            tvTitleBackgroundColor = styleTopBarColorIsNull ? getColorFromResource(tvTitle, R.color.transparent) : styleTopBarColorValue;
            tvTitleTextColor = styleHeaderFontColorIsNull ? getColorFromResource(tvTitle, android.R.color.black) : styleHeaderColor;
            tvAmountTextColor = styleHeaderFontColorIsNull ? getColorFromResource(tvAmount, android.R.color.black) : styleHeaderColor;
            etAmountTextColor = styleParagraphFontColorIsNull ? getColorFromResource(etAmount, android.R.color.black) : styleParagraphColor;
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // Also runs with a null dialog, so the buttons' old listeners are replaced by
                // null.
                this.btCancel.setOnClickListener(dialogOnCancelClick);
                this.btConfirm.setOnClickListener(dialogOnConfirmClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.etAmount.setTextColor(etAmountTextColor);
            this.etCode.setTextColor(etCodeTextColor);
            this.etTable.setTextColor(etTableTextColor);
            // Background colours are applied as drawables made by
            // Converters.convertColorToDrawable.
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(mboundView2BackgroundColor));
            this.tvAmount.setTextColor(tvAmountTextColor);
            this.tvTableSectionText.setTextColor(tvTableSectionTextTextColor);
            ViewBindingAdapter.setBackground(this.tvTitle, Converters.convertColorToDrawable(tvTitleBackgroundColor));
            this.tvTitle.setTextColor(tvTitleTextColor);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RedeemVoucherDialog value;
        /**
         * Returns null for a null dialog, so the button gets no listener at all.
         */
        public OnClickListenerImpl setValue(RedeemVoucherDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the dialog set by the most recent setValue call.
            this.value.onCancelClick(arg0); 
        }
    }
    /**
     * Works like OnClickListenerImpl but forwards the click to onConfirmClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RedeemVoucherDialog value;
        public OnClickListenerImpl1 setValue(RedeemVoucherDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
