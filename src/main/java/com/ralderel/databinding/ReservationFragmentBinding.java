/*
 * Declares the public face of a form layout with a submit button, four text inputs, a location
 * spinner, images, two text views and a divider. It has two bindable variables: the owning
 * fragment and a Style. Subclasses implement the two setters and fill the view fields once, in the
 * constructor, after which the fields cannot change. The getters return whatever the last setter
 * call stored, which may be null. The static inflate and bind methods create an instance by
 * inflating reservation_fragment or by attaching to a view already built from it. The overloads
 * without a component use the default component from DataBindingUtil.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.compontent.CustomButton;
import com.ralderel.fragments.ReservationFragment;
import com.ralderel.model.Style;

public abstract class ReservationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btSubmit;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final EditText etPersons;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final Spinner spinnerLocation;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Kept for layout expressions; written only by the subclass's setReservationFragment.
   */
  @Bindable
  protected ReservationFragment mReservationFragment;

  /**
   * Style the subclass uses for the layout; returned as is by getStyle.
   */
  @Bindable
  protected Style mStyle;

  /**
   * The views must be looked up by the caller in this exact parameter order, since same-typed
   * parameters such as the four EditTexts would silently swap if reordered.
   */
  protected ReservationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btSubmit, EditText etComment, EditText etDate, EditText etPersons,
      EditText etTime, ImageView imageView, ImageView imageView2, ImageView imageView3,
      ImageView ivBackground, LinearLayout llForm, Spinner spinnerLocation, TextView tvContent,
      TextView tvTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.etComment = etComment;
    this.etDate = etDate;
    this.etPersons = etPersons;
    this.etTime = etTime;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.ivBackground = ivBackground;
    this.llForm = llForm;
    this.spinnerLocation = spinnerLocation;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * Passing null is allowed; getReservationFragment then returns null.
   */
  public abstract void setReservationFragment(@Nullable ReservationFragment reservationFragment);

  @Nullable
  public ReservationFragment getReservationFragment() {
    return mReservationFragment;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static ReservationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReservationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the library pick the concrete binding class for reservation_fragment; attachToRoot
    // decides whether the new tree is added to root.
    return ViewDataBinding.<ReservationFragmentBinding>inflateInternal(inflater, R.layout.reservation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReservationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReservationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ReservationFragmentBinding>inflateInternal(inflater, R.layout.reservation_fragment, null, false, component);
  }

  public static ReservationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from reservation_fragment.
    return (ReservationFragmentBinding)bind(component, view, R.layout.reservation_fragment);
  }
}
