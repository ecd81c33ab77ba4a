/*
 * Pushes Style colors and RedeemPointsDialog click handlers onto the redeem points dialog views.
 * setStyle and setDialog store a variable, OR a bit into mDirtyFlags and request a rebind.
 * onFieldChange sets a bit in the same way when a registered Style or Guest reports a change.
 * executeBindings then takes and clears the flags under the lock and, depending on which bits were
 * set, recolors the text and background or rebuilds the two click listeners. The bits are 0x1 for
 * style, 0x2 for guest, 0x4 for dialog and 0x8 for invalidate-all.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralderel.R;
import com.ralderel.dialogs.RedeemPointsDialog;

public class RedeemPointsDialogBindingImpl extends RedeemPointsDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // spinnerAmount is the only view found by ID and goes to slot 15; mapBindings places the
        // other views by the binding tags in the layout.
        sViewsWithIds.put(R.id.spinnerAmount, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private OnClickListenerImpl mDialogOnCancelClickAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created once on first use and reused afterwards; each rebind only
     * changes the RedeemPointsDialog they forward clicks to.
     */
    private OnClickListenerImpl1 mDialogOnConfirmClickAndroidViewViewOnClickListener;

    public RedeemPointsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: slot 0 is the root, slots 1 to 14 are the tagged views, and slot 15 is the
        // spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RedeemPointsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: slot 0 observes Style and slot 1 observes Guest, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.ralderel.compontent.CustomButton) bindings[13]
            , (com.ralderel.compontent.CustomButton) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.btCancel.setTag(null);
        this.btConfirm.setTag(null);
        this.etAmount.setTag(null);
        this.etCode.setTag(null);
        this.etComment.setTag(null);
        // etDay, etMonth and etYear get a tag string from resources, while every other bound view
        // has its tag cleared, so only these three carry a tag after binding.
        this.etDay.setTag(etDay.getResources().getString(R.string.tag_day_of_birth));
        this.etMonth.setTag(etMonth.getResources().getString(R.string.tag_month_of_birth));
        this.etTable.setTag(null);
        this.etYear.setTag(etYear.getResources().getString(R.string.tag_year_of_birth));
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAmount.setTag(null);
        this.tvDateText.setTag(null);
        this.tvTableSectionText.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both executeBindings masks: 0x8 & 0x9 = 0x8 and 0x8 & 0xc = 0x8.
                // The next pass therefore redoes both the colors and the listeners.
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
        // 32, 16 and 20 are the variable ids for style, dialog and guest. Any other id returns
        // false, so the caller knows this binding did not take the value.
        if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        else if (16 == variableId) {
            setDialog((com.ralderel.dialogs.RedeemPointsDialog) variable);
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
        // updateRegistration moves the observer in slot 0 from the previous Style to this one, so
        // later change events from it reach onChangeStyle.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the style change to anyone observing this binding; the following requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setDialog(@Nullable com.ralderel.dialogs.RedeemPointsDialog Dialog) {
        // No observer is registered for the dialog, so it is picked up only through this setter,
        // which marks bit 0x4.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setGuest(@Nullable com.ralderel.model.Guest Guest) {
        // Only the field is assigned: no dirty bit is set, no observer is registered and no rebind
        // is requested. executeBindings does not read mGuest.
        this.mGuest = Guest;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Returning true tells the
        // base class the change matters and a rebind should be scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
            case 1 :
                return onChangeGuest((com.ralderel.model.Guest) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        // fieldId 0 is the whole-object change id, so only a change of the entire object marks
        // style dirty; a change to a single property returns false and triggers nothing.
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
                    // Bit 0x2 lies outside both masks used in executeBindings (0x9 and 0xc), so a
                    // guest change schedules a rebind that updates no view.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the same lock the setters use. A change that
        // arrives while the views are being updated then sets fresh bits for the next pass instead
        // of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.model.Style style = mStyle;
        com.ralderel.dialogs.RedeemPointsDialog dialog = mDialog;
        java.lang.String styleHeaderFontColor = null;
        java.lang.String styleBackgroundColor = null;
        java.lang.String styleSecondaryFontColor = null;
        int styleHeaderFontColorValue = 0;
        int styleBackgroundColorValue = 0;
        int styleSecondaryFontColorValue = 0;
        int etAmountTextColor = 0;
        int etCodeTextColor = 0;
        int etCommentTextColor = 0;
        int etDayTextColor = 0;
        int etMonthTextColor = 0;
        int etTableTextColor = 0;
        int etYearTextColor = 0;
        int mboundView2BackgroundColor = 0;
        int tvAmountTextColor = 0;
        int tvDateTextTextColor = 0;
        int tvTableSectionTextTextColor = 0;
        int tvTitleTextColor = 0;
        OnClickListenerImpl dialogOnCancelClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 dialogOnConfirmClickAndroidViewViewOnClickListener = null;

        // Mask 0x9 matches the style bit (0x1) or invalidate-all (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

                if (style != null) {
                    // read style.headerFontColor
                    styleHeaderFontColor = style.getHeaderFontColor();
                    // read style.backgroundColor
                    styleBackgroundColor = style.getBackgroundColor();
                    // read style.secondaryFontColor
                    styleSecondaryFontColor = style.getSecondaryFontColor();
                }

                // A color string is converted only when it is present. safeUnbox turns a null
                // Integer from getColorForLayout into 0.
                if (styleHeaderFontColor != null) {
                    // read safeUnbox(style.getColorForLayout(style.headerFontColor))
                    styleHeaderFontColorValue = ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleHeaderFontColor) : null);
                }
                if (styleBackgroundColor != null) {
                    // read safeUnbox(style.getColorForLayout(style.backgroundColor))
                    styleBackgroundColorValue = ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleBackgroundColor) : null);
                }
                if (styleSecondaryFontColor != null) {
                    // read safeUnbox(style.getColorForLayout(style.secondaryFontColor))
                    styleSecondaryFontColorValue = ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleSecondaryFontColor) : null);
                }

                // unset style colors fall back to black text and a transparent background
                etAmountTextColor = (styleSecondaryFontColor == null) ? getColorFromResource(etAmount, android.R.color.black) : styleSecondaryFontColorValue;
                etCodeTextColor = (styleSecondaryFontColor == null) ? getColorFromResource(etCode, android.R.color.black) : styleSecondaryFontColorValue;
                etCommentTextColor = (styleSecondaryFontColor == null) ? getColorFromResource(etComment, android.R.color.black) : styleSecondaryFontColorValue;
                etDayTextColor = (styleSecondaryFontColor == null) ? getColorFromResource(etDay, android.R.color.black) : styleSecondaryFontColorValue;
                etMonthTextColor = (styleSecondaryFontColor == null) ? getColorFromResource(etMonth, android.R.color.black) : styleSecondaryFontColorValue;
                etTableTextColor = (styleSecondaryFontColor == null) ? getColorFromResource(etTable, android.R.color.black) : styleSecondaryFontColorValue;
                etYearTextColor = (styleSecondaryFontColor == null) ? getColorFromResource(etYear, android.R.color.black) : styleSecondaryFontColorValue;
                mboundView2BackgroundColor = (styleBackgroundColor == null) ? getColorFromResource(mboundView2, R.color.transparent) : styleBackgroundColorValue;
                // The headings take the header color and the input fields above take the secondary
                // color. For example, a Style with only headerFontColor set gives colored headings
                // with black inputs and a transparent mboundView2.
                tvAmountTextColor = (styleHeaderFontColor == null) ? getColorFromResource(tvAmount, android.R.color.black) : styleHeaderFontColorValue;
                tvDateTextTextColor = (styleHeaderFontColor == null) ? getColorFromResource(tvDateText, android.R.color.black) : styleHeaderFontColorValue;
                tvTableSectionTextTextColor = (styleHeaderFontColor == null) ? getColorFromResource(tvTableSectionText, android.R.color.black) : styleHeaderFontColorValue;
                tvTitleTextColor = (styleHeaderFontColor == null) ? getColorFromResource(tvTitle, android.R.color.black) : styleHeaderFontColorValue;
        }
        // Mask 0xc matches the dialog bit (0x4) or invalidate-all (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null dialog both listener locals stay null, so the setOnClickListener
                // calls below leave both buttons with no click handler.
                if (dialog != null) {
                    // read dialog::onCancelClick
                    dialogOnCancelClickAndroidViewViewOnClickListener = (((mDialogOnCancelClickAndroidViewViewOnClickListener == null) ? (mDialogOnCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogOnCancelClickAndroidViewViewOnClickListener).setValue(dialog));
                    // read dialog::onConfirmClick
                    dialogOnConfirmClickAndroidViewViewOnClickListener = (((mDialogOnConfirmClickAndroidViewViewOnClickListener == null) ? (mDialogOnConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDialogOnConfirmClickAndroidViewViewOnClickListener).setValue(dialog));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Listeners are reapplied only when the dialog bit or invalidate-all is set, so a
            // style-only change leaves them untouched.
            this.btCancel.setOnClickListener(((android.view.View.OnClickListener) dialogOnCancelClickAndroidViewViewOnClickListener));
            this.btConfirm.setOnClickListener(((android.view.View.OnClickListener) dialogOnConfirmClickAndroidViewViewOnClickListener));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.etAmount.setTextColor(etAmountTextColor);
            this.etCode.setTextColor(etCodeTextColor);
            this.etComment.setTextColor(etCommentTextColor);
            this.etDay.setTextColor(etDayTextColor);
            this.etMonth.setTextColor(etMonthTextColor);
            this.etTable.setTextColor(etTableTextColor);
            this.etYear.setTextColor(etYearTextColor);
            // convertColorToDrawable wraps the int color in a ColorDrawable, because setBackground
            // takes a Drawable.
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(mboundView2BackgroundColor));
            this.tvAmount.setTextColor(tvAmountTextColor);
            this.tvDateText.setTextColor(tvDateTextTextColor);
            this.tvTableSectionText.setTextColor(tvTableSectionTextTextColor);
            this.tvTitle.setTextColor(tvTitleTextColor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RedeemPointsDialog value;
        public OnClickListenerImpl setValue(RedeemPointsDialog value) {
            this.value = value;
            // Returning null for a null dialog lets executeBindings clear the button's listener
            // instead of attaching one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCancelClick(view); 
        }
    }
    /**
     * Same pattern as the cancel listener, but it forwards to onConfirmClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RedeemPointsDialog value;
        public OnClickListenerImpl1 setValue(RedeemPointsDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onConfirmClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
