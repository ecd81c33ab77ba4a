/*
 * Declares the typed handle for the activity_login_test layout. It exposes a Button and a
 * TextInputEditText as final fields, plus a bindable login variable typed as TestLoginActivity.
 * The concrete subclass implements setLogin, and getLogin returns whatever was last set. Each
 * inflate and bind overload resolves the layout through ViewDataBinding with the
 * activity_login_test id, and the overloads without a component use DataBindingUtil's default one.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.ralderel.R;
import com.ralderel.TestLoginActivity;

public abstract class ActivityLoginTestBinding extends ViewDataBinding {

    @NonNull
    public final Button btLogin;

    @NonNull
    public final TextInputEditText tietPhoneNumber;

    /**
     * Holds the activity passed to setLogin and stays null until one is set.
     */
    @Bindable
    protected TestLoginActivity mLogin;

    /**
     * Stores views the subclass has already resolved. _localFieldCount is handed to
     * ViewDataBinding as the number of observable slots.
     */
    protected ActivityLoginTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btLogin, TextInputEditText tietPhoneNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLogin = btLogin;
        this.tietPhoneNumber = tietPhoneNumber;
    }

    public abstract void setLogin(@Nullable TestLoginActivity login);

    @Nullable
    public TestLoginActivity getLogin() {
        return mLogin;
    }

    @NonNull
    public static ActivityLoginTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root joins root. With false, root only provides
        // layout parameters.
        return ViewDataBinding.<ActivityLoginTestBinding>inflateInternal(inflater, R.layout.activity_login_test, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false leave attaching the root view to the caller.
        return ViewDataBinding.<ActivityLoginTestBinding>inflateInternal(inflater, R.layout.activity_login_test, null, false, component);
    }

    public static ActivityLoginTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginTestBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be an activity_login_test root, because the result is cast to this binding
        // type.
        return (ActivityLoginTestBinding)bind(component, view, R.layout.activity_login_test);
    }
}
