/*
 * Binds a Location and a Style to a tile made of a logo, a progress bar and a name label, and
 * routes clicks on the tile to a BrandFragment. Each setter stores its value, sets its own dirty
 * bit (location 0x1, style 0x2, fragment 0x4) and requests a rebind; invalidateAll sets 0x8.
 * executeBindings takes the flags and updates only the view groups whose mask contains a changed
 * bit or 0x8. Location and Style are observed, so their whole-object notifications also re-run
 * their group; the fragment is not observed.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralderel.compontent.SquareRelativeLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemLocationLayoutBindingImpl extends ItemLocationLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so all four slots of the bindings array are views tagged for
        // binding.
        sViewsWithIds = null;
    }
    private OnClickListenerImpl mBrandFragmentOnLocationClickAndroidViewViewOnClickListener;

    public ItemLocationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLocationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable locals: Location at id 0 and Style at id 1, matching the
        // updateRegistration calls below. Slot 0 is the root tile itself.
        super(bindingComponent, root, 2
            , (RoundedImageView) bindings[3]
            , (ProgressBar) bindings[1]
            , (SquareRelativeLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.ivLogo.setTag(null);
        this.progressBar.setTag(null);
        this.rvAccountPlace.setTag(null);
        this.tvLocationName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of each mask 0xc, 0x9 and 0xa, so invalidate-all refreshes the click
                // listener, the location views and the name color together.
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
        // 7, 21 and 32 select the fragment, location and style setters; any other id returns
        // false.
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

    @Override
    public void setBrandFragment(@Nullable com.ralderel.fragments.brandFragment.BrandFragment BrandFragment) {
        // The fragment is stored without updateRegistration, so changes inside it never trigger a
        // rebind. Only calling this setter again refreshes the listener.
        this.mBrandFragment = BrandFragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setLocation(@Nullable com.ralderel.model.Location Location) {
        // Local id 0 here must match case 0 in onFieldChange.
        updateRegistration(0, Location);
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Local id 1 here must match case 1 in onFieldChange.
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
        // Only field id 0 marks the location dirty. A change reported for any other single field
        // of the location is ignored.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set while this pass runs
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.fragments.brandFragment.BrandFragment brandFragment = mBrandFragment;
        com.ralderel.model.Location location = mLocation;
        int locationDownloading3Boolean1Int16Boolean0Int4 = 0;
        int locationHasLogoInt2Int8 = 0;
        java.lang.String locationName = null;
        java.lang.String styleHeaderFontColor = null;
        boolean styleHeaderFontColorNull = false;
        int locationHasLogoInt0Int8 = 0;
        int styleHeaderFontColorStyleGetcolorforlayoutStyleHeaderFontColorInt0 = 0;
        boolean locationDownloading = false;
        com.ralderel.model.Style style = mStyle;
        android.view.View.OnClickListener brandFragmentOnLocationClickAndroidViewViewOnClickListener = null;
        boolean locationHasLogo = false;

        // The listener is refreshed when the fragment changes or everything is invalidated. One
        // OnClickListenerImpl is created on first use and then reused, with setValue pointing it
        // at the current fragment. If the fragment is null, the local stays null.
        if ((dirtyFlags & 0xcL) != 0) {
                if(brandFragment != null) {
                    // read brandFragment::onLocationClick
                    brandFragmentOnLocationClickAndroidViewViewOnClickListener = (((mBrandFragmentOnLocationClickAndroidViewViewOnClickListener == null) ? (mBrandFragmentOnLocationClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBrandFragmentOnLocationClickAndroidViewViewOnClickListener).setValue(brandFragment));
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {


                // With a null location, the name stays null and both flags stay false. The logo is
                // then hidden, the name shown and the progress bar invisible.
                if (location != null) {
                    // read location.getName()
                    locationName = location.getName();
                    // read location.hasLogo()
                    locationHasLogo = location.hasLogo();
                    // read location.isDownloading()
                    locationDownloading = location.isDownloading();
                }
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
                if(locationDownloading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read location.hasLogo() ? View.GONE : View.VISIBLE
                locationHasLogoInt2Int8 = (locationHasLogo) ? android.view.View.GONE : android.view.View.VISIBLE;
                // read location.isDownloading() ? View.VISIBLE : View.INVISIBLE
                locationDownloading3Boolean1Int16Boolean0Int4 = (locationDownloading) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                // read location.hasLogo() ? View.VISIBLE : View.GONE
                locationHasLogoInt0Int8 = (locationHasLogo) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {



                if (style != null) {
                    // read style.getHeaderFontColor()
                    styleHeaderFontColor = style.getHeaderFontColor();
                }


                // read style.getHeaderFontColor() == null
                styleHeaderFontColorNull = styleHeaderFontColor == null;
            // A null style or a null header string sets 0x200 and later takes platform black. A
            // non-null string sets 0x100, the only bit that triggers the getColorForLayout lookup.
            if((dirtyFlags & 0xaL) != 0) {
                if(styleHeaderFontColorNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // read style.getColorForLayout(styleHeaderFontColor)
                styleHeaderFontColorStyleGetcolorforlayoutStyleHeaderFontColorInt0 = ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleHeaderFontColor) : null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.ivLogo.setVisibility(locationHasLogoInt0Int8);
            this.progressBar.setVisibility(locationDownloading3Boolean1Int16Boolean0Int4);
            // The tile carries the Location as its tag, so a click handler that receives only the
            // view can read which location it belongs to.
            this.rvAccountPlace.setTag(location);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationName, locationName);
            this.tvLocationName.setVisibility(locationHasLogoInt2Int8);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Passing null when there is no fragment removes any earlier listener from the tile.
            this.rvAccountPlace.setOnClickListener(brandFragmentOnLocationClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvLocationName.setTextColor(styleHeaderFontColorNull ? getColorFromResource(tvLocationName, android.R.color.black) : styleHeaderFontColorStyleGetcolorforlayoutStyleHeaderFontColorInt0);
        }
    }
    /**
     * Forwards each click to the held fragment's onLocationClick with the clicked view. setValue
     * returns null for a null fragment, so the caller sets no listener, and onClick runs only on
     * an instance that setValue gave a non-null fragment.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralderel.fragments.brandFragment.BrandFragment value;
        public OnClickListenerImpl setValue(com.ralderel.fragments.brandFragment.BrandFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onLocationClick(view); 
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
