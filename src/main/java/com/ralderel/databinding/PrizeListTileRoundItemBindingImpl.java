/*
 * Concrete tile binding that turns the bound Style into text colours for the name, description and
 * points views. Setting the Style, or a whole-object change on it, sets bit 0x1 in mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears the flags under the lock, reads
 * the header and paragraph colour strings, and gives each text either the Style's colour or a
 * black resource. The font and background colour values are stored, but executeBindings does not
 * read them.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;

public class PrizeListTileRoundItemBindingImpl extends PrizeListTileRoundItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expression fill slots 4 to 6 of the bindings array; slots 0 to 3
        // come from the views' binding tags.
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.ivGuid, 5);
        sViewsWithIds.put(pl.selvario.cfi.R.id.ivFavourite, 6);
    }

    public PrizeListTileRoundItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PrizeListTileRoundItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field, the Style registered as field 0 in setStyle.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views.
        this.llBase.setTag(null);
        this.tvDescription.setTag(null);
        this.tvName.setTag(null);
        this.tvPoints.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the full-rebind bit, so the first pass applies
        // all three colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 still passes the 0x9 test in executeBindings, which
                // then recomputes everything.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 18 and 32 route to the three setters; any other id returns false, so the caller
        // can tell that this layout has no such variable.
        if (4 == variableId) {
            setBackgroundColor((java.lang.Integer) variable);
        }
        else if (18 == variableId) {
            setFontColor((java.lang.Integer) variable);
        }
        else if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBackgroundColor(@Nullable java.lang.Integer BackgroundColor) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mBackgroundColor = BackgroundColor;
    }
    public void setFontColor(@Nullable java.lang.Integer FontColor) {
        this.mFontColor = FontColor;
    }
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Moves the change listener from the previous Style to this one, or drops it for null,
        // under local field 0, so later changes reach onFieldChange.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            // executeBindings swaps the flags for zero under the same lock; the 0x1 bit makes its
            // next pass recompute the colours.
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
        // Only field id 0 marks the Style dirty; a change reported for a single property returns
        // false and causes no rebind.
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
            // Snapshot and clear happen together, so a change arriving during this pass sets fresh
            // bits for the next one.
            mDirtyFlags = 0;
        }
        com.ralderel.model.Style style = mStyle;
        java.lang.String styleHeaderFontColor = null;
        java.lang.String styleParagraphFontColor = null;
        boolean styleHeaderFontColorEmptyJava = false;
        boolean styleParagraphFontColorEmptyJava = false;
        int styleColorForLayoutHeaderFontColor = 0;
        int styleColorForLayoutParagraphFontColor = 0;
        int tvDescriptionTextColor = 0;
        int tvNameTextColor = 0;
        int tvPointsTextColor = 0;

        // 0x9 means style or full rebind. Example: after invalidateAll, dirtyFlags is 0x8 and 0x8
        // & 0x9 is non-zero, so both strings are read; with a null Style both stay null and both
        // black defaults are chosen.
        if ((dirtyFlags & 0x9L) != 0) {



                if (style != null) {
                    // read style.headerFontColor
                    styleHeaderFontColor = style.getHeaderFontColor();
                    // read style.paragraphFontColor
                    styleParagraphFontColor = style.getParagraphFontColor();
                }


                // read style.headerFontColor == null
                styleHeaderFontColorEmptyJava = (styleHeaderFontColor) == (null);
                // read style.paragraphFontColor == null
                styleParagraphFontColorEmptyJava = (styleParagraphFontColor) == (null);
            // Records the header choice in local bits: a null header colour sets 0x80 and 0x200,
            // otherwise 0x40 and 0x100 gate the Style lookup below.
            if((dirtyFlags & 0x9L) != 0) {
                if(styleHeaderFontColorEmptyJava) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(styleParagraphFontColorEmptyJava) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
                if (style != null) {
                    // read style.getColorForLayout(style.paragraphFontColor)
                    styleColorForLayoutParagraphFontColor = safeUnbox(style.getColorForLayout(styleParagraphFontColor));
                }
        }
        // 0x140 is 0x40 | 0x100, the header-from-Style bits; safeUnbox turns a null result from
        // getColorForLayout into 0.
        if ((dirtyFlags & 0x140L) != 0) {
                if (style != null) {
                    // read style.getColorForLayout(style.headerFontColor)
                    styleColorForLayoutHeaderFontColor = safeUnbox(style.getColorForLayout(styleHeaderFontColor));
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {
                // black when the style has no colour, otherwise the style's colour
                tvDescriptionTextColor = ((styleParagraphFontColorEmptyJava) ? (getColorFromResource(tvDescription, android.R.color.black)) : (styleColorForLayoutParagraphFontColor));
                // tvName and tvPoints both follow headerFontColor, while tvDescription follows
                // paragraphFontColor.
                tvNameTextColor = ((styleHeaderFontColorEmptyJava) ? (getColorFromResource(tvName, android.R.color.black)) : (styleColorForLayoutHeaderFontColor));
                tvPointsTextColor = ((styleHeaderFontColorEmptyJava) ? (getColorFromResource(tvPoints, android.R.color.black)) : (styleColorForLayoutHeaderFontColor));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Uses the same condition as the computation, so the views are touched only when a
            // Style change or a full rebind is pending.
            this.tvDescription.setTextColor(tvDescriptionTextColor);
            this.tvName.setTextColor(tvNameTextColor);
            this.tvPoints.setTextColor(tvPointsTextColor);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: style
        0x8L: full rebind
        0x10L / 0x20L: paragraph colour from style / black default
        0x40L, 0x100L / 0x80L, 0x200L: header colour from style / black default
    flag mapping end*/
}
