/*
 * Typed view holder for the prize_list_tile_round_item layout. It keeps final references to seven
 * views of the tile and three bindable values: a Style, a font colour and a background colour. A
 * subclass supplies the setters for those values. Every static inflate and bind overload ends in a
 * ViewDataBinding helper with this layout's id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so callers obtain instances through these factories
 * rather than the protected constructor.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class PrizeListTileRoundItemBinding extends ViewDataBinding {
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

  @NonNull
  public final CardView view2;

  /**
   * Returned by getStyle; the subclass setter assigns it and later reads it when applying colours.
   */
  @Bindable
  protected Style mStyle;

  @Bindable
  protected Integer mFontColor;

  @Bindable
  protected Integer mBackgroundColor;

  /**
   * The views arrive already located by the subclass; _localFieldCount is the number of observable
   * values that subclass watches.
   */
  protected PrizeListTileRoundItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFavourite, ImageView ivGuid, LinearLayout llBase,
      TextView tvDescription, TextView tvName, TextView tvPoints, CardView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavourite = ivFavourite;
    this.ivGuid = ivGuid;
    this.llBase = llBase;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
    this.view2 = view2;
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
  public static PrizeListTileRoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null the inflated view is not attached to anything, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrizeListTileRoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrizeListTileRoundItemBinding>inflateInternal(inflater, R.layout.prize_list_tile_round_item, root, attachToRoot, component);
  }

  @NonNull
  public static PrizeListTileRoundItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrizeListTileRoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrizeListTileRoundItemBinding>inflateInternal(inflater, R.layout.prize_list_tile_round_item, null, false, component);
  }

  public static PrizeListTileRoundItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from prize_list_tile_round_item; the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrizeListTileRoundItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrizeListTileRoundItemBinding)bind(component, view, R.layout.prize_list_tile_round_item);
  }
}
