/*
 * Declares the typed binding for the add_points_dialog layout, exposing ten views and two bindable
 * variables, a Style and an AddPointsDialog. The views are a CustomButton, two ConstraintLayouts,
 * two AppCompatImageViews, four TextViews and a CardView. Setters for both variables are abstract,
 * so a subclass decides how a new value reaches the views, while the getters just return the
 * stored field. The inflate overloads build the tree from R.layout.add_points_dialog, optionally
 * into a parent. The bind overloads wrap a view already inflated from that layout, and the
 * non-deprecated forms of both use DataBindingUtil's default component.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.compontent.CustomButton;
import com.ralderel.dialogs.AddPointsDialog;
import com.ralderel.model.Style;

public abstract class AddPointsDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btAddPoints;

  @NonNull
  public final ConstraintLayout clScan;

  @NonNull
  public final ConstraintLayout clViews;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final CardView viewCancel;

  @Bindable
  protected Style mStyle;

  /**
   * Dialog instance available to the layout's expressions; it changes only through the subclass's
   * setDialog.
   */
  @Bindable
  protected AddPointsDialog mDialog;

  /**
   * Stores the views in exactly this parameter order after the subclass has looked them up;
   * _localFieldCount is the number of observable slots the base class tracks.
   */
  protected AddPointsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btAddPoints, ConstraintLayout clScan, ConstraintLayout clViews,
      AppCompatImageView ivCancel, AppCompatImageView ivInfo, TextView tvDate, TextView tvInfo,
      TextView tvLocationName, TextView tvValue, CardView viewCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddPoints = btAddPoints;
    this.clScan = clScan;
    this.clViews = clViews;
    this.ivCancel = ivCancel;
    this.ivInfo = ivInfo;
    this.tvDate = tvDate;
    this.tvInfo = tvInfo;
    this.tvLocationName = tvLocationName;
    this.tvValue = tvValue;
    this.viewCancel = viewCancel;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  public abstract void setDialog(@Nullable AddPointsDialog dialog);

  @Nullable
  public AddPointsDialog getDialog() {
    return mDialog;
  }

  /**
   * Inflates into root and attaches only when attachToRoot is true, passing the default component.
   */
  @NonNull
  public static AddPointsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPointsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddPointsDialogBinding>inflateInternal(inflater, R.layout.add_points_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AddPointsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root gets no layout params from one.
   */
  @NonNull
  @Deprecated
  public static AddPointsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddPointsDialogBinding>inflateInternal(inflater, R.layout.add_points_dialog, null, false, component);
  }

  public static AddPointsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view having been inflated from add_points_dialog.
   */
  @Deprecated
  public static AddPointsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddPointsDialogBinding)bind(component, view, R.layout.add_points_dialog);
  }
}
