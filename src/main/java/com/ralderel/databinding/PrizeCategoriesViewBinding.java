/*
 * Declares the binding type for the prize_categories_view layout, exposing its RecyclerView and a
 * bindable Style. setStyle is left to subclasses, while getStyle returns mStyle as it stands. The
 * inflate and bind overloads fill in DataBindingUtil's default component when none is given and
 * pass R.layout.prize_categories_view to ViewDataBinding.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class PrizeCategoriesViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPrizeCategories;

  @Bindable
  protected Style mStyle;

  protected PrizeCategoriesViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPrizeCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPrizeCategories = rvPrizeCategories;
  }

  /**
   * Implementations decide how a new style is stored and how the views are refreshed.
   */
  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    // Returns null until a style has been set.
    return mStyle;
  }

  @NonNull
  public static PrizeCategoriesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrizeCategoriesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrizeCategoriesViewBinding>inflateInternal(inflater, R.layout.prize_categories_view, root, attachToRoot, component);
  }

  @NonNull
  public static PrizeCategoriesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrizeCategoriesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view unattached.
    return ViewDataBinding.<PrizeCategoriesViewBinding>inflateInternal(inflater, R.layout.prize_categories_view, null, false, component);
  }

  public static PrizeCategoriesViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrizeCategoriesViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the prize_categories_view layout, since the result is cast to this
    // type.
    return (PrizeCategoriesViewBinding)bind(component, view, R.layout.prize_categories_view);
  }
}
