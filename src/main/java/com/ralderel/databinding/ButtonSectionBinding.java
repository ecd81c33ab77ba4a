/*
 * Binds the button_section layout. It exposes the card, the container and the name text as public
 * final views fixed at construction, and keeps a Style variable in a protected field for a
 * subclass to set. The static inflate overloads build the tree and the binding at once, and bind
 * wraps a view already inflated from button_section. Overloads without a component argument
 * delegate with DataBindingUtil's default component.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class ButtonSectionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvButton;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected Style mStyle;

  /**
   * The subclass passes the views in exactly this parameter order after picking them out of its
   * mapped array, and nothing checks which view lands in which field beyond its type.
   */
  protected ButtonSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvButton, RelativeLayout rlContainer, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvButton = cvButton;
    this.rlContainer = rlContainer;
    this.tvName = tvName;
  }

  public abstract void setStyle(Style style);

  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static ButtonSectionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonSectionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ButtonSectionBinding>inflateInternal(inflater, R.layout.button_section, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonSectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonSectionBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and attachment off, the returned root is detached, and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<ButtonSectionBinding>inflateInternal(inflater, R.layout.button_section, null, false, component);
  }

  public static ButtonSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonSectionBinding bind(@NonNull View view, Object component) {
    return (ButtonSectionBinding)bind(component, view, R.layout.button_section);
  }
}
