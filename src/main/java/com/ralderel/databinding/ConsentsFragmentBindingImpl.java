/*
 * Colors the consents fragment's info text from the bound Style's paragraph font color, falling
 * back to black when the style or that color is null. setStyle and Style property changes set bit
 * 0x1 and request a rebind. executeBindings takes and clears the pending bits under the lock and
 * recolors tvInfo. The ConsentsFragment variable is kept for its getter but feeds no view in this
 * binding.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.fragments.ConsentsFragment;

public class ConsentsFragmentBindingImpl extends ConsentsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // llConsents takes slot 2 by view id; the root and the info text take slots 0 and 1
        // through their layout tags.
        sViewsWithIds.put(R.id.llConsents, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so bindings count as pending until the first pass clears them.
     */
    private long mDirtyFlags = -1L;

    public ConsentsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates three slots: root at 0, info text at 1, consents container at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConsentsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag by which mapBindings located each bound view.
        this.tvInfo.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in mask 0x5, so the first pass colors tvInfo even before any style
                // is set. With no style, the text comes out black.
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
        // Unknown ids return false and change nothing.
        if (12 == variableId) {
            setConsentFragment((ConsentsFragment) variable);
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
    public void setConsentFragment(@Nullable ConsentsFragment ConsentFragment) {
        // Sets no dirty bit, sends no notification and requests no rebind, since no expression in
        // executeBindings reads the fragment.
        this.mConsentFragment = ConsentFragment;
    }
    @Override
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Observes the new style as local field 0 so its later property changes trigger
        // onChangeStyle.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local 0 is observed; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the style dirty; other property ids return false and cause no
            // rebind.
            case 0: {
                synchronized(this) {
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
            // Snapshot and reset under the lock, so changes during the pass schedule a new one
            // instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer textColorStyle = null;
        com.ralderel.model.Style style = mStyle;
        int androidxDatabindingViewDataBindingSafeUnboxTextColorStyle = 0;
        java.lang.String styleGetParagraphFontColor = null;
        boolean styleNull = false;
        int textColor = 0;
        boolean textColorInt1Code = false;

        // Example: a style with a null paragraph font color makes styleNull true and adds 0x10,
        // giving black. A non-null color adds 0x8 instead, which leads to the branch below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (style != null) {
                    // read style::paragraphFontColor
                    styleGetParagraphFontColor = style.getParagraphFontColor();
                }


                // read style::paragraphFontColor == null
                styleNull = (styleGetParagraphFontColor) == (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(styleNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read style::paragraphFontColor == null ? @android:color/black : style.getColorForLayout(style::paragraphFontColor)
                textColorInt1Code = styleNull;
        }

        // Entered only when the style supplies a non-null color. safeUnbox turns a null Integer
        // from getColorForLayout into 0.
        if ((dirtyFlags & 0x8L) != 0) {

                if (style != null) {
                    // read style.getColorForLayout(style::paragraphFontColor)
                    textColorStyle = style.getColorForLayout(styleGetParagraphFontColor);
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(style.getColorForLayout(style::paragraphFontColor))
                androidxDatabindingViewDataBindingSafeUnboxTextColorStyle = androidx.databinding.ViewDataBinding.safeUnbox(textColorStyle);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            if (textColorInt1Code) {
                        // Black is resolved through tvInfo's context.
                        textColor = getColorFromResource(this.tvInfo, android.R.color.black);
            }
            else {
                        textColor = androidxDatabindingViewDataBindingSafeUnboxTextColorStyle;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs on a style change or full invalidation; this layout has no listener to update.
            this.tvInfo.setTextColor(textColor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): consentFragment
        flag 2 (0x4L): null
        flag 3 (0x8L): style.getColorForLayout(style::paragraphFontColor)
        flag 4 (0x10L): style::paragraphFontColor == null ? @android:color/black : style.getColorForLayout(style::paragraphFontColor)
    flag mapping end*/
}
