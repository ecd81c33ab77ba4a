/*
 * Gives typed access to the views of the profile_fragment layout and to three bindable variables:
 * a ProfileFragment, a Style and a MyWebViewClient. A concrete subclass passes the inflated views
 * to the protected constructor, which stores each one in a final field. That subclass also
 * implements the three abstract setters, and the getters here only read back the protected fields
 * those setters fill. Callers get an instance through the static inflate or bind factories. These
 * all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the profile_fragment
 * layout id, and use DataBindingUtil's default component when none is given.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.fragments.profileFragment.ProfileFragment;
import com.ralderel.fragments.webViewFragment.MyWebViewClient;
import com.ralderel.model.Style;

/**
 * Abstract, so instances come only from the factory methods at the end of the class, which return
 * whatever concrete binding the library maps to the profile_fragment layout id.
 */
public abstract class ProfileFragmentBinding extends ViewDataBinding {
  /**
   * The view references start here; each is final and annotated NonNull, assigned exactly once in
   * the constructor, so a binding keeps the same views for its whole life and none can be replaced
   * later.
   */
  @NonNull
  public final ConstraintLayout clMarketingConsents;

  @NonNull
  public final ConstraintLayout clOptions;

  @NonNull
  public final ConstraintLayout clSettings;

  @NonNull
  public final TextView editPhoto;

  /**
   * Personal data is entered through EditText views; the birth date is held both as the single
   * etBirthday field and as separate day, month and year fields, and all four exist side by side.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBirthday;

  @NonNull
  public final EditText etCountry;

  @NonNull
  public final EditText etDayOfBirth;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etLogin;

  @NonNull
  public final EditText etMonthOfBirth;

  @NonNull
  public final EditText etNationality;

  @NonNull
  public final EditText etPhoneNo;

  @NonNull
  public final EditText etRegion;

  @NonNull
  public final EditText etSkype;

  @NonNull
  public final EditText etTeams;

  /**
   * The ten user-defined fields are declared in string order, so number 10 sits between 1 and 2;
   * the constructor parameters and assignments keep that same order, which matters when matching
   * arguments by position.
   */
  @NonNull
  public final EditText etUserDefinedField1;

  @NonNull
  public final EditText etUserDefinedField10;

  @NonNull
  public final EditText etUserDefinedField2;

  @NonNull
  public final EditText etUserDefinedField3;

  @NonNull
  public final EditText etUserDefinedField4;

  @NonNull
  public final EditText etUserDefinedField5;

  @NonNull
  public final EditText etUserDefinedField6;

  @NonNull
  public final EditText etUserDefinedField7;

  @NonNull
  public final EditText etUserDefinedField8;

  @NonNull
  public final EditText etUserDefinedField9;

  @NonNull
  public final EditText etYearOfBirth;

  @NonNull
  public final CardView imageProfileCard;

  /**
   * Most icons are AppCompatImageView, but ivBackground and ivLogo are plain ImageView, so code
   * calling AppCompat-only methods cannot use those two without changing their type here and in
   * the constructor.
   */
  @NonNull
  public final AppCompatImageView ivAddress;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivCountry;

  @NonNull
  public final AppCompatImageView ivDateOfBirth;

  @NonNull
  public final AppCompatImageView ivDayOfBirth;

  @NonNull
  public final AppCompatImageView ivDeleteAccount;

  @NonNull
  public final AppCompatImageView ivEmail;

  @NonNull
  public final AppCompatImageView ivFullName;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatImageView ivLanguage;

  @NonNull
  public final AppCompatImageView ivLastName;

  @NonNull
  public final AppCompatImageView ivLocationSettings;

  @NonNull
  public final AppCompatImageView ivLogin;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivMarketingConsents;

  @NonNull
  public final AppCompatImageView ivName;

  @NonNull
  public final AppCompatImageView ivNationality;

  @NonNull
  public final AppCompatImageView ivPhoneNo;

  @NonNull
  public final AppCompatImageView ivRegion;

  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final AppCompatImageView ivSkype;

  @NonNull
  public final AppCompatImageView ivTeams;

  @NonNull
  public final AppCompatImageView ivUserDefinedField1;

  @NonNull
  public final AppCompatImageView ivUserDefinedField10;

  @NonNull
  public final AppCompatImageView ivUserDefinedField2;

  @NonNull
  public final AppCompatImageView ivUserDefinedField3;

  @NonNull
  public final AppCompatImageView ivUserDefinedField4;

  @NonNull
  public final AppCompatImageView ivUserDefinedField5;

  @NonNull
  public final AppCompatImageView ivUserDefinedField6;

  @NonNull
  public final AppCompatImageView ivUserDefinedField7;

  @NonNull
  public final AppCompatImageView ivUserDefinedField8;

  @NonNull
  public final AppCompatImageView ivUserDefinedField9;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlServerStatus;

  /**
   * Gender and preferred language are chosen through Spinners rather than EditTexts, so their
   * values are read from the Spinner's selection, not from typed text.
   */
  @NonNull
  public final Spinner spinnerGender;

  @NonNull
  public final Spinner spinnerPreferredLanguage;

  @NonNull
  public final ScrollView svProfileInfo;

  /**
   * The voucher-by-email option is an on/off SwitchCompat, and tvSendVoucherByEmail and
   * vSwitchSendVoucherByEmail are separate views declared next to it.
   */
  @NonNull
  public final SwitchCompat switchSendVoucherByEmail;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvEnrollment;

  @NonNull
  public final TextView tvLocationSettings;

  @NonNull
  public final TextView tvMarketingConsents;

  @NonNull
  public final TextView tvSendVoucherByEmail;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvTestServer;

  @NonNull
  public final TextView tvTitle;

  /**
   * These fields have the plain View type, so only View-level operations such as visibility,
   * background or click listeners are available on them without a cast.
   */
  @NonNull
  public final View vDeleteAccount;

  @NonNull
  public final View vLocationSettings;

  @NonNull
  public final View vMarketingConsents;

  @NonNull
  public final View vSettings;

  @NonNull
  public final View vSwitchSendVoucherByEmail;

  @NonNull
  public final View viewDivider;

  /**
   * Bindable variables: the subclass's abstract setters write them and the getters below read
   * them; as object fields each starts null until its setter has run.
   */
  @Bindable
  protected ProfileFragment mProfileFragment;

  @Bindable
  protected Style mStyle;

  @Bindable
  protected MyWebViewClient mView;

  /**
   * Takes the binding component, root view and observed-field count for ViewDataBinding, then one
   * argument per view field in declaration order. Many parameters share a type, so a subclass that
   * swaps two EditTexts or two TextViews still compiles but binds the wrong views.
   */
  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMarketingConsents, ConstraintLayout clOptions,
      ConstraintLayout clSettings, TextView editPhoto, EditText etAddress, EditText etBirthday,
      EditText etCountry, EditText etDayOfBirth, EditText etEmail, EditText etFirstName,
      EditText etFullName, EditText etLastName, EditText etLogin, EditText etMonthOfBirth,
      EditText etNationality, EditText etPhoneNo, EditText etRegion, EditText etSkype,
      EditText etTeams, EditText etUserDefinedField1, EditText etUserDefinedField10,
      EditText etUserDefinedField2, EditText etUserDefinedField3, EditText etUserDefinedField4,
      EditText etUserDefinedField5, EditText etUserDefinedField6, EditText etUserDefinedField7,
      EditText etUserDefinedField8, EditText etUserDefinedField9, EditText etYearOfBirth,
      CardView imageProfileCard, AppCompatImageView ivAddress, ImageView ivBackground,
      AppCompatImageView ivCountry, AppCompatImageView ivDateOfBirth,
      AppCompatImageView ivDayOfBirth, AppCompatImageView ivDeleteAccount,
      AppCompatImageView ivEmail, AppCompatImageView ivFullName, AppCompatImageView ivGender,
      AppCompatImageView ivLanguage, AppCompatImageView ivLastName,
      AppCompatImageView ivLocationSettings, AppCompatImageView ivLogin, ImageView ivLogo,
      AppCompatImageView ivMarketingConsents, AppCompatImageView ivName,
      AppCompatImageView ivNationality, AppCompatImageView ivPhoneNo,
      AppCompatImageView ivRegion, AppCompatImageView ivSettings, AppCompatImageView ivSkype,
      AppCompatImageView ivTeams, AppCompatImageView ivUserDefinedField1,
      AppCompatImageView ivUserDefinedField10, AppCompatImageView ivUserDefinedField2,
      AppCompatImageView ivUserDefinedField3, AppCompatImageView ivUserDefinedField4,
      AppCompatImageView ivUserDefinedField5, AppCompatImageView ivUserDefinedField6,
      AppCompatImageView ivUserDefinedField7, AppCompatImageView ivUserDefinedField8,
      AppCompatImageView ivUserDefinedField9, LinearLayout llForm, LinearLayout llPhoto,
      RelativeLayout rlMain, RelativeLayout rlServerStatus, Spinner spinnerGender,
      Spinner spinnerPreferredLanguage, ScrollView svProfileInfo,
      SwitchCompat switchSendVoucherByEmail, TextView tvAppVersion, TextView tvDeleteAccount,
      TextView tvEnrollment, TextView tvLocationSettings, TextView tvMarketingConsents,
      TextView tvSendVoucherByEmail, TextView tvSettings, TextView tvTestServer, TextView tvTitle,
      View vDeleteAccount, View vLocationSettings, View vMarketingConsents, View vSettings,
      View vSwitchSendVoucherByEmail, View viewDivider) {
    // The superclass must receive the component, root and local field count before any field is
    // assigned, as Java requires super to run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMarketingConsents = clMarketingConsents;
    this.clOptions = clOptions;
    this.clSettings = clSettings;
    this.editPhoto = editPhoto;
    this.etAddress = etAddress;
    this.etBirthday = etBirthday;
    this.etCountry = etCountry;
    this.etDayOfBirth = etDayOfBirth;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etFullName = etFullName;
    this.etLastName = etLastName;
    this.etLogin = etLogin;
    this.etMonthOfBirth = etMonthOfBirth;
    this.etNationality = etNationality;
    this.etPhoneNo = etPhoneNo;
    this.etRegion = etRegion;
    this.etSkype = etSkype;
    this.etTeams = etTeams;
    this.etUserDefinedField1 = etUserDefinedField1;
    this.etUserDefinedField10 = etUserDefinedField10;
    this.etUserDefinedField2 = etUserDefinedField2;
    this.etUserDefinedField3 = etUserDefinedField3;
    this.etUserDefinedField4 = etUserDefinedField4;
    this.etUserDefinedField5 = etUserDefinedField5;
    this.etUserDefinedField6 = etUserDefinedField6;
    this.etUserDefinedField7 = etUserDefinedField7;
    this.etUserDefinedField8 = etUserDefinedField8;
    this.etUserDefinedField9 = etUserDefinedField9;
    this.etYearOfBirth = etYearOfBirth;
    this.imageProfileCard = imageProfileCard;
    this.ivAddress = ivAddress;
    this.ivBackground = ivBackground;
    this.ivCountry = ivCountry;
    this.ivDateOfBirth = ivDateOfBirth;
    this.ivDayOfBirth = ivDayOfBirth;
    this.ivDeleteAccount = ivDeleteAccount;
    this.ivEmail = ivEmail;
    this.ivFullName = ivFullName;
    this.ivGender = ivGender;
    this.ivLanguage = ivLanguage;
    this.ivLastName = ivLastName;
    this.ivLocationSettings = ivLocationSettings;
    this.ivLogin = ivLogin;
    this.ivLogo = ivLogo;
    this.ivMarketingConsents = ivMarketingConsents;
    this.ivName = ivName;
    this.ivNationality = ivNationality;
    this.ivPhoneNo = ivPhoneNo;
    this.ivRegion = ivRegion;
    this.ivSettings = ivSettings;
    this.ivSkype = ivSkype;
    this.ivTeams = ivTeams;
    this.ivUserDefinedField1 = ivUserDefinedField1;
    this.ivUserDefinedField10 = ivUserDefinedField10;
    this.ivUserDefinedField2 = ivUserDefinedField2;
    this.ivUserDefinedField3 = ivUserDefinedField3;
    this.ivUserDefinedField4 = ivUserDefinedField4;
    this.ivUserDefinedField5 = ivUserDefinedField5;
    this.ivUserDefinedField6 = ivUserDefinedField6;
    this.ivUserDefinedField7 = ivUserDefinedField7;
    this.ivUserDefinedField8 = ivUserDefinedField8;
    this.ivUserDefinedField9 = ivUserDefinedField9;
    this.llForm = llForm;
    this.llPhoto = llPhoto;
    this.rlMain = rlMain;
    this.rlServerStatus = rlServerStatus;
    this.spinnerGender = spinnerGender;
    this.spinnerPreferredLanguage = spinnerPreferredLanguage;
    this.svProfileInfo = svProfileInfo;
    this.switchSendVoucherByEmail = switchSendVoucherByEmail;
    this.tvAppVersion = tvAppVersion;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvEnrollment = tvEnrollment;
    this.tvLocationSettings = tvLocationSettings;
    this.tvMarketingConsents = tvMarketingConsents;
    this.tvSendVoucherByEmail = tvSendVoucherByEmail;
    this.tvSettings = tvSettings;
    this.tvTestServer = tvTestServer;
    this.tvTitle = tvTitle;
    this.vDeleteAccount = vDeleteAccount;
    this.vLocationSettings = vLocationSettings;
    this.vMarketingConsents = vMarketingConsents;
    this.vSettings = vSettings;
    this.vSwitchSendVoucherByEmail = vSwitchSendVoucherByEmail;
    this.viewDivider = viewDivider;
  }

  /**
   * getView only returns mView, so the subclass's setView is the one place that field gets a
   * value.
   */
  public abstract void setView(@Nullable MyWebViewClient view);

  /**
   * Returns null until setView has stored a client.
   */
  @Nullable
  public MyWebViewClient getView() {
    return mView;
  }

  /**
   * Pairs with getProfileFragment, which reads the mProfileFragment field this setter's
   * implementation fills.
   */
  public abstract void setProfileFragment(@Nullable ProfileFragment profileFragment);

  @Nullable
  public ProfileFragment getProfileFragment() {
    return mProfileFragment;
  }

  /**
   * Pairs with getStyle; the Style reaches mStyle only through the subclass's implementation.
   */
  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the inflated layout is added
   * to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit component. inflateInternal inflates profile_fragment and returns
   * the binding the library creates for it, typed as ProfileFragmentBinding.
   */
  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached and its layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the inflated view is never attached to anything.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating one; the view must come from the
   * profile_fragment layout.
   */
  public static ProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base ViewDataBinding type.
    return (ProfileFragmentBinding)bind(component, view, R.layout.profile_fragment);
  }
}
