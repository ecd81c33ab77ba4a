package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;

/**
 * This class holds all bindings for the layout item_header_layout.xml
 */
public abstract class ItemHeaderLayoutBinding extends ViewDataBinding {
  /**
   * The TextView showing the header.
   */
  public final TextView tvInventoryHeader;

  /**
   * _localFieldCount is the number of observable slots the implementing class registers; the
   * implementation passes 1, for style.
   */
  protected ItemHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInventoryHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInventoryHeader = tvInventoryHeader;
  }

  /**
   * Sets variable 'style'.
   *
   * @param style
   */
  public abstract void setStyle(@Nullable com.ralderel.model.Style style);

  /**
   * Gets variable 'style' or {@code null} if it was not set.
   *
   * @return style variable
   */
  @Nullable
  public com.ralderel.model.Style getStyle() {
    // Returns the last value given to setStyle, or null if it was never called.
    return mStyle;
  }

  /**
   * Written by the implementing class's setStyle, which also fires the change notification.
   */
  @Bindable
  @Nullable
  protected com.ralderel.model.Style mStyle;

  /**
   * Inflates the layout with the passed inflater and optional parent.
   *
   * @param inflater the layout inflater responsible for inflating the layout
   * @param parent the optional parent root
   * @param attachToParent attach the inflated root to the parent
   *
   * @return the bound element
   */
  @NonNull
  public static ItemHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the passed inflater and optional parent.
   *
   * @param inflater the layout inflater responsible for inflating the layout
   * @param parent the optional parent root
   * @param attachToParent attach the inflated root to the parent
   * @param component the component which is used as dataBindingComponent
   *
   * @return the bound element
   */
  @NonNull
  @Deprecated
  public static ItemHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent. When it is false, parent is only
    // used to resolve the root's layout params.
    return ViewDataBinding.<ItemHeaderLayoutBinding>inflateInternal(inflater, R.layout.item_header_layout, parent, attachToParent, component);
  }

  /**
   * Inflates the layout with the passed inflater.
   *
   * @param inflater the layout inflater responsible for inflating the layout
   *
   * @return the bound element
   */
  @NonNull
  public static ItemHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the passed inflater.
   *
   * @param inflater the layout inflater responsible for inflating the layout
   * @param component the component which is used as dataBindingComponent
   *
   * @return the bound element
   */
  @NonNull
  @Deprecated
  public static ItemHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params on the root are not resolved against any container.
    return ViewDataBinding.<ItemHeaderLayoutBinding>inflateInternal(inflater, R.layout.item_header_layout, null, false, component);
  }

  /**
   * Binds the layout with the passed root View.
   *
   * @param view the root view which shall be bound
   *
   * @return the bound element
   */
  @NonNull
  public static ItemHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the layout with the passed root View.
   *
   * @param view the root view which shall be bound
   * @param component the component which is used as dataBindingComponent
   *
   * @return the bound element
   */
  @NonNull
  @Deprecated
  public static ItemHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_header_layout.
    return (ItemHeaderLayoutBinding)bind(component, view, R.layout.item_header_layout);
  }
}
