/*
 * Declares the binding type for the mail section item. It exposes the base layout, the image and
 * four text views (type, location, time and name, content) as final fields. It holds a Style and
 * two nullable colour Integers with getters, and leaves the three setters abstract. The static
 * inflate and bind helpers tie it to item_mails_section, inflating the layout with an optional
 * parent or wrapping an existing view; the overloads without a component use DataBindingUtil's
 * default one.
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
import com.ralderel.model.Style;

public abstract class ItemMailsSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTimeAndName;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected Style mStyle;

  @Bindable
  protected Integer mFontColor;

  @Bindable
  protected Integer mBackgroundColor;

  /**
   * The six views must come from the same inflated tree as _root, in the order the subclass's slot
   * table assigns them.
   */
  protected ItemMailsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, LinearLayout llBase, TextView tvContent, TextView tvLocation,
      TextView tvTimeAndName, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llBase = llBase;
    this.tvContent = tvContent;
    this.tvLocation = tvLocation;
    this.tvTimeAndName = tvTimeAndName;
    this.tvType = tvType;
  }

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
  public static ItemMailsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMailsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // root supplies the layout params, and attachToRoot decides whether the inflated view is also
    // added to it.
    return (ItemMailsSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mails_section, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMailsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMailsSectionBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (ItemMailsSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mails_section, null, false, bindingComponent);
  }

  public static ItemMailsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMailsSectionBinding bind(@NonNull View view, Object bindingComponent) {
    // Wraps a view already inflated from item_mails_section instead of inflating a new one,
    // casting the result to this type.
    return (ItemMailsSectionBinding)bind(bindingComponent, view, R.layout.item_mails_section);
  }
}
