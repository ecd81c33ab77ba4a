/*
 * Connects the consents dialog layout to a ConsentsDialog and a Style. The submit button's clicks
 * go to the dialog's onSubmitClick. The message text color comes from the style's paragraph font
 * color, or is black when the style or that color is null. Setters and Style change notifications
 * OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object's lock and updates only the views whose inputs changed. The constructor's call
 * to invalidateAll makes the first pass set both the listener and the color.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.dialogs.ConsentsDialog;

import pl.selvario.cfi.R;

public class ConsentsDialogBindingImpl extends ConsentsDialogBinding  {

    /**
     * With no included layouts, mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the progress bar slot 3 of the bindings array, found by its view id. Slots 0 to 2 are
     * located through the tags the layout places on the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mConsentDialogOnSubmitClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ConsentsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates four slots: root layout at 0, message text at 1, submit button at 2, progress
        // bar at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConsentsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable objects this binding may register; Style uses local
        // slot 0.
        super(bindingComponent, root, 1
            , (com.ralderel.compontent.CustomButton) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag by which mapBindings located each bound view.
        this.btSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessage.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x4. That bit lies
                // in both masks used by executeBindings (0x6 for the listener, 0x5 for the color),
                // so the next pass rebinds everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still has to be refreshed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id leaves the binding untouched and returns false, so a caller can
        // tell that this layout does not declare that variable.
        if (11 == variableId) {
            setConsentDialog((ConsentsDialog) variable);
        }
        else if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConsentDialog(@Nullable ConsentsDialog ConsentDialog) {
        this.mConsentDialog = ConsentDialog;
        synchronized(this) {
            // Bit 0x2 falls only in the listener mask 0x6, so changing the dialog does not
            // recompute the text color.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Observes the new style as local field 0 so its property changes reach onFieldChange.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            // Bit 0x1 falls only in the color mask 0x5, so a style change does not rebuild the
            // click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Style is the only observed local. Changes reported for any other slot return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the style dirty and returns true. Notifications for other
            // property ids return false and trigger no rebind.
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
            // Reads and resets the bits under the lock, so a change arriving during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConsentsDialog consentDialog = mConsentDialog;
        java.lang.Integer textColorStyle = null;
        com.ralderel.model.Style style = mStyle;
        android.view.View.OnClickListener consentDialogOnSubmitClickAndroidViewViewOnClickListener = null;
        int androidxDatabindingViewDataBindingSafeUnboxTextColorStyle = 0;
        java.lang.String styleGetParagraphFontColor = null;
        boolean styleNull = false;
        int textColor = 0;
        boolean textColorInt1Code = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null dialog the listener stays null, and the setOnClickListener call
                // below then removes any earlier handler.
                if (consentDialog != null) {
                    // read consentDialog::onSubmitClick
                    consentDialogOnSubmitClickAndroidViewViewOnClickListener = (((mConsentDialogOnSubmitClickAndroidViewViewOnClickListener == null) ? (mConsentDialogOnSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mConsentDialogOnSubmitClickAndroidViewViewOnClickListener).setValue(consentDialog));
                }
        }
        // Chooses the color source by adding a local bit: 0x10 when the style or its paragraph
        // font color is null (black), otherwise 0x8 (resolve through the style).
        if ((dirtyFlags & 0x5L) != 0) {



                if (style != null) {
                    // read style::paragraphFontColor
                    styleGetParagraphFontColor = style.getParagraphFontColor();
                }


                // read style::paragraphFontColor == null
                styleNull = (styleGetParagraphFontColor) == (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(styleNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read style::paragraphFontColor == null ? @android:color/black : style.getColorForLayout(style::paragraphFontColor)
                textColorInt1Code = styleNull;
        }

        // Example: a style whose paragraph font color is non-null sets 0x1, which leads to 0x8
        // here. getColorForLayout is called and its Integer is unboxed, with safeUnbox turning a
        // null result into 0.
        if ((dirtyFlags & 0x8L) != 0) {

                if (style != null) {
                    // read style.getColorForLayout(style::paragraphFontColor)
                    textColorStyle = style.getColorForLayout(styleGetParagraphFontColor);
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(style.getColorForLayout(style::paragraphFontColor))
                androidxDatabindingViewDataBindingSafeUnboxTextColorStyle = androidx.databinding.ViewDataBinding.safeUnbox(textColorStyle);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            if (textColorInt1Code) {
                // Black is resolved through the message view's context.
                textColor = getColorFromResource(this.tvMessage, android.R.color.black);
            }
            else {
                textColor = androidxDatabindingViewDataBindingSafeUnboxTextColorStyle;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only when the dialog changed or on full invalidation, not on a style-only
            // change.
            this.btSubmit.setOnClickListener(consentDialogOnSubmitClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs on a style change or full invalidation.
            this.tvMessage.setTextColor(textColor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ConsentsDialog value;
        /**
         * Returns null for a null dialog, so the button gets no listener rather than one with no
         * target.
         */
        public OnClickListenerImpl setValue(ConsentsDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the dialog.
            this.value.onSubmitClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): consentDialog
        flag 2 (0x4L): null
        flag 3 (0x8L): style.getColorForLayout(style::paragraphFontColor)
        flag 4 (0x10L): style::paragraphFontColor == null ? @android:color/black : style.getColorForLayout(style::paragraphFontColor)
    flag mapping end*/
}
