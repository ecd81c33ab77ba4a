/*
 * Abstract binding for the small-picture voucher list item. It keeps final references to the
 * layout's image, container and text views, plus two bindable variables, a voucher and a style. A
 * concrete subclass implements the setters for those variables. The static inflate and bind
 * factories all resolve to ViewDataBinding calls with the item_small_picture_news layout, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). Callers inflate or
 * bind first, then set the voucher and style so the subclass can refresh the views.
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

public abstract class ItemSmallPictureNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHolder;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivVoucher;

  @NonNull
  public final LinearLayout llVoucherDate;

  @NonNull
  public final LinearLayout llVoucherInfo;

  @NonNull
  public final RelativeLayout rlHolder;

  @NonNull
  public final RelativeLayout rlVoucherName;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvVoucherDate;

  @NonNull
  public final TextView tvVoucherDescription;

  @NonNull
  public final TextView tvVoucherName;

  /**
   * Written through the abstract setVoucherModel; getVoucherModel returns the last value set,
   * which may be null.
   */
  @Bindable
  protected Voucher mVoucherModel;

  @Bindable
  protected Style mStyle;

  /**
   * _localFieldCount is passed to ViewDataBinding, which uses it to size its table of observed
   * fields. The views are stored exactly as passed, so the caller must supply them in the order of
   * this parameter list.
   */
  protected ItemSmallPictureNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHolder, ImageView ivStar, ImageView ivVoucher, LinearLayout llVoucherDate,
      LinearLayout llVoucherInfo, RelativeLayout rlHolder, RelativeLayout rlVoucherName,
      TextView tvCode, TextView tvVoucherDate, TextView tvVoucherDescription,
      TextView tvVoucherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHolder = ivHolder;
    this.ivStar = ivStar;
    this.ivVoucher = ivVoucher;
    this.llVoucherDate = llVoucherDate;
    this.llVoucherInfo = llVoucherInfo;
    this.rlHolder = rlHolder;
    this.rlVoucherName = rlVoucherName;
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
  public static ItemSmallPictureNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching to root only makes sense when root is non-null; the fields are filled from the
    // inflated hierarchy either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallPictureNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmallPictureNewsBinding>inflateInternal(inflater, R.layout.item_small_picture_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmallPictureNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallPictureNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ItemSmallPictureNewsBinding>inflateInternal(inflater, R.layout.item_small_picture_news, null, false, component);
  }

  public static ItemSmallPictureNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmallPictureNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_small_picture_news layout that has been
    // bound as this type.
    return (ItemSmallPictureNewsBinding)bind(component, view, R.layout.item_small_picture_news);
  }
}
