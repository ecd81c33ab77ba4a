/*
 * Holds the views of the location tile layout and three bindable variables whose setters a
 * subclass provides. Every static inflate and bind method ends in inflateInternal or bind with
 * R.layout.item_location_layout. When the caller gives no component, the library's default
 * component is filled in. The getters return the stored fields directly.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.compontent.SquareRelativeLayout;
import com.ralderel.fragments.brandFragment.BrandFragment;
import com.ralderel.model.Location;
import com.ralderel.model.Style;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemLocationLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView ivLogo;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SquareRelativeLayout rvAccountPlace;
    @NonNull
    public final TextView tvLocationName;
    /**
     * These fields are bindable, and the subclass setters write them while also marking them
     * dirty.
     */
    @Bindable
    protected BrandFragment mBrandFragment;
    @Bindable
    protected Location mLocation;
    @Bindable
    protected Style mStyle;

    /**
     * The local field count is how many observable variables the subclass registers. The views
     * arrive already located and are kept as final references.
     */
    protected ItemLocationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivLogo, ProgressBar progressBar, SquareRelativeLayout rvAccountPlace, TextView tvLocationName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.progressBar = progressBar;
        this.rvAccountPlace = rvAccountPlace;
        this.tvLocationName = tvLocationName;
    }

    public static ItemLocationLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component. With attachToRoot true,
        // the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLocationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so no parent layout parameters are applied to
        // the new view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_location_layout, null, false, component);
    }

    public static ItemLocationLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLocationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view hierarchy that already exists and was inflated from item_location_layout.
        return (ItemLocationLayoutBinding)bind(component, view, R.layout.item_location_layout);
    }

    @Deprecated
    public static ItemLocationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_location_layout, root, attachToRoot, component);
    }

    @Nullable
    public BrandFragment getBrandFragment() {
        return mBrandFragment;
    }

    public abstract void setBrandFragment(@Nullable BrandFragment BrandFragment);

    @Nullable
    public Location getLocation() {
        return mLocation;
    }

    public abstract void setLocation(@Nullable Location Location);

    @Nullable
    public Style getStyle() {
        return mStyle;
    }

    public abstract void setStyle(@Nullable Style Style);
}
