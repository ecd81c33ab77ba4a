/*
 * Holds the views of the item_html_news_secton layout, which are a star image, a relative-layout
 * holder and a ClickableWebView, together with the Style and Voucher values bound to them. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that one layout id and casts the result to this type. The setters are abstract, so the
 * concrete binding decides whether and how each value reaches the views.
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

import com.ralderel.R;
import com.ralderel.compontent.ClickableWebView;
import com.ralderel.model.Style;
import com.ralderel.model.Voucher;

public abstract class ItemHtmlNewsSectonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final RelativeLayout rlHolder;

  @NonNull
  public final ClickableWebView wvHtmlContent;

  @Bindable
  protected Style mStyle;

  @Bindable
  protected Voucher mVoucherModel;

  /**
   * Receives views that the caller has already located in the inflated tree; the local field count
   * tells the base class how many observable slots to reserve for change listeners.
   */
  protected ItemHtmlNewsSectonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStar, RelativeLayout rlHolder, ClickableWebView wvHtmlContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStar = ivStar;
    this.rlHolder = rlHolder;
    this.wvHtmlContent = wvHtmlContent;
  }

  /**
   * Left abstract so the concrete binding chooses whether a new style schedules a rebind.
   */
  public abstract void setStyle(@Nullable Style style);

  public abstract void setVoucherModel(@Nullable Voucher voucherModel);

  @Nullable
  public Voucher getVoucherModel() {
    return mVoucherModel;
  }

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  /**
   * Uses the default binding component; when attachToRoot is false the parent only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static ItemHtmlNewsSectonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads take an explicit component, which the non-deprecated ones replace
   * with DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static ItemHtmlNewsSectonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHtmlNewsSectonBinding>inflateInternal(inflater, R.layout.item_html_news_secton, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemHtmlNewsSectonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHtmlNewsSectonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHtmlNewsSectonBinding>inflateInternal(inflater, R.layout.item_html_news_secton, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the layout id passed along ties the lookup to
   * item_html_news_secton.
   */
  @NonNull
  public static ItemHtmlNewsSectonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHtmlNewsSectonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHtmlNewsSectonBinding)bind(component, view, R.layout.item_html_news_secton);
  }
}
