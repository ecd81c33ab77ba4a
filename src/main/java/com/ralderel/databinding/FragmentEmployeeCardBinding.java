/*
 * Gives typed access to the views of the employee card layout and holds three bindable values: a
 * Style plus two nullable Integer colours. Its static inflate and bind methods pass the layout
 * resource to the data binding runtime, which builds the concrete subclass and hands the located
 * views to the constructor. The subclass supplies the abstract setters, so a caller inflates or
 * binds first, then sets the Style, and the subclass pushes that Style's colours into the views on
 * its next rebind.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.R;
import com.ralderel.model.Style;
import com.rishabhharit.roundedimageview.RoundedImageView;

/**
 * Every view field is final and set once in the constructor, so a binding stays tied to the one
 * view tree it was built for. The abstract setters leave all rebinding logic to the subclass.
 */
public abstract class FragmentEmployeeCardBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierContact;

  @NonNull
  public final ConstraintLayout clFav;

  @NonNull
  public final ConstraintLayout clMail;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final LinearLayout clSections;

  @NonNull
  public final ConstraintLayout clSkype;

  @NonNull
  public final ConstraintLayout clTeams;

  @NonNull
  public final RoundedImageView ivEmployee;

  @NonNull
  public final AppCompatImageView ivEmployeeFav;

  @NonNull
  public final AppCompatImageView ivEmployeeMail;

  @NonNull
  public final AppCompatImageView ivEmployeePhone;

  @NonNull
  public final AppCompatImageView ivEmployeeSkype;

  @NonNull
  public final AppCompatImageView ivEmployeeTeams;

  @NonNull
  public final RecyclerView listLocations;

  @NonNull
  public final RecyclerView listProjects;

  @NonNull
  public final RecyclerView listVacations;

  @NonNull
  public final RecyclerView rvUserFieldList;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvEmployeeName;

  @NonNull
  public final TextView tvEmployeeRole;

  @NonNull
  public final TextView tvHolidaysText;

  @NonNull
  public final TextView tvLocationsText;

  @NonNull
  public final TextView tvProjectsText;

  /**
   * Read back by getStyle and, in the subclass, by the rebind pass that colours the name, role and
   * section headings.
   */
  @Bindable
  protected Style mStyle;

  /**
   * Stored here and returned by getFontColor; only the subclass setter writes it.
   */
  @Bindable
  protected Integer mFontColor;

  /**
   * Stored here and returned by getBackgroundColor; the subclass setter writes it, and the view
   * tree's background colour is not taken from this field.
   */
  @Bindable
  protected Integer mBackgroundColor;

  /**
   * The views are passed in the order the subclass casts them from its bindings array, and each
   * must match the declared type or the subclass's cast fails first.
   */
  protected FragmentEmployeeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierContact, ConstraintLayout clFav, ConstraintLayout clMail,
      ConstraintLayout clPhone, LinearLayout clSections, ConstraintLayout clSkype,
      ConstraintLayout clTeams, RoundedImageView ivEmployee, AppCompatImageView ivEmployeeFav,
      AppCompatImageView ivEmployeeMail, AppCompatImageView ivEmployeePhone,
      AppCompatImageView ivEmployeeSkype, AppCompatImageView ivEmployeeTeams,
      RecyclerView listLocations, RecyclerView listProjects, RecyclerView listVacations,
      RecyclerView rvUserFieldList, NestedScrollView scroll, TextView tvEmployeeName,
      TextView tvEmployeeRole, TextView tvHolidaysText, TextView tvLocationsText,
      TextView tvProjectsText) {
    // The local field count passed up tells the runtime how many observable slots to keep for
    // change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierContact = barrierContact;
    this.clFav = clFav;
    this.clMail = clMail;
    this.clPhone = clPhone;
    this.clSections = clSections;
    this.clSkype = clSkype;
    this.clTeams = clTeams;
    this.ivEmployee = ivEmployee;
    this.ivEmployeeFav = ivEmployeeFav;
    this.ivEmployeeMail = ivEmployeeMail;
    this.ivEmployeePhone = ivEmployeePhone;
    this.ivEmployeeSkype = ivEmployeeSkype;
    this.ivEmployeeTeams = ivEmployeeTeams;
    this.listLocations = listLocations;
    this.listProjects = listProjects;
    this.listVacations = listVacations;
    this.rvUserFieldList = rvUserFieldList;
    this.scroll = scroll;
    this.tvEmployeeName = tvEmployeeName;
    this.tvEmployeeRole = tvEmployeeRole;
    this.tvHolidaysText = tvHolidaysText;
    this.tvLocationsText = tvLocationsText;
    this.tvProjectsText = tvProjectsText;
  }

  /**
   * Implementations are expected to record the style and schedule a rebind so the colours reach
   * the views.
   */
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

  /**
   * Uses the default binding component, which is null unless the app installed one through
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentEmployeeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. When it is false, root only
   * supplies layout parameters, and a null root leaves the layout parameters unset.
   */
  @NonNull
  @Deprecated
  public static FragmentEmployeeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes the runtime's result come back as this binding type without
    // a cast.
    return ViewDataBinding.<FragmentEmployeeCardBinding>inflateInternal(inflater, R.layout.fragment_employee_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until a caller adds it to
   * a container.
   */
  @NonNull
  public static FragmentEmployeeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, the same as the three-argument overload called
    // with a null root.
    return ViewDataBinding.<FragmentEmployeeCardBinding>inflateInternal(inflater, R.layout.fragment_employee_card, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout, for example by a fragment. Binding a
   * view from a different layout fails in the runtime.
   */
  public static FragmentEmployeeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmployeeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime checks the view against the fragment_employee_card layout id and returns the
    // existing binding if one is already attached to the view.
    return (FragmentEmployeeCardBinding)bind(component, view, R.layout.fragment_employee_card);
  }
}
