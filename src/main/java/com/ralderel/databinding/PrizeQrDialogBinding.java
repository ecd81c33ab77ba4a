/*
 * Typed view holder for the prize_qr_dialog layout. It keeps final references to seven views of
 * the dialog and one bindable Style, whose setter a subclass supplies. Every inflate and bind
 * overload ends in a ViewDataBinding helper with this layout's id, and the component defaults to
 * DataBindingUtil.getDefaultComponent().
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
import com.ralderel.model.Style;

public abstract class PrizeQrDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CardView viewCancel;

  /**
   * Returned by getStyle; the subclass setter assigns it.
   */
  @Bindable
  protected Style mStyle;

  /**
   * The views are located by the subclass; _localFieldCount counts the observable values it
   * watches.
   */
  protected PrizeQrDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerTextView, ImageView ivCancel, ImageView ivQr, TextView tvDescription,
      TextView tvPoints, TextView tvTitle, CardView viewCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTextView = headerTextView;
    this.ivCancel = ivCancel;
    this.ivQr = ivQr;
    this.tvDescription = tvDescription;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
    this.viewCancel = viewCancel;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static PrizeQrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root the dialog view is inflated unattached, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrizeQrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrizeQrDialogBinding>inflateInternal(inflater, R.layout.prize_qr_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PrizeQrDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrizeQrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so no parent layout parameters are applied.
    return ViewDataBinding.<PrizeQrDialogBinding>inflateInternal(inflater, R.layout.prize_qr_dialog, null, false, component);
  }

  public static PrizeQrDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrizeQrDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a prize_qr_dialog inflation; the result is cast to this type.
    return (PrizeQrDialogBinding)bind(component, view, R.layout.prize_qr_dialog);
  }
}
