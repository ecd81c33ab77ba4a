/*
 * Binds the chat_fragment layout. It exposes four of its views (the background image, the send
 * icon, the social-button row and the button list) as public final fields, set once by the
 * subclass constructor. Three variables, Brand, Location and Style, live in protected fields: the
 * subclass setters write them, and the plain getters read them back and return null until set. The
 * static inflate overloads create a view tree from chat_fragment together with its binding, and
 * bind attaches a binding to a view already inflated from that layout. Both fall back to the
 * default binding component when none is passed.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.R;
import com.ralderel.model.Brand;
import com.ralderel.model.Location;
import com.ralderel.model.Style;

public abstract class ChatFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final ConstraintLayout llSocialButtons;

  @NonNull
  public final RecyclerView rvButtons;

  @Bindable
  protected Brand mBrand;

  @Bindable
  protected Location mLocation;

  @Bindable
  protected Style mStyle;

  /**
   * The subclass passes the local field count and the views in this order; the count sizes the
   * observer slots that its onFieldChange cases can report on.
   */
  protected ChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, AppCompatImageView ivSend, ConstraintLayout llSocialButtons,
      RecyclerView rvButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivSend = ivSend;
    this.llSocialButtons = llSocialButtons;
    this.rvButtons = rvButtons;
  }

  /**
   * In this hierarchy each abstract setter is the only writer of its field, and the matching
   * getter has no fallback value.
   */
  public abstract void setBrand(Brand brand);

  public abstract void setLocation(Location location);

  public abstract void setStyle(Style style);

  public Brand getBrand() {
    return mBrand;
  }

  public Location getLocation() {
    return mLocation;
  }

  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static ChatFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ChatFragmentBinding>inflateInternal(inflater, R.layout.chat_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChatFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatFragmentBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ChatFragmentBinding>inflateInternal(inflater, R.layout.chat_fragment, null, false, component);
  }

  public static ChatFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatFragmentBinding bind(@NonNull View view, Object component) {
    return (ChatFragmentBinding)bind(component, view, R.layout.chat_fragment);
  }
}
