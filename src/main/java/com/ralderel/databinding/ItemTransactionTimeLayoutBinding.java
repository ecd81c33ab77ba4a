/*
 * Abstract binding for the transaction time layout, holding its container and info text view plus
 * the bindable Style, with static inflate and bind entry points that delegate to the data binding
 * library; setStyle is left to a subclass and getStyle returns mStyle.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class ItemTransactionTimeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlTransactionTime;

  @NonNull
  public final TextView tvInfo;

  @Bindable
  protected Style mStyle;

  protected ItemTransactionTimeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlTransactionTime, TextView tvInfo) {
    // _localFieldCount sizes the observable slots the subclass may register, such as one for the
    // style.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTransactionTime = rlTransactionTime;
    this.tvInfo = tvInfo;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static ItemTransactionTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionTimeLayoutBinding>inflateInternal(inflater, R.layout.item_transaction_time_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransactionTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, under the default component, which is null
    // unless one was installed through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionTimeLayoutBinding>inflateInternal(inflater, R.layout.item_transaction_time_layout, null, false, component);
  }

  @NonNull
  public static ItemTransactionTimeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionTimeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of item_transaction_time_layout; the cast depends on the binding the
    // library maps to that layout id.
    return (ItemTransactionTimeLayoutBinding)bind(component, view, R.layout.item_transaction_time_layout);
  }
}
