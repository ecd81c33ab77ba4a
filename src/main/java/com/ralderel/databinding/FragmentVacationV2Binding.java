/*
 * Declares typed handles to the views of the fragment_vacation_v2 layout, two bindable variables
 * (a MyVacationsFragment stored as mMyVacationsFragmentV2, and a Style), and static factories for
 * that layout. The non-deprecated inflate and bind overloads forward to deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_vacation_v2. The setters are abstract and the getters only return the
 * protected fields, so a subclass must assign those fields for the getters to reflect a set value.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.R;
import com.ralderel.fragments.vacationsFragment.MyVacationsFragment;
import com.ralderel.model.Style;

/**
 * Abstract: a concrete subclass supplies the setter bodies and the view updates, and instances are
 * obtained through inflate or bind below.
 */
public abstract class FragmentVacationV2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addVacationButton;

  @NonNull
  public final CardView cvVacationSummary;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llMyVacation;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final RecyclerView rvVacations;

  @NonNull
  public final TextView tvDaysLeft;

  @NonNull
  public final TextView tvDaysLeftText;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHolidaysText;

  @NonNull
  public final TextView tvSizeValue;

  @NonNull
  public final TextView tvToPlaneValue;

  @NonNull
  public final TextView tvToSchedule;

  @NonNull
  public final TextView tvVacationButton;

  @Bindable
  protected MyVacationsFragment mMyVacationsFragmentV2;

  @Bindable
  protected Style mStyle;

  /**
   * Takes the fourteen views already found in the inflated hierarchy and keeps them in final
   * fields. _localFieldCount is handed to the superclass as the number of observable slots
   * available for change tracking.
   */
  protected FragmentVacationV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView addVacationButton, CardView cvVacationSummary, LinearLayout llBalance,
      LinearLayout llMyVacation, RelativeLayout llRoot, RecyclerView rvVacations,
      TextView tvDaysLeft, TextView tvDaysLeftText, TextView tvHistory, TextView tvHolidaysText,
      TextView tvSizeValue, TextView tvToPlaneValue, TextView tvToSchedule, TextView tvVacationButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addVacationButton = addVacationButton;
    this.cvVacationSummary = cvVacationSummary;
    this.llBalance = llBalance;
    this.llMyVacation = llMyVacation;
    this.llRoot = llRoot;
    this.rvVacations = rvVacations;
    this.tvDaysLeft = tvDaysLeft;
    this.tvDaysLeftText = tvDaysLeftText;
    this.tvHistory = tvHistory;
    this.tvHolidaysText = tvHolidaysText;
    this.tvSizeValue = tvSizeValue;
    this.tvToPlaneValue = tvToPlaneValue;
    this.tvToSchedule = tvToSchedule;
    this.tvVacationButton = tvVacationButton;
  }

  /**
   * The getter below reads mMyVacationsFragmentV2 directly, so an implementation must assign that
   * field, not just record a dirty state.
   */
  public abstract void setMyVacationsFragmentV2(@Nullable MyVacationsFragment myVacationsFragmentV2);

  @Nullable
  public MyVacationsFragment getMyVacationsFragmentV2() {
    return mMyVacationsFragmentV2;
  }

  /**
   * As with the fragment setter, the getter only sees the value if the implementation stores it in
   * mStyle.
   */
  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static FragmentVacationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless the application has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, root, attachToRoot, DataBindingComponent component)
   */
  @NonNull
  @Deprecated
  public static FragmentVacationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root is not yet added to it.
    return ViewDataBinding.<FragmentVacationV2Binding>inflateInternal(inflater, R.layout.fragment_vacation_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVacationV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, DataBindingComponent component)
   */
  @NonNull
  @Deprecated
  public static FragmentVacationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false yield a detached view without parent layout parameters. The caller
    // must add binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<FragmentVacationV2Binding>inflateInternal(inflater, R.layout.fragment_vacation_v2, null, false, component);
  }

  public static FragmentVacationV2Binding bind(@NonNull View view) {
    // Binds an existing view, such as one inflated without data binding, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, DataBindingComponent component)
   */
  @Deprecated
  public static FragmentVacationV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind works from the layout id. The cast fails with ClassCastException if the
    // resulting binding is of another class.
    return (FragmentVacationV2Binding)bind(component, view, R.layout.fragment_vacation_v2);
  }
}
