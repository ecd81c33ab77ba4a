/*
 * Declares view handles and bindable variables for the redeem_points_result_dialog layout, with
 * static factories that inflate or bind it. The inflate and bind overloads without a component
 * fetch DataBindingUtil's default component and forward to deprecated overloads. Those overloads
 * call inflateInternal or ViewDataBinding.bind with R.layout.redeem_points_result_dialog. A
 * subclass passes the six views to the constructor and implements setStyle, setGuest and
 * setDialog. The getters only return the protected fields those setters assign.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.compontent.CustomButton;
import com.ralderel.dialogs.RedeemPointsResultDialog;
import com.ralderel.model.Guest;
import com.ralderel.model.Style;

public abstract class RedeemPointsResultDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btSubmit;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CardView viewCancel;

  /**
   * These fields start null, so each getter returns null until its setter has run.
   */
  @Bindable
  protected Style mStyle;

  @Bindable
  protected Guest mGuest;

  @Bindable
  protected RedeemPointsResultDialog mDialog;

  /**
   * The views must be passed in this parameter order, already cast; _localFieldCount sizes the
   * observable slots the subclass may register.
   */
  protected RedeemPointsResultDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btSubmit, ImageView ivCancel, ImageView ivImage,
      TextView tvDescription, TextView tvTitle, CardView viewCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.ivCancel = ivCancel;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewCancel = viewCancel;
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

  public abstract void setDialog(@Nullable RedeemPointsResultDialog dialog);

  @Nullable
  public RedeemPointsResultDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static RedeemPointsResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemPointsResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the result layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<RedeemPointsResultDialogBinding>inflateInternal(inflater, R.layout.redeem_points_result_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RedeemPointsResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemPointsResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not yet attached anywhere.
    return ViewDataBinding.<RedeemPointsResultDialogBinding>inflateInternal(inflater, R.layout.redeem_points_result_dialog, null, false, component);
  }

  public static RedeemPointsResultDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedeemPointsResultDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of redeem_points_result_dialog, because
    // ViewDataBinding.bind chooses the binding class by that layout id.
    return (RedeemPointsResultDialogBinding)bind(component, view, R.layout.redeem_points_result_dialog);
  }
}
