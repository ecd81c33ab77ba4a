/*
 * Binds a brand model to a list item made of a rounded logo image, a root relative layout and a
 * name text view. Setting a brand, or invalidating, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits. When the brand bit or the
 * full-refresh bit is set, it shows either the logo or the name, applies the logo scale type, the
 * text colour and the translated name, and stores the brand as the root view's tag. The style
 * variable is accepted but does not drive any view here.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralderel.R;
import com.ralderel.utils.AppUtils;

public class ItemBrandLayoutBindingImpl extends ItemBrandLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit set of pending work: 0x1 is a change reported by the style, 0x2 a new brand and 0x4 a
     * full refresh. Starting at -1 sets every bit, so the binding reports pending work until its
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemBrandLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots are filled from the inflated hierarchy: slot 0 is the root layout, slot
        // 1 the name text and slot 2 the logo image. No included layouts or id-only views are
        // declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBrandLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single style slot handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The tags that marked these views for lookup are cleared; the root's tag is reused in
        // executeBindings to hold the brand.
        this.ivLogo.setTag(null);
        this.rvBrand.setTag(null);
        this.tvBrandName.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views reflect the initial null brand.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the other bits, but 0x4 lies inside the 0x6 mask tested
                // in executeBindings, so the next pass recomputes every brand-derived value
                // anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit reports pending work, including a bit set only by a style change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched by value: 6 is the brand and 32 the style. Any other id is ignored and
        // returns false, so the caller knows it was not consumed.
        if (6 == variableId) {
            setBrand((com.ralderel.model.Brand) variable);
        }
        else if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrand(@Nullable com.ralderel.model.Brand Brand) {
        this.mBrand = Brand;
        synchronized(this) {
            // Bit 0x2 falls in the 0x6 mask, so a new brand, null included, rebinds every item
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Only stores the reference. No dirty bit is set, no observer is registered and no rebind
        // is requested, so changing the style alone leaves this item as it is.
        this.mStyle = Style;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        // Only field id 0 marks the style bit; other ids return false. Bit 0x1 is outside the 0x6
        // mask, so by itself it changes no view in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setter that runs during binding sets
        // fresh bits for a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer fontColorInt = null;
        int brandLogoVisibility = 0;
        boolean hasWalletBrandLogo = false;
        java.lang.String brandName = null;
        int brandNameVisibility = 0;
        android.widget.ImageView.ScaleType stateWalletBrandLogoScaleType = null;
        java.lang.String brandNameString = null;
        boolean useDefaultFontColor = false;
        com.ralderel.model.Brand brand = mBrand;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null brand every value keeps its default: no logo, a null name and a null
                // font colour. Those defaults select the name view and the default colour below.
                if (brand != null) {
                    // read brand.walletBrandLogoLayout
                    stateWalletBrandLogoScaleType = brand.getWalletBrandLogoLayoutForLayout();
                    // read brand.fontColor
                    fontColorInt = brand.getFontColorForLayout();
                    // read brand.hasWalletBrandLogo
                    hasWalletBrandLogo = brand.hasWalletBrandLogo();
                    // read brand.name
                    brandName = brand.getName();
                }
            if ((dirtyFlags & 0x6L) != 0) {
                // The logo flag decides which view shows. True makes the logo VISIBLE and the name
                // GONE, false does the reverse, so exactly one of the two appears.
                if(hasWalletBrandLogo) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read (brand.hasWalletBrandLogo) ? View.VISIBLE : View.GONE
                brandLogoVisibility = ((hasWalletBrandLogo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (brand.hasWalletBrandLogo) ? View.GONE : View.VISIBLE
                brandNameVisibility = ((hasWalletBrandLogo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read AppUtils.getTranslation(brand.name,"")
                brandNameString = AppUtils.getTranslation(brandName, "");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // without a brand font color the default resource color is used
            useDefaultFontColor = fontColorInt == null;
            if((dirtyFlags & 0x6L) != 0) {
                if(useDefaultFontColor) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        int tvBrandNameTextColorColor = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: a brand with a non-null font colour uses that value unboxed. A null colour,
            // or a null brand, takes the colour resource through tvBrandName's context. The
            // ternary guarantees that intValue is never called on null.
            tvBrandNameTextColorColor = useDefaultFontColor ? getColorFromResource(tvBrandName, R.color.defaultMainPageTextFieldsFontColor) : fontColorInt.intValue();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivLogo.setScaleType(stateWalletBrandLogoScaleType);
            this.ivLogo.setVisibility(brandLogoVisibility);
            // The root layout's tag carries the current brand, so getTag() on that view returns
            // the bound model.
            this.rvBrand.setTag(brand);
            TextViewBindingAdapter.setText(this.tvBrandName, brandNameString);
            this.tvBrandName.setTextColor(tvBrandNameTextColorColor);
            this.tvBrandName.setVisibility(brandNameVisibility);
        }
    }
}
