/*
 * A typed binding for the about_us_view layout. It exposes the PDF viewer, holder layout,
 * read-more text and web view as final fields and holds a bindable Style variable. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.about_us_view,
 * using the default DataBindingComponent unless one is passed. AboutUsViewBindingImpl supplies
 * setStyle.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class AboutUsViewBinding extends ViewDataBinding {
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final RelativeLayout rlHolder;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final WebView wvAboutUs;

  /**
   * Written only through the subclass's setStyle, so getStyle returns null until a style is set.
   */
  @Bindable
  protected Style mStyle;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; AboutUsViewBindingImpl
   * passes 1, for the style.
   */
  protected AboutUsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView pdfView, RelativeLayout rlHolder, TextView tvReadMore, WebView wvAboutUs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
    this.rlHolder = rlHolder;
    this.tvReadMore = tvReadMore;
    this.wvAboutUs = wvAboutUs;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static AboutUsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with a null root the view has no
    // layout params from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutUsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutUsViewBinding>inflateInternal(inflater, R.layout.about_us_view, root, attachToRoot, component);
  }

  @NonNull
  public static AboutUsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutUsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout params are not resolved against any container and the
    // view stays detached.
    return ViewDataBinding.<AboutUsViewBinding>inflateInternal(inflater, R.layout.about_us_view, null, false, component);
  }

  /**
   * Expects a view already inflated from about_us_view; the result is cast to this type.
   */
  public static AboutUsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutUsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AboutUsViewBinding)bind(component, view, R.layout.about_us_view);
  }
}
