/*
 * Abstract binding for the team info item layout. It keeps final references to its image, two
 * containers, three text views and a divider, plus three bindable variables: a style, a font color
 * and a background color. A concrete subclass implements the setters, and the getters return the
 * stored values. The inflate overloads resolve to inflateInternal with item_team_info, and those
 * without a component pass the default one. bind casts the binding found for a view of that
 * layout.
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

public abstract class ItemTeamInfoBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView tvWhenBack;

  @NonNull
  public final View vDivider;

  @Bindable
  protected Style mStyle;

  /**
   * Boxed Integer, so null is a possible value distinct from any color int; getFontColor returns
   * whatever was last set.
   */
  @Bindable
  protected Integer mFontColor;

  /**
   * Also a nullable Integer, written only through the abstract setBackgroundColor.
   */
  @Bindable
  protected Integer mBackgroundColor;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields. The seven views are stored
   * as passed, so their order must match this parameter list.
   */
  protected ItemTeamInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuid, LinearLayout llBase, LinearLayout llTeamInfo, TextView tvName,
      TextView tvTime, TextView tvWhenBack, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuid = ivGuid;
    this.llBase = llBase;
    this.llTeamInfo = llTeamInfo;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvWhenBack = tvWhenBack;
    this.vDivider = vDivider;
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
  public static ItemTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form forwards DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeamInfoBinding>inflateInternal(inflater, R.layout.item_team_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a container.
    return ViewDataBinding.<ItemTeamInfoBinding>inflateInternal(inflater, R.layout.item_team_info, null, false, component);
  }

  public static ItemTeamInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeamInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_team_info layout that has been bound as
    // this type.
    return (ItemTeamInfoBinding)bind(component, view, R.layout.item_team_info);
  }
}
