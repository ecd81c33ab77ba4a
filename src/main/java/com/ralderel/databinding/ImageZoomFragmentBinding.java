/*
 * Gives the zoomed image layout a typed binding with a single ImageView field.
 * ImageZoomFragmentBindingImpl maps the root FrameLayout to slot 0 and photoView to slot 1 of a
 * two-slot array, then passes photoView here with no observed fields. The static inflate and bind
 * overloads resolve to ViewDataBinding calls with R.layout.image_zoom_fragment, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;

/**
 * Binding for R.layout.image_zoom_fragment. It exposes the image view the zoomed picture is
 * loaded into. The layout declares no variables.
 */
public abstract class ImageZoomFragmentBinding extends ViewDataBinding {
  /**
   * Final, and set once in the constructor from bindings[1]. The binding has no variable, so a
   * binding pass never changes the image; callers load it into this view directly.
   */
  @NonNull
  public final ImageView photoView;

  protected ImageZoomFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  @NonNull
  public static ImageZoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageZoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageZoomFragmentBinding>inflateInternal(inflater, R.layout.image_zoom_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ImageZoomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageZoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageZoomFragmentBinding>inflateInternal(inflater, R.layout.image_zoom_fragment, null, false, component);
  }

  /**
   * The view must be the root of an inflated image_zoom_fragment layout.
   */
  public static ImageZoomFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageZoomFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new tree.
    return (ImageZoomFragmentBinding)bind(component, view, R.layout.image_zoom_fragment);
  }
}
