/*
 * Binds the chat_section layout. It gives callers the chat icon, the container and the
 * unread-message counter as public final views, and keeps a Style variable in a protected field
 * for the subclass to set. The inflate overloads build the tree and the binding from chat_section,
 * with or without a parent and attachment, and bind wraps an existing view of that layout.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class ChatSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvUnreadMessagesCounter;

  @Bindable
  protected Style mStyle;

  protected ChatSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChat, RelativeLayout rlContainer, TextView tvUnreadMessagesCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChat = ivChat;
    this.rlContainer = rlContainer;
    this.tvUnreadMessagesCounter = tvUnreadMessagesCounter;
  }

  public abstract void setStyle(Style style);

  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static ChatSectionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatSectionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ChatSectionBinding>inflateInternal(inflater, R.layout.chat_section, root, attachToRoot, component);
  }

  @NonNull
  public static ChatSectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatSectionBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ChatSectionBinding>inflateInternal(inflater, R.layout.chat_section, null, false, component);
  }

  public static ChatSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatSectionBinding bind(@NonNull View view, Object component) {
    // The result is cast to ChatSectionBinding to match the chat_section layout id passed
    // alongside the view.
    return (ChatSectionBinding)bind(component, view, R.layout.chat_section);
  }
}
