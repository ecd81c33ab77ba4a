/*
 * Exposes the views of the inventory list layout as typed fields and holds the bindable Style used
 * to color them. Instances come from the static inflate and bind factories, which hand the layout
 * resource to ViewDataBinding and cast the result. The concrete subclass supplies setStyle and the
 * rebinding logic. Callers set a Style after creating the binding, and getStyle returns whatever
 * was last stored, or null before that.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralderel.R;
import com.ralderel.model.Style;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class FragmentInventoryListBinding extends ViewDataBinding {
    /**
     * Each view reference is assigned once in the constructor and is final, so it cannot later
     * point at a different view.
     */
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final RelativeLayout rlEquipmentsListRoot;
    @NonNull
    public final RecyclerView rvEquipmentsList;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final HtmlTextView tvEmpty;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewDivider;
    /**
     * Read by the subclass when it applies colors; it stays null until setStyle runs, and a null
     * style makes the subclass use its fallback colors.
     */
    @Bindable
    protected Style mStyle;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; it is passed on
     * unchanged to ViewDataBinding.
     */
    protected FragmentInventoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBackground, RelativeLayout rlEquipmentsListRoot, RecyclerView rvEquipmentsList,
            SwipeRefreshLayout swipeRefresh, HtmlTextView tvEmpty, TextView tvTitle, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
        this.rlEquipmentsListRoot = rlEquipmentsListRoot;
        this.rvEquipmentsList = rvEquipmentsList;
        this.swipeRefresh = swipeRefresh;
        this.tvEmpty = tvEmpty;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    public abstract void setStyle(@Nullable Style style);

    @Nullable
    public Style getStyle() {
        return mStyle;
    }

    @NonNull
    public static FragmentInventoryListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component from DataBindingUtil, which is null unless
        // one was installed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInventoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return (FragmentInventoryListBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_inventory_list, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentInventoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInventoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // root, when given, supplies layout parameters for the inflated top view; attachToRoot
        // decides whether the view is also added to it.
        return (FragmentInventoryListBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_inventory_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentInventoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInventoryListBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one; the
        // layout id lets the library pick the matching implementation class.
        return (FragmentInventoryListBinding) bind(bindingComponent, view, R.layout.fragment_inventory_list);
    }
}
