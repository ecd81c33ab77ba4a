/*
 * Binds the location screen's views to a style and a fragment. The constructor maps the view tree
 * into a slot array, passes the slots to the superclass and calls invalidateAll. Setters store a
 * value, raise a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits and updates only the views they cover: the style's background colour paints the root
 * scroll view, and the fragment supplies one click listener shared by the five social buttons. All
 * reads and writes of mDirtyFlags happen inside synchronized(this).
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralderel.R;

public class LocationFragmentBindingImpl extends LocationFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have IDs but no bound expressions, so they take slots 6–13. Slot 0 is the
        // root and slots 1–5 are the five nav buttons, which the constructor reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLogoLocation, 6);
        sViewsWithIds.put(pl.selvario.cfi.R.id.ivEmail, 7);
        sViewsWithIds.put(pl.selvario.cfi.R.id.ivChat, 8);
        sViewsWithIds.put(pl.selvario.cfi.R.id.tvUnreadMessagesCounter, 9);
        sViewsWithIds.put(pl.selvario.cfi.R.id.ivPhone, 10);
        sViewsWithIds.put(R.id.ivFav, 11);
        sViewsWithIds.put(pl.selvario.cfi.R.id.llMain, 12);
        sViewsWithIds.put(R.id.llSocialButtons, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // OnClickListener
    private OnClickListenerImpl mFragmentOnClickListener;

    public LocationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the slot array, indices 0 to 13, so it must stay above the largest
        // index put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LocationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching local ids 0 and 1 in onFieldChange. The
        // casts must follow the superclass constructor's parameter order, each picking the slot
        // index that view was mapped to.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root and the nav buttons were found through their tags; once they are held in fields
        // their tags are cleared.
        this.mboundView0.setTag(null);
        this.navFacebook.setTag(null);
        this.navInstagram.setTag(null);
        this.navTripadvisor.setTag(null);
        this.navTwitter.setTag(null);
        this.navZomato.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the background and listeners are set even if no variable
        // is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only bit 0x10. That bit lies in both masks
                // used by executeBindings, 0x18 and 0x12, so the listener and background blocks
                // both rerun.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a leftover bit, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setBrand((com.ralderel.model.Brand) variable);
        }
        else if (19 == variableId) {
            setFragment((com.ralderel.fragments.locationFragment.LocationFragment) variable);
        }
        else if (21 == variableId) {
            setLocation((com.ralderel.model.Location) variable);
        }
        else if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        else {
            // Unknown variable ids leave the binding untouched and return false, so the caller can
            // tell that the layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrand(@Nullable com.ralderel.model.Brand Brand) {
        this.mBrand = Brand;
    }

    @Override
    public void setFragment(@Nullable com.ralderel.fragments.locationFragment.LocationFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x8 together with 0x10 forms the 0x18 mask that rebuilds the social button
            // listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLocation(@Nullable com.ralderel.model.Location Location) {
        this.mLocation = Location;
    }

    @Override
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Observes the new style under local id 1, so change notifications from it arrive in
        // onFieldChange with localFieldId 1.
        updateRegistration(1, Style);
        this.mStyle = Style;
        synchronized(this) {
            // 0x2 together with 0x10 forms the 0x12 mask that recomputes the background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when the change marked something dirty, which signals that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLocation((com.ralderel.model.Location) object, fieldId);
            case 1 :
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocation(com.ralderel.model.Location Location, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        // fieldId 0 is the data binding all-properties id. A notification for a single named
        // property is ignored and returns false.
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
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.fragments.locationFragment.LocationFragment fragment = mFragment;
        java.lang.String styleBackgroundColor = null;
        com.ralderel.model.Style style = mStyle;
        int styleColorForLayout = 0;
        android.view.View.OnClickListener fragmentOnClickSocialButtonAndroidViewViewOnClickListener = null;
        boolean styleBackgroundColorNull = false;
        int styleBackgroundColor2 = 0;

        // 0x18 means either the fragment changed (0x8) or everything was invalidated (0x10).
        if ((dirtyFlags & 0x18L) != 0) {
                // With a null fragment the local listener stays null, and the five buttons are
                // given a null listener below.
                if (fragment != null) {
                    // read fragment::onClickSocialButton
                    if (mFragmentOnClickListener == null) {
                        // The listener object is created once and reused. Later passes only swap
                        // the fragment it forwards to.
                        mFragmentOnClickListener = new OnClickListenerImpl();
                    }
                    fragmentOnClickSocialButtonAndroidViewViewOnClickListener = mFragmentOnClickListener.setValue(fragment);
                }
        }
        // Runs when the style changed (0x2) or on a full invalidate (0x10).
        if ((dirtyFlags & 0x12L) != 0) {

                if (style != null) {
                    // read style.backgroundColor
                    styleBackgroundColor = style.getBackgroundColor();
                }
                styleBackgroundColorNull = styleBackgroundColor == null;
                if (styleBackgroundColorNull) {
                    // These bits are set only on the local copy. They steer the blocks below and
                    // never reach mDirtyFlags. For example, a null style leaves
                    // styleBackgroundColor null and sets 0x40.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // read safeUnbox(style.colorForLayout(styleBackgroundColor))
                styleColorForLayout = androidx.databinding.ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleBackgroundColor) : null);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // A null background colour falls back to the transparent colour resource instead
                // of a converted style colour.
                if (styleBackgroundColorNull) {
                    // read @color/transparent
                    styleBackgroundColor2 = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, R.color.transparent);
                }
                else {
                    styleBackgroundColor2 = styleColorForLayout;
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The colour int is wrapped in a ColorDrawable before it is set as the background of
            // the root scroll view.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(styleBackgroundColor2));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // All five social buttons share one listener, so onClickSocialButton receives the
            // clicked view to tell them apart.
            this.navFacebook.setOnClickListener(fragmentOnClickSocialButtonAndroidViewViewOnClickListener);
            this.navInstagram.setOnClickListener(fragmentOnClickSocialButtonAndroidViewViewOnClickListener);
            this.navTripadvisor.setOnClickListener(fragmentOnClickSocialButtonAndroidViewViewOnClickListener);
            this.navTwitter.setOnClickListener(fragmentOnClickSocialButtonAndroidViewViewOnClickListener);
            this.navZomato.setOnClickListener(fragmentOnClickSocialButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralderel.fragments.locationFragment.LocationFragment value;
        /**
         * Returns null for a null fragment, so the caller installs no listener instead of one with
         * nothing to forward to.
         */
        public OnClickListenerImpl setValue(com.ralderel.fragments.locationFragment.LocationFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight through to the fragment.
            this.value.onClickSocialButton(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): location
        flag 1 (0x2L): style
        flag 3 (0x8L): fragment
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): style.backgroundColor != null
        flag 6 (0x40L): style.backgroundColor == null
    flag mapping end*/
}
