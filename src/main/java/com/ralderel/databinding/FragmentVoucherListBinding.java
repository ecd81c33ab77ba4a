/*
 * Declares the view references and the bindable Style for the voucher list layout, leaving
 * setStyle to a subclass that applies the style. The static inflate and bind methods all end in
 * the data-binding library, which inflates or attaches fragment_voucher_list and returns the
 * binding for it. The overloads without a component argument pass the default component from
 * DataBindingUtil.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.R;
import com.ralderel.model.Style;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class FragmentVoucherListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final RelativeLayout rlVoucherListRoot;
    @NonNull
    public final RecyclerView rvVoucherList;
    @NonNull
    public final HtmlTextView tvEmpty;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewDivider;
    /**
     * Read by getStyle and written only by the subclass's setStyle, which also schedules the
     * rebind.
     */
    @Bindable
    protected Style mStyle;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass registers.
     */
    protected FragmentVoucherListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView ivBackground, RelativeLayout rlVoucherListRoot, RecyclerView rvVoucherList,
                                         HtmlTextView tvEmpty, TextView tvTitle, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);

        this.ivBackground = ivBackground;
        this.rlVoucherListRoot = rlVoucherListRoot;
        this.rvVoucherList = rvVoucherList;
        this.tvEmpty = tvEmpty;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    /**
     * attachToRoot has the LayoutInflater meaning: when it is true, the inflated layout is added
     * to root.
     */
    public static FragmentVoucherListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVoucherListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no layout params from a container are applied to the root
        // view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public Style getStyle() {
        return mStyle;
    }

    public abstract void setStyle(@Nullable Style Style);

    @NonNull
    @Deprecated
    public static FragmentVoucherListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentVoucherListBinding>inflateInternal(inflater, R.layout.fragment_voucher_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentVoucherListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentVoucherListBinding>inflateInternal(inflater, R.layout.fragment_voucher_list, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_voucher_list; the cast in the overload below
     * depends on that layout.
     */
    public static FragmentVoucherListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVoucherListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVoucherListBinding) bind(component, view, R.layout.fragment_voucher_list);
    }
}
