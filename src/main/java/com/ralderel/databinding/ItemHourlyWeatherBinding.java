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

/**
 * This class holds all bindings for the layout item_hourly_weather.xml
 */
public abstract class ItemHourlyWeatherBinding extends ViewDataBinding {
  /**
   * The weather icon.
   */
  public final androidx.appcompat.widget.AppCompatImageView ivWeatherIcon;

  /**
   * The root ConstraintLayout.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout llBase;

  /**
   * The TextView showing the hour.
   */
  public final TextView tvHour;

  /**
   * The TextView showing the temperature.
   */
  public final TextView tvTemp;

  /**
   * Arguments arrive in this parameter order, which the implementing class must keep when it
   * passes its bindings slots.
   */
  protected ItemHourlyWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivWeatherIcon,
      androidx.constraintlayout.widget.ConstraintLayout llBase, TextView tvHour, TextView tvTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWeatherIcon = ivWeatherIcon;
    this.llBase = llBase;
    this.tvHour = tvHour;
    this.tvTemp = tvTemp;
  }

  /**
   * Sets variable 'style'.
   *
   * @param style
   */
  public abstract void setStyle(@Nullable com.ralderel.model.Style style);

  /**
   * Gets variable 'style' or {@code null} if it was not set.
   *
   * @return style variable
   */
  @Nullable
  public com.ralderel.model.Style getStyle() {
    // Returns the last value given to setStyle, or null if it was never set.
    return mStyle;
  }

  @Bindable
  @Nullable
  protected com.ralderel.model.Style mStyle;

  /**
   * Get variable 'fontColor'
   *
   * @return the fontColor variable
   */
  @Nullable
  public Integer getFontColor() {
    // Returns null until setFontColor is called.
    return mFontColor;
  }

  /**
   * Set variable 'fontColor'
   *
   * @param fontColor the new value of the variable
   */
  public abstract void setFontColor(Integer fontColor);

  /**
   * The implementing class stores this value without marking anything dirty, so changing it alone
   * never recolors views.
   */
  @Bindable
  @Nullable
  protected Integer mFontColor;

  /**
   * Get variable 'backgroundColor'
   *
   * @return the backgroundColor variable
   */
  @Nullable
  public Integer getBackgroundColor() {
    // Returns null until setBackgroundColor is called.
    return mBackgroundColor;
  }

  /**
   * Set variable 'backgroundColor'
   *
   * @param backgroundColor the new value of the variable
   */
  public abstract void setBackgroundColor(Integer backgroundColor);

  /**
   * Stored without a rebind in the implementation, like fontColor.
   */
  @Bindable
  @Nullable
  protected Integer mBackgroundColor;

  /**
   * Inflates the layout with the passed inflater and optional parent.
   *
   * @param inflater the layout inflater responsible for inflating the layout
   * @param parent the optional parent root
   * @param attachToParent attach the inflated root to the parent
   *
   * @return the bound element
   */
  @NonNull
  public static ItemHourlyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the passed inflater and optional parent.
   *
   * @param inflater the layout inflater responsible for inflating the layout
   * @param parent the optional parent root
   * @param attachToParent attach the inflated root to the parent
   * @param component the component which is used as dataBindingComponent
   *
   * @return the bound element
   */
  @NonNull
  @Deprecated
  public static ItemHourlyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params for the root even when attachToParent is false.
    return ViewDataBinding.<ItemHourlyWeatherBinding>inflateInternal(inflater, R.layout.item_hourly_weather, parent, attachToParent, component);
  }

  /**
   * Inflates the layout with the passed inflater.
   *
   * @param inflater the layout inflater responsible for inflating the layout
   *
   * @return the bound element
   */
  @NonNull
  public static ItemHourlyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the passed inflater.
   *
   * @param inflater the layout inflater responsible for inflating the layout
   * @param component the component which is used as dataBindingComponent
   *
   * @return the bound element
   */
  @NonNull
  @Deprecated
  public static ItemHourlyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against any container.
    return ViewDataBinding.<ItemHourlyWeatherBinding>inflateInternal(inflater, R.layout.item_hourly_weather, null, false, component);
  }

  /**
   * Binds the layout with the passed root View.
   *
   * @param view the root view which shall be bound
   *
   * @return the bound element
   */
  @NonNull
  public static ItemHourlyWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the layout with the passed root View.
   *
   * @param view the root view which shall be bound
   * @param component the component which is used as dataBindingComponent
   *
   * @return the bound element
   */
  @NonNull
  @Deprecated
  public static ItemHourlyWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_hourly_weather.
    return (ItemHourlyWeatherBinding)bind(component, view, R.layout.item_hourly_weather);
  }
}
