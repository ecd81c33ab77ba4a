/*
 * Defines the typed binding for the chat messages layout and the static factories that create it,
 * either by inflating R.layout.fragment_chat_messages or by binding a view already inflated from
 * it. Overloads without a component forward to their deprecated twins with
 * DataBindingUtil.getDefaultComponent(). The twins pass the layout id to ViewDataBinding, which
 * creates the concrete binding.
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
 * Binding for R.layout.fragment_chat_messages, the chat messages screen. Only its root is held; the
 * layout declares no variables.
 */
public abstract class FragmentChatMessagesBinding extends ViewDataBinding {
  /**
   * No view field is declared here: FragmentChatMessagesBindingImpl keeps the root frame privately
   * and passes 0 local fields, since nothing is observed.
   */
  protected FragmentChatMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentChatMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatMessagesBinding>inflateInternal(inflater, R.layout.fragment_chat_messages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent and false for attachToRoot returns a root not yet added to any
    // container.
    return ViewDataBinding.<FragmentChatMessagesBinding>inflateInternal(inflater, R.layout.fragment_chat_messages, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_chat_messages layout.
   */
  public static FragmentChatMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library builds for the view, which is then cast
    // to this type.
    return (FragmentChatMessagesBinding)bind(component, view, R.layout.fragment_chat_messages);
  }
}
