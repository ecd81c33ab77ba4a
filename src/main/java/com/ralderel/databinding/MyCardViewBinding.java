/*
 * Exposes the my_card_view layout's QR code image and its RelativeLayout container, together with
 * one bindable Style. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.my_card_view, and the shorter ones supply DataBindingUtil's default component. bind
 * casts the binding of an already inflated view to this type. The subclass implements setStyle,
 * and getStyle returns the field that setter writes.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class MyCardViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final RelativeLayout rlContainer;

  @Bindable
  protected Style mStyle;

  /**
   * The two views are stored once in final fields, in the order the subclass passes them.
   */
  protected MyCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQrCode, RelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.rlContainer = rlContainer;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static MyCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyCardViewBinding>inflateInternal(inflater, R.layout.my_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static MyCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied.
    return ViewDataBinding.<MyCardViewBinding>inflateInternal(inflater, R.layout.my_card_view, null, false, component);
  }

  public static MyCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a my_card_view layout.
    return (MyCardViewBinding)bind(component, view, R.layout.my_card_view);
  }
}
