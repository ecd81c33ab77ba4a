/*
 * Declares the typed view handle for the activity_getsyncdata_loading layout. It exposes six views
 * as final fields and two bindable variables, style and guest, whose setters a concrete subclass
 * supplies. Each static inflate and bind factory ends in ViewDataBinding with the
 * activity_getsyncdata_loading layout id, so the object returned is the concrete binding the data
 * binding framework maps to that layout. Callers reach views through the fields and push data
 * through setStyle and setGuest, and the getters hand back the last value set or null.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Guest;
import com.ralderel.model.Style;

public abstract class ActivityGetsyncdataLoadingBinding extends ViewDataBinding {

    @NonNull
    public final View appBlockerLayout;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final View maintenanceLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvLoading;

    /**
     * Written by the subclass's setStyle and read back by getStyle; it stays null until a style is
     * set.
     */
    @Bindable
    protected Style mStyle;

    @Bindable
    protected Guest mGuest;

    /**
     * The subclass finds the views first and passes them in, and this constructor only stores
     * them. _localFieldCount tells ViewDataBinding how many observable slots the subclass may
     * register.
     */
    protected ActivityGetsyncdataLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View appBlockerLayout, ImageView ivBackground, AppCompatImageView ivLogo, View maintenanceLayout,
            ProgressBar progressBar, TextView tvLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBlockerLayout = appBlockerLayout;
        this.ivBackground = ivBackground;
        this.ivLogo = ivLogo;
        this.maintenanceLayout = maintenanceLayout;
        this.progressBar = progressBar;
        this.tvLoading = tvLoading;
    }

    public abstract void setStyle(@Nullable Style style);

    @Nullable
    public Style getStyle() {
        return mStyle;
    }

    public abstract void setGuest(@Nullable Guest guest);

    @Nullable
    public Guest getGuest() {
        return mGuest;
    }

    @NonNull
    public static ActivityGetsyncdataLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component overload with whatever default component DataBindingUtil
        // currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGetsyncdataLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityGetsyncdataLoadingBinding>inflateInternal(inflater, R.layout.activity_getsyncdata_loading, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGetsyncdataLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGetsyncdataLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so no parent layout parameters are applied and the
        // caller must add the root view itself.
        return ViewDataBinding.<ActivityGetsyncdataLoadingBinding>inflateInternal(inflater, R.layout.activity_getsyncdata_loading, null, false, component);
    }

    public static ActivityGetsyncdataLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGetsyncdataLoadingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view is expected to be the root inflated from activity_getsyncdata_loading, because
        // the result is cast to this binding type.
        return (ActivityGetsyncdataLoadingBinding)bind(component, view, R.layout.activity_getsyncdata_loading);
    }
}
