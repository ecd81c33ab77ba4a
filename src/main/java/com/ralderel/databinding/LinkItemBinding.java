/*
 * Declares the typed binding for the link_item layout. It exposes the name text and separator
 * views, keeps the bindable style for a subclass to apply, and offers static factories that
 * inflate or bind that layout. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which do the work through ViewDataBinding.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class LinkItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vSeparator;

  @Bindable
  protected Style mStyle;

  protected LinkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, View vSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.vSeparator = vSeparator;
  }

  /**
   * Abstract, so the concrete binding decides how a new style reaches the views; getStyle just
   * returns what was stored.
   */
  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static LinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<LinkItemBinding>inflateInternal(inflater, R.layout.link_item, root, attachToRoot, component);
  }

  @NonNull
  public static LinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LinkItemBinding>inflateInternal(inflater, R.layout.link_item, null, false, component);
  }

  public static LinkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from link_item.
    return (LinkItemBinding)bind(component, view, R.layout.link_item);
  }
}
