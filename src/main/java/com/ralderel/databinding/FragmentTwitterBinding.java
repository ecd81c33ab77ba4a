/*
 * Typed access to the fragment_twitter layout's single RecyclerView, with no bindable variables.
 * The static inflate and bind overloads all reach inflateInternal or bind with the
 * fragment_twitter layout id; the ones without a component argument supply the default binding
 * component.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTwitterBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass maps at index 1.
   */
  @NonNull
  public final RecyclerView rvTwitter;

  protected FragmentTwitterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTwitter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTwitter = rvTwitter;
  }

  /**
   * attachToRoot false leaves the view unattached, with root only shaping its layout parameters.
   */
  @NonNull
  public static FragmentTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTwitterBinding>inflateInternal(inflater, com.ralderel.R.layout.fragment_twitter, root, attachToRoot, component);
  }

  /**
   * With no parent given, the view is not attached and gets no container layout parameters.
   */
  @NonNull
  public static FragmentTwitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTwitterBinding>inflateInternal(inflater, com.ralderel.R.layout.fragment_twitter, null, false, component);
  }

  public static FragmentTwitterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_twitter.
   */
  @Deprecated
  public static FragmentTwitterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTwitterBinding)bind(component, view, com.ralderel.R.layout.fragment_twitter);
  }
}
