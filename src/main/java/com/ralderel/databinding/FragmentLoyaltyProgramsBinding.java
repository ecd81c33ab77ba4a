/*
 * Declares the views of the loyalty-programs layout and four variables (fragment, loyalty guest,
 * style and guest) whose setters a subclass implements. The static inflate overloads build the
 * binding by inflating fragment_loyalty_programs, and the bind overloads wrap a view already
 * inflated from it. Each short overload passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart, which does the work. Callers then set variables, and the subclass
 * updates the views on its next binding pass.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralderel.R;
import com.ralderel.compontent.CustomButton;
import com.ralderel.fragments.loyaltyProgramsFragment.LoyaltyProgramsFragment;
import com.ralderel.model.Guest;
import com.ralderel.model.LoyaltyGuest;
import com.ralderel.model.Style;

public abstract class FragmentLoyaltyProgramsBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btOffers;

  @NonNull
  public final CustomButton btRedeem;

  @NonNull
  public final CustomButton btVouchers;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCurrentLevel;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final LinearLayout llCircles;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlTwittCount;

  @NonNull
  public final RelativeLayout rlTwitter;

  @NonNull
  public final RecyclerView rvShortcuts;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvTwittCount;

  @NonNull
  public final TextView tvWelcome;

  /**
   * The getters below return whatever the subclass setter last stored in these bindable fields,
   * which may be null.
   */
  @Bindable
  protected LoyaltyProgramsFragment mFragment;

  @Bindable
  protected LoyaltyGuest mLoyaltyGuest;

  @Bindable
  protected Style mStyle;

  @Bindable
  protected Guest mGuest;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass will register.
   * The view references are stored as given and, being final, never reassigned.
   */
  protected FragmentLoyaltyProgramsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btOffers, CustomButton btRedeem, CustomButton btVouchers,
      ImageView ivBackground, ImageView ivCurrentLevel, ImageView ivFacebook, ImageView ivTwitter,
      LinearLayout llCircles, LinearLayout llContainer, RelativeLayout rlTwittCount,
      RelativeLayout rlTwitter, RecyclerView rvShortcuts, SwipeRefreshLayout swipeRefresh,
      TextView tvTwittCount, TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOffers = btOffers;
    this.btRedeem = btRedeem;
    this.btVouchers = btVouchers;
    this.ivBackground = ivBackground;
    this.ivCurrentLevel = ivCurrentLevel;
    this.ivFacebook = ivFacebook;
    this.ivTwitter = ivTwitter;
    this.llCircles = llCircles;
    this.llContainer = llContainer;
    this.rlTwittCount = rlTwittCount;
    this.rlTwitter = rlTwitter;
    this.rvShortcuts = rvShortcuts;
    this.swipeRefresh = swipeRefresh;
    this.tvTwittCount = tvTwittCount;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Only the setter is abstract, so the subclass decides whether a new value schedules a rebind;
   * the getter just reads the protected field.
   */
  public abstract void setFragment(@Nullable LoyaltyProgramsFragment Fragment);

  @Nullable
  public LoyaltyProgramsFragment getFragment() {
    return mFragment;
  }

  public abstract void setLoyaltyGuest(@Nullable LoyaltyGuest LoyaltyGuest);

  @Nullable
  public LoyaltyGuest getLoyaltyGuest() {
    return mLoyaltyGuest;
  }

  public abstract void setStyle(@Nullable Style Style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  public abstract void setGuest(@Nullable Guest Guest);

  @Nullable
  public Guest getGuest() {
    return mGuest;
  }

  /**
   * With a null parent, LayoutInflater ignores the layout_ attributes on the layout's root
   * element, and the result is attached to nothing.
   */
  @NonNull
  public static FragmentLoyaltyProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoyaltyProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentLoyaltyProgramsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loyalty_programs, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentLoyaltyProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated view is also
   * added to it, as with LayoutInflater.inflate.
   */
  @NonNull
  @Deprecated
  public static FragmentLoyaltyProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentLoyaltyProgramsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loyalty_programs, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from fragment_loyalty_programs instead of inflating a new one;
   * the layout id passed below selects the binding class.
   */
  @NonNull
  public static FragmentLoyaltyProgramsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoyaltyProgramsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentLoyaltyProgramsBinding)bind(bindingComponent, view, R.layout.fragment_loyalty_programs);
  }
}
