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

/**
 * Base binding for the item_big_picture_news_section layout. It holds one field per view with an
 * id, plus the two bound variables.
 */
public abstract class ItemBigPictureNewsSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHolder;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivVoucher;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final LinearLayout llVoucherInfo;

  @NonNull
  public final RelativeLayout rlHolder;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvVoucherDate;

  @NonNull
  public final TextView tvVoucherDescription;

  @NonNull
  public final TextView tvVoucherName;

  /**
   * Last style given to setStyle; subclasses assign it.
   */
  @Bindable
  protected Style mStyle;

  /**
   * Last voucher given to setVoucherModel; subclasses assign it.
   */
  @Bindable
  protected Voucher mVoucherModel;

  /**
   * _localFieldCount is how many observable variables the subclass registers listeners for.
   */
  protected ItemBigPictureNewsSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHolder, ImageView ivStar, ImageView ivVoucher,
      ImageView ivYoutube, LinearLayout llVoucherInfo, RelativeLayout rlHolder,
      RelativeLayout rlMain, TextView tvCode, TextView tvVoucherDate, TextView tvVoucherDescription,
      TextView tvVoucherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHolder = ivHolder;
    this.ivStar = ivStar;
    this.ivVoucher = ivVoucher;
    this.ivYoutube = ivYoutube;
    this.llVoucherInfo = llVoucherInfo;
    this.rlHolder = rlHolder;
    this.rlMain = rlMain;
    this.tvCode = tvCode;
    this.tvVoucherDate = tvVoucherDate;
    this.tvVoucherDescription = tvVoucherDescription;
    this.tvVoucherName = tvVoucherName;
  }

  /**
   * Implementations store the voucher and schedule a rebind. Null is accepted.
   */
  public abstract void setVoucherModel(@Nullable Voucher voucherModel);

  @Nullable
  public Voucher getVoucherModel() {
    return mVoucherModel;
  }

  /**
   * Implementations store the style and schedule a rebind. Null is accepted.
   */
  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. The view is not added to it.
   */
  @NonNull
  public static ItemBigPictureNewsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemBigPictureNewsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBigPictureNewsSectionBinding>inflateInternal(inflater, R.layout.item_big_picture_news_section, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static ItemBigPictureNewsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemBigPictureNewsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBigPictureNewsSectionBinding>inflateInternal(inflater, R.layout.item_big_picture_news_section, null, false, component);
  }

  /**
   * The view must be the root of an item_big_picture_news_section layout. The binding is created
   * over the existing views rather than inflating new ones.
   */
  @NonNull
  public static ItemBigPictureNewsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemBigPictureNewsSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBigPictureNewsSectionBinding)bind(component, view, R.layout.item_big_picture_news_section);
  }
}
