/*
 * Binds the item_section_inventory_2 layout. It holds the card, image and name views found at
 * inflation, plus four bindable variables: asset model, background color, style and font color.
 * Each static inflate and bind overload without a component delegates to one that takes
 * DataBindingUtil's default component. The setters are abstract, so a concrete subclass decides
 * which variable changes schedule a rebind. The getters here just return the stored fields.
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

public abstract class ItemSectionInventory2Binding extends ViewDataBinding {
  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivGuid;

  @NonNull
  public final TextView tvName;

  /**
   * These are the variables the layout can read. They start null and are written only by the
   * subclass setters, and the getters below return them as stored.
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
   * Receives views the subclass has already located. The local field count tells the base class
   * how many observable variables it may register listeners for.
   */
  protected ItemSectionInventory2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvImage, ImageView ivGuid, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImage = cvImage;
    this.ivGuid = ivGuid;
    this.tvName = tvName;
  }

  public abstract void setAssetModel(@Nullable AssetListModel assetModel);

  @Nullable
  public AssetListModel getAssetModel() {
    return mAssetModel;
  }

  public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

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
   * Inflates a new row under the given parent. When attachToRoot is false, the parent supplies
   * layout parameters but the view is not added to it.
   */
  @NonNull
  public static ItemSectionInventory2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionInventory2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionInventory2Binding>inflateInternal(inflater, R.layout.item_section_inventory_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionInventory2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root gets no parent layout parameters
   * and is never attached.
   */
  @NonNull
  @Deprecated
  public static ItemSectionInventory2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionInventory2Binding>inflateInternal(inflater, R.layout.item_section_inventory_2, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_section_inventory_2 instead of inflating a new one.
   */
  @NonNull
  public static ItemSectionInventory2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionInventory2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSectionInventory2Binding)bind(component, view, R.layout.item_section_inventory_2);
  }
}
