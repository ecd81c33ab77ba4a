/*
 * Declares the typed view handle for the inventory scanning layout. A code scanner view, a barcode
 * EditText and a plain View are exposed as final fields, next to a bindable Style and a font
 * color. The inflate and bind factories all resolve to fragment_scan_inventory through
 * ViewDataBinding, and the shorter overloads pass DataBindingUtil's default component. The
 * subclass implements the two setters and so decides what a change does.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;
import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class FragmentScanInventoryBinding extends ViewDataBinding {
  @NonNull
  public final CodeScannerView csvBarcodeScanner;

  @NonNull
  public final EditText etBarcode;

  @NonNull
  public final View vMenuAnchor;

  @Bindable
  protected Style mStyle;

  @Bindable
  protected Integer mFontColor;

  /**
   * Stores views that the subclass found in the inflated hierarchy. _localFieldCount sizes the
   * superclass's table of observable slots.
   */
  protected FragmentScanInventoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CodeScannerView csvBarcodeScanner, EditText etBarcode, View vMenuAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csvBarcodeScanner = csvBarcodeScanner;
    this.etBarcode = etBarcode;
    this.vMenuAnchor = vMenuAnchor;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  /**
   * mFontColor is a boxed Integer, so it can hold null as well as any color int, including 0.
   */
  public abstract void setFontColor(@Nullable Integer fontColor);

  @Nullable
  public Integer getFontColor() {
    return mFontColor;
  }

  @NonNull
  public static FragmentScanInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated hierarchy is added to root. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentScanInventoryBinding>inflateInternal(inflater, R.layout.fragment_scan_inventory, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScanInventoryBinding>inflateInternal(inflater, R.layout.fragment_scan_inventory, null, false, component);
  }

  /**
   * Wraps an existing view inflated from fragment_scan_inventory, using the default component.
   */
  public static FragmentScanInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScanInventoryBinding)bind(component, view, R.layout.fragment_scan_inventory);
  }
}
