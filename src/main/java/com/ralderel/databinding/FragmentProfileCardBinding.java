/*
 * Declares the typed holder for the profile card layout. Each final field keeps one view of that
 * layout and is filled once by the constructor, and three bindable variables hold a style, a font
 * color and a background color, which the subclass stores and acts on. The inflate methods build
 * the fragment_profile_card layout through ViewDataBinding.inflateInternal, and the bind methods
 * wrap a view that already holds it. Callers change the variables through the abstract setters.
 * The getters only read the protected fields, so they return null until a setter has run.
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

public abstract class FragmentProfileCardBinding extends ViewDataBinding {
  /**
   * Current style. getStyle reads it back, and FragmentProfileCardBindingImpl uses it to pick the
   * text and background colors; it is null until setStyle runs.
   */
  @Bindable
  protected Style mStyle;

  @NonNull
  public final Barrier barrierContact;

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

  /**
   * A boxed Integer, so null can stand for no color given; getFontColor returns it unchanged.
   */
  @Bindable
  protected Integer mFontColor;

  @Bindable
  protected Integer mBackgroundColor;

  @NonNull
  public final RoundedImageView ivEmployee;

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
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEmployeeName;

  @NonNull
  public final TextView tvEmployeeProjectsText;

  @NonNull
  public final TextView tvEmployeeRole;

  @NonNull
  public final TextView tvHolidaysText;

  @NonNull
  public final TextView tvLocationsText;

  /**
   * Takes the views the subclass has already looked up and keeps each in a final field.
   * _localFieldCount tells ViewDataBinding how many observable slots to track. All view arguments
   * are positional, so two of the same type, such as the ConstraintLayouts or the six TextViews,
   * would be swapped without any compile error if the order changed.
   */
  protected FragmentProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierContact, ConstraintLayout clMail, ConstraintLayout clPhone,
      LinearLayout clSections, ConstraintLayout clSkype, ConstraintLayout clTeams,
      RoundedImageView ivEmployee, AppCompatImageView ivEmployeeMail,
      AppCompatImageView ivEmployeePhone, AppCompatImageView ivEmployeeSkype,
      AppCompatImageView ivEmployeeTeams, RecyclerView listLocations, RecyclerView listProjects,
      RecyclerView listVacations, RecyclerView rvUserFieldList, NestedScrollView scroll,
      TextView tvEdit, TextView tvEmployeeName, TextView tvEmployeeProjectsText,
      TextView tvEmployeeRole, TextView tvHolidaysText, TextView tvLocationsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierContact = barrierContact;
    this.clMail = clMail;
    this.clPhone = clPhone;
    this.clSections = clSections;
    this.clSkype = clSkype;
    this.clTeams = clTeams;
    this.ivEmployee = ivEmployee;
    this.ivEmployeeMail = ivEmployeeMail;
    this.ivEmployeePhone = ivEmployeePhone;
    this.ivEmployeeSkype = ivEmployeeSkype;
    this.ivEmployeeTeams = ivEmployeeTeams;
    this.listLocations = listLocations;
    this.listProjects = listProjects;
    this.listVacations = listVacations;
    this.rvUserFieldList = rvUserFieldList;
    this.scroll = scroll;
    this.tvEdit = tvEdit;
    this.tvEmployeeName = tvEmployeeName;
    this.tvEmployeeProjectsText = tvEmployeeProjectsText;
    this.tvEmployeeRole = tvEmployeeRole;
    this.tvHolidaysText = tvHolidaysText;
    this.tvLocationsText = tvLocationsText;
  }

  /**
   * The subclass implements this and also registers the style for change events and schedules a
   * rebind.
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
   * Uses the default binding component; when attachToRoot is true the inflated tree is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileCardBinding>inflateInternal(inflater, R.layout.fragment_profile_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileCardBinding>inflateInternal(inflater, R.layout.fragment_profile_card, null, false, component);
  }

  /**
   * Expects a view that was inflated from fragment_profile_card; the two-argument form casts the
   * result to this type.
   */
  public static FragmentProfileCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileCardBinding)bind(component, view, R.layout.fragment_profile_card);
  }
}
