/*
 * Implements the contact-form binding by recording changed inputs in the bit mask mDirtyFlags and
 * recomputing only the views those bits affect. Each setter stores its variable, sets its bit and
 * requests a rebind. executeBindings later copies and clears the mask under the lock, wires the
 * submit button to the fragment, and colours the subject, comment and content text from the
 * Style's secondary font colour, falling back to black. Because the Style is observed in slot 0, a
 * change inside it sets the same bit through onFieldChange.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.selvario.cfi.R;

public class ContactUsNoLocationFragmentBindingImpl extends ContactUsNoLocationFragmentBinding  {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id and land in slots 5 to 8 of the bindings array. Slots 0 to 4
        // hold the views found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(pl.selvario.cfi.R.id.ivBackground, 5);
        sViewsWithIds.put(com.ralderel.R.id.llForm, 6);
        sViewsWithIds.put(com.ralderel.R.id.imageSubject, 7);
        sViewsWithIds.put(com.ralderel.R.id.imageComments, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mContactUsNoLocationFragmentOnSubmitClickAndroidViewViewOnClickListener;

    public ContactUsNoLocationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-element array, one slot for each view index from 0 to 8, and the
        // private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContactUsNoLocationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observable field count is 1 because only the Style is registered for changes, in
        // slot 0.
        super(bindingComponent, root, 1
            , (com.ralderel.compontent.CustomButton) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Only the tagged views, slots 0 to 4, have their tags cleared after capture. The views
        // held by id keep theirs.
        this.btSubmit.setTag(null);
        this.etComment.setTag(null);
        this.etSubject.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings applies every variable, even
        // before any setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough: the masks 0x6 and 0x5 both include it, and the
                // colour-branch bits are derived from it during executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the invalidate bit, counts as a pending binding.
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
        // For example, setVariable(32, style) calls setStyle and returns true. An id other than 14
        // or 32 changes nothing and returns false.
        if (14 == variableId) {
            setContactUsNoLocationFragment((com.ralderel.fragments.contactUsFragment.ContactUsNoLocationFragment) variable);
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
    public void setContactUsNoLocationFragment(@Nullable com.ralderel.fragments.contactUsFragment.ContactUsNoLocationFragment ContactUsNoLocationFragment) {
        this.mContactUsNoLocationFragment = ContactUsNoLocationFragment;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 checks, so only the click listener is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Puts the Style in observable slot 0, so later property changes inside it come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            // Bit 0x1 matches only the 0x5 checks, so only the three text colours are recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(com.ralderel.model.Style object, int fieldId) {
        // Only field id 0 marks the style bit. Notifications for other field ids return false and
        // leave the colours untouched.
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
        // Copying and zeroing the mask under the lock means a setter running at the same time sets
        // its bit in the fresh mask. The next pass then picks it up instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.fragments.contactUsFragment.ContactUsNoLocationFragment contactUsNoLocationFragment = mContactUsNoLocationFragment;
        com.ralderel.model.Style style = mStyle;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        int androidxDatabindingViewDataBindingSafeUnboxStyleGetColorForLayoutStyleSecondaryFontColor1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxStyleGetColorForLayoutStyleSecondaryFontColor = 0;
        java.lang.String styleSecondaryFontColor = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxStyleGetColorForLayoutStyleSecondaryFontColor2 = null;
        int androidxDatabindingViewDataBindingSafeUnboxStyleGetColorForLayoutStyleSecondaryFontColorAndroidColorBlack = 0;
        boolean styleSecondaryFontColorNull = false;

        // Runs when the fragment bit 0x2 or the invalidate bit 0x4 is set. A null fragment leaves
        // the listener null.
        if ((dirtyFlags & 0x6L) != 0) {

            // One OnClickListenerImpl is created lazily and reused, with setValue swapping its
            // target fragment on each rebind.
            if (contactUsNoLocationFragment != null) {
                // read contactUsNoLocationFragment::onSubmitClick
                androidViewViewOnClickListener = (((mContactUsNoLocationFragmentOnSubmitClickAndroidViewViewOnClickListener == null) ? (mContactUsNoLocationFragmentOnSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContactUsNoLocationFragmentOnSubmitClickAndroidViewViewOnClickListener).setValue(contactUsNoLocationFragment));
            }
        }
        // Runs for bit 0x1 or 0x4. A null Style yields a null colour string, so it is handled as
        // the null case.
        if ((dirtyFlags & 0x5L) != 0) {



                if (style != null) {
                    // read style::secondaryFontColor
                    styleSecondaryFontColor = style.getSecondaryFontColor();
                }


                // read style.secondaryFontColor == null
                styleSecondaryFontColorNull = (styleSecondaryFontColor) == (null);
            // mark which colour source the text colours depend on
            if((dirtyFlags & 0x5L) != 0) {
                // Records the chosen branch only in the local copy of the mask: 0x10, 0x40 and
                // 0x100 for a null colour string, otherwise 0x8, 0x20 and 0x80. These bits never
                // reach mDirtyFlags.
                if(styleSecondaryFontColorNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // 0xa8 equals 0x8 | 0x20 | 0x80, so the Style is asked for a colour only when the string
        // was non-null. safeUnbox turns a null Integer into 0, which covers a null Style as well.
        if ((dirtyFlags & 0xa8L) != 0) {

                if (style != null) {
                    // read style.getColorForLayout(style.secondaryFontColor)
                    androidxDatabindingViewDataBindingSafeUnboxStyleGetColorForLayoutStyleSecondaryFontColor2 = style.getColorForLayout(styleSecondaryFontColor);
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(style.getColorForLayout(style.secondaryFontColor))
                androidxDatabindingViewDataBindingSafeUnboxStyleGetColorForLayoutStyleSecondaryFontColor = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxStyleGetColorForLayoutStyleSecondaryFontColor2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: with a non-null string for which getColorForLayout returns 0xFF112233, all
            // three views get 0xFF112233. With a null string, each view reads black through its
            // own context instead.
            if(styleSecondaryFontColorNull) {
                    // read getColorFromResource(etSubject, android.R.color.black)
                    androidxDatabindingViewDataBindingSafeUnboxStyleGetColorForLayoutStyleSecondaryFontColor = getColorFromResource(etSubject, android.R.color.black);
                    // read getColorFromResource(tvContent, android.R.color.black)
                    androidxDatabindingViewDataBindingSafeUnboxStyleGetColorForLayoutStyleSecondaryFontColor1 = getColorFromResource(tvContent, android.R.color.black);
                    // read getColorFromResource(etComment, android.R.color.black)
                    androidxDatabindingViewDataBindingSafeUnboxStyleGetColorForLayoutStyleSecondaryFontColorAndroidColorBlack = getColorFromResource(etComment, android.R.color.black);
            } else {
                    androidxDatabindingViewDataBindingSafeUnboxStyleGetColorForLayoutStyleSecondaryFontColor1 = androidxDatabindingViewDataBindingSafeUnboxStyleGetColorForLayoutStyleSecondaryFontColor;
                    androidxDatabindingViewDataBindingSafeUnboxStyleGetColorForLayoutStyleSecondaryFontColorAndroidColorBlack = androidxDatabindingViewDataBindingSafeUnboxStyleGetColorForLayoutStyleSecondaryFontColor;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives null when the fragment is null, which removes any earlier listener.
            this.btSubmit.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All three colours are applied together in one block, so the views never mix the
            // black fallback with the Style colour.
            this.etComment.setTextColor(androidxDatabindingViewDataBindingSafeUnboxStyleGetColorForLayoutStyleSecondaryFontColorAndroidColorBlack);
            this.etSubject.setTextColor(androidxDatabindingViewDataBindingSafeUnboxStyleGetColorForLayoutStyleSecondaryFontColor);
            this.tvContent.setTextColor(androidxDatabindingViewDataBindingSafeUnboxStyleGetColorForLayoutStyleSecondaryFontColor1);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Target of the click. It is swapped by setValue rather than by creating a new listener.
         */
        private com.ralderel.fragments.contactUsFragment.ContactUsNoLocationFragment value;

        public OnClickListenerImpl setValue(com.ralderel.fragments.contactUsFragment.ContactUsNoLocationFragment value) {
            this.value = value;
            // Returning null for a null fragment lets executeBindings pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's onSubmitClick.
            this.value.onSubmitClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): contactUsNoLocationFragment
        flag 2 (0x4L): invalidate all
        flags 3, 5, 7 (0x8L, 0x20L, 0x80L): style.secondaryFontColor != null
        flags 4, 6, 8 (0x10L, 0x40L, 0x100L): style.secondaryFontColor == null
    flag mapping end*/
}
