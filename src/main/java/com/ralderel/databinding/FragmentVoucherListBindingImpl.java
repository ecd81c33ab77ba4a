/*
 * Applies a Style to the voucher list layout, colouring the empty-state text, the title's text and
 * background, and the divider background. setStyle and property changes from the registered style
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits, reads
 * three colour strings, and uses either the converted colour or a resource fallback for each view.
 * The background image and the recycler view are located through sViewsWithIds but get no binding.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralderel.model.Style;

import pl.selvario.cfi.R;

public class FragmentVoucherListBindingImpl extends FragmentVoucherListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only ivBackground and rvVoucherList are found by id, taking slots 4 and 5; slots 0–3 are
     * found by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sIncludes = null;
        sViewsWithIds.put(R.id.ivBackground, 4);
        sViewsWithIds.put(com.ralderel.R.id.rvVoucherList, 5);
    }

    /**
     * 0x1 marks a style change and 0x2 a full rebind; the -1 start is replaced by invalidateAll in
     * the constructor. All access happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentVoucherListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover view indices 0–5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentVoucherListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[3]
        );
        // Only the views located by tag have their tags cleared; the two located by id at slots 4
        // and 5 are left alone.
        this.rlVoucherListRoot.setTag(null);
        this.tvEmpty.setTag(null);
        this.tvTitle.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which executeBindings handles through the 0x3 mask
            // exactly as it handles a style change.
            mDirtyFlags = 2L;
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
        // 32 is the style id, the same one setStyle passes to notifyPropertyChanged; any other id
        // returns false.
        if (32 == variableId) {
            setStyle((Style) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStyle(@Nullable Style Style) {
        // Registering in slot 0 replaces the listener on any previous style, so only the current
        // style triggers rebinds.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStyle((Style) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStyle(Style Style, int fieldId) {
        // Only field id 0 marks the style dirty; other ids return false and request nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        // Snapshotting and zeroing the flags under the lock means a change made while binding runs
        // sets new bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.model.Style style = mStyle;
        java.lang.String styleSecondaryFontColor = null;
        java.lang.String styleTopBarColor = null;
        java.lang.String styleBordersAndDividersColor = null;
        boolean styleSecondaryFontColorIsNull = false;
        boolean styleTopBarColorIsNull = false;
        boolean styleBordersAndDividersColorIsNull = false;
        int styleSecondaryFontColorColorForLayout = 0;
        int styleTopBarColorColorForLayout = 0;
        int styleBordersAndDividersColorColorForLayout = 0;
        int tvEmptyTextColor = 0;
        int tvTitleBackgroundColor = 0;
        int tvTitleTextColor = 0;
        int viewDividerBackgroundColor = 0;

        // 0x1: style changed, 0x2: full rebind
        if ((dirtyFlags & 0x3L) != 0) {

            // A null style leaves all three strings null, so each view takes its fallback below.
            if (style != null) {
                // read style.secondaryFontColor
                styleSecondaryFontColor = style.getSecondaryFontColor();
                // read style.topBarColor
                styleTopBarColor = style.getTopBarColor();
                // read style.bordersAndDividersColor
                styleBordersAndDividersColor = style.getBordersAndDividersColor();
            }

            // read style.secondaryFontColor == null
            styleSecondaryFontColorIsNull = styleSecondaryFontColor == null;
            // read style.topBarColor == null
            styleTopBarColorIsNull = styleTopBarColor == null;
            // read style.bordersAndDividersColor == null
            styleBordersAndDividersColorIsNull = styleBordersAndDividersColor == null;
            // The null tests set selector bits. A present secondaryFontColor adds 0x10 and 0x100,
            // one for each text view it colours, and a missing one adds 0x20 and 0x200.
            // topBarColor uses 0x40 or 0x80, and bordersAndDividersColor uses 0x4 or 0x8.
            if ((dirtyFlags & 0x3L) != 0) {
                if (styleSecondaryFontColorIsNull) {
                    dirtyFlags |= 0x20L | 0x200L;
                } else {
                    dirtyFlags |= 0x10L | 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (styleTopBarColorIsNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (styleBordersAndDividersColorIsNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // 0x110 matches only when secondaryFontColor is non-null. For example, a style with only
        // topBarColor set skips this block and the borders block, and converts just the top-bar
        // string at the 0x40 test.
        if ((dirtyFlags & 0x110L) != 0) {
            // read style.getColorForLayout(style.secondaryFontColor)
            styleSecondaryFontColorColorForLayout = ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleSecondaryFontColor) : null);
        }
        // safeUnbox yields 0 if getColorForLayout returns null.
        if ((dirtyFlags & 0x4L) != 0) {
            // read style.getColorForLayout(style.bordersAndDividersColor)
            styleBordersAndDividersColorColorForLayout = ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleBordersAndDividersColor) : null);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // read style.getColorForLayout(style.topBarColor)
            styleTopBarColorColorForLayout = ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleTopBarColor) : null);
        }
        // Fallbacks per view: defaultMainPageTextFieldsFontColor for the divider, black for both
        // text colours and transparent behind the title.
        if ((dirtyFlags & 0x3L) != 0) {
            // read style.bordersAndDividersColor == null ? @color/defaultMainPageTextFieldsFontColor : style.getColorForLayout(style.bordersAndDividersColor)
            viewDividerBackgroundColor = styleBordersAndDividersColorIsNull ? getColorFromResource(viewDivider, com.ralderel.R.color.defaultMainPageTextFieldsFontColor) : styleBordersAndDividersColorColorForLayout;
            // read style.secondaryFontColor == null ? @android:color/black : style.getColorForLayout(style.secondaryFontColor)
            tvEmptyTextColor = styleSecondaryFontColorIsNull ? getColorFromResource(tvEmpty, android.R.color.black) : styleSecondaryFontColorColorForLayout;
            // read style.topBarColor == null ? @color/transparent : style.getColorForLayout(style.topBarColor)
            tvTitleBackgroundColor = styleTopBarColorIsNull ? getColorFromResource(tvTitle, com.ralderel.R.color.transparent) : styleTopBarColorColorForLayout;
            // The title text uses the secondary font colour, so tvEmpty and tvTitle get the same
            // text colour in each pass.
            tvTitleTextColor = styleSecondaryFontColorIsNull ? getColorFromResource(tvTitle, android.R.color.black) : styleSecondaryFontColorColorForLayout;
        }

        // Views are written only after a style change or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvEmpty.setTextColor(tvEmptyTextColor);
            ViewBindingAdapter.setBackground(this.tvTitle, Converters.convertColorToDrawable(tvTitleBackgroundColor));
            this.tvTitle.setTextColor(tvTitleTextColor);
            ViewBindingAdapter.setBackground(this.viewDivider, Converters.convertColorToDrawable(viewDividerBackgroundColor));
        }
    }

}
