/*
 * Declares the typed view fields and three bindable values, a Style and two Integer colours, for
 * the inventory device details layout. The setters are abstract, so a concrete subclass decides
 * how each value reaches the views. Callers get an instance from the inflate overloads, which
 * inflate R.layout.fragment_inventory_device_details, or from bind on a view already inflated from
 * that layout. The getters return whatever the subclass setter last stored.
 */
package com.ralderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.ralderel.R;
import com.ralderel.model.Style;

public abstract class FragmentInventoryDeviceDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clClaim;
    @NonNull
    public final FlexboxLayout fbInventoryDetailsPanel;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final AppCompatImageView ivClaim;
    @NonNull
    public final ImageView ivGuid;
    @NonNull
    public final ImageView ivManualPdf;
    @NonNull
    public final LinearLayout llAssetInfo;
    @NonNull
    public final LinearLayout llDetailsTab;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlEquipmentsListRoot;
    @NonNull
    public final RelativeLayout rlVoucherName;
    @NonNull
    public final ShimmerFrameLayout sflDetails;
    @NonNull
    public final TextView tvBarcode;
    @NonNull
    public final TextView tvClaim;
    @NonNull
    public final TextView tvDepartment;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvDetails;
    @NonNull
    public final TextView tvDetailsMini;
    @NonNull
    public final TextView tvDot1;
    @NonNull
    public final TextView tvDot2;
    @NonNull
    public final TextView tvDot3;
    @NonNull
    public final TextView tvDot4;
    @NonNull
    public final TextView tvFacility;
    @NonNull
    public final TextView tvHistory;
    @NonNull
    public final TextView tvManual;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSerialNumber;
    @NonNull
    public final TextView tvShelfName;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvStatusDate;
    @NonNull
    public final TextView tvType;
    @Bindable
    protected Style mStyle;
    @Bindable
    protected Integer mBackgroundColor;
    @Bindable
    protected Integer mFontColor;

    /**
     * _localFieldCount tells the base class how many observed objects the subclass will register.
     * The view arguments arrive in alphabetical field order and are stored as given.
     */
    protected FragmentInventoryDeviceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clClaim, FlexboxLayout fbInventoryDetailsPanel, ImageView ivBackground,
        AppCompatImageView ivClaim, ImageView ivGuid, ImageView ivManualPdf, LinearLayout llAssetInfo,
        LinearLayout llDetailsTab, RecyclerView recyclerView, RelativeLayout rlEquipmentsListRoot,
        RelativeLayout rlVoucherName, ShimmerFrameLayout sflDetails, TextView tvBarcode, TextView tvClaim,
        TextView tvDepartment, TextView tvDescription, TextView tvDetails, TextView tvDetailsMini, TextView tvDot1,
        TextView tvDot2, TextView tvDot3, TextView tvDot4, TextView tvFacility, TextView tvHistory, TextView tvManual,
        TextView tvName, TextView tvSerialNumber, TextView tvShelfName, TextView tvStatus, TextView tvStatusDate,
        TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clClaim = clClaim;
        this.fbInventoryDetailsPanel = fbInventoryDetailsPanel;
        this.ivBackground = ivBackground;
        this.ivClaim = ivClaim;
        this.ivGuid = ivGuid;
        this.ivManualPdf = ivManualPdf;
        this.llAssetInfo = llAssetInfo;
        this.llDetailsTab = llDetailsTab;
        this.recyclerView = recyclerView;
        this.rlEquipmentsListRoot = rlEquipmentsListRoot;
        this.rlVoucherName = rlVoucherName;
        this.sflDetails = sflDetails;
        this.tvBarcode = tvBarcode;
        this.tvClaim = tvClaim;
        this.tvDepartment = tvDepartment;
        this.tvDescription = tvDescription;
        this.tvDetails = tvDetails;
        this.tvDetailsMini = tvDetailsMini;
        this.tvDot1 = tvDot1;
        this.tvDot2 = tvDot2;
        this.tvDot3 = tvDot3;
        this.tvDot4 = tvDot4;
        this.tvFacility = tvFacility;
        this.tvHistory = tvHistory;
        this.tvManual = tvManual;
        this.tvName = tvName;
        this.tvSerialNumber = tvSerialNumber;
        this.tvShelfName = tvShelfName;
        this.tvStatus = tvStatus;
        this.tvStatusDate = tvStatusDate;
        this.tvType = tvType;
    }

    /**
     * The subclass implements this setter and decides whether a change triggers a rebind; the
     * getter only reads the stored field.
     */
    public abstract void setStyle(@Nullable Style style);
    @Nullable
    public Style getStyle() {
        return mStyle;
    }

    /**
     * Same pattern as style: an abstract setter and a getter that returns the stored field.
     */
    public abstract void setBackgroundColor(@Nullable Integer backgroundColor);
    @Nullable
    public Integer getBackgroundColor() {
        return mBackgroundColor;
    }

    /**
     * Same pattern again: an abstract setter and a plain getter.
     */
    public abstract void setFontColor(@Nullable Integer fontColor);
    @Nullable
    public Integer getFontColor() {
        return mFontColor;
    }

    /**
     * Uses the process-wide default DataBindingComponent. As with LayoutInflater, when
     * attachToRoot is false the parent only supplies layout params.
     */
    @NonNull
    public static FragmentInventoryDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInventoryDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout resource and returns the binding created for
        // its root view.
        return ViewDataBinding.<FragmentInventoryDeviceDetailsBinding>inflateInternal(inflater, R.layout.fragment_inventory_device_details, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentInventoryDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInventoryDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view is created detached.
        return ViewDataBinding.<FragmentInventoryDeviceDetailsBinding>inflateInternal(inflater, R.layout.fragment_inventory_device_details, null, false, component);
    }
    @NonNull
    public static FragmentInventoryDeviceDetailsBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; it binds with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInventoryDeviceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout id and view, and the cast assumes
        // that id maps to this class.
        return (FragmentInventoryDeviceDetailsBinding)bind(component, view, R.layout.fragment_inventory_device_details);
    }
}
