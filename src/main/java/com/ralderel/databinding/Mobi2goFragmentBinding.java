/*
 * Binds the mobi2go_fragment layout to a typed object that exposes its FrameLayout container and
 * holds one bindable OrderOnlineFragment. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.mobi2go_fragment, and the shorter forms fill in
 * DataBindingUtil's default component. bind does the same for a view that is already inflated and
 * casts the result to this type. The concrete subclass supplies setFragment, which is the only way
 * mFragment is written, and getFragment reads the field back.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.fragments.OrderOnlineFragment;

public abstract class Mobi2goFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @Bindable
  protected OrderOnlineFragment mFragment;

  protected Mobi2goFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  public abstract void setFragment(@Nullable OrderOnlineFragment fragment);

  @Nullable
  public OrderOnlineFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static Mobi2goFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged; with attachToRoot false the root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Mobi2goFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Mobi2goFragmentBinding>inflateInternal(inflater, R.layout.mobi2go_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static Mobi2goFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Mobi2goFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is neither attached to a parent nor given a
    // parent's layout parameters.
    return ViewDataBinding.<Mobi2goFragmentBinding>inflateInternal(inflater, R.layout.mobi2go_fragment, null, false, component);
  }

  public static Mobi2goFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Mobi2goFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result is cast to this type, so the view must be the root of a mobi2go_fragment
    // layout.
    return (Mobi2goFragmentBinding)bind(component, view, R.layout.mobi2go_fragment);
  }
}
