/*
 * Declares the typed handle for the activity_header layout. It holds a LinearLayout container and
 * a TextView as final fields, plus a bindable style whose setter a subclass provides. Every
 * inflate and bind overload goes through ViewDataBinding with the activity_header layout id, and
 * the overloads without a component use DataBindingUtil's default one. getStyle returns the last
 * value given to setStyle, or null before any.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class ActivityHeaderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final TextView tvHeader;

    @Bindable
    protected Style mStyle;

    /**
     * The views arrive already resolved by the subclass. _localFieldCount is handed to
     * ViewDataBinding as the number of observable slots.
     */
    protected ActivityHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llHeader, TextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHeader = llHeader;
        this.tvHeader = tvHeader;
    }

    public abstract void setStyle(@Nullable Style style);

    @Nullable
    public Style getStyle() {
        return mStyle;
    }

    @NonNull
    public static ActivityHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityHeaderBinding>inflateInternal(inflater, R.layout.activity_header, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean the root gets no parent layout parameters, and the caller
        // attaches it.
        return ViewDataBinding.<ActivityHeaderBinding>inflateInternal(inflater, R.layout.activity_header, null, false, component);
    }

    public static ActivityHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_header inflation, because the result is cast to
        // this type.
        return (ActivityHeaderBinding)bind(component, view, R.layout.activity_header);
    }
}
