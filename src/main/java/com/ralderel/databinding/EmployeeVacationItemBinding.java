/*
 * Declares the abstract binding for a vacation list item. It exposes the item's TextView and holds
 * two bindable values, a Style and an Integer font color, whose getters return whatever the
 * subclass setters stored. The static inflate and bind overloads resolve employee_vacation_item.
 * The overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated ones, which call the library.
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

public abstract class EmployeeVacationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVacation;

  @Bindable
  protected Style mStyle;

  /**
   * Boxed so it can stay null until a color is set; getFontColor returns it unchanged.
   */
  @Bindable
  protected Integer mFontColor;

  protected EmployeeVacationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvVacation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVacation = tvVacation;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  public abstract void setFontColor(@Nullable Integer fontColor);

  @Nullable
  public Integer getFontColor() {
    return mFontColor;
  }

  @NonNull
  public static EmployeeVacationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmployeeVacationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmployeeVacationItemBinding>inflateInternal(inflater, R.layout.employee_vacation_item, root, attachToRoot, component);
  }

  @NonNull
  public static EmployeeVacationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmployeeVacationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<EmployeeVacationItemBinding>inflateInternal(inflater, R.layout.employee_vacation_item, null, false, component);
  }

  public static EmployeeVacationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmployeeVacationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an employee_vacation_item layout for this cast to succeed.
    return (EmployeeVacationItemBinding)bind(component, view, R.layout.employee_vacation_item);
  }
}
