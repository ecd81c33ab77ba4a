/*
 * Colours the prize-details dialog's views from a Style object. setStyle registers the style as
 * observed slot 0, sets bit 0x1 in dirtyFlags and requests a rebind. A whole-object style change
 * reported through onFieldChange sets the same bit, and invalidateAll sets 0x2. executeBindings
 * takes and clears the bits under the lock and reads seven colour strings from the style. It
 * resolves each present string with getColorForLayout, falls back to a fixed resource colour for
 * each absent one, then writes text, hint, background and tint colours to the views.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.selvario.cfi.R;

public class PrizeDetailsDialogBindingImpl extends PrizeDetailsDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCancel, 15);
        sViewsWithIds.put(com.ralderel.R.id.scrollView, 16);
        sViewsWithIds.put(com.ralderel.R.id.ivImage, 17);
        sViewsWithIds.put(com.ralderel.R.id.llComment, 18);
        sViewsWithIds.put(com.ralderel.R.id.imageComments, 19);
        sViewsWithIds.put(com.ralderel.R.id.clChangePoints, 20);
        sViewsWithIds.put(R.id.btRedeem, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PrizeDetailsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PrizeDetailsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order; for example slot 21 is the
        // redeem button and slot 1 the cancel card, so reordering either side sends a view to the
        // wrong field or throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.ralderel.compontent.CustomButton) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ScrollView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.etComment.setTag(null);
        this.etValue.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvConverter.setTag(null);
        this.tvDescription.setTag(null);
        this.tvEqual.setTag(null);
        this.tvMissingPoints.setTag(null);
        this.tvPoints.setTag(null);
        this.tvPointsToChange.setTag(null);
        this.tvPointsToChangeValue.setTag(null);
        this.tvPointsToSpend.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValue.setTag(null);
        this.vComment.setTag(null);
        this.viewCancel.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views receive colours even
        // before any style is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops bits already set, which loses nothing because
                // 0x2 alone makes executeBindings recompute every colour.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the generated id of the style variable
        if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Observes the new style in slot 0 and stops observing the previous one, so later change
        // events from it reach onFieldChange.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the style variable changed, using the same id that
        // setVariable checks.
        notifyPropertyChanged(32);
        // Schedules a pass rather than binding immediately, so views keep their old colours until
        // executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the style dirty; a change to a single
        // property returns false and triggers no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and resets the field under the lock, so a style change arriving during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String styleImageTextLightColor = null;
        java.lang.String styleHeaderFontColor = null;
        java.lang.String styleBackgroundColor = null;
        java.lang.String styleSecondaryFontColor = null;
        java.lang.String styleVoucherInactiveColor = null;
        java.lang.String styleBordersAndDividersColor = null;
        java.lang.String styleParagraphFontColor = null;
        boolean styleImageTextLightColorNull = false;
        boolean styleHeaderFontColorNull = false;
        boolean styleBackgroundColorNull = false;
        boolean styleSecondaryFontColorNull = false;
        boolean styleVoucherInactiveColorNull = false;
        boolean styleBordersAndDividersColorNull = false;
        boolean styleParagraphFontColorNull = false;
        int styleVoucherInactiveColorInt = 0;
        int styleImageTextLightColorInt = 0;
        int styleBordersAndDividersColorInt = 0;
        int styleSecondaryFontColorInt = 0;
        int styleParagraphFontColorInt = 0;
        int styleBackgroundColorInt = 0;
        int styleHeaderFontColorInt = 0;
        int tvMissingPointsColor = 0;
        int tvPointsToChangeValueTint = 0;
        int etCommentHintColor = 0;
        int tvValueColor = 0;
        int vCommentBackground = 0;
        int viewCancelBackground = 0;
        int tvPointsToSpendColor = 0;
        int etCommentColor = 0;
        int tvDescriptionColor = 0;
        int etValueColor = 0;
        int tvPointsColor = 0;
        int tvTitleColor = 0;
        int tvPointsToChangeColor = 0;
        int tvConverterColor = 0;
        int tvPointsToChangeValueColor = 0;
        int rootLayoutBackground = 0;
        int tvEqualColor = 0;
        // Read once into a local so the whole pass works on one style even if setStyle runs
        // meanwhile.
        com.ralderel.model.Style style = mStyle;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null style all seven strings stay null, so every view takes its fallback
                // colour below.
                if (style != null) {
                    styleImageTextLightColor = style.getImageTextLightColor();
                    styleHeaderFontColor = style.getHeaderFontColor();
                    styleBackgroundColor = style.getBackgroundColor();
                    styleSecondaryFontColor = style.getSecondaryFontColor();
                    styleVoucherInactiveColor = style.getVoucherInactiveColor();
                    styleBordersAndDividersColor = style.getBordersAndDividersColor();
                    styleParagraphFontColor = style.getParagraphFontColor();
                }
                styleImageTextLightColorNull = styleImageTextLightColor == null;
                styleHeaderFontColorNull = styleHeaderFontColor == null;
                styleBackgroundColorNull = styleBackgroundColor == null;
                styleSecondaryFontColorNull = styleSecondaryFontColor == null;
                styleVoucherInactiveColorNull = styleVoucherInactiveColor == null;
                styleBordersAndDividersColorNull = styleBordersAndDividersColor == null;
                styleParagraphFontColorNull = styleParagraphFontColor == null;

            // flag bits decide which of the colour lookups below are needed
            if ((dirtyFlags & 0x3L) != 0) {
                // Picks a branch bit: 0x2000 when the image-text-light colour is missing, 0x1000
                // when it is present; only 0x1000 leads to a getColorForLayout call below.
                if (styleImageTextLightColorNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // The header colour feeds ten views, so each arm sets ten bits. The present-arm
                // bits sum to 0x455504104
                // (0x4+0x100+0x4000+0x100000+0x400000+0x1000000+0x4000000+0x10000000+0x40000000+0x400000000),
                // which is the mask tested before the header lookup.
                if (styleHeaderFontColorNull) {
                        dirtyFlags |= 0x8L | 0x200L | 0x8000L | 0x200000L | 0x800000L | 0x2000000L | 0x8000000L
                                | 0x20000000L | 0x80000000L | 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x100L | 0x4000L | 0x100000L | 0x400000L | 0x1000000L | 0x4000000L
                                | 0x10000000L | 0x40000000L | 0x400000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (styleBackgroundColorNull) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (styleSecondaryFontColorNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (styleVoucherInactiveColorNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (styleBordersAndDividersColorNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // The paragraph colour has two users, the comment text and the description, hence
                // two bits per arm; the later mask 0x50000 is 0x10000|0x40000.
                if (styleParagraphFontColorNull) {
                        dirtyFlags |= 0x20000L | 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10000L | 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Converts a colour string only when its present-branch bit is set; safeUnbox turns a
            // null lookup result into 0.
            styleVoucherInactiveColorInt = androidx.databinding.ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleVoucherInactiveColor) : null);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            styleImageTextLightColorInt = androidx.databinding.ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleImageTextLightColor) : null);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            styleBordersAndDividersColorInt = androidx.databinding.ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleBordersAndDividersColor) : null);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            styleSecondaryFontColorInt = androidx.databinding.ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleSecondaryFontColor) : null);
        }
        if ((dirtyFlags & 0x50000L) != 0) {
            styleParagraphFontColorInt = androidx.databinding.ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleParagraphFontColor) : null);
        }
        if ((dirtyFlags & 0x100000000L) != 0) {
            styleBackgroundColorInt = androidx.databinding.ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleBackgroundColor) : null);
        }
        if ((dirtyFlags & 0x455504104L) != 0) {
            // Runs when any of the ten present-arm header bits is set, which happens only when the
            // header colour string is non-null.
            styleHeaderFontColorInt = androidx.databinding.ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleHeaderFontColor) : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A view takes its fallback resource colour when the style string is null and the
            // looked-up value otherwise. For example, if a style's header colour is null, the
            // header lookup is skipped and its int stays 0. All ten header views then get
            // android.R.color.black, while the other views can still use style colours.
            tvMissingPointsColor = styleHeaderFontColorNull ? getColorFromResource(tvMissingPoints, android.R.color.black) : styleHeaderFontColorInt;
            // The points-to-change value's background tint falls back to platform white, unlike
            // its black text colour.
            tvPointsToChangeValueTint = styleVoucherInactiveColorNull ? getColorFromResource(tvPointsToChangeValue, android.R.color.white) : styleVoucherInactiveColorInt;
            etCommentHintColor = styleSecondaryFontColorNull ? getColorFromResource(etComment, android.R.color.black) : styleSecondaryFontColorInt;
            tvValueColor = styleHeaderFontColorNull ? getColorFromResource(tvValue, android.R.color.black) : styleHeaderFontColorInt;
            vCommentBackground = styleBordersAndDividersColorNull ? getColorFromResource(vComment, android.R.color.black) : styleBordersAndDividersColorInt;
            // The cancel card falls back to the app's white resource and the root to its
            // transparent resource, while text falls back to platform black.
            viewCancelBackground = styleImageTextLightColorNull ? getColorFromResource(viewCancel, com.ralderel.R.color.white) : styleImageTextLightColorInt;
            tvPointsToSpendColor = styleHeaderFontColorNull ? getColorFromResource(tvPointsToSpend, android.R.color.black) : styleHeaderFontColorInt;
            etCommentColor = styleParagraphFontColorNull ? getColorFromResource(etComment, android.R.color.black) : styleParagraphFontColorInt;
            tvDescriptionColor = styleParagraphFontColorNull ? getColorFromResource(tvDescription, android.R.color.black) : styleParagraphFontColorInt;
            etValueColor = styleHeaderFontColorNull ? getColorFromResource(etValue, android.R.color.black) : styleHeaderFontColorInt;
            tvPointsColor = styleHeaderFontColorNull ? getColorFromResource(tvPoints, android.R.color.black) : styleHeaderFontColorInt;
            tvTitleColor = styleHeaderFontColorNull ? getColorFromResource(tvTitle, android.R.color.black) : styleHeaderFontColorInt;
            tvPointsToChangeColor = styleHeaderFontColorNull ? getColorFromResource(tvPointsToChange, android.R.color.black) : styleHeaderFontColorInt;
            tvConverterColor = styleHeaderFontColorNull ? getColorFromResource(tvConverter, android.R.color.black) : styleHeaderFontColorInt;
            tvPointsToChangeValueColor = styleHeaderFontColorNull ? getColorFromResource(tvPointsToChangeValue, android.R.color.black) : styleHeaderFontColorInt;
            rootLayoutBackground = styleBackgroundColorNull ? getColorFromResource(rootLayout, com.ralderel.R.color.transparent) : styleBackgroundColorInt;
            tvEqualColor = styleHeaderFontColorNull ? getColorFromResource(tvEqual, android.R.color.black) : styleHeaderFontColorInt;
        }
        // Views are written only on a pass that followed a style change or a full invalidation;
        // otherwise they keep their colours.
        if ((dirtyFlags & 0x3L) != 0) {
            this.etComment.setHintTextColor(etCommentHintColor);
            this.etComment.setTextColor(etCommentColor);
            this.etValue.setTextColor(etValueColor);
            // Backgrounds need a Drawable, so the colour int is wrapped by convertColorToDrawable
            // first.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(rootLayoutBackground));
            this.tvConverter.setTextColor(tvConverterColor);
            this.tvDescription.setTextColor(tvDescriptionColor);
            this.tvEqual.setTextColor(tvEqualColor);
            this.tvMissingPoints.setTextColor(tvMissingPointsColor);
            this.tvPoints.setTextColor(tvPointsColor);
            this.tvPointsToChange.setTextColor(tvPointsToChangeColor);
            this.tvPointsToChangeValue.setTextColor(tvPointsToChangeValueColor);
            this.tvPointsToSpend.setTextColor(tvPointsToSpendColor);
            this.tvTitle.setTextColor(tvTitleColor);
            this.tvValue.setTextColor(tvValueColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vComment, androidx.databinding.adapters.Converters.convertColorToDrawable(vCommentBackground));
            this.viewCancel.setCardBackgroundColor(viewCancelBackground);
            // setBackgroundTintList exists only from API 21, so on older devices this view keeps
            // its default tint.
            if (getBuildSdkInt() >= 21) {
                this.tvPointsToChangeValue.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tvPointsToChangeValueTint));
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
