/*
 * Declares the card root, two image views and a relative layout, plus bindable voucherModel and
 * style variables, for the item_voucher_picture layout. Static factories inflate that layout or
 * bind a view already inflated from it. Subclasses implement setVoucherModel and setStyle. The
 * getters return what those setters last stored, or null before any set.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;
import com.ralderel.model.Voucher;

public abstract class ItemVoucherPictureBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardVoucherRoot;

  @NonNull
  public final ImageView ivHolder;

  @NonNull
  public final ImageView ivVoucher;

  @NonNull
  public final RelativeLayout rlHolder;

  @Bindable
  protected Voucher mVoucherModel;

  @Bindable
  protected Style mStyle;

  /**
   * Each view field is final and assigned once here; _localFieldCount is passed through to the
   * base class.
   */
  protected ItemVoucherPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardVoucherRoot, ImageView ivHolder, ImageView ivVoucher,
      RelativeLayout rlHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardVoucherRoot = cardVoucherRoot;
    this.ivHolder = ivHolder;
    this.ivVoucher = ivVoucher;
    this.rlHolder = rlHolder;
  }

  /**
   * The subclass decides how storing a voucher schedules view updates.
   */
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

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated view is added to
   * root.
   */
  @NonNull
  public static ItemVoucherPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoucherPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_voucher_picture and returns its binding as this type.
    return ViewDataBinding.<ItemVoucherPictureBinding>inflateInternal(inflater, R.layout.item_voucher_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoucherPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoucherPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result anywhere.
    return ViewDataBinding.<ItemVoucherPictureBinding>inflateInternal(inflater, R.layout.item_voucher_picture, null, false, component);
  }

  /**
   * For a view already inflated from item_voucher_picture, using the default component.
   */
  public static ItemVoucherPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoucherPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_voucher_picture, whose binding is this type.
    return (ItemVoucherPictureBinding)bind(component, view, R.layout.item_voucher_picture);
  }
}
