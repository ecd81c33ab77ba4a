/*
 * Declares the typed binding for the links_section layout, exposing its RecyclerView and a
 * bindable style that a concrete subclass applies. The static inflate and bind factories target
 * links_section. The overloads without a component supply DataBindingUtil's default component and
 * delegate to the deprecated ones that call ViewDataBinding.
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

public abstract class LinksSectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLinks;

  @Bindable
  protected Style mStyle;

  /**
   * Only the RecyclerView is passed up; any other view reference is kept by the subclass.
   */
  protected LinksSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLinks = rvLinks;
  }

  /**
   * Abstract; getStyle simply returns the stored mStyle.
   */
  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static LinksSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinksSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<LinksSectionBinding>inflateInternal(inflater, R.layout.links_section, root, attachToRoot, component);
  }

  @NonNull
  public static LinksSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinksSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LinksSectionBinding>inflateInternal(inflater, R.layout.links_section, null, false, component);
  }

  public static LinksSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinksSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing links_section view, with the layout id selecting the binding.
    return (LinksSectionBinding)bind(component, view, R.layout.links_section);
  }
}
