/*
 * Wraps one inflated page of the absence section, giving callers its nested RecyclerView and a
 * Style they can set and read. Every inflate and bind overload ends in a form that takes a binding
 * component, filled with DataBindingUtil.getDefaultComponent() when the caller gives none.
 * ItemAbsenceSectionBindingImpl below supplies the views and handles setStyle.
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

import com.ralderel.R;
import com.ralderel.model.Style;

/**
 * Binding for R.layout.item_absence_section, one page of the absence section. It exposes the
 * nested list of absences and holds the style variable.
 */
public abstract class ItemAbsenceSectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAbsence;

  /**
   * Stays null until setStyle runs; getStyle returns this field as it is.
   */
  @Bindable
  protected Style mStyle;

  /**
   * ItemAbsenceSectionBindingImpl passes 1 as _localFieldCount, which is one observed slot for the
   * style, and passes the view it mapped to slot 1 as rvAbsence.
   */
  protected ItemAbsenceSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAbsence) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAbsence = rvAbsence;
  }

  /**
   * The Impl registers the style in observed slot 0, stores it, sets dirty bit 0x1, notifies
   * property 32 and requests a rebind; setVariable with id 32 also lands here.
   */
  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static ItemAbsenceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAbsenceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAbsenceSectionBinding>inflateInternal(inflater, R.layout.item_absence_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAbsenceSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAbsenceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached page whose root takes no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemAbsenceSectionBinding>inflateInternal(inflater, R.layout.item_absence_section, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_absence_section layout.
   */
  public static ItemAbsenceSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAbsenceSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAbsenceSectionBinding)bind(component, view, R.layout.item_absence_section);
  }
}
