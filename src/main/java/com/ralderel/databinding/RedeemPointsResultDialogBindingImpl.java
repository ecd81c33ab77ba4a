/*
 * Binds a style model and a dialog object to the views of the redeem-points result dialog layout.
 * The setters store a value, set a dirty bit and request a rebind, while observed style changes
 * arrive through onFieldChange and set the same bit. executeBindings later takes and clears the
 * dirty bits under a lock, works out colours with fallbacks for absent style values, and writes
 * them to the views. Clicks on the submit button go through one reused OnClickListenerImpl, which
 * forwards them to the current dialog's onConfirmClick.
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

public class RedeemPointsResultDialogBindingImpl extends RedeemPointsResultDialogBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These two views are located by id rather than by binding tag: ivImage lands in slot 5
        // and ivCancel in slot 6, matching the casts of bindings[5] and bindings[6] in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 5);
        sViewsWithIds.put(pl.selvario.cfi.R.id.ivCancel, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    private OnClickListenerImpl mDialogOnConfirmClickAndroidViewViewOnClickListener;
    /* dirty flags
        0x1L: style
        0x2L: guest
        0x4L: dialog
        0x8L: invalidate all
        0x10L / 0x20L: voucherFontColor set / null (title uses header color / black)
        0x40L / 0x80L: voucherFontColor set / null (description uses paragraph color / black)
        0x100L / 0x200L: backgroundColor set / null (background color / transparent)
        0x400L / 0x800L: imageTextLightColor set / null (cancel card color / white)
    */
    private long mDirtyFlags = -1L;

    public RedeemPointsResultDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root into an array of 7 slots, where slots 0 to 4
        // come from tagged views and 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RedeemPointsResultDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sizes the observable slots that onFieldChange switches on: slot 0 for style and
        // slot 1 for guest.
        super(bindingComponent, root, 2
            , (com.ralderel.compontent.CustomButton) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // Binding tags are only needed to locate views during mapBindings, so they are cleared
        // once the fields hold the views.
        this.btSubmit.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        this.viewCancel.setTag(null);
        setRootTag(root);
        // Bit 0x8 is inside both masks that executeBindings tests (0xc and 0x9), so the first pass
        // applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because 0x8 alone satisfies every mask that is
                // tested.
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

    // variable ids: 16 dialog, 32 style, 20 guest
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 16, 32 or 20 returns false and changes nothing.
        boolean variableSet = true;
        if (16 == variableId) {
            setDialog((com.ralderel.dialogs.RedeemPointsResultDialog) variable);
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
    public void setDialog(@Nullable com.ralderel.dialogs.RedeemPointsResultDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x4 only falls inside mask 0xc, so a new dialog rebinds the click listener but
            // not the colours.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Registers the style in observable slot 0, replacing any earlier registration, so its
        // change notifications reach onFieldChange with localFieldId 0.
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
        this.mGuest = Guest;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notification by the slot it was registered in; unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
            case 1 :
                return onChangeGuest((com.ralderel.model.Guest) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        // Field id 0 is the library's whole-object id, so only whole-object notifications mark the
        // style dirty; a notification for a single property returns false and does not trigger a
        // rebind.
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
        // Taking and zeroing the bits inside the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.dialogs.RedeemPointsResultDialog dialog = mDialog;
        com.ralderel.model.Style style = mStyle;
        OnClickListenerImpl dialogOnConfirmClickAndroidViewViewOnClickListener = null;
        java.lang.String headerFontColor = null;
        java.lang.String paragraphFontColor = null;
        java.lang.String imageTextLightColor = null;
        java.lang.String stylevoucherFontColor = null;
        java.lang.String stylebackgroundColor2 = null;
        boolean stylevoucherFontColorNull = false;
        boolean styleimageTextLightColorNull = false;
        boolean stylebackgroundColorNull = false;
        int styleheaderFontColorAndroidColorBlack = 0;
        int styleparagraphFontColorAndroidColorBlack = 0;
        int styleimageTextLightColorAndroidColorWhite = 0;
        int stylebackgroundColor = 0;
        int styleheaderFontColor = 0;
        int styleparagraphFontColor = 0;
        int styleimageTextLightColor = 0;
        int stylebackgroundColorAndroidColorTransparent = 0;

        // 0xc is dialog (0x4) or invalidate-all (0x8). A null dialog leaves the listener null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (dialog != null) {
                    // read dialog::onConfirmClick
                    dialogOnConfirmClickAndroidViewViewOnClickListener = (((mDialogOnConfirmClickAndroidViewViewOnClickListener == null) ? (mDialogOnConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogOnConfirmClickAndroidViewViewOnClickListener).setValue(dialog));
                }
        }
        // 0x9 is style (0x1) or invalidate-all (0x8). When style is null all three strings stay
        // null, so every null flag becomes true and every fallback colour is chosen.
        if ((dirtyFlags & 0x9L) != 0) {
                if (style != null) {
                    // read style.voucherFontColor
                    stylevoucherFontColor = style.getVoucherFontColor();
                    // read style.imageTextLightColor
                    imageTextLightColor = style.getImageTextLightColor();
                    // read style.backgroundColor
                    stylebackgroundColor2 = style.getBackgroundColor();
                }
                stylevoucherFontColorNull = (stylevoucherFontColor) == (null);
                styleimageTextLightColorNull = (imageTextLightColor) == (null);
                stylebackgroundColorNull = (stylebackgroundColor2) == (null);
                // These branch bits (0x10 to 0x800) are added only to the local copy and decide
                // which derived colours below are computed; they never reach mDirtyFlags.
                if((dirtyFlags & 0x9L) != 0) {
                    // voucherFontColor is only tested for null. For example, a non-null value sets
                    // 0x10 and 0x40, and the title and description then take their colours from
                    // headerFontColor and paragraphFontColor.
                    if(stylevoucherFontColorNull) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(styleimageTextLightColorNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(stylebackgroundColorNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        // safeUnbox turns a null Integer from getColorForLayout into 0.
        if ((dirtyFlags & 0x100L) != 0) {
                // read style.getColorForLayout(style.backgroundColor)
                stylebackgroundColor = ViewDataBinding.safeUnbox((style != null) ? (style.getColorForLayout(stylebackgroundColor2)) : (null));
        }
        if ((dirtyFlags & 0x400L) != 0) {
                // read style.getColorForLayout(style.imageTextLightColor)
                styleimageTextLightColorAndroidColorWhite = ViewDataBinding.safeUnbox((style != null) ? (style.getColorForLayout(imageTextLightColor)) : (null));
        }
        // headerFontColor is fetched only on this branch, so it is never read while
        // voucherFontColor is null.
        if ((dirtyFlags & 0x10L) != 0) {
                if (style != null) {
                    // read style.headerFontColor
                    headerFontColor = style.getHeaderFontColor();
                }
                // read style.getColorForLayout(style.headerFontColor)
                styleheaderFontColorAndroidColorBlack = ViewDataBinding.safeUnbox((style != null) ? (style.getColorForLayout(headerFontColor)) : (null));
        }
        if ((dirtyFlags & 0x40L) != 0) {
                if (style != null) {
                    // read style.paragraphFontColor
                    paragraphFontColor = style.getParagraphFontColor();
                }
                // read style.getColorForLayout(style.paragraphFontColor)
                styleparagraphFontColorAndroidColorBlack = ViewDataBinding.safeUnbox((style != null) ? (style.getColorForLayout(paragraphFontColor)) : (null));
        }
        // Each colour is either a colour resource resolved through the given view's context, or
        // the value computed above, chosen by the matching null flag.
        if ((dirtyFlags & 0x9L) != 0) {
                // read style.voucherFontColor == null ? @android:color/black : style.headerFontColor
                styleheaderFontColor = ((stylevoucherFontColorNull) ? (getColorFromResource(tvTitle, android.R.color.black)) : (styleheaderFontColorAndroidColorBlack));
                // read style.voucherFontColor == null ? @android:color/black : style.paragraphFontColor
                styleparagraphFontColor = ((stylevoucherFontColorNull) ? (getColorFromResource(tvDescription, android.R.color.black)) : (styleparagraphFontColorAndroidColorBlack));
                // read style.backgroundColor == null ? @color/transparent : style.backgroundColor
                stylebackgroundColorAndroidColorTransparent = ((stylebackgroundColorNull) ? (getColorFromResource(mboundView0, R.color.transparent)) : (stylebackgroundColor));
                // read style.imageTextLightColor == null ? @color/white : style.imageTextLightColor
                styleimageTextLightColor = ((styleimageTextLightColorNull) ? (getColorFromResource(viewCancel, R.color.white)) : (styleimageTextLightColorAndroidColorWhite));
        }


        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // Receives null when there is no dialog.
            this.btSubmit.setOnClickListener(dialogOnConfirmClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The int colour is wrapped as a colour drawable, because the background setter takes
            // a drawable.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(stylebackgroundColorAndroidColorTransparent));
            this.tvDescription.setTextColor(styleparagraphFontColor);
            this.tvTitle.setTextColor(styleheaderFontColor);
            this.viewCancel.setCardBackgroundColor(styleimageTextLightColor);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The dialog that clicks are forwarded to; it is replaced on each binding pass.
         */
        private com.ralderel.dialogs.RedeemPointsResultDialog value;
        public OnClickListenerImpl setValue(com.ralderel.dialogs.RedeemPointsResultDialog value) {
            this.value = value;
            // Returns itself for a non-null dialog and null otherwise, so the caller gets no
            // listener when there is no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed straight on to the dialog; value has to have been set to
            // a non-null dialog before any click.
            value.onConfirmClick(arg0); 
        }
    }
}
