/*
 * Typed holder for the project_item layout: a root ConstraintLayout, a favourite icon, a
 * RoundedImageView logo and one bindable Style variable. A subclass supplies the views through the
 * protected constructor and implements setStyle, while getStyle reads the protected field back.
 * The static factories inflate or bind project_item and fall back to DataBindingUtil's default
 * component.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ProjectItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView ivFavourite;

  /**
   * ivLogo's type comes from the roundedimageview library, so changing the view class in the
   * layout means changing this field and the constructor parameter together.
   */
  @NonNull
  public final RoundedImageView ivLogo;

  @Bindable
  protected Style mStyle;

  /**
   * Views arrive in field order: clMain, ivFavourite, ivLogo.
   */
  protected ProjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, AppCompatImageView ivFavourite, RoundedImageView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivFavourite = ivFavourite;
    this.ivLogo = ivLogo;
  }

  public abstract void setStyle(@Nullable Style style);

  /**
   * Null until the subclass's setStyle has stored a value.
   */
  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  /**
   * All four inflate overloads end in inflateInternal with R.layout.project_item; the ones without
   * a component use the default component.
   */
  @NonNull
  public static ProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProjectItemBinding>inflateInternal(inflater, R.layout.project_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProjectItemBinding>inflateInternal(inflater, R.layout.project_item, null, false, component);
  }

  /**
   * Wraps an existing view from project_item instead of inflating a new one.
   */
  public static ProjectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is needed because the inherited bind returns the base ViewDataBinding type.
    return (ProjectItemBinding)bind(component, view, R.layout.project_item);
  }
}
