/*
 * Declares the binding for the item_search layout: a root RelativeLayout and the tvLastSearch
 * text, plus three bindable variables, a Style and two nullable Integer colors. Each variable has
 * an abstract setter and a plain getter over its protected field. The static inflate and bind
 * methods give the layout id to ViewDataBinding and cast the result to this type.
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

public abstract class ItemSearchBinding extends ViewDataBinding {

  /**
   * Root of the layout (bindings slot 0 in the subclass), despite the ll prefix.
   */
  @NonNull
  public final RelativeLayout llBase;

  /**
   * Filled from bindings slot 1 by the subclass.
   */
  @NonNull
  public final TextView tvLastSearch;

  @Bindable
  protected Style mStyle;

  /**
   * Nullable Integer, so absence is null rather than 0.
   */
  @Bindable
  protected Integer mFontColor;

  /**
   * Nullable Integer, read through getBackgroundColor.
   */
  @Bindable
  protected Integer mBackgroundColor;

  /**
   * Each view is assigned once; _localFieldCount passes through to ViewDataBinding.
   */
  protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llBase, TextView tvLastSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBase = llBase;
    this.tvLastSearch = tvLastSearch;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  public abstract void setFontColor(@Nullable Integer fontColor);

  @Nullable
  public Integer getFontColor() {
    return mFontColor;
  }

  public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

  @Nullable
  public Integer getBackgroundColor() {
    return mBackgroundColor;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached view.
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, null, false, component);
  }

  public static ItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_search root for the cast to hold.
    return (ItemSearchBinding)bind(component, view, R.layout.item_search);
  }
}
