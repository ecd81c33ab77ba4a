/*
 * Declares the typed binding for the location_fragment layout, with thirteen views and four
 * bindable variables for the brand, location, style and owning fragment. The views include contact
 * icons, social-network buttons and an unread message counter. Each variable has an abstract
 * setter that a concrete subclass implements and a getter that returns the stored field. The
 * static factories inflate location_fragment or bind an existing view of it; the overloads lacking
 * a component supply DataBindingUtil's default component.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.fragments.locationFragment.LocationFragment;
import com.ralderel.model.Brand;
import com.ralderel.model.Location;
import com.ralderel.model.Style;

public abstract class LocationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivChat;

  @NonNull
  public final AppCompatImageView ivEmail;

  @NonNull
  public final AppCompatImageView ivFav;

  @NonNull
  public final AppCompatImageView ivLogoLocation;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSocialButtons;

  @NonNull
  public final ImageView navFacebook;

  @NonNull
  public final ImageView navInstagram;

  @NonNull
  public final ImageView navTripadvisor;

  @NonNull
  public final ImageView navTwitter;

  @NonNull
  public final ImageView navZomato;

  @NonNull
  public final TextView tvUnreadMessagesCounter;

  /**
   * These four fields are written by the subclass setters; the getters return them as stored, null
   * before any setter runs.
   */
  @Bindable
  protected Brand mBrand;

  @Bindable
  protected Location mLocation;

  @Bindable
  protected Style mStyle;

  @Bindable
  protected LocationFragment mFragment;

  /**
   * A subclass supplies the thirteen views in this fixed order; swapping two of the same type
   * would still compile but store the wrong view.
   */
  protected LocationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivChat, AppCompatImageView ivEmail, AppCompatImageView ivFav,
      AppCompatImageView ivLogoLocation, AppCompatImageView ivPhone, LinearLayout llMain,
      LinearLayout llSocialButtons, ImageView navFacebook, ImageView navInstagram,
      ImageView navTripadvisor, ImageView navTwitter, ImageView navZomato,
      TextView tvUnreadMessagesCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChat = ivChat;
    this.ivEmail = ivEmail;
    this.ivFav = ivFav;
    this.ivLogoLocation = ivLogoLocation;
    this.ivPhone = ivPhone;
    this.llMain = llMain;
    this.llSocialButtons = llSocialButtons;
    this.navFacebook = navFacebook;
    this.navInstagram = navInstagram;
    this.navTripadvisor = navTripadvisor;
    this.navTwitter = navTwitter;
    this.navZomato = navZomato;
    this.tvUnreadMessagesCounter = tvUnreadMessagesCounter;
  }

  /**
   * Abstract, so the subclass defines how a brand change reaches the views.
   */
  public abstract void setBrand(@Nullable Brand brand);

  @Nullable
  public Brand getBrand() {
    return mBrand;
  }

  public abstract void setLocation(@Nullable Location location);

  @Nullable
  public Location getLocation() {
    return mLocation;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  /**
   * Like the other setters it is abstract; getFragment returns the stored reference, null until
   * set.
   */
  public abstract void setFragment(@Nullable LocationFragment fragment);

  @Nullable
  public LocationFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates location_fragment through ViewDataBinding with the given component; with
    // attachToRoot true and a non-null root, the view is added to root.
    return ViewDataBinding.<LocationFragmentBinding>inflateInternal(inflater, R.layout.location_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is not attached anywhere.
    return ViewDataBinding.<LocationFragmentBinding>inflateInternal(inflater, R.layout.location_fragment, null, false, component);
  }

  public static LocationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated location_fragment view, with the layout id selecting the binding.
    return (LocationFragmentBinding)bind(component, view, R.layout.location_fragment);
  }
}
