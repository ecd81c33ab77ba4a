/*
 * Declares the typed binding for the prize_list_tile_item_fragment layout: six non-null views
 * fixed at construction and three bindable variables. The variables are a Style and two nullable
 * Integer colours, each read through a getter and written through an abstract setter. The static
 * inflate overloads load that layout via ViewDataBinding.inflateInternal, and bind attaches to a
 * view already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated forms, so each factory has one underlying path.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class PrizeListTileItemFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFavourite;

  @NonNull
  public final ImageView ivGuid;

  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoints;

  @Bindable
  protected Style mStyle;

  /**
   * Boxed so that null can stand for no colour; getFontColor returns whatever the setter last
   * stored.
   */
  @Bindable
  protected Integer mFontColor;

  /**
   * Has the same nullable contract as mFontColor: getBackgroundColor reads it and
   * setBackgroundColor writes it.
   */
  @Bindable
  protected Integer mBackgroundColor;

  /**
   * _localFieldCount goes straight to ViewDataBinding to size its observer table. The views must
   * already be resolved, since the fields are final.
   */
  protected PrizeListTileItemFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivFavourite, ImageView ivGuid, LinearLayout llBase,
      TextView tvDescription, TextView tvName, TextView tvPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavourite = ivFavourite;
    this.ivGuid = ivGuid;
    this.llBase = llBase;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  public abstract void setFontColor(@Nullable Integer fontColor);

  @Nullable
  public Integer getFontColor() {
    return mFontColor;
  }

  public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

  @Nullable
  public Integer getBackgroundColor() {
    return mBackgroundColor;
  }

  @NonNull
  public static PrizeListTileItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrizeListTileItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root, or root only lends it layout
    // parameters.
    return ViewDataBinding.<PrizeListTileItemFragmentBinding>inflateInternal(inflater, R.layout.prize_list_tile_item_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PrizeListTileItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrizeListTileItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached, with no parent layout parameters.
    return ViewDataBinding.<PrizeListTileItemFragmentBinding>inflateInternal(inflater, R.layout.prize_list_tile_item_fragment, null, false, component);
  }

  public static PrizeListTileItemFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrizeListTileItemFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the library builds for the view, and the cast assumes it
    // is this type.
    return (PrizeListTileItemFragmentBinding)bind(component, view, R.layout.prize_list_tile_item_fragment);
  }
}
