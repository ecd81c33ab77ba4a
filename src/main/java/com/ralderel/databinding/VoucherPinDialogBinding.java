/*
 * Gives typed access to the voucher_pin_dialog layout. It holds fifteen view references, fixed
 * once through the constructor, among them an OtpView, a PowerSpinnerView, an edit text and three
 * constraint layouts. It also holds bindable voucher, style and dialog variables whose setters a
 * subclass must supply. The static inflate and bind factories pass R.layout.voucher_pin_dialog to
 * ViewDataBinding and return this type. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.compontent.CustomButton;
import com.ralderel.dialogs.VoucherPinDialog;
import com.ralderel.model.Style;
import com.ralderel.model.Voucher;
import com.mukesh.OtpView;
import com.skydoves.powerspinner.PowerSpinnerView;

public abstract class VoucherPinDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btRedeem;

  @NonNull
  public final ConstraintLayout clPin;

  @NonNull
  public final ConstraintLayout clRedeemed;

  @NonNull
  public final ConstraintLayout clViews;

  @NonNull
  public final AppCompatEditText etValue;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivRedeemVoucher;

  @NonNull
  public final OtpView otpPin;

  @NonNull
  public final PowerSpinnerView spinnerLocation;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserPin;

  @NonNull
  public final CardView viewCancel;

  /**
   * Protected so that subclass setters write these directly. The getters return the last stored
   * value, or null before any set.
   */
  @Bindable
  protected Voucher mVoucher;

  @Bindable
  protected Style mStyle;

  /**
   * Typed to VoucherPinDialog, so code reading getDialog receives that dialog class rather than
   * VoucherDialog.
   */
  @Bindable
  protected VoucherPinDialog mDialog;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observer table. The fifteen views are
   * stored as given, with no checks.
   */
  protected VoucherPinDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btRedeem, ConstraintLayout clPin, ConstraintLayout clRedeemed,
      ConstraintLayout clViews, AppCompatEditText etValue, AppCompatImageView ivCancel,
      AppCompatImageView ivRedeemVoucher, OtpView otpPin, PowerSpinnerView spinnerLocation,
      TextView tvCurrency, TextView tvDescription, TextView tvInfo, TextView tvTitle,
      TextView tvUserPin, CardView viewCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRedeem = btRedeem;
    this.clPin = clPin;
    this.clRedeemed = clRedeemed;
    this.clViews = clViews;
    this.etValue = etValue;
    this.ivCancel = ivCancel;
    this.ivRedeemVoucher = ivRedeemVoucher;
    this.otpPin = otpPin;
    this.spinnerLocation = spinnerLocation;
    this.tvCurrency = tvCurrency;
    this.tvDescription = tvDescription;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.tvUserPin = tvUserPin;
    this.viewCancel = viewCancel;
  }

  /**
   * Abstract, so the subclass decides whether storing a voucher schedules a rebind.
   */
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

  public abstract void setDialog(@Nullable VoucherPinDialog dialog);

  @Nullable
  public VoucherPinDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static VoucherPinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. With attachToRoot false, the root only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static VoucherPinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VoucherPinDialogBinding>inflateInternal(inflater, R.layout.voucher_pin_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static VoucherPinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoucherPinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no container layout parameters until it is added to
    // one.
    return ViewDataBinding.<VoucherPinDialogBinding>inflateInternal(inflater, R.layout.voucher_pin_dialog, null, false, component);
  }

  @NonNull
  public static VoucherPinDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result to this type, so the view must be the root of an inflated voucher_pin_dialog
   * layout.
   */
  @NonNull
  @Deprecated
  public static VoucherPinDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (VoucherPinDialogBinding)bind(component, view, R.layout.voucher_pin_dialog);
  }
}
