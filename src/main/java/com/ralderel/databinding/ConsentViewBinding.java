package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;

/**
 * Holds the consent checkbox and its text from R.layout.consent_view. The layout declares no bound
 * variables.
 */
public abstract class ConsentViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbConsent;

  @NonNull
  public final TextView tvConsent;

  protected ConsentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbConsent, TextView tvConsent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbConsent = cbConsent;
    this.tvConsent = tvConsent;
  }

  /**
   * Uses the default DataBindingComponent. root may be null, and attachToRoot decides whether the
   * inflated view is added to it.
   */
  @NonNull
  public static ConsentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.consent_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ConsentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsentViewBinding>inflateInternal(inflater, R.layout.consent_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static ConsentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.consent_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ConsentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConsentViewBinding>inflateInternal(inflater, R.layout.consent_view, null, false, component);
  }

  /**
   * view must be the root inflated from consent_view, and the default DataBindingComponent is
   * used.
   */
  public static ConsentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ConsentViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConsentViewBinding)bind(component, view, R.layout.consent_view);
  }
}
