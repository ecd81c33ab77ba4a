/*
 * Keeps one location row in step with a Location and a Style. Setters and observable change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and pushes only the affected values into the views. Location drives the logo and name
 * visibility, the progress bar, the name text and the root's tag, while Style drives only the
 * name's text color. The fragment variable is stored but nothing here reads it.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralderel.R;

public class ItemSectionLocationLayoutBindingImpl extends ItemSectionLocationLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: this layout has no included layouts, and every bound view is found
        // through its mapping tag rather than by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSectionLocationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns four views; their indices match the casts in
        // the private constructor, with index 0 being the root container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSectionLocationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 holds the location and slot 1 the
        // style, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (com.ralderel.compontent.SquareRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used to map views are cleared; rvAccountPlace's tag is later reused to hold the
        // bound Location.
        this.ivLogo.setTag(null);
        this.progressBar.setTag(null);
        this.rvAccountPlace.setTag(null);
        this.tvLocationName.setTag(null);
        // setRootTag links the root view back to this binding so later bind calls can find it.
        // invalidateAll comes last because the first pass reads the view fields assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The 0x8 bit falls inside both the 0x9 location
                // mask and the 0xa style mask, so the next pass recomputes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is also true before the constructor runs invalidateAll, because the field
            // starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged. Any other id returns false, telling
        // the caller this layout has no such variable.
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
        // The fragment is only stored: no dirty bit and no rebind, since executeBindings never
        // reads it.
        this.mBrandFragment = BrandFragment;
    }
    public void setLocation(@Nullable com.ralderel.model.Location Location) {
        // This moves the change listener from the previous Location to the new one in slot 0, so
        // edits to a replaced object stop marking this row dirty.
        updateRegistration(0, Location);
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // The rebind is scheduled rather than run at once, so several setter calls in a row
        // collapse into one executeBindings pass.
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
        // Returning true means a dirty bit was set and a rebind is wanted; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLocation((com.ralderel.model.Location) object, fieldId);
            case 1 :
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocation(com.ralderel.model.Location Location, int fieldId) {
        // Only field id 0 marks the location dirty; any other id returns false and causes no
        // rebind.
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
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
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

        // Example: after only setLocation, dirtyFlags is 0x1. 0x1 & 0x9 is nonzero, so this block
        // runs, while 0x1 & 0xa is 0, so the text color is left alone.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null location the defaults stay: name null, no logo, not downloading.
                // This gives a hidden logo, a visible name and an invisible progress bar.
                if (location != null) {
                    // read location.name
                    locationName = location.getName();
                    // read location.hasLogo
                    locationHasLogo = location.hasLogo();
                    // read location.isDownloading
                    locationIsDownloading = location.isDownloading();
                }
            // Bits 0x10 to 0x800 record which branch was taken, only in the local copy. Of these,
            // only 0x100 is tested further down.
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



                // A null style leaves headerFontColor null, so the default color resource is used.
                if (style != null) {
                    // read style.headerFontColor
                    styleHeaderFontColor = style.getHeaderFontColor();
                }

                // read style.headerFontColor == null
                styleHeaderFontColorNull = (styleHeaderFontColor) == (null);
            // 0x200 marks a missing header color and 0x100 a present one. 0x100 can only be set
            // when style is non-null.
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

                // Because 0x100 implies a non-null style, this check always passes here. safeUnbox
                // below turns a null result into 0 instead of throwing.
                if (style != null) {
                    // read style.getColorForLayout(style.headerFontColor)
                    callStyleGetColorForLayout = style.getColorForLayout(styleHeaderFontColor);
                }

                // read safeUnbox(style.getColorForLayout(style.headerFontColor))
                safeUnboxCallStyleGetColorForLayout = androidx.databinding.ViewDataBinding.safeUnbox(callStyleGetColorForLayout);
        }

        // Example: a style whose headerFontColor is null gets the
        // defaultMainPageTextFieldsFontColor resource; otherwise the unboxed getColorForLayout
        // value is used.
        if ((dirtyFlags & 0xaL) != 0) {

                // read style.headerFontColor == null ? @color/defaultMainPageTextFieldsFontColor : style.getColorForLayout(style.headerFontColor)
                tvLocationNameTextColor = (styleHeaderFontColorNull) ? getColorFromResource(tvLocationName, R.color.defaultMainPageTextFieldsFontColor) : safeUnboxCallStyleGetColorForLayout;
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // Logo and name visibility are opposites: hasLogo true shows the logo and removes the
            // name from layout (GONE), and false does the reverse.
            this.ivLogo.setVisibility(locationHasLogoViewVISIBLEViewGONE);
            this.progressBar.setVisibility(locationIsDownloadingViewVISIBLEViewINVISIBLE);
            // The root's tag holds the current Location, or null when none is bound.
            this.rvAccountPlace.setTag(location);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationName, locationName);
            this.tvLocationName.setVisibility(locationHasLogoViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The text color is only touched when the style changed or everything was invalidated.
            this.tvLocationName.setTextColor(tvLocationNameTextColor);
        }
    }
    // dirty flags: 0x1 location, 0x2 style, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
