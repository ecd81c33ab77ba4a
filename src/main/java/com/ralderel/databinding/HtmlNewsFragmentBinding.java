/*
 * Public binding handle for the html_news_fragment layout, exposing its WebView and a bindable
 * Style. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component on. The others ask ViewDataBinding to inflate or bind R.layout.html_news_fragment and
 * return the subclass it creates, cast to this type.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class HtmlNewsFragmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.webkit.WebView wvNews;
    /**
     * Last style set, read back by getStyle; null until set.
     */
    @Bindable
    protected Style mStyle;
    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register.
     */
    protected HtmlNewsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView wvNews
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wvNews = wvNews;
    }
    public abstract void setStyle(@Nullable Style style);
    @Nullable
    public Style getStyle() {
        return mStyle;
    }

    /**
     * Inflates with no parent, so layout params declared on the root element are not applied.
     */
    @NonNull
    public static HtmlNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HtmlNewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<HtmlNewsFragmentBinding>inflateInternal(inflater, R.layout.html_news_fragment, null, false, bindingComponent);
    }
    /**
     * With attachToRoot true, the tree is added to root, which must then be non-null.
     */
    @NonNull
    public static HtmlNewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HtmlNewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<HtmlNewsFragmentBinding>inflateInternal(inflater, R.layout.html_news_fragment, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds an existing view; the cast assumes it was inflated from html_news_fragment.
     */
    @NonNull
    public static HtmlNewsFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HtmlNewsFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (HtmlNewsFragmentBinding) bind(bindingComponent, view, R.layout.html_news_fragment);
    }
}
