/*
 * Binds the circle_redeem layout, exposing its ImageView and three TextViews as public final
 * fields fixed at construction. The Style and Guest variables sit in protected fields that only
 * the subclass's abstract setters write; the getters read them back and return null until set. The
 * static inflate overloads build the view tree and the binding from circle_redeem, and bind wraps
 * a view already inflated from it. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Guest;
import com.ralderel.model.Style;

public abstract class CircleRedeemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final TextView redeemCurrency;

  @NonNull
  public final TextView redeemStatusText;

  @NonNull
  public final TextView tvToSpend;

  @Bindable
  protected Style mStyle;

  @Bindable
  protected Guest mGuest;

  /**
   * Three TextView parameters share a type, so the subclass must keep this order; the compiler
   * would accept them swapped and wire the wrong view to each field.
   */
  protected CircleRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCircle, TextView redeemCurrency, TextView redeemStatusText, TextView tvToSpend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircle = ivCircle;
    this.redeemCurrency = redeemCurrency;
    this.redeemStatusText = redeemStatusText;
    this.tvToSpend = tvToSpend;
  }

  public abstract void setStyle(Style style);

  public abstract void setGuest(Guest guest);

  public Style getStyle() {
    return mStyle;
  }

  public Guest getGuest() {
    return mGuest;
  }

  @NonNull
  public static CircleRedeemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleRedeemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<CircleRedeemBinding>inflateInternal(inflater, R.layout.circle_redeem, root, attachToRoot, component);
  }

  @NonNull
  public static CircleRedeemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleRedeemBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and attachment off, the inflated root comes back detached for the caller to
    // add.
    return ViewDataBinding.<CircleRedeemBinding>inflateInternal(inflater, R.layout.circle_redeem, null, false, component);
  }

  public static CircleRedeemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleRedeemBinding bind(@NonNull View view, Object component) {
    return (CircleRedeemBinding)bind(component, view, R.layout.circle_redeem);
  }
}
