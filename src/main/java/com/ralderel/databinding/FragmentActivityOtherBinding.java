/*
 * Declares the typed view handle for the fragment_activity_other layout. It holds eight view
 * fields that a concrete subclass fills from the inflated hierarchy, and a bindable Style that the
 * subclass's setStyle stores and getStyle returns. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_activity_other,
 * so the object returned is whatever binding the library maps to that layout. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentActivityOtherBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout rlTransaction;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final TextView tvPersons;

  /**
   * Holds the Style last passed to setStyle; getStyle returns it as is, null included.
   */
  @Bindable
  protected Style mStyle;

  /**
   * Receives views the subclass has already resolved and stores them unchanged; _localFieldCount
   * tells the base class how many observable slots the binding may register listeners on.
   */
  protected FragmentActivityOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llComments, LinearLayout llMessage, LinearLayout rlTransaction, TextView tvDateTime,
      TextView tvLocationName, TextView tvMessage, TextView tvMessage2, TextView tvPersons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llComments = llComments;
    this.llMessage = llMessage;
    this.rlTransaction = rlTransaction;
    this.tvDateTime = tvDateTime;
    this.tvLocationName = tvLocationName;
    this.tvMessage = tvMessage;
    this.tvMessage2 = tvMessage2;
    this.tvPersons = tvPersons;
  }

  /**
   * Implementations must store the value in mStyle, because getStyle reads only that field.
   */
  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static FragmentActivityOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload, so both
    // paths end in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static FragmentActivityOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot false means the root only supplies layout parameters,
    // while true adds the inflated view to it.
    return ViewDataBinding.<FragmentActivityOtherBinding>inflateInternal(inflater, R.layout.fragment_activity_other, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static FragmentActivityOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null parent and unattached, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<FragmentActivityOtherBinding>inflateInternal(inflater, R.layout.fragment_activity_other, null, false, component);
  }

  @NonNull
  public static FragmentActivityOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static FragmentActivityOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from fragment_activity_other; the cast assumes the view
    // came from that layout.
    return (FragmentActivityOtherBinding)bind(component, view, R.layout.fragment_activity_other);
  }
}
