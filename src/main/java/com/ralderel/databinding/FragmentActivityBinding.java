/*
 * Wraps the fragment_activity layout: a background image, a history list, a points label, a points
 * value and a separator view, plus a bindable Style. Concrete subclasses implement setStyle and
 * are expected to recolour the views from mStyle. The inflate overloads create the hierarchy from
 * the layout resource, while bind attaches to an existing one. Overloads without a component
 * forward DataBindingUtil's default component to the overloads that take one.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class FragmentActivityBinding extends ViewDataBinding {

  public final ImageView ivBackground;

  public final RecyclerView rvHistory;

  public final TextView tvPoints;

  public final TextView tvPointsValue;

  public final View vSeparator;

  /**
   * Read by getStyle and by the subclass when it computes view colours; null means no style has
   * been set.
   */
  @Bindable
  protected Style mStyle;

  protected FragmentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, RecyclerView rvHistory, TextView tvPoints, TextView tvPointsValue,
      View vSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.rvHistory = rvHistory;
    this.tvPoints = tvPoints;
    this.tvPointsValue = tvPointsValue;
    this.vSeparator = vSeparator;
  }

  public abstract void setStyle(Style style);

  public Style getStyle() {
    return mStyle;
  }

  /**
   * When attachToRoot is true, the inflated layout joins root right away; otherwise it stays
   * detached.
   */
  public static FragmentActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentActivityBinding>inflateInternal(inflater, R.layout.fragment_activity, root, attachToRoot, component);
  }

  public static FragmentActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container.
    return ViewDataBinding.<FragmentActivityBinding>inflateInternal(inflater, R.layout.fragment_activity, null, false, component);
  }

  public static FragmentActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityBinding bind(View view, Object component) {
    // The cast requires view to come from the fragment_activity layout.
    return (FragmentActivityBinding)bind(component, view, R.layout.fragment_activity);
  }
}
