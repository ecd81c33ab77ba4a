/*
 * Declares the typed handle for the send-token success screen: fourteen final view references, two
 * bindable variables for the activity and the style, and static factories that inflate or bind the
 * layout. A subclass supplies the two setters, while the getters read the protected fields
 * directly. The constructor only stores the views it is handed. Each factory either delegates to
 * another overload with the default component or ends in the base-class inflateInternal or bind
 * call for the same layout resource.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralderel.R;
import com.ralderel.SendTokenSuccessActivity;
import com.ralderel.compontent.CustomButton;
import com.ralderel.compontent.CustomEditText;
import com.ralderel.model.Style;

public abstract class SendTokenSuccessActivityBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationPinLottie;

  @NonNull
  public final CustomButton btBack;

  @NonNull
  public final CustomButton btSend;

  @NonNull
  public final ImageView ivBackgroundImage;

  @NonNull
  public final LinearLayout layoutIncorrect;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final CustomEditText pin1;

  @NonNull
  public final CustomEditText pin2;

  @NonNull
  public final CustomEditText pin3;

  @NonNull
  public final CustomEditText pin4;

  @NonNull
  public final LinearLayout pinContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final TextView tvVerification;

  /**
   * Written only through the abstract setter in a subclass and returned as-is by
   * getSendTokenSuccess; may be null.
   */
  @Bindable
  protected SendTokenSuccessActivity mSendTokenSuccess;

  /**
   * Read by the subclass when it computes colors and visibility; null is allowed and leads to
   * default values there.
   */
  @Bindable
  protected Style mStyle;

  protected SendTokenSuccessActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationPinLottie, CustomButton btBack,
      CustomButton btSend, ImageView ivBackgroundImage, LinearLayout layoutIncorrect,
      LinearLayout llContent, CustomEditText pin1, CustomEditText pin2, CustomEditText pin3,
      CustomEditText pin4, LinearLayout pinContainer, TextView tvContent, TextView tvProgramName,
      TextView tvVerification) {
    // _localFieldCount tells the base class how many observable slots to track; the subclass
    // passes 1, for the style it registers in slot 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationPinLottie = animationPinLottie;
    this.btBack = btBack;
    this.btSend = btSend;
    this.ivBackgroundImage = ivBackgroundImage;
    this.layoutIncorrect = layoutIncorrect;
    this.llContent = llContent;
    this.pin1 = pin1;
    this.pin2 = pin2;
    this.pin3 = pin3;
    this.pin4 = pin4;
    this.pinContainer = pinContainer;
    this.tvContent = tvContent;
    this.tvProgramName = tvProgramName;
    this.tvVerification = tvVerification;
  }

  public abstract void setSendTokenSuccess(@Nullable SendTokenSuccessActivity sendTokenSuccess);

  @Nullable
  public SendTokenSuccessActivity getSendTokenSuccess() {
    return mSendTokenSuccess;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static SendTokenSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so most callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendTokenSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a true attachToRoot adds the inflated view to root.
    return ViewDataBinding.<SendTokenSuccessActivityBinding>inflateInternal(inflater, R.layout.send_token_success_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SendTokenSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendTokenSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the root view itself.
    return ViewDataBinding.<SendTokenSuccessActivityBinding>inflateInternal(inflater, R.layout.send_token_success_activity, null, false, component);
  }

  public static SendTokenSuccessActivityBinding bind(@NonNull View view) {
    // Expects a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendTokenSuccessActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base class can pick the matching binding; the result is cast to
    // this type.
    return (SendTokenSuccessActivityBinding)bind(component, view, R.layout.send_token_success_activity);
  }
}
