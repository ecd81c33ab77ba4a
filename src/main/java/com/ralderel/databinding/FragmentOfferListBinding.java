/*
 * Gives typed access to the fragment_offer_list views (the root ConstraintLayout, a background
 * image and a RecyclerView) and holds a bindable Style that subclasses store through setStyle. The
 * concrete subclass supplies the views to the protected constructor after the base class has
 * mapped the inflated layout. Each static inflate and bind method passes
 * R.layout.fragment_offer_list to ViewDataBinding. The overloads without a component argument use
 * DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class FragmentOfferListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RecyclerView rvVoucherList;

  @Bindable
  protected Style mStyle;

  /**
   * _localFieldCount tells the base class how many observable fields it may track; the shown
   * subclass passes 1, for the style.
   */
  protected FragmentOfferListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ImageView ivBackground, RecyclerView rvVoucherList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivBackground = ivBackground;
    this.rvVoucherList = rvVoucherList;
  }

  /**
   * Each implementation decides whether storing a style also registers it or schedules a rebind.
   */
  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    // Null until a style has been stored.
    return mStyle;
  }

  @NonNull
  public static FragmentOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfferListBinding>inflateInternal(inflater, R.layout.fragment_offer_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfferListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentOfferListBinding>inflateInternal(inflater, R.layout.fragment_offer_list, null, false, component);
  }

  public static FragmentOfferListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentOfferListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_offer_list.
    return (FragmentOfferListBinding)bind(component, view, R.layout.fragment_offer_list);
  }
}
