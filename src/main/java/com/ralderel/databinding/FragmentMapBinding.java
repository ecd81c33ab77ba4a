/*
 * Gives typed access to the views of the fragment_map layout: a MapView, a SlidingUpPanelLayout,
 * and a bottom sheet made of a LinearLayout, an ImageView and a RecyclerView. The static inflate
 * and bind methods pass the layout id to ViewDataBinding, which builds a concrete subclass and
 * hands the found views to the protected constructor. The constructor stores them in final fields.
 * The overloads without a component argument supply DataBindingUtil's default component and
 * delegate to the deprecated overloads that take one.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.ralderel.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class FragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dragMe;

  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final MapView map;

  @NonNull
  public final SlidingUpPanelLayout mapSlidingLayout;

  @NonNull
  public final RecyclerView rvBottomSheet;

  /**
   * Called by a subclass with views already found in the inflated tree; the fields are final, so
   * each reference stays fixed for the life of the binding.
   */
  protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dragMe, LinearLayout llBottomSheet, MapView map,
      SlidingUpPanelLayout mapSlidingLayout, RecyclerView rvBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragMe = dragMe;
    this.llBottomSheet = llBottomSheet;
    this.map = map;
    this.mapSlidingLayout = mapSlidingLayout;
    this.rvBottomSheet = rvBottomSheet;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return a FragmentMapBinding, so no cast is needed
    // here.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, null, false, component);
  }

  public static FragmentMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for this view and layout id; the cast assumes the view was
    // inflated from fragment_map.
    return (FragmentMapBinding)bind(component, view, R.layout.fragment_map);
  }
}
