/*
 * Declares the typed binding for the item_favourites layout. It holds eight views (two CardViews,
 * two image views, two text views and two ConstraintLayouts) plus three bindable values: a Style
 * and two colour integers. The static inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.item_favourites, and the bind overloads cast the result of ViewDataBinding.bind
 * for that layout id. Setters are abstract, and getters only return the fields the subclass sets.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class ItemFavouritesBinding extends ViewDataBinding {
  public final ConstraintLayout clContent;

  public final CardView cv;

  public final CardView cvImage;

  public final AppCompatImageView ivFavourite;

  public final AppCompatImageView ivFavouriteBrand;

  /**
   * llBase is the root of the layout, taken from index 0 of the mapped views, while clContent is
   * an inner layout.
   */
  public final ConstraintLayout llBase;

  public final TextView tvDescription;

  public final TextView tvName;

  @Bindable
  protected Style mStyle;

  @Bindable
  protected Integer mFontColor;

  @Bindable
  protected Integer mBackgroundColor;

  /**
   * The views are passed in positional order and the subclass reads them from fixed indexes of the
   * mapped array. Swapping two arguments of the same type, such as the two CardViews, would still
   * compile but would bind the wrong views.
   */
  protected ItemFavouritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, CardView cv, CardView cvImage, AppCompatImageView ivFavourite,
      AppCompatImageView ivFavouriteBrand, ConstraintLayout llBase, TextView tvDescription,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.cv = cv;
    this.cvImage = cvImage;
    this.ivFavourite = ivFavourite;
    this.ivFavouriteBrand = ivFavouriteBrand;
    this.llBase = llBase;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  public abstract void setStyle(Style style);

  public Style getStyle() {
    return mStyle;
  }

  public abstract void setFontColor(Integer fontColor);

  public Integer getFontColor() {
    return mFontColor;
  }

  public abstract void setBackgroundColor(Integer backgroundColor);

  public Integer getBackgroundColor() {
    return mBackgroundColor;
  }

  @NonNull
  public static ItemFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFavouritesBinding>inflateInternal(inflater, R.layout.item_favourites, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container until
   * it is added to one.
   */
  @NonNull
  @Deprecated
  public static ItemFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFavouritesBinding>inflateInternal(inflater, R.layout.item_favourites, null, false, component);
  }

  public static ItemFavouritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_favourites, because the layout id passed on
   * selects the binding type.
   */
  @Deprecated
  public static ItemFavouritesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFavouritesBinding)bind(component, view, R.layout.item_favourites);
  }
}
