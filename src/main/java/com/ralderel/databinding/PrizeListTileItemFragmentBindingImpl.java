/*
 * Colours the tile's three text views from a Style and keeps them in step when that style changes.
 * setStyle registers the style in observable slot 0, sets dirty bit 0x1 and requests a rebind. A
 * change reported by the style sets the same bit through onChangeStyle, and invalidateAll sets
 * 0x8. executeBindings snapshots the mask and works out which colour lookups are needed. It sets
 * the name colour from the header colour and the description and points colours from the paragraph
 * colour, using black for any colour that is null.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.model.Style;

public class PrizeListTileItemFragmentBindingImpl extends PrizeListTileItemFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the two id-only views to slots 4 and 5. The constructor reads slots 0 to 3 as
        // llBase, tvName, tvDescription and tvPoints.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivGuid, 4);
        sViewsWithIds.put(pl.selvario.cfi.R.id.ivFavourite, 5);
    }
    /**
     * All ones until the constructor's invalidateAll narrows the mask to 0x8, so a new binding
     * never looks clean.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PrizeListTileItemFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PrizeListTileItemFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 1 is tvName, slot 2 is tvDescription, slot
        // 3 is tvPoints, and slot 0 is the root LinearLayout.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The tags are cleared once the views have been resolved into fields.
        this.llBase.setTag(null);
        this.tvDescription.setTag(null);
        this.tvName.setTag(null);
        this.tvPoints.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. executeBindings tests it together with the style
                // bit 0x1 through the 0x9 mask.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 18 and 32 route to the three setters; any other id returns false.
        if (4 == variableId) {
            setBackgroundColor((Integer) variable);
        }
        else if (18 == variableId) {
            setFontColor((Integer) variable);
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
    public void setBackgroundColor(@Nullable Integer backgroundColor) {
        this.mBackgroundColor = backgroundColor;
    }

    @Override
    public void setFontColor(@Nullable Integer fontColor) {
        this.mFontColor = fontColor;
    }

    @Override
    public void setStyle(@Nullable Style style) {
        // Moves the slot 0 observer to the new style, so later changes on the old style no longer
        // reach onFieldChange.
        updateRegistration(0, style);
        this.mStyle = style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id that setVariable maps to Style, then schedules
        // executeBindings.
        notifyPropertyChanged(32);
        super.requestRebind();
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
        // Only field id 0 dirties the style. Other ids return false, so no rebind follows.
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
            // The mask is copied and then zeroed under the lock. A change that lands during
            // binding therefore sets fresh bits and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean styleHeaderFontColorIsNull = false;
        boolean styleParagraphFontColorIsNull = false;
        java.lang.Integer styleParagraphFontColorColorForLayout = null;
        java.lang.Integer styleHeaderFontColorColorForLayout = null;
        java.lang.String styleParagraphFontColorStr = null;
        int styleParagraphFontColorInt = 0;
        int tvDescriptionTextColor = 0;
        int tvPointsTextColor = 0;
        java.lang.String styleHeaderFontColorStr = null;
        com.ralderel.model.Style style = mStyle;
        int tvNameTextColor = 0;

        // Either a new style (0x1) or a full refresh (0x8) rereads both colour strings. A null
        // style leaves both strings null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (style != null) {
                    // read style.headerFontColor
                    styleHeaderFontColorStr = style.getHeaderFontColor();
                    // read style.paragraphFontColor
                    styleParagraphFontColorStr = style.getParagraphFontColor();
                }


                // read style.paragraphFontColor == null
                styleParagraphFontColorIsNull = (styleParagraphFontColorStr) == (null);
                // read style.headerFontColor == null
                styleHeaderFontColorIsNull = (styleHeaderFontColorStr) == (null);
            // The lookup bits go into the local copy only: a header colour that is present adds
            // 0x40, and an absent one adds 0x80.
            if((dirtyFlags & 0x9L) != 0) {
                if(styleHeaderFontColorIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // A paragraph colour that is present adds 0x10 and 0x100, and an absent one adds 0x20
            // and 0x200. For example, a style with a header colour but no paragraph colour gains
            // 0x40, 0x20 and 0x200, so only the header lookup below runs.
            if((dirtyFlags & 0x9L) != 0) {
                if(styleParagraphFontColorIsNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // 0x110 is the paragraph-present pair. safeUnbox turns a null lookup result into 0.
        if ((dirtyFlags & 0x110L) != 0) {

                if (style != null) {
                    // read style.getColorForLayout(style.paragraphFontColor)
                    styleParagraphFontColorColorForLayout = style.getColorForLayout(styleParagraphFontColorStr);
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(style.getColorForLayout(style.paragraphFontColor))
                styleParagraphFontColorInt = androidx.databinding.ViewDataBinding.safeUnbox(styleParagraphFontColorColorForLayout);
        }

        // When the header colour is present, tvName gets its colour here, and the black branch
        // below leaves it untouched.
        if ((dirtyFlags & 0x40L) != 0) {

                if (style != null) {
                    // read style.getColorForLayout(style.headerFontColor)
                    styleHeaderFontColorColorForLayout = style.getColorForLayout(styleHeaderFontColorStr);
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(style.getColorForLayout(style.headerFontColor))
                tvNameTextColor = androidx.databinding.ViewDataBinding.safeUnbox(styleHeaderFontColorColorForLayout);
        }


        // Description and points share the paragraph colour. When the style itself is null, every
        // colour string is null, so all three views end up black.
        if ((dirtyFlags & 0x9L) != 0) {
                // unset style colours fall back to black

                if (styleParagraphFontColorIsNull) {
                    // read @android:color/black
                    tvDescriptionTextColor = getColorFromResource(tvDescription, android.R.color.black);
                }
                else {
                    tvDescriptionTextColor = styleParagraphFontColorInt;
                }

                if (styleHeaderFontColorIsNull) {
                    // read @android:color/black
                    tvNameTextColor = getColorFromResource(tvName, android.R.color.black);
                }

                if (styleParagraphFontColorIsNull) {
                    // read @android:color/black
                    tvPointsTextColor = getColorFromResource(tvPoints, android.R.color.black);
                }
                else {
                    tvPointsTextColor = styleParagraphFontColorInt;
                }
        }
        // Same mask as above, so the views are only touched on a style change or a full refresh. A
        // change inside the style also arrives here as bit 0x1.
        if ((dirtyFlags & 0x9L) != 0) {

            this.tvDescription.setTextColor(tvDescriptionTextColor);
            this.tvName.setTextColor(tvNameTextColor);
            this.tvPoints.setTextColor(tvPointsTextColor);
        }
    }

}
