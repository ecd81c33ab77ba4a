/*
 * Holds typed references to the widgets of the contact_us_no_location_fragment layout and to the
 * two bindable variables that drive it: a fragment and a Style. Callers get an instance from
 * inflate or bind, which pass that layout id to the data binding library. They then supply the
 * variables through the abstract setters. ContactUsNoLocationFragmentBindingImpl implements those
 * setters and turns the variables into a submit click listener and text colours.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.compontent.CustomButton;
import com.ralderel.fragments.contactUsFragment.ContactUsNoLocationFragment;
import com.ralderel.model.Style;

/**
 * The widget fields are final and set once in the constructor. All rebinding logic lives in the
 * subclass's overrides of the abstract setters.
 */
public abstract class ContactUsNoLocationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btSubmit;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etSubject;

  @NonNull
  public final ImageView imageComments;

  @NonNull
  public final ImageView imageSubject;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final TextView tvContent;

  /**
   * The subclass setter writes this field before requesting a rebind. A null value leaves the
   * submit button with no click listener.
   */
  @Bindable
  protected ContactUsNoLocationFragment mContactUsNoLocationFragment;

  /**
   * The subclass setter also registers this Style for change notifications, so edits made inside
   * it trigger a rebind.
   */
  @Bindable
  protected Style mStyle;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The subclass passes
   * 1, the slot used by the Style.
   */
  protected ContactUsNoLocationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btSubmit, EditText etComment, EditText etSubject,
      ImageView imageComments, ImageView imageSubject, ImageView ivBackground,
      LinearLayout llForm, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.etComment = etComment;
    this.etSubject = etSubject;
    this.imageComments = imageComments;
    this.imageSubject = imageSubject;
    this.ivBackground = ivBackground;
    this.llForm = llForm;
    this.tvContent = tvContent;
  }

  public abstract void setContactUsNoLocationFragment(
      @Nullable ContactUsNoLocationFragment contactUsNoLocationFragment);

  @Nullable
  public ContactUsNoLocationFragment getContactUsNoLocationFragment() {
    return mContactUsNoLocationFragment;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static ContactUsNoLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ContactUsNoLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ContactUsNoLocationFragmentBinding>inflateInternal(inflater, R.layout.contact_us_no_location_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ContactUsNoLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ContactUsNoLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ContactUsNoLocationFragmentBinding>inflateInternal(inflater, R.layout.contact_us_no_location_fragment, null, false, component);
  }

  @NonNull
  public static ContactUsNoLocationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ContactUsNoLocationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the matching binding class, and the result is cast to
    // this type.
    return (ContactUsNoLocationFragmentBinding)bind(component, view, R.layout.contact_us_no_location_fragment);
  }
}
