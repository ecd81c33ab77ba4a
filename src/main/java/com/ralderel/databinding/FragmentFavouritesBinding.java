/*
 * Holds the two typed view references, the bindable Style and the static factories for the
 * fragment_favourites layout. inflate and bind resolve that layout through ViewDataBinding and
 * return the concrete class created for it, using DataBindingUtil's default component unless one
 * is given. setStyle is left to that concrete class.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class FragmentFavouritesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFavourites;
    @NonNull
    public final android.widget.TextView tvFavouritesEmpty;
    /**
     * Written by the subclass's setStyle and read back through getStyle.
     */
    @Bindable
    protected Style mStyle;

    /**
     * The two view fields are final and are assigned once here from the slots the subclass
     * resolves.
     */
    protected FragmentFavouritesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvFavourites
        , android.widget.TextView tvFavouritesEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFavourites = rvFavourites;
        this.tvFavouritesEmpty = tvFavouritesEmpty;
    }
    public abstract void setStyle(@Nullable Style Style);
    @Nullable
    public Style getStyle() {
        return mStyle;
    }
    /**
     * When attachToRoot is true, the inflated layout is added to root.
     */
    @NonNull
    public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentFavouritesBinding>inflateInternal(inflater, R.layout.fragment_favourites, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the layout root's layout_* attributes are
     * ignored.
     */
    @NonNull
    public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentFavouritesBinding>inflateInternal(inflater, R.layout.fragment_favourites, null, false, bindingComponent);
    }
    /**
     * The cast assumes the view comes from the fragment_favourites layout.
     */
    public static FragmentFavouritesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFavouritesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentFavouritesBinding)bind(bindingComponent, view, R.layout.fragment_favourites);
    }
}
