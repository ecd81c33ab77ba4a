/*
 * Declares the binding for the welcome screen layout. It exposes its Lottie animation view,
 * background image, container and HTML text view, and holds a bindable Style that subclasses set
 * through setStyle. The static inflate and bind methods create or attach an instance for
 * R.layout.welcome_activity.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralderel.R;
import com.ralderel.model.Style;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class WelcomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView ivBackgroundImage;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final HtmlTextView tvHTML;

  /**
   * Holds the value from the latest setStyle call; getStyle returns it, and null until one is set.
   */
  @Bindable
  protected Style mStyle;

  protected WelcomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ImageView ivBackgroundImage, RelativeLayout rlContainer,
      HtmlTextView tvHTML) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.ivBackgroundImage = ivBackgroundImage;
    this.rlContainer = rlContainer;
    this.tvHTML = tvHTML;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  /**
   * Inflates R.layout.welcome_activity with the default component. When attachToRoot is false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed unchanged to inflateInternal, which returns the typed
    // binding for the inflated tree.
    return ViewDataBinding.<WelcomeActivityBinding>inflateInternal(inflater, R.layout.welcome_activity, root, attachToRoot, component);
  }

  /**
   * Has no parent view: the new root is detached and must be added to a hierarchy by the caller.
   */
  @NonNull
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WelcomeActivityBinding>inflateInternal(inflater, R.layout.welcome_activity, null, false, component);
  }

  @NonNull
  public static WelcomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from R.layout.welcome_activity. The cast assumes the view really
   * came from that layout.
   */
  @NonNull
  @Deprecated
  public static WelcomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (WelcomeActivityBinding)bind(component, view, R.layout.welcome_activity);
  }
}
