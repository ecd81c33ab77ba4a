/*
 * Declares the binding type for the item_gallery layout, which holds seven numbered groups of
 * checkbox, image view and progress bar, two guidelines, and date TextViews for pictures 1 and 5.
 * A bindable Style, font color and background color each have a getter here and an abstract setter
 * that a subclass implements. The static inflate and bind overloads resolve a binding component,
 * using DataBindingUtil's default when none is given, and hand the item_gallery layout id to
 * ViewDataBinding.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class ItemGalleryBinding extends ViewDataBinding {
  /**
   * Final and non-null: each view is fixed once the constructor runs and is never reassigned.
   */
  @NonNull
  public final CheckBox checkboxPicture1;

  @NonNull
  public final CheckBox checkboxPicture2;

  @NonNull
  public final CheckBox checkboxPicture3;

  @NonNull
  public final CheckBox checkboxPicture4;

  @NonNull
  public final CheckBox checkboxPicture5;

  @NonNull
  public final CheckBox checkboxPicture6;

  @NonNull
  public final CheckBox checkboxPicture7;

  /**
   * glEnd and glStart are ConstraintLayout Guideline views held so callers can reach them from the
   * binding.
   */
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final AppCompatImageView ivGalleryPicture1;

  @NonNull
  public final AppCompatImageView ivGalleryPicture2;

  @NonNull
  public final AppCompatImageView ivGalleryPicture3;

  @NonNull
  public final AppCompatImageView ivGalleryPicture4;

  @NonNull
  public final AppCompatImageView ivGalleryPicture5;

  @NonNull
  public final AppCompatImageView ivGalleryPicture6;

  @NonNull
  public final AppCompatImageView ivGalleryPicture7;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final ProgressBar progressBar6;

  @NonNull
  public final ProgressBar progressBar7;

  /**
   * Only pictures 1 and 5 have a date TextView field; the other numbers have none.
   */
  @NonNull
  public final TextView tvDatePicture1;

  @NonNull
  public final TextView tvDatePicture5;

  /**
   * Set by the subclass's setStyle and read back through getStyle.
   */
  @Bindable
  protected Style mStyle;

  @Bindable
  protected Integer mFontColor;

  @Bindable
  protected Integer mBackgroundColor;

  /**
   * Parameters follow field-name order within each group, so glEnd comes before glStart. A
   * subclass passing two same-typed views in swapped order would compile but bind the wrong view.
   */
  protected ItemGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxPicture1, CheckBox checkboxPicture2, CheckBox checkboxPicture3,
      CheckBox checkboxPicture4, CheckBox checkboxPicture5, CheckBox checkboxPicture6,
      CheckBox checkboxPicture7, Guideline glEnd, Guideline glStart,
      AppCompatImageView ivGalleryPicture1, AppCompatImageView ivGalleryPicture2,
      AppCompatImageView ivGalleryPicture3, AppCompatImageView ivGalleryPicture4,
      AppCompatImageView ivGalleryPicture5, AppCompatImageView ivGalleryPicture6,
      AppCompatImageView ivGalleryPicture7, ProgressBar progressBar1, ProgressBar progressBar2,
      ProgressBar progressBar3, ProgressBar progressBar4, ProgressBar progressBar5,
      ProgressBar progressBar6, ProgressBar progressBar7, TextView tvDatePicture1,
      TextView tvDatePicture5) {
    // The view tree and observable slot count go to ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxPicture1 = checkboxPicture1;
    this.checkboxPicture2 = checkboxPicture2;
    this.checkboxPicture3 = checkboxPicture3;
    this.checkboxPicture4 = checkboxPicture4;
    this.checkboxPicture5 = checkboxPicture5;
    this.checkboxPicture6 = checkboxPicture6;
    this.checkboxPicture7 = checkboxPicture7;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivGalleryPicture1 = ivGalleryPicture1;
    this.ivGalleryPicture2 = ivGalleryPicture2;
    this.ivGalleryPicture3 = ivGalleryPicture3;
    this.ivGalleryPicture4 = ivGalleryPicture4;
    this.ivGalleryPicture5 = ivGalleryPicture5;
    this.ivGalleryPicture6 = ivGalleryPicture6;
    this.ivGalleryPicture7 = ivGalleryPicture7;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.progressBar5 = progressBar5;
    this.progressBar6 = progressBar6;
    this.progressBar7 = progressBar7;
    this.tvDatePicture1 = tvDatePicture1;
    this.tvDatePicture5 = tvDatePicture5;
  }

  /**
   * Whether a new style triggers a rebind is left to the implementing subclass.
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

  /**
   * The Integer type allows null to mean that no background color has been set.
   */
  public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

  @Nullable
  public Integer getBackgroundColor() {
    return mBackgroundColor;
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the gallery layout, attaching it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemGalleryBinding>inflateInternal(inflater, R.layout.item_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ItemGalleryBinding>inflateInternal(inflater, R.layout.item_gallery, null, false, component);
  }

  public static ItemGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view under the gallery layout id and casts
    // it to this type.
    return (ItemGalleryBinding)bind(component, view, R.layout.item_gallery);
  }
}
