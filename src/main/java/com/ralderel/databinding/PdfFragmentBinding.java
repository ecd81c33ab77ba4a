/*
 * Declares the binding type for the pdf_fragment layout, exposing its PDFView as pdfView together
 * with static inflate and bind entry points. Every overload without a component argument delegates
 * to its component-taking twin with DataBindingUtil's default component. Those twins pass
 * R.layout.pdf_fragment to ViewDataBinding, which returns the concrete binding.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.ralderel.R;

public abstract class PdfFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PDFView pdfView;

  /**
   * Subclasses pass in the PDFView they located in the inflated layout.
   */
  protected PdfFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
  }

  @NonNull
  public static PdfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdfFragmentBinding>inflateInternal(inflater, R.layout.pdf_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PdfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view unattached to any hierarchy.
    return ViewDataBinding.<PdfFragmentBinding>inflateInternal(inflater, R.layout.pdf_fragment, null, false, component);
  }

  public static PdfFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdfFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the pdf_fragment layout, since the result is cast to this type.
    return (PdfFragmentBinding)bind(component, view, R.layout.pdf_fragment);
  }
}
