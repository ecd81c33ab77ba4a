/*
 * Declares the view handles and bindable variables of the daily weather item layout, plus the
 * static inflate and bind entry points that produce its binding. The four final view fields are
 * set once by the constructor from views a subclass has already located. The three @Bindable
 * fields hold the current style, font color and background color, and each has an abstract setter
 * that a subclass supplies. Every inflate and bind route ends at R.layout.item_daily_weather, and
 * the overloads without a component pass DataBindingUtil's default component.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class ItemDailyWeatherBinding extends ViewDataBinding {
  @NonNull public final AppCompatImageView ivWeatherIcon;

  @NonNull public final ConstraintLayout llBase;

  @NonNull public final TextView tvDay;

  @NonNull public final TextView tvTemp;

  /**
   * Holds the current style for the subclass's binding pass to read; it is assigned through
   * setStyle.
   */
  @Bindable
  protected Style mStyle;

  @Bindable
  protected Integer mFontColor;

  @Bindable
  protected Integer mBackgroundColor;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register
   * listeners for.
   */
  protected ItemDailyWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivWeatherIcon, ConstraintLayout llBase, TextView tvDay, TextView tvTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWeatherIcon = ivWeatherIcon;
    this.llBase = llBase;
    this.tvDay = tvDay;
    this.tvTemp = tvTemp;
  }

  /**
   * Left abstract so the concrete binding decides which dirty bits a new value sets.
   */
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
  public static ItemDailyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent, attaching it only when attachToRoot is true, and
    // returns the binding built for the inflated root.
    return ViewDataBinding.<ItemDailyWeatherBinding>inflateInternal(inflater, R.layout.item_daily_weather, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDailyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so layout params that would come from a
    // parent are not applied to the root.
    return ViewDataBinding.<ItemDailyWeatherBinding>inflateInternal(inflater, R.layout.item_daily_weather, null, false, component);
  }

  public static ItemDailyWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDailyWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for a view that is already inflated; the cast holds only when the view came
    // from item_daily_weather.
    return (ItemDailyWeatherBinding)bind(component, view, R.layout.item_daily_weather);
  }
}
