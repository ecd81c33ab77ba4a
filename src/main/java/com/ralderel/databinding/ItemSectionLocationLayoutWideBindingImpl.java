/*
 * Binds a Location and a Style to a wide location row. The location controls the logo's
 * visibility, the row's tag and the name text; the style controls the name's text color. Setters
 * and observer callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the object's lock and updates only the views whose inputs
 * changed. Bit 0x1 means location, 0x2 style and 0x8 everything, so masks 0x9 and 0xa select the
 * location work and the style work. Higher bits record which branch of a null or boolean test was
 * taken.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralderel.R;
import com.ralderel.fragments.brandFragment.BrandFragment;
import com.ralderel.model.Location;
import com.ralderel.model.Style;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemSectionLocationLayoutWideBindingImpl extends ItemSectionLocationLayoutWideBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings sees only the three
     * tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemSectionLocationLayoutWideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three bound views into an array indexed by their
        // binding tags: 0 is the root RelativeLayout, 1 the name TextView and 2 the logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSectionLocationLayoutWideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots, matching the updateRegistration calls in the setters:
        // slot 0 for Location and slot 1 for Style.
        super(bindingComponent, root, 2
            , (RoundedImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // The tags used to locate these views are cleared once the views are mapped;
        // rvAccountPlace's tag is later reused to hold the bound Location.
        this.ivLogo.setTag(null);
        this.rvAccountPlace.setTag(null);
        this.tvLocationName.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Marks everything dirty (0x8) so the first executeBindings fills every view even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any narrower pending bits are replaced, since
                // 0x8 falls inside both the 0x9 and 0xa masks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x8 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 7, 21 and 32 select the brand fragment, location and style; any other id changes
        // nothing and returns false.
        boolean variableSet = true;
        if (7 == variableId) {
            setBrandFragment((BrandFragment) variable);
        }
        else if (21 == variableId) {
            setLocation((Location) variable);
        }
        else if (32 == variableId) {
            setStyle((Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrandFragment(@Nullable BrandFragment BrandFragment) {
        // The fragment is only stored. No dirty bit is set, no rebind is requested and
        // executeBindings never reads this field, so setting it changes no view.
        this.mBrandFragment = BrandFragment;
    }
    @Override
    public void setLocation(@Nullable Location Location) {
        // Moves the observer in slot 0 to the new Location, so that object's change notifications
        // reach onFieldChange.
        updateRegistration(0, Location);
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 21, the same id setVariable uses for the location.
        notifyPropertyChanged(21);
        // Schedules executeBindings instead of running it here, so setting several variables in a
        // row can share one pass.
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable Style Style) {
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
        // localFieldId is the slot passed to updateRegistration: 0 is Location and 1 is Style. Any
        // other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLocation((Location) object, fieldId);
            case 1 :
                return onChangeStyle((Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocation(Location Location, int fieldId) {
        // Only field id 0, the notification that the whole object changed, marks the location
        // dirty. A change to a single property returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStyle(Style Style, int fieldId) {
        // Follows the same rule as onChangeLocation, but sets the style bit 0x2.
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
        // Snapshots and clears the flags under the lock. Changes that arrive during this pass set
        // fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String locationName = null;
        com.ralderel.model.Location location = mLocation;
        int locationHasLogoViewVISIBLEViewGONE = 0;
        java.lang.String stylegetHeaderFontColor = null;
        com.ralderel.model.Style style = mStyle;
        int androidColorTransparent = 0;
        boolean locationHasLogo = false;
        java.lang.Integer styleGetColorForLayoutStylegetHeaderFontColor = null;
        int headerFontColor = 0;
        int androidTextColor = 0;
        boolean stylegetHeaderFontColorIsNull = false;

        // Runs when the location or everything changed. A null Location leaves hasLogo false and
        // the name null, so the logo is hidden and the name text is cleared.
        if ((dirtyFlags & 0x9L) != 0) {
            if (location != null) {
                // read location.hasLogo
                locationHasLogo = location.hasLogo();
                // read location.name
                locationName = location.getName();
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(locationHasLogo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Example: a Style whose headerFontColor is null turns dirtyFlags 0x2 into 0x22. Bit 0x10
        // stays clear, so getColorForLayout is skipped and the text color becomes the transparent
        // color resource. A null Style takes the same path.
        if ((dirtyFlags & 0xaL) != 0) {



            if (style != null) {
                // read style.headerFontColor
                stylegetHeaderFontColor = style.getHeaderFontColor();
            }


            // read style.headerFontColor == null
            stylegetHeaderFontColorIsNull = (stylegetHeaderFontColor) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(stylegetHeaderFontColorIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

            // Only a non-null header color reaches getColorForLayout. safeUnbox turns a null
            // Integer result into 0, which setTextColor treats as a fully transparent color.
            if ((dirtyFlags & 0x10L) != 0) {

                    if (style != null) {
                        // read style.getColorForLayout(style.headerFontColor)
                        styleGetColorForLayoutStylegetHeaderFontColor = style.getColorForLayout(stylegetHeaderFontColor);
                    }

                // read safeUnbox(style.getColorForLayout(style.headerFontColor))
                headerFontColor = ViewDataBinding.safeUnbox(styleGetColorForLayoutStylegetHeaderFontColor);
            }

        // 10L is decimal for 0xa, the style mask. The transparent resource is looked up only when
        // the header color is null.
        if ((dirtyFlags & 10L) != 0) {

                if(stylegetHeaderFontColorIsNull) {
                    // read @color/transparent
                    androidColorTransparent = getColorFromResource(tvLocationName, R.color.transparent);
                }
            if(stylegetHeaderFontColorIsNull) {
                androidTextColor = androidColorTransparent;
            }
            else {
                androidTextColor = headerFontColor;
            }
        }
        // 9L is decimal for 0x9, the location mask.
        if ((dirtyFlags & 9L) != 0) {

                // read location.hasLogo ? View.VISIBLE : View.GONE
                locationHasLogoViewVISIBLEViewGONE = ((locationHasLogo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The location views are written only when bit 0x1 or 0x8 is set, so a style-only change
        // leaves the logo, the row tag and the name text untouched.
        if ((dirtyFlags & 9L) != 0) {

            this.ivLogo.setVisibility(locationHasLogoViewVISIBLEViewGONE);
            // The row's tag carries the bound Location, so code holding the row view can read the
            // location back from it.
            this.rvAccountPlace.setTag(location);
            TextViewBindingAdapter.setText(this.tvLocationName, locationName);
        }
        if ((dirtyFlags & 10L) != 0) {

            // Only the style bits reach this line, so a location-only change keeps the current
            // text color.
            this.tvLocationName.setTextColor(androidTextColor);
        }
    }
    // dirty flags: 0x1 location, 0x2 style, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
