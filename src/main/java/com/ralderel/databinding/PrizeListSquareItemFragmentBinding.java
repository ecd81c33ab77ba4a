/*
 * Declares the binding for the square prize list item: the five child views of that layout as
 * final fields, a bindable style, and static helpers that either inflate the layout or bind a view
 * that already exists. Subclasses supply setStyle. The helpers only pick a component and delegate
 * to ViewDataBinding.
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

public abstract class PrizeListSquareItemFragmentBinding extends ViewDataBinding {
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
   * Stored by the subclass's setStyle and returned by getStyle; it stays null until a style is
   * set.
   */
  @Bindable
  protected Style mStyle;

  /**
   * The root view is not among these fields; it is reached through the root passed to the
   * superclass and returned by getRoot.
   */
  protected PrizeListSquareItemFragmentBinding(Object _bindingComponent, View _root,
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
  public static PrizeListSquareItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the call with the component from DataBindingUtil.getDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrizeListSquareItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<PrizeListSquareItemFragmentBinding>inflateInternal(inflater, R.layout.prize_list_square_item_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PrizeListSquareItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrizeListSquareItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and does not attach the result.
    return ViewDataBinding.<PrizeListSquareItemFragmentBinding>inflateInternal(inflater, R.layout.prize_list_square_item_fragment, null, false, component);
  }

  @NonNull
  public static PrizeListSquareItemFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrizeListSquareItemFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding created for this layout from a view that is already inflated.
    return (PrizeListSquareItemFragmentBinding)bind(component, view, R.layout.prize_list_square_item_fragment);
  }
}
