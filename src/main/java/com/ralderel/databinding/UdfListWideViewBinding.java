/*
 * Wraps the body of the wide UDF list section and gives callers its RecyclerView rvUdfListWide.
 * Each inflate overload resolves udf_list_wide_view through ViewDataBinding.inflateInternal, and
 * bind wraps a view that is already inflated. A missing binding component is filled with
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.R;

/**
 * Binding for R.layout.udf_list_wide_view, the body of the wide UDF list section: the list
 * rvUdfListWide. The layout declares no variables.
 */
public abstract class UdfListWideViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvUdfListWide;

  /**
   * UdfListWideViewBindingImpl passes 0 observed fields and the RecyclerView it mapped by id to
   * slot 1.
   */
  protected UdfListWideViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvUdfListWide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUdfListWide = rvUdfListWide;
  }

  @NonNull
  public static UdfListWideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UdfListWideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UdfListWideViewBinding>inflateInternal(inflater, R.layout.udf_list_wide_view, root, attachToRoot, component);
  }

  @NonNull
  public static UdfListWideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UdfListWideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the body comes back detached and without layout
    // parameters from a parent.
    return ViewDataBinding.<UdfListWideViewBinding>inflateInternal(inflater, R.layout.udf_list_wide_view, null, false, component);
  }

  /**
   * The view must be the root of an inflated udf_list_wide_view layout.
   */
  public static UdfListWideViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UdfListWideViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being a udf_list_wide_view root.
    return (UdfListWideViewBinding)bind(component, view, R.layout.udf_list_wide_view);
  }
}
