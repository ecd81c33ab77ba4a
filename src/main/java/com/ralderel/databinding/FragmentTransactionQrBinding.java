/*
 * Typed access to the fragment_transaction_qr layout's two image views, its root RelativeLayout
 * and a tip TextView, along with a bindable Style whose setter a subclass provides. Each static
 * factory resolves to an overload that hands the fragment_transaction_qr layout id and a binding
 * component to the library's inflateInternal or bind; the shorter overloads pass the default
 * component.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.model.Style;

public abstract class FragmentTransactionQrBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final RelativeLayout rlVoucherListRoot;

  @NonNull
  public final TextView tvQrTip;

  /**
   * Style last given to setStyle, returned as is by getStyle; null until set.
   */
  @Bindable
  protected Style mStyle;

  protected FragmentTransactionQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBackground, AppCompatImageView ivQrCode,
      RelativeLayout rlVoucherListRoot, TextView tvQrTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivQrCode = ivQrCode;
    this.rlVoucherListRoot = rlVoucherListRoot;
    this.tvQrTip = tvQrTip;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the view stays detached.
   */
  @NonNull
  public static FragmentTransactionQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionQrBinding>inflateInternal(inflater, com.ralderel.R.layout.fragment_transaction_qr, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the view is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentTransactionQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionQrBinding>inflateInternal(inflater, com.ralderel.R.layout.fragment_transaction_qr, null, false, component);
  }

  public static FragmentTransactionQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view comes from fragment_transaction_qr; this overload takes an explicit
   * component.
   */
  @Deprecated
  public static FragmentTransactionQrBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTransactionQrBinding)bind(component, view, com.ralderel.R.layout.fragment_transaction_qr);
  }
}
