/*
 * Declares the typed binding for the search_section layout, with the search field and its
 * RelativeLayout container as fields and a bindable Style that subclasses store through setStyle.
 * The static inflate overloads create the binding from the layout, and bind wraps a view that is
 * already inflated. Each overload without a component argument forwards the default binding
 * component to the deprecated variant that takes one.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class SearchSectionBinding extends ViewDataBinding  {

    @NonNull
    public final EditText etSearch;
    @NonNull
    public final RelativeLayout rlContainer;
    /**
     * Only subclasses write it. getStyle returns the last stored value, or null before any is set.
     */
    @Bindable
    protected Style mStyle;

    protected SearchSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch
        , RelativeLayout rlContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.rlContainer = rlContainer;
    }
    public abstract void setStyle(@Nullable Style Style);
    @Nullable
    public Style getStyle() {
        return mStyle;
    }

    @NonNull
    public static SearchSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates search_section into root and attaches the result only when attachToRoot is
        // true.
        return ViewDataBinding.<SearchSectionBinding>inflateInternal(inflater, R.layout.search_section, root, attachToRoot, component);
    }
    @NonNull
    public static SearchSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Has no parent and no attachment, so the caller must add the returned root view.
        return ViewDataBinding.<SearchSectionBinding>inflateInternal(inflater, R.layout.search_section, null, false, component);
    }
    public static SearchSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from search_section.
        return (SearchSectionBinding)bind(component, view, R.layout.search_section);
    }
}
