/*
 * Gives the image screen layout a typed binding that exposes a ViewPager and a WebView.
 * ImageFragmentBindingImpl looks both up by id, puts them in slots 1 and 2 with the RelativeLayout
 * root in slot 0, and passes them here with a local field count of 0 because nothing is observed.
 * All static inflate and bind overloads end in ViewDataBinding calls with R.layout.image_fragment.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralderel.R;

/**
 * Binding for R.layout.image_fragment. It exposes the pager used for gallery images and the web
 * view that shows a single image. The layout declares no variables.
 */
public abstract class ImageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final WebView wvImage;

  /**
   * This constructor only assigns fields. The subclass then resets the root view's tag, records
   * the binding on the root and calls invalidateAll, which sets dirty bit 0x1 and schedules the
   * first binding pass.
   */
  protected ImageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager, WebView wvImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.wvImage = wvImage;
  }

  @NonNull
  public static ImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageFragmentBinding>inflateInternal(inflater, R.layout.image_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is attached nowhere and gets no parent layout
    // parameters.
    return ViewDataBinding.<ImageFragmentBinding>inflateInternal(inflater, R.layout.image_fragment, null, false, component);
  }

  /**
   * The view must be the root of an inflated image_fragment layout.
   */
  public static ImageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageFragmentBinding)bind(component, view, R.layout.image_fragment);
  }
}
