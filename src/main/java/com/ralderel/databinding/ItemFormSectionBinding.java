/*
 * Declares the binding type for the item_form_section layout, exposing the form image, the
 * favourite icon and the LinearLayout base as final fields. It also holds three bindable values, a
 * Style, a font color and a background color, each with a getter here and an abstract setter that
 * a subclass implements. The inflate and bind overloads that take no component supply
 * DataBindingUtil's default component and delegate to the overloads that take an Object component.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class ItemFormSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageForm;

  @NonNull
  public final AppCompatImageView ivFavourite;

  @NonNull
  public final LinearLayout llBase;

  /**
   * Set only by the subclass's setStyle and read back by getStyle.
   */
  @Bindable
  protected Style mStyle;

  /**
   * Nullable Integer, so an unset font color reads as null rather than 0.
   */
  @Bindable
  protected Integer mFontColor;

  @Bindable
  protected Integer mBackgroundColor;

  /**
   * The views arrive already resolved from the layout; _localFieldCount sizes the observable slots
   * the subclass may register.
   */
  protected ItemFormSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageForm, AppCompatImageView ivFavourite, LinearLayout llBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageForm = imageForm;
    this.ivFavourite = ivFavourite;
    this.llBase = llBase;
  }

  /**
   * The implementation decides whether a new style triggers a rebind; here only the field is
   * declared.
   */
  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  public abstract void setFontColor(@Nullable Integer fontColor);

  @Nullable
  public Integer getFontColor() {
    return mFontColor;
  }

  public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

  @Nullable
  public Integer getBackgroundColor() {
    return mBackgroundColor;
  }

  @NonNull
  public static ItemFormSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component for the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFormSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemFormSectionBinding>inflateInternal(inflater, R.layout.item_form_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFormSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment; the caller places the returned root.
    return ViewDataBinding.<ItemFormSectionBinding>inflateInternal(inflater, R.layout.item_form_section, null, false, component);
  }

  public static ItemFormSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemFormSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view under the form-section layout id and casts the result to this type.
    return (ItemFormSectionBinding)bind(component, view, R.layout.item_form_section);
  }
}
