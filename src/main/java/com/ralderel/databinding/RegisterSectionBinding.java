/*
 * Declares the public face of a layout that holds a clickable ConstraintLayout, a RelativeLayout
 * container and a custom-duration view pager, plus one bindable Style variable. Subclasses supply
 * setStyle and fill the view fields once, in the constructor. The static inflate and bind methods
 * build an instance either by inflating register_section or from an existing view. The overloads
 * without a component pass the default component from DataBindingUtil.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.compontent.banerViewPager.ViewPagerCustomDuration;
import com.ralderel.model.Style;

public abstract class RegisterSectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clClickableRegister;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final ViewPagerCustomDuration viewPager;

  /**
   * Read by getStyle; only the subclass's setStyle writes it.
   */
  @Bindable
  protected Style mStyle;

  /**
   * The views arrive already looked up by the subclass and are fixed for the object's life.
   */
  protected RegisterSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clClickableRegister, RelativeLayout rlContainer,
      ViewPagerCustomDuration viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClickableRegister = clClickableRegister;
    this.rlContainer = rlContainer;
    this.viewPager = viewPager;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static RegisterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the library choose the concrete class for register_section; attachToRoot decides
    // whether the new tree is added to root.
    return ViewDataBinding.<RegisterSectionBinding>inflateInternal(inflater, R.layout.register_section, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<RegisterSectionBinding>inflateInternal(inflater, R.layout.register_section, null, false, component);
  }

  public static RegisterSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from register_section.
    return (RegisterSectionBinding)bind(component, view, R.layout.register_section);
  }
}
