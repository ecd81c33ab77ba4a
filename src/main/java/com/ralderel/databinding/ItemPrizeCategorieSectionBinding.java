/*
 * Declares the binding for the item_prize_categorie_section layout: its views as final fields,
 * plus one bindable Style that a subclass turns into the text color of the category name. Callers
 * obtain an instance through the static inflate or bind methods, which pass the layout id to
 * ViewDataBinding and cast the result to this type. setStyle is abstract, so the subclass decides
 * how a new style is observed and when the views are rebound.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemPrizeCategorieSectionBinding extends ViewDataBinding {

  /**
   * Each view field is set once by the constructor and never reassigned; the subclass casts it
   * from its mapped view array.
   */
  @NonNull
  public final AppCompatImageView ivFavourite;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Root of the layout; the subclass fills it from bindings slot 0.
   */
  @NonNull
  public final RelativeLayout rvPriceCategory;

  @NonNull
  public final RelativeLayout rvPrizeCategoryContent;

  /**
   * The only view whose appearance depends on the style.
   */
  @NonNull
  public final TextView tvPrizeCategoryName;

  /**
   * Read by getStyle; only the subclass's setStyle writes it.
   */
  @Bindable
  protected Style mStyle;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and it is handed
   * unchanged to ViewDataBinding.
   */
  protected ItemPrizeCategorieSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivFavourite, RoundedImageView ivLogo,
      ProgressBar progressBar, RelativeLayout rvPriceCategory, RelativeLayout rvPrizeCategoryContent,
      TextView tvPrizeCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavourite = ivFavourite;
    this.ivLogo = ivLogo;
    this.progressBar = progressBar;
    this.rvPriceCategory = rvPriceCategory;
    this.rvPrizeCategoryContent = rvPrizeCategoryContent;
    this.tvPrizeCategoryName = tvPrizeCategoryName;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static ItemPrizeCategorieSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrizeCategorieSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemPrizeCategorieSectionBinding>inflateInternal(inflater, R.layout.item_prize_categorie_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrizeCategorieSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrizeCategorieSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated view detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemPrizeCategorieSectionBinding>inflateInternal(inflater, R.layout.item_prize_categorie_section, null, false, component);
  }

  public static ItemPrizeCategorieSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrizeCategorieSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the cast assumes the layout id maps to
    // this binding type.
    return (ItemPrizeCategorieSectionBinding)bind(component, view, R.layout.item_prize_categorie_section);
  }
}
