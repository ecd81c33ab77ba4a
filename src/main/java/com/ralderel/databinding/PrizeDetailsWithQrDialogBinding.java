/*
 * Declares the typed handle for the prize dialog that shows a QR code: final references to the
 * cancel card and icon, the QR image, two info texts, the title and value texts, plus a bindable
 * Style. A subclass supplies the views through the constructor and implements setStyle. The static
 * inflate and bind methods end in ViewDataBinding.inflateInternal or bind with the
 * prize_details_with_qr_dialog layout, differing only in parent, attach flag and component. The
 * forms taking a component are deprecated in favour of those using DataBindingUtil's default.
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
import com.ralderel.model.Style;

public abstract class PrizeDetailsWithQrDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final TextView tvInfoShowQrBottom;

  @NonNull
  public final TextView tvInfoShowQrTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final CardView viewCancel;

  /**
   * Holds the style last handed to setStyle; getStyle returns it, and it is null until set.
   */
  @Bindable
  protected Style mStyle;

  /**
   * The argument order fixes which inflated view lands in each field, so a subclass must pass the
   * views in exactly this order.
   */
  protected PrizeDetailsWithQrDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivCancel, AppCompatImageView ivQrCode,
      TextView tvInfoShowQrBottom, TextView tvInfoShowQrTop, TextView tvTitle, TextView tvValue,
      CardView viewCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivQrCode = ivQrCode;
    this.tvInfoShowQrBottom = tvInfoShowQrBottom;
    this.tvInfoShowQrTop = tvInfoShowQrTop;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.viewCancel = viewCancel;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static PrizeDetailsWithQrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrizeDetailsWithQrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrizeDetailsWithQrDialogBinding>inflateInternal(inflater, R.layout.prize_details_with_qr_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PrizeDetailsWithQrDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrizeDetailsWithQrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and the caller must add it to a
    // window or container.
    return ViewDataBinding.<PrizeDetailsWithQrDialogBinding>inflateInternal(inflater, R.layout.prize_details_with_qr_dialog, null, false, component);
  }

  @NonNull
  public static PrizeDetailsWithQrDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrizeDetailsWithQrDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the cast
    // assumes that layout.
    return (PrizeDetailsWithQrDialogBinding)bind(component, view, R.layout.prize_details_with_qr_dialog);
  }
}
