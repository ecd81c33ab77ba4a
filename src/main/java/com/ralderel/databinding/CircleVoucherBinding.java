/*
 * Declares the binding type for the circle_voucher layout. It gives direct access to the voucher
 * DonutProgress and the TextView beside it, and holds Style and Guest variables for binding
 * expressions. The inflate overloads and bind all go through ViewDataBinding with
 * R.layout.circle_voucher and return this type. Storing the variables and scheduling rebinds is
 * left to a concrete subclass.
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

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.ralderel.R;
import com.ralderel.model.Guest;
import com.ralderel.model.Style;

public abstract class CircleVoucherBinding extends ViewDataBinding {
  @NonNull
  public final DonutProgress donutProgressVoucher;

  @NonNull
  public final TextView donutProgressVoucherText;

  @Bindable
  protected Style mStyle;

  @Bindable
  protected Guest mGuest;

  /**
   * The view arguments are the views mapped out of the inflated layout, stored once, so the final
   * fields cannot later point elsewhere.
   */
  protected CircleVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DonutProgress donutProgressVoucher, TextView donutProgressVoucherText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.donutProgressVoucher = donutProgressVoucher;
    this.donutProgressVoucherText = donutProgressVoucherText;
  }

  /**
   * The getters only return the stored field; storing it and triggering a rebind are left to the
   * subclass's setter.
   */
  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  public abstract void setGuest(@Nullable Guest guest);

  @Nullable
  public Guest getGuest() {
    return mGuest;
  }

  @NonNull
  public static CircleVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only uses root for its layout
    // parameters.
    return ViewDataBinding.<CircleVoucherBinding>inflateInternal(inflater, R.layout.circle_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static CircleVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<CircleVoucherBinding>inflateInternal(inflater, R.layout.circle_voucher, null, false, component);
  }

  public static CircleVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was inflated elsewhere, matched by the circle_voucher layout id.
    return (CircleVoucherBinding)bind(component, view, R.layout.circle_voucher);
  }
}
