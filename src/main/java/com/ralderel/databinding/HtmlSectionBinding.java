/*
 * Public binding handle for the html_section layout, with a TextView tvDescription, a WebView wv
 * and a bindable Style. The overloads without a component pass DataBindingUtil's default component
 * on. The others ask ViewDataBinding to inflate or bind R.layout.html_section and return the
 * subclass it creates, cast to this type.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class HtmlSectionBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.webkit.WebView wv;
    /**
     * Last style set, returned by getStyle; null until a subclass's setStyle writes it.
     */
    @Bindable
    protected Style mStyle;
    /**
     * Both view fields are assigned once here and are final afterwards.
     */
    protected HtmlSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDescription
        , android.webkit.WebView wv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDescription = tvDescription;
        this.wv = wv;
    }
    public abstract void setStyle(@Nullable Style style);
    @Nullable
    public Style getStyle() {
        return mStyle;
    }

    /**
     * Inflates without a parent, so layout params declared on the root element are not applied.
     */
    @NonNull
    public static HtmlSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HtmlSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<HtmlSectionBinding>inflateInternal(inflater, R.layout.html_section, null, false, bindingComponent);
    }
    /**
     * With attachToRoot true, the tree is added to root, which must then be non-null.
     */
    @NonNull
    public static HtmlSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HtmlSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<HtmlSectionBinding>inflateInternal(inflater, R.layout.html_section, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view that is already inflated; the cast assumes it comes from html_section.
     */
    @NonNull
    public static HtmlSectionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HtmlSectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (HtmlSectionBinding) bind(bindingComponent, view, R.layout.html_section);
    }
}
