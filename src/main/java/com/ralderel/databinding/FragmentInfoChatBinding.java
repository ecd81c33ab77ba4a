/*
 * Gives the info chat layout a typed binding that holds a scroll container, the locations list and
 * the text shown when the list is empty. The library-built subclass hands each view to the
 * constructor, which stores it in a final field, so the references stay fixed for the binding's
 * lifetime. The layout has no bindable variable, so this class has no setter. Every inflate and
 * bind overload funnels into ViewDataBinding with R.layout.fragment_info_chat, and the ones
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.R;

/**
 * Binding for R.layout.fragment_info_chat. It exposes the scroll container, the locations list
 * and the text shown when there are no locations. The layout declares no variables.
 */
public abstract class FragmentInfoChatBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvLocations;

  @NonNull
  public final TextView tvNoLocations;

  /**
   * _localFieldCount goes straight to the base class as the number of observable slots. The three
   * views are stored as given, with no null check.
   */
  protected FragmentInfoChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nestedScroll, RecyclerView rvLocations, TextView tvNoLocations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScroll = nestedScroll;
    this.rvLocations = rvLocations;
    this.tvNoLocations = tvNoLocations;
  }

  @NonNull
  public static FragmentInfoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot true, the inflated tree is
    // added to root. With false, root supplies only layout parameters.
    return ViewDataBinding.<FragmentInfoChatBinding>inflateInternal(inflater, R.layout.fragment_info_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoChatBinding>inflateInternal(inflater, R.layout.fragment_info_chat, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_info_chat layout.
   */
  public static FragmentInfoChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInfoChatBinding)bind(component, view, R.layout.fragment_info_chat);
  }
}
