/*
 * Binds a voucher and a style to a voucher card: the voucher's name, description, expiry text,
 * star and picture or placeholder, plus text and background colors. Those colors come from the
 * voucher when it has them and from the style otherwise. Each setter records a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object lock
 * and recomputes only what the taken bits reach. The style is also observed through local field 0,
 * so a change it reports marks the style bit without any setter call, while the voucher is picked
 * up only when it is set again.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;

public class ItemVoucherBindingImpl extends ItemVoucherBinding {

    /**
     * No nested layouts are included, so mapBindings has no included bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views found by id to their slots in the bindings array: ivHolder goes to
     * slot 8 and rlVoucherName to slot 9, while slots 0 to 7 are located by mapBindings from the
     * layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivHolder, 8);
        sViewsWithIds.put(R.id.rlVoucherName, 9);
    }
    // 0x1: style, 0x2: voucherModel, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree into an array of 10 slots, 0 to 9, which the private
     * constructor then casts into the typed view fields.
     */
    public ItemVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single field 0 that
        // setStyle registers. Slots are passed in the parent's field order, not in numeric order:
        // slot 8 is the second view argument and slot 1 the fourth.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the eight views that mapBindings located without an id entry; the two
        // id-mapped views are not in this list.
        this.cardVoucherRoot.setTag(null);
        this.ivStar.setTag(null);
        this.ivVoucher.setTag(null);
        this.llVoucherInfo.setTag(null);
        this.rlHolder.setTag(null);
        this.tvVoucherDate.setTag(null);
        this.tvVoucherDescription.setTag(null);
        this.tvVoucherName.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // Starting with only the invalidate bit makes the first executeBindings fill every view
        // even if no variable is ever set. With a null voucher and style, the star and date are
        // hidden, the placeholder holder shows, and all colors come from the default color
        // resources.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags, because 0x4 alone already reaches every block in
     * executeBindings; requestRebind then schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true from the moment a setter or a style notification sets any bit until
     * executeBindings takes and clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point keyed by variable id: 37 goes to setVoucherModel and 32 to setStyle. Any
     * other id returns false, so the caller knows this layout ignored it. A value of the wrong
     * class throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setVoucherModel((com.ralderel.model.Voucher) variable);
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
     * The voucher is stored before its bit is set, so a rebind triggered by the flag sees the new
     * reference. It is not registered for change notifications, so editing the same voucher in
     * place redraws nothing until it is set again or invalidateAll is called.
     */
    @Override
    public void setVoucherModel(@Nullable com.ralderel.model.Voucher VoucherModel) {
        this.mVoucherModel = VoucherModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Points local field 0's listener at the new style, replacing any earlier registration, so
        // that changes this style later reports reach onFieldChange.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. Only local field 0, the style, is ever
     * registered, and a true result makes the binding schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the style bit; a report for any other property id returns false and
     * leaves the views as they are.
     */
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshots and zeroes the flags inside the lock, so a setter running during this pass sets
     * fresh bits for the next pass instead of having them wiped. The local copy then gains extra
     * bits below that record which branch each null check took. Later blocks test those bits to
     * decide which style colors must be computed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading both fields once keeps the whole pass on one voucher and one style, even if a
        // setter replaces them mid-pass.
        com.ralderel.model.Voucher voucherModel = mVoucherModel;
        com.ralderel.model.Style style = mStyle;
        // These defaults stand for a missing voucher: false keeps the star hidden, a null date
        // hides the date, and a null picture id shows the placeholder holder.
        java.lang.String voucherModelExpirationDateFormatted = null;
        java.lang.String voucherModelName = null;
        java.lang.String voucherModelDescription = null;
        boolean voucherModelIsAddedToday = false;
        java.lang.String voucherModelPictureGuid = null;
        java.lang.String expirationDateText = null;
        boolean voucherModelExpirationDateFormattedNull = false;
        boolean voucherModelPictureGuidNotNull = false;
        int ivStarVisibility = 0;
        int ivVoucherVisibility = 0;
        int rlHolderVisibility = 0;
        int tvVoucherDateVisibility = 0;
        java.lang.Integer voucherModelFontColorForLayout = null;
        java.lang.Integer voucherModelBackgroundColorForLayout = null;
        boolean voucherModelFontColorForLayoutNull = false;
        boolean voucherModelBackgroundColorForLayoutNull = false;
        java.lang.String styleVoucherFontColor = null;
        boolean styleVoucherFontColorNull = false;
        java.lang.String styleBackgroundColor = null;
        boolean styleBackgroundColorNull = false;
        int styleBackgroundColorForLayout = 0;
        int styleVoucherFontColorForLayout = 0;
        int tvVoucherDescriptionStyleColor = 0;
        int tvVoucherDateStyleColor = 0;
        int llVoucherInfoStyleColor = 0;
        int tvVoucherNameStyleColor = 0;
        int llVoucherInfoBackgroundColor = 0;
        int tvVoucherDateTextColor = 0;
        int tvVoucherDescriptionTextColor = 0;
        int tvVoucherNameTextColor = 0;

        // Entered when the style, voucher or invalidate bit was taken.
        if ((dirtyFlags & 0x7L) != 0) {


            // Text, expiry and picture come only from the voucher, so a style-only change skips
            // this block and leaves those views untouched.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (voucherModel != null) {
                        // The root view's context is handed to the voucher, which returns the
                        // formatted expiry date; a null result later hides the date view.
                        voucherModelExpirationDateFormatted = voucherModel.getExpirationDateFormatted(getRoot().getContext());
                        voucherModelName = voucherModel.getName();
                        voucherModelDescription = voucherModel.getDescription();
                        voucherModelIsAddedToday = voucherModel.isAddedToday();
                        voucherModelPictureGuid = voucherModel.getPictureGuid();
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(voucherModelIsAddedToday) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // expiry label followed by the formatted date
                expirationDateText = java.lang.String.format("%s. %s", tvVoucherDate.getResources().getString(R.string.exp), voucherModelExpirationDateFormatted);
                voucherModelExpirationDateFormattedNull = voucherModelExpirationDateFormatted == null;
                // The star shows only for a voucher whose isAddedToday is true.
                ivStarVisibility = voucherModelIsAddedToday ? View.VISIBLE : View.GONE;
                voucherModelPictureGuidNotNull = voucherModelPictureGuid != null;
                if((dirtyFlags & 0x6L) != 0) {
                    if(voucherModelExpirationDateFormattedNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(voucherModelPictureGuidNotNull) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // Picture and holder are exclusive: with a picture id, ivVoucher is VISIBLE
                    // and rlHolder GONE; without one it is the reverse.
                    tvVoucherDateVisibility = voucherModelExpirationDateFormattedNull ? View.GONE : View.VISIBLE;
                    rlHolderVisibility = voucherModelPictureGuidNotNull ? View.GONE : View.VISIBLE;
                    ivVoucherVisibility = voucherModelPictureGuidNotNull ? View.VISIBLE : View.GONE;
            }


            // Voucher colors are read outside the voucher-only block, so a style-only change still
            // recomputes the final colors, which depend on both objects.
            if (voucherModel != null) {
                voucherModelFontColorForLayout = voucherModel.getFontColorForLayout();
                voucherModelBackgroundColorForLayout = voucherModel.getBackgroundColorForLayout();
            }
                voucherModelFontColorForLayoutNull = voucherModelFontColorForLayout == null;
                voucherModelBackgroundColorForLayoutNull = voucherModelBackgroundColorForLayout == null;
            // A null voucher font color sets one fallback bit per text view, 0x10000 for the date,
            // 0x400000 for the name and 0x1000000 for the description, and these send each view to
            // the style's font color below. A non-null color sets bits that none of the style
            // blocks test.
            if((dirtyFlags & 0x7L) != 0) {
                if(voucherModelFontColorForLayoutNull) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
            }
            // A null voucher background sets 0x10, the only branch that leads into the style
            // background lookup below.
            if((dirtyFlags & 0x7L) != 0) {
                if(voucherModelBackgroundColorForLayoutNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // The mask 0x1410010 joins the three font fallback bits and the background fallback bit,
        // so the style is read only for colors the voucher lacks.
        if ((dirtyFlags & 0x1410010L) != 0) {

            // The style font color is read once, however many of the three text views fall back to
            // it.
            if ((dirtyFlags & 0x1410000L) != 0) {

                    if (style != null) {
                        styleVoucherFontColor = style.getVoucherFontColor();
                    }
                    styleVoucherFontColorNull = styleVoucherFontColor == null;
                // Each fallback bit gains a sub-bit: 0x20, 0x200 or 0x2000 when the style has a
                // font color, and 0x40, 0x400 or 0x4000 when it does not. The mask 0x2220 below
                // converts the style color once whenever any view will use it.
                if((dirtyFlags & 0x1000000L) != 0) {
                    if(styleVoucherFontColorNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x10000L) != 0) {
                    if(styleVoucherFontColorNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x400000L) != 0) {
                    if(styleVoucherFontColorNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }

            if ((dirtyFlags & 0x10L) != 0) {

                    if (style != null) {
                        styleBackgroundColor = style.getBackgroundColor();
                    }
                    styleBackgroundColorNull = styleBackgroundColor == null;
                if((dirtyFlags & 0x10L) != 0) {
                    if(styleBackgroundColorNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }

        // safeUnbox turns a null from getColorForLayout, or from a null style, into 0.
        if ((dirtyFlags & 0x800L) != 0) {
                styleBackgroundColorForLayout = ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleBackgroundColor) : null);
        }
        if ((dirtyFlags & 0x2220L) != 0) {
                styleVoucherFontColorForLayout = ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleVoucherFontColor) : null);
        }
        // Example: with the voucher font color and the style font color both null, the description
        // gets the defaultVoucherFontColor resource; if the style has a font color, the
        // description gets the converted style color instead.
        if ((dirtyFlags & 0x1000000L) != 0) {
                tvVoucherDescriptionStyleColor = styleVoucherFontColorNull ? getColorFromResource(tvVoucherDescription, R.color.defaultVoucherFontColor) : styleVoucherFontColorForLayout;
        }
        if ((dirtyFlags & 0x10000L) != 0) {
                tvVoucherDateStyleColor = styleVoucherFontColorNull ? getColorFromResource(tvVoucherDate, R.color.defaultVoucherFontColor) : styleVoucherFontColorForLayout;
        }
        // The info panel background falls back to the defaultMainPageBackgroundColor resource when
        // the style has no background color.
        if ((dirtyFlags & 0x10L) != 0) {
                llVoucherInfoStyleColor = styleBackgroundColorNull ? getColorFromResource(llVoucherInfo, R.color.defaultMainPageBackgroundColor) : styleBackgroundColorForLayout;
        }
        if ((dirtyFlags & 0x400000L) != 0) {
                tvVoucherNameStyleColor = styleVoucherFontColorNull ? getColorFromResource(tvVoucherName, R.color.defaultVoucherFontColor) : styleVoucherFontColorForLayout;
        }
        // the voucher's own colors win over the style's
        if ((dirtyFlags & 0x7L) != 0) {
                // Example: a voucher font color of 0xFF112233 sets all three text colors to that
                // value, and the style's font color is never read. A null voucher background makes
                // the panel take llVoucherInfoStyleColor.
                llVoucherInfoBackgroundColor = voucherModelBackgroundColorForLayoutNull ? llVoucherInfoStyleColor : voucherModelBackgroundColorForLayout.intValue();
                tvVoucherDateTextColor = voucherModelFontColorForLayoutNull ? tvVoucherDateStyleColor : voucherModelFontColorForLayout.intValue();
                tvVoucherNameTextColor = voucherModelFontColorForLayoutNull ? tvVoucherNameStyleColor : voucherModelFontColorForLayout.intValue();
                tvVoucherDescriptionTextColor = voucherModelFontColorForLayoutNull ? tvVoucherDescriptionStyleColor : voucherModelFontColorForLayout.intValue();
        }

        // Text and visibility are pushed only when the voucher or invalidate bit was taken.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivStar.setVisibility(ivStarVisibility);
            this.ivVoucher.setVisibility(ivVoucherVisibility);
            this.rlHolder.setVisibility(rlHolderVisibility);
            // String.format writes a null date as the word null, but the next line hides the view
            // in that case.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoucherDate, expirationDateText);
            this.tvVoucherDate.setVisibility(tvVoucherDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoucherDescription, voucherModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoucherName, voucherModelName);
        }
        // Colors are reapplied on any taken bit, style changes included; convertColorToDrawable
        // wraps the background int in a drawable.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llVoucherInfo, androidx.databinding.adapters.Converters.convertColorToDrawable(llVoucherInfoBackgroundColor));
            this.tvVoucherDate.setTextColor(tvVoucherDateTextColor);
            this.tvVoucherDescription.setTextColor(tvVoucherDescriptionTextColor);
            this.tvVoucherName.setTextColor(tvVoucherNameTextColor);
        }
    }
}
