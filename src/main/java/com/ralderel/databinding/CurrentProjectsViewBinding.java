/*
 * Declares the abstract binding for the current-projects layout: it exposes the layout's
 * RecyclerView, holds the bindable Style, and offers static factories that either inflate that
 * layout or wrap a view that is already inflated. The inflate and bind overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * call the library with the layout resource. A subclass decides what setStyle does with the style.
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

public abstract class CurrentProjectsViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLocations;

  @Bindable
  protected Style mStyle;

  protected CurrentProjectsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLocations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLocations = rvLocations;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static CurrentProjectsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrentProjectsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CurrentProjectsViewBinding>inflateInternal(inflater, R.layout.current_projects_view, root, attachToRoot, component);
  }

  @NonNull
  public static CurrentProjectsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrentProjectsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<CurrentProjectsViewBinding>inflateInternal(inflater, R.layout.current_projects_view, null, false, component);
  }

  public static CurrentProjectsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurrentProjectsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a current_projects_view layout for this cast to succeed.
    return (CurrentProjectsViewBinding)bind(component, view, R.layout.current_projects_view);
  }
}
