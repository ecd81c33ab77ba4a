/*
 * Typed holder for the projects_section layout, exposing its RecyclerView and one bindable Style
 * variable. A subclass passes the RecyclerView to the protected constructor and implements
 * setStyle, while getStyle reads the protected field. The static factories inflate or bind
 * projects_section and use DataBindingUtil's default component when none is given.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class ProjectsSectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProjects;

  @Bindable
  protected Style mStyle;

  /**
   * Only rvProjects is exposed; the root view is not stored in a field here.
   */
  protected ProjectsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvProjects) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProjects = rvProjects;
  }

  public abstract void setStyle(@Nullable Style style);

  /**
   * Null until the subclass setter has stored a Style.
   */
  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ProjectsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProjectsSectionBinding>inflateInternal(inflater, R.layout.projects_section, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches the result.
   */
  @NonNull
  @Deprecated
  public static ProjectsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProjectsSectionBinding>inflateInternal(inflater, R.layout.projects_section, null, false, component);
  }

  public static ProjectsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the ViewDataBinding that bind returns; the view must come from
   * projects_section.
   */
  @Deprecated
  public static ProjectsSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProjectsSectionBinding)bind(component, view, R.layout.projects_section);
  }
}
