/*
 * Typed access to the views of the fragment_team_info layout plus a bindable Style, with static
 * factories that either inflate that layout or attach to a view already built from it. Both
 * inflate pairs and the bind pair funnel into the overloads that take a component, which pass the
 * layout id to the library's inflateInternal or bind, so every factory yields an instance for the
 * same layout. The five view fields are fixed at construction, while setStyle is left to a
 * subclass, which stores the style that getStyle later returns.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.model.Style;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class FragmentTeamInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RelativeLayout rlTeamInfoListRoot;

  @NonNull
  public final RecyclerView rvInfoList;

  @NonNull
  public final HtmlTextView tvEmpty;

  @NonNull
  public final TextView tvEmptyHoliday;

  /**
   * Last style handed to setStyle, null until one is set; getStyle returns this field as is.
   */
  @Bindable
  protected Style mStyle;

  protected FragmentTeamInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, RelativeLayout rlTeamInfoListRoot, RecyclerView rvInfoList,
      HtmlTextView tvEmpty, TextView tvEmptyHoliday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.rlTeamInfoListRoot = rlTeamInfoListRoot;
    this.rvInfoList = rvInfoList;
    this.tvEmpty = tvEmpty;
    this.tvEmptyHoliday = tvEmptyHoliday;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static FragmentTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamInfoBinding>inflateInternal(inflater, com.ralderel.R.layout.fragment_team_info, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is attached nowhere and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamInfoBinding>inflateInternal(inflater, com.ralderel.R.layout.fragment_team_info, null, false, component);
  }

  /**
   * The cast in the two-argument overload assumes the view was inflated from fragment_team_info.
   */
  public static FragmentTeamInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTeamInfoBinding)bind(component, view, com.ralderel.R.layout.fragment_team_info);
  }
}
