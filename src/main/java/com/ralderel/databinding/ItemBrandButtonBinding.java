/*
 * Declares the typed view references and the bindable Style for the brand-button layout, plus
 * static factories that inflate R.layout.item_brand_button or bind an existing view to it. The
 * implementing subclass supplies setStyle and the binding logic.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.compontent.CircularTextView;
import com.ralderel.compontent.SquareRelativeLayout;
import com.ralderel.model.Style;

public abstract class ItemBrandButtonBinding extends ViewDataBinding {
  @NonNull
  public final CircularTextView badge;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final SquareRelativeLayout srLayout;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass writes this field in setStyle; getStyle only reads it back.
   */
  @Bindable
  protected Style mStyle;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observed
   * objects passed on to ViewDataBinding.
   */
  protected ItemBrandButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularTextView badge, ImageView ivIcon, LinearLayout llButton,
      SquareRelativeLayout srLayout, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.ivIcon = ivIcon;
    this.llButton = llButton;
    this.srLayout = srLayout;
    this.tvName = tvName;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static ItemBrandButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static ItemBrandButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemBrandButtonBinding>inflateInternal(inflater, R.layout.item_brand_button, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemBrandButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the view is inflated without being attached to any
    // parent.
    return ViewDataBinding.<ItemBrandButtonBinding>inflateInternal(inflater, R.layout.item_brand_button, null, false, bindingComponent);
  }

  @NonNull
  public static ItemBrandButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandButtonBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_brand_button.
    return (ItemBrandButtonBinding)bind(bindingComponent, view, R.layout.item_brand_button);
  }
}
