/*
 * Holds typed references to the widgets of the convert_points_dialog layout and to three bindable
 * variables: a Style, a Guest and a ConvertPointsDialog. inflate and bind pass that layout id to
 * the data binding library. Callers then hand over the variables through the abstract setters,
 * which a concrete subclass must implement. The getters only return whatever those setters stored.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.compontent.CustomButton;
import com.ralderel.dialogs.ConvertPointsDialog;
import com.ralderel.model.Guest;
import com.ralderel.model.Style;

/**
 * The widget fields are final and set once in the constructor. Rebinding depends on the subclass's
 * implementations of the three abstract setters.
 */
public abstract class ConvertPointsDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btRedeem;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ImageView imageComments;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivServerImage;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final CardView viewCancel;

  /**
   * Returned by getStyle. This class never assigns it, so it stays null until a subclass setter
   * stores a value.
   */
  @Bindable
  protected Style mStyle;

  /**
   * Returned by getGuest. Like the other variables, it is null until setGuest has been called on a
   * subclass.
   */
  @Bindable
  protected Guest mGuest;

  /**
   * Returned by getDialog. It is null until setDialog has been called on a subclass.
   */
  @Bindable
  protected ConvertPointsDialog mDialog;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will track for
   * these variables.
   */
  protected ConvertPointsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btRedeem, EditText etAmount, TextView headerTextView, ImageView imageComments,
      ImageView ivCancel, ImageView ivServerImage, TextView tvPoints, CardView viewCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRedeem = btRedeem;
    this.etAmount = etAmount;
    this.headerTextView = headerTextView;
    this.imageComments = imageComments;
    this.ivCancel = ivCancel;
    this.ivServerImage = ivServerImage;
    this.tvPoints = tvPoints;
    this.viewCancel = viewCancel;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  public abstract void setGuest(@Nullable Guest guest);

  @Nullable
  public Guest getGuest() {
    return mGuest;
  }

  public abstract void setDialog(@Nullable ConvertPointsDialog dialog);

  @Nullable
  public ConvertPointsDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static ConvertPointsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ConvertPointsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ConvertPointsDialogBinding>inflateInternal(inflater, R.layout.convert_points_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ConvertPointsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ConvertPointsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ConvertPointsDialogBinding>inflateInternal(inflater, R.layout.convert_points_dialog, null, false, component);
  }

  @NonNull
  public static ConvertPointsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ConvertPointsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching binding class, and the result is cast to
    // this type.
    return (ConvertPointsDialogBinding)bind(component, view, R.layout.convert_points_dialog);
  }
}
