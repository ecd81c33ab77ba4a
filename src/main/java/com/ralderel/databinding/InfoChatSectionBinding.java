/*
 * Gives the info chat section layout a typed binding that keeps no view fields and no variable,
 * only the root. InfoChatSectionBindingImpl maps that FrameLayout root to the single slot of its
 * bindings array and passes 0 observed fields, so its binding pass only clears dirty bit 0x1.
 * Every inflate and bind overload routes to ViewDataBinding with R.layout.info_chat_section,
 * supplying DataBindingUtil.getDefaultComponent() when the caller gives no component.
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
 * Binding for R.layout.info_chat_section, the info chat section. Only its root is held; the layout
 * declares no variables.
 */
public abstract class InfoChatSectionBinding extends ViewDataBinding {
  /**
   * With no fields, the root returned by getRoot() is the only view this binding offers.
   */
  protected InfoChatSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static InfoChatSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoChatSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoChatSectionBinding>inflateInternal(inflater, R.layout.info_chat_section, root, attachToRoot, component);
  }

  @NonNull
  public static InfoChatSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoChatSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout parameters are applied to the root, and the caller must
    // attach it itself.
    return ViewDataBinding.<InfoChatSectionBinding>inflateInternal(inflater, R.layout.info_chat_section, null, false, component);
  }

  /**
   * The view must be the root of an inflated info_chat_section layout.
   */
  public static InfoChatSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoChatSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfoChatSectionBinding)bind(component, view, R.layout.info_chat_section);
  }
}
