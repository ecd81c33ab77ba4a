/*
 * Binds item_section_location_layout, which holds a RoundedImageView (ivLogo), a ProgressBar, a
 * SquareRelativeLayout (rvAccountPlace) and a location name text view. Besides these views, which
 * are set once in the constructor, it carries three bindable variables: a BrandFragment, the
 * Location and a Style. Callers create it through the static inflate overloads or attach it to an
 * existing view with bind. All of these use this layout's id and, unless a component is passed,
 * DataBindingUtil's default component. The setters are abstract, so the concrete subclass decides
 * how each variable reaches the views.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.compontent.SquareRelativeLayout;
import com.ralderel.fragments.brandFragment.BrandFragment;
import com.ralderel.model.Location;
import com.ralderel.model.Style;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemSectionLocationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SquareRelativeLayout rvAccountPlace;

  @NonNull
  public final TextView tvLocationName;

  /**
   * These are the variables the layout can read. Each getter returns its field as last stored by
   * the subclass setter, and null before any set.
   */
  @Bindable
  protected BrandFragment mBrandFragment;

  @Bindable
  protected Location mLocation;

  @Bindable
  protected Style mStyle;

  /**
   * Views arrive already located by the subclass, which also chooses how many observable variables
   * the base class watches.
   */
  protected ItemSectionLocationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivLogo, ProgressBar progressBar,
      SquareRelativeLayout rvAccountPlace, TextView tvLocationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.progressBar = progressBar;
    this.rvAccountPlace = rvAccountPlace;
    this.tvLocationName = tvLocationName;
  }

  /**
   * Abstract like the other setters; the subclass stores the value and decides whether to schedule
   * a rebind.
   */
  public abstract void setBrandFragment(@Nullable BrandFragment brandFragment);

  @Nullable
  public BrandFragment getBrandFragment() {
    return mBrandFragment;
  }

  public abstract void setLocation(@Nullable Location location);

  @Nullable
  public Location getLocation() {
    return mLocation;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  /**
   * Inflates a new instance. When attachToRoot is false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemSectionLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads without a component route here with DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static ItemSectionLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionLocationLayoutBinding>inflateInternal(inflater, R.layout.item_section_location_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is never attached.
   */
  @NonNull
  @Deprecated
  public static ItemSectionLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSectionLocationLayoutBinding>inflateInternal(inflater, R.layout.item_section_location_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  @NonNull
  public static ItemSectionLocationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionLocationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSectionLocationLayoutBinding)bind(component, view, R.layout.item_section_location_layout);
  }
}
