/*
 * Declares the binding type for the claim_points_fragment layout, a form screen. It exposes the
 * submit button, the date, receipt number and value inputs, their icons, the location spinner, the
 * title and content text and a divider. It also carries a ClaimPointsFragment and a Style as
 * variables that binding expressions can read. Instances come from the inflate overloads or from
 * bind, each routed through ViewDataBinding with R.layout.claim_points_fragment. The two variable
 * setters are implemented by a concrete subclass.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.compontent.CustomButton;
import com.ralderel.fragments.ClaimPointsFragment;
import com.ralderel.model.Style;
import com.skydoves.powerspinner.PowerSpinnerView;

public abstract class ClaimPointsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btSubmit;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final EditText etReceiptNumber;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final ImageView ivAccountNumber;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivValue;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final PowerSpinnerView spinnerLocation;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Holds the fragment so the layout's binding expressions can reach it.
   */
  @Bindable
  protected ClaimPointsFragment mClaimPointsFragment;

  @Bindable
  protected Style mStyle;

  /**
   * The constructor only stores the views it is given; wiring listeners and reading field values
   * are left to code outside this class.
   */
  protected ClaimPointsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btSubmit, EditText etDate, EditText etReceiptNumber, EditText etValue,
      ImageView ivAccountNumber, ImageView ivDate, ImageView ivLocation, ImageView ivValue,
      LinearLayout llForm, PowerSpinnerView spinnerLocation, TextView tvContent, TextView tvTitle,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.etDate = etDate;
    this.etReceiptNumber = etReceiptNumber;
    this.etValue = etValue;
    this.ivAccountNumber = ivAccountNumber;
    this.ivDate = ivDate;
    this.ivLocation = ivLocation;
    this.ivValue = ivValue;
    this.llForm = llForm;
    // spinnerLocation is a PowerSpinnerView, so code that reads the chosen location uses that
    // class's API rather than an EditText.
    this.spinnerLocation = spinnerLocation;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * The getters only return the stored field; storing the value and requesting a rebind are left
   * to the subclass's setter.
   */
  public abstract void setClaimPointsFragment(@Nullable ClaimPointsFragment claimPointsFragment);

  @Nullable
  public ClaimPointsFragment getClaimPointsFragment() {
    return mClaimPointsFragment;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static ClaimPointsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClaimPointsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ClaimPointsFragmentBinding>inflateInternal(inflater, R.layout.claim_points_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ClaimPointsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClaimPointsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ClaimPointsFragmentBinding>inflateInternal(inflater, R.layout.claim_points_fragment, null, false, component);
  }

  public static ClaimPointsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClaimPointsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from claim_points_fragment and casts the result to
    // this type.
    return (ClaimPointsFragmentBinding)bind(component, view, R.layout.claim_points_fragment);
  }
}
