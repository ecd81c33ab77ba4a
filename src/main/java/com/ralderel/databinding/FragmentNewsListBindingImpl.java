/*
 * Applies a Style's colours to the news list screen: the title text, the empty-state text and the
 * divider background. setStyle registers the style as observed field 0, stores it, sets dirty bit
 * 0x1 and requests a rebind. A later whole-object change of that style also sets 0x1 through
 * onChangeStyle, and invalidateAll sets 0x2. executeBindings takes and clears the flags under the
 * lock, reads three colour strings when 0x1 or 0x2 is set, converts each non-null string with
 * getColorForLayout and uses a colour resource for each null one before writing the three views.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import pl.selvario.cfi.R;

public class FragmentNewsListBindingImpl extends FragmentNewsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 (tvEmpty, tvTitle, viewDivider) are not listed here; mapBindings fills them
        // from the views' binding tags.
        sViewsWithIds.put(R.id.ivBackground, 4);
        sViewsWithIds.put(R.id.swipeRefresh, 5);
        sViewsWithIds.put(com.ralderel.R.id.rvVoucherList, 6);
    }

    public FragmentNewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the three styled views at 1 to 3 and the id-only views at 4
        // to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // The tags of the root and the three styled views are cleared once they have been mapped.
        this.rlVoucherListRoot.setTag(null);
        this.tvEmpty.setTag(null);
        this.tvTitle.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x2, so the first executeBindings applies the
        // colours even if no style is set.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the id this binding treats as its style variable, the same id setStyle announces
        // through notifyPropertyChanged; any other id returns false.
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
        // Moves change tracking from any previous style to the new one under local field 0, the id
        // onFieldChange switches on.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 32 to this binding's own observers before the rebind is scheduled.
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
        // A fieldId of 0 stands for a change to the whole style; changes to single properties
        // return false and trigger no rebind.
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
            // Taking a snapshot and resetting it under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.model.Style style = mStyle;
        java.lang.String styleHeaderFontColor;
        java.lang.String styleSecondaryFontColor;
        java.lang.String styleBordersAndDividersColor;
        boolean styleHeaderFontColorNull;
        boolean styleSecondaryFontColorNull;
        boolean styleBordersAndDividersColorNull;
        // The mask 0x3 covers both a new style (0x1) and a full invalidation (0x2); if neither bit
        // is set, the views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            if (style != null) {
                styleHeaderFontColor = style.getHeaderFontColor();
                styleSecondaryFontColor = style.getSecondaryFontColor();
                styleBordersAndDividersColor = style.getBordersAndDividersColor();
            }
            else {
                styleHeaderFontColor = null;
                styleSecondaryFontColor = null;
                styleBordersAndDividersColor = null;
            }
            // Example: a style with a header colour but null secondary and border colours adds
            // 0x40, 0x20 and 0x8, so only the header colour is converted below and the other two
            // views get resource colours.
            styleHeaderFontColorNull = styleHeaderFontColor == null;
            styleSecondaryFontColorNull = styleSecondaryFontColor == null;
            styleBordersAndDividersColorNull = styleBordersAndDividersColor == null;
            // mark whether each colour comes from the style or from the default resource
            if (styleHeaderFontColorNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            if (styleSecondaryFontColorNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            if (styleBordersAndDividersColorNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        else {
            styleHeaderFontColor = null;
            styleSecondaryFontColor = null;
            styleBordersAndDividersColor = null;
            styleHeaderFontColorNull = false;
            styleSecondaryFontColorNull = false;
            styleBordersAndDividersColorNull = false;
        }
        // Each conversion runs only when its from-style bit is set; safeUnbox turns a null Integer
        // from getColorForLayout into 0.
        int styleSecondaryFontColorInt = (dirtyFlags & 0x10L) != 0
                ? ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleSecondaryFontColor) : null) : 0;
        int styleBordersAndDividersColorInt = (dirtyFlags & 0x4L) != 0
                ? ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleBordersAndDividersColor) : null) : 0;
        int styleHeaderFontColorInt = (dirtyFlags & 0x40L) != 0
                ? ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleHeaderFontColor) : null) : 0;
        int viewDividerColor = 0;
        int tvEmptyColor = 0;
        int tvTitleColor = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // For null colour strings: black for both texts, defaultMainPageTextFieldsFontColor
            // for the divider.
            viewDividerColor = styleBordersAndDividersColorNull ? getColorFromResource(viewDivider, com.ralderel.R.color.defaultMainPageTextFieldsFontColor) : styleBordersAndDividersColorInt;
            tvEmptyColor = styleSecondaryFontColorNull ? getColorFromResource(tvEmpty, android.R.color.black) : styleSecondaryFontColorInt;
            tvTitleColor = styleHeaderFontColorNull ? getColorFromResource(tvTitle, android.R.color.black) : styleHeaderFontColorInt;
        }
        // The writes happen only in the same 0x3 case, so the 0 defaults above never reach the
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvEmpty.setTextColor(tvEmptyColor);
            this.tvTitle.setTextColor(tvTitleColor);
            // Converters wraps the divider colour in a ColorDrawable, which becomes the view's
            // background.
            ViewBindingAdapter.setBackground(this.viewDivider, Converters.convertColorToDrawable(viewDividerColor));
        }
    }
    /**
     * Starts with every bit set; 0 means no rebind is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
