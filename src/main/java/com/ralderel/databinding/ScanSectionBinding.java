/*
 * Declares the typed binding for the scan_section layout, with the scan image and its container as
 * fields and a bindable Style that a subclass stores through setStyle. The static inflate
 * overloads build the binding from the layout, and bind wraps a view that is already inflated.
 * Each overload without a component argument passes the default binding component to its
 * deprecated counterpart, which hands the layout id to the base class helpers.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class ScanSectionBinding extends ViewDataBinding  {

    @NonNull
    public final ImageView ivScan;
    @NonNull
    public final ConstraintLayout rlContainer;
    /**
     * Only subclasses write it. getStyle returns the last stored value, or null before any is set.
     */
    @Bindable
    protected Style mStyle;

    /**
     * The subclass supplies these views after mapping the layout; _localFieldCount tells the base
     * class how many observed fields it tracks.
     */
    protected ScanSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivScan
        , ConstraintLayout rlContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivScan = ivScan;
        this.rlContainer = rlContainer;
    }
    public abstract void setStyle(@Nullable Style Style);
    @Nullable
    public Style getStyle() {
        return mStyle;
    }

    @NonNull
    public static ScanSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScanSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root and attaches the result only when attachToRoot is true; root may be
        // null.
        return ViewDataBinding.<ScanSectionBinding>inflateInternal(inflater, R.layout.scan_section, root, attachToRoot, component);
    }
    @NonNull
    public static ScanSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScanSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ScanSectionBinding>inflateInternal(inflater, R.layout.scan_section, null, false, component);
    }
    public static ScanSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScanSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from scan_section.
        return (ScanSectionBinding)bind(component, view, R.layout.scan_section);
    }
}
