/*
 * Declares the binding type for the mails-list fragment layout. It holds final references to the
 * background image, the RecyclerView, the SwipeRefreshLayout, the two TabItems and the TabLayout,
 * and two bindable variables: the list fragment and the Style. The static inflate and bind
 * overloads all resolve to the fragment_activity_mails layout, passing the default binding
 * component when none is given. The concrete subclass implements the abstract setters and decides
 * which changes cause a rebind.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.ralderel.R;
import com.ralderel.fragments.activityFragment.ActivityMailsListFragment;
import com.ralderel.model.Style;

public abstract class FragmentActivityMailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabItem tabMails;

  @NonNull
  public final TabItem tabRezervations;

  @NonNull
  public final TabLayout tabsMails;

  /**
   * Bindable variable holding the fragment; it is set only through the subclass's
   * setActivityMailsFragment.
   */
  @Bindable
  protected ActivityMailsListFragment mActivityMailsFragment;

  @Bindable
  protected Style mStyle;

  /**
   * Only stores the view references the subclass passes in; _localFieldCount tells the base class
   * how many observable slots to reserve.
   */
  protected FragmentActivityMailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, RecyclerView rvActivity, SwipeRefreshLayout swipeRefresh,
      TabItem tabMails, TabItem tabRezervations, TabLayout tabsMails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.rvActivity = rvActivity;
    this.swipeRefresh = swipeRefresh;
    this.tabMails = tabMails;
    this.tabRezervations = tabRezervations;
    this.tabsMails = tabsMails;
  }

  public abstract void setActivityMailsFragment(@Nullable ActivityMailsListFragment activityMailsFragment);

  @Nullable
  public ActivityMailsListFragment getActivityMailsFragment() {
    return mActivityMailsFragment;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  /**
   * Uses the default component; attachToRoot controls whether the inflated view is added to root
   * or root is only used for layout parameters.
   */
  @NonNull
  public static FragmentActivityMailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityMailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityMailsBinding>inflateInternal(inflater, R.layout.fragment_activity_mails, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which is the same as passing a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentActivityMailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityMailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityMailsBinding>inflateInternal(inflater, R.layout.fragment_activity_mails, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_activity_mails, using the default component.
   */
  public static FragmentActivityMailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityMailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentActivityMailsBinding)bind(component, view, R.layout.fragment_activity_mails);
  }
}
