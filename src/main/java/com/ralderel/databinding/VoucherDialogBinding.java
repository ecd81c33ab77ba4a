/*
 * Gives typed access to the voucher_dialog layout. It holds eight view references, fixed once
 * through the constructor, and three bindable variables (voucher, style, dialog) whose setters a
 * subclass must supply. The static inflate and bind factories pass R.layout.voucher_dialog to
 * ViewDataBinding and return this type, whether the views are inflated fresh or already exist.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.compontent.CustomButton;
import com.ralderel.dialogs.VoucherDialog;
import com.ralderel.model.Style;
import com.ralderel.model.Voucher;

public abstract class VoucherDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btRedeem;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvVoucherStatus;

  @NonNull
  public final CardView viewCancel;

  /**
   * The bindable variables are protected so that subclass setters write them directly. The getters
   * below return whatever was last stored, which is null before any setter runs.
   */
  @Bindable
  protected Voucher mVoucher;

  @Bindable
  protected Style mStyle;

  @Bindable
  protected VoucherDialog mDialog;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed objects.
   * The view arguments are stored as given, with no checks.
   */
  protected VoucherDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btRedeem, AppCompatImageView ivCancel, AppCompatImageView ivImage,
      TextView tvDescription, TextView tvTitle, TextView tvValue, TextView tvVoucherStatus,
      CardView viewCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRedeem = btRedeem;
    this.ivCancel = ivCancel;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.tvVoucherStatus = tvVoucherStatus;
    this.viewCancel = viewCancel;
  }

  /**
   * Abstract, so the subclass decides whether storing a voucher also schedules a rebind.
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

  public abstract void setDialog(@Nullable VoucherDialog dialog);

  @Nullable
  public VoucherDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static VoucherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. The shorter overload above forwards the default one here.
   * With attachToRoot false, the root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static VoucherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VoucherDialogBinding>inflateInternal(inflater, R.layout.voucher_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static VoucherDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root carries no container layout parameters until it
   * is added to one.
   */
  @NonNull
  @Deprecated
  public static VoucherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VoucherDialogBinding>inflateInternal(inflater, R.layout.voucher_dialog, null, false, component);
  }

  @NonNull
  public static VoucherDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result to this type, so the view must be the root of an inflated voucher_dialog
   * layout.
   */
  @NonNull
  @Deprecated
  public static VoucherDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (VoucherDialogBinding)bind(component, view, R.layout.voucher_dialog);
  }
}
