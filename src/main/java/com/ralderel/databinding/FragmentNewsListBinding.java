/*
 * Holds typed references to the seven views of fragment_news_list plus a bindable Style. The views
 * are a background image, the root RelativeLayout, a list, a swipe-to-refresh container, an
 * HTML-capable empty-state text, a title and a divider. A concrete subclass gets the views from
 * the base class's view mapping, passes them to the protected constructor and implements setStyle
 * to react to a new style. Every static factory ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.fragment_news_list, using DataBindingUtil's default component when none is given.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralderel.R;
import com.ralderel.model.Style;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class FragmentNewsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RelativeLayout rlVoucherListRoot;

  @NonNull
  public final RecyclerView rvVoucherList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * An HtmlTextView, so the empty-state text can display HTML markup; the subclass sets its text
   * colour.
   */
  @NonNull
  public final HtmlTextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View; the subclass colours it by setting a background drawable.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Source of the colours the subclass applies; when it or one of its colours is null, the
   * subclass uses resource colours.
   */
  @Bindable
  protected Style mStyle;

  /**
   * The fields are final, so the view references are fixed once the subclass has called this
   * constructor.
   */
  protected FragmentNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, RelativeLayout rlVoucherListRoot, RecyclerView rvVoucherList,
      SwipeRefreshLayout swipeRefresh, HtmlTextView tvEmpty, TextView tvTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.rlVoucherListRoot = rlVoucherListRoot;
    this.rvVoucherList = rvVoucherList;
    this.swipeRefresh = swipeRefresh;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * The shown subclass registers the new style for change notifications, marks it dirty and
   * schedules a rebind here.
   */
  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    // Null until a style has been set.
    return mStyle;
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsListBinding>inflateInternal(inflater, R.layout.fragment_news_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentNewsListBinding>inflateInternal(inflater, R.layout.fragment_news_list, null, false, component);
  }

  public static FragmentNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_news_list.
    return (FragmentNewsListBinding)bind(component, view, R.layout.fragment_news_list);
  }
}
