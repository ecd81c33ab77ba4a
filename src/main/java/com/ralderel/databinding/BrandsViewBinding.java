/*
 * Binds the brands_view layout. A subclass hands its RecyclerView to the constructor, which keeps
 * it in a public final field, and only the subclass's abstract setter writes the Style variable's
 * protected field. The static inflate overloads create the view tree and the binding together,
 * while the bind overloads attach a binding to a view already inflated from the same layout.
 * Overloads without a component argument pass DataBindingUtil's default binding component.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class BrandsViewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, so callers reach the list through the binding without looking it
   * up by id.
   */
  @NonNull
  public final RecyclerView rvBrands;

  @Bindable
  protected Style mStyle;

  protected BrandsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBrands) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBrands = rvBrands;
  }

  /**
   * Each subclass decides how storing a new Style affects rebinding; getStyle returns whatever was
   * last stored, and null before the first call.
   */
  public abstract void setStyle(Style style);

  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static BrandsViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandsViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<BrandsViewBinding>inflateInternal(inflater, R.layout.brands_view, root, attachToRoot, component);
  }

  @NonNull
  public static BrandsViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandsViewBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<BrandsViewBinding>inflateInternal(inflater, R.layout.brands_view, null, false, component);
  }

  public static BrandsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrandsViewBinding bind(@NonNull View view, Object component) {
    return (BrandsViewBinding)bind(component, view, R.layout.brands_view);
  }
}
