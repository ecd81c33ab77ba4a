/*
 * Declares the two views and three bindable values for the item_team_info_section_header layout
 * and the static entry points that produce a binding for it. Overloads without a component
 * argument pass DataBindingUtil's default component on to their deprecated twins, which hand the
 * fixed layout id to ViewDataBinding. The constructor only stores the views; the three setters are
 * left to a subclass.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class ItemTeamInfoSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final TextView tvName;

  /**
   * Read by getStyle and written by the subclass's setStyle; the Integer fields below follow the
   * same pattern.
   */
  @Bindable
  protected Style mStyle;

  @Bindable
  protected Integer mFontColor;

  @Bindable
  protected Integer mBackgroundColor;

  /**
   * _localFieldCount sets how many observed fields the base class reserves listener slots for.
   */
  protected ItemTeamInfoSectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBase, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBase = llBase;
    this.tvName = tvName;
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
  public static ItemTeamInfoSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id is fixed in the twin, so the result always wraps an
    // item_team_info_section_header view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamInfoSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is not added to root.
    return ViewDataBinding.<ItemTeamInfoSectionHeaderBinding>inflateInternal(inflater, R.layout.item_team_info_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamInfoSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamInfoSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view is inflated detached.
    return ViewDataBinding.<ItemTeamInfoSectionHeaderBinding>inflateInternal(inflater, R.layout.item_team_info_section_header, null, false, component);
  }

  public static ItemTeamInfoSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeamInfoSectionHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes it came from item_team_info_section_header.
    return (ItemTeamInfoSectionHeaderBinding)bind(component, view, R.layout.item_team_info_section_header);
  }
}
