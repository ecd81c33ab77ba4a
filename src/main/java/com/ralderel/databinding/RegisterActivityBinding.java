/*
 * Declares the views and bindable variables of the register_activity layout, plus the static entry
 * points that inflate or bind that layout. A concrete subclass supplies the setters and does the
 * actual binding. The constructor only stores view references handed in by that subclass, and each
 * getter returns the field its setter is meant to fill. The overloads without a component use
 * DataBindingUtil's default component, while the deprecated overloads take the component
 * explicitly.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;

/**
 * Base class for layout register_activity.
 */
public abstract class RegisterActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.ralderel.compontent.CustomButton btCancel;
    @NonNull
    public final com.ralderel.compontent.CustomButton btRegister;
    @NonNull
    public final android.widget.EditText etCountry;
    @NonNull
    public final android.widget.EditText etCountryCode;
    @NonNull
    public final android.widget.EditText etEmail;
    @NonNull
    public final android.widget.EditText etFirstName;
    @NonNull
    public final android.widget.EditText etLastName;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.ImageView imageCountry;
    @NonNull
    public final android.widget.ImageView imageFirst;
    @NonNull
    public final android.widget.ImageView imageLast;
    @NonNull
    public final android.widget.ImageView imageLocationPhone;
    @NonNull
    public final android.widget.ImageView imageMail;
    @NonNull
    public final android.widget.ImageView imagePhone;
    @NonNull
    public final android.widget.LinearLayout llForm;
    @NonNull
    public final android.widget.LinearLayout llProgress;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvProgramName;
    @NonNull
    public final android.view.View vIsTest;
    /**
     * Read back by getSendToken; only the abstract setSendToken is declared to fill it.
     */
    @Bindable
    protected com.ralderel.LoginActivity mSendToken;
    @Bindable
    protected com.ralderel.model.Style mStyle;

    /**
     * Receives every view already located by the subclass; _localFieldCount is the number of
     * observable variables the subclass tracks and goes straight to ViewDataBinding.
     */
    protected RegisterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ralderel.compontent.CustomButton btCancel, com.ralderel.compontent.CustomButton btRegister,
            android.widget.EditText etCountry, android.widget.EditText etCountryCode,
            android.widget.EditText etEmail, android.widget.EditText etFirstName,
            android.widget.EditText etLastName, android.widget.EditText etPhone,
            android.widget.ImageView imageCountry, android.widget.ImageView imageFirst,
            android.widget.ImageView imageLast, android.widget.ImageView imageLocationPhone,
            android.widget.ImageView imageMail, android.widget.ImageView imagePhone,
            android.widget.LinearLayout llForm, android.widget.LinearLayout llProgress,
            android.widget.ProgressBar progressBar, android.widget.TextView tvContent,
            android.widget.TextView tvProgramName, android.view.View vIsTest) {
        // The superclass constructor must run before the final view fields can be assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancel = btCancel;
        this.btRegister = btRegister;
        this.etCountry = etCountry;
        this.etCountryCode = etCountryCode;
        this.etEmail = etEmail;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etPhone = etPhone;
        this.imageCountry = imageCountry;
        this.imageFirst = imageFirst;
        this.imageLast = imageLast;
        this.imageLocationPhone = imageLocationPhone;
        this.imageMail = imageMail;
        this.imagePhone = imagePhone;
        this.llForm = llForm;
        this.llProgress = llProgress;
        this.progressBar = progressBar;
        this.tvContent = tvContent;
        this.tvProgramName = tvProgramName;
        this.vIsTest = vIsTest;
    }
    public abstract void setSendToken(@Nullable com.ralderel.LoginActivity SendToken);
    @Nullable
    public com.ralderel.LoginActivity getSendToken() {
        return mSendToken;
    }
    public abstract void setStyle(@Nullable com.ralderel.model.Style Style);
    @Nullable
    public com.ralderel.model.Style getStyle() {
        return mStyle;
    }
    @NonNull
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.register_activity through ViewDataBinding, which creates the binding
        // for the inflated root.
        return ViewDataBinding.<RegisterActivityBinding>inflateInternal(inflater, R.layout.register_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root has no parent and no
        // layout parameters from one.
        return ViewDataBinding.<RegisterActivityBinding>inflateInternal(inflater, R.layout.register_activity, null, false, bindingComponent);
    }
    /**
     * Attaches a binding to a view already inflated from register_activity, using the default
     * component.
     */
    public static RegisterActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RegisterActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from register_activity; the layout id
        // tells the base class which binding to create.
        return (RegisterActivityBinding)bind(bindingComponent, view, R.layout.register_activity);
    }
}
