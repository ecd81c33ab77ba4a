/*
 * Exposes the four views of one row in the wide UDF list, using the same field names and id slots
 * as the UDF3 tile. The inflate overloads build udf_list_wide_item_section, and bind wraps a row
 * that is already inflated. UdfListWideItemSectionBindingImpl finds the views by id, passes them
 * here, and has no variables, so its binding passes only clear a dirty flag.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;

/**
 * Binding for R.layout.udf_list_wide_item_section, one row of the wide UDF list. rvUdf3 is the
 * click target; the icon, the name and the favourite star sit in it. No variables.
 */
public abstract class UdfListWideItemSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final RelativeLayout rvUdf3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView udf3Icon;

  /**
   * The parameters follow alphabetical field order, not slot order. The subclass passes
   * bindings[4] as ivFavourite, [1] as rvUdf3, [3] as tvName and [2] as udf3Icon. Reordering the
   * two ImageView parameters would compile but swap the icon and the star.
   */
  protected UdfListWideItemSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFavourite, RelativeLayout rvUdf3, TextView tvName,
      ImageView udf3Icon) {
    // UdfListWideItemSectionBindingImpl passes 0 here because the row observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavourite = ivFavourite;
    this.rvUdf3 = rvUdf3;
    this.tvName = tvName;
    this.udf3Icon = udf3Icon;
  }

  @NonNull
  public static UdfListWideItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UdfListWideItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UdfListWideItemSectionBinding>inflateInternal(inflater, R.layout.udf_list_wide_item_section, root, attachToRoot, component);
  }

  @NonNull
  public static UdfListWideItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UdfListWideItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached row whose root takes no layout parameters from a parent.
    return ViewDataBinding.<UdfListWideItemSectionBinding>inflateInternal(inflater, R.layout.udf_list_wide_item_section, null, false, component);
  }

  /**
   * The view must be the root of an inflated udf_list_wide_item_section layout.
   */
  public static UdfListWideItemSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UdfListWideItemSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being a udf_list_wide_item_section root.
    return (UdfListWideItemSectionBinding)bind(component, view, R.layout.udf_list_wide_item_section);
  }
}
