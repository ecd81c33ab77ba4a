/*
 * Holds the views of the item_inventory layout, which are the ivGuid image, the llAssetInfo linear
 * layout, the rlVoucherName relative layout, three text views and a plain View, along with four
 * bindable variables: an asset model, a style, and nullable font and background colors. The
 * getters return the stored fields. The setters are abstract, so a concrete binding decides how
 * each value reaches the views. Every inflate and bind overload resolves against the layout id
 * item_inventory.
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

public abstract class ItemInventoryBinding extends ViewDataBinding {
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
   * Typed as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View vDivider;

  @Bindable
  protected AssetListModel mAssetModel;

  @Bindable
  protected Style mStyle;

  /**
   * Boxed Integer, so the font color, like mBackgroundColor, can stay null until set.
   */
  @Bindable
  protected Integer mFontColor;

  @Bindable
  protected Integer mBackgroundColor;

  /**
   * Receives the seven views already located by the caller and keeps them as final public
   * references; the local field count sizes the base class's observable slots.
   */
  protected ItemInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuid, LinearLayout llAssetInfo, RelativeLayout rlVoucherName, TextView tvAssigned,
      TextView tvName, TextView tvType, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuid = ivGuid;
    this.llAssetInfo = llAssetInfo;
    this.rlVoucherName = rlVoucherName;
    this.tvAssigned = tvAssigned;
    this.tvName = tvName;
    this.tvType = tvType;
    this.vDivider = vDivider;
  }

  /**
   * Left abstract, so whether setting each variable triggers a rebind depends on the concrete
   * binding.
   */
  public abstract void setAssetModel(@Nullable AssetListModel assetModel);

  public abstract void setStyle(@Nullable Style style);

  public abstract void setFontColor(@Nullable Integer fontColor);

  public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

  @Nullable
  public AssetListModel getAssetModel() {
    return mAssetModel;
  }

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @Nullable
  public Integer getFontColor() {
    return mFontColor;
  }

  @Nullable
  public Integer getBackgroundColor() {
    return mBackgroundColor;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent supplies only layout
   * parameters.
   */
  @NonNull
  public static ItemInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component, which the shorter forms replace with
   * DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static ItemInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInventoryBinding>inflateInternal(inflater, R.layout.item_inventory, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and carries no parent layout parameters.
   */
  @NonNull
  public static ItemInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInventoryBinding>inflateInternal(inflater, R.layout.item_inventory, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the layout id ties the lookup to item_inventory.
   */
  @NonNull
  public static ItemInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInventoryBinding)bind(component, view, R.layout.item_inventory);
  }
}
