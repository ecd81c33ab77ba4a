/*
 * Binds the loyalty-programs layout. tvWelcome's text color follows the Style's header font color,
 * and the offers, redeem, vouchers, Facebook and Twitter views get click listeners that call the
 * LoyaltyProgramsFragment. setFragment, setStyle, invalidateAll and change events set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, then rewires
 * the listeners for the fragment bit and recolors the text for the style bit. Four small listener
 * classes each hold a fragment reference; they are created once and reused on later passes.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.selvario.cfi.R;

public class FragmentLoyaltyProgramsBindingImpl extends FragmentLoyaltyProgramsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 15 are found by id. Slots 0 to 6 (the root, tvWelcome, the three buttons,
     * ivFacebook and ivTwitter) are not listed, so they are located by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBackground, 7);
        sViewsWithIds.put(R.id.swipeRefresh, 8);
        sViewsWithIds.put(R.id.llContainer, 9);
        sViewsWithIds.put(com.ralderel.R.id.ivCurrentLevel, 10);
        sViewsWithIds.put(com.ralderel.R.id.llCircles, 11);
        sViewsWithIds.put(com.ralderel.R.id.rvShortcuts, 12);
        sViewsWithIds.put(com.ralderel.R.id.rlTwitter, 13);
        sViewsWithIds.put(com.ralderel.R.id.rlTwittCount, 14);
        sViewsWithIds.put(com.ralderel.R.id.tvTwittCount, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mFragmentOnSelectVouchersAndroidViewViewOnClickListener;
    /**
     * These cached listeners are created on first need in executeBindings and re-pointed at the
     * current fragment on each pass, so the views do not receive new listener objects every time.
     */
    @Nullable
    private OnClickListenerImpl1 mFragmentOnClickSocialButtonAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mFragmentOnSelectOffersAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mFragmentOnRedeemAndroidViewViewOnClickListener;

    /**
     * 0x1 means style, 0x2 guest, 0x4 fragment and 0x10 a full rebind; 0x20 and 0x40 appear only
     * in the local copy inside executeBindings. The initial -1 keeps all bits set until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public FragmentLoyaltyProgramsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indices 0 to 15, the highest being the 15 used for tvTwittCount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentLoyaltyProgramsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, 0 for Style and 1 for Guest, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.ralderel.compontent.CustomButton) bindings[2]
            , (com.ralderel.compontent.CustomButton) bindings[4]
            , (com.ralderel.compontent.CustomButton) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            );
        // The tags on the views located by tag are cleared once they are mapped. setRootTag lets
        // the binding be found from its root view, and invalidateAll guarantees a first full pass.
        this.btOffers.setTag(null);
        this.btRedeem.setTag(null);
        this.btVouchers.setTag(null);
        this.ivFacebook.setTag(null);
        this.ivTwitter.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWelcome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns instead of OR-ing. 0x10 passes both masks in use, 0x11 and 0x14, so everything a
     * pending bit would update is still updated.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Ids 19, 23, 32 and 20 map to the four setters. Any other id returns false, and a value of
     * the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19: fragment
        if (19 == variableId) {
            setFragment((com.ralderel.fragments.loyaltyProgramsFragment.LoyaltyProgramsFragment) variable);
        }
        // 23: loyaltyGuest
        else if (23 == variableId) {
            setLoyaltyGuest((com.ralderel.model.LoyaltyGuest) variable);
        }
        // 32: style
        else if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        // 20: guest
        else if (20 == variableId) {
            setGuest((com.ralderel.model.Guest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 reaches executeBindings only through mask 0x14, so a new fragment rewires the click
     * listeners and leaves the text color alone.
     */
    public void setFragment(@Nullable com.ralderel.fragments.loyaltyProgramsFragment.LoyaltyProgramsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Neither this setter nor setGuest sets a dirty bit or requests a rebind, and executeBindings
     * reads neither field.
     */
    public void setLoyaltyGuest(@Nullable com.ralderel.model.LoyaltyGuest LoyaltyGuest) {
        this.mLoyaltyGuest = LoyaltyGuest;
    }
    /**
     * updateRegistration moves the slot-0 listener to this Style, so its later changes arrive in
     * onChangeStyle. Bit 0x1 reaches only mask 0x11, which covers the text color.
     */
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
        this.mGuest = Guest;
    }

    /**
     * Slot 0 is the Style and slot 1 the Guest; any other slot returns false.
     */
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
        // 0: any property of the observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like onChangeStyle, only the catch-all field id 0 marks a bit, here 0x2, and returns true so
     * a rebind is requested.
     */
    private boolean onChangeGuest(com.ralderel.model.Guest Guest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so changes arriving mid-pass set fresh bits for
     * the next pass. Example: setFragment(f) alone leaves 0x4. Since 0x4 & 0x11 is zero, the
     * header color is neither read nor applied. Since 0x4 & 0x14 is nonzero, the four listeners
     * are pointed at f and attached.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String styleHeaderFontColor = null;
        com.ralderel.fragments.loyaltyProgramsFragment.LoyaltyProgramsFragment fragment = mFragment;
        com.ralderel.model.Style style = mStyle;
        boolean styleHeaderFontColorOlder = false;
        int androidxDatabindingViewDataBindingSafeUnboxStyleGetColorForLayoutStyleHeaderFontColor = 0;
        OnClickListenerImpl fragmentOnSelectVouchersAndroidViewViewOnClickListenerValue = null;
        int tvWelcomeAndroidColorBlack = 0;
        OnClickListenerImpl3 fragmentOnRedeemAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl1 fragmentOnClickSocialButtonAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl2 fragmentOnSelectOffersAndroidViewViewOnClickListenerValue = null;

        // A null style and a style with a null headerFontColor both lead to black text. 0x40 marks
        // that path and 0x20 marks the style-color path.
        if ((dirtyFlags & 0x11L) != 0) {



                if (style != null) {
                    // read style.headerFontColor
                    styleHeaderFontColor = style.getHeaderFontColor();
                }


                // read style.headerFontColor == null
                styleHeaderFontColorOlder = (styleHeaderFontColor) == (null);
            if((dirtyFlags & 0x11L) != 0) {
                if(styleHeaderFontColorOlder) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // Reached only when headerFontColor is non-null. safeUnbox turns a null Integer from
        // getColorForLayout into 0, which as an ARGB text color is fully transparent.
        if ((dirtyFlags & 0x20L) != 0) {
                if (style != null) {
                    // read style.getColorForLayout(style.headerFontColor)
                    androidxDatabindingViewDataBindingSafeUnboxStyleGetColorForLayoutStyleHeaderFontColor = ViewDataBinding.safeUnbox(style.getColorForLayout(styleHeaderFontColor));
                }
        }
        // With a null fragment the value variables stay null, so the listeners on the views below
        // are removed.
        if ((dirtyFlags & 0x14L) != 0) {

            if(fragment != null) {

                // Each listener object is created once and kept; setValue re-points it at the
                // current fragment and returns it.
                if(mFragmentOnSelectVouchersAndroidViewViewOnClickListener == null) {
                    mFragmentOnSelectVouchersAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                fragmentOnSelectVouchersAndroidViewViewOnClickListenerValue = mFragmentOnSelectVouchersAndroidViewViewOnClickListener.setValue(fragment);

                if(mFragmentOnClickSocialButtonAndroidViewViewOnClickListener == null) {
                    mFragmentOnClickSocialButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                fragmentOnClickSocialButtonAndroidViewViewOnClickListenerValue = mFragmentOnClickSocialButtonAndroidViewViewOnClickListener.setValue(fragment);

                if(mFragmentOnSelectOffersAndroidViewViewOnClickListener == null) {
                    mFragmentOnSelectOffersAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                fragmentOnSelectOffersAndroidViewViewOnClickListenerValue = mFragmentOnSelectOffersAndroidViewViewOnClickListener.setValue(fragment);

                if(mFragmentOnRedeemAndroidViewViewOnClickListener == null) {
                    mFragmentOnRedeemAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                fragmentOnRedeemAndroidViewViewOnClickListenerValue = mFragmentOnRedeemAndroidViewViewOnClickListener.setValue(fragment);
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

                if(styleHeaderFontColorOlder) {

                    tvWelcomeAndroidColorBlack = getColorFromResource(tvWelcome, android.R.color.black);
                }
                else {

                    tvWelcomeAndroidColorBlack = androidxDatabindingViewDataBindingSafeUnboxStyleGetColorForLayoutStyleHeaderFontColor;
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.btOffers.setOnClickListener(fragmentOnSelectOffersAndroidViewViewOnClickListenerValue);
            this.btRedeem.setOnClickListener(fragmentOnRedeemAndroidViewViewOnClickListenerValue);
            this.btVouchers.setOnClickListener(fragmentOnSelectVouchersAndroidViewViewOnClickListenerValue);
            // ivFacebook and ivTwitter share one listener, and onClickSocialButton receives the
            // clicked view as its argument.
            this.ivFacebook.setOnClickListener(fragmentOnClickSocialButtonAndroidViewViewOnClickListenerValue);
            this.ivTwitter.setOnClickListener(fragmentOnClickSocialButtonAndroidViewViewOnClickListenerValue);
        }
        // Runs under the same mask as the color computation, so tvWelcome is never set from the
        // zero default of a skipped step.
        if ((dirtyFlags & 0x11L) != 0) {

            this.tvWelcome.setTextColor(tvWelcomeAndroidColorBlack);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to; onClick requires it to be non-null.
         */
        private com.ralderel.fragments.loyaltyProgramsFragment.LoyaltyProgramsFragment value;
        /**
         * Returning null for a null fragment lets the caller assign the result straight to a view.
         * The listener is then removed instead of being replaced by one that cannot forward.
         */
        public OnClickListenerImpl setValue(com.ralderel.fragments.loyaltyProgramsFragment.LoyaltyProgramsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectVouchers(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickSocialButton; one instance serves both social icons.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ralderel.fragments.loyaltyProgramsFragment.LoyaltyProgramsFragment value;
        public OnClickListenerImpl1 setValue(com.ralderel.fragments.loyaltyProgramsFragment.LoyaltyProgramsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSocialButton(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onSelectOffers.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.ralderel.fragments.loyaltyProgramsFragment.LoyaltyProgramsFragment value;
        public OnClickListenerImpl2 setValue(com.ralderel.fragments.loyaltyProgramsFragment.LoyaltyProgramsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectOffers(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onRedeem.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.ralderel.fragments.loyaltyProgramsFragment.LoyaltyProgramsFragment value;
        public OnClickListenerImpl3 setValue(com.ralderel.fragments.loyaltyProgramsFragment.LoyaltyProgramsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRedeem(arg0); 
        }
    }

}
