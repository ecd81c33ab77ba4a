/*
 * Declares the typed binding contract for the prize_list_square_item_section layout. It holds five
 * non-null view references, fixed once by the constructor, and a bindable Style variable whose
 * setter a subclass must supply. Static inflate overloads load the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The overloads
 * without a component forward to the deprecated ones with DataBindingUtil's default component, so
 * every factory path ends at the same layout id.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class PrizeListSquareItemSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewPrize;

  @NonNull
  public final AppCompatImageView ivFavourite;

  @NonNull
  public final CardView prizeCard;

  @NonNull
  public final TextView textViewPrizeName;

  @NonNull
  public final TextView textViewPrizeValue;

  /**
   * Read by getStyle and written through the subclass's setStyle; it stays null until a style is
   * set.
   */
  @Bindable
  protected Style mStyle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track. The views arrive
   * already resolved, so the fields are final and never reassigned.
   */
  protected PrizeListSquareItemSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewPrize, AppCompatImageView ivFavourite,
      CardView prizeCard, TextView textViewPrizeName, TextView textViewPrizeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewPrize = imageViewPrize;
    this.ivFavourite = ivFavourite;
    this.prizeCard = prizeCard;
    this.textViewPrizeName = textViewPrizeName;
    this.textViewPrizeValue = textViewPrizeValue;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static PrizeListSquareItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrizeListSquareItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<PrizeListSquareItemSectionBinding>inflateInternal(inflater, R.layout.prize_list_square_item_section, root, attachToRoot, component);
  }

  @NonNull
  public static PrizeListSquareItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrizeListSquareItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters and
    // stays detached.
    return ViewDataBinding.<PrizeListSquareItemSectionBinding>inflateInternal(inflater, R.layout.prize_list_square_item_section, null, false, component);
  }

  public static PrizeListSquareItemSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrizeListSquareItemSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast assumes
    // that binding is this type.
    return (PrizeListSquareItemSectionBinding)bind(component, view, R.layout.prize_list_square_item_section);
  }
}
