/*
 * Declares the binding for the consents fragment layout. It exposes public references to the
 * consents container and the info text, observable ConsentsFragment and Style variables with
 * getters, and static factories. The factories either inflate consents_fragment or bind a view
 * already inflated from it. The setters are abstract; the concrete subclass stores the values and
 * schedules the view updates.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.fragments.ConsentsFragment;

public abstract class ConsentsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llConsents;
    @NonNull
    public final android.widget.TextView tvInfo;
    @Bindable
    protected ConsentsFragment mConsentFragment;
    @Bindable
    protected com.ralderel.model.Style mStyle;
    /**
     * _localFieldCount tells the base class how many observable objects the subclass may register.
     */
    protected ConsentsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llConsents
        , android.widget.TextView tvInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llConsents = llConsents;
        this.tvInfo = tvInfo;
    }
    public abstract void setConsentFragment(@Nullable ConsentsFragment ConsentFragment);
    @Nullable
    public ConsentsFragment getConsentFragment() {
        return mConsentFragment;
    }
    public abstract void setStyle(@Nullable com.ralderel.model.Style Style);
    @Nullable
    public com.ralderel.model.Style getStyle() {
        return mStyle;
    }
    @NonNull
    public static ConsentsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; the four-argument variant accepts a
        // specific component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConsentsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates consents_fragment and returns the binding for its root. With
        // attachToRoot false, the view gets the parent's layout params but is not added to it.
        return (ConsentsFragmentBinding)androidx.databinding.ViewDataBinding.<ConsentsFragmentBinding>inflateInternal(inflater, com.ralderel.R.layout.consents_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ConsentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConsentsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view is inflated detached and without parent
        // layout params.
        return (ConsentsFragmentBinding)androidx.databinding.ViewDataBinding.<ConsentsFragmentBinding>inflateInternal(inflater, com.ralderel.R.layout.consents_fragment, null, false, bindingComponent);
    }
    public static ConsentsFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConsentsFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from consents_fragment rather than inflating a new one.
        return (ConsentsFragmentBinding)androidx.databinding.ViewDataBinding.<ConsentsFragmentBinding>bind(bindingComponent, view, com.ralderel.R.layout.consents_fragment);
    }
}
