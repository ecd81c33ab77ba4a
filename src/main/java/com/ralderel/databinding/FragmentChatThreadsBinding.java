/*
 * Defines the typed binding for the chat threads layout, with static factories that inflate
 * R.layout.fragment_chat_threads or bind a view already inflated from it. Component-free overloads
 * forward to deprecated twins carrying DataBindingUtil.getDefaultComponent(). Those twins pass the
 * layout id to ViewDataBinding to get the concrete binding.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;

/**
 * Binding for R.layout.fragment_chat_threads, the chat threads screen. Only its root is held; the
 * layout declares no variables.
 */
public abstract class FragmentChatThreadsBinding extends ViewDataBinding {
  /**
   * FragmentChatThreadsBindingImpl calls this with 0 local fields and keeps its root frame itself,
   * so no view is exposed here.
   */
  protected FragmentChatThreadsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentChatThreadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatThreadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout parameters, and the view is attached there only if
    // attachToRoot is true.
    return ViewDataBinding.<FragmentChatThreadsBinding>inflateInternal(inflater, R.layout.fragment_chat_threads, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatThreadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatThreadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatThreadsBinding>inflateInternal(inflater, R.layout.fragment_chat_threads, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_chat_threads layout.
   */
  public static FragmentChatThreadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatThreadsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(Object, View, int) maps the layout id to the generated binding class and returns it as
    // a ViewDataBinding, hence the cast.
    return (FragmentChatThreadsBinding)bind(component, view, R.layout.fragment_chat_threads);
  }
}
