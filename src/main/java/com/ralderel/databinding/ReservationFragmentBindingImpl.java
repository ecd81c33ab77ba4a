/*
 * Binds the reservation form layout to two variables: a fragment whose click handlers go on the
 * submit button and the date and time fields, and a Style whose colour strings tint the text views
 * and the divider. Setters and observed Style changes set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. Bit 0x1 marks the style, 0x2 the fragment and 0x4 a full refresh; higher bits
 * exist only in the local copy during a pass and select which colour lookups run, with fixed
 * resource colours used for missing strings.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.selvario.cfi.R;

public class ReservationFragmentBindingImpl extends ReservationFragmentBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9 to 14 of the 15-slot bindings array; slots 0 to 8 are the views
     * used by expressions, which mapBindings locates without an entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBackground, 9);
        sViewsWithIds.put(com.ralderel.R.id.llForm, 10);
        sViewsWithIds.put(com.ralderel.R.id.spinnerLocation, 11);
        sViewsWithIds.put(com.ralderel.R.id.imageView2, 12);
        sViewsWithIds.put(com.ralderel.R.id.imageView3, 13);
        sViewsWithIds.put(R.id.imageView, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Each listener holder is created once and then reused on every rebind; executeBindings
     * repoints it at the current fragment.
     */
    private OnClickListenerImpl mReservationFragmentOnTimeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mReservationFragmentOnSubmitClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mReservationFragmentOnDateClickAndroidViewViewOnClickListener;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ReservationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 15-element array whose indexes the private
        // constructor relies on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ReservationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 holds the Style registered in
        // setStyle. The array indexes must match the slots in sViewsWithIds and the layout, or
        // these casts fail.
        super(bindingComponent, root, 1
            , (com.ralderel.compontent.CustomButton) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // These views were located by slot rather than by id, so their tags are reset to null
        // after lookup.
        this.btSubmit.setTag(null);
        this.etComment.setTag(null);
        this.etDate.setTag(null);
        this.etPersons.setTag(null);
        this.etTime.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        this.viewDivider.setTag(null);
        // Links the root view to this binding so later lookups on the same view find it.
        setRootTag(root);
        // Forces a first full pass, because 0x4 matches both the 0x6 and 0x5 masks in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough: every mask in executeBindings that updates views includes
                // it, so both the listeners and the colours are redone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count; the layout has no included child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29: reservationFragment
        if (29 == variableId) {
            setReservationFragment((com.ralderel.fragments.ReservationFragment) variable);
        }
        // 32: style
        else if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReservationFragment(@Nullable com.ralderel.fragments.ReservationFragment ReservationFragment) {
        // The fragment is stored but not observed. Bit 0x2 makes the next pass retarget the
        // listeners, but later changes inside the fragment do not trigger a pass.
        this.mReservationFragment = ReservationFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Registers the new Style as observed local field 0 and stops observing the previous one,
        // so its property changes reach onFieldChange.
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
        // Only local field 0 exists. Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        // 0: any property of the style changed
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
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for another pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so the whole pass uses the same fragment and style even if a
        // setter replaces them meanwhile.
        com.ralderel.fragments.ReservationFragment reservationFragment = mReservationFragment;
        com.ralderel.model.Style style = mStyle;
        OnClickListenerImpl reservationFragmentOnTimeClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 reservationFragmentOnSubmitClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 reservationFragmentOnDateClickAndroidViewViewOnClickListener = null;
        java.lang.String styleHeaderFontColor = null;
        java.lang.String styleSecondaryFontColor = null;
        java.lang.String styleBordersAndDividersColor = null;
        boolean styleHeaderFontColorNull = false;
        boolean styleSecondaryFontColorNull = false;
        boolean styleBordersAndDividersColorNull = false;
        java.lang.Integer styleGetColorForLayoutStyleSecondaryFontColor = null;
        java.lang.Integer styleGetColorForLayoutStyleBordersAndDividersColor = null;
        java.lang.Integer styleGetColorForLayoutStyleHeaderFontColor = null;
        int safeUnboxStyleSecondaryFontColor = 0;
        int safeUnboxStyleBordersAndDividersColor = 0;
        int safeUnboxStyleHeaderFontColor = 0;
        int viewDividerColor = 0;
        int tvContentColor = 0;
        int etPersonsColor = 0;
        int etCommentColor = 0;
        int tvTitleColor = 0;
        int etDateColor = 0;
        int etTimeColor = 0;

        // Runs when the fragment changed or on a full refresh. With a null fragment the three
        // listener locals stay null, and the views lose their click handlers below.
        if ((dirtyFlags & 0x6L) != 0) {

                if (reservationFragment != null) {
                    // read reservationFragment::onTimeClick
                    if (mReservationFragmentOnTimeClickAndroidViewViewOnClickListener == null) {
                        mReservationFragmentOnTimeClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the holder itself for a non-null fragment, so the same
                    // listener instance stays on the view across rebinds.
                    reservationFragmentOnTimeClickAndroidViewViewOnClickListener = mReservationFragmentOnTimeClickAndroidViewViewOnClickListener.setValue(reservationFragment);
                    // read reservationFragment::onSubmitClick
                    if (mReservationFragmentOnSubmitClickAndroidViewViewOnClickListener == null) {
                        mReservationFragmentOnSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    reservationFragmentOnSubmitClickAndroidViewViewOnClickListener = mReservationFragmentOnSubmitClickAndroidViewViewOnClickListener.setValue(reservationFragment);
                    // read reservationFragment::onDateClick
                    if (mReservationFragmentOnDateClickAndroidViewViewOnClickListener == null) {
                        mReservationFragmentOnDateClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    reservationFragmentOnDateClickAndroidViewViewOnClickListener = mReservationFragmentOnDateClickAndroidViewViewOnClickListener.setValue(reservationFragment);
                }
        }
        // Runs when the style changed or on a full refresh. With a null style all three colour
        // strings stay null and count as missing.
        if ((dirtyFlags & 0x5L) != 0) {



                if (style != null) {
                    // read style.headerFontColor
                    styleHeaderFontColor = style.getHeaderFontColor();
                    // read style.secondaryFontColor
                    styleSecondaryFontColor = style.getSecondaryFontColor();
                    // read style.bordersAndDividersColor
                    styleBordersAndDividersColor = style.getBordersAndDividersColor();
                }


                // read (style.headerFontColor) == null
                styleHeaderFontColorNull = (styleHeaderFontColor) == (null);
                // read (style.secondaryFontColor) == null
                styleSecondaryFontColorNull = (styleSecondaryFontColor) == (null);
                // read (style.bordersAndDividersColor) == null
                styleBordersAndDividersColorNull = (styleBordersAndDividersColor) == (null);
            // Bits set from here on live only in the local copy and record which branch each
            // colour takes. For example, a non-null header colour sets 0x800, which later enables
            // the header getColorForLayout call.
            if((dirtyFlags & 0x5L) != 0) {
                if(styleHeaderFontColorNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // The secondary colour drives five views, so each branch sets five bits. The
                // non-null set 0x20, 0x80, 0x200, 0x2000 and 0x8000 adds up to the 0xa2a0 mask
                // tested below.
                if(styleSecondaryFontColorNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // 0x10 marks a missing divider colour and 0x8 a present one; only 0x8 triggers a
                // lookup.
                if(styleBordersAndDividersColorNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0xa2a0L) != 0) {

                // Reached only when the secondary colour string was non-null, so getColorForLayout
                // is not handed a null string here.
                if (style != null) {
                        // read style.getColorForLayout(style.secondaryFontColor)
                        styleGetColorForLayoutStyleSecondaryFontColor = style.getColorForLayout(styleSecondaryFontColor);
                }


                // read safeUnbox(style.getColorForLayout(style.secondaryFontColor))
                safeUnboxStyleSecondaryFontColor = androidx.databinding.ViewDataBinding.safeUnbox(styleGetColorForLayoutStyleSecondaryFontColor);
        }
        // Same pattern for the divider. safeUnbox turns a null result from getColorForLayout into
        // 0.
        if ((dirtyFlags & 0x8L) != 0) {

                if (style != null) {
                        // read style.getColorForLayout(style.bordersAndDividersColor)
                        styleGetColorForLayoutStyleBordersAndDividersColor = style.getColorForLayout(styleBordersAndDividersColor);
                }


                // read safeUnbox(style.getColorForLayout(style.bordersAndDividersColor))
                safeUnboxStyleBordersAndDividersColor = androidx.databinding.ViewDataBinding.safeUnbox(styleGetColorForLayoutStyleBordersAndDividersColor);
        }
        // Header colour lookup, run only when the header string was non-null (bit 0x800).
        if ((dirtyFlags & 0x800L) != 0) {

                if (style != null) {
                        // read style.getColorForLayout(style.headerFontColor)
                        styleGetColorForLayoutStyleHeaderFontColor = style.getColorForLayout(styleHeaderFontColor);
                }


                // read safeUnbox(style.getColorForLayout(style.headerFontColor))
                safeUnboxStyleHeaderFontColor = androidx.databinding.ViewDataBinding.safeUnbox(styleGetColorForLayoutStyleHeaderFontColor);
        }

        // Each view gets a fixed resource colour when its string was null, and the looked-up value
        // otherwise. Example: a null style leaves all three strings null, so the text is black and
        // the divider uses defaultMainPageTextFieldsFontColor. A string whose lookup returns null
        // yields 0, which as ARGB is fully transparent.
        if ((dirtyFlags & 0x5L) != 0) {

                // read styleBordersAndDividersColorNull ? @color/defaultMainPageTextFieldsFontColor : safeUnbox(style.getColorForLayout(style.bordersAndDividersColor))
                viewDividerColor = ((styleBordersAndDividersColorNull) ? (getColorFromResource(viewDivider, com.ralderel.R.color.defaultMainPageTextFieldsFontColor)) : (safeUnboxStyleBordersAndDividersColor));
                // read styleSecondaryFontColorNull ? @android:color/black : safeUnbox(style.getColorForLayout(style.secondaryFontColor))
                tvContentColor = ((styleSecondaryFontColorNull) ? (getColorFromResource(tvContent, android.R.color.black)) : (safeUnboxStyleSecondaryFontColor));
                etPersonsColor = ((styleSecondaryFontColorNull) ? (getColorFromResource(etPersons, android.R.color.black)) : (safeUnboxStyleSecondaryFontColor));
                etCommentColor = ((styleSecondaryFontColorNull) ? (getColorFromResource(etComment, android.R.color.black)) : (safeUnboxStyleSecondaryFontColor));
                // read styleHeaderFontColorNull ? @android:color/black : safeUnbox(style.getColorForLayout(style.headerFontColor))
                tvTitleColor = ((styleHeaderFontColorNull) ? (getColorFromResource(tvTitle, android.R.color.black)) : (safeUnboxStyleHeaderFontColor));
                etDateColor = ((styleSecondaryFontColorNull) ? (getColorFromResource(etDate, android.R.color.black)) : (safeUnboxStyleSecondaryFontColor));
                etTimeColor = ((styleSecondaryFontColorNull) ? (getColorFromResource(etTime, android.R.color.black)) : (safeUnboxStyleSecondaryFontColor));
        }

        // Setting a null listener here removes the previous fragment's handler from the view.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btSubmit.setOnClickListener(reservationFragmentOnSubmitClickAndroidViewViewOnClickListener);
            this.etDate.setOnClickListener(reservationFragmentOnDateClickAndroidViewViewOnClickListener);
            this.etTime.setOnClickListener(reservationFragmentOnTimeClickAndroidViewViewOnClickListener);
        }
        // Colours are applied only on a style change or a full refresh. The divider's colour
        // becomes a plain colour drawable set as its background.
        if ((dirtyFlags & 0x5L) != 0) {

            this.etComment.setTextColor(etCommentColor);
            this.etDate.setTextColor(etDateColor);
            this.etPersons.setTextColor(etPersonsColor);
            this.etTime.setTextColor(etTimeColor);
            this.tvContent.setTextColor(tvContentColor);
            this.tvTitle.setTextColor(tvTitleColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(viewDividerColor));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to; executeBindings sets it through setValue.
         */
        private com.ralderel.fragments.ReservationFragment value;
        public OnClickListenerImpl setValue(com.ralderel.fragments.ReservationFragment value) {
            this.value = value;
            // Returning null for a null fragment makes the caller clear the view's listener rather
            // than install a stub with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // While this stub is on a view, value is non-null, because setValue only hands out the
            // stub for a non-null fragment.
            this.value.onTimeClick(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ralderel.fragments.ReservationFragment value;
        public OnClickListenerImpl1 setValue(com.ralderel.fragments.ReservationFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the submit button click to the bound fragment.
            this.value.onSubmitClick(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.ralderel.fragments.ReservationFragment value;
        public OnClickListenerImpl2 setValue(com.ralderel.fragments.ReservationFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the date field click to the bound fragment.
            this.value.onDateClick(view); 
        }
    }
}
