/*
 * Declares the typed binding for the activity_main layout: it holds final references to fourteen
 * views from that layout and two bindable variables, a Style and a Guest, whose setters a subclass
 * supplies. The static inflate overloads build the view tree from R.layout.activity_main through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that is already inflated.
 * The non-deprecated forms of both pass DataBindingUtil's default component. Callers read the view
 * fields directly and push data in through setStyle and setGuest.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralderel.R;
import com.ralderel.model.Guest;
import com.ralderel.model.Style;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivNoConnection;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final BottomNavigationView navBottom;

  @NonNull
  public final RelativeLayout rlBase;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final View vIsTest;

  /**
   * Current style read by the bound expressions; it changes only through the subclass's setStyle,
   * and getStyle returns whatever was last stored.
   */
  @Bindable
  protected Style mStyle;

  @Bindable
  protected Guest mGuest;

  /**
   * Receives the views the subclass has already looked up, in exactly this parameter order, and
   * keeps them final; _localFieldCount tells the base class how many observable slots to track.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearch, DrawerLayout drawerLayout, EditText etSearch,
      FrameLayout flContainer, ImageView ivBackground, ImageView ivDelete, ImageView ivNoConnection,
      ImageView ivSearch, BottomNavigationView navBottom, RelativeLayout rlBase,
      RelativeLayout rlToolbar, Toolbar toolbar, TextView toolbarText, View vIsTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.drawerLayout = drawerLayout;
    this.etSearch = etSearch;
    this.flContainer = flContainer;
    this.ivBackground = ivBackground;
    this.ivDelete = ivDelete;
    this.ivNoConnection = ivNoConnection;
    this.ivSearch = ivSearch;
    this.navBottom = navBottom;
    this.rlBase = rlBase;
    this.rlToolbar = rlToolbar;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.vIsTest = vIsTest;
  }

  /**
   * The subclass decides whether storing a new style also schedules a rebind.
   */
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

  /**
   * Inflates into root and attaches only when attachToRoot is true, passing the app-wide default
   * component so its binding adapters apply.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the new root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from R.layout.activity_main, since the lookup is tied
   * to that layout id.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
