/*
 * Abstract binding for the brand_item_section layout, exposing its card, image and text views; it
 * declares no bindable variables. The static inflate and bind overloads resolve to ViewDataBinding
 * calls with the brand_item_section layout id, and those without a component argument pass
 * DataBindingUtil's default one.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;

public abstract class BrandItemSectionBinding extends ViewDataBinding {

    public final CardView brandCard;
    public final ImageView imageViewBrand;
    public final TextView textViewBrand;

    /**
     * The concrete subclass passes in the three views after locating them; the fields are final,
     * so they stay fixed for the binding's lifetime.
     */
    protected BrandItemSectionBinding(Object bindingComponent, View root, int localFieldCount, CardView brandCard, ImageView imageViewBrand, TextView textViewBrand) {
        super(bindingComponent, root, localFieldCount);
        this.brandCard = brandCard;
        this.imageViewBrand = imageViewBrand;
        this.textViewBrand = textViewBrand;
    }

    @NonNull
    public static BrandItemSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; when false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BrandItemSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BrandItemSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.brand_item_section, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BrandItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BrandItemSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so no parent layout parameters apply.
        return (BrandItemSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.brand_item_section, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout; the cast in the overload assumes the view
     * came from brand_item_section.
     */
    public static BrandItemSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BrandItemSectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BrandItemSectionBinding) bind(bindingComponent, view, R.layout.brand_item_section);
    }

}
