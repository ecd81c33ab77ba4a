/*
 * Binds the wide location item to a Location, a Style and a BrandFragment. Each setter stores its
 * value, sets a dirty bit (0x1 location, 0x2 style, 0x4 fragment, 0x8 full refresh) and requests a
 * rebind; executeBindings snapshots and clears the bits and updates only the views whose inputs
 * changed. Location and Style are also observed in slots 0 and 1, so their change notifications
 * mark the same bits through onFieldChange. Only the logo's visibility is toggled; the name stays
 * visible and takes its colour from the style.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralderel.R;

public class ItemLocationLayoutWideBindingImpl extends ItemLocationLayoutWideBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private OnClickListenerImpl mBrandFragmentOnClickListener;

    public ItemLocationLayoutWideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots with no id table: 0 is the root RelativeLayout, 1 the name text and 2 the
        // logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLocationLayoutWideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.ivLogo.setTag(null);
        this.rvAccountPlace.setTag(null);
        this.tvLocationName.setTag(null);
        setRootTag(root);
        // Ends the constructor with a full bind request, replacing the all-ones initial flags with
        // 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches every mask tested in executeBindings (0x9, 0xa and 0xc).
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
        // Unknown ids return false, so the caller can tell that the variable is not part of this
        // layout; a value of the wrong type throws at the cast.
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
        // Registers the new Location in observable slot 0 before storing it, so changes it reports
        // later come back through onFieldChange.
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
            // Only field id 0 marks the location dirty; other field ids return false.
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
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so bits set by concurrent setters
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String styleHeaderFontColor = null;
        com.ralderel.fragments.brandFragment.BrandFragment brandFragment = mBrandFragment;
        com.ralderel.model.Location location = mLocation;
        com.ralderel.model.Style style = mStyle;
        boolean locationHasLogo = false;
        int styleGetColorForLayoutStyleHeaderFontColor = 0;
        java.lang.String locationName = null;
        int styleGetColorForLayoutInt0StyleHeaderFontColorTransparentTvLocationNameAndroidColorTransparent = 0;
        int visibilityIvLogoAndroidIsLocationHasLogoVisibility = 0;
        OnClickListenerImpl brandFragmentOnLocationClickListener = null;

        if ((dirtyFlags & 0xcL) != 0) {

                // Reuses one cached listener; a null fragment leaves the local listener null,
                // which clears the container's click handler below.
                if (brandFragment != null) {
                    // read brandFragment::onLocationClick
                    brandFragmentOnLocationClickListener = (((mBrandFragmentOnClickListener == null) ? (mBrandFragmentOnClickListener = new OnClickListenerImpl()) : mBrandFragmentOnClickListener).setValue(brandFragment));
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

                if (location != null) {
                    // read location.hasLogo
                    locationHasLogo = location.hasLogo();
                    // read location.name
                    locationName = location.getName();
                }
            // 0x40 and 0x80 record the hasLogo branch on the local copy only. Example: hasLogo
            // false, or a null location, makes the logo GONE, and the name text becomes null when
            // the location is null.
            if((dirtyFlags & 0x9L) != 0) {
                if(locationHasLogo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read location.hasLogo ? View.VISIBLE : View.GONE
                visibilityIvLogoAndroidIsLocationHasLogoVisibility = ((locationHasLogo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xaL) != 0) {

                if (style != null) {
                    // read style.headerFontColor
                    styleHeaderFontColor = style.getHeaderFontColor();
                }
            // 0x10 records a non-null header font colour and 0x20 a null one; unlike the
            // visibility bits, 0x10 is read below to decide whether to resolve the colour.
            if((dirtyFlags & 0xaL) != 0) {
                if((styleHeaderFontColor) == null) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Reached only when the header colour name is non-null; safeUnbox turns a null result from
        // getColorForLayout into 0.
        if ((dirtyFlags & 0x10L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(style.getColorForLayout(style.headerFontColor))
                styleGetColorForLayoutStyleHeaderFontColor = androidx.databinding.ViewDataBinding.safeUnbox((style != null) ? (style.getColorForLayout(styleHeaderFontColor)) : null);
        }
        // Example: a null style or a null headerFontColor gives the transparent resource colour; a
        // name that getColorForLayout resolves to null gives 0 through safeUnbox.
        if ((dirtyFlags & 0xaL) != 0) {

                // read (((styleHeaderFontColor) == null) ? @color/transparent : (androidx.databinding.ViewDataBinding.safeUnbox(style.getColorForLayout(style.headerFontColor))))
                styleGetColorForLayoutInt0StyleHeaderFontColorTransparentTvLocationNameAndroidColorTransparent = (((styleHeaderFontColor) == null) ? (getColorFromResource(tvLocationName, R.color.transparent)) : ((styleGetColorForLayoutStyleHeaderFontColor)));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.ivLogo.setVisibility(visibilityIvLogoAndroidIsLocationHasLogoVisibility);
            // The click listener is set on this same view, so onLocationClick receives the view
            // tagged with the bound Location.
            this.rvAccountPlace.setTag(location);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationName, locationName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Null removes any earlier handler once the fragment is cleared.
            this.rvAccountPlace.setOnClickListener(brandFragmentOnLocationClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvLocationName.setTextColor(((int) (styleGetColorForLayoutInt0StyleHeaderFontColorTransparentTvLocationNameAndroidColorTransparent)));
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralderel.fragments.brandFragment.BrandFragment value;
        public OnClickListenerImpl setValue(com.ralderel.fragments.brandFragment.BrandFragment value) {
            this.value = value;
            // Returns null for a null fragment, so no handler that would dereference it is
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLocationClick(arg0); 
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
