/*
 * Declares the views and bindable variables of the item_big_picture layout, together with the
 * static ways to get a binding for it. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component along. The deprecated overloads hand the component and the
 * layout id to ViewDataBinding's inflateInternal or bind. Subclasses implement the voucher and
 * style setters, and the getters return the stored fields.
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

public abstract class ItemBigPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHolder;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivVoucher;

  @NonNull
  public final LinearLayout llVoucherInfo;

  @NonNull
  public final RelativeLayout rlHolder;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvVoucherDate;

  @NonNull
  public final TextView tvVoucherDescription;

  @NonNull
  public final TextView tvVoucherName;

  /**
   * Holds the voucher last passed to setVoucherModel; it stays null until one is set.
   */
  @Bindable
  protected Voucher mVoucherModel;

  /**
   * Holds the style last passed to setStyle; it stays null until one is set.
   */
  @Bindable
  protected Style mStyle;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observable fields a
   * subclass may register. The views are stored as given, so a subclass must pass this layout's
   * views in parameter order.
   */
  protected ItemBigPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHolder, ImageView ivStar, ImageView ivVoucher, LinearLayout llVoucherInfo,
      RelativeLayout rlHolder, TextView tvCode, TextView tvVoucherDate,
      TextView tvVoucherDescription, TextView tvVoucherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHolder = ivHolder;
    this.ivStar = ivStar;
    this.ivVoucher = ivVoucher;
    this.llVoucherInfo = llVoucherInfo;
    this.rlHolder = rlHolder;
    this.tvCode = tvCode;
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
  public static ItemBigPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBigPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBigPictureBinding>inflateInternal(inflater, R.layout.item_big_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBigPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, by way of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBigPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is attached to nothing and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemBigPictureBinding>inflateInternal(inflater, R.layout.item_big_picture, null, false, component);
  }

  public static ItemBigPictureBinding bind(@NonNull View view) {
    // Uses the default component, so a custom component set on DataBindingUtil reaches this
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBigPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an item_big_picture layout.
    return (ItemBigPictureBinding)bind(component, view, R.layout.item_big_picture);
  }
}
