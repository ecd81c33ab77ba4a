/*
 * Typed holder for the qr_dialog layout, exposing only its ImageView ivQrCode and no bindable
 * variables. The static factories inflate qr_dialog or bind an existing view from it. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;

public abstract class QrDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrCode;

  /**
   * Stores the single view passed by the subclass; the class keeps no other state.
   */
  protected QrDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static QrDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QrDialogBinding>inflateInternal(inflater, R.layout.qr_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static QrDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the dialog view without a parent.
    return ViewDataBinding.<QrDialogBinding>inflateInternal(inflater, R.layout.qr_dialog, null, false, component);
  }

  public static QrDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows bind's ViewDataBinding result; the view must come from qr_dialog.
    return (QrDialogBinding)bind(component, view, R.layout.qr_dialog);
  }
}
