/*
 * Declares typed handles to the views of the fragment_vacation_add layout, two bindable variables
 * (a MyVacationsAddFragment and a Style), and static factories that inflate or bind that layout.
 * Each non-deprecated factory forwards to its deprecated overload, passing
 * DataBindingUtil.getDefaultComponent(). Those overloads call ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_vacation_add. The setters are abstract, so a subclass must store the
 * value and schedule rebinding. The getters only return the stored fields.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.compontent.CustomButton;
import com.ralderel.fragments.vacationsFragment.MyVacationsAddFragment;
import com.ralderel.model.Style;

/**
 * Abstract: a concrete subclass supplies the setter bodies and the view updates, and callers
 * obtain instances through inflate or bind below.
 */
public abstract class FragmentVacationAddBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btSubmit;

  @NonNull
  public final EditText etDaysCount;

  @NonNull
  public final EditText etEnd;

  @NonNull
  public final EditText etStart;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout llAddVacation;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final Spinner spinnerType;

  @Bindable
  protected MyVacationsAddFragment mVacationAddFragment;

  @Bindable
  protected Style mStyle;

  /**
   * Receives views that were already located in the inflated hierarchy and keeps them in final
   * fields. _localFieldCount tells the superclass how many observable objects may be registered
   * for change tracking.
   */
  protected FragmentVacationAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btSubmit, EditText etDaysCount, EditText etEnd, EditText etStart,
      ImageView ivBackground, LinearLayout llAddVacation, RelativeLayout llRoot,
      Spinner spinnerType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.etDaysCount = etDaysCount;
    this.etEnd = etEnd;
    this.etStart = etStart;
    this.ivBackground = ivBackground;
    this.llAddVacation = llAddVacation;
    this.llRoot = llRoot;
    this.spinnerType = spinnerType;
  }

  /**
   * The getter below returns mVacationAddFragment directly, so an implementation must assign that
   * field for the getter to report the value.
   */
  public abstract void setVacationAddFragment(@Nullable MyVacationsAddFragment vacationAddFragment);

  @Nullable
  public MyVacationsAddFragment getVacationAddFragment() {
    return mVacationAddFragment;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static FragmentVacationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, root, attachToRoot, DataBindingComponent component)
   */
  @NonNull
  @Deprecated
  public static FragmentVacationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentVacationAddBinding>inflateInternal(inflater, R.layout.fragment_vacation_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVacationAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, DataBindingComponent component)
   */
  @NonNull
  @Deprecated
  public static FragmentVacationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is created detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentVacationAddBinding>inflateInternal(inflater, R.layout.fragment_vacation_add, null, false, component);
  }

  public static FragmentVacationAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, DataBindingComponent component)
   */
  @Deprecated
  public static FragmentVacationAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a ViewDataBinding for the layout id. The cast throws
    // ClassCastException if the view yields a binding of another class.
    return (FragmentVacationAddBinding)bind(component, view, R.layout.fragment_vacation_add);
  }
}
