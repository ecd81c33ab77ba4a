/*
 * Exposes the address TextView of the find_us_view_old layout and a bindable Style that concrete
 * subclasses set. The inflate overloads build a new hierarchy from that layout, and bind wraps one
 * that already exists. Overloads without a component forward DataBindingUtil's default component
 * to the overloads that take one.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class FindUsViewOldBinding extends ViewDataBinding {

  public final TextView tvLocationAddress;

  /**
   * Returned by getStyle; it stays null until a subclass setStyle stores a value.
   */
  @Bindable
  protected Style mStyle;

  protected FindUsViewOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLocationAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLocationAddress = tvLocationAddress;
  }

  public abstract void setStyle(Style style);

  public Style getStyle() {
    return mStyle;
  }

  public static FindUsViewOldBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindUsViewOldBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot true adds the new views to root; false uses root only for layout parameters.
    return ViewDataBinding.<FindUsViewOldBinding>inflateInternal(inflater, R.layout.find_us_view_old, root, attachToRoot, component);
  }

  public static FindUsViewOldBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindUsViewOldBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with false gives a detached hierarchy with no parent layout parameters.
    return ViewDataBinding.<FindUsViewOldBinding>inflateInternal(inflater, R.layout.find_us_view_old, null, false, component);
  }

  public static FindUsViewOldBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindUsViewOldBinding bind(View view, Object component) {
    // The cast holds only when view is the root of a find_us_view_old hierarchy.
    return (FindUsViewOldBinding)bind(component, view, R.layout.find_us_view_old);
  }
}
