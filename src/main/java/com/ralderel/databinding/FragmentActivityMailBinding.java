/*
 * Exposes the eleven views of the fragment_activity_mail layout: an image, three LinearLayouts, a
 * divider and six TextViews for the date, location, messages, name and persons. It also holds a
 * bindable Style that subclasses set through setStyle. The inflate overloads build the hierarchy
 * from the layout resource, while bind wraps one that already exists. Overloads without a
 * component forward DataBindingUtil's default component to the overloads that take one.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class FragmentActivityMailBinding extends ViewDataBinding {

  public final ImageView ivActivity;

  public final LinearLayout llComments;

  public final LinearLayout llMainContactUs;

  public final View mailDivider;

  public final LinearLayout rlTransaction;

  public final TextView tvDateTime;

  public final TextView tvLocationName;

  public final TextView tvMessage;

  public final TextView tvMessage2;

  public final TextView tvName;

  public final TextView tvPersons;

  /**
   * Returned by getStyle; it stays null until the subclass setStyle assigns it.
   */
  @Bindable
  protected Style mStyle;

  /**
   * Views are stored by parameter position; six TextView and three LinearLayout parameters share
   * types, so a swapped argument compiles and binds the wrong view.
   */
  protected FragmentActivityMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActivity, LinearLayout llComments, LinearLayout llMainContactUs, View mailDivider,
      LinearLayout rlTransaction, TextView tvDateTime, TextView tvLocationName, TextView tvMessage,
      TextView tvMessage2, TextView tvName, TextView tvPersons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivity = ivActivity;
    this.llComments = llComments;
    this.llMainContactUs = llMainContactUs;
    this.mailDivider = mailDivider;
    this.rlTransaction = rlTransaction;
    this.tvDateTime = tvDateTime;
    this.tvLocationName = tvLocationName;
    this.tvMessage = tvMessage;
    this.tvMessage2 = tvMessage2;
    this.tvName = tvName;
    this.tvPersons = tvPersons;
  }

  public abstract void setStyle(Style style);

  public Style getStyle() {
    return mStyle;
  }

  /**
   * With attachToRoot true, the inflated layout is added under root at once.
   */
  public static FragmentActivityMailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityMailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentActivityMailBinding>inflateInternal(inflater, R.layout.fragment_activity_mail, root, attachToRoot, component);
  }

  public static FragmentActivityMailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityMailBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent means the inflated root is detached and its layout parameters are not
    // resolved.
    return ViewDataBinding.<FragmentActivityMailBinding>inflateInternal(inflater, R.layout.fragment_activity_mail, null, false, component);
  }

  public static FragmentActivityMailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityMailBinding bind(View view, Object component) {
    // The cast holds only when view is the root of a fragment_activity_mail hierarchy.
    return (FragmentActivityMailBinding)bind(component, view, R.layout.fragment_activity_mail);
  }
}
