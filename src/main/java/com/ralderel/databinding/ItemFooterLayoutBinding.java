/*
 * Declares the binding type for the item_footer_layout layout, exposing its RelativeLayout and
 * title TextView as final fields plus a bindable Style that a subclass applies in setStyle. The
 * static inflate and bind overloads that take no component fill in DataBindingUtil's default
 * component and delegate to the overloads that take an Object component. Those overloads pass the
 * footer layout id to ViewDataBinding.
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

public abstract class ItemFooterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBase;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setStyle; getStyle returns this field.
   */
  @Bindable
  protected Style mStyle;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the
   * implementation passes 1, for the style.
   */
  protected ItemFooterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBase, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBase = rlBase;
    this.tvTitle = tvTitle;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static ItemFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the footer layout, adding it to root only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<ItemFooterLayoutBinding>inflateInternal(inflater, R.layout.item_footer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemFooterLayoutBinding>inflateInternal(inflater, R.layout.item_footer_layout, null, false, component);
  }

  public static ItemFooterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemFooterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view under the footer layout id and casts it
    // to this type.
    return (ItemFooterLayoutBinding)bind(component, view, R.layout.item_footer_layout);
  }
}
