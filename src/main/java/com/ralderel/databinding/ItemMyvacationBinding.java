/*
 * Declares the binding type for the item_myvacation layout. Its root RelativeLayout and three text
 * views are exposed as final fields, and one bindable Style is kept for the getter and an abstract
 * setter. Static inflate overloads build the layout and bind attaches to an existing view, all
 * through ViewDataBinding with the item_myvacation id. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class ItemMyvacationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBase;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvType;

  /**
   * Null until setStyle stores a style.
   */
  @Bindable
  protected Style mStyle;

  /**
   * Keeps the four views already found in the inflated tree. _localFieldCount is the number of
   * observable slots the subclass registers.
   */
  protected ItemMyvacationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBase, TextView tvDate, TextView tvDays, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBase = rlBase;
    this.tvDate = tvDate;
    this.tvDays = tvDays;
    this.tvType = tvType;
  }

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  public abstract void setStyle(@Nullable Style style);

  @NonNull
  public static ItemMyvacationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMyvacationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_myvacation and returns its binding. With attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemMyvacationBinding>inflateInternal(inflater, R.layout.item_myvacation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyvacationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMyvacationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is unattached.
    return ViewDataBinding.<ItemMyvacationBinding>inflateInternal(inflater, R.layout.item_myvacation, null, false, component);
  }

  public static ItemMyvacationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemMyvacationBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from item_myvacation. The cast assumes the
    // view came from that layout.
    return (ItemMyvacationBinding)bind(component, view, R.layout.item_myvacation);
  }
}
