/*
 * Declares the binding type for the wide location item. It holds the container, logo and name
 * views as final fields and keeps the Location, Style and BrandFragment values with plain getters.
 * The setters are abstract, left to a subclass that records changes and schedules a rebind. The
 * static inflate and bind helpers attach it to item_location_layout_wide, either by inflating that
 * layout or by wrapping a view that is already inflated.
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
import com.ralderel.fragments.brandFragment.BrandFragment;
import com.ralderel.model.Location;
import com.ralderel.model.Style;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemLocationLayoutWideBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final RelativeLayout rvAccountPlace;

  @NonNull
  public final TextView tvLocationName;

  @Bindable
  protected BrandFragment mBrandFragment;

  @Bindable
  protected Location mLocation;

  @Bindable
  protected Style mStyle;

  /**
   * _localFieldCount is the number of observable slots the subclass registers values in; the three
   * views must come from the same inflated tree as _root.
   */
  protected ItemLocationLayoutWideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivLogo, RelativeLayout rvAccountPlace, TextView tvLocationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.rvAccountPlace = rvAccountPlace;
    this.tvLocationName = tvLocationName;
  }

  public abstract void setBrandFragment(@Nullable BrandFragment brandFragment);

  @Nullable
  public BrandFragment getBrandFragment() {
    return mBrandFragment;
  }

  public abstract void setLocation(@Nullable Location location);

  @Nullable
  public Location getLocation() {
    return mLocation;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  /**
   * The overloads without a component pass DataBindingUtil's default one, so every inflate path
   * ends in inflateInternal with the same layout id.
   */
  @NonNull
  public static ItemLocationLayoutWideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationLayoutWideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ItemLocationLayoutWideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_location_layout_wide, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemLocationLayoutWideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationLayoutWideBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // No parent and attachToRoot false, so the returned root view is not attached anywhere and the
    // caller must add it.
    return (ItemLocationLayoutWideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_location_layout_wide, null, false, bindingComponent);
  }

  public static ItemLocationLayoutWideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationLayoutWideBinding bind(@NonNull View view, Object bindingComponent) {
    // Binds a view tree already inflated from item_location_layout_wide and casts the result to
    // this type.
    return (ItemLocationLayoutWideBinding)bind(bindingComponent, view, R.layout.item_location_layout_wide);
  }
}
