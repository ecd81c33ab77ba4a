/*
 * Declares the binding for the contact-us layout. It exposes public references to its submit
 * button, four input fields, three icons, background, form container and content text, plus the
 * observable ContactUsFragment and Style variables. Static factories inflate contact_us_fragment
 * or bind an already inflated view. The abstract setters are implemented by the concrete subclass,
 * which fills these fields from its bindings array.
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

import com.ralderel.fragments.contactUsFragment.ContactUsFragment;

public abstract class ContactUsFragmentBinding extends ViewDataBinding {
    /**
     * Receives the fragment's submit click listener in the concrete binding.
     */
    @NonNull
    public final com.ralderel.compontent.CustomButton btSubmit;
    @NonNull
    public final android.widget.EditText etComment;
    @NonNull
    public final android.widget.EditText etLocation;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etSubject;
    @NonNull
    public final android.widget.ImageView imageComments;
    @NonNull
    public final android.widget.ImageView imageLocation;
    @NonNull
    public final android.widget.ImageView imageSubject;
    @NonNull
    public final android.widget.ImageView ivBackground;
    @NonNull
    public final android.widget.LinearLayout llForm;
    @NonNull
    public final android.widget.TextView tvContent;
    /**
     * Its onSubmitClick handles the submit button; written through setContactUsFragment.
     */
    @Bindable
    protected ContactUsFragment mContactUsFragment;
    /**
     * Its secondary font color is applied to the content text and the four input fields.
     */
    @Bindable
    protected com.ralderel.model.Style mStyle;
    /**
     * The subclass passes the views in exactly this order. Each argument is stored in the field of
     * the same name, so reordering parameters would assign views to the wrong fields.
     */
    protected ContactUsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ralderel.compontent.CustomButton btSubmit
        , android.widget.EditText etComment
        , android.widget.EditText etLocation
        , android.widget.EditText etPhone
        , android.widget.EditText etSubject
        , android.widget.ImageView imageComments
        , android.widget.ImageView imageLocation
        , android.widget.ImageView imageSubject
        , android.widget.ImageView ivBackground
        , android.widget.LinearLayout llForm
        , android.widget.TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSubmit = btSubmit;
        this.etComment = etComment;
        this.etLocation = etLocation;
        this.etPhone = etPhone;
        this.etSubject = etSubject;
        this.imageComments = imageComments;
        this.imageLocation = imageLocation;
        this.imageSubject = imageSubject;
        this.ivBackground = ivBackground;
        this.llForm = llForm;
        this.tvContent = tvContent;
    }
    public abstract void setContactUsFragment(@Nullable ContactUsFragment ContactUsFragment);
    @Nullable
    public ContactUsFragment getContactUsFragment() {
        return mContactUsFragment;
    }
    public abstract void setStyle(@Nullable com.ralderel.model.Style Style);
    @Nullable
    public com.ralderel.model.Style getStyle() {
        return mStyle;
    }
    @NonNull
    public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates contact_us_fragment and returns the binding for its root,
        // attaching it to root only when attachToRoot is true.
        return ViewDataBinding.<ContactUsFragmentBinding>inflateInternal(inflater, com.ralderel.R.layout.contact_us_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent and no parent layout params.
        return ViewDataBinding.<ContactUsFragmentBinding>inflateInternal(inflater, com.ralderel.R.layout.contact_us_fragment, null, false, bindingComponent);
    }
    public static ContactUsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContactUsFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from contact_us_fragment.
        return ViewDataBinding.<ContactUsFragmentBinding>bind(bindingComponent, view, com.ralderel.R.layout.contact_us_fragment);
    }
}
