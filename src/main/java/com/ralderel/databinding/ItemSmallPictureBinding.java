/*
 * Declares the typed view references and two bindable variables, a Voucher and a Style, for the
 * item_small_picture layout, plus static factories that inflate or bind that layout. The
 * constructor only stores the views handed to it. The setters are abstract and are implemented by
 * ItemSmallPictureBindingImpl, which also fills the views. Each inflate or bind overload without a
 * component delegates to the one that takes DataBindingUtil's default component.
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
import com.ralderel.model.Voucher;

public abstract class ItemSmallPictureBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHolder;
    @NonNull
    public final ImageView ivStar;
    @NonNull
    public final ImageView ivVoucher;
    @NonNull
    public final LinearLayout llVoucherDate;
    @NonNull
    public final LinearLayout llVoucherInfo;
    @NonNull
    public final RelativeLayout rlHolder;
    @NonNull
    public final RelativeLayout rlVoucherName;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvVoucherDate;
    @NonNull
    public final TextView tvVoucherDescription;
    @NonNull
    public final TextView tvVoucherName;
    /**
     * These back the getters and are assigned only by the subclass setters, so a getter returns
     * the value from the last setter call, or null before any call.
     */
    @Bindable
    protected Voucher mVoucherModel;
    @Bindable
    protected Style mStyle;

    /**
     * _localFieldCount is the number of observer slots the subclass will register. It is passed
     * straight to ViewDataBinding together with the root view.
     */
    protected ItemSmallPictureBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHolder,
                                      ImageView ivStar, ImageView ivVoucher, LinearLayout llVoucherDate, LinearLayout llVoucherInfo,
                                      RelativeLayout rlHolder, RelativeLayout rlVoucherName, TextView tvCode, TextView tvVoucherDate,
                                      TextView tvVoucherDescription, TextView tvVoucherName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHolder = ivHolder;
        this.ivStar = ivStar;
        this.ivVoucher = ivVoucher;
        this.llVoucherDate = llVoucherDate;
        this.llVoucherInfo = llVoucherInfo;
        this.rlHolder = rlHolder;
        this.rlVoucherName = rlVoucherName;
        this.tvCode = tvCode;
        this.tvVoucherDate = tvVoucherDate;
        this.tvVoucherDescription = tvVoucherDescription;
        this.tvVoucherName = tvVoucherName;
    }

    /**
     * Implementations store the voucher and schedule a rebind of the views that depend on it.
     */
    public abstract void setVoucherModel(@Nullable Voucher voucherModel);

    @Nullable
    public Voucher getVoucherModel() {
        return mVoucherModel;
    }

    /**
     * Implementations store the style and schedule a rebind of the colors that depend on it.
     */
    public abstract void setStyle(@Nullable Style style);

    @Nullable
    public Style getStyle() {
        return mStyle;
    }

    @NonNull
    public static ItemSmallPictureBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSmallPictureBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_small_picture through data binding and returns that
        // layout's binding, which is cast to this type.
        return (ItemSmallPictureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_small_picture,
            root, attachToRoot, component);
    }

    @NonNull
    public static ItemSmallPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSmallPictureBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the returned binding's root view is not
        // attached to any parent.
        return (ItemSmallPictureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_small_picture,
            null, false, component);
    }

    @NonNull
    public static ItemSmallPictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSmallPictureBinding bind(@NonNull View view,
                                               @Nullable Object component) {
        // Creates the binding for an already inflated view, with item_small_picture given as the
        // layout id.
        return (ItemSmallPictureBinding) bind(component, view, R.layout.item_small_picture);
    }
}
