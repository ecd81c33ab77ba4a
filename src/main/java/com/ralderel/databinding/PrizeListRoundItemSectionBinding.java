/*
 * Declares the binding for the round prize list item section. It holds the seven views found in
 * that layout as final fields, keeps the bindable style, and offers static entry points that
 * either inflate the layout or attach to a view that already exists. The concrete subclass
 * supplies setStyle and applies the colours. The inflate and bind helpers only choose a component
 * and hand off to ViewDataBinding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class PrizeListRoundItemSectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFavourite;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ConstraintLayout layoutPrize;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final CardView view2;

  @NonNull
  public final View viewDivider;

  /**
   * Written by the subclass's setStyle and returned unchanged by getStyle; it stays null until a
   * style is set.
   */
  @Bindable
  protected Style mStyle;

  /**
   * The local field count tells ViewDataBinding how many observable slots the subclass may
   * register.
   */
  protected PrizeListRoundItemSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFavourite, ImageView ivImage, ConstraintLayout layoutPrize, TextView tvName,
      TextView tvValue, CardView view2, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavourite = ivFavourite;
    this.ivImage = ivImage;
    this.layoutPrize = layoutPrize;
    this.tvName = tvName;
    this.tvValue = tvValue;
    this.view2 = view2;
    this.viewDivider = viewDivider;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static PrizeListRoundItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrizeListRoundItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrizeListRoundItemSectionBinding>inflateInternal(inflater, R.layout.prize_list_round_item_section, root, attachToRoot, component);
  }

  @NonNull
  public static PrizeListRoundItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrizeListRoundItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without layout params from a parent
    // and is not attached to anything.
    return ViewDataBinding.<PrizeListRoundItemSectionBinding>inflateInternal(inflater, R.layout.prize_list_round_item_section, null, false, component);
  }

  @NonNull
  public static PrizeListRoundItemSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrizeListRoundItemSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout; the cast relies on the binding created
    // for that layout being of this type.
    return (PrizeListRoundItemSectionBinding)bind(component, view, R.layout.prize_list_round_item_section);
  }
}
