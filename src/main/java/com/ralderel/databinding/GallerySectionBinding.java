/*
 * Declares the public handle for the gallery_section layout: final fields for its views, a
 * bindable Style that the subclass applies, and static factories that inflate or attach the
 * layout. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component on to the overloads that take one. Those overloads hand R.layout.gallery_section to
 * ViewDataBinding, which builds the concrete subclass.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class GallerySectionBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor from the views the subclass located, and
     * is final afterwards.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGoToGallery;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMain;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSectionGallery;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glStart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDefaultGallery;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivGalleryPicture1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivGalleryPicture2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivGalleryPicture3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivGalleryPicture4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivGoToGallery;
    @NonNull
    public final android.widget.TextView tvGoToGallery;
    /**
     * Holds the last style set. GallerySectionBindingImpl's setStyle writes it and getStyle reads
     * it back; it is null until set.
     */
    @Bindable
    protected Style mStyle;
    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register
     * listeners on.
     */
    protected GallerySectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clGoToGallery
        , androidx.constraintlayout.widget.ConstraintLayout clMain
        , androidx.constraintlayout.widget.ConstraintLayout clSectionGallery
        , androidx.constraintlayout.widget.Guideline glEnd
        , androidx.constraintlayout.widget.Guideline glStart
        , androidx.appcompat.widget.AppCompatImageView ivDefaultGallery
        , androidx.appcompat.widget.AppCompatImageView ivGalleryPicture1
        , androidx.appcompat.widget.AppCompatImageView ivGalleryPicture2
        , androidx.appcompat.widget.AppCompatImageView ivGalleryPicture3
        , androidx.appcompat.widget.AppCompatImageView ivGalleryPicture4
        , androidx.appcompat.widget.AppCompatImageView ivGoToGallery
        , android.widget.TextView tvGoToGallery
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clGoToGallery = clGoToGallery;
        this.clMain = clMain;
        this.clSectionGallery = clSectionGallery;
        this.glEnd = glEnd;
        this.glStart = glStart;
        this.ivDefaultGallery = ivDefaultGallery;
        this.ivGalleryPicture1 = ivGalleryPicture1;
        this.ivGalleryPicture2 = ivGalleryPicture2;
        this.ivGalleryPicture3 = ivGalleryPicture3;
        this.ivGalleryPicture4 = ivGalleryPicture4;
        this.ivGoToGallery = ivGoToGallery;
        this.tvGoToGallery = tvGoToGallery;
    }
    /**
     * Implemented by the subclass, which also marks the binding dirty and requests a rebind.
     */
    public abstract void setStyle(@Nullable Style style);
    @Nullable
    public Style getStyle() {
        return mStyle;
    }

    /**
     * Inflates without a parent, so layout params declared on the root element are not applied.
     */
    @NonNull
    public static GallerySectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take an explicit binding component; the non-deprecated ones supply
     * the default component instead.
     */
    @NonNull
    @Deprecated
    public static GallerySectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<GallerySectionBinding>inflateInternal(inflater, R.layout.gallery_section, null, false, bindingComponent);
    }
    /**
     * With attachToRoot true, the inflated tree is added to root; LayoutInflater rejects a null
     * root in that case.
     */
    @NonNull
    public static GallerySectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GallerySectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<GallerySectionBinding>inflateInternal(inflater, R.layout.gallery_section, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds to a view that is already inflated instead of inflating one. The cast in the overload
     * below assumes the view comes from gallery_section.
     */
    @NonNull
    public static GallerySectionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GallerySectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (GallerySectionBinding) bind(bindingComponent, view, R.layout.gallery_section);
    }
}
