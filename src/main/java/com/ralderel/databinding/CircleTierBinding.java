/*
 * Declares the binding type for the circle_tier layout. It exposes the layout's DonutProgress and
 * its status TextView as final fields, and holds Style and Guest variables for binding expressions
 * to read. The inflate and bind helpers all route through ViewDataBinding with
 * R.layout.circle_tier and return an instance of this type. A concrete subclass has to supply the
 * setters.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.ralderel.R;
import com.ralderel.model.Guest;
import com.ralderel.model.Style;

public abstract class CircleTierBinding extends ViewDataBinding {
  @NonNull
  public final DonutProgress donutProgressStatus;

  @NonNull
  public final TextView donutProgressStatusText;

  @Bindable
  protected Style mStyle;

  @Bindable
  protected Guest mGuest;

  /**
   * _localFieldCount is passed to the base class as the number of observable slots the subclass
   * may register.
   */
  protected CircleTierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DonutProgress donutProgressStatus, TextView donutProgressStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.donutProgressStatus = donutProgressStatus;
    this.donutProgressStatusText = donutProgressStatusText;
  }

  /**
   * The getters only return the stored field; storing the value and triggering a rebind are left
   * to the subclass's setter.
   */
  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  public abstract void setGuest(@Nullable Guest guest);

  @Nullable
  public Guest getGuest() {
    return mGuest;
  }

  @NonNull
  public static CircleTierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller does not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleTierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as they do in LayoutInflater.inflate.
    return ViewDataBinding.<CircleTierBinding>inflateInternal(inflater, R.layout.circle_tier, root, attachToRoot, component);
  }

  @NonNull
  public static CircleTierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleTierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the inflated view is returned without being attached to any
    // parent.
    return ViewDataBinding.<CircleTierBinding>inflateInternal(inflater, R.layout.circle_tier, null, false, component);
  }

  public static CircleTierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleTierBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated, looked up by the circle_tier layout id.
    return (CircleTierBinding)bind(component, view, R.layout.circle_tier);
  }
}
