/*
 * Declares the binding for the web view layout. It holds final references to its four views, an
 * error container, a progress bar, a root layout and the WebView, plus two bindable values: a
 * MyWebViewClient and a Style. Subclasses implement setView and setStyle, while the static inflate
 * and bind methods create or attach an instance for R.layout.web_view.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.fragments.webViewFragment.MyWebViewClient;
import com.ralderel.model.Style;

public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ProgressBar progressBarWebView;

  @NonNull
  public final RelativeLayout rlWebViewRoot;

  @NonNull
  public final WebView webView;

  /**
   * Last value passed to setView. It is read by getView and by the layout's binding expressions.
   */
  @Bindable
  protected MyWebViewClient mView;

  /**
   * Last value passed to setStyle, returned by getStyle.
   */
  @Bindable
  protected Style mStyle;

  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llError, ProgressBar progressBarWebView, RelativeLayout rlWebViewRoot,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llError = llError;
    this.progressBarWebView = progressBarWebView;
    this.rlWebViewRoot = rlWebViewRoot;
    this.webView = webView;
  }

  public abstract void setView(@Nullable MyWebViewClient view);

  @Nullable
  public MyWebViewClient getView() {
    return mView;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  /**
   * Uses the default binding component. attachToRoot has the usual LayoutInflater meaning, and
   * root may be null when nothing is attached.
   */
  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's component through to inflateInternal, which inflates R.layout.web_view and
   * returns its binding.
   */
  @NonNull
  @Deprecated
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebViewBinding>inflateInternal(inflater, R.layout.web_view, root, attachToRoot, component);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WebViewBinding>inflateInternal(inflater, R.layout.web_view, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from R.layout.web_view. The cast assumes the
   * layout matches.
   */
  @NonNull
  public static WebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (WebViewBinding)bind(component, view, R.layout.web_view);
  }
}
