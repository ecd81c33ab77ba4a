/*
 * Abstract binding for the transaction row layout. It holds the seven views of that layout and the
 * bindable Style, and offers static inflate and bind entry points that resolve the concrete
 * binding through the data binding library. setStyle is left to a subclass, and getStyle returns
 * whatever that subclass stored in mStyle.
 */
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

public abstract class ItemTransactionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final LinearLayout llMainTransaction;

  @NonNull
  public final RelativeLayout rlPointsValue;

  @NonNull
  public final RelativeLayout rlTransaction;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvValue;

  @Bindable
  protected Style mStyle;

  protected ItemTransactionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivActivity, LinearLayout llMainTransaction,
      RelativeLayout rlPointsValue, RelativeLayout rlTransaction, TextView tvDate,
      TextView tvLocationName, TextView tvValue) {
    // _localFieldCount is the number of observable slots the subclass watches, and it is passed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivity = ivActivity;
    this.llMainTransaction = llMainTransaction;
    this.rlPointsValue = rlPointsValue;
    this.rlTransaction = rlTransaction;
    this.tvDate = tvDate;
    this.tvLocationName = tvLocationName;
    this.tvValue = tvValue;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static ItemTransactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionLayoutBinding>inflateInternal(inflater, R.layout.item_transaction_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransactionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the layout's root are not turned into
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionLayoutBinding>inflateInternal(inflater, R.layout.item_transaction_layout, null, false, component);
  }

  @NonNull
  public static ItemTransactionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_transaction_layout; the cast relies on the library
    // returning the binding class it maps to that layout id.
    return (ItemTransactionLayoutBinding)bind(component, view, R.layout.item_transaction_layout);
  }
}
