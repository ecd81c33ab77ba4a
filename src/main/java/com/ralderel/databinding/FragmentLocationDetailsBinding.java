/*
 * Exposes the views of the location details layout as typed fields: several ConstraintLayout and
 * LinearLayout containers, a group of image views and a Barrier. It also holds two bindable
 * values, a ProjectDetailsFragment and a Style, whose setters are left abstract for a subclass to
 * define. Instances come from the static inflate and bind factories, which pass the layout
 * resource to ViewDataBinding and cast the result.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.fragments.projectFragment.ProjectDetailsFragment;
import com.ralderel.model.Style;

public abstract class FragmentLocationDetailsBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Barrier is a virtual helper that positions views against the farthest
     * edge of its referenced views; it draws nothing itself.
     */
    @NonNull
    public final Barrier barrierContact;
    @NonNull
    public final ConstraintLayout clFav;
    @NonNull
    public final ConstraintLayout clMail;
    @NonNull
    public final ConstraintLayout clMain;
    @NonNull
    public final ConstraintLayout clPhone;
    @NonNull
    public final ImageView ivFacebook;
    /**
     * Typed as AppCompatImageView rather than ImageView, so callers can use its AppCompat methods
     * without a cast.
     */
    @NonNull
    public final AppCompatImageView ivFav;
    @NonNull
    public final ImageView ivInstagram;
    @NonNull
    public final AppCompatImageView ivLogo;
    @NonNull
    public final AppCompatImageView ivMail;
    @NonNull
    public final AppCompatImageView ivPhone;
    @NonNull
    public final ImageView ivTripadvisor;
    @NonNull
    public final ImageView ivTwitter;
    @NonNull
    public final ImageView ivZomato;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final LinearLayout llSocialButtons;
    /**
     * Null until setProjectDetailsFragment is called; the getter returns whatever was last stored.
     */
    @Bindable
    protected ProjectDetailsFragment mProjectDetailsFragment;
    /**
     * Null until setStyle is called.
     */
    @Bindable
    protected Style mStyle;

    /**
     * Stores each of the sixteen view arguments in its matching final field; _localFieldCount goes
     * to ViewDataBinding as the count of observed fields.
     */
    protected FragmentLocationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrierContact, ConstraintLayout clFav, ConstraintLayout clMail, ConstraintLayout clMain,
            ConstraintLayout clPhone, ImageView ivFacebook, AppCompatImageView ivFav, ImageView ivInstagram,
            AppCompatImageView ivLogo, AppCompatImageView ivMail, AppCompatImageView ivPhone, ImageView ivTripadvisor,
            ImageView ivTwitter, ImageView ivZomato, LinearLayout llMain, LinearLayout llSocialButtons) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierContact = barrierContact;
        this.clFav = clFav;
        this.clMail = clMail;
        this.clMain = clMain;
        this.clPhone = clPhone;
        this.ivFacebook = ivFacebook;
        this.ivFav = ivFav;
        this.ivInstagram = ivInstagram;
        this.ivLogo = ivLogo;
        this.ivMail = ivMail;
        this.ivPhone = ivPhone;
        this.ivTripadvisor = ivTripadvisor;
        this.ivTwitter = ivTwitter;
        this.ivZomato = ivZomato;
        this.llMain = llMain;
        this.llSocialButtons = llSocialButtons;
    }

    public abstract void setProjectDetailsFragment(@Nullable ProjectDetailsFragment ProjectDetailsFragment);

    @Nullable
    public ProjectDetailsFragment getProjectDetailsFragment() {
        return mProjectDetailsFragment;
    }

    public abstract void setStyle(@Nullable Style style);

    @Nullable
    public Style getStyle() {
        return mStyle;
    }

    @NonNull
    public static FragmentLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container.
        return (FragmentLocationDetailsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_location_details, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentLocationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLocationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // root, if given, supplies layout parameters; attachToRoot decides whether the view is
        // also added to it.
        return (FragmentLocationDetailsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_location_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLocationDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLocationDetailsBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps a view already inflated from fragment_location_details; the layout id lets the
        // library select the implementation class.
        return (FragmentLocationDetailsBinding) bind(bindingComponent, view, R.layout.fragment_location_details);
    }
}
