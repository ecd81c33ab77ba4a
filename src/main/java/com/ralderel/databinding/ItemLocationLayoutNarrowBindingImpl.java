/*
 * Binds a location list item to a Location, a Style and a BrandFragment. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears those bits and updates only the logo, progress bar, name and container views whose inputs
 * changed. Bit 0x1 marks the location, 0x2 the style, 0x4 the fragment and 0x8 a full refresh, so
 * a mask such as 0x9 reads "the location changed or everything did". Location and Style are also
 * observed in registration slots 0 and 1, so their own change notifications set the same bits
 * through onFieldChange.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralderel.R;

public class ItemLocationLayoutNarrowBindingImpl extends ItemLocationLayoutNarrowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Cached click listener that is reused across rebinds; executeBindings points it at the
     * current fragment rather than allocating a new one each time.
     */
    @Nullable
    private OnClickListenerImpl mBrandFragmentOnClickListener;

    public ItemLocationLayoutNarrowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the inflated tree with no id table: slot 0 is the root
        // RelativeLayout, then the progress bar, the name text and the logo, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLocationLayoutNarrowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the registration slots used by
        // setLocation (0) and setStyle (1).
        super(bindingComponent, root, 2
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.ivLogo.setTag(null);
        this.progressBar.setTag(null);
        this.rvAccountPlace.setTag(null);
        this.tvLocationName.setTag(null);
        setRootTag(root);
        // Called last so the views get a first full bind; it replaces the all-ones initial value
        // of mDirtyFlags with the single 0x8 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x8 alone satisfies every mask tested
                // in executeBindings (0x9, 0xa and 0xc).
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
        // Routes a numeric variable id to its typed setter and returns false for any id this
        // layout does not declare; a value of the wrong type fails with ClassCastException at the
        // cast.
        if (7 == variableId) {
            setBrandFragment((com.ralderel.fragments.brandFragment.BrandFragment) variable);
        }
        else if (21 == variableId) {
            setLocation((com.ralderel.model.Location) variable);
        }
        else if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBrandFragment(@Nullable com.ralderel.fragments.brandFragment.BrandFragment BrandFragment) {
        this.mBrandFragment = BrandFragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setLocation(@Nullable com.ralderel.model.Location Location) {
        // Moves observation of slot 0 onto the new Location, so property changes it reports later
        // reach onChangeLocation.
        updateRegistration(0, Location);
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        updateRegistration(1, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Called when an observed object reports a change; localFieldId is the registration slot, so 0
     * goes to the Location handler, 1 to the Style handler, and anything else reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLocation((com.ralderel.model.Location) object, fieldId);
            case 1 :
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocation(com.ralderel.model.Location Location, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the location dirty; any other property change on the Location
            // returns false and leaves the views untouched.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the same lock means a setter running during the bind sets a
        // fresh bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String styleHeaderFontColor = null;
        int visibilityTvLocationNameVisibility = 0;
        java.lang.String locationName = null;
        com.ralderel.fragments.brandFragment.BrandFragment brandFragment = mBrandFragment;
        int visibilityProgressBarVisibility = 0;
        com.ralderel.model.Location location = mLocation;
        boolean locationIsDownloading = false;
        java.lang.Integer styleGetColorForLayoutStyleHeaderFontColor = null;
        com.ralderel.model.Style style = mStyle;
        boolean locationHasLogo = false;
        int visibilityRvAccountPlaceAndroidIsLocationHasLogoVisibility = 0;
        OnClickListenerImpl brandFragmentOnLocationClickListener = null;

        // 0xc is the fragment bit plus the full-refresh bit; a null fragment leaves the listener
        // null, which later clears the container's click handler.
        if ((dirtyFlags & 0xcL) != 0) {

                // The cached instance is created on first use; setValue returns it for a non-null
                // fragment.
                if (brandFragment != null) {
                    // read brandFragment::onLocationClick
                    brandFragmentOnLocationClickListener = (((mBrandFragmentOnClickListener == null) ? (mBrandFragmentOnClickListener = new OnClickListenerImpl()) : mBrandFragmentOnClickListener).setValue(brandFragment));
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

                if (location != null) {
                    // read location.name
                    locationName = location.getName();
                    // read location.hasLogo
                    locationHasLogo = location.hasLogo();
                    // read location.isDownloading
                    locationIsDownloading = location.isDownloading();
                }
            // Bits 0x10 through 0x800 are set only on the local copy to record which branch each
            // condition took; they never reach mDirtyFlags.
            if((dirtyFlags & 0x9L) != 0) {
                if(locationHasLogo) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            // INVISIBLE keeps the progress bar's space when nothing is downloading. Example:
            // hasLogo true with isDownloading false gives logo VISIBLE, name GONE and progress bar
            // INVISIBLE; a null location gives logo GONE and name VISIBLE with null text.
            if((dirtyFlags & 0x9L) != 0) {
                if(locationIsDownloading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read location.isDownloading ? View.VISIBLE : View.INVISIBLE
                visibilityProgressBarVisibility = ((locationIsDownloading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read location.hasLogo ? View.VISIBLE : View.GONE
                visibilityRvAccountPlaceAndroidIsLocationHasLogoVisibility = ((locationHasLogo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read location.hasLogo ? View.GONE : View.VISIBLE
                visibilityTvLocationNameVisibility = ((locationHasLogo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Runs when the style or everything changed; getColorForLayout turns the header font
        // colour name into an Integer that may be null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (style != null) {
                    // read style.headerFontColor
                    styleHeaderFontColor = style.getHeaderFontColor();
                }

                if (style != null) {
                    // read style.getColorForLayout(style.headerFontColor)
                    styleGetColorForLayoutStyleHeaderFontColor = style.getColorForLayout(styleHeaderFontColor);
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(styleGetColorForLayoutStyleHeaderFontColor == null) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        int tvLocationNameTextColor = 0;
        // A null resolved colour, which includes the case of a null style, falls back to the
        // defaultMainPageTextFieldsFontColor resource.
        if ((dirtyFlags & 0xaL) != 0) {

                // read (style.getColorForLayout(style.headerFontColor) == null) ? @color/defaultMainPageTextFieldsFontColor : style.getColorForLayout(style.headerFontColor)
                tvLocationNameTextColor = ((styleGetColorForLayoutStyleHeaderFontColor == null) ? (getColorFromResource(tvLocationName, R.color.defaultMainPageTextFieldsFontColor)) : (styleGetColorForLayoutStyleHeaderFontColor));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.ivLogo.setVisibility(visibilityRvAccountPlaceAndroidIsLocationHasLogoVisibility);
            this.progressBar.setVisibility(visibilityProgressBarVisibility);
            // The click listener is installed on this same view, so onLocationClick receives a
            // view whose tag is the bound Location, or null if there is none.
            this.rvAccountPlace.setTag(location);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationName, locationName);
            this.tvLocationName.setVisibility(visibilityTvLocationNameVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passing null removes any previous handler, so clearing the fragment also disables
            // clicks.
            this.rvAccountPlace.setOnClickListener(brandFragmentOnLocationClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvLocationName.setTextColor(((int) (tvLocationNameTextColor)));
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralderel.fragments.brandFragment.BrandFragment value;
        public OnClickListenerImpl setValue(com.ralderel.fragments.brandFragment.BrandFragment value) {
            this.value = value;
            // Returning null for a null fragment makes the caller install no listener, rather than
            // one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLocationClick(arg0); 
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before any
     * bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
