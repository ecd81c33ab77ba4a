/*
 * Gives one row of the activity list eight view references and a replaceable Style. Callers get an
 * instance either from an inflate overload, which builds the row layout through
 * ViewDataBinding.inflateInternal, or from bind on a row that is already inflated. In both cases
 * the data binding library creates the concrete subclass. The views are fixed once the constructor
 * runs, while the style can change at any time through setStyle.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;

/**
 * Binding for R.layout.item_activity_layout, one row of the activity list. The root llMain is
 * also a field; the subclass colours the date, message and value texts from the style.
 */
public abstract class ItemActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlActivity;

  @NonNull
  public final RelativeLayout rlPointsValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTransactionType;

  @NonNull
  public final TextView tvValue;

  /**
   * Null until the subclass's setStyle stores a value; getStyle returns whatever was stored here
   * last.
   */
  @Bindable
  protected Style mStyle;

  /**
   * The view parameters follow the alphabetical order of the field names, not their order in the
   * layout. The four TextViews are adjacent, so a subclass that passed them in another order would
   * still compile but would wire, for example, the date text into tvMessage.
   */
  protected ItemActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActivity, LinearLayout llMain, RelativeLayout rlActivity,
      RelativeLayout rlPointsValue, TextView tvDate, TextView tvMessage, TextView tvTransactionType,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivity = ivActivity;
    this.llMain = llMain;
    this.rlActivity = rlActivity;
    this.rlPointsValue = rlPointsValue;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvTransactionType = tvTransactionType;
    this.tvValue = tvValue;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static ItemActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so whatever parent is given, the binding wraps
    // item_activity_layout. With attachToRoot false, the row takes the parent's layout parameters
    // but is not added to the parent.
    return ViewDataBinding.<ItemActivityLayoutBinding>inflateInternal(inflater, R.layout.item_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row root gets no layout parameters from a parent and comes back
    // detached.
    return ViewDataBinding.<ItemActivityLayoutBinding>inflateInternal(inflater, R.layout.item_activity_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_activity_layout layout.
   */
  public static ItemActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of item_activity_layout, as the comment above
    // requires.
    return (ItemActivityLayoutBinding)bind(component, view, R.layout.item_activity_layout);
  }
}
