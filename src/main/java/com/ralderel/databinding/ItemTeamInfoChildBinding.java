/*
 * Declares the views and bindable values for the item_team_info_child layout and the static entry
 * points that produce a binding for it. Each inflate or bind overload without a component argument
 * passes DataBindingUtil's default component to its deprecated twin, which hands the fixed layout
 * id to ViewDataBinding. The constructor only stores the views it receives; the style, font and
 * background setters are left to a subclass.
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

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class ItemTeamInfoChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGuid;

  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final LinearLayout llTeamInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Read by getStyle and written by the subclass's setStyle; the two Integer fields below follow
   * the same pattern.
   */
  @Bindable
  protected Style mStyle;

  @Bindable
  protected Integer mFontColor;

  @Bindable
  protected Integer mBackgroundColor;

  /**
   * _localFieldCount tells the base class how many observed fields to reserve listener slots for.
   */
  protected ItemTeamInfoChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuid, LinearLayout llBase, LinearLayout llTeamInfo, TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuid = ivGuid;
    this.llBase = llBase;
    this.llTeamInfo = llTeamInfo;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  public abstract void setFontColor(@Nullable Integer fontColor);

  @Nullable
  public Integer getFontColor() {
    return mFontColor;
  }

  public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

  @Nullable
  public Integer getBackgroundColor() {
    return mBackgroundColor;
  }

  @NonNull
  public static ItemTeamInfoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id is fixed inside the twin, so the result always wraps an item_team_info_child
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamInfoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is not added to root.
    return ViewDataBinding.<ItemTeamInfoChildBinding>inflateInternal(inflater, R.layout.item_team_info_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamInfoChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamInfoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view is inflated detached from any parent.
    return ViewDataBinding.<ItemTeamInfoChildBinding>inflateInternal(inflater, R.layout.item_team_info_child, null, false, component);
  }

  public static ItemTeamInfoChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeamInfoChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes that view came from item_team_info_child.
    return (ItemTeamInfoChildBinding)bind(component, view, R.layout.item_team_info_child);
  }
}
