/*
 * Declares the place-name text view and the bindable Location and ItemLocationViewModel fields for
 * the item_place_map layout, plus the factories that inflate or bind it. Every inflate overload
 * ends in inflateInternal with R.layout.item_place_map, using DataBindingUtil's default component
 * when none is given. bind wraps a view that was already inflated from that layout. setLocation
 * and setClick are left to the implementing class, which fills the fields that the getters read.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.fragments.mapFragment.adapters.ItemLocationViewModel;
import com.ralderel.model.Location;

public abstract class ItemPlaceMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMapPlaceName;

  @Bindable
  protected Location mLocation;

  @Bindable
  protected ItemLocationViewModel mClick;

  /**
   * Stores the located view as a final field; _localFieldCount tells ViewDataBinding how many
   * observable slots to keep.
   */
  protected ItemPlaceMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMapPlaceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMapPlaceName = tvMapPlaceName;
  }

  public abstract void setLocation(@Nullable Location location);

  @Nullable
  public Location getLocation() {
    return mLocation;
  }

  public abstract void setClick(@Nullable ItemLocationViewModel click);

  @Nullable
  public ItemLocationViewModel getClick() {
    return mClick;
  }

  @NonNull
  public static ItemPlaceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component argument, DataBindingUtil's default component is used; attachToRoot true
    // adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemPlaceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemPlaceMapBinding>inflateInternal(inflater, R.layout.item_place_map, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemPlaceMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemPlaceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false mean the view comes back detached.
    return ViewDataBinding.<ItemPlaceMapBinding>inflateInternal(inflater, R.layout.item_place_map, null, false, bindingComponent);
  }

  public static ItemPlaceMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemPlaceMapBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells bind which binding to build; the result is cast to this type.
    return (ItemPlaceMapBinding)bind(bindingComponent, view, R.layout.item_place_map);
  }
}
