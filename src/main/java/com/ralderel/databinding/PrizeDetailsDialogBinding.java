/*
 * Declares the typed handle for the prize-details dialog layout: one public final reference per
 * view (redeem button, edit fields, images, text views and cancel card), plus a bindable Style. A
 * concrete subclass hands the views found in the inflated hierarchy to the constructor and
 * implements setStyle, which is how colours reach the views. Callers get an instance through the
 * static inflate or bind factories. Each factory ends in ViewDataBinding.inflateInternal or bind
 * with the same prize_details_dialog layout; they differ only in parent, attach flag and binding
 * component.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.compontent.CustomButton;
import com.ralderel.model.Style;

public abstract class PrizeDetailsDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btRedeem;

  @NonNull
  public final ConstraintLayout clChangePoints;

  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final AppCompatEditText etValue;

  @NonNull
  public final ImageView imageComments;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvConverter;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEqual;

  @NonNull
  public final TextView tvMissingPoints;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsToChange;

  @NonNull
  public final TextView tvPointsToChangeValue;

  @NonNull
  public final TextView tvPointsToSpend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View vComment;

  @NonNull
  public final CardView viewCancel;

  /**
   * Holds the style last passed to setStyle; subclasses write it, getStyle reads it back, and it
   * stays null until a style is set.
   */
  @Bindable
  protected Style mStyle;

  /**
   * The views arrive in a fixed argument order, and the subclass must follow that order when it
   * casts entries of its bindings array. _localFieldCount is how many observable slots the
   * subclass tracks.
   */
  protected PrizeDetailsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btRedeem, ConstraintLayout clChangePoints, AppCompatEditText etComment,
      AppCompatEditText etValue, ImageView imageComments, ImageView ivCancel, ImageView ivImage,
      LinearLayout llComment, ScrollView scrollView, TextView tvConverter, TextView tvDescription,
      TextView tvEqual, TextView tvMissingPoints, TextView tvPoints, TextView tvPointsToChange,
      TextView tvPointsToChangeValue, TextView tvPointsToSpend, TextView tvTitle, TextView tvValue,
      View vComment, CardView viewCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRedeem = btRedeem;
    this.clChangePoints = clChangePoints;
    this.etComment = etComment;
    this.etValue = etValue;
    this.imageComments = imageComments;
    this.ivCancel = ivCancel;
    this.ivImage = ivImage;
    this.llComment = llComment;
    this.scrollView = scrollView;
    this.tvConverter = tvConverter;
    this.tvDescription = tvDescription;
    this.tvEqual = tvEqual;
    this.tvMissingPoints = tvMissingPoints;
    this.tvPoints = tvPoints;
    this.tvPointsToChange = tvPointsToChange;
    this.tvPointsToChangeValue = tvPointsToChangeValue;
    this.tvPointsToSpend = tvPointsToSpend;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.vComment = vComment;
    this.viewCancel = viewCancel;
  }

  /**
   * A null style is accepted; the implementation decides whether setting it registers for change
   * events and schedules a rebind.
   */
  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static PrizeDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set, and is the
    // form to call when no component is configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrizeDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root; when false, root only
    // supplies layout parameters for the new root view.
    return ViewDataBinding.<PrizeDetailsDialogBinding>inflateInternal(inflater, R.layout.prize_details_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PrizeDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the returned hierarchy is detached, so the caller must add it to a dialog
    // window or container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrizeDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking form with a null parent and attachToRoot false; the explicit
    // component argument is deprecated.
    return ViewDataBinding.<PrizeDetailsDialogBinding>inflateInternal(inflater, R.layout.prize_details_dialog, null, false, component);
  }

  @NonNull
  public static PrizeDetailsDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from prize_details_dialog instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrizeDetailsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to the prize_details_dialog layout named in the call.
    return (PrizeDetailsDialogBinding)bind(component, view, R.layout.prize_details_dialog);
  }
}
