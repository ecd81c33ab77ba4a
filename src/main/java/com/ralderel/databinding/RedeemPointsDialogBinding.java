/*
 * Declares typed view handles and bindable variables for the redeem_points_dialog layout, plus
 * static factories that inflate or bind that layout. The inflate and bind overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads call ViewDataBinding with R.layout.redeem_points_dialog. A subclass finds and
 * casts the views and hands them to the constructor, and it implements the three abstract setters.
 * The getters here only return the protected fields those setters assign, so they yield null until
 * the matching setter has run.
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
import com.ralderel.dialogs.RedeemPointsDialog;
import com.ralderel.model.Guest;
import com.ralderel.model.Style;

public abstract class RedeemPointsDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btCancel;

  @NonNull
  public final CustomButton btConfirm;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etDay;

  @NonNull
  public final EditText etMonth;

  @NonNull
  public final EditText etTable;

  @NonNull
  public final EditText etYear;

  @NonNull
  public final Spinner spinnerAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDateText;

  @NonNull
  public final TextView tvTableSectionText;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Style mStyle;

  @Bindable
  protected Guest mGuest;

  @Bindable
  protected RedeemPointsDialog mDialog;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register
   * through updateRegistration. The views arrive already located and cast, in the same order as
   * the fields above.
   */
  protected RedeemPointsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btCancel, CustomButton btConfirm, EditText etAmount, EditText etCode,
      EditText etComment, EditText etDay, EditText etMonth, EditText etTable, EditText etYear,
      Spinner spinnerAmount, TextView tvAmount, TextView tvDateText, TextView tvTableSectionText,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.etAmount = etAmount;
    this.etCode = etCode;
    this.etComment = etComment;
    this.etDay = etDay;
    this.etMonth = etMonth;
    this.etTable = etTable;
    this.etYear = etYear;
    this.spinnerAmount = spinnerAmount;
    this.tvAmount = tvAmount;
    this.tvDateText = tvDateText;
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

  public abstract void setDialog(@Nullable RedeemPointsDialog dialog);

  @Nullable
  public RedeemPointsDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static RedeemPointsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemPointsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.redeem_points_dialog under root, attaching it only when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<RedeemPointsDialogBinding>inflateInternal(inflater, R.layout.redeem_points_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RedeemPointsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemPointsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<RedeemPointsDialogBinding>inflateInternal(inflater, R.layout.redeem_points_dialog, null, false, component);
  }

  public static RedeemPointsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedeemPointsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of redeem_points_dialog, because
    // ViewDataBinding.bind picks the binding class from that layout id.
    return (RedeemPointsDialogBinding)bind(component, view, R.layout.redeem_points_dialog);
  }
}
