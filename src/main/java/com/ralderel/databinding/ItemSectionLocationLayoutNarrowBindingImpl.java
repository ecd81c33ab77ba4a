/*
 * Keeps the narrow location row in step with a Location and a Style. Setters and observable
 * callbacks set bits in mDirtyFlags and schedule a rebind, and executeBindings takes those bits
 * and updates only the views they cover. Of seven mapped views, four receive values; the badge,
 * favourite icon and inner content layout are found by id but given no data here. Location sets
 * the logo, name and progress bar visibility, the name text and the root's tag, while Style sets
 * the name color.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralderel.R;

public class ItemSectionLocationLayoutNarrowBindingImpl extends ItemSectionLocationLayoutNarrowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views carry no binding expressions, so mapBindings locates them by id and
        // stores them at array indices 4, 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvProjectContent, 4);
        sViewsWithIds.put(R.id.badge, 5);
        sViewsWithIds.put(pl.selvario.cfi.R.id.ivFavourite, 6);
    }

    public ItemSectionLocationLayoutNarrowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 3 come from tagged views, with 0 the root, and 4 to 6 come from the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSectionLocationLayoutNarrowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed slots, 0 for location and 1 for style, the same numbers used
        // in setLocation, setStyle and onFieldChange.
        super(bindingComponent, root, 2
            , (com.ralderel.compontent.CircularTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The mapping tags are cleared once the views are found; the root's tag is later given the
        // bound Location.
        this.ivLogo.setTag(null);
        this.progressBar.setTag(null);
        this.rvAccountPlace.setTag(null);
        this.tvLocationName.setTag(null);
        // The binding is tied to its root view first, then fully invalidated so the first pass
        // fills every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x8 covers both the 0x9 location mask and the 0xa style mask, so
                // everything is recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts, including the all-ones value the field holds before
            // construction finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the same ids sent to notifyPropertyChanged. An unknown id yields false and
        // changes nothing.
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
        // Stored only: it sets no dirty bit and schedules no rebind, and executeBindings never
        // reads it.
        this.mBrandFragment = BrandFragment;
    }
    public void setLocation(@Nullable com.ralderel.model.Location Location) {
        // The slot 0 listener is moved to the new Location, so a replaced object no longer
        // triggers rebinding.
        updateRegistration(0, Location);
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // Requests a pass rather than running one, so consecutive setter calls are handled by one
        // executeBindings run.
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
        // A true return lets the base class schedule the rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLocation((com.ralderel.model.Location) object, fieldId);
            case 1 :
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocation(com.ralderel.model.Location Location, int fieldId) {
        // Only field id 0 marks the row dirty; for other ids this returns false and nothing
        // rebinds.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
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
        // Copying and zeroing under the lock means a change made mid-pass sets new bits and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String locationName = null;
        boolean locationHasLogo = false;
        com.ralderel.model.Location location = mLocation;
        int locationHasLogoViewVISIBLEViewGONE = 0;
        int locationHasLogoViewGONEViewVISIBLE = 0;
        boolean locationIsDownloading = false;
        int locationIsDownloadingViewVISIBLEViewINVISIBLE = 0;
        com.ralderel.model.Style style = mStyle;
        java.lang.String styleHeaderFontColor = null;
        java.lang.Integer callStyleGetColorForLayout = null;
        int safeUnboxCallStyleGetColorForLayout = 0;
        boolean styleHeaderFontColorNull = false;
        int tvLocationNameTextColor = 0;

        // Example: after only setStyle, dirtyFlags is 0x2. 0x2 & 0x9 is 0, so the location views
        // are skipped, while 0x2 & 0xa is nonzero, so the color is recomputed.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null location keeps the defaults, giving a hidden logo, a visible name with
                // null text and an invisible progress bar.
                if (location != null) {
                    // read location.name
                    locationName = location.getName();
                    // read location.hasLogo
                    locationHasLogo = location.hasLogo();
                    // read location.isDownloading
                    locationIsDownloading = location.isDownloading();
                }
            // The 0x10 to 0x800 bits mark the chosen branch only in the local copy, and just 0x100
            // is tested later.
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
            if((dirtyFlags & 0x9L) != 0) {
                if(locationIsDownloading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read location.hasLogo ? View.VISIBLE : View.GONE
                locationHasLogoViewVISIBLEViewGONE = (locationHasLogo) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read location.hasLogo ? View.GONE : View.VISIBLE
                locationHasLogoViewGONEViewVISIBLE = (locationHasLogo) ? android.view.View.GONE : android.view.View.VISIBLE;
                // read location.isDownloading ? View.VISIBLE : View.INVISIBLE
                locationIsDownloadingViewVISIBLEViewINVISIBLE = (locationIsDownloading) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // With no style, headerFontColor stays null and the default color resource is
                // chosen.
                if (style != null) {
                    // read style.headerFontColor
                    styleHeaderFontColor = style.getHeaderFontColor();
                }

                // read style.headerFontColor == null
                styleHeaderFontColorNull = (styleHeaderFontColor) == (null);
            // 0x100 means a header color exists, which requires a non-null style; 0x200 means
            // there is none.
            if((dirtyFlags & 0xaL) != 0) {
                if(styleHeaderFontColorNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // the style's own color is only read when it defines a header font color
        if ((dirtyFlags & 0x100L) != 0) {

                // This always passes when 0x100 is set. safeUnbox gives 0 if getColorForLayout
                // returns null.
                if (style != null) {
                    // read style.getColorForLayout(style.headerFontColor)
                    callStyleGetColorForLayout = style.getColorForLayout(styleHeaderFontColor);
                }

                // read safeUnbox(style.getColorForLayout(style.headerFontColor))
                safeUnboxCallStyleGetColorForLayout = androidx.databinding.ViewDataBinding.safeUnbox(callStyleGetColorForLayout);
        }

        // Example: a null headerFontColor picks defaultMainPageTextFieldsFontColor; otherwise the
        // style's computed color is used.
        if ((dirtyFlags & 0xaL) != 0) {

                // read style.headerFontColor == null ? @color/defaultMainPageTextFieldsFontColor : style.getColorForLayout(style.headerFontColor)
                tvLocationNameTextColor = (styleHeaderFontColorNull) ? getColorFromResource(tvLocationName, R.color.defaultMainPageTextFieldsFontColor) : safeUnboxCallStyleGetColorForLayout;
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // hasLogo true shows the logo and removes the name from layout (GONE); false removes
            // the logo and shows the name.
            this.ivLogo.setVisibility(locationHasLogoViewVISIBLEViewGONE);
            this.progressBar.setVisibility(locationIsDownloadingViewVISIBLEViewINVISIBLE);
            // The root's tag is set to the current Location, or null when none is bound.
            this.rvAccountPlace.setTag(location);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationName, locationName);
            this.tvLocationName.setVisibility(locationHasLogoViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs only for a style change or a full invalidation.
            this.tvLocationName.setTextColor(tvLocationNameTextColor);
        }
    }
    // dirty flags: 0x1 location, 0x2 style, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
