/*
 * Holds the views of the item_inventory_2 layout, which are an image card, the ivGuid image and
 * four text views, plus four bindable variables: an asset model, a style, and nullable font and
 * background color integers. The getters return the stored fields directly. The abstract setters
 * leave it to the concrete binding to decide which values trigger a view update. Every static
 * inflate and bind overload resolves against the single layout id item_inventory_2.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.AssetListModel;
import com.ralderel.model.Style;

public abstract class ItemInventory2Binding extends ViewDataBinding {
  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivGuid;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShelfName;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected AssetListModel mAssetModel;

  @Bindable
  protected Style mStyle;

  /**
   * Boxed Integer, so the color can be null until a caller sets one; the same holds for
   * mBackgroundColor.
   */
  @Bindable
  protected Integer mFontColor;

  @Bindable
  protected Integer mBackgroundColor;

  /**
   * Takes the six views already found by the caller, in the order the fields are declared, and
   * keeps them as final public references.
   */
  protected ItemInventory2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvImage, ImageView ivGuid, TextView tvBarcode, TextView tvName, TextView tvShelfName,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImage = cvImage;
    this.ivGuid = ivGuid;
    this.tvBarcode = tvBarcode;
    this.tvName = tvName;
    this.tvShelfName = tvShelfName;
    this.tvType = tvType;
  }

  /**
   * The setters are abstract, so the effect of setting each variable depends on the concrete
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
   * Uses the default component; with attachToRoot false the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemInventory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads accept an explicit binding component that the shorter ones take from
   * DataBindingUtil.
   */
  @NonNull
  @Deprecated
  public static ItemInventory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInventory2Binding>inflateInternal(inflater, R.layout.item_inventory_2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is unattached and has no parent layout parameters.
   */
  @NonNull
  public static ItemInventory2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInventory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInventory2Binding>inflateInternal(inflater, R.layout.item_inventory_2, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, and the lookup is tied to the item_inventory_2 layout
   * id.
   */
  @NonNull
  public static ItemInventory2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInventory2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInventory2Binding)bind(component, view, R.layout.item_inventory_2);
  }
}
