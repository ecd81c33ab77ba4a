/*
 * Binds a Style's header and secondary font colors to a membership-activity row. tvDate gets the
 * header color; tvMessage, tvMessage2, tvTransactionType and tvValue all get the secondary color,
 * each with a platform black fallback when the Style or the color string is null. setStyle
 * registers the style in observed slot 0, sets bit 0x1 and schedules a rebind; onFieldChange
 * re-marks that bit on change. executeBindings records the null checks as branch bits and then
 * calls getColorForLayout only for the branches that need it. It applies the text colors when the
 * style or full-rebind bit is set.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.model.Style;

public class FragmentActivityMembershipActivityBindingImpl extends FragmentActivityMembershipActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id here; every one of the six views is found through its layout
        // tag, at indices 0 to 5.
        sViewsWithIds = null;
    }

    public FragmentActivityMembershipActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root at index 0 and the five text views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentActivityMembershipActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is passed as rlActivity, so bindings[0] serves as both the root view and
        // a named field.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the layout tags once the views are captured, then setRootTag attaches this
        // binding to the root view.
        this.rlActivity.setTag(null);
        this.tvDate.setTag(null);
        this.tvMessage.setTag(null);
        this.tvMessage2.setTag(null);
        this.tvTransactionType.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit 0x2, which every 0x3 check
                // below includes.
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
        // Variable id 32 is the only one accepted; any other returns false.
        if (32 == variableId) {
            setStyle((Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable Style Style) {
        // Moves observation in slot 0 to the new Style so only the current style's changes set the
        // dirty bit.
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
                // Only slot 0 is registered, so other slots report no change.
                return onChangeStyle((Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(Style Style, int fieldId) {
        // A notification with field id 0 marks the style dirty; other field ids return false and
        // request no rebind.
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
            // Reading and zeroing under the lock keeps bits set by a concurrent setStyle for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String styleHeaderFontColor = null;
        java.lang.String styleSecondaryFontColor = null;
        int styleHeaderFontColorJavaLangObjectNullAndroidColorBlackColorForLayoutStyleHeaderFontColorInt = 0;
        int styleHeaderFontColorColorForLayoutStyleHeaderFontColorInt = 0;
        boolean styleHeaderFontColorJavaLangObjectNull = false;
        boolean styleSecondaryFontColorJavaLangObjectNull = false;
        int styleSecondaryFontColorColorForLayoutStyleSecondaryFontColorInt = 0;
        int tvMessageSecondaryFontColorInt = 0;
        int tvMessage2SecondaryFontColorInt = 0;
        int tvTransactionTypeSecondaryFontColorInt = 0;
        int tvValueSecondaryFontColorInt = 0;

        Style mStyle = this.mStyle;

        // Runs when the style bit 0x1 or the full-rebind bit 0x2 is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Style both strings stay null and every text view falls back to
                // black.
                if (mStyle != null) {
                    // read Style.headerFontColor
                    styleHeaderFontColor = mStyle.getHeaderFontColor();
                    // read Style.secondaryFontColor
                    styleSecondaryFontColor = mStyle.getSecondaryFontColor();
                }


                // read Style.headerFontColor == null
                styleHeaderFontColorJavaLangObjectNull = (styleHeaderFontColor) == (null);
                // read Style.secondaryFontColor == null
                styleSecondaryFontColorJavaLangObjectNull = (styleSecondaryFontColor) == (null);
                // 0x400 marks that the header color string is present; the 0x400 check below
                // relies on it before calling getColorForLayout for the header.
                if((dirtyFlags & 0x3L) != 0) {
                    if(styleHeaderFontColorJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // The non-null branch sets 0x4, 0x10 and 0x40 here and 0x100 just below, which sum
                // to 0x154, the mask that gates the secondary getColorForLayout call; the null
                // branch sets none of them, so the call is skipped.
                if((dirtyFlags & 0x3L) != 0) {
                    if(styleSecondaryFontColorJavaLangObjectNull) {
                            dirtyFlags |= 0x20L | 0x8L | 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L | 0x4L | 0x40L;
                    }
                    if(styleSecondaryFontColorJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        // 0x154: some view uses the style's secondary font color
        if ((dirtyFlags & 0x154L) != 0) {
                // read Style.getColorForLayout(Style.secondaryFontColor)
                styleSecondaryFontColorColorForLayoutStyleSecondaryFontColorInt = ViewDataBinding.safeUnbox(mStyle != null ? mStyle.getColorForLayout(styleSecondaryFontColor) : null);
        }
        // Set only when headerFontColor is non-null, so a null header never reaches
        // getColorForLayout.
        if ((dirtyFlags & 0x400L) != 0) {
                // read Style.getColorForLayout(Style.headerFontColor)
                styleHeaderFontColorColorForLayoutStyleHeaderFontColorInt = ViewDataBinding.safeUnbox(mStyle != null ? mStyle.getColorForLayout(styleHeaderFontColor) : null);
        }
        // Example: with headerFontColor null and secondaryFontColor set, tvDate gets black from
        // its resources and the other four views share one getColorForLayout result, which
        // safeUnbox turns into 0 if the call returned null.
        if ((dirtyFlags & 0x3L) != 0) {
                // read Style.secondaryFontColor == null ? @android:color/black : Style.getColorForLayout(Style.secondaryFontColor)
                tvMessage2SecondaryFontColorInt = ((styleSecondaryFontColorJavaLangObjectNull) ? (getColorFromResource(tvMessage2, android.R.color.black)) : (styleSecondaryFontColorColorForLayoutStyleSecondaryFontColorInt));
                tvMessageSecondaryFontColorInt = ((styleSecondaryFontColorJavaLangObjectNull) ? (getColorFromResource(tvMessage, android.R.color.black)) : (styleSecondaryFontColorColorForLayoutStyleSecondaryFontColorInt));
                tvTransactionTypeSecondaryFontColorInt = ((styleSecondaryFontColorJavaLangObjectNull) ? (getColorFromResource(tvTransactionType, android.R.color.black)) : (styleSecondaryFontColorColorForLayoutStyleSecondaryFontColorInt));
                tvValueSecondaryFontColorInt = ((styleSecondaryFontColorJavaLangObjectNull) ? (getColorFromResource(tvValue, android.R.color.black)) : (styleSecondaryFontColorColorForLayoutStyleSecondaryFontColorInt));
                // read Style.headerFontColor == null ? @android:color/black : Style.getColorForLayout(Style.headerFontColor)
                styleHeaderFontColorJavaLangObjectNullAndroidColorBlackColorForLayoutStyleHeaderFontColorInt = ((styleHeaderFontColorJavaLangObjectNull) ? (getColorFromResource(tvDate, android.R.color.black)) : (styleHeaderFontColorColorForLayoutStyleHeaderFontColorInt));
        }
        // Applies all five text colors together whenever the style or full-rebind bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvDate.setTextColor(styleHeaderFontColorJavaLangObjectNullAndroidColorBlackColorForLayoutStyleHeaderFontColorInt);
            this.tvMessage.setTextColor(tvMessageSecondaryFontColorInt);
            this.tvMessage2.setTextColor(tvMessage2SecondaryFontColorInt);
            this.tvTransactionType.setTextColor(tvTransactionTypeSecondaryFontColorInt);
            this.tvValue.setTextColor(tvValueSecondaryFontColorInt);
        }
    }
    // dirty flags: 0x1 style changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
