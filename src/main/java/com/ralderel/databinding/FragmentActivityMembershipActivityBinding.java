/*
 * Declares the binding type for the membership-activity row layout. It exposes the root
 * LinearLayout and five TextViews as final fields, plus one bindable Style variable whose setter
 * the concrete subclass provides. The static inflate and bind overloads all target
 * fragment_activity_membership_activity, using the default binding component when none is passed.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class FragmentActivityMembershipActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlActivity;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final TextView tvTransactionType;

  @NonNull
  public final TextView tvValue;

  /**
   * The only bindable variable; the subclass setter stores it and marks it for rebinding.
   */
  @Bindable
  protected Style mStyle;

  /**
   * Stores the views the subclass supplies; the six parameters are the root and the five text
   * views, in the subclass's fixed order.
   */
  protected FragmentActivityMembershipActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rlActivity, TextView tvDate, TextView tvMessage,
      TextView tvMessage2, TextView tvTransactionType, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlActivity = rlActivity;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvMessage2 = tvMessage2;
    this.tvTransactionType = tvTransactionType;
    this.tvValue = tvValue;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  /**
   * Uses the default component; attachToRoot decides whether the row is added to root or root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentActivityMembershipActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityMembershipActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityMembershipActivityBinding>inflateInternal(inflater, R.layout.fragment_activity_membership_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, equivalent to a null root with attachToRoot false.
   */
  @NonNull
  public static FragmentActivityMembershipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityMembershipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityMembershipActivityBinding>inflateInternal(inflater, R.layout.fragment_activity_membership_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentActivityMembershipActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityMembershipActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentActivityMembershipActivityBinding)bind(component, view, R.layout.fragment_activity_membership_activity);
  }
}
