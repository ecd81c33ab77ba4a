/*
 * Holds typed references to the image view and the constraint container of the favourites_section
 * layout, plus a bindable Style value. Concrete subclasses supply setStyle, and getStyle returns
 * whatever mStyle holds at the time. The static factories either inflate that layout or attach to
 * a view that already exists. Each overload without a component argument passes DataBindingUtil's
 * default component to the matching overload, which hands the layout id to ViewDataBinding.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class FavouritesSectionBinding extends ViewDataBinding {

  public final ImageView ivFavourites;

  public final ConstraintLayout rlContainer;

  /**
   * Written by the subclass setStyle and read by getStyle; it stays null until a style is set.
   */
  @Bindable
  protected Style mStyle;

  protected FavouritesSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFavourites, ConstraintLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavourites = ivFavourites;
    this.rlContainer = rlContainer;
  }

  public abstract void setStyle(Style style);

  public Style getStyle() {
    return mStyle;
  }

  /**
   * When attachToRoot is true, the inflated hierarchy is added to root; otherwise root only
   * supplies layout parameters.
   */
  public static FavouritesSectionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavouritesSectionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FavouritesSectionBinding>inflateInternal(inflater, R.layout.favourites_section, root, attachToRoot, component);
  }

  public static FavouritesSectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavouritesSectionBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and false, so the inflated root is attached nowhere and gets no parent
    // layout parameters.
    return ViewDataBinding.<FavouritesSectionBinding>inflateInternal(inflater, R.layout.favourites_section, null, false, component);
  }

  public static FavouritesSectionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavouritesSectionBinding bind(View view, Object component) {
    // The cast requires view to be the root of a favourites_section hierarchy.
    return (FavouritesSectionBinding)bind(component, view, R.layout.favourites_section);
  }
}
