/*
 * Declares the typed view references and the bindable Offer and Style fields for the item_offer
 * layout, together with the static factories that produce a binding for it. Every inflate overload
 * ends in inflateInternal with R.layout.item_offer, and the overloads without a component pass
 * DataBindingUtil's default one. bind attaches to a view that was already inflated from that
 * layout. The implementing class supplies setOfferModel and setStyle, which store into mOfferModel
 * and mStyle for the getters to return.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Offer;
import com.ralderel.model.Style;

public abstract class ItemOfferBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardVoucherRoot;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivVoucher;

  @NonNull
  public final TextView tvVoucherDescription;

  @NonNull
  public final TextView tvVoucherName;

  @Bindable
  protected Offer mOfferModel;

  @Bindable
  protected Style mStyle;

  /**
   * Receives views that the implementing class has already located and cast, and keeps them final
   * so each reference stays fixed for the life of the binding; _localFieldCount is the number of
   * observable slots ViewDataBinding keeps.
   */
  protected ItemOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardVoucherRoot, ImageView ivStar, ImageView ivVoucher,
      TextView tvVoucherDescription, TextView tvVoucherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardVoucherRoot = cardVoucherRoot;
    this.ivStar = ivStar;
    this.ivVoucher = ivVoucher;
    this.tvVoucherDescription = tvVoucherDescription;
    this.tvVoucherName = tvVoucherName;
  }

  public abstract void setOfferModel(@Nullable Offer offerModel);

  @Nullable
  public Offer getOfferModel() {
    return mOfferModel;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component argument, DataBindingUtil's default DataBindingComponent is used;
    // attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemOfferBinding>inflateInternal(inflater, R.layout.item_offer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false mean the view is inflated detached from any parent.
    return ViewDataBinding.<ItemOfferBinding>inflateInternal(inflater, R.layout.item_offer, null, false, bindingComponent);
  }

  public static ItemOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemOfferBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells bind which binding to build for the view; the result is cast to this
    // type.
    return (ItemOfferBinding)bind(bindingComponent, view, R.layout.item_offer);
  }
}
