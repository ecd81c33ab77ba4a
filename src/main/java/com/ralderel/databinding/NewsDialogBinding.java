/*
 * Exposes the news_dialog layout's views and three bindable variables: a Voucher, a Style and the
 * NewsDialog. The views are the OK and reservation buttons, the code and expiry rows, a scroll
 * view, and the code, description and title texts. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.news_dialog, and the shorter forms supply
 * DataBindingUtil's default component. bind casts the binding of an existing view to this type.
 * The three setters are abstract and come from a concrete subclass, and each getter returns the
 * field its setter stores.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.dialogs.NewsDialog;
import com.ralderel.model.Style;
import com.ralderel.model.Voucher;

public abstract class NewsDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btOK;

  @NonNull
  public final Button btReservation;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llExpires;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so the subclass setters can write it directly; the getter reads the field with no
   * lock.
   */
  @Bindable
  protected Voucher mVoucher;

  @Bindable
  protected Style mStyle;

  @Bindable
  protected NewsDialog mDialog;

  /**
   * Views are assigned in parameter order. Several share a type (two Buttons, two LinearLayouts,
   * three TextViews), so a subclass passing them in a different order would still compile and
   * would bind the wrong views.
   */
  protected NewsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btOK, Button btReservation, LinearLayout llCode, LinearLayout llExpires,
      ScrollView scrollView, TextView tvCode, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOK = btOK;
    this.btReservation = btReservation;
    this.llCode = llCode;
    this.llExpires = llExpires;
    this.scrollView = scrollView;
    this.tvCode = tvCode;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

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

  public abstract void setDialog(@Nullable NewsDialog dialog);

  @Nullable
  public NewsDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static NewsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsDialogBinding>inflateInternal(inflater, R.layout.news_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static NewsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<NewsDialogBinding>inflateInternal(inflater, R.layout.news_dialog, null, false, component);
  }

  public static NewsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a news_dialog layout.
    return (NewsDialogBinding)bind(component, view, R.layout.news_dialog);
  }
}
