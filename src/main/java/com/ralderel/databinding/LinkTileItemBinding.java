/*
 * Declares the typed binding for the link_tile_item layout, exposing its main constraint layout
 * and logo image and holding a bindable style that a concrete subclass applies. The static
 * factories either inflate link_tile_item or bind an already inflated view. The overloads without
 * a component fill in DataBindingUtil's default component and delegate to the deprecated forms
 * that call ViewDataBinding.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class LinkTileItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView ivLogo;

  @Bindable
  protected Style mStyle;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   */
  protected LinkTileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, AppCompatImageView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivLogo = ivLogo;
  }

  /**
   * Abstract; getStyle returns whatever the subclass stored in mStyle.
   */
  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static LinkTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LinkTileItemBinding>inflateInternal(inflater, R.layout.link_tile_item, root, attachToRoot, component);
  }

  @NonNull
  public static LinkTileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is returned unattached.
    return ViewDataBinding.<LinkTileItemBinding>inflateInternal(inflater, R.layout.link_tile_item, null, false, component);
  }

  public static LinkTileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkTileItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LinkTileItemBinding)bind(component, view, R.layout.link_tile_item);
  }
}
