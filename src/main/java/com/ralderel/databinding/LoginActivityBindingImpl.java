/*
 * Applies a style to the login screen. Five colour strings drive text, hint and underline colours,
 * and the presence of a background image GUID decides whether the background image view is shown.
 * setStyle observes the style under local id 0, sets bit 0x1 and requests a rebind.
 * executeBindings reads the five strings and, for each one, uses either a default colour resource
 * when it is null or the value of style.getColorForLayout when it is not. The results are then
 * written to nine views. mDirtyFlags is shared between the setters and executeBindings and is
 * accessed only inside synchronized(this).
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralderel.R;

public class LoginActivityBindingImpl extends LoginActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 9–18 have IDs but no bindings. Slots 0–8 hold, by index, rlBase,
        // ivBackgroundImage, tvProgramName, tvWelcome, tvContent, etCountry, etLogin, tvTestServer
        // and tvAppVersion, as the constructor shows.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vIsTest, 9);
        sViewsWithIds.put(R.id.loginImage, 10);
        sViewsWithIds.put(R.id.llContent, 11);
        sViewsWithIds.put(R.id.llForm, 12);
        sViewsWithIds.put(R.id.imageCountry, 13);
        sViewsWithIds.put(R.id.imagePhone, 14);
        sViewsWithIds.put(R.id.btContinue2, 15);
        sViewsWithIds.put(R.id.llProgress, 16);
        sViewsWithIds.put(R.id.tvPleaseWait, 17);
        sViewsWithIds.put(pl.selvario.cfi.R.id.progressBar, 18);
    }

    public LoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover indices 0 to 18, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local id 0, which holds the style.
        super(bindingComponent, root, 1
            , (com.ralderel.compontent.CustomButton) bindings[15]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        // These views, plus the root rlBase, were located through their tags, which are cleared
        // now that fields hold them.
        this.etCountry.setTag(null);
        this.etLogin.setTag(null);
        this.ivBackgroundImage.setTag(null);
        this.rlBase.setTag(null);
        this.tvAppVersion.setTag(null);
        this.tvContent.setTag(null);
        this.tvProgramName.setTag(null);
        this.tvTestServer.setTag(null);
        this.tvWelcome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 together with the style bit 0x1 makes up the 0x5 mask that gates every step
                // of executeBindings.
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
        // 30 selects the send-token variable and 32 selects the style. Any other id returns false
        // and changes nothing.
        if (30 == variableId) {
            setSendToken((com.ralderel.LoginActivity) variable);
        }
        else if (32 == variableId) {
            setStyle((com.ralderel.model.Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSendToken(@Nullable com.ralderel.LoginActivity SendToken) {
        this.mSendToken = SendToken;
    }

    @Override
    public void setStyle(@Nullable com.ralderel.model.Style Style) {
        // Moves the observation to the new style, so a notification from it reaches onFieldChange
        // as local id 0 and a later replacement style is tracked instead.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is ever registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((com.ralderel.model.Style) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyle(com.ralderel.model.Style Style, int fieldId) {
        // fieldId 0 is the all-properties id. Other property notifications do not trigger a
        // rebind.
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
        // The bits are copied and cleared under the lock, so a setStyle that lands mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralderel.model.Style style = mStyle;
        java.lang.String styleBackgroundImageGuid = null;
        java.lang.String styleHeaderFontColor = null;
        java.lang.String styleSecondaryFontColor = null;
        java.lang.String styleBordersAndDividersColor = null;
        java.lang.String styleParagraphFontColor = null;
        boolean styleBackgroundImageGuidNull = false;
        boolean styleHeaderFontColorNull = false;
        boolean styleSecondaryFontColorNull = false;
        boolean styleBordersAndDividersColorNull = false;
        boolean styleParagraphFontColorNull = false;
        int backgroundImageVisibility = 0;
        int styleHeaderFontColor2 = 0;
        int styleSecondaryFontColor2 = 0;
        int styleBordersAndDividersColor2 = 0;
        int styleParagraphFontColor2 = 0;
        int etCountryTint = 0;
        int etLoginTint = 0;
        int etCountryTextColor = 0;
        int etCountryHintTextColor = 0;
        int etLoginTextColor = 0;
        int etLoginHintTextColor = 0;
        int tvAppVersionTextColor = 0;
        int tvContentTextColor = 0;
        int tvProgramNameTextColor = 0;
        int tvTestServerTextColor = 0;
        int tvWelcomeTextColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null style leaves all five strings null, so every colour falls back to its
                // resource default and the background image is hidden.
                if (style != null) {
                    // read style.backgroundImageGuid
                    styleBackgroundImageGuid = style.getBackgroundImageGuid();
                    // read style.headerFontColor
                    styleHeaderFontColor = style.getHeaderFontColor();
                    // read style.secondaryFontColor
                    styleSecondaryFontColor = style.getSecondaryFontColor();
                    // read style.bordersAndDividersColor
                    styleBordersAndDividersColor = style.getBordersAndDividersColor();
                    // read style.paragraphFontColor
                    styleParagraphFontColor = style.getParagraphFontColor();
                }
                // Each null check decides whether that colour uses a resource default or a
                // converted style colour.
                styleBackgroundImageGuidNull = styleBackgroundImageGuid == null;
                styleHeaderFontColorNull = styleHeaderFontColor == null;
                styleSecondaryFontColorNull = styleSecondaryFontColor == null;
                styleBordersAndDividersColorNull = styleBordersAndDividersColor == null;
                styleParagraphFontColorNull = styleParagraphFontColor == null;
                // The bits set here and below go only into the local copy, where they gate the
                // conversion blocks that follow.
                if (styleBackgroundImageGuidNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if (styleHeaderFontColorNull) {
                    dirtyFlags |= 0x4000L | 0x400000L;
                } else {
                    // A non-null header colour sets 0x2000 and 0x200000, which together equal the
                    // 0x202000 mask that converts it. The null branch sets bits that no mask
                    // checks, so no conversion runs.
                    dirtyFlags |= 0x2000L | 0x200000L;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if (styleSecondaryFontColorNull) {
                    dirtyFlags |= 0x400L | 0x1000L;
                } else {
                    // 0x200 plus 0x800 gives the 0xa00 mask used for the secondary colour.
                    dirtyFlags |= 0x200L | 0x800L;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if (styleBordersAndDividersColorNull) {
                    dirtyFlags |= 0x10000L | 0x100000L;
                } else {
                    // 0x8000 plus 0x80000 gives the 0x88000 mask used for the borders colour.
                    dirtyFlags |= 0x8000L | 0x80000L;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if (styleParagraphFontColorNull) {
                    dirtyFlags |= 0x40L | 0x100L | 0x40000L | 0x1000000L | 0x4000000L;
                } else {
                    // The paragraph colour feeds five views, hence five bits: 0x20, 0x80, 0x20000,
                    // 0x800000 and 0x2000000 add up to the 0x28200a0 mask.
                    dirtyFlags |= 0x20L | 0x80L | 0x20000L | 0x800000L | 0x2000000L;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // hide the background image when the style has none
                backgroundImageVisibility = styleBackgroundImageGuidNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x88000L) != 0) {
                // read safeUnbox(style.colorForLayout(styleBordersAndDividersColor))
                styleBordersAndDividersColor2 = androidx.databinding.ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleBordersAndDividersColor) : null);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
                // read safeUnbox(style.colorForLayout(styleSecondaryFontColor))
                styleSecondaryFontColor2 = androidx.databinding.ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleSecondaryFontColor) : null);
        }
        if ((dirtyFlags & 0x28200a0L) != 0) {
                // read safeUnbox(style.colorForLayout(styleParagraphFontColor))
                styleParagraphFontColor2 = androidx.databinding.ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleParagraphFontColor) : null);
        }
        if ((dirtyFlags & 0x202000L) != 0) {
                // read safeUnbox(style.colorForLayout(styleHeaderFontColor))
                styleHeaderFontColor2 = androidx.databinding.ViewDataBinding.safeUnbox(style != null ? style.getColorForLayout(styleHeaderFontColor) : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // getColorFromResource resolves the resource through the given view's context. For
                // example, with paragraphFontColor null, etLogin text becomes black and
                // tvTestServer uses defaultMainPageTextFieldsFontColor.
                etLoginTextColor = styleParagraphFontColorNull ? androidx.databinding.ViewDataBinding.getColorFromResource(etLogin, android.R.color.black) : styleParagraphFontColor2;
                tvTestServerTextColor = styleParagraphFontColorNull ? androidx.databinding.ViewDataBinding.getColorFromResource(this.tvTestServer, com.ralderel.R.color.defaultMainPageTextFieldsFontColor) : styleParagraphFontColor2;
                // Both hint colours follow the secondary colour, and both underline tints below
                // follow the borders colour.
                etLoginHintTextColor = styleSecondaryFontColorNull ? androidx.databinding.ViewDataBinding.getColorFromResource(etLogin, com.ralderel.R.color.defaultMainPageEditableFieldsFontColor) : styleSecondaryFontColor2;
                etCountryHintTextColor = styleSecondaryFontColorNull ? androidx.databinding.ViewDataBinding.getColorFromResource(etCountry, com.ralderel.R.color.defaultMainPageEditableFieldsFontColor) : styleSecondaryFontColor2;
                // The header colour drives tvWelcome and tvProgramName. The paragraph colour
                // drives the remaining text views and both edit texts' text.
                tvWelcomeTextColor = styleHeaderFontColorNull ? androidx.databinding.ViewDataBinding.getColorFromResource(this.tvWelcome, com.ralderel.R.color.defaultMainPageTextFieldsFontColor) : styleHeaderFontColor2;
                etLoginTint = styleBordersAndDividersColorNull ? androidx.databinding.ViewDataBinding.getColorFromResource(etLogin, android.R.color.black) : styleBordersAndDividersColor2;
                tvContentTextColor = styleParagraphFontColorNull ? androidx.databinding.ViewDataBinding.getColorFromResource(this.tvContent, com.ralderel.R.color.defaultMainPageTextFieldsFontColor) : styleParagraphFontColor2;
                etCountryTint = styleBordersAndDividersColorNull ? androidx.databinding.ViewDataBinding.getColorFromResource(etCountry, android.R.color.black) : styleBordersAndDividersColor2;
                tvProgramNameTextColor = styleHeaderFontColorNull ? androidx.databinding.ViewDataBinding.getColorFromResource(this.tvProgramName, com.ralderel.R.color.defaultMainPageTextFieldsFontColor) : styleHeaderFontColor2;
                tvAppVersionTextColor = styleParagraphFontColorNull ? androidx.databinding.ViewDataBinding.getColorFromResource(this.tvAppVersion, com.ralderel.R.color.defaultMainPageTextFieldsFontColor) : styleParagraphFontColor2;
                etCountryTextColor = styleParagraphFontColorNull ? androidx.databinding.ViewDataBinding.getColorFromResource(etCountry, android.R.color.black) : styleParagraphFontColor2;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // setBackgroundTintList is available on View only from API 21. Older devices skip the
            // tints but still get the text and hint colours below.
            if (getBuildSdkInt() >= 21) {

                this.etCountry.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(etCountryTint));
                this.etLogin.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(etLoginTint));
            }
            this.etCountry.setTextColor(etCountryTextColor);
            this.etCountry.setHintTextColor(etCountryHintTextColor);
            this.etLogin.setTextColor(etLoginTextColor);
            this.etLogin.setHintTextColor(etLoginHintTextColor);
            // Only visibility is set here. The image content itself is not loaded by this binding.
            this.ivBackgroundImage.setVisibility(backgroundImageVisibility);
            this.tvAppVersion.setTextColor(tvAppVersionTextColor);
            this.tvContent.setTextColor(tvContentTextColor);
            this.tvProgramName.setTextColor(tvProgramNameTextColor);
            this.tvTestServer.setTextColor(tvTestServerTextColor);
            this.tvWelcome.setTextColor(tvWelcomeTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 2 (0x4L): invalidate all
        higher flags: whether the background image and each style color are set
    flag mapping end*/
}
