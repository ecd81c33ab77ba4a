/*
 * Applies the colors of an observable Style to the title, empty-state text and divider of the
 * inventory list. Setting the style, or a change notification from it, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later snapshots and clears those bits, reads the header
 * and border color strings, converts each through Style.getColorForLayout, and uses resource
 * colors when a string is missing. Bit 0x1 marks a style change and 0x2 a full invalidation;
 * higher bits exist only inside one binding pass, recording which branch each color takes.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralderel.R;
import com.ralderel.model.Style;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class FragmentInventoryListBindingImpl extends FragmentInventoryListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array: slots 4 to 6 are views found by id, while the
     * lower slots are filled from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlEquipmentsListRoot, 4);
        sViewsWithIds.put(pl.selvario.cfi.R.id.ivBackground, 5);
        sViewsWithIds.put(pl.selvario.cfi.R.id.rvEquipmentsList, 6);
    }

    /**
     * Pending change bits, guarded by the instance lock because setters, change callbacks and
     * executeBindings all touch them.
     */
    private long mDirtyFlags;

    public FragmentInventoryListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover the four tagged views and the three id-only views; the single local
        // field tracked is the Style.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentInventoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[4]
                , (RecyclerView) bindings[6]
                , (SwipeRefreshLayout) bindings[0]
                , (HtmlTextView) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[3]
        );
        // Marks everything dirty first; invalidateAll right after narrows this to the full-rebind
        // bit 0x2.
        this.mDirtyFlags = -1L;
        this.swipeRefresh.setTag(null);
        this.tvEmpty.setTag(null);
        this.tvTitle.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2 alone passes every 0x3 check in executeBindings, so all
            // three views are recolored.
            mDirtyFlags = 0x2L;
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
        // 32 is the variable id for style, the same id passed to notifyPropertyChanged below; any
        // other id is rejected with false.
        if (32 == variableId) {
            setStyle((Style) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStyle(@Nullable Style Style) {
        // Moves the observer for local field 0 from the previous style to the new one, so property
        // changes from this instance arrive through onFieldChange.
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
        // Only field id 0 marks the style dirty; notifications for other property ids return false
        // and cause no rebind.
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
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Style style = mStyle;
        java.lang.String styleBordersAndDividersColor = null;
        java.lang.String styleHeaderFontColor = null;
        boolean stylenullStylegetBordersAndDividersColor = false;
        boolean stylenullStylegetHeaderFontColor = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (style != null) {
                    // read style.HeaderFontColor
                    styleHeaderFontColor = style.getHeaderFontColor();
                    // read style.BordersAndDividersColor
                    styleBordersAndDividersColor = style.getBordersAndDividersColor();
                }

                // read style.HeaderFontColor == null
                stylenullStylegetHeaderFontColor = (styleHeaderFontColor) == (null);
                // read style.BordersAndDividersColor == null
                stylenullStylegetBordersAndDividersColor = (styleBordersAndDividersColor) == (null);
            // Records each branch as a bit: a present header color sets 0x4 and 0x40 and a missing
            // one 0x8 and 0x80; for the border color 0x10 means present and 0x20 missing. These
            // bits gate the getColorForLayout calls below.
            if((dirtyFlags & 0x3L) != 0) {
                if(stylenullStylegetHeaderFontColor) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stylenullStylegetBordersAndDividersColor) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // read style.getColorForLayout(style.BordersAndDividersColor)
        int styleBordersAndDividersColorInt = 0;
        // getColorForLayout runs only for a present color string; safeUnbox turns a null result
        // into 0.
        if ((dirtyFlags & 0x10L) != 0)
        styleBordersAndDividersColorInt = ViewDataBinding.safeUnbox((style != null) ? style.getColorForLayout(styleBordersAndDividersColor) : null);
        // read style.getColorForLayout(style.HeaderFontColor)
        int styleHeaderFontColorInt = 0;
        // 0x44 is set whenever the header color is present. Example: a style with a header color
        // and a null border color yields bits 0x4, 0x40 and 0x20, so the header is converted here
        // while the divider takes the resource color.
        if ((dirtyFlags & 0x44L) != 0)
        styleHeaderFontColorInt = ViewDataBinding.safeUnbox((style != null) ? style.getColorForLayout(styleHeaderFontColor) : null);

        // missing style colors fall back to black text and the default divider color
        int styleHeaderFontColorInt1 = 0;
        int styleBordersAndDividersColorInt1 = 0;
        int stylenullStylegetHeaderFontColor1 = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            styleHeaderFontColorInt1 = (stylenullStylegetHeaderFontColor) ?
                    getColorFromResource(tvEmpty, android.R.color.black)
                    : styleHeaderFontColorInt;
            styleBordersAndDividersColorInt1 = (stylenullStylegetBordersAndDividersColor) ?
                    getColorFromResource(viewDivider, R.color.defaultMainPageTextFieldsFontColor)
                    : styleBordersAndDividersColorInt;
            stylenullStylegetHeaderFontColor1 = (stylenullStylegetHeaderFontColor) ?
                    getColorFromResource(tvTitle, android.R.color.black)
                    : styleHeaderFontColorInt;
        }

        // Views are touched only when the style changed or everything was invalidated; otherwise
        // they keep their current colors.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvEmpty.setTextColor(styleHeaderFontColorInt1);
            this.tvTitle.setTextColor(stylenullStylegetHeaderFontColor1);
            // The divider color is wrapped in a ColorDrawable and set as its background, replacing
            // any background from the layout.
            ViewBindingAdapter.setBackground(this.viewDivider, Converters.convertColorToDrawable(styleBordersAndDividersColorInt1));
        }
    }
}
