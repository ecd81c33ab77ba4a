/*
 * Declares the binding type for the redeem-voucher dialog layout: it exposes that layout's views
 * as final fields and holds the bindable style, guest and dialog values. The values are set
 * through abstract setters that a concrete binding implements, and read back through plain
 * getters. The static inflate and bind methods go through the data binding library, which returns
 * the concrete binding registered for R.layout.redeem_voucher_dialog.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.compontent.CustomButton;
import com.ralderel.dialogs.RedeemVoucherDialog;
import com.ralderel.model.Guest;
import com.ralderel.model.Style;

public abstract class RedeemVoucherDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btCancel;

  @NonNull
  public final CustomButton btConfirm;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etTable;

  @NonNull
  public final Spinner spinnerAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTableSectionText;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Style mStyle;

  @Bindable
  protected Guest mGuest;

  @Bindable
  protected RedeemVoucherDialog mDialog;

  /**
   * The subclass finds the views and passes them in, while _localFieldCount sets how many
   * observable slots the base class keeps.
   */
  protected RedeemVoucherDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btCancel, CustomButton btConfirm, EditText etAmount, EditText etCode,
      EditText etTable, Spinner spinnerAmount, TextView tvAmount, TextView tvTableSectionText,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.etAmount = etAmount;
    this.etCode = etCode;
    this.etTable = etTable;
    this.spinnerAmount = spinnerAmount;
    this.tvAmount = tvAmount;
    this.tvTableSectionText = tvTableSectionText;
    this.tvTitle = tvTitle;
  }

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

  public abstract void setDialog(@Nullable RedeemVoucherDialog dialog);

  @Nullable
  public RedeemVoucherDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static RedeemVoucherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component parameter fill it in with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemVoucherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attachToRoot, as LayoutInflater
    // does, and returns its binding.
    return ViewDataBinding.<RedeemVoucherDialogBinding>inflateInternal(inflater, R.layout.redeem_voucher_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RedeemVoucherDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemVoucherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the inflated root does not get layout params from any
    // parent.
    return ViewDataBinding.<RedeemVoucherDialogBinding>inflateInternal(inflater, R.layout.redeem_voucher_dialog, null, false, component);
  }

  public static RedeemVoucherDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedeemVoucherDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated redeem_voucher_dialog layout for the cast to match.
    return (RedeemVoucherDialogBinding)bind(component, view, R.layout.redeem_voucher_dialog);
  }
}
