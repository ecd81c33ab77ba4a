/*
 * Declares the typed binding for the item_employee_filter layout. It holds the five views the
 * layout exposes and three bindable values: a Style and two colour integers. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.item_employee_filter, and each bind
 * overload casts the result of ViewDataBinding.bind for the same layout id. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). Setters are abstract, so the subclass
 * decides which values cause a rebind; getters only return the stored fields.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class ItemEmployeeFilterBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkbox;

  public final ConstraintLayout clMain;

  public final AppCompatRadioButton radio;

  public final TextView tvName;

  public final View v;

  /**
   * These fields are written only by the subclass setters, and the getters read them without
   * taking any lock.
   */
  @Bindable
  protected Style mStyle;

  @Bindable
  protected Integer mFontColor;

  @Bindable
  protected Integer mBackgroundColor;

  /**
   * The views arrive already located, in the order checkbox, clMain, radio, tvName, v.
   * _localFieldCount tells the base class how many observable slots to keep.
   */
  protected ItemEmployeeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox, ConstraintLayout clMain, AppCompatRadioButton radio,
      TextView tvName, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.clMain = clMain;
    this.radio = radio;
    this.tvName = tvName;
    this.v = v;
  }

  public abstract void setStyle(Style style);

  public Style getStyle() {
    return mStyle;
  }

  public abstract void setFontColor(Integer fontColor);

  public Integer getFontColor() {
    return mFontColor;
  }

  public abstract void setBackgroundColor(Integer backgroundColor);

  public Integer getBackgroundColor() {
    return mBackgroundColor;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ItemEmployeeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmployeeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmployeeFilterBinding>inflateInternal(inflater, R.layout.item_employee_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmployeeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmployeeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEmployeeFilterBinding>inflateInternal(inflater, R.layout.item_employee_filter, null, false, component);
  }

  /**
   * Expects a view that was inflated from item_employee_filter, because the layout id passed on
   * selects the binding type.
   */
  public static ItemEmployeeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmployeeFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEmployeeFilterBinding)bind(component, view, R.layout.item_employee_filter);
  }
}
