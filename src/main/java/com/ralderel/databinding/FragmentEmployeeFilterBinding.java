/*
 * Gives typed access to the views of the employee filter layout and holds one bindable Style. The
 * static inflate and bind methods pass the fragment_employee_filter resource to the data binding
 * runtime, which builds the concrete subclass and gives the located views to the constructor. A
 * caller inflates or binds, then calls setStyle, and the subclass applies that style to the views.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.R;
import com.ralderel.compontent.CustomButton;
import com.ralderel.model.Style;

/**
 * Each row pairs a label, a selection icon and a View in the fields below. The progress bar and
 * list sit beside those rows, and the apply button is a custom button type from the app's own
 * components.
 */
public abstract class FragmentEmployeeFilterBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btApply;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView ivSelectHoliday;

  @NonNull
  public final AppCompatImageView ivSelectLocation;

  @NonNull
  public final AppCompatImageView ivSelectProject;

  @NonNull
  public final AppCompatImageView ivSelectRole;

  @NonNull
  public final ProgressBar pbHoliday;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView tvHoliday;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final View vHoliday;

  @NonNull
  public final View vLocation;

  @NonNull
  public final View vProject;

  @NonNull
  public final View vRole;

  /**
   * Returned as is by getStyle. Only the subclass's setStyle writes it.
   */
  @Bindable
  protected Style mStyle;

  /**
   * The views arrive in the order the subclass casts them from its bindings array, and each must
   * already have the declared type.
   */
  protected FragmentEmployeeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btApply, ConstraintLayout clMain, AppCompatImageView ivSelectHoliday,
      AppCompatImageView ivSelectLocation, AppCompatImageView ivSelectProject,
      AppCompatImageView ivSelectRole, ProgressBar pbHoliday, RecyclerView rvFilter,
      TextView tvHoliday, TextView tvLocation, TextView tvProject, TextView tvRole, View vHoliday,
      View vLocation, View vProject, View vRole) {
    // The local field count tells the runtime how many observable slots the subclass will register
    // listeners in.
    super(_bindingComponent, _root, _localFieldCount);
    this.btApply = btApply;
    this.clMain = clMain;
    this.ivSelectHoliday = ivSelectHoliday;
    this.ivSelectLocation = ivSelectLocation;
    this.ivSelectProject = ivSelectProject;
    this.ivSelectRole = ivSelectRole;
    this.pbHoliday = pbHoliday;
    this.rvFilter = rvFilter;
    this.tvHoliday = tvHoliday;
    this.tvLocation = tvLocation;
    this.tvProject = tvProject;
    this.tvRole = tvRole;
    this.vHoliday = vHoliday;
    this.vLocation = vLocation;
    this.vProject = vProject;
    this.vRole = vRole;
  }

  /**
   * Implementations record the style and request a rebind so its colours reach the views.
   */
  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  /**
   * Uses the default binding component, which is null unless the app installed one through
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentEmployeeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentEmployeeFilterBinding>inflateInternal(inflater, R.layout.fragment_employee_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmployeeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view has no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false for attach matches the three-argument overload called with a
    // null root.
    return ViewDataBinding.<FragmentEmployeeFilterBinding>inflateInternal(inflater, R.layout.fragment_employee_filter, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, for example the view a fragment
   * created.
   */
  public static FragmentEmployeeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmployeeFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime checks the view against the fragment_employee_filter layout id, and an existing
    // binding on the view is returned rather than a new one.
    return (FragmentEmployeeFilterBinding)bind(component, view, R.layout.fragment_employee_filter);
  }
}
