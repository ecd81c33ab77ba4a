/*
 * Pushes the colours of an observed Style onto the inventory device details layout: the root
 * NestedScrollView gets the style's background colour, and nineteen text views get its paragraph,
 * header, secondary or active-elements colour. setStyle and change events from the Style set bit
 * 0x1, invalidateAll sets bit 0x8, and requestRebind later runs executeBindings. That pass
 * snapshots and clears the flags, reads the five colour strings, converts each non-null one with
 * style.getColorForLayout and falls back to a resource colour for each null one. The font and
 * background Integer variables are stored but never read by executeBindings.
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

public class FragmentInventoryDeviceDetailsBindingImpl extends FragmentInventoryDeviceDetailsBinding  {

    /**
     * There are no included layouts, so mapBindings fills slots only from this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that only need an id get fixed slots 20 to 31; slots 1 to 19 hold the text views whose
     * colours are bound, and slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlEquipmentsListRoot, 20);
        sViewsWithIds.put(pl.selvario.cfi.R.id.ivBackground, 21);
        sViewsWithIds.put(R.id.llDetailsTab, 22);
        sViewsWithIds.put(R.id.ivGuid, 23);
        sViewsWithIds.put(R.id.llAssetInfo, 24);
        sViewsWithIds.put(R.id.rlVoucherName, 25);
        sViewsWithIds.put(R.id.fbInventoryDetailsPanel, 26);
        sViewsWithIds.put(R.id.clClaim, 27);
        sViewsWithIds.put(R.id.ivClaim, 28);
        sViewsWithIds.put(R.id.ivManualPdf, 29);
        sViewsWithIds.put(R.id.sflDetails, 30);
        sViewsWithIds.put(R.id.recycler_view, 31);
    }
    /**
     * The root view from slot 0 is kept here because its background is bound but the parent class
     * has no field for it.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentInventoryDeviceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots, because the highest index in use is 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentInventoryDeviceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the Style registered in setStyle. The casts
        // follow the parent constructor's parameter order, so slot numbers are not in sequence:
        // for example, tvName comes from bindings[1] and tvBarcode from bindings[4].
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.google.android.flexbox.FlexboxLayout) bindings[26]
            , (android.widget.ImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[25]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Tags are cleared only on the root and on the nineteen bound text views; the id-only
        // views are left untouched.
        this.mboundView0.setTag(null);
        this.tvBarcode.setTag(null);
        this.tvClaim.setTag(null);
        this.tvDepartment.setTag(null);
        this.tvDescription.setTag(null);
        this.tvDetails.setTag(null);
        this.tvDetailsMini.setTag(null);
        this.tvDot1.setTag(null);
        this.tvDot2.setTag(null);
        this.tvDot3.setTag(null);
        this.tvDot4.setTag(null);
        this.tvFacility.setTag(null);
        this.tvHistory.setTag(null);
        this.tvManual.setTag(null);
        this.tvName.setTag(null);
        this.tvSerialNumber.setTag(null);
        this.tvShelfName.setTag(null);
        this.tvStatus.setTag(null);
        this.tvStatusDate.setTag(null);
        this.tvType.setTag(null);
        // Stores this binding on the root view, and invalidateAll then schedules the first full
        // colour pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. executeBindings tests dirtyFlags against 0x9,
                // which is 0x1 for style plus 0x8, so this bit alone forces every colour to be
                // recomputed even when the style has not changed.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it now; repeated requests before the next
        // pass lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, from the moment a style change or invalidation is
            // recorded until executeBindings clears mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by its integer id: 18 goes to the font colour, 4 to the background colour
        // and 32 to the style. Any other id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        if (18 == variableId) {
            setFontColor((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setBackgroundColor((java.lang.Integer) variable);
        }
        else if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only: it sets no dirty bit and requests no rebind, and executeBindings
     * never reads mFontColor.
     */
    public void setFontColor(@Nullable Integer FontColor) {
        this.mFontColor = FontColor;
    }
    /**
     * Likewise stores the value only; the root background is taken from the style, not from this
     * field.
     */
    public void setBackgroundColor(@Nullable Integer BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
    }
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Moves the observer in local field slot 0 from the old Style to the new one, or drops it
        // when the argument is null, so later changes inside the Style reach onFieldChange.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            // Bit 0x1 marks the style dirty, and the lock keeps this from racing the flag swap in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Reports property 32, the same id that setVariable maps to style, to listeners on this
        // binding.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Any other slot returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        // Only notifications that carry field id 0 mark the style dirty and return true, which
        // leads to a rebind. Changes reported under any other field id return false, so the views
        // keep their colours until setStyle or invalidateAll runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one colour pass in four stages: read the five colour strings from the style, record in
     * the local dirtyFlags which of them are null, look up an int colour only for the non-null
     * ones, then choose and apply a colour for each view. The bits above 0x8 live only in the
     * local copy and are never written back to mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String backgroundColor = null;
        java.lang.String paragraphColorForLayoutParagraphFontColor = null;
        java.lang.String layoutHeaderFontColor = null;
        java.lang.String layoutSecondaryFontColorString = null;
        java.lang.String activeElementsColorForLayoutActiveElementsColor = null;
        boolean stylePtLayoutBackgroundColorNull = false;
        boolean stylePtLayoutForegroundFontColorNull = false;
        boolean stylePtLayoutHeaderFontColorNull = false;
        boolean layoutSecondaryFontColorGetColorForLayoutSecondaryFontColorNull = false;
        boolean stylePtLayoutActiveElementsColorNull = false;
        java.lang.Integer styleSecondaryFontColorForLayout = null;
        java.lang.Integer styleParagraphFontColorForLayout = null;
        java.lang.Integer styleBackgroundColorForLayout = null;
        java.lang.Integer styleHeaderFontColorForLayout = null;
        java.lang.Integer styleActiveElementsColorForLayout = null;
        int secondaryFontColorValue = 0;
        int paragraphFontColorValue = 0;
        int backgroundColorValue = 0;
        int headerFontColorValue = 0;
        int activeElementsColorValue = 0;
        int mboundView0BackgroundColor = 0;
        int tvBarcodeTextColor = 0;
        int tvClaimTextColor = 0;
        int tvDepartmentTextColor = 0;
        int tvDescriptionTextColor = 0;
        int tvDetailsTextColor = 0;
        int tvDetailsMiniTextColor = 0;
        int tvDot1TextColor = 0;
        int tvDot2TextColor = 0;
        int tvDot3TextColor = 0;
        int tvDot4TextColor = 0;
        int tvFacilityTextColor = 0;
        int tvHistoryTextColor = 0;
        int tvManualTextColor = 0;
        int tvNameTextColor = 0;
        int tvSerialNumberTextColor = 0;
        int tvShelfNameTextColor = 0;
        int tvStatusTextColor = 0;
        int tvStatusDateTextColor = 0;
        int tvTypeTextColor = 0;

        synchronized(this) {
            // Snapshot and clear under the lock; a change that arrives during the pass sets
            // mDirtyFlags again, and the next pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses the same Style even if setStyle runs meanwhile.
        com.ralderel.model.Style style = mStyle;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null style every colour string stays null, so all five null checks below
                // are true and every view takes its fallback colour.
                if (style != null) {
                    // read style.backgroundColor
                    backgroundColor = style.getBackgroundColor();
                    // read style.paragraphFontColor
                    paragraphColorForLayoutParagraphFontColor = style.getParagraphFontColor();
                    // read style.headerFontColor
                    layoutHeaderFontColor = style.getHeaderFontColor();
                    // read style.secondaryFontColor
                    layoutSecondaryFontColorString = style.getSecondaryFontColor();
                    // read style.activeElementsColor
                    activeElementsColorForLayoutActiveElementsColor = style.getActiveElementsColor();
                }


                // read style.backgroundColor == null
                stylePtLayoutBackgroundColorNull = (backgroundColor) == (null);
                // read style.paragraphFontColor == null
                stylePtLayoutForegroundFontColorNull = (paragraphColorForLayoutParagraphFontColor) == (null);
                // read style.headerFontColor == null
                stylePtLayoutHeaderFontColorNull = (layoutHeaderFontColor) == (null);
                // read style.secondaryFontColor == null
                layoutSecondaryFontColorGetColorForLayoutSecondaryFontColorNull = (layoutSecondaryFontColorString) == (null);
                // read style.activeElementsColor == null
                stylePtLayoutActiveElementsColorNull = (activeElementsColorForLayoutActiveElementsColor) == (null);
            // mark which colour lookups are needed below
            if((dirtyFlags & 0x9L) != 0) {
                // The background gets one bit: 0x20000000000 when its string is null and
                // 0x10000000000 when it is not. Only the latter enables the background lookup
                // further down.
                if(stylePtLayoutBackgroundColorNull) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                // Nine bits per branch, matching the nine text views that use the paragraph
                // colour. The non-null bits OR to 0x1115144100, the mask that gates the paragraph
                // lookup, and the null bits all fall outside that mask.
                if(stylePtLayoutForegroundFontColorNull) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                // Four bits each way, for the four views that use the header colour; the non-null
                // set ORs to 0x400411000.
                if(stylePtLayoutHeaderFontColorNull) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                // Five bits each way, for the four dots and the serial number; the non-null set
                // ORs to 0x44040000410.
                if(layoutSecondaryFontColorGetColorForLayoutSecondaryFontColorNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x40000000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                // A single bit each way for tvClaim: 0x40 enables the active-elements lookup and
                // 0x80 does not.
                if(stylePtLayoutActiveElementsColorNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Each lookup runs only when its non-null bits were set above. For example, a null
        // paragraphFontColor sets 0x200 and the other null-branch bits, none of which is in
        // 0x1115144100, so getColorForLayout is never called with that null string.
        if((dirtyFlags & 0x44040000410L) != 0) {
            if(style != null) {
                // read style.getColorForLayout(style.secondaryFontColor)
                styleSecondaryFontColorForLayout = style.getColorForLayout(layoutSecondaryFontColorString);
            }
            // safeUnbox turns a null Integer from getColorForLayout into 0, a colour int with zero
            // alpha.
            secondaryFontColorValue = ViewDataBinding.safeUnbox(styleSecondaryFontColorForLayout);
        }
        if((dirtyFlags & 0x1115144100L) != 0) {
            if(style != null) {
                // read style.getColorForLayout(style.paragraphFontColor)
                styleParagraphFontColorForLayout = style.getColorForLayout(paragraphColorForLayoutParagraphFontColor);
            }
            paragraphFontColorValue = ViewDataBinding.safeUnbox(styleParagraphFontColorForLayout);
        }
        // The background has a single non-null bit, so it is tested on its own rather than through
        // a combined mask.
        if((dirtyFlags & 0x10000000000L) != 0) {
            if(style != null) {
                // read style.getColorForLayout(style.backgroundColor)
                styleBackgroundColorForLayout = style.getColorForLayout(backgroundColor);
            }
            backgroundColorValue = ViewDataBinding.safeUnbox(styleBackgroundColorForLayout);
        }
        if((dirtyFlags & 0x400411000L) != 0) {
            if(style != null) {
                // read style.getColorForLayout(style.headerFontColor)
                styleHeaderFontColorForLayout = style.getColorForLayout(layoutHeaderFontColor);
            }
            headerFontColorValue = ViewDataBinding.safeUnbox(styleHeaderFontColorForLayout);
        }
        if((dirtyFlags & 0x40L) != 0) {
            if(style != null) {
                // read style.getColorForLayout(style.activeElementsColor)
                styleActiveElementsColorForLayout = style.getColorForLayout(activeElementsColorForLayoutActiveElementsColor);
            }
            activeElementsColorValue = ViewDataBinding.safeUnbox(styleActiveElementsColorForLayout);
        }
        // Each text view takes the looked-up colour of its group unless that group's string was
        // null. For example, with headerFontColor null, tvName, tvHistory, tvDetails and tvManual
        // each resolve android.R.color.black through their own view.
        if((dirtyFlags & 0x9L) != 0) {
                // a missing style colour falls back to black text and a transparent background
                tvDot2TextColor = layoutSecondaryFontColorGetColorForLayoutSecondaryFontColorNull ? getColorFromResource(tvDot2, android.R.color.black) : secondaryFontColorValue;
                tvClaimTextColor = stylePtLayoutActiveElementsColorNull ? getColorFromResource(tvClaim, android.R.color.black) : activeElementsColorValue;
                tvDetailsMiniTextColor = stylePtLayoutForegroundFontColorNull ? getColorFromResource(tvDetailsMini, android.R.color.black) : paragraphFontColorValue;
                tvSerialNumberTextColor = layoutSecondaryFontColorGetColorForLayoutSecondaryFontColorNull ? getColorFromResource(tvSerialNumber, android.R.color.black) : secondaryFontColorValue;
                tvNameTextColor = stylePtLayoutHeaderFontColorNull ? getColorFromResource(tvName, android.R.color.black) : headerFontColorValue;
                tvFacilityTextColor = stylePtLayoutForegroundFontColorNull ? getColorFromResource(tvFacility, android.R.color.black) : paragraphFontColorValue;
                tvHistoryTextColor = stylePtLayoutHeaderFontColorNull ? getColorFromResource(tvHistory, android.R.color.black) : headerFontColorValue;
                tvBarcodeTextColor = stylePtLayoutForegroundFontColorNull ? getColorFromResource(tvBarcode, android.R.color.black) : paragraphFontColorValue;
                tvShelfNameTextColor = stylePtLayoutForegroundFontColorNull ? getColorFromResource(tvShelfName, android.R.color.black) : paragraphFontColorValue;
                tvDetailsTextColor = stylePtLayoutHeaderFontColorNull ? getColorFromResource(tvDetails, android.R.color.black) : headerFontColorValue;
                tvDepartmentTextColor = stylePtLayoutForegroundFontColorNull ? getColorFromResource(tvDepartment, android.R.color.black) : paragraphFontColorValue;
                tvTypeTextColor = stylePtLayoutForegroundFontColorNull ? getColorFromResource(tvType, android.R.color.black) : paragraphFontColorValue;
                tvStatusTextColor = stylePtLayoutForegroundFontColorNull ? getColorFromResource(tvStatus, android.R.color.black) : paragraphFontColorValue;
                tvDot3TextColor = layoutSecondaryFontColorGetColorForLayoutSecondaryFontColorNull ? getColorFromResource(tvDot3, android.R.color.black) : secondaryFontColorValue;
                tvStatusDateTextColor = stylePtLayoutForegroundFontColorNull ? getColorFromResource(tvStatusDate, android.R.color.black) : paragraphFontColorValue;
                tvManualTextColor = stylePtLayoutHeaderFontColorNull ? getColorFromResource(tvManual, android.R.color.black) : headerFontColorValue;
                tvDescriptionTextColor = stylePtLayoutForegroundFontColorNull ? getColorFromResource(tvDescription, android.R.color.black) : paragraphFontColorValue;
                tvDot1TextColor = layoutSecondaryFontColorGetColorForLayoutSecondaryFontColorNull ? getColorFromResource(tvDot1, android.R.color.black) : secondaryFontColorValue;
                mboundView0BackgroundColor = stylePtLayoutBackgroundColorNull ? getColorFromResource(mboundView0, R.color.transparent) : backgroundColorValue;
                tvDot4TextColor = layoutSecondaryFontColorGetColorForLayoutSecondaryFontColorNull ? getColorFromResource(tvDot4, android.R.color.black) : secondaryFontColorValue;
        }
        // Same condition as the block above, so the values applied here are the ones just computed
        // there rather than the zero defaults.
        if ((dirtyFlags & 0x9L) != 0) {

            // The int colour is wrapped in a drawable because the background setter takes a
            // Drawable.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0BackgroundColor));
            this.tvBarcode.setTextColor(tvBarcodeTextColor);
            this.tvClaim.setTextColor(tvClaimTextColor);
            this.tvDepartment.setTextColor(tvDepartmentTextColor);
            this.tvDescription.setTextColor(tvDescriptionTextColor);
            this.tvDetails.setTextColor(tvDetailsTextColor);
            this.tvDetailsMini.setTextColor(tvDetailsMiniTextColor);
            this.tvDot1.setTextColor(tvDot1TextColor);
            this.tvDot2.setTextColor(tvDot2TextColor);
            this.tvDot3.setTextColor(tvDot3TextColor);
            this.tvDot4.setTextColor(tvDot4TextColor);
            this.tvFacility.setTextColor(tvFacilityTextColor);
            this.tvHistory.setTextColor(tvHistoryTextColor);
            this.tvManual.setTextColor(tvManualTextColor);
            this.tvName.setTextColor(tvNameTextColor);
            this.tvSerialNumber.setTextColor(tvSerialNumberTextColor);
            this.tvShelfName.setTextColor(tvShelfNameTextColor);
            this.tvStatus.setTextColor(tvStatusTextColor);
            this.tvStatusDate.setTextColor(tvStatusDateTextColor);
            this.tvType.setTextColor(tvTypeTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 3 (0x8L): null
    flag mapping end*/
}
