/*
 * Base type for the contact-us list item binding. It holds final references to an activity icon, a
 * linear layout and seven text views for date, time, location name, two messages, name and
 * persons. It declares one bindable style variable whose setter a subclass supplies. Static
 * factories inflate the item_contact_us_layout layout or bind to an existing view. The overloads
 * without a component argument forward to the deprecated ones, using DataBindingUtil's default
 * component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class ItemContactUsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final LinearLayout llMainContactUs;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersons;

  @NonNull
  public final TextView tvTime;

  /**
   * Protected so the subclass setter stores it directly; getStyle returns it unchanged, which is
   * null until a setter runs.
   */
  @Bindable
  protected Style mStyle;

  /**
   * _localFieldCount sets how many observable slots the base class tracks. The nine views follow
   * in a fixed order that callers must match.
   */
  protected ItemContactUsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActivity, LinearLayout llMainContactUs, TextView tvDate, TextView tvLocationName,
      TextView tvMessage, TextView tvMessage2, TextView tvName, TextView tvPersons,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivity = ivActivity;
    this.llMainContactUs = llMainContactUs;
    this.tvDate = tvDate;
    this.tvLocationName = tvLocationName;
    this.tvMessage = tvMessage;
    this.tvMessage2 = tvMessage2;
    this.tvName = tvName;
    this.tvPersons = tvPersons;
    this.tvTime = tvTime;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static ItemContactUsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactUsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false gives the layout its parent's layout parameters without
    // adding it to root.
    return ViewDataBinding.<ItemContactUsLayoutBinding>inflateInternal(inflater, R.layout.item_contact_us_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactUsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactUsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return ViewDataBinding.<ItemContactUsLayoutBinding>inflateInternal(inflater, R.layout.item_contact_us_layout, null, false, component);
  }

  public static ItemContactUsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactUsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_contact_us_layout hierarchy; the result is cast to this
    // type.
    return (ItemContactUsLayoutBinding)bind(component, view, R.layout.item_contact_us_layout);
  }
}
