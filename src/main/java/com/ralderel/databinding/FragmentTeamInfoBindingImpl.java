/*
 * Turns the team info layout's style into the empty-state text color. setStyle stores the style,
 * registers it in observer slot 0 and sets dirty bit 0x1, while invalidateAll sets bit 0x2
 * instead; both request a rebind. executeBindings later takes and clears the bits and, when either
 * is set, reads secondaryFontColor to color tvEmpty, falling back to the platform black when the
 * style or the color string is null.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTeamInfoBindingImpl extends FragmentTeamInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 2 to 4 hold views found by id; indices 0 and 1, the root and tvEmpty, are not
        // listed here and have their tags cleared once mapping is done.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(pl.selvario.cfi.R.id.ivBackground, 2);
        sViewsWithIds.put(com.ralderel.R.id.rvInfoList, 3);
        sViewsWithIds.put(com.ralderel.R.id.tvEmptyHoliday, 4);
    }

    /**
     * Set to all ones here, then replaced in the constructor by invalidateAll with the single
     * full-invalidation bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentTeamInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTeamInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0, used for the style.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rlTeamInfoListRoot.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 32 is the id this binding treats as the style variable; any other id is rejected by
        // returning false.
        if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Moves the slot 0 listener to the new style, so its change notifications reach
        // onFieldChange with localFieldId 0.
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
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        // Only fieldId 0 marks the style dirty; notifications for any other property id return
        // false and set no bit.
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
            // Taking and clearing the bits under the lock means a setStyle arriving during this
            // pass sets them again and requests its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.model.Style style = mStyle;
        java.lang.String styleSecondaryFontColor = null;
        java.lang.Integer styleColorForLayoutSecondaryFontColor = null;
        int styleColorForLayoutSecondaryFontColorUnboxed = 0;
        int styleSecondaryFontColorTvEmptyAndroidColorBlack = 0;
        boolean styleSecondaryFontColorNull = false;

        // Mask 0x3 covers a style change or a full invalidation; bits 0x4 and 0x8 then record, for
        // this pass only, whether the color string exists or is null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (style != null) {
                    // read style.secondaryFontColor
                    styleSecondaryFontColor = style.getSecondaryFontColor();
                }

                // read style.secondaryFontColor == null
                styleSecondaryFontColorNull = (styleSecondaryFontColor) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(styleSecondaryFontColorNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                if (style != null) {
                    // read style.getColorForLayout(styleSecondaryFontColor)
                    styleColorForLayoutSecondaryFontColor = style.getColorForLayout(styleSecondaryFontColor);
                }
                // safeUnbox turns a null Integer into 0. Example: a non-null secondaryFontColor
                // sets 0x4, getColorForLayout is called with that string, and its result becomes
                // the text color; if it returns null the color used is 0.
                styleColorForLayoutSecondaryFontColorUnboxed = ViewDataBinding.safeUnbox(styleColorForLayoutSecondaryFontColor);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read style.secondaryFontColor == null ? @android:color/black : style.getColorForLayout(styleSecondaryFontColor)
                styleSecondaryFontColorTvEmptyAndroidColorBlack = styleSecondaryFontColorNull
                    ? getColorFromResource(tvEmpty, android.R.color.black) : styleColorForLayoutSecondaryFontColorUnboxed;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvEmpty.setTextColor(styleSecondaryFontColorTvEmptyAndroidColorBlack);
        }
    }
}
