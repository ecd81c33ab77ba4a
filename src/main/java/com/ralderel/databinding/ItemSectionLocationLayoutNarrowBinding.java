/*
 * Abstract binding for the narrow location row. It exposes seven views as final fields, holds the
 * fragment, Location and Style variables that a concrete subclass observes and renders, and offers
 * static helpers to inflate the item_section_location_layout_narrow layout or attach to an already
 * inflated one. Callers get the views through these fields and set data through the abstract
 * setters, which decide what gets rebound.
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

public abstract class ItemSectionLocationLayoutNarrowBinding extends ViewDataBinding {
    @NonNull
    public final com.ralderel.compontent.CircularTextView badge;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivFavourite;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivLogo;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.RelativeLayout rvAccountPlace;
    @NonNull
    public final android.widget.RelativeLayout rvProjectContent;
    @NonNull
    public final TextView tvLocationName;
    @Bindable
    protected com.ralderel.fragments.brandFragment.BrandFragment mBrandFragment;
    @Bindable
    protected com.ralderel.model.Location mLocation;
    @Bindable
    protected com.ralderel.model.Style mStyle;

    /**
     * The views come in already resolved, so subclasses only cast their mapped array entries.
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    protected ItemSectionLocationLayoutNarrowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ralderel.compontent.CircularTextView badge
        , androidx.appcompat.widget.AppCompatImageView ivFavourite
        , com.makeramen.roundedimageview.RoundedImageView ivLogo
        , android.widget.ProgressBar progressBar
        , android.widget.RelativeLayout rvAccountPlace
        , android.widget.RelativeLayout rvProjectContent
        , TextView tvLocationName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.ivFavourite = ivFavourite;
        this.ivLogo = ivLogo;
        this.progressBar = progressBar;
        this.rvAccountPlace = rvAccountPlace;
        this.rvProjectContent = rvProjectContent;
        this.tvLocationName = tvLocationName;
    }
    /**
     * Getters return the stored field directly; the setters are left abstract so each subclass
     * controls dirty marking and rebinding.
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
    public static ItemSectionLocationLayoutNarrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default binding component. With attachToRoot true, the inflated row is
        // added to root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSectionLocationLayoutNarrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding created for it, cast to this
        // type.
        return ViewDataBinding.<ItemSectionLocationLayoutNarrowBinding>inflateInternal(inflater, R.layout.item_section_location_layout_narrow, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSectionLocationLayoutNarrowBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent and no attachment, so the caller must add the row
        // to a container itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSectionLocationLayoutNarrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemSectionLocationLayoutNarrowBinding>inflateInternal(inflater, R.layout.item_section_location_layout_narrow, null, false, bindingComponent);
    }
    public static ItemSectionLocationLayoutNarrowBinding bind(@NonNull View view) {
        // This takes a view already inflated from this layout and returns a binding for it,
        // through the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSectionLocationLayoutNarrowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from item_section_location_layout_narrow.
        return (ItemSectionLocationLayoutNarrowBinding)bind(bindingComponent, view, R.layout.item_section_location_layout_narrow);
    }
}
