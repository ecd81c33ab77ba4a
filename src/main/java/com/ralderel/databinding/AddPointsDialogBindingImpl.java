/*
 * Applies a Style's colours to a dialog layout: text colours for four text views, a card
 * background and the root scroll view's background. setStyle observes the new Style in slot 0,
 * sets dirty bit 0x1 and requests a rebind. onFieldChange sets the same bit when that Style
 * reports a whole-object change. executeBindings then takes and clears the bits under the lock,
 * resolves each non-null colour string through Style.getColorForLayout and falls back to a black
 * or white resource colour for a null one. The dialog variable is only stored.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.dialogs.AddPointsDialog;

public class AddPointsDialogBindingImpl extends AddPointsDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Layout ids without binding tags are mapped to fixed slots 6–10 of the bindings array,
        // which the private constructor casts to the superclass's view fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clViews, 6);
        sViewsWithIds.put(R.id.clScan, 7);
        sViewsWithIds.put(pl.selvario.cfi.R.id.ivCancel, 8);
        sViewsWithIds.put(R.id.ivInfo, 9);
        sViewsWithIds.put(R.id.btAddPoints, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public AddPointsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array: slot 0 is the root, slots 1–5 are views found by
        // their binding tags and slots 6–10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AddPointsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; the single slot holds the Style registered in
        // setStyle.
        super(bindingComponent, root, 1
            , (com.ralderel.compontent.CustomButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvInfo.setTag(null);
        this.tvLocationName.setTag(null);
        this.tvValue.setTag(null);
        this.viewCancel.setTag(null);
        setRootTag(root);
        // Sets the all-change bit so the first pass writes every colour even before a Style is
        // supplied; with a null style the fallback colours are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 rather than OR-ing it in; the 0x5 checks in
                // executeBindings treat this bit like a Style change.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including a bit set by a change that arrived
            // after the last pass cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 16 goes to the dialog and 32 to the style, the same id setStyle passes to
        // notifyPropertyChanged; any other id returns false.
        if (16 == variableId) {
            setDialog((com.ralderel.dialogs.AddPointsDialog) variable);
        }
        else if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable AddPointsDialog Dialog) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mDialog = Dialog;
    }
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Moves slot 0's listener from the previous Style to this one, so later notifications from
        // it reach onFieldChange; a null argument only drops the old registration.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 is already set when the rebind is requested, so the scheduled pass recomputes
        // every style colour.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot id returns false and
                // triggers no rebind.
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        // Only field id 0, the whole-object notification, marks the style dirty; a single-property
        // change returns false and leaves the views unchanged.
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
        // The flags are read and cleared in one locked step, so a change arriving while the views
        // are being set keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.model.Style style = mStyle;
        java.lang.String styleImageTextLightColor = null;
        java.lang.String styleHeaderFontColor = null;
        java.lang.String styleBackgroundColor = null;

        boolean styleImageTextLightColorNull = false;
        boolean styleHeaderFontColorNull = false;
        boolean styleBackgroundColorNull = false;

        // 0x5 covers a new Style (0x1) and invalidateAll (0x4); only then are the three colour
        // strings read, and a null style leaves all three null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (style != null) {
                    // read style.imageTextLightColor
                    styleImageTextLightColor = style.getImageTextLightColor();
                    // read style.headerFontColor
                    styleHeaderFontColor = style.getHeaderFontColor();
                    // read style.backgroundColor
                    styleBackgroundColor = style.getBackgroundColor();
                }


                // read (style.imageTextLightColor) == null
                styleImageTextLightColorNull = (styleImageTextLightColor) == (null);
                // read (style.headerFontColor) == null
                styleHeaderFontColorNull = (styleHeaderFontColor) == (null);
                // read (style.backgroundColor) == null
                styleBackgroundColorNull = (styleBackgroundColor) == (null);
            // Each null test adds a local bit that records which branch later code takes: for
            // imageTextLightColor, 0x1000 selects the white resource fallback and 0x800 the
            // lookup.
            if ((dirtyFlags & 0x5L) != 0) {
                if(styleImageTextLightColorNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // A null headerFontColor sets four fallback bits; a non-null one sets 0x8, 0x20, 0x80
            // and 0x2000, which together form the 0x20a8 mask tested below.
            if ((dirtyFlags & 0x5L) != 0) {
                if(styleHeaderFontColorNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                }
            }
            // For the background, 0x400 selects the white fallback and 0x200 the lookup.
            if ((dirtyFlags & 0x5L) != 0) {
                if(styleBackgroundColorNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        java.lang.Integer styleBackgroundColorForLayout = null;
        int styleBackgroundColorValue = 0;
        // The lookup runs only for a non-null background string; safeUnbox turns a null Integer
        // from getColorForLayout into 0.
        if ((dirtyFlags & 0x200L) != 0) {



                if (style != null) {
                    // read style.getColorForLayout(style.backgroundColor)
                    styleBackgroundColorForLayout = style.getColorForLayout(styleBackgroundColor);
                }


                // read safeUnbox(style.getColorForLayout(style.backgroundColor))
                styleBackgroundColorValue = androidx.databinding.ViewDataBinding.safeUnbox(styleBackgroundColorForLayout);
        }
        java.lang.Integer styleImageTextLightColorForLayout = null;
        int styleImageTextLightColorValue = 0;
        if ((dirtyFlags & 0x800L) != 0) {



                if (style != null) {
                    // read style.getColorForLayout(style.imageTextLightColor)
                    styleImageTextLightColorForLayout = style.getColorForLayout(styleImageTextLightColor);
                }


                // read safeUnbox(style.getColorForLayout(style.imageTextLightColor))
                styleImageTextLightColorValue = androidx.databinding.ViewDataBinding.safeUnbox(styleImageTextLightColorForLayout);
        }
        java.lang.Integer styleHeaderFontColorForLayout = null;
        int styleHeaderFontColorValue = 0;
        // Example: a non-null headerFontColor sets 0x8|0x20|0x80|0x2000 = 0x20a8, so the lookup
        // runs once and its value is shared by all four text views; a null one sets none of these
        // bits and the lookup is skipped.
        if ((dirtyFlags & 0x20a8L) != 0) {



                if (style != null) {
                    // read style.getColorForLayout(style.headerFontColor)
                    styleHeaderFontColorForLayout = style.getColorForLayout(styleHeaderFontColor);
                }


                // read safeUnbox(style.getColorForLayout(style.headerFontColor))
                styleHeaderFontColorValue = androidx.databinding.ViewDataBinding.safeUnbox(styleHeaderFontColorForLayout);
        }
        int tvDateColor = 0;
        int tvInfoColor = 0;
        int tvLocationNameColor = 0;
        int tvValueColor = 0;
        int viewCancelColor = 0;
        int mboundView0Color = 0;
        // Each colour is chosen from the null tests above: a null string yields the resource
        // colour read through that view's context, and a non-null one yields the looked-up value.
        if ((dirtyFlags & 0x5L) != 0) {



                // missing style colors fall back to black text and white backgrounds
                // read (style.headerFontColor) == null ? @android:color/black : style.getColorForLayout(style.headerFontColor)
                tvInfoColor = ((styleHeaderFontColorNull) ? (getColorFromResource(tvInfo, android.R.color.black)) : (styleHeaderFontColorValue));
                // read (style.headerFontColor) == null ? @android:color/black : style.getColorForLayout(style.headerFontColor)
                tvLocationNameColor = ((styleHeaderFontColorNull) ? (getColorFromResource(tvLocationName, android.R.color.black)) : (styleHeaderFontColorValue));
                // read (style.headerFontColor) == null ? @android:color/black : style.getColorForLayout(style.headerFontColor)
                tvValueColor = ((styleHeaderFontColorNull) ? (getColorFromResource(tvValue, android.R.color.black)) : (styleHeaderFontColorValue));
                // read (style.backgroundColor) == null ? @color/white : style.getColorForLayout(style.backgroundColor)
                mboundView0Color = ((styleBackgroundColorNull) ? (getColorFromResource(mboundView0, R.color.white)) : (styleBackgroundColorValue));
                // read (style.imageTextLightColor) == null ? @color/white : style.getColorForLayout(style.imageTextLightColor)
                viewCancelColor = ((styleImageTextLightColorNull) ? (getColorFromResource(viewCancel, R.color.white)) : (styleImageTextLightColorValue));
                // read (style.headerFontColor) == null ? @android:color/black : style.getColorForLayout(style.headerFontColor)
                tvDateColor = ((styleHeaderFontColorNull) ? (getColorFromResource(tvDate, android.R.color.black)) : (styleHeaderFontColorValue));
        }
        // Views are written only when the Style changed or everything was invalidated; the root
        // gets a drawable built from the colour int, and the card is set through its own
        // background-colour setter.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView0Color));
            this.tvDate.setTextColor(tvDateColor);
            this.tvInfo.setTextColor(tvInfoColor);
            this.tvLocationName.setTextColor(tvLocationNameColor);
            this.tvValue.setTextColor(tvValueColor);
            this.viewCancel.setCardBackgroundColor(viewCancelColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
