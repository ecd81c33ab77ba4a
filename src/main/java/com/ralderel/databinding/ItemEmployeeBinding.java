/*
 * Declares the view handles and bindable variables of the employee item layout, plus the static
 * inflate and bind entry points that create its binding. Eleven final view fields are filled once
 * by the constructor from views a subclass has already located. Four @Bindable fields hold the
 * current employee, style, font color and background color, each with an abstract setter that a
 * subclass supplies. Every inflate and bind route ends at R.layout.item_employee, and the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Employee;
import com.ralderel.model.Style;

public abstract class ItemEmployeeBinding extends ViewDataBinding {
  /**
   * Public and final so callers can reach the views directly without another lookup.
   */
  @NonNull public final AppCompatImageView ivFavourite;

  @NonNull public final ImageView ivGuid;

  @NonNull public final ImageView ivMail;

  @NonNull public final ImageView ivPhone;

  @NonNull public final ImageView ivSkype;

  @NonNull public final LinearLayout llButtons;

  @NonNull public final LinearLayout llVoucherInfo;

  @NonNull public final RelativeLayout rlVoucherName;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvRole;

  @NonNull public final View vDivider;

  /**
   * Read by the subclass's binding pass for the name text; set through setEmployeeModel.
   */
  @Bindable
  protected Employee mEmployeeModel;

  /**
   * Read by the subclass's binding pass for the text and divider colors.
   */
  @Bindable
  protected Style mStyle;

  @Bindable
  protected Integer mFontColor;

  @Bindable
  protected Integer mBackgroundColor;

  /**
   * The parameter order must match the order in which the subclass passes its mapped views.
   * ivGuid, ivMail, ivPhone and ivSkype share the ImageView type, so swapping two of them would
   * still compile but would wire the wrong view to a field.
   */
  protected ItemEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFavourite, ImageView ivGuid, ImageView ivMail, ImageView ivPhone,
      ImageView ivSkype, LinearLayout llButtons, LinearLayout llVoucherInfo,
      RelativeLayout rlVoucherName, TextView tvName, TextView tvRole, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavourite = ivFavourite;
    this.ivGuid = ivGuid;
    this.ivMail = ivMail;
    this.ivPhone = ivPhone;
    this.ivSkype = ivSkype;
    this.llButtons = llButtons;
    this.llVoucherInfo = llVoucherInfo;
    this.rlVoucherName = rlVoucherName;
    this.tvName = tvName;
    this.tvRole = tvRole;
    this.vDivider = vDivider;
  }

  /**
   * Left abstract so the concrete binding chooses the dirty bit a new employee sets.
   */
  public abstract void setEmployeeModel(@Nullable Employee employeeModel);

  @Nullable
  public Employee getEmployeeModel() {
    return mEmployeeModel;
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

  public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

  @Nullable
  public Integer getBackgroundColor() {
    return mBackgroundColor;
  }

  @NonNull
  public static ItemEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_employee under the given parent, attaching only when attachToRoot is true, and
    // returns the binding built for the root.
    return ViewDataBinding.<ItemEmployeeBinding>inflateInternal(inflater, R.layout.item_employee, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached, so the caller must add the root to a
    // hierarchy itself.
    return ViewDataBinding.<ItemEmployeeBinding>inflateInternal(inflater, R.layout.item_employee, null, false, component);
  }

  public static ItemEmployeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_employee.
    return (ItemEmployeeBinding)bind(component, view, R.layout.item_employee);
  }
}
