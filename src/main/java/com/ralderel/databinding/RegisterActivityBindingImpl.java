/*
 * Applies a Style's colors to a form of six input fields and three text views: text, hint and
 * background-tint colors come from three color strings on the style, with resource fallbacks when
 * a string or the whole style is null. setStyle and onChangeStyle set dirty bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings later takes and clears those bits
 * and decides, per color, whether to ask the style or use a resource. It then writes every color
 * to the views in one pass. The LoginActivity variable is stored, but no view here reads it.
 */
package com.ralderel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.ralderel.LoginActivity;
import com.ralderel.R;
import com.ralderel.compontent.CustomButton;
import com.ralderel.model.Style;

public class RegisterActivityBindingImpl extends RegisterActivityBinding  {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10 to 21 of the bindings array; slots 0 to 9 are not listed here
        // and are filled by mapBindings from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vIsTest, 10);
        sViewsWithIds.put(R.id.llForm, 11);
        sViewsWithIds.put(R.id.imageFirst, 12);
        sViewsWithIds.put(R.id.imageLast, 13);
        sViewsWithIds.put(R.id.imageMail, 14);
        sViewsWithIds.put(R.id.imageCountry, 15);
        sViewsWithIds.put(R.id.imageLocationPhone, 16);
        sViewsWithIds.put(R.id.imagePhone, 17);
        sViewsWithIds.put(pl.selvario.cfi.R.id.btCancel, 18);
        sViewsWithIds.put(R.id.btRegister, 19);
        sViewsWithIds.put(R.id.llProgress, 20);
        sViewsWithIds.put(pl.selvario.cfi.R.id.progressBar, 21);
    }
    /**
     * Root view taken from slot 0; its tag is cleared in the constructor and it gets no color.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Text view from slot 2; it takes the secondary font color, with black as fallback.
     */
    @NonNull
    private final TextView mboundView2;

    public RegisterActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 22-element array, indexes 0 to
        // 21, which covers the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private RegisterActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed locals: only the Style, which setStyle registers at
        // local id 0. Each cast reads a fixed slot, so a slot number here that disagrees with
        // sViewsWithIds or the layout binds the wrong view or throws ClassCastException.
        super(bindingComponent, root, 1
            , (CustomButton) bindings[18]
            , (CustomButton) bindings[19]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[6]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[9]
            , (ImageView) bindings[15]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[16]
            , (ImageView) bindings[14]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[20]
            , (ProgressBar) bindings[21]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[10]
            );
        // Clears the tag of each view that receives a color below, after mapBindings has used it
        // to locate the view.
        this.etCountry.setTag(null);
        this.etCountryCode.setTag(null);
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvContent.setTag(null);
        this.tvProgramName.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings applies every color even if setStyle is never
        // called; with no style, each view gets its fallback color.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x4; dropping a pending 0x1 loses nothing, since
     * both bits pass the same 0x5 test in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; the field starts with every bit set, so work is pending
     * from construction.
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
     * Returns false for any id this binding does not know, so the caller can tell the variable was
     * ignored; a value of the wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids of sendToken and style
        if (30 == variableId) {
            setSendToken((LoginActivity) variable);
        }
        else if (32 == variableId) {
            setStyle((Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the activity: it sets no dirty bit and requests no rebind, and executeBindings
     * never reads mSendToken.
     */
    @Override
    public void setSendToken(@Nullable LoginActivity SendToken) {
        this.mSendToken = SendToken;
    }

    /**
     * Registers the new Style at local id 0 so its change notifications reach onFieldChange, then
     * marks bit 0x1 and requests a rebind; passing null makes every view fall back to its resource
     * color on the next pass.
     */
    @Override
    public void setStyle(@Nullable Style Style) {
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Only local id 0, the Style, is registered; any other id returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((Style) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change marks the style dirty; a notification for a single Style property
     * returns false, so the views keep their colors until something else triggers a rebind.
     */
    private boolean onChangeStyle(Style Style, int fieldId) {
        // 0 is the id for "all properties changed"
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
        // Copies and clears the flags under the lock, so a setStyle that arrives during this pass
        // sets new bits and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mStyle once, so the whole pass uses one object even if setStyle runs meanwhile.
        Style style = mStyle;
        String styleSecondaryFontColor = null;
        String styleBordersAndDividersColor = null;
        String styleParagraphFontColor = null;
        boolean styleSecondaryFontColorIsNull = false;
        boolean styleBordersAndDividersColorIsNull = false;
        boolean style1ParagraphFontColorIsNull = false;
        Integer styleColorInt = null;
        Integer stylePrimaryInt = null;
        Integer style1ParagraphFontColorInt = null;
        int styleBordersAndDividersColorInt = 0;
        int styleSecondaryFontColorInt = 0;
        int style1ParagraphFontColorInt1 = 0;

        // Bit 0x1 (style changed) and bit 0x4 (everything invalid) both force the colors to be
        // recomputed; no method here sets bit 0x2.
        if ((dirtyFlags & 0x5L) != 0) {

                if (style != null) {
                    // read style.secondaryFontColor
                    styleSecondaryFontColor = style.getSecondaryFontColor();
                    // read style.bordersAndDividersColor
                    styleBordersAndDividersColor = style.getBordersAndDividersColor();
                    // read style.paragraphFontColor
                    styleParagraphFontColor = style.getParagraphFontColor();
                }

                // read style.secondaryFontColor == null
                styleSecondaryFontColorIsNull = styleSecondaryFontColor == null;
                // read style.bordersAndDividersColor == null
                styleBordersAndDividersColorIsNull = styleBordersAndDividersColor == null;
                // read style.paragraphFontColor == null
                style1ParagraphFontColorIsNull = styleParagraphFontColor == null;
            // mark the branches in use, so that only the colors they need are read below
            if((dirtyFlags & 0x5L) != 0) {
                // Each null check sets a group of branch bits, in the local copy only, that
                // records which side later code takes. For example, a non-null secondaryFontColor
                // sets 0x20, 0x200, 0x800 and the rest of its group, whose sum is the
                // 0x22002a02a20 mask tested further down.
                if(styleSecondaryFontColorIsNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x20000000000L;
                }
            }
            // Same as above for bordersAndDividersColor; its non-null bits sum to 0x280088088.
            if((dirtyFlags & 0x5L) != 0) {
                if(styleBordersAndDividersColorIsNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                }
            }
            // Same again for paragraphFontColor; its non-null bits sum to 0x88828020000.
            if((dirtyFlags & 0x5L) != 0) {
                if(style1ParagraphFontColorIsNull) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x80000000000L;
                }
            }
        }

        // The mask is the OR of the non-null borders bits, so getColorForLayout runs only for a
        // non-null string; when it is null, the int stays 0 and the ternaries below use the black
        // resource instead. safeUnbox turns a null Integer into 0.
        if ((dirtyFlags & 0x280088088L) != 0) {

                if (style != null) {
                    // read style.getColorForLayout(style.bordersAndDividersColor)
                    styleColorInt = style.getColorForLayout(styleBordersAndDividersColor);
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(style.getColorForLayout(style.bordersAndDividersColor))
                styleBordersAndDividersColorInt = ViewDataBinding.safeUnbox(styleColorInt);
        }
        // Runs only when secondaryFontColor is non-null; the result feeds the hint colors and the
        // three text views.
        if ((dirtyFlags & 0x22002a02a20L) != 0) {

                if (style != null) {
                    // read style.getColorForLayout(style.secondaryFontColor)
                    stylePrimaryInt = style.getColorForLayout(styleSecondaryFontColor);
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(style.getColorForLayout(style.secondaryFontColor))
                styleSecondaryFontColorInt = ViewDataBinding.safeUnbox(stylePrimaryInt);
        }
        // Runs only when paragraphFontColor is non-null; the result feeds the six fields' text
        // colors.
        if ((dirtyFlags & 0x88828020000L) != 0) {

                if (style != null) {
                    // read style.getColorForLayout(style.paragraphFontColor)
                    style1ParagraphFontColorInt = style.getColorForLayout(styleParagraphFontColor);
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(style.getColorForLayout(style.paragraphFontColor))
                style1ParagraphFontColorInt1 = ViewDataBinding.safeUnbox(style1ParagraphFontColorInt);
        }
        // These zeros are never applied, because the same 0x5 test that assigns the values guards
        // the setters.
        int etCountryHintTextColor = 0;
        int etCountryTextColor = 0;
        int etCountryCodeTextColor = 0;
        int etCountryCodeHintTextColor = 0;
        int etEmailTextColor = 0;
        int etEmailHintTextColor = 0;
        int etFirstNameTextColor = 0;
        int etFirstNameHintTextColor = 0;
        int etLastNameTextColor = 0;
        int etLastNameHintTextColor = 0;
        int etPhoneTextColor = 0;
        int etPhoneHintTextColor = 0;
        int mboundView2TextColor = 0;
        int tvContentTextColor = 0;
        int tvProgramNameTextColor = 0;
        int etCountryBackgroundTint = 0;
        int etCountryCodeBackgroundTint = 0;
        int etEmailBackgroundTint = 0;
        int etFirstNameBackgroundTint = 0;
        int etLastNameBackgroundTint = 0;
        int etPhoneBackgroundTint = 0;
        // Text colors use paragraphFontColor with a black fallback. Hints use secondaryFontColor
        // with defaultMainPageEditableFieldsFontColor. The three text views use secondaryFontColor
        // with black, and tints use bordersAndDividersColor with black. For example, a style that
        // sets only paragraphFontColor colors the typed text with it, gives the tints black and
        // gives the hints the default resource color.
        if ((dirtyFlags & 0x5L) != 0) {

                // getColorFromResource resolves each fallback through the view passed to it, so
                // each line passes the view it colors.
                etLastNameBackgroundTint = styleBordersAndDividersColorIsNull ? getColorFromResource(this.etLastName, android.R.color.black) : styleBordersAndDividersColorInt;
                etFirstNameHintTextColor = styleSecondaryFontColorIsNull ? getColorFromResource(this.etFirstName, R.color.defaultMainPageEditableFieldsFontColor) : styleSecondaryFontColorInt;
                etPhoneBackgroundTint = styleBordersAndDividersColorIsNull ? getColorFromResource(this.etPhone, android.R.color.black) : styleBordersAndDividersColorInt;
                etCountryHintTextColor = styleSecondaryFontColorIsNull ? getColorFromResource(this.etCountry, R.color.defaultMainPageEditableFieldsFontColor) : styleSecondaryFontColorInt;
                etEmailHintTextColor = styleSecondaryFontColorIsNull ? getColorFromResource(this.etEmail, R.color.defaultMainPageEditableFieldsFontColor) : styleSecondaryFontColorInt;
                etPhoneHintTextColor = styleSecondaryFontColorIsNull ? getColorFromResource(this.etPhone, R.color.defaultMainPageEditableFieldsFontColor) : styleSecondaryFontColorInt;
                etFirstNameBackgroundTint = styleBordersAndDividersColorIsNull ? getColorFromResource(this.etFirstName, android.R.color.black) : styleBordersAndDividersColorInt;
                etLastNameTextColor = style1ParagraphFontColorIsNull ? getColorFromResource(this.etLastName, android.R.color.black) : style1ParagraphFontColorInt1;
                etCountryBackgroundTint = styleBordersAndDividersColorIsNull ? getColorFromResource(this.etCountry, android.R.color.black) : styleBordersAndDividersColorInt;
                etLastNameHintTextColor = styleSecondaryFontColorIsNull ? getColorFromResource(this.etLastName, R.color.defaultMainPageEditableFieldsFontColor) : styleSecondaryFontColorInt;
                tvContentTextColor = styleSecondaryFontColorIsNull ? getColorFromResource(this.tvContent, android.R.color.black) : styleSecondaryFontColorInt;
                etCountryCodeHintTextColor = styleSecondaryFontColorIsNull ? getColorFromResource(this.etCountryCode, R.color.defaultMainPageEditableFieldsFontColor) : styleSecondaryFontColorInt;
                etCountryCodeTextColor = style1ParagraphFontColorIsNull ? getColorFromResource(this.etCountryCode, android.R.color.black) : style1ParagraphFontColorInt1;
                etFirstNameTextColor = style1ParagraphFontColorIsNull ? getColorFromResource(this.etFirstName, android.R.color.black) : style1ParagraphFontColorInt1;
                etCountryCodeBackgroundTint = styleBordersAndDividersColorIsNull ? getColorFromResource(this.etCountryCode, android.R.color.black) : styleBordersAndDividersColorInt;
                etEmailBackgroundTint = styleBordersAndDividersColorIsNull ? getColorFromResource(this.etEmail, android.R.color.black) : styleBordersAndDividersColorInt;
                etEmailTextColor = style1ParagraphFontColorIsNull ? getColorFromResource(this.etEmail, android.R.color.black) : style1ParagraphFontColorInt1;
                mboundView2TextColor = styleSecondaryFontColorIsNull ? getColorFromResource(this.mboundView2, android.R.color.black) : styleSecondaryFontColorInt;
                etPhoneTextColor = style1ParagraphFontColorIsNull ? getColorFromResource(this.etPhone, android.R.color.black) : style1ParagraphFontColorInt1;
                tvProgramNameTextColor = styleSecondaryFontColorIsNull ? getColorFromResource(this.tvProgramName, android.R.color.black) : styleSecondaryFontColorInt;
                etCountryTextColor = style1ParagraphFontColorIsNull ? getColorFromResource(this.etCountry, android.R.color.black) : style1ParagraphFontColorInt1;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.etCountry.setHintTextColor(etCountryHintTextColor);
            this.etCountry.setTextColor(etCountryTextColor);
            this.etCountryCode.setTextColor(etCountryCodeTextColor);
            this.etCountryCode.setHintTextColor(etCountryCodeHintTextColor);
            this.etEmail.setTextColor(etEmailTextColor);
            this.etEmail.setHintTextColor(etEmailHintTextColor);
            this.etFirstName.setTextColor(etFirstNameTextColor);
            this.etFirstName.setHintTextColor(etFirstNameHintTextColor);
            this.etLastName.setTextColor(etLastNameTextColor);
            this.etLastName.setHintTextColor(etLastNameHintTextColor);
            this.etPhone.setTextColor(etPhoneTextColor);
            this.etPhone.setHintTextColor(etPhoneHintTextColor);
            this.mboundView2.setTextColor(mboundView2TextColor);
            this.tvContent.setTextColor(tvContentTextColor);
            this.tvProgramName.setTextColor(tvProgramNameTextColor);
            // Background tint lists need API 21; on older builds the fields keep their own
            // background, while text and hint colors still apply.
            if(getBuildSdkInt() >= 21) {
                this.etCountry.setBackgroundTintList(Converters.convertColorToColorStateList(etCountryBackgroundTint));
                this.etCountryCode.setBackgroundTintList(Converters.convertColorToColorStateList(etCountryCodeBackgroundTint));
                this.etEmail.setBackgroundTintList(Converters.convertColorToColorStateList(etEmailBackgroundTint));
                this.etFirstName.setBackgroundTintList(Converters.convertColorToColorStateList(etFirstNameBackgroundTint));
                this.etLastName.setBackgroundTintList(Converters.convertColorToColorStateList(etLastNameBackgroundTint));
                this.etPhone.setBackgroundTintList(Converters.convertColorToColorStateList(etPhoneBackgroundTint));
            }
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x4; each
     * method that reads or writes it does so inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
