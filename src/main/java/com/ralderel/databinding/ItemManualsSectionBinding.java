/*
 * Declares the binding type for the item_manuals_section layout. It keeps the layout's four child
 * views as final fields and three bindable values (background colour, font colour and Style) in
 * protected fields. The getters return those fields, and the setters are abstract. The static
 * inflate overloads build the layout, while bind attaches to a view that is already inflated. All
 * of them go through ViewDataBinding with the same layout id, and the overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class ItemManualsSectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFavourite;

  @NonNull
  public final ConstraintLayout llBase;

  @NonNull
  public final AppCompatImageView manualImage;

  @NonNull
  public final TextView textManualName;

  /**
   * Null until setBackgroundColor stores a value. The same holds for mFontColor and mStyle below.
   */
  @Bindable
  protected Integer mBackgroundColor;

  @Bindable
  protected Integer mFontColor;

  @Bindable
  protected Style mStyle;

  /**
   * Receives the views already found in the inflated tree and keeps them. _localFieldCount tells
   * ViewDataBinding how many observable slots the subclass registers.
   */
  protected ItemManualsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFavourite, ConstraintLayout llBase, AppCompatImageView manualImage,
      TextView textManualName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavourite = ivFavourite;
    this.llBase = llBase;
    this.manualImage = manualImage;
    this.textManualName = textManualName;
  }

  public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Integer getFontColor() {
    return mFontColor;
  }

  public abstract void setFontColor(@Nullable Integer fontColor);

  @Nullable
  public Integer getBackgroundColor() {
    return mBackgroundColor;
  }

  @NonNull
  public static ItemManualsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemManualsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id and returns the binding object created for it. With
    // attachToRoot false, root only supplies layout parameters to the new view.
    return ViewDataBinding.<ItemManualsSectionBinding>inflateInternal(inflater, R.layout.item_manuals_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManualsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemManualsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with no parent, so the returned root view is unattached.
    return ViewDataBinding.<ItemManualsSectionBinding>inflateInternal(inflater, R.layout.item_manuals_section, null, false, component);
  }

  public static ItemManualsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemManualsSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from item_manuals_section. The cast assumes
    // the view came from that layout.
    return (ItemManualsSectionBinding)bind(component, view, R.layout.item_manuals_section);
  }
}
