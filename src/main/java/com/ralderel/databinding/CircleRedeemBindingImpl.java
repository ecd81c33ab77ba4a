/*
 * Binds a Style and a Guest to a redeem circle layout. The Style's secondary font color sets the
 * text color of three text views, with black used when that color is null. The Guest's default
 * currency code decides whether the redeemCurrency view is shown. The setters and the observer
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes those
 * bits, recomputes just the parts whose inputs changed, and writes the results to the views.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;

public class CircleRedeemBindingImpl extends CircleRedeemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivCircle has no binding expression, so it is found by its id and placed at index 4 of
        // the array that mapBindings fills, which the constructor then casts to ImageView.
        sViewsWithIds.put(R.id.ivCircle, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CircleRedeemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, covering indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CircleRedeemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for style and slot 1 for guest, matching
        // the ids passed to updateRegistration in the setters.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags were only needed to find the views while mapping, so they are reset to null
        // before the root receives its own tag.
        this.mboundView0.setTag(null);
        this.redeemCurrency.setTag(null);
        this.redeemStatusText.setTag(null);
        this.tvToSpend.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all views, even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x4 falls inside both the
                // 0x5 mask and the 0x6 mask, so both the style branch and the guest branch rerun.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter or change callback until executeBindings takes and clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids 32 and 20 match the ones each setter passes to notifyPropertyChanged; any other
        // id is ignored and false is returned.
        boolean variableSet = true;
        // 32: style, 20: guest
        if (32 == variableId) {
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

    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Moves the slot 0 observer to the new Style, so its later change events reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            // OR keeps any guest bit that is already pending, so both updates land in the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        // The views are not touched here; the write is deferred to executeBindings.
        super.requestRebind();
    }
    public void setGuest(@Nullable com.ralderel.model.Guest Guest) {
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
        // localFieldId is the slot given to updateRegistration; any unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
            case 1 :
                return onChangeGuest((com.ralderel.model.Guest) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) marks style dirty; a change reported for any other
     * field id returns false and leaves the views as they are.
     */
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuest(com.ralderel.model.Guest Guest, int fieldId) {
        // field id 0 means the whole object changed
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
        // Copying and clearing under the lock means a setter that runs during binding sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.model.Style style = mStyle;
        java.lang.String guestDefaultCurrencyCode = null;
        int colorForLayoutStyleSecondaryFontColorAndroidColorBlackColorForLayoutStyleSecondaryFontColor = 0;
        boolean styleSecondaryFontColorNull = false;
        java.lang.String styleSecondaryFontColor = null;
        java.lang.Integer colorForLayoutStyleSecondaryFontColor = null;
        boolean guestDefaultCurrencyCodeNull = false;
        com.ralderel.model.Guest guest = mGuest;
        int androidFontColorBlack = 0;
        int guestDefaultCurrencyCodeNullAndroidVisibilityGoneAndroidVisibilityVisible = 0;
        int safeUnboxColorForLayoutStyleSecondaryFontColor = 0;
        int colorForLayoutStyleSecondaryFontColorNullAndroidFontColorBlackColorForLayoutStyleSecondaryFontColor = 0;

        // 0x5 is the style bit 0x1 or the invalidateAll bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                if (style != null) {
                    // read style.secondaryFontColor
                    styleSecondaryFontColor = style.getSecondaryFontColor();
                }


                // read style.secondaryFontColor == null
                styleSecondaryFontColorNull = (styleSecondaryFontColor) == (null);
            // The bits 0x20 to 0x400 exist only in the local copy; they record which side of the
            // color conditional is needed further down.
            if((dirtyFlags & 0x5L) != 0) {
                if(styleSecondaryFontColorNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // 0x6 is the guest bit 0x2 or the invalidateAll bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

                if (guest != null) {
                    // read guest.defaultCurrencyCode
                    guestDefaultCurrencyCode = guest.getDefaultCurrencyCode();
                }


                // read guest.defaultCurrencyCode == null
                guestDefaultCurrencyCodeNull = (guestDefaultCurrencyCode) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(guestDefaultCurrencyCodeNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read guest.defaultCurrencyCode == null ? View.GONE : View.VISIBLE
                guestDefaultCurrencyCodeNullAndroidVisibilityGoneAndroidVisibilityVisible = ((guestDefaultCurrencyCodeNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // 0x2a0 is 0x20 | 0x80 | 0x200, the non-null color bits, so getColorForLayout is called
        // only when a color string exists. For example, with a null style the string stays null,
        // the 0x40 group is set instead, and this call is skipped.
        if ((dirtyFlags & 0x2a0L) != 0) {

                if (style != null) {
                    // read style.colorForLayout(styleSecondaryFontColor)
                    colorForLayoutStyleSecondaryFontColor = style.getColorForLayout(styleSecondaryFontColor);
                }

                // If getColorForLayout returns null, safeUnbox turns it into 0.
                safeUnboxColorForLayoutStyleSecondaryFontColor = androidx.databinding.ViewDataBinding.safeUnbox(colorForLayoutStyleSecondaryFontColor);
        }
            // Black is resolved separately against each view's own resources; in the non-null case
            // all three views share the single unboxed color.
            if((dirtyFlags & 0x5L) != 0) {

                        // read styleSecondaryFontColor == null ? @android:color/black : style.colorForLayout(styleSecondaryFontColor)
                        colorForLayoutStyleSecondaryFontColorNullAndroidFontColorBlackColorForLayoutStyleSecondaryFontColor = ((styleSecondaryFontColorNull) ? (getColorFromResource(redeemStatusText, android.R.color.black)) : (safeUnboxColorForLayoutStyleSecondaryFontColor));

                        // read styleSecondaryFontColor == null ? @android:color/black : style.colorForLayout(styleSecondaryFontColor)
                        colorForLayoutStyleSecondaryFontColorAndroidColorBlackColorForLayoutStyleSecondaryFontColor = ((styleSecondaryFontColorNull) ? (getColorFromResource(redeemCurrency, android.R.color.black)) : (safeUnboxColorForLayoutStyleSecondaryFontColor));

                        // read styleSecondaryFontColor == null ? @android:color/black : style.colorForLayout(styleSecondaryFontColor)
                        androidFontColorBlack = ((styleSecondaryFontColorNull) ? (getColorFromResource(tvToSpend, android.R.color.black)) : (safeUnboxColorForLayoutStyleSecondaryFontColor));
            }
        // Views are written only for the parts whose inputs were marked dirty.
        if ((dirtyFlags & 0x5L) != 0) {

            this.redeemCurrency.setTextColor(colorForLayoutStyleSecondaryFontColorAndroidColorBlackColorForLayoutStyleSecondaryFontColor);
            this.redeemStatusText.setTextColor(colorForLayoutStyleSecondaryFontColorNullAndroidFontColorBlackColorForLayoutStyleSecondaryFontColor);
            this.tvToSpend.setTextColor(androidFontColorBlack);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null guest leaves the code null too, so redeemCurrency becomes GONE; it is VISIBLE
            // only when a currency code is present.
            this.redeemCurrency.setVisibility(guestDefaultCurrencyCodeNullAndroidVisibilityGoneAndroidVisibilityVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): guest
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): guest.defaultCurrencyCode != null
        flag 4 (0x10L): guest.defaultCurrencyCode == null
        flags 5, 7, 9 (0x20L, 0x80L, 0x200L): style.secondaryFontColor != null
        flags 6, 8, 10 (0x40L, 0x100L, 0x400L): style.secondaryFontColor == null
    flag mapping end*/
}
