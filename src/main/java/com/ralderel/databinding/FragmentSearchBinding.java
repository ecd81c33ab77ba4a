/*
 * Declares the typed view handle for the search screen layout. Two message panels with their icons
 * and texts, a NestedScrollView and a LinearLayout are exposed as final fields, and a single
 * bindable Style is held in a protected field for the subclass to apply. Every inflate and bind
 * factory resolves to fragment_search through ViewDataBinding, and the shorter overloads supply
 * DataBindingUtil's default component. setStyle is abstract, so change handling lives entirely in
 * the subclass.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEnterPhrase;

  @NonNull
  public final ConstraintLayout clNoResults;

  @NonNull
  public final AppCompatImageView ivEnterPhrase;

  @NonNull
  public final AppCompatImageView ivNoResults;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView tvEnterPhrase;

  @NonNull
  public final TextView tvNoResults;

  @Bindable
  protected Style mStyle;

  /**
   * Takes the eight views already resolved by the subclass and keeps them as final fields.
   * _localFieldCount reserves that many observable slots in the superclass.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEnterPhrase, ConstraintLayout clNoResults,
      AppCompatImageView ivEnterPhrase, AppCompatImageView ivNoResults, LinearLayout llMain,
      NestedScrollView nestedScroll, TextView tvEnterPhrase, TextView tvNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEnterPhrase = clEnterPhrase;
    this.clNoResults = clNoResults;
    this.ivEnterPhrase = ivEnterPhrase;
    this.ivNoResults = ivNoResults;
    this.llMain = llMain;
    this.nestedScroll = nestedScroll;
    this.tvEnterPhrase = tvEnterPhrase;
    this.tvNoResults = tvNoResults;
  }

  /**
   * Implementations decide whether storing the Style also registers it and schedules a rebind.
   */
  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  /**
   * Inflates fragment_search with the default component. When attachToRoot is false, root only
   * provides layout parameters.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_search.
   */
  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
