/*
 * Binds the item_section_inventory layout: an ImageView (ivGuid), a LinearLayout (llAssetInfo), a
 * RelativeLayout (rlVoucherName) and three text views for name, type and assigned. It exposes
 * those views as final fields and keeps the same four bindable variables as the card variant:
 * asset model, background color, style and font color. Every static inflate and bind overload ends
 * in inflateInternal or bind with this layout's id, and the overloads without a component pass
 * DataBindingUtil's default one. The abstract setters leave it to the subclass which variables
 * trigger a rebind.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.AssetListModel;
import com.ralderel.model.Style;

public abstract class ItemSectionInventoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGuid;

  @NonNull
  public final LinearLayout llAssetInfo;

  @NonNull
  public final RelativeLayout rlVoucherName;

  @NonNull
  public final TextView tvAssigned;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * Stored by the subclass setters and returned unchanged by the getters; each is null until set.
   */
  @Bindable
  protected AssetListModel mAssetModel;

  @Bindable
  protected Integer mBackgroundColor;

  @Bindable
  protected Style mStyle;

  @Bindable
  protected Integer mFontColor;

  /**
   * Takes views the subclass has already resolved. _localFieldCount sizes the table of observable
   * variables the base class can watch.
   */
  protected ItemSectionInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuid, LinearLayout llAssetInfo, RelativeLayout rlVoucherName, TextView tvAssigned,
      TextView tvName, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuid = ivGuid;
    this.llAssetInfo = llAssetInfo;
    this.rlVoucherName = rlVoucherName;
    this.tvAssigned = tvAssigned;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  public abstract void setAssetModel(@Nullable AssetListModel assetModel);

  @Nullable
  public AssetListModel getAssetModel() {
    return mAssetModel;
  }

  public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

  /**
   * In ItemSectionInventoryBindingImpl, this is the only setter that schedules a rebind, and that
   * rebind recolors the three text views.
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

  @Nullable
  public Integer getBackgroundColor() {
    return mBackgroundColor;
  }

  /**
   * Creates a row under the parent. When attachToRoot is false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemSectionInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionInventoryBinding>inflateInternal(inflater, R.layout.item_section_inventory, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Like the other component overload but with no parent, so the root is inflated detached.
   */
  @NonNull
  @Deprecated
  public static ItemSectionInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSectionInventoryBinding>inflateInternal(inflater, R.layout.item_section_inventory, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from item_section_inventory rather than inflating a
   * new one.
   */
  @NonNull
  public static ItemSectionInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSectionInventoryBinding)bind(component, view, R.layout.item_section_inventory);
  }
}
