/*
 * Exposes the my_card_dialog layout's views to callers: a scroll container, a cancel card with its
 * icon, a QR code image and a tip text. It also holds one bindable Style. The inflate overloads
 * route through ViewDataBinding.inflateInternal with R.layout.my_card_dialog, filling in
 * DataBindingUtil's default component when none is passed. bind casts an existing view's binding
 * to this type. setStyle is left to the concrete subclass, where a new style is observed and
 * turned into view colours, and getStyle returns whatever that setter last stored.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class MyCardDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final TextView tvQrTip;

  @NonNull
  public final CardView viewCancel;

  /**
   * Written by the subclass's setStyle and read by its binding pass.
   */
  @Bindable
  protected Style mStyle;

  /**
   * Each view is assigned once into a final field, so the references stay fixed for the binding's
   * lifetime. _localFieldCount tells the base class how many observable slots to allocate.
   */
  protected MyCardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, AppCompatImageView ivQrCode, NestedScrollView nsvContainer,
      TextView tvQrTip, CardView viewCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivQrCode = ivQrCode;
    this.nsvContainer = nsvContainer;
    this.tvQrTip = tvQrTip;
    this.viewCancel = viewCancel;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static MyCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, with the default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyCardDialogBinding>inflateInternal(inflater, R.layout.my_card_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MyCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so it is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<MyCardDialogBinding>inflateInternal(inflater, R.layout.my_card_dialog, null, false, component);
  }

  public static MyCardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a my_card_dialog layout.
    return (MyCardDialogBinding)bind(component, view, R.layout.my_card_dialog);
  }
}
