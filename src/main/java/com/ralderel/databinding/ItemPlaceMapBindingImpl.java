/*
 * Binds a Location's name into tvMapPlaceName and routes clicks on the root RelativeLayout to an
 * ItemLocationViewModel. The setters set dirty bits and request a rebind. executeBindings
 * snapshots the bits, updates the listener only for a click change or a full invalidation (mask
 * 0x6), and updates the text only for a location change or a full invalidation (mask 0x5). The
 * Location is observed through slot 0, while the click handler is not observed. A single cached
 * OnClickListenerImpl is repointed on each pass instead of being replaced.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.fragments.mapFragment.adapters.ItemLocationViewModel;

public class ItemPlaceMapBindingImpl extends ItemPlaceMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The cached listener is reused across passes; it is created on the first pass that has a
     * non-null click handler.
     */
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ItemPlaceMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 2 views: index 0 is the root RelativeLayout and index 1 is the name
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPlaceMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMapPlaceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything stale and is part of both masks that executeBindings tests.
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
        // Id 9 routes to setClick and id 21 to setLocation; any other id returns false.
        if (9 == variableId) {
            setClick((com.ralderel.fragments.mapFragment.adapters.ItemLocationViewModel) variable);
        }
        else if (21 == variableId) {
            setLocation((com.ralderel.model.Location) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable ItemLocationViewModel Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setLocation(@Nullable com.ralderel.model.Location Location) {
        // Registering the Location in slot 0 means its callbacks with field id 0 set bit 0x1 again
        // through onChangeLocation.
        updateRegistration(0, Location);
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLocation((com.ralderel.model.Location) object, fieldId);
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.fragments.mapFragment.adapters.ItemLocationViewModel click = mClick;
        com.ralderel.model.Location location = mLocation;
        java.lang.String locationName = null;
        OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null handler the local listener stays null, and setOnClickListener(null)
                // below removes any earlier listener from the root view.
                if (click != null) {
                    // the listener is created once and pointed at the current click handler
                    if (mClickOnClickAndroidViewViewOnClickListener == null) {
                        mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    clickOnClickAndroidViewViewOnClickListener = mClickOnClickAndroidViewViewOnClickListener.setValue(click);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // A null Location leaves locationName null, and that null is passed on to setText.
                if (location != null) {
                    // read location.name
                    locationName = location.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMapPlaceName, locationName);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ItemLocationViewModel value;
        /**
         * Returns null for a null handler so the caller installs no listener; otherwise it stores
         * the handler and returns itself.
         */
        public OnClickListenerImpl setValue(ItemLocationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the click to the handler most recently passed through setValue.
            this.value.onClick(view)
            ;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): location
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
