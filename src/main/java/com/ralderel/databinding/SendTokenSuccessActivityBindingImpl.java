/*
 * Applies the optional style to the send-token success screen: it shows or hides the background
 * image, sets the root background color, and colors the four pin fields and three text views.
 * Changes reach executeBindings through one dirty-flag word. setStyle or a style notification sets
 * bit 0x1, invalidateAll sets 0x4, and executeBindings takes a snapshot of the word and then
 * clears it. A null style or a null color string falls back to black text, or to a default
 * background resource.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralderel.R;
import com.ralderel.SendTokenSuccessActivity;
import com.ralderel.model.Style;

public class SendTokenSuccessActivityBindingImpl extends SendTokenSuccessActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids registered here own slots 9 to 14; views that carry bound expressions fill slots 1
        // to 8, and slot 0 is the root.
        sViewsWithIds.put(R.id.animationPinLottie, 9);
        sViewsWithIds.put(R.id.llContent, 10);
        sViewsWithIds.put(R.id.pin_container, 11);
        sViewsWithIds.put(R.id.layoutIncorrect, 12);
        sViewsWithIds.put(R.id.btBack, 13);
        sViewsWithIds.put(R.id.btSend, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SendTokenSuccessActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 sizes the bindings array for slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SendTokenSuccessActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.ralderel.compontent.CustomButton) bindings[13]
            , (com.ralderel.compontent.CustomButton) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.ralderel.compontent.CustomEditText) bindings[5]
            , (com.ralderel.compontent.CustomEditText) bindings[6]
            , (com.ralderel.compontent.CustomEditText) bindings[7]
            , (com.ralderel.compontent.CustomEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find each bound view, so they no longer hold
        // binding markers.
        this.ivBackgroundImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pin1.setTag(null);
        this.pin2.setTag(null);
        this.pin3.setTag(null);
        this.pin4.setTag(null);
        this.tvContent.setTag(null);
        this.tvProgramName.setTag(null);
        this.tvVerification.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the first executeBindings pass has all
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L forces a full pass: the 0x5L checks in executeBindings then succeed even
                // when the style bit is clear.
                mDirtyFlags = 0x4L;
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
        if (32 == variableId) {
            setStyle((Style) variable);
        }
        else if (31 == variableId) {
            setSendTokenSuccess((SendTokenSuccessActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStyle(@Nullable Style Style) {
        // Moves the change listener in slot 0 to the new style, so later notifications from it
        // reach onFieldChange.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 32 is the same id that setVariable maps to setStyle.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setSendTokenSuccess(@Nullable SendTokenSuccessActivity sendTokenSuccess) {
        // Only stores the reference; no dirty bit is set, and executeBindings reads nothing from
        // it.
        this.mSendTokenSuccess = sendTokenSuccess;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((Style) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the only one acted on; it sets the style bit and returns true so the base
     * class schedules a rebind.
     */
    private boolean onChangeStyle(Style Style, int fieldId) {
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
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a change made during the pass sets
            // a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.model.Style style = mStyle;
        java.lang.String backgroundImageGuid = null;
        java.lang.String headerFontColor = null;
        java.lang.String backgroundColor = null;
        java.lang.String paragraphFontColor = null;
        boolean styleBackgroundImageGuidNull = false;
        boolean styleHeaderFontColorNull = false;
        boolean styleBackgroundColorNull = false;
        boolean styleParagraphFontColorNull = false;
        int ivBackgroundImageVisibility = 0;
        int styleParagraphFontColorInt = 0;
        int styleBackgroundColorInt = 0;
        int styleHeaderFontColorInt = 0;
        int mboundView0BackgroundColor = 0;
        int pin1TextColor = 0;
        int pin2TextColor = 0;
        int pin3TextColor = 0;
        int pin4TextColor = 0;
        int tvContentTextColor = 0;
        int tvProgramNameTextColor = 0;
        int tvVerificationTextColor = 0;

        // 0x5L means the style changed (0x1) or a full pass was forced (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                if (style != null) {
                    // read style.backgroundImageGuid
                    backgroundImageGuid = style.getBackgroundImageGuid();
                    // read style.headerFontColor
                    headerFontColor = style.getHeaderFontColor();
                    // read style.backgroundColor
                    backgroundColor = style.getBackgroundColor();
                    // read style.paragraphFontColor
                    paragraphFontColor = style.getParagraphFontColor();
                }

                // The color getters are never called on a null style; in that case all four
                // strings stay null and every null test is true.
                styleBackgroundImageGuidNull = (backgroundImageGuid) == (null);
                styleHeaderFontColorNull = (headerFontColor) == (null);
                styleBackgroundColorNull = (backgroundColor) == (null);
                styleParagraphFontColorNull = (paragraphFontColor) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(styleBackgroundImageGuidNull) {
                        // These branch bits go only into the local snapshot and record which side
                        // of each null test was taken, so a color lookup runs only when its string
                        // exists.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(styleHeaderFontColorNull) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(styleBackgroundColorNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(styleParagraphFontColorNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        // Example: paragraphFontColor is non-null, so bits 0x8, 0x80, 0x800,
                        // 0x8000 and 0x80000 are set, and the 0x88888L test below then runs
                        // getColorForLayout once for all five paragraph-colored views.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
            }

                // read style.backgroundImageGuid == null ? View.GONE : View.VISIBLE
                ivBackgroundImageVisibility = ((styleBackgroundImageGuidNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // 0x88888L is exactly the five non-null paragraph bits; when the color is null these stay
        // clear, and the lookup is skipped.
        if ((dirtyFlags & 0x88888L) != 0) {
                // read style.getColorForLayout(paragraphFontColor)
                styleParagraphFontColorInt = ViewDataBinding.safeUnbox(((style) != (null)) ? (style.getColorForLayout(paragraphFontColor)) : (null));
        }
        // 0x200L is set only when backgroundColor is non-null.
        if ((dirtyFlags & 0x200L) != 0) {
                // read style.getColorForLayout(backgroundColor)
                styleBackgroundColorInt = ViewDataBinding.safeUnbox(((style) != (null)) ? (style.getColorForLayout(backgroundColor)) : (null));
        }
        // 0x22000L combines the two non-null header bits, 0x2000 and 0x20000.
        if ((dirtyFlags & 0x22000L) != 0) {
                // read style.getColorForLayout(headerFontColor)
                styleHeaderFontColorInt = ViewDataBinding.safeUnbox(((style) != (null)) ? (style.getColorForLayout(headerFontColor)) : (null));
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // A null paragraph color reads the platform black from each view's own resources;
                // otherwise the looked-up style color is used.
                tvContentTextColor = ((styleParagraphFontColorNull) ? (getColorFromResource(tvContent, android.R.color.black)) : (styleParagraphFontColorInt));
                pin3TextColor = ((styleParagraphFontColorNull) ? (getColorFromResource(pin3, android.R.color.black)) : (styleParagraphFontColorInt));
                // With no background color the root uses the defaultMainPageBackgroundColor
                // resource instead.
                mboundView0BackgroundColor = ((styleBackgroundColorNull) ? (getColorFromResource(mboundView0, R.color.defaultMainPageBackgroundColor)) : (styleBackgroundColorInt));
                pin4TextColor = ((styleParagraphFontColorNull) ? (getColorFromResource(pin4, android.R.color.black)) : (styleParagraphFontColorInt));
                // tvVerification and tvProgramName follow the header color, while the pins and
                // tvContent follow the paragraph color.
                tvVerificationTextColor = ((styleHeaderFontColorNull) ? (getColorFromResource(tvVerification, android.R.color.black)) : (styleHeaderFontColorInt));
                pin1TextColor = ((styleParagraphFontColorNull) ? (getColorFromResource(pin1, android.R.color.black)) : (styleParagraphFontColorInt));
                tvProgramNameTextColor = ((styleHeaderFontColorNull) ? (getColorFromResource(tvProgramName, android.R.color.black)) : (styleHeaderFontColorInt));
                pin2TextColor = ((styleParagraphFontColorNull) ? (getColorFromResource(pin2, android.R.color.black)) : (styleParagraphFontColorInt));
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.ivBackgroundImage.setVisibility(ivBackgroundImageVisibility);
            // The color int becomes a drawable because the background adapter takes a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView0BackgroundColor));
            this.pin1.setTextColor(pin1TextColor);
            this.pin2.setTextColor(pin2TextColor);
            this.pin3.setTextColor(pin3TextColor);
            this.pin4.setTextColor(pin4TextColor);
            this.tvContent.setTextColor(tvContentTextColor);
            this.tvProgramName.setTextColor(tvProgramNameTextColor);
            this.tvVerification.setTextColor(tvVerificationTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): sendTokenSuccess
        flag 2 (0x4L): null
        0x20L / 0x40L: style.backgroundImageGuid != null / == null
        0x200L / 0x400L: style.backgroundColor != null / == null
        0x2000L, 0x20000L / 0x4000L, 0x40000L: style.headerFontColor != null / == null
        0x8L, 0x80L, 0x800L, 0x8000L, 0x80000L / 0x10L, 0x100L, 0x1000L, 0x10000L, 0x100000L: style.paragraphFontColor != null / == null
    flag mapping end*/
}
