/*
 * Applies a Style's colors to an inventory row. setStyle or invalidateAll sets dirty bits and asks
 * for a rebind. executeBindings then reads the style's header, secondary and border color strings,
 * resolves each through getColorForLayout, and falls back to platform black or white when a string
 * is null. The dirty-bit field is shared state guarded by synchronized(this): setters and change
 * callbacks only set bits, and executeBindings takes and clears them before it touches any view.
 * The asset model and the two Integer colors come in through setVariable but are only stored, so
 * they never reach the views.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralderel.R;

public class ItemInventoryBindingImpl extends ItemInventoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to fixed slots 5, 6 and 7 of the
        // bindings array. Slots 0 to 4 hold the views the layout tagged for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGuid, 5);
        sViewsWithIds.put(R.id.llAssetInfo, 6);
        sViewsWithIds.put(R.id.rlVoucherName, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an 8-slot array, indices 0 to 7.
        // The private constructor unpacks it by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable locals: only the Style, which setStyle registers at
        // local id 0. Each cast must match the slot order fixed by the layout and sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that let mapBindings locate these views are reset to null now that each view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.tvAssigned.setTag(null);
        this.tvName.setTag(null);
        this.tvType.setTag(null);
        this.vDivider.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass colors the views even if no style is
        // ever set; the fallback colors then apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means invalidate-all. executeBindings tests the mask 0x11, so this bit
                // alone drives every color update, just as the style bit 0x1 does. Assigning here,
                // rather than OR-ing, replaces the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including invalidate-all, means the views are stale until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 3, 4, 18 and 32 each select a setter, and any other id returns false. A value of the
        // wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (3 == variableId) {
            setAssetModel((com.ralderel.model.AssetListModel) variable);
        }
        else if (4 == variableId) {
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

    @Override
    public void setAssetModel(@Nullable com.ralderel.model.AssetListModel AssetModel) {
        // The value is only stored: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it. The same holds for the two Integer color setters below.
        this.mAssetModel = AssetModel;
    }
    @Override
    public void setBackgroundColor(@Nullable java.lang.Integer BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
    }
    @Override
    public void setFontColor(@Nullable java.lang.Integer FontColor) {
        this.mFontColor = FontColor;
    }
    @Override
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Moves the observer from the previous Style to this one under local id 0, so later
        // notifications from it reach onFieldChange. A null style only drops the old registration.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 32 is the id that setVariable routes to this setter, so observers of the binding see
        // that the style slot changed.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only registration, made by setStyle. Any other id falls
                // through and reports no change.
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        // Only field id 0, the whole-object notification, marks the style dirty. A change reported
        // for any other field returns false and schedules nothing.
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
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.model.Style style = mStyle;
        java.lang.String styleFontColor = null;
        java.lang.String styleSecondaryFontColor = null;
        java.lang.String styleBordersColor = null;
        int tvTypeAndroidColorBlack = 0;
        int styleSecondaryFontColorStyleGetcolorforlayoutStyleSecondaryFontColorInt0 = 0;
        int tvNameAndroidColorBlack = 0;
        int tvAssignedAndroidColorWhite = 0;
        boolean styleSecondaryFontColorNull = false;
        int styleBordersColorStyleGetcolorforlayoutStyleBordersColorInt0 = 0;
        int vDividerAndroidColorWhite = 0;
        int styleFontColorStyleGetcolorforlayoutStyleFontColorInt0 = 0;
        boolean styleBordersColorNull = false;
        boolean styleFontColorNull = false;

        // Runs when the style changed or everything was invalidated. A null style leaves all three
        // strings null, so every view takes its fallback color.
        if ((dirtyFlags & 0x11L) != 0) {



                if (style != null) {
                    // read style.getHeaderFontColor()
                    styleFontColor = style.getHeaderFontColor();
                    // read style.getSecondaryFontColor()
                    styleSecondaryFontColor = style.getSecondaryFontColor();
                    // read style.getBordersAndDividersColor()
                    styleBordersColor = style.getBordersAndDividersColor();
                }


                // read style.getHeaderFontColor() == null
                styleFontColorNull = styleFontColor == null;
                // read style.getSecondaryFontColor() == null
                styleSecondaryFontColorNull = styleSecondaryFontColor == null;
                // read style.getBordersAndDividersColor() == null
                styleBordersColorNull = styleBordersColor == null;
            // These local bits steer the lookups below: a non-null header sets 0x80, a non-null
            // secondary sets 0x20, and non-null borders set 0x200 and 0x800. Example: with the
            // header null and the other two set, the flags gain 0x100, 0x20, 0x200 and 0x800, so
            // only the secondary and border lookups run.
            if((dirtyFlags & 0x11L) != 0) {
                if(styleFontColorNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(styleSecondaryFontColorNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(styleBordersColorNull) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // read style.getColorForLayout(styleSecondaryFontColor)
                styleSecondaryFontColorStyleGetcolorforlayoutStyleSecondaryFontColorInt0 = ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleSecondaryFontColor) : null);
        }
        // 0xa00 covers the two bits that are set together when the border string is non-null. The
        // border color is resolved once and shared by the divider and tvAssigned.
        if ((dirtyFlags & 0xa00L) != 0) {
                // read style.getColorForLayout(styleBordersColor)
                styleBordersColorStyleGetcolorforlayoutStyleBordersColorInt0 = ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleBordersColor) : null);
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // read style.getColorForLayout(styleFontColor)
                styleFontColorStyleGetcolorforlayoutStyleFontColorInt0 = ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleFontColor) : null);
        }
        // A null string selects a platform color read through that view's resources; otherwise the
        // looked-up value is used. tvAssigned takes the border color, not a font color.
        if ((dirtyFlags & 0x11L) != 0) {
                // read styleBordersColorNull ? @android:color/white : style.getColorForLayout(styleBordersColor)
                vDividerAndroidColorWhite = styleBordersColorNull ? getColorFromResource(vDivider, android.R.color.white) : styleBordersColorStyleGetcolorforlayoutStyleBordersColorInt0;
                // read styleBordersColorNull ? @android:color/white : style.getColorForLayout(styleBordersColor)
                tvAssignedAndroidColorWhite = styleBordersColorNull ? getColorFromResource(tvAssigned, android.R.color.white) : styleBordersColorStyleGetcolorforlayoutStyleBordersColorInt0;
                // read styleSecondaryFontColorNull ? @android:color/black : style.getColorForLayout(styleSecondaryFontColor)
                tvTypeAndroidColorBlack = styleSecondaryFontColorNull ? getColorFromResource(tvType, android.R.color.black) : styleSecondaryFontColorStyleGetcolorforlayoutStyleSecondaryFontColorInt0;
                // read styleFontColorNull ? @android:color/black : style.getColorForLayout(styleFontColor)
                tvNameAndroidColorBlack = styleFontColorNull ? getColorFromResource(tvName, android.R.color.black) : styleFontColorStyleGetcolorforlayoutStyleFontColorInt0;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.tvAssigned.setTextColor(tvAssignedAndroidColorWhite);
            this.tvName.setTextColor(tvNameAndroidColorBlack);
            this.tvType.setTextColor(tvTypeAndroidColorBlack);
            // The divider gets the color as a ColorDrawable background, not as a text color.
            ViewBindingAdapter.setBackground(this.vDivider, Converters.convertColorToDrawable(vDividerAndroidColorWhite));
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
