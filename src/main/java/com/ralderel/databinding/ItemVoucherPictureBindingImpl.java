/*
 * Drives the voucher picture card: whether a voucher's picture identifier is null decides if the
 * voucher image or the holder layout is shown. Setters and invalidateAll record work as bits in
 * mDirtyFlags under the instance lock and then request a rebind. executeBindings later takes and
 * clears those bits. When bit 0x2 (voucher) or 0x4 (everything) is set, it derives both
 * visibilities from that null check. The style is only stored here, and no view reads it.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;
import com.ralderel.model.Voucher;

public class ItemVoucherPictureBindingImpl extends ItemVoucherPictureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivHolder carries no binding tag, so it is found by its id and placed at index 3 of the
        // bindings array; the other three views are found by their tags at indexes 0 to 2.
        sViewsWithIds.put(R.id.ivHolder, 3);
    }

    public ItemVoucherPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVoucherPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; onFieldChange treats slot 0 as a style.
        super(bindingComponent, root, 1
            , (CardView) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[2]
            );
        // The tags mapBindings used for lookup are cleared once the views are captured.
        this.cardVoucherRoot.setTag(null);
        this.ivVoucher.setTag(null);
        this.rlHolder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone marks everything stale and lies inside the
                // 0x6 mask, so the next pass recomputes visibility even if no voucher was ever
                // set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (37 == variableId) {
            setVoucherModel((Voucher) variable);
        }
        else if (32 == variableId) {
            setStyle((Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoucherModel(@Nullable Voucher VoucherModel) {
        this.mVoucherModel = VoucherModel;
        synchronized(this) {
            // Bit 0x2 marks the voucher as changed; the rebind request then schedules
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable Style Style) {
        // Only the field is written: no dirty bit is set and no rebind is requested.
        this.mStyle = Style;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(Style Style, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A whole-object change of the observed style (field id 0) sets bit 0x1,
                        // which makes hasPendingBindings report true; executeBindings tests only
                        // the 0x6 mask.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together under the lock lets setters that run during
            // this pass set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // voucherModel
        Voucher voucherModel = mVoucherModel;
        // voucherModel.pictureGuid
        java.lang.String voucherModelPictureGuid = null;
        // voucherModel.pictureGuid != null
        boolean voucherModelPictureGuidJavaLangObjectNull = false;
        // (voucherModel.pictureGuid != null) ? VISIBLE : GONE
        int androidVisibilityVOUCHERModelPictureGuidJavaLangObjectNullVISIBLEGONE = 0;
        // (voucherModel.pictureGuid != null) ? GONE : VISIBLE
        int androidVisibilityVOUCHERModelPictureGuidJavaLangObjectNullGONEVISIBLE = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            if (voucherModel != null) {
                // read voucherModel.pictureGuid
                voucherModelPictureGuid = voucherModel.getPictureGuid();
            }

            // read voucherModel.pictureGuid != null
            voucherModelPictureGuidJavaLangObjectNull = (voucherModelPictureGuid) != (null);

            if ((dirtyFlags & 0x6L) != 0) {
                if(voucherModelPictureGuidJavaLangObjectNull) {
                        // These extra bits only mark the chosen branch in the local copy;
                        // mDirtyFlags itself was already cleared.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // read (voucherModel.pictureGuid != null) ? VISIBLE : GONE
            androidVisibilityVOUCHERModelPictureGuidJavaLangObjectNullVISIBLEGONE = ((voucherModelPictureGuidJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (voucherModel.pictureGuid != null) ? GONE : VISIBLE
            androidVisibilityVOUCHERModelPictureGuidJavaLangObjectNullGONEVISIBLE = ((voucherModelPictureGuidJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: a voucher whose pictureGuid is null, or no voucher at all, gives ivVoucher
            // GONE and rlHolder VISIBLE; any non-null identifier flips both.
            this.ivVoucher.setVisibility(androidVisibilityVOUCHERModelPictureGuidJavaLangObjectNullVISIBLEGONE);
            this.rlHolder.setVisibility(androidVisibilityVOUCHERModelPictureGuidJavaLangObjectNullGONEVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
