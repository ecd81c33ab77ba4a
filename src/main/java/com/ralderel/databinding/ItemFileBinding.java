/*
 * Declares the typed binding for the item_file layout: a file icon, a file name text view and a
 * separator view, together with a bindable Style and two colour integers. Setters are abstract and
 * left to a subclass, and getters return the stored fields. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.item_file, and bind casts the result of
 * ViewDataBinding.bind for that id.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class ItemFileBinding extends ViewDataBinding {
  public final AppCompatImageView ivFile;

  public final TextView tvFileName;

  public final View vSeparator;

  @Bindable
  protected Style mStyle;

  @Bindable
  protected Integer mFontColor;

  @Bindable
  protected Integer mBackgroundColor;

  /**
   * The three views arrive already located, in the order icon, name, separator. _localFieldCount
   * sets how many observable slots the base class keeps.
   */
  protected ItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFile, TextView tvFileName, View vSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFile = ivFile;
    this.tvFileName = tvFileName;
    this.vSeparator = vSeparator;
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
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, using the default binding component.
   */
  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file, null, false, component);
  }

  public static ItemFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_file, because the layout id passed on selects
   * the binding type.
   */
  @Deprecated
  public static ItemFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFileBinding)bind(component, view, R.layout.item_file);
  }
}
