/*
 * Abstract binding for the voucher card layout. It holds ten views of that layout and two bindable
 * variables, the Voucher model and the Style, with static inflate and bind entry points that
 * delegate to the data binding library. Both setters are left to a subclass, and the getters
 * return whatever that subclass stored in mVoucherModel and mStyle.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;
import com.ralderel.model.Voucher;

public abstract class ItemVoucherBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardVoucherRoot;

  @NonNull
  public final ImageView ivHolder;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivVoucher;

  @NonNull
  public final RelativeLayout llVoucherInfo;

  @NonNull
  public final RelativeLayout rlHolder;

  @NonNull
  public final RelativeLayout rlVoucherName;

  @NonNull
  public final TextView tvVoucherDate;

  @NonNull
  public final TextView tvVoucherDescription;

  @NonNull
  public final TextView tvVoucherName;

  @Bindable
  protected Voucher mVoucherModel;

  @Bindable
  protected Style mStyle;

  /**
   * _localFieldCount sizes the observable slots a subclass may register; the view arguments arrive
   * in the same order the fields are declared.
   */
  protected ItemVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardVoucherRoot, ImageView ivHolder, ImageView ivStar, ImageView ivVoucher,
      RelativeLayout llVoucherInfo, RelativeLayout rlHolder, RelativeLayout rlVoucherName,
      TextView tvVoucherDate, TextView tvVoucherDescription, TextView tvVoucherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardVoucherRoot = cardVoucherRoot;
    this.ivHolder = ivHolder;
    this.ivStar = ivStar;
    this.ivVoucher = ivVoucher;
    this.llVoucherInfo = llVoucherInfo;
    this.rlHolder = rlHolder;
    this.rlVoucherName = rlVoucherName;
    this.tvVoucherDate = tvVoucherDate;
    this.tvVoucherDescription = tvVoucherDescription;
    this.tvVoucherName = tvVoucherName;
  }

  public abstract void setVoucherModel(@Nullable Voucher voucherModel);

  @Nullable
  public Voucher getVoucherModel() {
    return mVoucherModel;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which is null unless one was
    // installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<ItemVoucherBinding>inflateInternal(inflater, R.layout.item_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the layout_ attributes on the layout's root are
    // not turned into layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVoucherBinding>inflateInternal(inflater, R.layout.item_voucher, null, false, component);
  }

  @NonNull
  public static ItemVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_voucher; the cast relies on the binding the library maps
    // to that layout id.
    return (ItemVoucherBinding)bind(component, view, R.layout.item_voucher);
  }
}
