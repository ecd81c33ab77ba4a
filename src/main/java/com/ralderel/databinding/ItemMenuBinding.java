/*
 * Declares the binding type for the item_menu layout. Five child views are exposed as final
 * fields. Four bindable values (bottom line flag, Guest, MenuItem and Style) are kept in protected
 * fields that the getters return and the abstract setters fill. The static inflate and bind
 * overloads create or attach a binding for that layout through ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Guest;
import com.ralderel.model.MenuItem;
import com.ralderel.model.Style;

public abstract class ItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvMenu;

  /**
   * Reads false until setBottomLine runs, because it is primitive. The other bindable fields start
   * as null.
   */
  @Bindable
  protected boolean mBottomLine;

  @Bindable
  protected Guest mGuest;

  @Bindable
  protected MenuItem mMenuItem;

  @Bindable
  protected Style mStyle;

  /**
   * Keeps the views that were already located in the inflated tree. _localFieldCount is the number
   * of observable slots the subclass will register.
   */
  protected ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivBackground, ImageView ivIcon, RelativeLayout rlContainer,
      TextView tvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivBackground = ivBackground;
    this.ivIcon = ivIcon;
    this.rlContainer = rlContainer;
    this.tvMenu = tvMenu;
  }

  public abstract void setBottomLine(boolean bottomLine);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Guest getGuest() {
    return mGuest;
  }

  public abstract void setGuest(@Nullable Guest guest);

  @Nullable
  public MenuItem getMenuItem() {
    return mMenuItem;
  }

  public abstract void setMenuItem(@Nullable MenuItem menuItem);

  public boolean getBottomLine() {
    return mBottomLine;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_menu and returns its binding. When attachToRoot is false, root only provides
    // layout parameters.
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached.
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, null, false, component);
  }

  public static ItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding of a view inflated from item_menu. The cast assumes the view
    // came from that layout.
    return (ItemMenuBinding)bind(component, view, R.layout.item_menu);
  }
}
