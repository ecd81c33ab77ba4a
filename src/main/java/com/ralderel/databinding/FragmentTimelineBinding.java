/*
 * Typed access to the fragment_timeline layout's RecyclerView, plus two bindable values, a
 * TimelineFragment and a Style, whose setters a subclass supplies. The static inflate and bind
 * factories all end in the overloads that pass the fragment_timeline layout id to the library's
 * inflateInternal or bind, with the shorter forms filling in the default binding component.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.fragments.timelineFragment.TimelineFragment;
import com.ralderel.model.Style;

public abstract class FragmentTimelineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTimeline;

  /**
   * Kept for the subclass's setter; getTimelineFragment returns it unchanged and it is null until
   * set.
   */
  @Bindable
  protected TimelineFragment mTimelineFragment;

  /**
   * Last style given to setStyle, null until then.
   */
  @Bindable
  protected Style mStyle;

  protected FragmentTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTimeline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTimeline = rvTimeline;
  }

  public abstract void setTimelineFragment(@Nullable TimelineFragment timelineFragment);

  @Nullable
  public TimelineFragment getTimelineFragment() {
    return mTimelineFragment;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  /**
   * When attachToRoot is false, root only shapes the layout parameters and the view stays
   * detached.
   */
  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimelineBinding>inflateInternal(inflater, com.ralderel.R.layout.fragment_timeline, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new view is attached nowhere and gets no layout parameters
   * from a container.
   */
  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTimelineBinding>inflateInternal(inflater, com.ralderel.R.layout.fragment_timeline, null, false, component);
  }

  public static FragmentTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_timeline.
   */
  @Deprecated
  public static FragmentTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTimelineBinding)bind(component, view, com.ralderel.R.layout.fragment_timeline);
  }
}
