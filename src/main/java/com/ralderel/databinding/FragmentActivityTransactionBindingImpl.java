/*
 * Concrete binding for fragment_activity_transaction that sets the text colour of five text views
 * from two Style colours. setStyle and Style change notifications set 0x1 in mDirtyFlags,
 * invalidateAll sets 0x2, and executeBindings snapshots and clears the flags under the instance
 * lock. Each pass resolves the header colour for tvDate and the secondary colour for tvStatus,
 * tvMessage, tvValue and tvLocationName. Each view falls back to black when its colour name is
 * absent.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentActivityTransactionBindingImpl extends FragmentActivityTransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id for this layout.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public FragmentActivityTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps six view slots, 0 to 5, from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentActivityTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 rlTransaction (the root), 1 tvDate, 2 tvMessage, 3 tvLocationName, 4
        // tvStatus, 5 tvValue; the single local field slot holds the Style.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags on all six views now that they are held in fields.
        this.rlTransaction.setTag(null);
        this.tvDate.setTag(null);
        this.tvLocationName.setTag(null);
        this.tvMessage.setTag(null);
        this.tvStatus.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // Queues the first pass so all five text views start black even if no Style is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 2 is bit 0x2, which passes the 0x3 mask in executeBindings just as a
                // setStyle bit does.
                mDirtyFlags = 2L;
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
        // Only id 32 is routed to setStyle; returning false for anything else tells the caller the
        // variable does not belong to this layout.
        if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Registers a listener on the new Style at slot 0 and drops the one on the previous Style,
        // so changes to the old object no longer trigger rebinds.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        // Only requests a rebind; the colours change when executeBindings runs later, not inside
        // this call.
        super.requestRebind();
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
        // Only field id 0 sets the dirty bit; any other field id returns false and leaves the
        // flags alone.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a Style change made during this pass set a new bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.ralderel.model.Style style = mStyle;
        java.lang.String styleHeaderFontColor = null;
        java.lang.Integer fontColor2 = null;
        java.lang.Integer fontColor = null;
        java.lang.String styleSecondaryFontColor = null;
        int fontColorInt2 = 0;
        int fontColorInt = 0;
        int tvStatusAndroidColorBlackFontColor = 0;
        boolean stylesNotNull = false;
        boolean styleHeaderFontColorNotNull = false;
        boolean styleSecondaryFontColorNotNull = false;
        int tvMessageAndroidColorBlackFontColor = 0;
        int tvValueAndroidColorBlackFontColor = 0;
        int tvDateAndroidColorBlackFontColor = 0;
        int tvLocationNameAndroidColorBlackFontColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null style both colour names stay null, so every text view takes the black
            // fallback below.
            stylesNotNull = (style) != (null);
            if (stylesNotNull) {

                styleHeaderFontColor = style.getHeaderFontColor();
                styleSecondaryFontColor = style.getSecondaryFontColor();
            }
            styleHeaderFontColorNotNull = styleHeaderFontColor != null;
            styleSecondaryFontColorNotNull = styleSecondaryFontColor != null;
            // 0x400 / 0x100 mark a set header / secondary colour
            if((dirtyFlags & 0x3L) != 0) {
                if(styleHeaderFontColorNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(styleSecondaryFontColorNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Runs only when the header colour name was non-null, which needs a non-null style, so
            // getColorForLayout is never called on a null style here; a null Integer result
            // becomes 0 through safeUnbox.
            if ((dirtyFlags & 0x400L) != 0) {
                fontColor = style.getColorForLayout(styleHeaderFontColor);
                    fontColorInt = androidx.databinding.ViewDataBinding.safeUnbox(fontColor);
            }
            // Same guard for the secondary colour: when it is absent, fontColorInt2 stays 0 and is
            // never read, because the choices below then use black.
            if ((dirtyFlags & 0x100L) != 0) {
                fontColor2 = style.getColorForLayout(styleSecondaryFontColor);
                    fontColorInt2 = androidx.databinding.ViewDataBinding.safeUnbox(fontColor2);
            }
            // Four of the five views share the secondary colour; only tvDate, three lines down,
            // follows the header colour.
            tvStatusAndroidColorBlackFontColor = styleSecondaryFontColorNotNull ? fontColorInt2 : getColorFromResource(this.tvStatus, android.R.color.black);
            tvMessageAndroidColorBlackFontColor = styleSecondaryFontColorNotNull ? fontColorInt2 : getColorFromResource(this.tvMessage, android.R.color.black);
            tvValueAndroidColorBlackFontColor = styleSecondaryFontColorNotNull ? fontColorInt2 : getColorFromResource(this.tvValue, android.R.color.black);
            tvDateAndroidColorBlackFontColor = styleHeaderFontColorNotNull ? fontColorInt : getColorFromResource(this.tvDate, android.R.color.black);
            tvLocationNameAndroidColorBlackFontColor = styleSecondaryFontColorNotNull ? fontColorInt2 : getColorFromResource(this.tvLocationName, android.R.color.black);
        }
        // Applies the colours only on a pass that computed them; a pass with neither 0x1 nor 0x2
        // set leaves the views as they are, whatever the 0x400 and 0x100 bits hold.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvDate.setTextColor(tvDateAndroidColorBlackFontColor);
            this.tvLocationName.setTextColor(tvLocationNameAndroidColorBlackFontColor);
            this.tvMessage.setTextColor(tvMessageAndroidColorBlackFontColor);
            this.tvStatus.setTextColor(tvStatusAndroidColorBlackFontColor);
            this.tvValue.setTextColor(tvValueAndroidColorBlackFontColor);
        }
    }
}
