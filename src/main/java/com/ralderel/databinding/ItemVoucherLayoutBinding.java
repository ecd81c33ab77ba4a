/*
 * Holds the typed views and two bindable variables, a voucher and a style, for the
 * item_voucher_layout layout. It also provides static factories that inflate that layout or bind a
 * view already inflated from it. Subclasses supply setVoucher and setStyle. The getters just
 * return whatever those setters last stored in mVoucher and mStyle, which is null before any set.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;
import com.ralderel.model.Voucher;

public abstract class ItemVoucherLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final LinearLayout llMainVoucher;

  @NonNull
  public final RelativeLayout rlVoucher;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvVoucherName;

  @Bindable
  protected Voucher mVoucher;

  @Bindable
  protected Style mStyle;

  /**
   * The view references are final and set once here; _localFieldCount tells the base class how
   * many observable fields the subclass will register.
   */
  protected ItemVoucherLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActivity, LinearLayout llMainVoucher, RelativeLayout rlVoucher, TextView tvDate,
      TextView tvDiscount, TextView tvValue, TextView tvVoucherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivity = ivActivity;
    this.llMainVoucher = llMainVoucher;
    this.rlVoucher = rlVoucher;
    this.tvDate = tvDate;
    this.tvDiscount = tvDiscount;
    this.tvValue = tvValue;
    this.tvVoucherName = tvVoucherName;
  }

  public abstract void setVoucher(@Nullable Voucher voucher);

  @Nullable
  public Voucher getVoucher() {
    return mVoucher;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ItemVoucherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoucherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_voucher_layout and returns its binding as this type.
    return ViewDataBinding.<ItemVoucherLayoutBinding>inflateInternal(inflater, R.layout.item_voucher_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoucherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoucherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVoucherLayoutBinding>inflateInternal(inflater, R.layout.item_voucher_layout, null, false, component);
  }

  /**
   * For a view already inflated from item_voucher_layout, using the default component.
   */
  public static ItemVoucherLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoucherLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_voucher_layout, whose binding is this type.
    return (ItemVoucherLayoutBinding)bind(component, view, R.layout.item_voucher_layout);
  }
}
