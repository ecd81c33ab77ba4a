/*
 * Abstract binding for the assigned_project_item layout, holding its project logo view and two
 * bindable variables, a Style and a font colour Integer, whose setters the concrete subclass
 * implements. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that layout id, and the overloads without a component pass DataBindingUtil's default
 * one.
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

import com.ralderel.R;
import com.ralderel.model.Style;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AssignedProjectItemBinding extends ViewDataBinding {

    public final RoundedImageView ivProjectLogo;

    /**
     * Read by getStyle; it holds whatever the subclass setter last stored and is null until one
     * runs.
     */
    @Bindable
    protected Style mStyle;


    public Style getStyle() {
        return mStyle;
    }

    public abstract void setStyle(@Nullable Style style);

    public Integer getFontColor() {
        return mFontColor;
    }

    public abstract void setFontColor(@Nullable Integer fontColor);

    /**
     * Stays null until setFontColor runs; getFontColor returns it unboxed-free, so callers must
     * handle null.
     */
    @Bindable
    protected Integer mFontColor;






    protected AssignedProjectItemBinding(Object bindingComponent, View root, int localFieldCount
                                   , RoundedImageView ivProjectLogo) {
        // localFieldCount tells the base class how many observable slots to allocate.
        super(bindingComponent, root, localFieldCount);
        this.ivProjectLogo = ivProjectLogo;
    }
    @NonNull
    public static AssignedProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AssignedProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AssignedProjectItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.assigned_project_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AssignedProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AssignedProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AssignedProjectItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.assigned_project_item, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static AssignedProjectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AssignedProjectItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AssignedProjectItemBinding)bind(bindingComponent, view, R.layout.assigned_project_item);
    }
}
