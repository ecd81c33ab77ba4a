/*
 * Holds the views and bindable variables of the narrow location tile, whose container is a plain
 * RelativeLayout. All factory methods resolve to R.layout.item_location_layout_narrow: the short
 * inflate and bind forms supply DataBindingUtil's default component and pass on to the deprecated
 * full forms. The three setters are abstract, so a concrete subclass decides how new values reach
 * the views. The getters only return the protected fields.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.fragments.brandFragment.BrandFragment;
import com.ralderel.model.Location;
import com.ralderel.model.Style;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemLocationLayoutNarrowBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView ivLogo;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout rvAccountPlace;
    @NonNull
    public final TextView tvLocationName;
    /**
     * These variables are declared bindable and are written through the abstract setters that a
     * subclass implements.
     */
    @Bindable
    protected BrandFragment mBrandFragment;
    @Bindable
    protected Location mLocation;
    @Bindable
    protected Style mStyle;

    /**
     * The views come in already resolved from the inflated tree, in this parameter order, and are
     * kept as final fields for direct access.
     */
    protected ItemLocationLayoutNarrowBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivLogo, ProgressBar progressBar, RelativeLayout rvAccountPlace, TextView tvLocationName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.progressBar = progressBar;
        this.rvAccountPlace = rvAccountPlace;
        this.tvLocationName = tvLocationName;
    }

    public static ItemLocationLayoutNarrowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the default component. With attachToRoot false, root only provides layout
        // parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLocationLayoutNarrowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLocationLayoutNarrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attachment yields a detached view that has no parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_location_layout_narrow, null, false, component);
    }

    public static ItemLocationLayoutNarrowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLocationLayoutNarrowBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_location_layout_narrow for the returned binding to match
        // this type.
        return (ItemLocationLayoutNarrowBinding)bind(component, view, R.layout.item_location_layout_narrow);
    }

    @Deprecated
    public static ItemLocationLayoutNarrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_location_layout_narrow, root, attachToRoot, component);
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
