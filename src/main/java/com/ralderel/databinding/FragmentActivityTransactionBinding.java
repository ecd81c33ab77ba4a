/*
 * Declares the typed view handle for fragment_activity_transaction. It has six view fields, one
 * LinearLayout and five TextViews, set once by the subclass constructor, and a bindable Style that
 * the subclass's setStyle stores and getStyle returns. The static inflate and bind overloads all
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind for
 * R.layout.fragment_activity_transaction. The forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class FragmentActivityTransactionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlTransaction;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvValue;

  /**
   * getStyle reads this back unchanged; null means no style has been set or it was cleared.
   */
  @Bindable
  protected Style mStyle;

  protected FragmentActivityTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rlTransaction, TextView tvDate, TextView tvLocationName,
      TextView tvMessage, TextView tvStatus, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTransaction = rlTransaction;
    this.tvDate = tvDate;
    this.tvLocationName = tvLocationName;
    this.tvMessage = tvMessage;
    this.tvStatus = tvStatus;
    this.tvValue = tvValue;
  }

  /**
   * Besides storing the Style, the implementation registers it for change notifications, so set it
   * through this method rather than through the field.
   */
  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static FragmentActivityTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated overload, which does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static FragmentActivityTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityTransactionBinding>inflateInternal(inflater, R.layout.fragment_activity_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller adds the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static FragmentActivityTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityTransactionBinding>inflateInternal(inflater, R.layout.fragment_activity_transaction, null, false, component);
  }

  @NonNull
  public static FragmentActivityTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static FragmentActivityTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from fragment_activity_transaction in a binding of this
    // type.
    return (FragmentActivityTransactionBinding)bind(component, view, R.layout.fragment_activity_transaction);
  }
}
