/*
 * Binds the profile screen's inflated layout to two inputs: a ProfileFragment that receives its
 * click events, and a Style that supplies its colors. The constructor maps the view tree into an
 * 86-slot array, passes the views to the superclass, resets their tags and schedules a first full
 * bind. The fragment and style setters record what changed as bits in mDirtyFlags and request a
 * rebind. A change reported by the observed style sets the same bit through onFieldChange.
 * executeBindings then takes and clears the bits under the object lock and reapplies only the
 * click listeners, only the colors, or both.
 */
package com.ralderel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralderel.fragments.profileFragment.ProfileFragment;
import com.ralderel.fragments.webViewFragment.MyWebViewClient;
import com.ralderel.model.Style;

import pl.selvario.cfi.R;

/**
 * Keeps one cached listener per fragment action and four dirty-flag words; every view reference
 * lives in the superclass, which receives the views in the private constructor. Only mDirtyFlags
 * carries bits here: 0x1 marks the style, 0x4 the fragment and 0x8 a full invalidation. All reads
 * and writes of these words happen inside synchronized(this) blocks.
 */
public class ProfileFragmentBindingImpl extends ProfileFragmentBinding  {

    /**
     * Stays null because the layout merges no included layouts, so mapBindings has no nested
     * bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression are looked up through this table. The table
     * assigns them fixed slots in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry ties a view id to a slot from 70 to 85. The constructor then reads those
        // exact indices, for example bindings[71] as the ScrollView and bindings[82] as the
        // SwitchCompat. Changing a slot number here without changing the matching cast in the
        // constructor hands the wrong view to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBackground, 70);
        sViewsWithIds.put(com.ralderel.R.id.svProfileInfo, 71);
        sViewsWithIds.put(com.ralderel.R.id.llForm, 72);
        sViewsWithIds.put(com.ralderel.R.id.llPhoto, 73);
        sViewsWithIds.put(com.ralderel.R.id.imageProfileCard, 74);
        sViewsWithIds.put(com.ralderel.R.id.spinnerGender, 75);
        sViewsWithIds.put(com.ralderel.R.id.spinnerPreferredLanguage, 76);
        sViewsWithIds.put(com.ralderel.R.id.clOptions, 77);
        sViewsWithIds.put(com.ralderel.R.id.ivSettings, 78);
        sViewsWithIds.put(com.ralderel.R.id.ivMarketingConsents, 79);
        sViewsWithIds.put(com.ralderel.R.id.rlServerStatus, 80);
        sViewsWithIds.put(com.ralderel.R.id.clSettings, 81);
        sViewsWithIds.put(com.ralderel.R.id.switchSendVoucherByEmail, 82);
        sViewsWithIds.put(com.ralderel.R.id.ivLocationSettings, 83);
        sViewsWithIds.put(com.ralderel.R.id.ivDeleteAccount, 84);
        sViewsWithIds.put(com.ralderel.R.id.clMarketingConsents, 85);
    }
    // listeners
    private OnClickListenerImpl4 mProfileFragmentOnSelectCountryAndroidViewViewOnClickListener;
    /**
     * These listener fields are created lazily in executeBindings and kept for the life of the
     * binding. On later binds only setValue is called to point them at the current fragment, so a
     * rebind does not allocate new listener objects.
     */
    private OnClickListenerImpl2 mProfileFragmentOnLocationSettingsClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mProfileFragmentOnMarketingConsentsClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mProfileFragmentOnSelectNationalityAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mProfileFragmentOnPhotoClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mProfileFragmentOnSettingsClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mProfileFragmentOnDeleteAccountClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root's tree and fills an array of 86 entries, covering indices 0 to
     * 85. Views bound by expressions land in the low slots, and the id-only views land in slots 70
     * to 85 from sViewsWithIds. The count must stay above the highest index the private
     * constructor reads, which is 85.
     */
    public ProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 86, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass constructor's parameter order exactly. A view placed at
     * the wrong position either lands in the wrong field or fails with ClassCastException. The
     * literal 1 is the number of locally observed objects. It matches the single slot 0 that
     * setStyle registers and onFieldChange handles.
     */
    private ProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[56]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[42]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[46]
            , (android.widget.EditText) bindings[48]
            , (android.widget.EditText) bindings[50]
            , (android.widget.EditText) bindings[52]
            , (android.widget.EditText) bindings[54]
            , (android.widget.EditText) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[74]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.ImageView) bindings[70]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[84]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[83]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[79]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[78]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.Spinner) bindings[75]
            , (android.widget.Spinner) bindings[76]
            , (android.widget.ScrollView) bindings[71]
            , (androidx.appcompat.widget.SwitchCompat) bindings[82]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[2]
            );
        // Views found by binding tags get their tag cleared after mapping. This way getTag() on
        // them no longer returns the lookup marker.
        this.editPhoto.setTag(null);
        // Each edit text gets a string resource as its tag instead of null. After construction,
        // getTag() on the field returns that string. Any lookup by tag must therefore use the same
        // resource value.
        this.etAddress.setTag(etAddress.getResources().getString(com.ralderel.R.string.tag_address));
        this.etBirthday.setTag(etBirthday.getResources().getString(com.ralderel.R.string.tag_birthday));
        this.etCountry.setTag(etCountry.getResources().getString(com.ralderel.R.string.tag_country));
        this.etDayOfBirth.setTag(etDayOfBirth.getResources().getString(com.ralderel.R.string.tag_day_of_birth));
        this.etEmail.setTag(etEmail.getResources().getString(com.ralderel.R.string.tag_mail));
        this.etFirstName.setTag(etFirstName.getResources().getString(com.ralderel.R.string.tag_first_name));
        this.etFullName.setTag(etFullName.getResources().getString(com.ralderel.R.string.tag_full_name));
        this.etLastName.setTag(etLastName.getResources().getString(com.ralderel.R.string.tag_last_name));
        this.etLogin.setTag(etLogin.getResources().getString(com.ralderel.R.string.tag_login));
        this.etMonthOfBirth.setTag(etMonthOfBirth.getResources().getString(com.ralderel.R.string.tag_month_of_birth));
        this.etNationality.setTag(etNationality.getResources().getString(com.ralderel.R.string.tag_nationality));
        this.etPhoneNo.setTag(etPhoneNo.getResources().getString(com.ralderel.R.string.tag_phone_no));
        this.etRegion.setTag(etRegion.getResources().getString(com.ralderel.R.string.tag_region));
        this.etSkype.setTag(etSkype.getResources().getString(com.ralderel.R.string.tag_skype));
        this.etTeams.setTag(etTeams.getResources().getString(com.ralderel.R.string.tag_teams));
        this.etUserDefinedField1.setTag(etUserDefinedField1.getResources().getString(com.ralderel.R.string.tag_user_defined_field1));
        this.etUserDefinedField10.setTag(etUserDefinedField10.getResources().getString(com.ralderel.R.string.tag_user_defined_field10));
        this.etUserDefinedField2.setTag(etUserDefinedField2.getResources().getString(com.ralderel.R.string.tag_user_defined_field2));
        this.etUserDefinedField3.setTag(etUserDefinedField3.getResources().getString(com.ralderel.R.string.tag_user_defined_field3));
        this.etUserDefinedField4.setTag(etUserDefinedField4.getResources().getString(com.ralderel.R.string.tag_user_defined_field4));
        this.etUserDefinedField5.setTag(etUserDefinedField5.getResources().getString(com.ralderel.R.string.tag_user_defined_field5));
        this.etUserDefinedField6.setTag(etUserDefinedField6.getResources().getString(com.ralderel.R.string.tag_user_defined_field6));
        this.etUserDefinedField7.setTag(etUserDefinedField7.getResources().getString(com.ralderel.R.string.tag_user_defined_field7));
        this.etUserDefinedField8.setTag(etUserDefinedField8.getResources().getString(com.ralderel.R.string.tag_user_defined_field8));
        this.etUserDefinedField9.setTag(etUserDefinedField9.getResources().getString(com.ralderel.R.string.tag_user_defined_field9));
        this.etYearOfBirth.setTag(etYearOfBirth.getResources().getString(com.ralderel.R.string.tag_year_of_birth));
        // Icons, labels, divider views and the root receive a null tag, the same as editPhoto.
        // None of them gets a string tag here.
        this.ivAddress.setTag(null);
        this.ivCountry.setTag(null);
        this.ivDateOfBirth.setTag(null);
        this.ivDayOfBirth.setTag(null);
        this.ivEmail.setTag(null);
        this.ivFullName.setTag(null);
        this.ivGender.setTag(null);
        this.ivLanguage.setTag(null);
        this.ivLastName.setTag(null);
        this.ivLogin.setTag(null);
        this.ivLogo.setTag(null);
        this.ivName.setTag(null);
        this.ivNationality.setTag(null);
        this.ivPhoneNo.setTag(null);
        this.ivRegion.setTag(null);
        this.ivSkype.setTag(null);
        this.ivTeams.setTag(null);
        this.ivUserDefinedField1.setTag(null);
        this.ivUserDefinedField10.setTag(null);
        this.ivUserDefinedField2.setTag(null);
        this.ivUserDefinedField3.setTag(null);
        this.ivUserDefinedField4.setTag(null);
        this.ivUserDefinedField5.setTag(null);
        this.ivUserDefinedField6.setTag(null);
        this.ivUserDefinedField7.setTag(null);
        this.ivUserDefinedField8.setTag(null);
        this.ivUserDefinedField9.setTag(null);
        this.rlMain.setTag(null);
        this.tvAppVersion.setTag(null);
        this.tvDeleteAccount.setTag(null);
        this.tvEnrollment.setTag(null);
        this.tvLocationSettings.setTag(null);
        this.tvMarketingConsents.setTag(null);
        this.tvSendVoucherByEmail.setTag(null);
        this.tvSettings.setTag(null);
        this.tvTestServer.setTag(null);
        this.tvTitle.setTag(null);
        this.vDeleteAccount.setTag(null);
        this.vLocationSettings.setTag(null);
        this.vMarketingConsents.setTag(null);
        this.vSettings.setTag(null);
        this.vSwitchSendVoucherByEmail.setTag(null);
        this.viewDivider.setTag(null);
        // This stores the binding on the root view, so the library's getBinding lookup on that
        // view returns this instance.
        setRootTag(root);
        // The first bind runs even if no variable is ever set. In that case the fragment and style
        // are both null, so every click listener is set to null and every color falls back to its
        // resource default.
        invalidateAll();
    }

    /**
     * In the flag mapping, 0x8 is the bit that both execution masks include: 0xc for listeners and
     * 0x9 for colors. Setting that one bit forces a complete rebind on the next pass. The other
     * three words are zeroed because nothing in this binding uses their bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
            mDirtyFlags_1 = 0x0L;
            mDirtyFlags_2 = 0x0L;
            mDirtyFlags_3 = 0x0L;
        }
        requestRebind();
    }
    
    /**
     * Reports true while any bit is still set in any of the four words. It reads them under the
     * same lock that the setters and executeBindings use, so it does not see a half-cleared state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0 || mDirtyFlags_2 != 0 || mDirtyFlags_3 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by its id to the typed setter. The cast throws ClassCastException if
     * the object has the wrong type for that id. An unknown id returns false without touching
     * state, so a caller can tell that the layout declares no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setView((MyWebViewClient) variable);
        }
        else if (27 == variableId) {
            setProfileFragment((ProfileFragment) variable);
        }
        else if (32 == variableId) {
            setStyle((Style) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable MyWebViewClient View) {
        this.mView = View;
    }

    /**
     * Stores the fragment and marks bit 0x4, which feeds only the listener branch of
     * executeBindings. The fragment is not registered for observation, so changes inside it
     * trigger nothing. Only calling this setter again causes listeners to be rebound. Passing null
     * removes the click handlers on the next bind.
     */
    @Override
    public void setProfileFragment(@Nullable ProfileFragment ProfileFragment) {
        this.mProfileFragment = ProfileFragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding under the same id that setVariable accepts for the
        // fragment. The rebind request that follows schedules executeBindings rather than running
        // it inline.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * updateRegistration at slot 0 drops the listener on any previous Style and attaches one to
     * the new object. Slot 0 is what onFieldChange switches on, so changes raised by the new style
     * arrive there. Marking 0x1 then reapplies every color on the next bind.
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
     * The base class calls this when an observed object reports a change. Slot 0 is the only slot
     * registered, and it holds the style. Returning true tells the base class the binding became
     * dirty and a rebind should be requested. Any other slot returns false.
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
     * Only fieldId 0, the id that a whole-object notifyChange reports, marks bit 0x1. A
     * notification for a single named property returns false, leaving colors unchanged until the
     * next full change or a new setStyle call.
     */
    private boolean onChangeStyle(Style style, int fieldId) {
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
     * Works from a snapshot of the flags. Listeners are recomputed and reapplied only when the 0x4
     * or 0x8 bit is set, and colors only when the 0x1 or 0x8 bit is set. For example, after only
     * setStyle the snapshot is 0x1: 0x1 & 0xc is 0, so listeners stay as they are, and 0x1 & 0x9
     * is 1, so every color is reapplied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs while views are
        // being updated then sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
            mDirtyFlags_2 = 0;
            mDirtyFlags_3 = 0;
        }
        // These locals stay null unless a fragment is present. In that case the setOnClickListener
        // calls below receive null and detach any earlier handler.
        OnClickListenerImpl profileFragmentOnSettingsClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 profileFragmentOnPhotoClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 profileFragmentOnLocationSettingsClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 profileFragmentOnSelectNationalityAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 profileFragmentOnSelectCountryAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 profileFragmentOnMarketingConsentsClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 profileFragmentOnDeleteAccountClickAndroidViewViewOnClickListener = null;
        // read style.getHeaderFontColor()
        java.lang.String styleGetHeaderFontColor = null;
        // read style.getSecondaryFontColor()
        java.lang.String styleGetSecondaryFontColor = null;
        // read style.getBordersAndDividersColor()
        java.lang.String styleGetBordersAndDividersColor = null;
        // read style.getParagraphFontColor()
        java.lang.String styleGetParagraphFontColor = null;
        // read style.getActiveElementsColor()
        java.lang.String styleGetActiveElementsColor = null;
        // These stay false and the ints stay 0 when the color branch is skipped. That is harmless
        // because the branch that applies colors uses the same 0x9 mask and is skipped too.
        boolean headerFontColorNull = false;
        boolean secondaryFontColorNull = false;
        boolean bordersAndDividersColorNull = false;
        boolean paragraphFontColorNull = false;
        boolean activeElementsColorNull = false;
        int headerFontColor = 0;
        int secondaryFontColor = 0;
        int bordersAndDividersColor = 0;
        int paragraphFontColor = 0;
        int activeElementsColor = 0;
        // read profileFragment
        ProfileFragment profileFragment = mProfileFragment;
        // read style
        Style style = mStyle;

        // The mask 0xc combines the fragment bit 0x4 and the full-invalidation bit 0x8. The first
        // bind after construction has flags 0x8, and 0x8 & 0xc = 0x8, so it enters here.
        if ((dirtyFlags & 0xcL) != 0) {
            // Each line reuses the cached listener or creates and caches one, then binds it to the
            // current fragment. Since profileFragment is non-null inside this block, setValue
            // returns the listener itself rather than null.
            if (profileFragment != null) {
                // read profileFragment::onSettingsClick
                profileFragmentOnSettingsClickAndroidViewViewOnClickListener = (((mProfileFragmentOnSettingsClickAndroidViewViewOnClickListener == null) ? (mProfileFragmentOnSettingsClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mProfileFragmentOnSettingsClickAndroidViewViewOnClickListener).setValue(profileFragment));
                // read profileFragment::onPhotoClick
                profileFragmentOnPhotoClickAndroidViewViewOnClickListener = (((mProfileFragmentOnPhotoClickAndroidViewViewOnClickListener == null) ? (mProfileFragmentOnPhotoClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mProfileFragmentOnPhotoClickAndroidViewViewOnClickListener).setValue(profileFragment));
                // read profileFragment::onLocationSettingsClick
                profileFragmentOnLocationSettingsClickAndroidViewViewOnClickListener = (((mProfileFragmentOnLocationSettingsClickAndroidViewViewOnClickListener == null) ? (mProfileFragmentOnLocationSettingsClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mProfileFragmentOnLocationSettingsClickAndroidViewViewOnClickListener).setValue(profileFragment));
                // read profileFragment::onSelectNationality
                profileFragmentOnSelectNationalityAndroidViewViewOnClickListener = (((mProfileFragmentOnSelectNationalityAndroidViewViewOnClickListener == null) ? (mProfileFragmentOnSelectNationalityAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mProfileFragmentOnSelectNationalityAndroidViewViewOnClickListener).setValue(profileFragment));
                // read profileFragment::onSelectCountry
                profileFragmentOnSelectCountryAndroidViewViewOnClickListener = (((mProfileFragmentOnSelectCountryAndroidViewViewOnClickListener == null) ? (mProfileFragmentOnSelectCountryAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mProfileFragmentOnSelectCountryAndroidViewViewOnClickListener).setValue(profileFragment));
                // read profileFragment::onMarketingConsentsClick
                profileFragmentOnMarketingConsentsClickAndroidViewViewOnClickListener = (((mProfileFragmentOnMarketingConsentsClickAndroidViewViewOnClickListener == null) ? (mProfileFragmentOnMarketingConsentsClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mProfileFragmentOnMarketingConsentsClickAndroidViewViewOnClickListener).setValue(profileFragment));
                // read profileFragment::onDeleteAccountClick
                profileFragmentOnDeleteAccountClickAndroidViewViewOnClickListener = (((mProfileFragmentOnDeleteAccountClickAndroidViewViewOnClickListener == null) ? (mProfileFragmentOnDeleteAccountClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mProfileFragmentOnDeleteAccountClickAndroidViewViewOnClickListener).setValue(profileFragment));
            }
        }
        // The mask 0x9 combines the style bit 0x1 with the full-invalidation bit 0x8. A
        // fragment-only change, 0x4, gives 0x4 & 0x9 = 0 and skips all color work.
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null style, all five color strings stay null. The null flags below then
                // all become true, and every view gets its fallback resource color.
                if (style != null) {
                    // read style.getHeaderFontColor()
                    styleGetHeaderFontColor = style.getHeaderFontColor();
                    // read style.getSecondaryFontColor()
                    styleGetSecondaryFontColor = style.getSecondaryFontColor();
                    // read style.getBordersAndDividersColor()
                    styleGetBordersAndDividersColor = style.getBordersAndDividersColor();
                    // read style.getParagraphFontColor()
                    styleGetParagraphFontColor = style.getParagraphFontColor();
                    // read style.getActiveElementsColor()
                    styleGetActiveElementsColor = style.getActiveElementsColor();
                }

                // colors the style doesn't define fall back to the default resources
                headerFontColorNull = (styleGetHeaderFontColor) == (null);
                secondaryFontColorNull = (styleGetSecondaryFontColor) == (null);
                bordersAndDividersColorNull = (styleGetBordersAndDividersColor) == (null);
                paragraphFontColorNull = (styleGetParagraphFontColor) == (null);
                activeElementsColorNull = (styleGetActiveElementsColor) == (null);

                // getColorForLayout is called only for a defined color string, and the same
                // applies to the four checks below. safeUnbox turns a null boxed result into 0, so
                // in that case the view receives color 0 rather than the resource fallback.
                if (!headerFontColorNull) {
                    // read style.getColorForLayout(style.getHeaderFontColor())
                    headerFontColor = ViewDataBinding.safeUnbox(style.getColorForLayout(styleGetHeaderFontColor));
                }
                if (!secondaryFontColorNull) {
                    // read style.getColorForLayout(style.getSecondaryFontColor())
                    secondaryFontColor = ViewDataBinding.safeUnbox(style.getColorForLayout(styleGetSecondaryFontColor));
                }
                if (!bordersAndDividersColorNull) {
                    // read style.getColorForLayout(style.getBordersAndDividersColor())
                    bordersAndDividersColor = ViewDataBinding.safeUnbox(style.getColorForLayout(styleGetBordersAndDividersColor));
                }
                if (!paragraphFontColorNull) {
                    // read style.getColorForLayout(style.getParagraphFontColor())
                    paragraphFontColor = ViewDataBinding.safeUnbox(style.getColorForLayout(styleGetParagraphFontColor));
                }
                if (!activeElementsColorNull) {
                    // read style.getColorForLayout(style.getActiveElementsColor())
                    activeElementsColor = ViewDataBinding.safeUnbox(style.getColorForLayout(styleGetActiveElementsColor));
                }
        }
        // Uses the same mask as the block that fills the listener locals, so they are never
        // applied from an unset state. editPhoto and ivLogo share one photo listener, so a tap on
        // either calls the same fragment method.
        if ((dirtyFlags & 0xcL) != 0) {
            this.editPhoto.setOnClickListener(profileFragmentOnPhotoClickAndroidViewViewOnClickListener);
            // Country and nationality are edit texts that react to clicks. Their listeners are set
            // alongside the text-related colors in the same bind.
            this.etCountry.setOnClickListener(profileFragmentOnSelectCountryAndroidViewViewOnClickListener);
            this.etNationality.setOnClickListener(profileFragmentOnSelectNationalityAndroidViewViewOnClickListener);
            this.ivLogo.setOnClickListener(profileFragmentOnPhotoClickAndroidViewViewOnClickListener);
            this.tvDeleteAccount.setOnClickListener(profileFragmentOnDeleteAccountClickAndroidViewViewOnClickListener);
            this.tvLocationSettings.setOnClickListener(profileFragmentOnLocationSettingsClickAndroidViewViewOnClickListener);
            this.tvMarketingConsents.setOnClickListener(profileFragmentOnMarketingConsentsClickAndroidViewViewOnClickListener);
            this.tvSettings.setOnClickListener(profileFragmentOnSettingsClickAndroidViewViewOnClickListener);
        }
        // Color application runs under the same mask as color computation. Every color variable
        // used here was either computed in this pass or left at a default whose matching null flag
        // selects the fallback.
        if ((dirtyFlags & 0x9L) != 0) {
            // Background and image tint lists exist on View and ImageView only from API level 21.
            // On older devices all tints inside this block are skipped, while the text colors and
            // plain backgrounds after it still apply.
            if (getBuildSdkInt() >= 21) {
                // Each tint is the borders-and-dividers color, or black when the style leaves it
                // undefined. The converter wraps the single color in a ColorStateList, so every
                // view state uses the same tint.
                this.etAddress.setBackgroundTintList(Converters.convertColorToColorStateList(bordersAndDividersColorNull ? getColorFromResource(etAddress, android.R.color.black) : bordersAndDividersColor));
                this.etBirthday.setBackgroundTintList(Converters.convertColorToColorStateList(bordersAndDividersColorNull ? getColorFromResource(etBirthday, android.R.color.black) : bordersAndDividersColor));
                this.etCountry.setBackgroundTintList(Converters.convertColorToColorStateList(bordersAndDividersColorNull ? getColorFromResource(etCountry, android.R.color.black) : bordersAndDividersColor));
                this.etDayOfBirth.setBackgroundTintList(Converters.convertColorToColorStateList(bordersAndDividersColorNull ? getColorFromResource(etDayOfBirth, android.R.color.black) : bordersAndDividersColor));
                this.etEmail.setBackgroundTintList(Converters.convertColorToColorStateList(bordersAndDividersColorNull ? getColorFromResource(etEmail, android.R.color.black) : bordersAndDividersColor));
                this.etFirstName.setBackgroundTintList(Converters.convertColorToColorStateList(bordersAndDividersColorNull ? getColorFromResource(etFirstName, android.R.color.black) : bordersAndDividersColor));
                this.etFullName.setBackgroundTintList(Converters.convertColorToColorStateList(bordersAndDividersColorNull ? getColorFromResource(etFullName, android.R.color.black) : bordersAndDividersColor));
                this.etLastName.setBackgroundTintList(Converters.convertColorToColorStateList(bordersAndDividersColorNull ? getColorFromResource(etLastName, android.R.color.black) : bordersAndDividersColor));
                this.etLogin.setBackgroundTintList(Converters.convertColorToColorStateList(bordersAndDividersColorNull ? getColorFromResource(etLogin, android.R.color.black) : bordersAndDividersColor));
                this.etMonthOfBirth.setBackgroundTintList(Converters.convertColorToColorStateList(bordersAndDividersColorNull ? getColorFromResource(etMonthOfBirth, android.R.color.black) : bordersAndDividersColor));
                this.etNationality.setBackgroundTintList(Converters.convertColorToColorStateList(bordersAndDividersColorNull ? getColorFromResource(etNationality, android.R.color.black) : bordersAndDividersColor));
                this.etPhoneNo.setBackgroundTintList(Converters.convertColorToColorStateList(bordersAndDividersColorNull ? getColorFromResource(etPhoneNo, android.R.color.black) : bordersAndDividersColor));
                this.etRegion.setBackgroundTintList(Converters.convertColorToColorStateList(bordersAndDividersColorNull ? getColorFromResource(etRegion, android.R.color.black) : bordersAndDividersColor));
                this.etSkype.setBackgroundTintList(Converters.convertColorToColorStateList(bordersAndDividersColorNull ? getColorFromResource(etSkype, android.R.color.black) : bordersAndDividersColor));
                this.etTeams.setBackgroundTintList(Converters.convertColorToColorStateList(bordersAndDividersColorNull ? getColorFromResource(etTeams, android.R.color.black) : bordersAndDividersColor));
                this.etUserDefinedField1.setBackgroundTintList(Converters.convertColorToColorStateList(bordersAndDividersColorNull ? getColorFromResource(etUserDefinedField1, android.R.color.black) : bordersAndDividersColor));
                this.etUserDefinedField10.setBackgroundTintList(Converters.convertColorToColorStateList(bordersAndDividersColorNull ? getColorFromResource(etUserDefinedField10, android.R.color.black) : bordersAndDividersColor));
                this.etUserDefinedField2.setBackgroundTintList(Converters.convertColorToColorStateList(bordersAndDividersColorNull ? getColorFromResource(etUserDefinedField2, android.R.color.black) : bordersAndDividersColor));
                this.etUserDefinedField3.setBackgroundTintList(Converters.convertColorToColorStateList(bordersAndDividersColorNull ? getColorFromResource(etUserDefinedField3, android.R.color.black) : bordersAndDividersColor));
                this.etUserDefinedField4.setBackgroundTintList(Converters.convertColorToColorStateList(bordersAndDividersColorNull ? getColorFromResource(etUserDefinedField4, android.R.color.black) : bordersAndDividersColor));
                this.etUserDefinedField5.setBackgroundTintList(Converters.convertColorToColorStateList(bordersAndDividersColorNull ? getColorFromResource(etUserDefinedField5, android.R.color.black) : bordersAndDividersColor));
                this.etUserDefinedField6.setBackgroundTintList(Converters.convertColorToColorStateList(bordersAndDividersColorNull ? getColorFromResource(etUserDefinedField6, android.R.color.black) : bordersAndDividersColor));
                this.etUserDefinedField7.setBackgroundTintList(Converters.convertColorToColorStateList(bordersAndDividersColorNull ? getColorFromResource(etUserDefinedField7, android.R.color.black) : bordersAndDividersColor));
                this.etUserDefinedField8.setBackgroundTintList(Converters.convertColorToColorStateList(bordersAndDividersColorNull ? getColorFromResource(etUserDefinedField8, android.R.color.black) : bordersAndDividersColor));
                this.etUserDefinedField9.setBackgroundTintList(Converters.convertColorToColorStateList(bordersAndDividersColorNull ? getColorFromResource(etUserDefinedField9, android.R.color.black) : bordersAndDividersColor));
                this.etYearOfBirth.setBackgroundTintList(Converters.convertColorToColorStateList(bordersAndDividersColorNull ? getColorFromResource(etYearOfBirth, android.R.color.black) : bordersAndDividersColor));
                // Field icons are tinted with the secondary font color. Their fallback is white,
                // unlike the black fallback that hint text gets from the same undefined color.
                this.ivAddress.setImageTintList(Converters.convertColorToColorStateList(secondaryFontColorNull ? getColorFromResource(ivAddress, android.R.color.white) : secondaryFontColor));
                this.ivCountry.setImageTintList(Converters.convertColorToColorStateList(secondaryFontColorNull ? getColorFromResource(ivCountry, android.R.color.white) : secondaryFontColor));
                this.ivDateOfBirth.setImageTintList(Converters.convertColorToColorStateList(secondaryFontColorNull ? getColorFromResource(ivDateOfBirth, android.R.color.white) : secondaryFontColor));
                this.ivDayOfBirth.setImageTintList(Converters.convertColorToColorStateList(secondaryFontColorNull ? getColorFromResource(ivDayOfBirth, android.R.color.white) : secondaryFontColor));
                this.ivEmail.setImageTintList(Converters.convertColorToColorStateList(secondaryFontColorNull ? getColorFromResource(ivEmail, android.R.color.white) : secondaryFontColor));
                this.ivFullName.setImageTintList(Converters.convertColorToColorStateList(secondaryFontColorNull ? getColorFromResource(ivFullName, android.R.color.white) : secondaryFontColor));
                this.ivGender.setImageTintList(Converters.convertColorToColorStateList(secondaryFontColorNull ? getColorFromResource(ivGender, android.R.color.white) : secondaryFontColor));
                this.ivLanguage.setImageTintList(Converters.convertColorToColorStateList(secondaryFontColorNull ? getColorFromResource(ivLanguage, android.R.color.white) : secondaryFontColor));
                this.ivLastName.setImageTintList(Converters.convertColorToColorStateList(secondaryFontColorNull ? getColorFromResource(ivLastName, android.R.color.white) : secondaryFontColor));
                // ivLogin is tinted twice: its background takes the border color, with black as
                // the fallback, and its image takes the secondary font color, with white as the
                // fallback.
                this.ivLogin.setBackgroundTintList(Converters.convertColorToColorStateList(bordersAndDividersColorNull ? getColorFromResource(ivLogin, android.R.color.black) : bordersAndDividersColor));
                this.ivLogin.setImageTintList(Converters.convertColorToColorStateList(secondaryFontColorNull ? getColorFromResource(ivLogin, android.R.color.white) : secondaryFontColor));
                this.ivName.setImageTintList(Converters.convertColorToColorStateList(secondaryFontColorNull ? getColorFromResource(ivName, android.R.color.white) : secondaryFontColor));
                this.ivNationality.setImageTintList(Converters.convertColorToColorStateList(secondaryFontColorNull ? getColorFromResource(ivNationality, android.R.color.white) : secondaryFontColor));
                this.ivPhoneNo.setImageTintList(Converters.convertColorToColorStateList(secondaryFontColorNull ? getColorFromResource(ivPhoneNo, android.R.color.white) : secondaryFontColor));
                this.ivRegion.setImageTintList(Converters.convertColorToColorStateList(secondaryFontColorNull ? getColorFromResource(ivRegion, android.R.color.white) : secondaryFontColor));
                this.ivSkype.setImageTintList(Converters.convertColorToColorStateList(secondaryFontColorNull ? getColorFromResource(ivSkype, android.R.color.white) : secondaryFontColor));
                this.ivTeams.setImageTintList(Converters.convertColorToColorStateList(secondaryFontColorNull ? getColorFromResource(ivTeams, android.R.color.white) : secondaryFontColor));
                this.ivUserDefinedField1.setImageTintList(Converters.convertColorToColorStateList(secondaryFontColorNull ? getColorFromResource(ivUserDefinedField1, android.R.color.white) : secondaryFontColor));
                this.ivUserDefinedField10.setImageTintList(Converters.convertColorToColorStateList(secondaryFontColorNull ? getColorFromResource(ivUserDefinedField10, android.R.color.white) : secondaryFontColor));
                this.ivUserDefinedField2.setImageTintList(Converters.convertColorToColorStateList(secondaryFontColorNull ? getColorFromResource(ivUserDefinedField2, android.R.color.white) : secondaryFontColor));
                this.ivUserDefinedField3.setImageTintList(Converters.convertColorToColorStateList(secondaryFontColorNull ? getColorFromResource(ivUserDefinedField3, android.R.color.white) : secondaryFontColor));
                this.ivUserDefinedField4.setImageTintList(Converters.convertColorToColorStateList(secondaryFontColorNull ? getColorFromResource(ivUserDefinedField4, android.R.color.white) : secondaryFontColor));
                this.ivUserDefinedField5.setImageTintList(Converters.convertColorToColorStateList(secondaryFontColorNull ? getColorFromResource(ivUserDefinedField5, android.R.color.white) : secondaryFontColor));
                this.ivUserDefinedField6.setImageTintList(Converters.convertColorToColorStateList(secondaryFontColorNull ? getColorFromResource(ivUserDefinedField6, android.R.color.white) : secondaryFontColor));
                this.ivUserDefinedField7.setImageTintList(Converters.convertColorToColorStateList(secondaryFontColorNull ? getColorFromResource(ivUserDefinedField7, android.R.color.white) : secondaryFontColor));
                this.ivUserDefinedField8.setImageTintList(Converters.convertColorToColorStateList(secondaryFontColorNull ? getColorFromResource(ivUserDefinedField8, android.R.color.white) : secondaryFontColor));
                this.ivUserDefinedField9.setImageTintList(Converters.convertColorToColorStateList(secondaryFontColorNull ? getColorFromResource(ivUserDefinedField9, android.R.color.white) : secondaryFontColor));
            }
            // Every edit text takes the paragraph color for its text and the secondary color for
            // its hint, and both fall back to black. For example, with a style whose paragraph
            // color is defined but whose secondary color is not, the text uses the style color
            // while the hint turns black.
            this.etAddress.setTextColor(paragraphFontColorNull ? getColorFromResource(etAddress, android.R.color.black) : paragraphFontColor);
            this.etAddress.setHintTextColor(secondaryFontColorNull ? getColorFromResource(etAddress, android.R.color.black) : secondaryFontColor);
            this.etBirthday.setTextColor(paragraphFontColorNull ? getColorFromResource(etBirthday, android.R.color.black) : paragraphFontColor);
            this.etBirthday.setHintTextColor(secondaryFontColorNull ? getColorFromResource(etBirthday, android.R.color.black) : secondaryFontColor);
            this.etCountry.setTextColor(paragraphFontColorNull ? getColorFromResource(etCountry, android.R.color.black) : paragraphFontColor);
            this.etCountry.setHintTextColor(secondaryFontColorNull ? getColorFromResource(etCountry, android.R.color.black) : secondaryFontColor);
            this.etDayOfBirth.setTextColor(paragraphFontColorNull ? getColorFromResource(etDayOfBirth, android.R.color.black) : paragraphFontColor);
            this.etDayOfBirth.setHintTextColor(secondaryFontColorNull ? getColorFromResource(etDayOfBirth, android.R.color.black) : secondaryFontColor);
            this.etEmail.setTextColor(paragraphFontColorNull ? getColorFromResource(etEmail, android.R.color.black) : paragraphFontColor);
            this.etEmail.setHintTextColor(secondaryFontColorNull ? getColorFromResource(etEmail, android.R.color.black) : secondaryFontColor);
            this.etFirstName.setTextColor(paragraphFontColorNull ? getColorFromResource(etFirstName, android.R.color.black) : paragraphFontColor);
            this.etFirstName.setHintTextColor(secondaryFontColorNull ? getColorFromResource(etFirstName, android.R.color.black) : secondaryFontColor);
            this.etFullName.setTextColor(paragraphFontColorNull ? getColorFromResource(etFullName, android.R.color.black) : paragraphFontColor);
            this.etFullName.setHintTextColor(secondaryFontColorNull ? getColorFromResource(etFullName, android.R.color.black) : secondaryFontColor);
            this.etLastName.setTextColor(paragraphFontColorNull ? getColorFromResource(etLastName, android.R.color.black) : paragraphFontColor);
            this.etLastName.setHintTextColor(secondaryFontColorNull ? getColorFromResource(etLastName, android.R.color.black) : secondaryFontColor);
            this.etLogin.setTextColor(paragraphFontColorNull ? getColorFromResource(etLogin, android.R.color.black) : paragraphFontColor);
            this.etLogin.setHintTextColor(secondaryFontColorNull ? getColorFromResource(etLogin, android.R.color.black) : secondaryFontColor);
            this.etMonthOfBirth.setTextColor(paragraphFontColorNull ? getColorFromResource(etMonthOfBirth, android.R.color.black) : paragraphFontColor);
            this.etMonthOfBirth.setHintTextColor(secondaryFontColorNull ? getColorFromResource(etMonthOfBirth, android.R.color.black) : secondaryFontColor);
            this.etNationality.setTextColor(paragraphFontColorNull ? getColorFromResource(etNationality, android.R.color.black) : paragraphFontColor);
            this.etNationality.setHintTextColor(secondaryFontColorNull ? getColorFromResource(etNationality, android.R.color.black) : secondaryFontColor);
            this.etPhoneNo.setTextColor(paragraphFontColorNull ? getColorFromResource(etPhoneNo, android.R.color.black) : paragraphFontColor);
            this.etPhoneNo.setHintTextColor(secondaryFontColorNull ? getColorFromResource(etPhoneNo, android.R.color.black) : secondaryFontColor);
            this.etRegion.setTextColor(paragraphFontColorNull ? getColorFromResource(etRegion, android.R.color.black) : paragraphFontColor);
            this.etRegion.setHintTextColor(secondaryFontColorNull ? getColorFromResource(etRegion, android.R.color.black) : secondaryFontColor);
            this.etSkype.setTextColor(paragraphFontColorNull ? getColorFromResource(etSkype, android.R.color.black) : paragraphFontColor);
            this.etSkype.setHintTextColor(secondaryFontColorNull ? getColorFromResource(etSkype, android.R.color.black) : secondaryFontColor);
            this.etTeams.setTextColor(paragraphFontColorNull ? getColorFromResource(etTeams, android.R.color.black) : paragraphFontColor);
            this.etTeams.setHintTextColor(secondaryFontColorNull ? getColorFromResource(etTeams, android.R.color.black) : secondaryFontColor);
            this.etUserDefinedField1.setTextColor(paragraphFontColorNull ? getColorFromResource(etUserDefinedField1, android.R.color.black) : paragraphFontColor);
            this.etUserDefinedField1.setHintTextColor(secondaryFontColorNull ? getColorFromResource(etUserDefinedField1, android.R.color.black) : secondaryFontColor);
            this.etUserDefinedField10.setTextColor(paragraphFontColorNull ? getColorFromResource(etUserDefinedField10, android.R.color.black) : paragraphFontColor);
            this.etUserDefinedField10.setHintTextColor(secondaryFontColorNull ? getColorFromResource(etUserDefinedField10, android.R.color.black) : secondaryFontColor);
            this.etUserDefinedField2.setTextColor(paragraphFontColorNull ? getColorFromResource(etUserDefinedField2, android.R.color.black) : paragraphFontColor);
            this.etUserDefinedField2.setHintTextColor(secondaryFontColorNull ? getColorFromResource(etUserDefinedField2, android.R.color.black) : secondaryFontColor);
            this.etUserDefinedField3.setTextColor(paragraphFontColorNull ? getColorFromResource(etUserDefinedField3, android.R.color.black) : paragraphFontColor);
            this.etUserDefinedField3.setHintTextColor(secondaryFontColorNull ? getColorFromResource(etUserDefinedField3, android.R.color.black) : secondaryFontColor);
            this.etUserDefinedField4.setTextColor(paragraphFontColorNull ? getColorFromResource(etUserDefinedField4, android.R.color.black) : paragraphFontColor);
            this.etUserDefinedField4.setHintTextColor(secondaryFontColorNull ? getColorFromResource(etUserDefinedField4, android.R.color.black) : secondaryFontColor);
            this.etUserDefinedField5.setTextColor(paragraphFontColorNull ? getColorFromResource(etUserDefinedField5, android.R.color.black) : paragraphFontColor);
            this.etUserDefinedField5.setHintTextColor(secondaryFontColorNull ? getColorFromResource(etUserDefinedField5, android.R.color.black) : secondaryFontColor);
            this.etUserDefinedField6.setTextColor(paragraphFontColorNull ? getColorFromResource(etUserDefinedField6, android.R.color.black) : paragraphFontColor);
            this.etUserDefinedField6.setHintTextColor(secondaryFontColorNull ? getColorFromResource(etUserDefinedField6, android.R.color.black) : secondaryFontColor);
            this.etUserDefinedField7.setTextColor(paragraphFontColorNull ? getColorFromResource(etUserDefinedField7, android.R.color.black) : paragraphFontColor);
            this.etUserDefinedField7.setHintTextColor(secondaryFontColorNull ? getColorFromResource(etUserDefinedField7, android.R.color.black) : secondaryFontColor);
            this.etUserDefinedField8.setTextColor(paragraphFontColorNull ? getColorFromResource(etUserDefinedField8, android.R.color.black) : paragraphFontColor);
            this.etUserDefinedField8.setHintTextColor(secondaryFontColorNull ? getColorFromResource(etUserDefinedField8, android.R.color.black) : secondaryFontColor);
            this.etUserDefinedField9.setTextColor(paragraphFontColorNull ? getColorFromResource(etUserDefinedField9, android.R.color.black) : paragraphFontColor);
            this.etUserDefinedField9.setHintTextColor(secondaryFontColorNull ? getColorFromResource(etUserDefinedField9, android.R.color.black) : secondaryFontColor);
            this.etYearOfBirth.setTextColor(paragraphFontColorNull ? getColorFromResource(etYearOfBirth, android.R.color.black) : paragraphFontColor);
            this.etYearOfBirth.setHintTextColor(secondaryFontColorNull ? getColorFromResource(etYearOfBirth, android.R.color.black) : secondaryFontColor);
            // The logo's background is a solid drawable in the active-elements color. When that
            // color is undefined, it falls back to an app color resource rather than a platform
            // color.
            ViewBindingAdapter.setBackground(this.ivLogo, Converters.convertColorToDrawable(activeElementsColorNull ? getColorFromResource(ivLogo, com.ralderel.R.color.defaultMainPageTextFieldsFontColor) : activeElementsColor));
            // The labels use the paragraph color, falling back to black. tvTitle below is the only
            // text that uses the header color.
            this.tvAppVersion.setTextColor(paragraphFontColorNull ? getColorFromResource(tvAppVersion, android.R.color.black) : paragraphFontColor);
            this.tvDeleteAccount.setTextColor(paragraphFontColorNull ? getColorFromResource(tvDeleteAccount, android.R.color.black) : paragraphFontColor);
            this.tvEnrollment.setTextColor(paragraphFontColorNull ? getColorFromResource(tvEnrollment, android.R.color.black) : paragraphFontColor);
            this.tvLocationSettings.setTextColor(paragraphFontColorNull ? getColorFromResource(tvLocationSettings, android.R.color.black) : paragraphFontColor);
            this.tvMarketingConsents.setTextColor(paragraphFontColorNull ? getColorFromResource(tvMarketingConsents, android.R.color.black) : paragraphFontColor);
            this.tvSendVoucherByEmail.setTextColor(paragraphFontColorNull ? getColorFromResource(tvSendVoucherByEmail, android.R.color.black) : paragraphFontColor);
            this.tvSettings.setTextColor(paragraphFontColorNull ? getColorFromResource(tvSettings, android.R.color.black) : paragraphFontColor);
            this.tvTestServer.setTextColor(paragraphFontColorNull ? getColorFromResource(tvTestServer, android.R.color.black) : paragraphFontColor);
            this.tvTitle.setTextColor(headerFontColorNull ? getColorFromResource(tvTitle, android.R.color.black) : headerFontColor);
            // The thin separator views get a solid background drawable in the border color.
            // Without a defined border color, each falls back to black except viewDivider.
            ViewBindingAdapter.setBackground(this.vDeleteAccount, Converters.convertColorToDrawable(bordersAndDividersColorNull ? getColorFromResource(vDeleteAccount, android.R.color.black) : bordersAndDividersColor));
            ViewBindingAdapter.setBackground(this.vLocationSettings, Converters.convertColorToDrawable(bordersAndDividersColorNull ? getColorFromResource(vLocationSettings, android.R.color.black) : bordersAndDividersColor));
            ViewBindingAdapter.setBackground(this.vMarketingConsents, Converters.convertColorToDrawable(bordersAndDividersColorNull ? getColorFromResource(vMarketingConsents, android.R.color.black) : bordersAndDividersColor));
            ViewBindingAdapter.setBackground(this.vSettings, Converters.convertColorToDrawable(bordersAndDividersColorNull ? getColorFromResource(vSettings, android.R.color.black) : bordersAndDividersColor));
            ViewBindingAdapter.setBackground(this.vSwitchSendVoucherByEmail, Converters.convertColorToDrawable(bordersAndDividersColorNull ? getColorFromResource(vSwitchSendVoucherByEmail, android.R.color.black) : bordersAndDividersColor));
            // viewDivider falls back to the same app resource as the logo, not to black. With no
            // style set, it therefore differs in color from the other separators.
            ViewBindingAdapter.setBackground(this.viewDivider, Converters.convertColorToDrawable(bordersAndDividersColorNull ? getColorFromResource(viewDivider, com.ralderel.R.color.defaultMainPageTextFieldsFontColor) : bordersAndDividersColor));
        }
    }

    /**
     * Forwards a click to the fragment's country-selection method. setValue returns null for a
     * null fragment, so a listener is only ever attached while it holds a fragment. That keeps the
     * value field non-null whenever onClick can fire.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private ProfileFragment value;
        /**
         * The return value feeds straight into setOnClickListener in executeBindings. Returning
         * this lets the assignment and the cache update happen in one expression.
         */
        public OnClickListenerImpl4 setValue(ProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onSelectCountry(arg0); 
        }
    }
    /**
     * Forwards a click on the location-settings label to the fragment. It is attached only when a
     * fragment is bound, so value is set whenever onClick can fire.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ProfileFragment value;
        public OnClickListenerImpl2 setValue(ProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onLocationSettingsClick(arg0); 
        }
    }
    /**
     * Forwards a click on the marketing-consents label to the fragment. Like the other listeners,
     * it returns null from setValue when no fragment is given.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private ProfileFragment value;
        public OnClickListenerImpl5 setValue(ProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onMarketingConsentsClick(arg0); 
        }
    }
    /**
     * Forwards a click on the nationality field to the fragment's nationality-selection method,
     * passing the clicked view through unchanged.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ProfileFragment value;
        public OnClickListenerImpl3 setValue(ProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onSelectNationality(arg0); 
        }
    }
    /**
     * Forwards a photo click to the fragment. One cached instance of this listener serves both
     * editPhoto and ivLogo.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ProfileFragment value;
        public OnClickListenerImpl1 setValue(ProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onPhotoClick(arg0); 
        }
    }
    /**
     * Forwards a click on the settings label to the fragment. It is cached in the field without a
     * numeric suffix.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ProfileFragment value;
        public OnClickListenerImpl setValue(ProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onSettingsClick(arg0); 
        }
    }
    /**
     * Forwards a click on the delete-account label to the fragment. It is bound in the same block
     * as the other six listeners.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private ProfileFragment value;
        public OnClickListenerImpl6 setValue(ProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onDeleteAccountClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The all-ones start values last only until the constructor calls invalidateAll. After that,
     * the first bind sees just the 0x8 bit in mDirtyFlags and zeros in the other three words.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
    private  long mDirtyFlags_2 = 0xffffffffffffffffL;
    private  long mDirtyFlags_3 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 2 (0x4L): profileFragment
        flag 3 (0x8L): null
    flag mapping end*/
}
