/*
 * Wraps the body of the UDF3 section, whose single reference is the list rvUdf3. The inflate and
 * bind overloads differ only in whether a parent and a binding component are supplied. Missing
 * components are filled with DataBindingUtil.getDefaultComponent().
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.R;

/**
 * Binding for R.layout.udf3_view, the body of the UDF3 section: the horizontal list rvUdf3.
 * The layout declares no variables.
 */
public abstract class Udf3ViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvUdf3;

  /**
   * Udf3ViewBindingImpl passes 0 observed fields and the RecyclerView it mapped by id to slot 1.
   */
  protected Udf3ViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvUdf3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUdf3 = rvUdf3;
  }

  @NonNull
  public static Udf3ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Udf3ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Udf3ViewBinding>inflateInternal(inflater, R.layout.udf3_view, root, attachToRoot, component);
  }

  @NonNull
  public static Udf3ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Udf3ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned body is detached and its root layout parameters come from
    // no parent.
    return ViewDataBinding.<Udf3ViewBinding>inflateInternal(inflater, R.layout.udf3_view, null, false, component);
  }

  /**
   * The view must be the root of an inflated udf3_view layout.
   */
  public static Udf3ViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Udf3ViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being a udf3_view root.
    return (Udf3ViewBinding)bind(component, view, R.layout.udf3_view);
  }
}
