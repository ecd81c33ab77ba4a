/*
 * Binds item_inventory_2 and colors four text views from the bound Style. The name takes the
 * style's header font color, and the type, barcode and shelf-name views take its paragraph font
 * color. Each view falls back to platform black when the style lacks that color. setStyle
 * registers the style in observable slot 0, so both a new style and a change notice from the
 * registered one set bit 0x1 and request a rebind, while invalidateAll sets 0x10. executeBindings
 * takes and clears the mask and recolors all four views when either bit is set.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;

public class ItemInventory2BindingImpl extends ItemInventory2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // cvImage and ivGuid are found by id into slots 5 and 6; slots 0 to 4, the root and the
        // text views, are reached through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvImage, 5);
        sViewsWithIds.put(R.id.ivGuid, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemInventory2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates seven slots: the root, four text views and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemInventory2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: the name is slot 1, the type 2, the barcode 3 and
        // the shelf name 4.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find the root and the four text views.
        this.mboundView0.setTag(null);
        this.tvBarcode.setTag(null);
        this.tvName.setTag(null);
        this.tvShelfName.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside the 0x11 mask, so a full invalidation recolors every text view on
            // the next pass.
            mDirtyFlags = 0x10L;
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
        // Ids 3, 4, 18 and 32 select the asset, background-color, font-color and style setters;
        // any other id returns false.
        if (3 == variableId) {
            setAssetModel((com.ralderel.model.AssetListModel) variable);
        } else if (4 == variableId) {
            setBackgroundColor((java.lang.Integer) variable);
        } else if (18 == variableId) {
            setFontColor((java.lang.Integer) variable);
        } else if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAssetModel(@Nullable com.ralderel.model.AssetListModel AssetModel) {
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
        // Moves the slot-0 listener from any earlier style to this one, so that later notices from
        // the old object no longer mark this binding dirty.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Passing 32 lets observers of this binding learn that the style variable changed.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        // Only a notice with field id 0 sets bit 0x1; other property ids are ignored and return
        // false.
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
            // Taking and clearing the mask under the lock makes changes during the pass start
            // another pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String styleHeaderFontColor = null;
        int tvNameAndroidColorBlackStyleHeaderFontColorInt0 = 0;
        // Reads mStyle once, so all four colors in this pass come from the same style object.
        com.ralderel.model.Style style = mStyle;
        java.lang.String styleParagraphFontColor = null;
        int tvTypeAndroidColorBlackStyleParagraphFontColorInt1 = 0;
        int tvBarcodeAndroidColorBlackStyleParagraphFontColorInt1 = 0;
        int tvShelfNameAndroidColorBlackStyleParagraphFontColorInt1 = 0;

        // Both style bits, 0x1 and 0x10, fall in the 0x11 mask, so either a new or changed style
        // or a full invalidation recomputes all four colors.
        if ((dirtyFlags & 0x11L) != 0) {



                // With a null style, both color strings stay null and all four views fall back to
                // black.
                if (style != null) {
                    // read style.headerFontColor
                    styleHeaderFontColor = style.getHeaderFontColor();
                    // read style.paragraphFontColor
                    styleParagraphFontColor = style.getParagraphFontColor();
            }
            // read style.headerFontColor == null
            boolean styleHeaderFontColorNull = (styleHeaderFontColor) == (null);
            // read style.paragraphFontColor == null
            boolean styleParagraphFontColorNull = (styleParagraphFontColor) == (null);
            if ((dirtyFlags & 0x11L) != 0) {
                if (styleHeaderFontColorNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (styleParagraphFontColorNull) {
                        dirtyFlags |= 0x100L | 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L | 0x200L;
                }
            }


                // read style.headerFontColor == null ? @android:color/black : style.getColorForLayout(style.headerFontColor)
                tvNameAndroidColorBlackStyleHeaderFontColorInt0 = styleHeaderFontColorNull ? (getColorFromResource(tvName, android.R.color.black)) : (androidx.databinding.ViewDataBinding.safeUnbox(((style != null) ? (style.getColorForLayout(styleHeaderFontColor)) : (null))));
                // read style.paragraphFontColor == null ? @android:color/black : style.getColorForLayout(style.paragraphFontColor)
                tvTypeAndroidColorBlackStyleParagraphFontColorInt1 = styleParagraphFontColorNull ? (getColorFromResource(tvType, android.R.color.black)) : (androidx.databinding.ViewDataBinding.safeUnbox(((style != null) ? (style.getColorForLayout(styleParagraphFontColor)) : (null))));
                // read style.paragraphFontColor == null ? @android:color/black : style.getColorForLayout(style.paragraphFontColor)
                tvBarcodeAndroidColorBlackStyleParagraphFontColorInt1 = styleParagraphFontColorNull ? (getColorFromResource(tvBarcode, android.R.color.black)) : (androidx.databinding.ViewDataBinding.safeUnbox(((style != null) ? (style.getColorForLayout(styleParagraphFontColor)) : (null))));
                // read style.paragraphFontColor == null ? @android:color/black : style.getColorForLayout(style.paragraphFontColor)
                tvShelfNameAndroidColorBlackStyleParagraphFontColorInt1 = styleParagraphFontColorNull ? (getColorFromResource(tvShelfName, android.R.color.black)) : (androidx.databinding.ViewDataBinding.safeUnbox(((style != null) ? (style.getColorForLayout(styleParagraphFontColor)) : (null))));
        }
        // A null color string uses android.R.color.black, resolved through that view's resources;
        // otherwise the value is style.getColorForLayout(string), and safeUnbox turns a null
        // result into 0. Example: with the header set and the paragraph null, tvName gets the
        // mapped header color and the other three views get black.
        if ((dirtyFlags & 0x11L) != 0) {

            this.tvBarcode.setTextColor(tvBarcodeAndroidColorBlackStyleParagraphFontColorInt1);
            this.tvName.setTextColor(tvNameAndroidColorBlackStyleHeaderFontColorInt0);
            this.tvShelfName.setTextColor(tvShelfNameAndroidColorBlackStyleParagraphFontColorInt1);
            this.tvType.setTextColor(tvTypeAndroidColorBlackStyleParagraphFontColorInt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
