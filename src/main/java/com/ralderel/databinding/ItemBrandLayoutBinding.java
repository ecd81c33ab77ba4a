/*
 * Declares the typed views and the bindable Brand and Style for the brand-card layout, plus static
 * factories that inflate R.layout.item_brand_layout or bind an existing view to it. The subclass
 * supplies both setters and writes the protected fields that the getters return.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Brand;
import com.ralderel.model.Style;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemBrandLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final RelativeLayout rvBrand;

  @NonNull
  public final TextView tvBrandName;

  /**
   * Written by the subclass's setBrand and read back by getBrand.
   */
  @Bindable
  protected Brand mBrand;

  @Bindable
  protected Style mStyle;

  /**
   * The views are located by the subclass and handed in already typed.
   */
  protected ItemBrandLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivLogo, RelativeLayout rvBrand, TextView tvBrandName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.rvBrand = rvBrand;
    this.tvBrandName = tvBrandName;
  }

  public abstract void setBrand(@Nullable Brand brand);

  @Nullable
  public Brand getBrand() {
    return mBrand;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  /**
   * Delegates to the deprecated overload with the default binding component.
   */
  @NonNull
  public static ItemBrandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemBrandLayoutBinding>inflateInternal(inflater, R.layout.item_brand_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemBrandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached view that the caller must add
    // itself.
    return ViewDataBinding.<ItemBrandLayoutBinding>inflateInternal(inflater, R.layout.item_brand_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ItemBrandLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_brand_layout.
    return (ItemBrandLayoutBinding)bind(bindingComponent, view, R.layout.item_brand_layout);
  }
}
