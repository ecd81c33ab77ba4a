/*
 * Base type for the chat-thread list item binding. It holds final references to the root
 * constraint layout and four text views. It declares three bindable variables (style, font colour
 * and background colour) whose setters a subclass supplies. Static factories either inflate the
 * item_chat_thread layout or attach to an existing view. Each factory without a component argument
 * forwards to its deprecated counterpart, passing the default component from DataBindingUtil.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class ItemChatThreadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llBase;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvLastMessage;

  @NonNull
  public final TextView tvThreadName;

  @NonNull
  public final TextView tvUnreadMessagesCounter;

  /**
   * The variables are protected so the subclass setters write them directly. The getters return
   * the last stored value, which is null until a setter runs.
   */
  @Bindable
  protected Style mStyle;

  @Bindable
  protected Integer mFontColor;

  @Bindable
  protected Integer mBackgroundColor;

  /**
   * The views arrive already resolved from the inflated layout. _localFieldCount tells the base
   * class how many observable slots to track.
   */
  protected ItemChatThreadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout llBase, TextView tvDateTime, TextView tvLastMessage,
      TextView tvThreadName, TextView tvUnreadMessagesCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBase = llBase;
    this.tvDateTime = tvDateTime;
    this.tvLastMessage = tvLastMessage;
    this.tvThreadName = tvThreadName;
    this.tvUnreadMessagesCounter = tvUnreadMessagesCounter;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  public abstract void setFontColor(@Nullable Integer fontColor);

  @Nullable
  public Integer getFontColor() {
    return mFontColor;
  }

  public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

  @Nullable
  public Integer getBackgroundColor() {
    return mBackgroundColor;
  }

  @NonNull
  public static ItemChatThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater semantics: root may be null, and attachToRoot
    // adds the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatThreadBinding>inflateInternal(inflater, R.layout.item_chat_thread, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemChatThreadBinding>inflateInternal(inflater, R.layout.item_chat_thread, null, false, component);
  }

  public static ItemChatThreadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatThreadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_chat_thread hierarchy; the result is cast to this type.
    return (ItemChatThreadBinding)bind(component, view, R.layout.item_chat_thread);
  }
}
