/*
 * Exposes the RecyclerView of the links layout and holds two bindable values, a ProjectsFragment
 * and a Style. Instances come from the static inflate and bind factories, which pass the layout
 * resource to ViewDataBinding and cast the result. Each setter's effect is defined by the concrete
 * subclass.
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
import com.ralderel.fragments.projectFragment.ProjectsFragment;
import com.ralderel.model.Style;

public abstract class FragmentLinksBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvLinks;
    /**
     * Null until setAllProjectsFragment is called; the getter returns whatever was last stored.
     */
    @Bindable
    protected ProjectsFragment mAllProjectsFragment;
    /**
     * Source of the root background color; when it is null the subclass falls back to a
     * transparent color.
     */
    @Bindable
    protected Style mStyle;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields; the subclass
     * passes 1, for the style.
     */
    protected FragmentLinksBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvLinks) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLinks = rvLinks;
    }

    public abstract void setAllProjectsFragment(@Nullable ProjectsFragment ProjectsFragment);

    @Nullable
    public ProjectsFragment getAllProjectsFragment() {
        return mAllProjectsFragment;
    }

    public abstract void setStyle(@Nullable Style style);

    @Nullable
    public Style getStyle() {
        return mStyle;
    }

    @NonNull
    public static FragmentLinksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLinksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates detached with no parent, so the caller must add getRoot() to its container.
        return (FragmentLinksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_links, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // root, if given, supplies layout parameters; attachToRoot decides whether the inflated
        // view is also added to it.
        return (FragmentLinksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_links, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLinksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLinksBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps a view already inflated from fragment_links instead of inflating a new one.
        return (FragmentLinksBinding) bind(bindingComponent, view, R.layout.fragment_links);
    }
}
