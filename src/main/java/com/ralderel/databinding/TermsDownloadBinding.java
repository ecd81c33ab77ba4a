package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.fragments.TosFragment;
import com.ralderel.model.Style;

/**
 * Base for the terms_download layout. Style colours the two labels and the fragment supplies the
 * click handler for btTerms.
 */
public abstract class TermsDownloadBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btTerms;

  @NonNull
  public final RelativeLayout btTermsDownloading;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTermsDownloading;

  @Bindable
  protected Style mStyle;

  @Bindable
  protected TosFragment mFragment;

  /**
   * The views are final and set once here, in the fixed parameter order.
   */
  protected TermsDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btTerms, RelativeLayout btTermsDownloading, TextView tvTerms,
      TextView tvTermsDownloading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTerms = btTerms;
    this.btTermsDownloading = btTermsDownloading;
    this.tvTerms = tvTerms;
    this.tvTermsDownloading = tvTermsDownloading;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  /**
   * The fragment's onSelectTerms becomes btTerms' click handler; null removes it.
   */
  public abstract void setFragment(@Nullable TosFragment fragment);

  @Nullable
  public TosFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static TermsDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload takes an explicit one, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TermsDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TermsDownloadBinding>inflateInternal(inflater, R.layout.terms_download, root, attachToRoot, component);
  }

  @NonNull
  public static TermsDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TermsDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root is returned unattached.
    return ViewDataBinding.<TermsDownloadBinding>inflateInternal(inflater, R.layout.terms_download, null, false, component);
  }

  public static TermsDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TermsDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root inflated from terms_download.
    return (TermsDownloadBinding)bind(component, view, R.layout.terms_download);
  }
}
