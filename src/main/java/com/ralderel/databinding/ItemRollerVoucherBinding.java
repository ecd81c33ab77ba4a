/*
 * Declares the binding for the item_roller_voucher layout: six views as final fields and two
 * bindable variables, a Voucher that supplies the content and a Style that supplies the text
 * colors. Both setters are abstract, so the subclass controls observation and rebinding. The
 * static inflate and bind methods pass the layout id to ViewDataBinding and cast the result to
 * this type.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;
import com.ralderel.model.Voucher;

public abstract class ItemRollerVoucherBinding extends ViewDataBinding {

  /**
   * ivHolder and ivVoucher are shown one at a time by the subclass, depending on whether the
   * voucher has a picture guid.
   */
  @NonNull
  public final ImageView ivHolder;

  @NonNull
  public final ImageView ivVoucher;

  /**
   * Root of the layout (bindings slot 0 in the subclass).
   */
  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final TextView tvVoucherDescription;

  @NonNull
  public final TextView tvVoucherTitle;

  /**
   * The subclass sets only this view's text color, not its text.
   */
  @NonNull
  public final TextView tvVoucherValue;

  /**
   * Read by getVoucherModel; only the subclass's setter writes it.
   */
  @Bindable
  protected Voucher mVoucherModel;

  /**
   * Read by getStyle; written by the subclass's setStyle.
   */
  @Bindable
  protected Style mStyle;

  /**
   * The views are assigned once here; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemRollerVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHolder, ImageView ivVoucher, LinearLayout llBase, TextView tvVoucherDescription,
      TextView tvVoucherTitle, TextView tvVoucherValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHolder = ivHolder;
    this.ivVoucher = ivVoucher;
    this.llBase = llBase;
    this.tvVoucherDescription = tvVoucherDescription;
    this.tvVoucherTitle = tvVoucherTitle;
    this.tvVoucherValue = tvVoucherValue;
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
  public static ItemRollerVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRollerVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<ItemRollerVoucherBinding>inflateInternal(inflater, R.layout.item_roller_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRollerVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRollerVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemRollerVoucherBinding>inflateInternal(inflater, R.layout.item_roller_voucher, null, false, component);
  }

  public static ItemRollerVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRollerVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_roller_voucher, or the cast to this type does not hold.
    return (ItemRollerVoucherBinding)bind(component, view, R.layout.item_roller_voucher);
  }
}
