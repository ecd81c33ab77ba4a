/*
 * Gives the gallery layout a typed binding with five view references and one bindable Style. The
 * library-built subclass finds the views by id and passes them to the constructor, which stores
 * them in final fields, so each reference stays fixed for the binding's lifetime. A style comes in
 * through setStyle or setVariable in FragmentGalleryBindingImpl, which registers the object for
 * change tracking, sets dirty bit 0x1 and requests a rebind; getStyle only reads mStyle back. The
 * inflate and bind overloads work as in the other bindings, keyed on R.layout.fragment_gallery.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.R;
import com.ralderel.model.Style;

/**
 * Binding for R.layout.fragment_gallery. It exposes the photo list, the empty-gallery panel and
 * the sending panel with its preview image and progress text, plus the style variable.
 */
public abstract class FragmentGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmptyGallery;

  @NonNull
  public final ConstraintLayout clSendPhoto;

  @NonNull
  public final ImageView ivSendingPhoto;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final TextView tvSending;

  @Bindable
  protected Style mStyle;

  /**
   * Parameters arrive in name order, not slot order: the subclass passes bindings[2], [3], [4],
   * [1], [5], so rvGallery sits in slot 1 yet is the fourth view argument. A reordered parameter
   * list must keep these casts matched.
   */
  protected FragmentGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmptyGallery, ConstraintLayout clSendPhoto, ImageView ivSendingPhoto,
      RecyclerView rvGallery, TextView tvSending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmptyGallery = clEmptyGallery;
    this.clSendPhoto = clSendPhoto;
    this.ivSendingPhoto = ivSendingPhoto;
    this.rvGallery = rvGallery;
    this.tvSending = tvSending;
  }

  /**
   * FragmentGalleryBindingImpl accepts null here. updateRegistration(0, null) stops observing the
   * previous style, and the dirty bit is still set.
   */
  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    // Returns null until setStyle or setVariable(32, ...) has run.
    return mStyle;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGalleryBinding>inflateInternal(inflater, R.layout.fragment_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGalleryBinding>inflateInternal(inflater, R.layout.fragment_gallery, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_gallery layout.
   */
  public static FragmentGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGalleryBinding)bind(component, view, R.layout.fragment_gallery);
  }
}
