/*
 * Declares the login screen binding: one final field for each view of R.layout.login_activity, two
 * bindable variables with their getters, and static inflate and bind factories. A concrete
 * subclass provides the setters and the code that applies values to the views. The factories hand
 * off to the data binding library, which inflates or wraps the layout and returns the binding
 * object for it.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.LoginActivity;
import com.ralderel.R;
import com.ralderel.compontent.CustomButton;
import com.ralderel.model.Style;

/**
 * Callers hold this abstract type. The subclass fills the view fields through the constructor and
 * implements setSendToken and setStyle.
 */
public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btContinue2;

  @NonNull
  public final EditText etCountry;

  @NonNull
  public final EditText etLogin;

  @NonNull
  public final ImageView imageCountry;

  @NonNull
  public final ImageView imagePhone;

  @NonNull
  public final AppCompatImageView ivBackgroundImage;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final AppCompatImageView loginImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBase;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPleaseWait;

  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final TextView tvTestServer;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final View vIsTest;

  @Bindable
  protected LoginActivity mSendToken;

  @Bindable
  protected Style mStyle;

  /**
   * _localFieldCount sizes the library's table of observed objects. The view arguments come from
   * the subclass, which pulls them out of the mapped slot array in this order.
   */
  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btContinue2, EditText etCountry, EditText etLogin, ImageView imageCountry,
      ImageView imagePhone, AppCompatImageView ivBackgroundImage, LinearLayout llContent,
      LinearLayout llForm, LinearLayout llProgress, AppCompatImageView loginImage,
      ProgressBar progressBar, RelativeLayout rlBase, TextView tvAppVersion, TextView tvContent,
      TextView tvPleaseWait, TextView tvProgramName, TextView tvTestServer, TextView tvWelcome,
      View vIsTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinue2 = btContinue2;
    this.etCountry = etCountry;
    this.etLogin = etLogin;
    this.imageCountry = imageCountry;
    this.imagePhone = imagePhone;
    this.ivBackgroundImage = ivBackgroundImage;
    this.llContent = llContent;
    this.llForm = llForm;
    this.llProgress = llProgress;
    this.loginImage = loginImage;
    this.progressBar = progressBar;
    this.rlBase = rlBase;
    this.tvAppVersion = tvAppVersion;
    this.tvContent = tvContent;
    this.tvPleaseWait = tvPleaseWait;
    this.tvProgramName = tvProgramName;
    this.tvTestServer = tvTestServer;
    this.tvWelcome = tvWelcome;
    this.vIsTest = vIsTest;
  }

  public abstract void setSendToken(@Nullable LoginActivity sendToken);

  @Nullable
  public LoginActivity getSendToken() {
    // Returns whatever was last passed to setSendToken, or null if nothing was.
    return mSendToken;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater.inflate: root supplies layout params and
    // attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated unattached and its root gets no layout params from a
    // parent.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false, component);
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    // Wraps a view already inflated from login_activity instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view under login_activity, then casts it to this
    // type.
    return (LoginActivityBinding)bind(component, view, R.layout.login_activity);
  }
}
