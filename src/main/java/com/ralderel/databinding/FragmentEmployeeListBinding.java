/*
 * Declares the typed view references, the bindable Style field and the static factories for the
 * fragment_employee_list layout. Both inflate paths go through inflateInternal with that layout,
 * and bind attaches to a view that is already inflated. The shorter overloads fill in
 * DataBindingUtil's default component. The concrete class created for the layout fills the view
 * fields through the constructor and implements setStyle.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class FragmentEmployeeListBinding extends ViewDataBinding {
    /**
     * The view fields are final and set only in the constructor, from the slots the subclass
     * resolves.
     */
    @NonNull
    public final com.ralderel.fragments.employeeListFragment.CircleView circleView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSearch;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.ImageView ivBackground;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivRemoveText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSearch;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollingView;
    @NonNull
    public final android.widget.RelativeLayout rlVoucherListRoot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvEmployeeList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFavEmployeeList;
    @NonNull
    public final com.ralderel.fragments.employeeListFragment.SideBar sideBar;
    @NonNull
    public final org.sufficientlysecure.htmltextview.HtmlTextView tvEmpty;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View viewDivider;
    /**
     * The subclass's setStyle writes this field, getStyle reads it, and the binding pass reads it
     * to pick colours.
     */
    @Bindable
    protected Style mStyle;

    /**
     * _localFieldCount is the number of observable objects the binding can register. The subclass
     * passes 1, for the Style.
     */
    protected FragmentEmployeeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ralderel.fragments.employeeListFragment.CircleView circleView
        , androidx.constraintlayout.widget.ConstraintLayout clSearch
        , android.widget.EditText etSearch
        , android.widget.ImageView ivBackground
        , androidx.appcompat.widget.AppCompatImageView ivRemoveText
        , androidx.appcompat.widget.AppCompatImageView ivSearch
        , androidx.core.widget.NestedScrollView nestedScrollingView
        , android.widget.RelativeLayout rlVoucherListRoot
        , androidx.recyclerview.widget.RecyclerView rvEmployeeList
        , androidx.recyclerview.widget.RecyclerView rvFavEmployeeList
        , com.ralderel.fragments.employeeListFragment.SideBar sideBar
        , org.sufficientlysecure.htmltextview.HtmlTextView tvEmpty
        , android.widget.TextView tvTitle
        , android.view.View viewDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleView = circleView;
        this.clSearch = clSearch;
        this.etSearch = etSearch;
        this.ivBackground = ivBackground;
        this.ivRemoveText = ivRemoveText;
        this.ivSearch = ivSearch;
        this.nestedScrollingView = nestedScrollingView;
        this.rlVoucherListRoot = rlVoucherListRoot;
        this.rvEmployeeList = rvEmployeeList;
        this.rvFavEmployeeList = rvFavEmployeeList;
        this.sideBar = sideBar;
        this.tvEmpty = tvEmpty;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }
    /**
     * The implementation must do more than store the value: it also registers for changes and
     * schedules a rebind.
     */
    public abstract void setStyle(@Nullable Style Style);
    @Nullable
    public Style getStyle() {
        return mStyle;
    }
    /**
     * With attachToRoot true, the inflated layout is added to root. The layout parameters from the
     * XML root are applied when root is non-null.
     */
    @NonNull
    public static FragmentEmployeeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEmployeeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentEmployeeListBinding>inflateInternal(inflater, R.layout.fragment_employee_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching. LayoutInflater then ignores the layout_*
     * attributes on the layout's root element.
     */
    @NonNull
    public static FragmentEmployeeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEmployeeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentEmployeeListBinding>inflateInternal(inflater, R.layout.fragment_employee_list, null, false, bindingComponent);
    }
    /**
     * Binds to an existing view, looked up by the fragment_employee_list layout id. The cast
     * assumes the view was inflated from that layout.
     */
    public static FragmentEmployeeListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEmployeeListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentEmployeeListBinding)bind(bindingComponent, view, R.layout.fragment_employee_list);
    }
}
