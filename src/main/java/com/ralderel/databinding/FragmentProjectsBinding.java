/*
 * Declares the typed view handle for the projects screen layout. The search bar views and the
 * project list are exposed as final fields. Two bindable variables, a ProjectsFragment and a
 * Style, are held in protected fields; the concrete subclass writes them and decides what each
 * change triggers. Every static inflate and bind factory resolves to the fragment_projects layout
 * through ViewDataBinding, and the shorter overloads fill in DataBindingUtil's default component.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.R;
import com.ralderel.fragments.projectFragment.ProjectsFragment;
import com.ralderel.model.Style;

public abstract class FragmentProjectsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivRemoveText;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RecyclerView rvProjects;

  @Bindable
  protected ProjectsFragment mAllProjectsFragment;

  @Bindable
  protected Style mStyle;

  /**
   * Stores views that the subclass has already located in the inflated hierarchy. _localFieldCount
   * tells the superclass how many observable slots to reserve for change listeners.
   */
  protected FragmentProjectsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearch, AppCompatEditText etSearch, AppCompatImageView ivRemoveText,
      AppCompatImageView ivSearch, RecyclerView rvProjects) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.ivRemoveText = ivRemoveText;
    this.ivSearch = ivSearch;
    this.rvProjects = rvProjects;
  }

  /**
   * Abstract, so the concrete binding decides whether storing the fragment schedules a rebind. The
   * getter below only reads the field that this setter writes.
   */
  public abstract void setAllProjectsFragment(@Nullable ProjectsFragment allProjectsFragment);

  @Nullable
  public ProjectsFragment getAllProjectsFragment() {
    return mAllProjectsFragment;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  /**
   * Inflates fragment_projects with the default binding component. When attachToRoot is false, the
   * root ViewGroup only supplies layout parameters and the new hierarchy is not added to it.
   */
  @NonNull
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectsBinding>inflateInternal(inflater, R.layout.fragment_projects, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectsBinding>inflateInternal(inflater, R.layout.fragment_projects, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_projects. The cast in the two-argument
   * overload relies on the view coming from that layout.
   */
  public static FragmentProjectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProjectsBinding)bind(component, view, R.layout.fragment_projects);
  }
}
