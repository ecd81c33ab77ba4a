/*
 * A typed binding for activity_dialog. It exposes the OK button, content frame, scroll view and
 * title as final fields and holds two bindable variables, a Style and an ActivityDialog. The
 * inflate and bind overloads go through ViewDataBinding with R.layout.activity_dialog, using the
 * default component unless one is given. ActivityDialogBindingImpl implements both setters; the
 * style sets the colors and the dialog receives OK clicks.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.compontent.CustomButton;
import com.ralderel.dialogs.ActivityDialog;
import com.ralderel.model.Style;

public abstract class ActivityDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btOk;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Style mStyle;

  /**
   * The dialog whose onOkClick handles btOk clicks once bindings run.
   */
  @Bindable
  protected ActivityDialog mDialog;

  /**
   * The subclass passes these views from the array mapBindings fills. The fields are final, so the
   * references do not change for the life of the binding.
   */
  protected ActivityDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btOk, FrameLayout flContainer, ScrollView scrollView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.flContainer = flContainer;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  public abstract void setDialog(@Nullable ActivityDialog dialog);

  @Nullable
  public ActivityDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root right away or only takes its
    // layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDialogBinding>inflateInternal(inflater, R.layout.activity_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and its root layout params are not resolved
    // against a container.
    return ViewDataBinding.<ActivityDialogBinding>inflateInternal(inflater, R.layout.activity_dialog, null, false, component);
  }

  public static ActivityDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_dialog and casts the result to this type.
    return (ActivityDialogBinding)bind(component, view, R.layout.activity_dialog);
  }
}
