/*
 * Declares the typed binding for the activity_transaction_time layout, exposing one TextView and a
 * bindable Style whose setter a subclass supplies. The inflate overloads build the view from
 * R.layout.activity_transaction_time, with or without a parent, and the bind overloads wrap a view
 * already inflated from that layout. The non-deprecated forms use DataBindingUtil's default
 * component.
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

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class ActivityTransactionTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTransactionTime;

  @Bindable
  protected Style mStyle;

  /**
   * Keeps the TextView that the subclass found; _localFieldCount is the number of observable slots
   * the base class tracks.
   */
  protected ActivityTransactionTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTransactionTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTransactionTime = tvTransactionTime;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  /**
   * Inflates into root and attaches only when attachToRoot is true.
   */
  @NonNull
  public static ActivityTransactionTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionTimeBinding>inflateInternal(inflater, R.layout.activity_transaction_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransactionTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * An explicit component replaces the default when binding adapters are resolved.
   */
  @NonNull
  @Deprecated
  public static ActivityTransactionTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionTimeBinding>inflateInternal(inflater, R.layout.activity_transaction_time, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activity_transaction_time.
   */
  public static ActivityTransactionTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTransactionTimeBinding)bind(component, view, R.layout.activity_transaction_time);
  }
}
