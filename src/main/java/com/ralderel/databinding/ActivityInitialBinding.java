/*
 * Declares the typed handle for the activity_initial layout. It exposes two CustomButton
 * instances, two images and a welcome TextView as final fields, with two bindable variables: a
 * LoginActivity under the name sendToken and a Style. Subclasses implement both setters, and the
 * getters return the last value set or null. The static factories resolve the layout through
 * ViewDataBinding with the activity_initial id, and the overloads without a component take
 * DataBindingUtil's default one.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.LoginActivity;
import com.ralderel.R;
import com.ralderel.compontent.CustomButton;
import com.ralderel.model.Style;

public abstract class ActivityInitialBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton btLogin;

    @NonNull
    public final CustomButton btRegisterLater;

    @NonNull
    public final AppCompatImageView ivBackgroundImage;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final TextView tvWelcome;

    /**
     * Holds the activity given to setSendToken and stays null until one is set.
     */
    @Bindable
    protected LoginActivity mSendToken;

    @Bindable
    protected Style mStyle;

    /**
     * Stores views the subclass has already found. _localFieldCount is passed to ViewDataBinding
     * as the count of observable slots.
     */
    protected ActivityInitialBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomButton btLogin, CustomButton btRegisterLater, AppCompatImageView ivBackgroundImage,
            AppCompatImageView ivLogo, TextView tvWelcome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLogin = btLogin;
        this.btRegisterLater = btRegisterLater;
        this.ivBackgroundImage = ivBackgroundImage;
        this.ivLogo = ivLogo;
        this.tvWelcome = tvWelcome;
    }

    public abstract void setSendToken(@Nullable LoginActivity sendToken);

    @Nullable
    public LoginActivity getSendToken() {
        return mSendToken;
    }

    public abstract void setStyle(@Nullable Style style);

    @Nullable
    public Style getStyle() {
        return mStyle;
    }

    @NonNull
    public static ActivityInitialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInitialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityInitialBinding>inflateInternal(inflater, R.layout.activity_initial, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInitialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInitialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view.
        return ViewDataBinding.<ActivityInitialBinding>inflateInternal(inflater, R.layout.activity_initial, null, false, component);
    }

    public static ActivityInitialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInitialBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be an activity_initial root, because the result is cast to this
        // type.
        return (ActivityInitialBinding)bind(component, view, R.layout.activity_initial);
    }
}
