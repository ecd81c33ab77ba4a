/*
 * Abstract binding for the wide location row, exposing three views as final fields: a logo, a root
 * container and a name. It stores the fragment, Location and Style variables behind abstract
 * setters that a concrete subclass implements. Static helpers either inflate
 * item_section_location_layout_wide or wrap a view already inflated from it.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;

public abstract class ItemSectionLocationLayoutWideBinding extends ViewDataBinding {
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivLogo;
    @NonNull
    public final android.widget.RelativeLayout rvAccountPlace;
    @NonNull
    public final TextView tvLocationName;
    @Bindable
    protected com.ralderel.fragments.brandFragment.BrandFragment mBrandFragment;
    @Bindable
    protected com.ralderel.model.Location mLocation;
    @Bindable
    protected com.ralderel.model.Style mStyle;

    /**
     * The subclass passes views already found in the layout; _localFieldCount tells the base how
     * many observable slots it will use.
     */
    protected ItemSectionLocationLayoutWideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView ivLogo
        , android.widget.RelativeLayout rvAccountPlace
        , TextView tvLocationName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.rvAccountPlace = rvAccountPlace;
        this.tvLocationName = tvLocationName;
    }
    /**
     * Getters read the protected fields directly, while setters stay abstract so subclasses decide
     * what to mark dirty and rebind.
     */
    public abstract void setBrandFragment(@Nullable com.ralderel.fragments.brandFragment.BrandFragment BrandFragment);
    @Nullable
    public com.ralderel.fragments.brandFragment.BrandFragment getBrandFragment() {
        return mBrandFragment;
    }
    public abstract void setLocation(@Nullable com.ralderel.model.Location Location);
    @Nullable
    public com.ralderel.model.Location getLocation() {
        return mLocation;
    }
    public abstract void setStyle(@Nullable com.ralderel.model.Style Style);
    @Nullable
    public com.ralderel.model.Style getStyle() {
        return mStyle;
    }
    @NonNull
    public static ItemSectionLocationLayoutWideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. attachToRoot true adds the row to root; false uses
        // root only for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSectionLocationLayoutWideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemSectionLocationLayoutWideBinding>inflateInternal(inflater, R.layout.item_section_location_layout_wide, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSectionLocationLayoutWideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the returned root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSectionLocationLayoutWideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemSectionLocationLayoutWideBinding>inflateInternal(inflater, R.layout.item_section_location_layout_wide, null, false, bindingComponent);
    }
    public static ItemSectionLocationLayoutWideBinding bind(@NonNull View view) {
        // Wraps an existing view through the default component; the cast below holds only for
        // views inflated from the wide layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSectionLocationLayoutWideBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSectionLocationLayoutWideBinding)bind(bindingComponent, view, R.layout.item_section_location_layout_wide);
    }
}
