/*
 * Binds the convert-points dialog layout to a Style and a Guest. The style supplies the text,
 * border and card colors. The guest supplies the redeem button label, the amount hint, the header
 * text and whether the server image shows. setStyle and setGuest store their value, OR a bit into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. Each text or color falls back to a resource value when its
 * source string is null.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import pl.selvario.cfi.R;

public class ConvertPointsDialogBindingImpl extends ConvertPointsDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the two views found by id into slots 8 and 9 of the ten-slot array that mapBindings
     * fills; mapBindings fills the other slots from the layout itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCancel, 8);
        sViewsWithIds.put(com.ralderel.R.id.imageComments, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView5;
    /**
     * Bit 0x1 marks a style change, 0x2 a guest change and 0x8 a full invalidation. Bits above 0x8
     * are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ConvertPointsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the bound views at 1 through 7, and the id-only views at 8 and
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ConvertPointsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slot 0 for the style and slot 1 for the
        // guest, matching the updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 2
            , (com.ralderel.compontent.CustomButton) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // Resets the tag of each view found through the layout once it is held in a field;
        // ivCancel and imageComments, found by id, are not touched.
        this.btRedeem.setTag(null);
        this.etAmount.setTag(null);
        this.headerTextView.setTag(null);
        this.ivServerImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.tvPoints.setTag(null);
        this.viewCancel.setTag(null);
        // invalidateAll comes last because it queues the first full bind, which reads the view
        // fields assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 on its own passes both the style mask 0x9 and the
                // guest mask 0xa in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the 0x8 full-invalidation bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 32, 16 and 20 return false, so the caller knows this binding has no such
        // variable.
        if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        else if (16 == variableId) {
            setDialog((com.ralderel.dialogs.ConvertPointsDialog) variable);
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
        // Observer slot 0 now follows the new style in place of the old one, so later changes
        // inside the style come back through onFieldChange.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // A null style is accepted and makes every color take its resource fallback on the next
        // bind.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setDialog(@Nullable com.ralderel.dialogs.ConvertPointsDialog Dialog) {
        // Only stores the dialog: no bit is set and executeBindings never reads mDialog, so
        // setting it changes no view.
        this.mDialog = Dialog;
    }
    public void setGuest(@Nullable com.ralderel.model.Guest Guest) {
        // Follows the setStyle pattern with observer slot 1 and bit 0x2. A null guest gives every
        // text its string resource default and hides the server image.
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
        // localFieldId is the updateRegistration slot. Unknown slots return false, which asks for
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
            case 1 :
                return onChangeGuest((com.ralderel.model.Guest) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        // Only fieldId 0 marks the style dirty; any other fieldId returns false and leaves the
        // views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuest(com.ralderel.model.Guest Guest, int fieldId) {
        // Same rule as onChangeStyle, setting the guest bit 0x2.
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
        // Takes and clears the flags under the lock, so a change arriving while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.model.Style style = mStyle;
        com.ralderel.model.Guest guest = mGuest;
        java.lang.String imageTextLightColor = null;
        java.lang.String headerFontColor = null;
        java.lang.String bordersAndDividersColor = null;
        java.lang.String paragraphFontColor = null;
        boolean imageTextLightColorIsNull = false;
        boolean headerFontColorIsNull = false;
        boolean bordersAndDividersColorIsNull = false;
        boolean styleParagraphFontColorIsNull = false;
        java.lang.String pointsExchangePlaceholderText = null;
        java.lang.String pointsExchangeInfoText = null;
        java.lang.String pointsExchangeBackgroundFileGuid = null;
        java.lang.String pointsExchangeButtonText = null;
        boolean guestPointsExchangePlaceholderTextIsNull = false;
        boolean guestPointsExchangeInfoTextIsNull = false;
        boolean guestPointsExchangeBackgroundFileGuidIsNull = false;
        boolean guestPointsExchangeButtonTextIsNull = false;
        int ivServerImageVisibility = 0;
        int colorForLayoutImageTextLightColor = 0;
        int colorForLayoutBordersAndDividersColor = 0;
        int colorForLayoutParagraphFontColor = 0;
        int colorForLayoutHeaderFontColor = 0;
        int viewCancelColor = 0;
        int tvPointsColor = 0;
        int headerTextViewColor = 0;
        int etAmountColor = 0;
        int mboundView5Color = 0;

        // Mask 0x9 means a style change or a full invalidation. With a null style all four color
        // strings stay null, and every null check below is true.
        if ((dirtyFlags & 0x9L) != 0) {



                if (style != null) {
                    // read style.imageTextLightColor
                    imageTextLightColor = style.getImageTextLightColor();
                    // read style.headerFontColor
                    headerFontColor = style.getHeaderFontColor();
                    // read style.bordersAndDividersColor
                    bordersAndDividersColor = style.getBordersAndDividersColor();
                    // read style.paragraphFontColor
                    paragraphFontColor = style.getParagraphFontColor();
                }


                // read style.imageTextLightColor == null
                imageTextLightColorIsNull = (imageTextLightColor) == (null);
                // read style.headerFontColor == null
                headerFontColorIsNull = (headerFontColor) == (null);
                // read style.bordersAndDividersColor == null
                bordersAndDividersColorIsNull = (bordersAndDividersColor) == (null);
                // read style.paragraphFontColor == null
                styleParagraphFontColorIsNull = (paragraphFontColor) == (null);
            // These bits live only in the local copy and record which branch each color takes.
            // 0x10 or 0x20 covers the cancel card, 0x4000 with 0x10000 or 0x8000 with 0x20000 the
            // header color, 0x40000 or 0x80000 the paragraph color, and 0x100000 or 0x200000 the
            // border color.
            if((dirtyFlags & 0x9L) != 0) {
                if(imageTextLightColorIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(headerFontColorIsNull) {
                        dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(bordersAndDividersColorIsNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(styleParagraphFontColorIsNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }


        // Mask 0xa means a guest change or a full invalidation; a null guest leaves all four
        // strings null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (guest != null) {
                    // read guest.pointsExchangePlaceholderText
                    pointsExchangePlaceholderText = guest.getPointsExchangePlaceholderText();
                    // read guest.pointsExchangeInfoText
                    pointsExchangeInfoText = guest.getPointsExchangeInfoText();
                    // read guest.pointsExchangeBackgroundFileGuid
                    pointsExchangeBackgroundFileGuid = guest.getPointsExchangeBackgroundFileGuid();
                    // read guest.pointsExchangeButtonText
                    pointsExchangeButtonText = guest.getPointsExchangeButtonText();
                }


                // read guest.pointsExchangePlaceholderText == null
                guestPointsExchangePlaceholderTextIsNull = (pointsExchangePlaceholderText) == (null);
                // read guest.pointsExchangeInfoText == null
                guestPointsExchangeInfoTextIsNull = (pointsExchangeInfoText) == (null);
                // read guest.pointsExchangeBackgroundFileGuid == null
                guestPointsExchangeBackgroundFileGuidIsNull = (pointsExchangeBackgroundFileGuid) == (null);
                // read guest.pointsExchangeButtonText == null
                guestPointsExchangeButtonTextIsNull = (pointsExchangeButtonText) == (null);
            // Records in the local flags which branch each guest text takes, in the same way as
            // the style bits above.
            if((dirtyFlags & 0xaL) != 0) {
                if(guestPointsExchangePlaceholderTextIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(guestPointsExchangeInfoTextIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(guestPointsExchangeBackgroundFileGuidIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(guestPointsExchangeButtonTextIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read guest.pointsExchangeBackgroundFileGuid == null ? View.GONE : View.VISIBLE
                ivServerImageVisibility = (guestPointsExchangeBackgroundFileGuidIsNull) ? (View.GONE) : (View.VISIBLE);
        }

        // A color is resolved through style.getColorForLayout only when its string is non-null;
        // safeUnbox turns a null result into 0.
        if ((dirtyFlags & 0x10L) != 0) {
                // read style.colorForLayout(style.imageTextLightColor)
                colorForLayoutImageTextLightColor = safeUnbox((style != null) ? (style.getColorForLayout(imageTextLightColor)) : (null));
        }
        if ((dirtyFlags & 0x100000L) != 0) {
                // read style.colorForLayout(style.bordersAndDividersColor)
                colorForLayoutBordersAndDividersColor = safeUnbox((style != null) ? (style.getColorForLayout(bordersAndDividersColor)) : (null));
        }
        // Each null text is replaced by its string resource before the views are set. Example: a
        // guest whose button text is null gets points_exchange_button_text on btRedeem, while its
        // non-null texts are kept.
        if ((dirtyFlags & 0xaL) != 0) {
                // fall back to the default texts when the guest has none
                if (guestPointsExchangeButtonTextIsNull) {
                    pointsExchangeButtonText = btRedeem.getResources().getString(com.ralderel.R.string.points_exchange_button_text);
                }
                if (guestPointsExchangeInfoTextIsNull) {
                    pointsExchangeInfoText = headerTextView.getResources().getString(com.ralderel.R.string.points_exchange_info_text);
                }
                if (guestPointsExchangePlaceholderTextIsNull) {
                    pointsExchangePlaceholderText = etAmount.getResources().getString(com.ralderel.R.string.points_exchange_placeholder_text);
                }
        }
        if ((dirtyFlags & 0x40000L) != 0) {
                // read style.colorForLayout(style.paragraphFontColor)
                colorForLayoutParagraphFontColor = safeUnbox((style != null) ? (style.getColorForLayout(paragraphFontColor)) : (null));
        }
        // 0x14000 is the pair of bits set when headerFontColor is non-null; tvPoints and
        // headerTextView share this one lookup.
        if ((dirtyFlags & 0x14000L) != 0) {
                // read style.colorForLayout(style.headerFontColor)
                colorForLayoutHeaderFontColor = safeUnbox((style != null) ? (style.getColorForLayout(headerFontColor)) : (null));
        }
        // Each color is either its resolved style value or a resource fallback. Example: a style
        // with a null headerFontColor sets 0x8000 and 0x20000, so the lookup above is skipped and
        // both tvPoints and headerTextView get android black. A null imageTextLightColor makes the
        // cancel card white.
        if ((dirtyFlags & 0x9L) != 0) {
                viewCancelColor = ((imageTextLightColorIsNull) ? (getColorFromResource(viewCancel, com.ralderel.R.color.white)) : (colorForLayoutImageTextLightColor));
                tvPointsColor = ((headerFontColorIsNull) ? (getColorFromResource(tvPoints, android.R.color.black)) : (colorForLayoutHeaderFontColor));
                headerTextViewColor = ((headerFontColorIsNull) ? (getColorFromResource(headerTextView, android.R.color.black)) : (colorForLayoutHeaderFontColor));
                etAmountColor = ((styleParagraphFontColorIsNull) ? (getColorFromResource(etAmount, android.R.color.black)) : (colorForLayoutParagraphFontColor));
                mboundView5Color = ((bordersAndDividersColorIsNull) ? (getColorFromResource(mboundView5, android.R.color.black)) : (colorForLayoutBordersAndDividersColor));
        }
        // Applies the guest-driven values. ivServerImage is GONE when the background file guid is
        // null and VISIBLE otherwise, so it is also hidden when the guest itself is null.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btRedeem.setText(pointsExchangeButtonText);
            this.etAmount.setHint(pointsExchangePlaceholderText);
            TextViewBindingAdapter.setText(this.headerTextView, pointsExchangeInfoText);
            this.ivServerImage.setVisibility(ivServerImageVisibility);
        }
        // Applies the style-driven values. mboundView5 takes its border color as a background
        // drawable, not as a text color.
        if ((dirtyFlags & 0x9L) != 0) {
            this.etAmount.setTextColor(etAmountColor);
            this.headerTextView.setTextColor(headerTextViewColor);
            ViewBindingAdapter.setBackground(this.mboundView5, Converters.convertColorToDrawable(mboundView5Color));
            this.tvPoints.setTextColor(tvPointsColor);
            this.viewCancel.setCardBackgroundColor(viewCancelColor);
        }
    }
}
