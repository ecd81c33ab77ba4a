/*
 * Declares the typed holder for the project details layout. Its final fields keep the logo image
 * and the main linear layout, and two bindable variables hold the style and a
 * ProjectDetailsFragment. The inflate methods build fragment_project_details through
 * ViewDataBinding.inflateInternal, the bind methods wrap an existing view of that layout, and the
 * subclass implements the setters.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.fragments.projectFragment.ProjectDetailsFragment;
import com.ralderel.model.Style;

public abstract class FragmentProjectDetailsBinding extends ViewDataBinding {
  @Bindable
  protected Style mStyle;

  /**
   * getProjectDetailsFragment returns null until setProjectDetailsFragment has run.
   */
  @Bindable
  protected ProjectDetailsFragment mProjectDetailsFragment;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout llMain;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; ivLogo and llMain must
   * come in this order.
   */
  protected FragmentProjectDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivLogo, LinearLayout llMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.llMain = llMain;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  public abstract void setProjectDetailsFragment(
      @Nullable ProjectDetailsFragment projectDetailsFragment);

  @Nullable
  public ProjectDetailsFragment getProjectDetailsFragment() {
    return mProjectDetailsFragment;
  }

  @NonNull
  public static FragmentProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that takes an explicit binding component; the three-argument form passes the
    // default one.
    return ViewDataBinding.<FragmentProjectDetailsBinding>inflateInternal(inflater, R.layout.fragment_project_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() to a container itself.
   */
  @NonNull
  public static FragmentProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectDetailsBinding>inflateInternal(inflater, R.layout.fragment_project_details, null, false, component);
  }

  public static FragmentProjectDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from fragment_project_details and casts the result to this type.
   */
  @Deprecated
  public static FragmentProjectDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProjectDetailsBinding)bind(component, view, R.layout.fragment_project_details);
  }
}
