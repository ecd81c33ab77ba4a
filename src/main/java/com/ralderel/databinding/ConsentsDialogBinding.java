/*
 * Declares the binding type for the consents_dialog layout. It exposes the submit button, progress
 * bar and message view, plus two bindable variables: a Style and a ConsentsDialog. The setters are
 * abstract, so a concrete subclass supplies the dirty marking and rebinding, while the getters
 * here just return the stored fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.consents_dialog. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.compontent.CustomButton;
import com.ralderel.dialogs.ConsentsDialog;
import com.ralderel.model.Style;

public abstract class ConsentsDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btSubmit;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMessage;

  /**
   * Protected and marked Bindable so the implementing subclass can assign it in setStyle and
   * expose it as a bindable property.
   */
  @Bindable
  protected Style mStyle;

  @Bindable
  protected ConsentsDialog mConsentDialog;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sets how many observable slots the
   * subclass may register.
   */
  protected ConsentsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btSubmit, ProgressBar progressBar, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.progressBar = progressBar;
    this.tvMessage = tvMessage;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  public abstract void setConsentDialog(@Nullable ConsentsDialog consentDialog);

  @Nullable
  public ConsentsDialog getConsentDialog() {
    return mConsentDialog;
  }

  @NonNull
  public static ConsentsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so any custom component comes from DataBindingUtil's
    // global setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.consents_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ConsentsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates consents_dialog into root when attachToRoot is true, and returns
    // the binding typed by the explicit type argument.
    return ViewDataBinding.<ConsentsDialogBinding>inflateInternal(inflater, R.layout.consents_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ConsentsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.consents_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ConsentsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent and the caller must
    // attach it.
    return ViewDataBinding.<ConsentsDialogBinding>inflateInternal(inflater, R.layout.consents_dialog, null, false, component);
  }

  public static ConsentsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ConsentsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from consents_dialog, since that is the layout id
    // passed to bind.
    return (ConsentsDialogBinding)bind(component, view, R.layout.consents_dialog);
  }
}
