/*
 * Binds the contact-us layout to a ContactUsFragment and a Style. The submit button's clicks go to
 * the fragment's onSubmitClick. The content text and the subject, location, phone and comment
 * fields take the style's secondary font color, or black when the style or that color is null.
 * Setters and style change notifications set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and touches only the views whose inputs
 * changed. invalidateAll in the constructor makes the first pass set the listener and all five
 * colors.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.fragments.contactUsFragment.ContactUsFragment;

import pl.selvario.cfi.R;

public class ContactUsFragmentBindingImpl extends ContactUsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The background, form and three icons are found by view id in slots 7 to 11; slots 0 to 6
        // are located through layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBackground, 7);
        sViewsWithIds.put(com.ralderel.R.id.llForm, 8);
        sViewsWithIds.put(com.ralderel.R.id.imageLocation, 9);
        sViewsWithIds.put(com.ralderel.R.id.imageSubject, 10);
        sViewsWithIds.put(com.ralderel.R.id.imageComments, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mContactUsFragmentOnSubmitClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so bindings count as pending until the first pass clears them.
     */
    private long mDirtyFlags = -1L;

    public ContactUsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates twelve slots, indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ContactUsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot layout: 1 content text, 2 location, 3 phone, 4 subject, 5 comment, 6 submit button.
        super(bindingComponent, root, 1
            , (com.ralderel.compontent.CustomButton) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag by which mapBindings located each bound view.
        this.btSubmit.setTag(null);
        this.etComment.setTag(null);
        this.etLocation.setTag(null);
        this.etPhone.setTag(null);
        this.etSubject.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks 0x6 and 0x5, so the pass after construction sets the
                // listener and all colors.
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
        // Unknown ids return false and change nothing.
        if (13 == variableId) {
            setContactUsFragment((ContactUsFragment) variable);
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
    public void setContactUsFragment(@Nullable ContactUsFragment ContactUsFragment) {
        this.mContactUsFragment = ContactUsFragment;
        synchronized(this) {
            // Bit 0x2 falls only in the listener mask 0x6, leaving the colors alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Observes the new style as local field 0 so its property changes reach onFieldChange.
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
        // Only local 0 is observed; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the style dirty; other property ids return false and cause no
            // rebind.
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
            // Snapshot and reset under the lock, so changes arriving mid-pass schedule another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactUsFragment contactUsFragment = mContactUsFragment;
        java.lang.Integer textColorStyle = null;
        com.ralderel.model.Style style = mStyle;
        android.view.View.OnClickListener contactUsFragmentOnSubmitClickAndroidViewViewOnClickListener = null;
        int androidxDatabindingViewDataBindingSafeUnboxTextColorStyle = 0;
        boolean styleNull = false;
        java.lang.String styleGetSecondaryFontColor = null;
        int textColor = 0;
        int commentTextColor = 0;
        int locationTextColor = 0;
        int phoneTextColor = 0;
        int subjectTextColor = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null fragment leaves the listener null, which removes any earlier click
                // handler from the button.
                if (contactUsFragment != null) {
                    // read contactUsFragment::onSubmitClick
                    contactUsFragmentOnSubmitClickAndroidViewViewOnClickListener = (((mContactUsFragmentOnSubmitClickAndroidViewViewOnClickListener == null) ? (mContactUsFragmentOnSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContactUsFragmentOnSubmitClickAndroidViewViewOnClickListener).setValue(contactUsFragment));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {



                // A null style leaves the color string null, so the black branch is chosen below.
                if (style != null) {
                    // read style::secondaryFontColor
                    styleGetSecondaryFontColor = style.getSecondaryFontColor();
                }


                // read style::secondaryFontColor == null
                styleNull = (styleGetSecondaryFontColor) == (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(styleNull) {
                            // Adds one bit per colored view for the chosen branch, five views in
                            // all. The bits for black and those for the style color are listed in
                            // the flag mapping comment at the end of the class.
                            dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x400L | 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L | 0x800L;
                    }
                }
        }

        // 0xaa8 is 0x8 | 0x20 | 0x80 | 0x200 | 0x800, the five style-color bits. Example: a style
        // whose secondary color is non-null sets 0x1, then those bits. getColorForLayout is called
        // once and its result is unboxed, a null Integer becoming 0.
        if ((dirtyFlags & 0xaa8L) != 0) {

                if (style != null) {
                    // read style.getColorForLayout(style::secondaryFontColor)
                    textColorStyle = style.getColorForLayout(styleGetSecondaryFontColor);
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(style.getColorForLayout(style::secondaryFontColor))
                androidxDatabindingViewDataBindingSafeUnboxTextColorStyle = androidx.databinding.ViewDataBinding.safeUnbox(textColorStyle);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // read style::secondaryFontColor == null ? @android:color/black : style.getColorForLayout(style::secondaryFontColor)
            if (styleNull) {
                        // Each black value is resolved through its own view's context.
                        subjectTextColor = getColorFromResource(this.etSubject, android.R.color.black);
                        textColor = getColorFromResource(this.tvContent, android.R.color.black);
                        commentTextColor = getColorFromResource(this.etComment, android.R.color.black);
                        locationTextColor = getColorFromResource(this.etLocation, android.R.color.black);
                        phoneTextColor = getColorFromResource(this.etPhone, android.R.color.black);
            }
            else {
                        // All five views share the one unboxed style color.
                        subjectTextColor = androidxDatabindingViewDataBindingSafeUnboxTextColorStyle;
                        textColor = androidxDatabindingViewDataBindingSafeUnboxTextColorStyle;
                        commentTextColor = androidxDatabindingViewDataBindingSafeUnboxTextColorStyle;
                        locationTextColor = androidxDatabindingViewDataBindingSafeUnboxTextColorStyle;
                        phoneTextColor = androidxDatabindingViewDataBindingSafeUnboxTextColorStyle;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only when the fragment changed or on full invalidation.
            this.btSubmit.setOnClickListener(contactUsFragmentOnSubmitClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs on a style change or full invalidation, recoloring all five views together.
            this.etComment.setTextColor(commentTextColor);
            this.etLocation.setTextColor(locationTextColor);
            this.etPhone.setTextColor(phoneTextColor);
            this.etSubject.setTextColor(subjectTextColor);
            this.tvContent.setTextColor(textColor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ContactUsFragment value;
        /**
         * Returns null for a null fragment, so the button gets no listener rather than one with no
         * target.
         */
        public OnClickListenerImpl setValue(ContactUsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment.
            this.value.onSubmitClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): contactUsFragment
        flag 2 (0x4L): null
        flags 3, 5, 7, 9, 11 (0x8L, 0x20L, 0x80L, 0x200L, 0x800L): style.getColorForLayout(style::secondaryFontColor)
        flags 4, 6, 8, 10, 12 (0x10L, 0x40L, 0x100L, 0x400L, 0x1000L): style::secondaryFontColor == null ? @android:color/black : style.getColorForLayout(style::secondaryFontColor)
    flag mapping end*/
}
