/*
 * Base type for the comment list item binding. It keeps final references to an activity icon, two
 * linear layouts and three text views. It declares bindable style and comment variables whose
 * setters a subclass supplies. Static factories inflate the item_comment layout or bind to an
 * existing view. Factories without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads.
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
import com.ralderel.model.Comment;
import com.ralderel.model.Style;

public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final LinearLayout llMainContactUs;

  @NonNull
  public final LinearLayout rlTransaction;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessage2;

  /**
   * Both variables are protected fields written by the subclass setters. The getters return them
   * unchanged and give null before anything is set.
   */
  @Bindable
  protected Style mStyle;

  @Bindable
  protected Comment mComment;

  /**
   * _localFieldCount sets the number of observable slots. The six views must be passed in this
   * fixed parameter order.
   */
  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActivity, LinearLayout llMainContactUs, LinearLayout rlTransaction,
      TextView tvDateTime, TextView tvMessage, TextView tvMessage2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivity = ivActivity;
    this.llMainContactUs = llMainContactUs;
    this.rlTransaction = rlTransaction;
    this.tvDateTime = tvDateTime;
    this.tvMessage = tvMessage;
    this.tvMessage2 = tvMessage2;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false gives the layout its parent's layout parameters without
    // adding it to root.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned view.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_comment hierarchy; the result is cast to this type.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
