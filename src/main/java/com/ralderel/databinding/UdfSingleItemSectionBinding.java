/*
 * Exposes the one image of the single-item UDF section and the ways to obtain it. inflate builds
 * udf_single_item_section, and bind wraps a view that is already inflated. Calls without a binding
 * component pass DataBindingUtil.getDefaultComponent(), so every path reaches ViewDataBinding with
 * the same layout id.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;

/**
 * Binding for R.layout.udf_single_item_section, the body of the single UDF item section: the
 * image ivUdfSingleItem. The layout declares no variables.
 */
public abstract class UdfSingleItemSectionBinding extends ViewDataBinding {
  /**
   * Final, so the image reference set by the constructor cannot be replaced; callers change the
   * image on the view itself.
   */
  @NonNull
  public final ImageView ivUdfSingleItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observed fields the
   * subclass can register.
   */
  protected UdfSingleItemSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUdfSingleItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUdfSingleItem = ivUdfSingleItem;
  }

  @NonNull
  public static UdfSingleItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UdfSingleItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the section is added to root; either way, a non-null root
    // supplies the layout parameters.
    return ViewDataBinding.<UdfSingleItemSectionBinding>inflateInternal(inflater, R.layout.udf_single_item_section, root, attachToRoot, component);
  }

  @NonNull
  public static UdfSingleItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UdfSingleItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns a detached section whose root takes no layout parameters from a
    // parent.
    return ViewDataBinding.<UdfSingleItemSectionBinding>inflateInternal(inflater, R.layout.udf_single_item_section, null, false, component);
  }

  /**
   * The view must be the root of an inflated udf_single_item_section layout.
   */
  public static UdfSingleItemSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UdfSingleItemSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being a udf_single_item_section root.
    return (UdfSingleItemSectionBinding)bind(component, view, R.layout.udf_single_item_section);
  }
}
