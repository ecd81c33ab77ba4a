/*
 * Abstract binding for the brand_fragment layout: it exposes the background image view, the
 * locations list and a bindable Style whose setter the concrete subclass provides. Every static
 * inflate and bind overload funnels into ViewDataBinding with the brand_fragment layout id, using
 * DataBindingUtil's default component when none is given.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class BrandFragmentBinding extends ViewDataBinding {
    public final ImageView ivBackground;
    public final RecyclerView rvLocations;

    /**
     * Set through setStyle in the subclass and null until then; the subclass then paints the root
     * transparent.
     */
    @Bindable
    protected Style mStyle;

    public Style getStyle() {
        return mStyle;
    }

    public abstract void setStyle(@Nullable Style style);

    /**
     * The subclass passes in the views it located by id; the fields are final, so they are set
     * once.
     */
    protected BrandFragmentBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBackground, RecyclerView rvLocations) {
        super(bindingComponent, root, localFieldCount);
        this.ivBackground = ivBackground;
        this.rvLocations = rvLocations;
    }

    @NonNull
    public static BrandFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BrandFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the view is returned
        // unattached.
        return (BrandFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.brand_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BrandFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BrandFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so no parent layout parameters are applied to the inflated view.
        return (BrandFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.brand_fragment, null, false, bindingComponent);
    }

    public static BrandFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BrandFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BrandFragmentBinding) bind(bindingComponent, view, R.layout.brand_fragment);
    }

}
