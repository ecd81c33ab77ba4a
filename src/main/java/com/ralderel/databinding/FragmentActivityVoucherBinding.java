/*
 * Declares the typed view handle for fragment_activity_voucher. It has five TextView fields set
 * once in the constructor and two bindable variables, a Voucher and a Style, each stored by an
 * abstract setter in the subclass and read back by its getter. The inflate and bind overloads
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind for
 * R.layout.fragment_activity_voucher. The forms without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.ralderel.model.Style;
import com.ralderel.model.Voucher;

public abstract class FragmentActivityVoucherBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvVoucherName;

  /**
   * getVoucher returns this unchanged; it is independent of mStyle, so either may be null while
   * the other is set.
   */
  @Bindable
  protected Voucher mVoucher;

  @Bindable
  protected Style mStyle;

  /**
   * Stores the already resolved views unchanged; _localFieldCount sizes the observer slots
   * available to the subclass.
   */
  protected FragmentActivityVoucherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDate, TextView tvDescription, TextView tvDiscount,
      TextView tvValue, TextView tvVoucherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvDiscount = tvDiscount;
    this.tvValue = tvValue;
    this.tvVoucherName = tvVoucherName;
  }

  /**
   * Implementations store the value in mVoucher, which is the only thing getVoucher reads.
   */
  public abstract void setVoucher(@Nullable Voucher voucher);

  @Nullable
  public Voucher getVoucher() {
    return mVoucher;
  }

  /**
   * Implementations store the value in mStyle for getStyle to return.
   */
  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static FragmentActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated overload that performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static FragmentActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityVoucherBinding>inflateInternal(inflater, R.layout.fragment_activity_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static FragmentActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches: the parent is null and attachToRoot is false, so the caller places the
    // returned root view.
    return ViewDataBinding.<FragmentActivityVoucherBinding>inflateInternal(inflater, R.layout.fragment_activity_voucher, null, false, component);
  }

  @NonNull
  public static FragmentActivityVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static FragmentActivityVoucherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Ties a binding to a view tree already inflated from fragment_activity_voucher.
    return (FragmentActivityVoucherBinding)bind(component, view, R.layout.fragment_activity_voucher);
  }
}
