/*
 * Implements the menu item binding. MenuItem drives the arrow visibility, the icon, the background
 * image and the root's tag (the item id). MenuItem, Guest and Style together produce the label.
 * Style colours two divider views, and bottomLine shows exactly one of them. Setters and the
 * observable callbacks for Style (slot 0) and Guest (slot 1) OR bits into mDirtyFlags and request
 * a rebind. executeBindings recomputes only what those bits cover, and full invalidation (0x10)
 * alone also applies the arrow's right-to-left rotation.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.selvario.cfi.R;

public class ItemMenuBindingImpl extends ItemMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rlContainer has no binding expression, so it lands in slot 7 of the eight-slot array.
        // Slots 0 to 6 hold the tagged views.
        sViewsWithIds.put(R.id.rlContainer, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 and mboundView6 are dividers that share one colour rule. bottomLine makes
     * exactly one of them visible.
     */
    @Nullable
    private final android.view.View mboundView1;
    @Nullable
    private final android.view.View mboundView6;

    public ItemMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Instead of being cleared, the binding tags on the arrow, icon and text views are
        // replaced with string resource tags that stay on these views.
        this.ivArrow.setTag(ivArrow.getResources().getString(com.ralderel.R.string.tag_menu_imageview));
        this.ivBackground.setTag(null);
        this.ivIcon.setTag(ivIcon.getResources().getString(com.ralderel.R.string.tag_menu_imageview));
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.tvMenu.setTag(tvMenu.getResources().getString(com.ralderel.R.string.tag_menu_textview));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x10. Each variable mask tested in
                // executeBindings (0x14, 0x18, 0x11 and 0x1b) includes 0x10, so every view is
                // recomputed.
                mDirtyFlags = 0x10L;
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
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false.
        if (5 == variableId) {
            setBottomLine((boolean) variable);
        }
        else if (24 == variableId) {
            setMenuItem((com.ralderel.model.MenuItem) variable);
        }
        else if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        else if (20 == variableId) {
            setGuest((com.ralderel.model.Guest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomLine(boolean BottomLine) {
        // Each setter stores its value and ORs its own bit (bottomLine 0x4, menuItem 0x8, style
        // 0x1, guest 0x2). It then notifies listeners of that property and requests a rebind, so
        // calls made before the pending pass runs are handled together.
        this.mBottomLine = BottomLine;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setMenuItem(@Nullable com.ralderel.model.MenuItem MenuItem) {
        this.mMenuItem = MenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Style and Guest are observable. Slot 0 follows the current style, so the style's own
        // change reports also set 0x1.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setGuest(@Nullable com.ralderel.model.Guest Guest) {
        // Slot 1 follows the guest, so its reports set 0x2 and refresh only the label.
        updateRegistration(1, Guest);
        this.mGuest = Guest;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change report by registration slot. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
            case 1 :
                return onChangeGuest((com.ralderel.model.Guest) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuest(com.ralderel.model.Guest Guest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        // Reads every variable into locals once, so all blocks in this pass see the same values.
        boolean bottomLine = mBottomLine;
        com.ralderel.model.MenuItem menuItem = mMenuItem;
        com.ralderel.model.Style style = mStyle;
        com.ralderel.model.Guest guest = mGuest;
        java.lang.String styleBordersAndDividersColor = null;
        boolean styleBordersAndDividersColorNull = false;
        int androidxDatabindingViewDataBindingSafeUnboxStyleColorForLayoutStyleBordersAndDividersColor = 0;
        java.lang.String menuItemNameForLayoutGetRootGetContextGuestStyle = null;
        int menuItemId = 0;
        int bottomLineViewGONEViewVISIBLE = 0;
        int bottomLineViewVISIBLEViewGONE = 0;
        int styleBordersAndDividersColorNullMboundView1DefaultMenuFontColor = 0;
        int styleBordersAndDividersColorNullMboundView6DefaultMenuFontColor = 0;
        int menuItemArrowVisibility = 0;

        // 0x14 means bottomLine changed or full invalidation. For example, setBottomLine(true)
        // leaves flags at 0x4, so mboundView1 becomes GONE and mboundView6 VISIBLE. Because 0x4 &
        // 0x1b is 0, the label is not touched.
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(bottomLine) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // read bottomLine ? View.GONE : View.VISIBLE
                bottomLineViewGONEViewVISIBLE = ((bottomLine) ? (View.GONE) : (View.VISIBLE));
                // read bottomLine ? View.VISIBLE : View.GONE
                bottomLineViewVISIBLEViewGONE = ((bottomLine) ? (View.VISIBLE) : (View.GONE));
        }

        // 0x1b covers style, guest, menuItem and full invalidation, because the label depends on
        // all three variables.
        if ((dirtyFlags & 0x1bL) != 0) {

            // Read only when the menu item changed. With a null item, both values stay 0.
            if ((dirtyFlags & 0x18L) != 0) {

                if (menuItem != null) {
                    // read menuItem.arrowVisibility()
                    menuItemArrowVisibility = menuItem.arrowVisibility();
                    // read menuItem.id
                    menuItemId = menuItem.getId();
                }
            }
            // A null style or a null border colour adds 0x400 and 0x1000, which pick the resource
            // default. Otherwise 0x200 and 0x800 request the style's own colour in the next block.
            if ((dirtyFlags & 0x11L) != 0) {

                if (style != null) {
                    // read style.bordersAndDividersColor
                    styleBordersAndDividersColor = style.getBordersAndDividersColor();
                }

                // read (style.bordersAndDividersColor) == (null)
                styleBordersAndDividersColorNull = (styleBordersAndDividersColor) == (null);
                if(styleBordersAndDividersColorNull) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }

                // With a null menu item, the text passed to setText is null.
                if (menuItem != null) {
                    // read menuItem.getNameForLayout(getRoot().getContext(), guest, style)
                    menuItemNameForLayoutGetRootGetContextGuestStyle = menuItem.getNameForLayout(getRoot().getContext(), guest, style);
                }
        }

        // 0xa00 is set only when a border colour exists. safeUnbox turns a null getColorForLayout
        // result into 0.
        if ((dirtyFlags & 0xa00L) != 0) {

                if (style != null) {
                    // read style.getColorForLayout(style.bordersAndDividersColor)
                    androidxDatabindingViewDataBindingSafeUnboxStyleColorForLayoutStyleBordersAndDividersColor = ViewDataBinding.safeUnbox(style.getColorForLayout(styleBordersAndDividersColor));
                }
        }

        // Both dividers get the same colour. In the default case it is resolved against each
        // view's own resources.
        if ((dirtyFlags & 0x11L) != 0) {

                // read ((style.bordersAndDividersColor) == (null)) ? (@color/defaultMenuFontColor) : (style.getColorForLayout(style.bordersAndDividersColor))
                styleBordersAndDividersColorNullMboundView1DefaultMenuFontColor = ((styleBordersAndDividersColorNull) ? (getColorFromResource(mboundView1, com.ralderel.R.color.defaultMenuFontColor)) : (androidxDatabindingViewDataBindingSafeUnboxStyleColorForLayoutStyleBordersAndDividersColor));
                styleBordersAndDividersColorNullMboundView6DefaultMenuFontColor = ((styleBordersAndDividersColorNull) ? (getColorFromResource(mboundView6, com.ralderel.R.color.defaultMenuFontColor)) : (androidxDatabindingViewDataBindingSafeUnboxStyleColorForLayoutStyleBordersAndDividersColor));
        }

        if ((dirtyFlags & 0x18L) != 0) {

            this.ivArrow.setVisibility(menuItemArrowVisibility);
            com.ralderel.utils.BindingUtils.loadBackground(this.ivBackground, menuItem);
            com.ralderel.utils.BindingUtils.loadIcon(this.ivIcon, menuItem);
            // Tags the root with the item id, which is 0 for a null item.
            this.mboundView0.setTag(menuItemId);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on full invalidation, because no setter sets 0x10.
            com.ralderel.utils.BindingUtils.rotationRtl(this.ivArrow, true);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenu, menuItemNameForLayoutGetRootGetContextGuestStyle);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView1.setVisibility(bottomLineViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(bottomLineViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // convertColorToDrawable wraps the colour int in a drawable so it can be used as the
            // dividers' background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(styleBordersAndDividersColorNullMboundView1DefaultMenuFontColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, androidx.databinding.adapters.Converters.convertColorToDrawable(styleBordersAndDividersColorNullMboundView6DefaultMenuFontColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): guest
        flag 2 (0x4L): bottomLine
        flag 3 (0x8L): menuItem
        flag 4 (0x10L): null
        flag 5 (0x20L): bottomLine is false
        flag 6 (0x40L): bottomLine is true
        flag 7 (0x80L): bottomLine is false
        flag 8 (0x100L): bottomLine is true
        flag 9 (0x200L): (style.bordersAndDividersColor) == (null) is false
        flag 10 (0x400L): (style.bordersAndDividersColor) == (null) is true
        flag 11 (0x800L): (style.bordersAndDividersColor) == (null) is false
        flag 12 (0x1000L): (style.bordersAndDividersColor) == (null) is true
    flag mapping end*/
}
