/*
 * Binds the claim-points form layout to two variables: a Style that supplies colors as strings,
 * and a ClaimPointsFragment that handles clicks on the date field and the submit button. Setters
 * and observed Style changes set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits. It resolves each of the four Style colors through
 * Style.getColorForLayout, or through a fallback color resource when the string is null, and
 * applies the results to the text fields, spinner, titles and divider. Bit 0x1 marks a Style
 * change, 0x2 a fragment change and 0x4 a full invalidation, so the masks 0x5 and 0x6 select the
 * style work and the listener work.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;

public class ClaimPointsFragmentBindingImpl extends ClaimPointsFragmentBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9 to 13 of the bindings array for views that only need a
        // reference. Slots 0 to 8 are the views that receive bound values, and mapBindings locates
        // them by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llForm, 9);
        sViewsWithIds.put(R.id.ivLocation, 10);
        sViewsWithIds.put(R.id.ivAccountNumber, 11);
        sViewsWithIds.put(R.id.ivDate, 12);
        sViewsWithIds.put(R.id.ivValue, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mClaimPointsFragmentOnDateClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mClaimPointsFragmentOnSubmitClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x4 before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ClaimPointsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into a 14-slot array, and the private constructor's
        // casts read it by slot index. These indexes must match the values in sViewsWithIds and
        // the slot order the superclass constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ClaimPointsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot; slot 0 is the one setStyle registers the Style
        // in.
        super(bindingComponent, root, 1
            , (com.ralderel.compontent.CustomButton) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (com.skydoves.powerspinner.PowerSpinnerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clears the tags that mapBindings used to find each bound view, including the root below,
        // so the views keep no binding markers.
        this.btSubmit.setTag(null);
        this.etDate.setTag(null);
        this.etReceiptNumber.setTag(null);
        this.etValue.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinnerLocation.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        // Queues the first full pass so every color and listener is applied even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are replaced by 0x4, which falls
                // inside both the 0x5 and 0x6 masks, so both the style and the listener work run.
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
        // 32 and 8 are the same ids that setStyle and setClaimPointsFragment pass to
        // notifyPropertyChanged. Any other id leaves both variables untouched and returns false.
        if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        else if (8 == variableId) {
            setClaimPointsFragment((com.ralderel.fragments.ClaimPointsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Stops observing the previous Style in slot 0 and observes the new one, so its change
        // notifications reach onFieldChange. Passing null only drops the old observation.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setClaimPointsFragment(@Nullable com.ralderel.fragments.ClaimPointsFragment ClaimPointsFragment) {
        // The fragment is not registered for observation, so only replacing the reference marks
        // bit 0x2. Changes inside the fragment never trigger a rebind.
        this.mClaimPointsFragment = ClaimPointsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        // Only field id 0 marks the Style dirty. Any other property id returns false, and no
        // rebind is requested for it.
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
        // The local copy gains extra branch bits below; those bits never reach mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a setter called while this pass runs sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.model.Style style = mStyle;
        com.ralderel.fragments.ClaimPointsFragment claimPointsFragment = mClaimPointsFragment;
        java.lang.String styleHeaderFontColor = null;
        java.lang.String styleSecondaryFontColor = null;
        java.lang.String styleBordersAndDividersColor = null;
        java.lang.String styleParagraphFontColor = null;
        boolean styleHeaderFontColorJavaLangObjectNull = false;
        boolean styleSecondaryFontColorJavaLangObjectNull = false;
        boolean styleBordersAndDividersColorJavaLangObjectNull = false;
        boolean styleParagraphFontColorJavaLangObjectNull = false;
        android.view.View.OnClickListener claimPointsFragmentOnDateClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener claimPointsFragmentOnSubmitClickAndroidViewViewOnClickListener = null;
        int styleGetColorForLayoutStyleBordersAndDividersColor = 0;
        int styleGetColorForLayoutStyleSecondaryFontColor = 0;
        int styleGetColorForLayoutStyleParagraphFontColor = 0;
        int styleGetColorForLayoutStyleHeaderFontColor = 0;
        int viewDividerBackgroundColor = 0;
        int spinnerLocationHintTextColor = 0;
        int spinnerLocationTextColor = 0;
        int etDateHintTextColor = 0;
        int etDateTextColor = 0;
        int etDateBackgroundTint = 0;
        int etReceiptNumberHintTextColor = 0;
        int etReceiptNumberTextColor = 0;
        int etReceiptNumberBackgroundTint = 0;
        int etValueHintTextColor = 0;
        int etValueTextColor = 0;
        int etValueBackgroundTint = 0;
        int tvContentTextColor = 0;
        int tvTitleTextColor = 0;

        // Runs when the Style changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null Style all four strings stay null, so every color below falls back to a
            // resource and getColorForLayout is never called.
            if (style != null) {
                // read style.headerFontColor
                styleHeaderFontColor = style.getHeaderFontColor();
                // read style.secondaryFontColor
                styleSecondaryFontColor = style.getSecondaryFontColor();
                // read style.bordersAndDividersColor
                styleBordersAndDividersColor = style.getBordersAndDividersColor();
                // read style.paragraphFontColor
                styleParagraphFontColor = style.getParagraphFontColor();
            }

            styleHeaderFontColorJavaLangObjectNull = (styleHeaderFontColor) == (null);
            styleSecondaryFontColorJavaLangObjectNull = (styleSecondaryFontColor) == (null);
            styleBordersAndDividersColorJavaLangObjectNull = (styleBordersAndDividersColor) == (null);
            styleParagraphFontColorJavaLangObjectNull = (styleParagraphFontColor) == (null);

            // mark which color branches are needed below
            if ((dirtyFlags & 0x5L) != 0) {
                // A null header color sets 0x4000 and 0x400000. A non-null one sets 0x2000 and
                // 0x200000, whose sum 0x202000 is the mask that later gates the header color
                // lookup.
                if (styleHeaderFontColorJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (styleSecondaryFontColorJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (styleBordersAndDividersColorJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (styleParagraphFontColorJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // The two listener objects are created once and reused, with setValue pointing
                // them at the current fragment. With a null fragment both locals stay null, so the
                // calls below detach the click handlers.
                if (claimPointsFragment != null) {
                    // read claimPointsFragment::onDateClick
                    claimPointsFragmentOnDateClickAndroidViewViewOnClickListener = (((mClaimPointsFragmentOnDateClickAndroidViewViewOnClickListener == null) ? (mClaimPointsFragmentOnDateClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClaimPointsFragmentOnDateClickAndroidViewViewOnClickListener).setValue(claimPointsFragment));
                    // read claimPointsFragment::onSubmitClick
                    claimPointsFragmentOnSubmitClickAndroidViewViewOnClickListener = (((mClaimPointsFragmentOnSubmitClickAndroidViewViewOnClickListener == null) ? (mClaimPointsFragmentOnSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClaimPointsFragmentOnSubmitClickAndroidViewViewOnClickListener).setValue(claimPointsFragment));
                }
        }

        // 0x8808008 is the sum of 0x8, 0x8000, 0x800000 and 0x8000000, the bits set only when
        // bordersAndDividersColor is non-null. For example, a null value sets 0x10, 0x10000,
        // 0x1000000 and 0x10000000 instead, none of which overlap, so the lookup is skipped and
        // the fallback resource is used.
        if ((dirtyFlags & 0x8808008L) != 0) {

                // read style.getColorForLayout(style.bordersAndDividersColor)
                styleGetColorForLayoutStyleBordersAndDividersColor = androidx.databinding.ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleBordersAndDividersColor) : null);
        }

        // 0x22000220 is 0x20, 0x200, 0x2000000 and 0x20000000 added together, the bits set only
        // when secondaryFontColor is non-null.
        if ((dirtyFlags & 0x22000220L) != 0) {

                // read style.getColorForLayout(style.secondaryFontColor)
                styleGetColorForLayoutStyleSecondaryFontColor = androidx.databinding.ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleSecondaryFontColor) : null);
        }

        // 0xa0880 is 0x80, 0x800, 0x20000 and 0x80000 added together, the bits set only when
        // paragraphFontColor is non-null.
        if ((dirtyFlags & 0xa0880L) != 0) {

                // read style.getColorForLayout(style.paragraphFontColor)
                styleGetColorForLayoutStyleParagraphFontColor = androidx.databinding.ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleParagraphFontColor) : null);
        }

        // 0x202000 is 0x2000 plus 0x200000, the bits set only when headerFontColor is non-null.
        if ((dirtyFlags & 0x202000L) != 0) {

                // read style.getColorForLayout(style.headerFontColor)
                styleGetColorForLayoutStyleHeaderFontColor = androidx.databinding.ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleHeaderFontColor) : null);
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // Each view picks its Style color or a fallback. When the string is null, the
                // divider falls back to defaultMainPageTextFieldsFontColor, the edit-text hints to
                // defaultMainPageEditableFieldsFontColor, and every other color to black.
                viewDividerBackgroundColor = styleBordersAndDividersColorJavaLangObjectNull ? getColorFromResource(viewDivider, R.color.defaultMainPageTextFieldsFontColor) : styleGetColorForLayoutStyleBordersAndDividersColor;
                spinnerLocationHintTextColor = styleSecondaryFontColorJavaLangObjectNull ? getColorFromResource(spinnerLocation, android.R.color.black) : styleGetColorForLayoutStyleSecondaryFontColor;
                etReceiptNumberTextColor = styleParagraphFontColorJavaLangObjectNull ? getColorFromResource(etReceiptNumber, android.R.color.black) : styleGetColorForLayoutStyleParagraphFontColor;
                etDateHintTextColor = styleSecondaryFontColorJavaLangObjectNull ? getColorFromResource(etDate, R.color.defaultMainPageEditableFieldsFontColor) : styleGetColorForLayoutStyleSecondaryFontColor;
                etValueTextColor = styleParagraphFontColorJavaLangObjectNull ? getColorFromResource(etValue, android.R.color.black) : styleGetColorForLayoutStyleParagraphFontColor;
                tvContentTextColor = styleHeaderFontColorJavaLangObjectNull ? getColorFromResource(tvContent, android.R.color.black) : styleGetColorForLayoutStyleHeaderFontColor;
                etDateBackgroundTint = styleBordersAndDividersColorJavaLangObjectNull ? getColorFromResource(etDate, android.R.color.black) : styleGetColorForLayoutStyleBordersAndDividersColor;
                spinnerLocationTextColor = styleParagraphFontColorJavaLangObjectNull ? getColorFromResource(spinnerLocation, android.R.color.black) : styleGetColorForLayoutStyleParagraphFontColor;
                etDateTextColor = styleParagraphFontColorJavaLangObjectNull ? getColorFromResource(etDate, android.R.color.black) : styleGetColorForLayoutStyleParagraphFontColor;
                tvTitleTextColor = styleHeaderFontColorJavaLangObjectNull ? getColorFromResource(tvTitle, android.R.color.black) : styleGetColorForLayoutStyleHeaderFontColor;
                etValueBackgroundTint = styleBordersAndDividersColorJavaLangObjectNull ? getColorFromResource(etValue, android.R.color.black) : styleGetColorForLayoutStyleBordersAndDividersColor;
                etValueHintTextColor = styleSecondaryFontColorJavaLangObjectNull ? getColorFromResource(etValue, R.color.defaultMainPageEditableFieldsFontColor) : styleGetColorForLayoutStyleSecondaryFontColor;
                etReceiptNumberBackgroundTint = styleBordersAndDividersColorJavaLangObjectNull ? getColorFromResource(etReceiptNumber, android.R.color.black) : styleGetColorForLayoutStyleBordersAndDividersColor;
                etReceiptNumberHintTextColor = styleSecondaryFontColorJavaLangObjectNull ? getColorFromResource(etReceiptNumber, R.color.defaultMainPageEditableFieldsFontColor) : styleGetColorForLayoutStyleSecondaryFontColor;
        }
        // Attaches the listeners only when the fragment changed or everything was invalidated; a
        // Style-only change leaves them as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btSubmit.setOnClickListener(claimPointsFragmentOnSubmitClickAndroidViewViewOnClickListener);
            this.etDate.setOnClickListener(claimPointsFragmentOnDateClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // View.setBackgroundTintList exists from API 21. On older builds the field tints are
            // skipped, while the text and hint colors are still applied.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                    this.etDate.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(etDateBackgroundTint));
                    this.etReceiptNumber.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(etReceiptNumberBackgroundTint));
                    this.etValue.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(etValueBackgroundTint));
            }

            this.etDate.setHintTextColor(etDateHintTextColor);
            this.etDate.setTextColor(etDateTextColor);
            this.etReceiptNumber.setHintTextColor(etReceiptNumberHintTextColor);
            this.etReceiptNumber.setTextColor(etReceiptNumberTextColor);
            this.etValue.setHintTextColor(etValueHintTextColor);
            this.etValue.setTextColor(etValueTextColor);
            this.spinnerLocation.setHintTextColor(spinnerLocationHintTextColor);
            this.spinnerLocation.setTextColor(spinnerLocationTextColor);
            this.tvContent.setTextColor(tvContentTextColor);
            this.tvTitle.setTextColor(tvTitleTextColor);
                // The divider gets its color as a drawable background, wrapped by the Converters
                // adapter, rather than as a tint.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(viewDividerBackgroundColor));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the fragment that receives the click. setValue returns null for a null fragment,
         * so callers then get no listener to attach.
         */
        private com.ralderel.fragments.ClaimPointsFragment value;
        public OnClickListenerImpl setValue(com.ralderel.fragments.ClaimPointsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's onDateClick.
            value.onDateClick(arg0); 
        }
    }
    /**
     * Built like OnClickListenerImpl, but it forwards clicks to onSubmitClick for the submit
     * button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ralderel.fragments.ClaimPointsFragment value;
        public OnClickListenerImpl1 setValue(com.ralderel.fragments.ClaimPointsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSubmitClick(arg0); 
        }
    }
}
