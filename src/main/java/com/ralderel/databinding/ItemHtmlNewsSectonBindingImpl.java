/*
 * Binds item_html_news_secton and, on each rebind, shows the star image only when the bound
 * voucher reports it was added today. Setters and observer callbacks set bits in mDirtyFlags under
 * the object's lock and request a rebind. Later, executeBindings takes and clears the mask and
 * updates only the views whose bits are set. Bit 0x1 marks a style field change, 0x2 a new voucher
 * and 0x4 a full invalidation.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;

public class ItemHtmlNewsSectonBindingImpl extends ItemHtmlNewsSectonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array; slots 0 and 1, the root and the star, are
        // not listed here and are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlHolder, 2);
        sViewsWithIds.put(R.id.wvHtmlContent, 3);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemHtmlNewsSectonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates four slots: root, star, holder and web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemHtmlNewsSectonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, index 0, which onFieldChange routes to the style handler.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.ralderel.compontent.ClickableWebView) bindings[3]
        );
        // Removes the binding tags that mapBindings used to locate the star and the root.
        this.ivStar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the star's visibility is computed even if no voucher is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; 0x4 falls inside the 0x6 mask that executeBindings
            // tests, so the star is updated on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 37 matches the id that setVoucherModel passes to notifyPropertyChanged; any unknown id
        // returns false so a caller can tell the variable is not used by this layout.
        if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        } else if (37 == variableId) {
            setVoucherModel((com.ralderel.model.Voucher) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        this.mStyle = Style;
    }

    @Override
    public void setVoucherModel(@Nullable com.ralderel.model.Voucher VoucherModel) {
        // Stores the voucher before setting bit 0x2, so the pass this requests reads the new
        // value.
        this.mVoucherModel = VoucherModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        // Only field id 0 marks the style dirty; any other property id leaves the mask unchanged
        // and reports false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means that changes arriving during this pass set
            // fresh bits and cause another pass, and none of them are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works from a single voucher even if
        // setVoucherModel runs meanwhile.
        com.ralderel.model.Voucher voucherModel = mVoucherModel;

        int voucherModelVisibilityVISIBLEVoucherModelVisibilityGONE = 0;
        boolean voucherModelIsAddedToday = false;

        // Example: after setVoucherModel the mask is 0x2, and 0x2 & 0x6 is nonzero, so the
        // visibility is recomputed; a lone style change gives 0x1 & 0x6 = 0 and the star is left
        // as it is.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null voucher leaves addedToday false, so the star becomes GONE.
                if (voucherModel != null) {
                    // read voucherModel.addedToday
                    voucherModelIsAddedToday = voucherModel.isAddedToday();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (voucherModelIsAddedToday) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read voucherModel.addedToday ? View.VISIBLE : View.GONE
                voucherModelVisibilityVISIBLEVoucherModelVisibilityGONE = ((voucherModelIsAddedToday) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivStar.setVisibility(voucherModelVisibilityVISIBLEVoucherModelVisibilityGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
