/*
 * Describes one entry of a wallet menu as stored in the MenuItem table, read from JSON and
 * parceled as a bean. Its type code drives most of its behavior: getId, getIcon, the title
 * fallback and the profile, program-info and activity checks all look the type up through
 * WalletMenuType.findByType or compare it with WalletMenuType constants. The display name comes
 * from AppUtils.getTranslation of the stored name, with guest and resource-title fallbacks.
 * Document items are told apart by documentTemplateContentType.
 */
package com.ralderel.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.annotations.SerializedName;
import com.ralderel.utils.AppUtils;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.parceler.Parcel;

@DatabaseTable(tableName = "MenuItem")
@Parcel(Parcel.Serialization.BEAN)
public class MenuItem {

    /**
     * generatedId lets ORMLite assign this key on insert. getId does not return it; it returns an
     * id looked up from the type.
     */
    @DatabaseField(generatedId = true)
    @SerializedName("Id")
    private long id;

    @DatabaseField
    @SerializedName("MenuSetId")
    private int menuSetId;

    @DatabaseField
    @SerializedName("LogoFileGuid")
    private String logoFileGuid;

    @DatabaseField
    @SerializedName("IsDefault")
    private boolean isDefault;

    @DatabaseField
    @SerializedName("OrderNo")
    private int orderNo;

    /**
     * Starts true, so an item is visible unless its source sets IsVisible to false.
     */
    @DatabaseField
    @SerializedName("IsVisible")
    private boolean isVisible = true;

    @DatabaseField
    @SerializedName("DocumentTemplateId")
    private Integer documentTemplateId;

    @DatabaseField
    @SerializedName("DocumentTemplateContentType")
    private Integer documentTemplateContentType;

    @DatabaseField
    @SerializedName("IsBottomMenuItem")
    private boolean isBottomMenuItem;

    @DatabaseField
    @SerializedName("Name")
    private String name;

    @DatabaseField
    @SerializedName("INFWalletCategoryTypeId")
    private int iNFWalletCategoryTypeId;

    public int getiNFWalletCategoryTypeId() {
        return iNFWalletCategoryTypeId;
    }

    public void setiNFWalletCategoryTypeId(int iNFWalletCategoryTypeId) {
        this.iNFWalletCategoryTypeId = iNFWalletCategoryTypeId;
    }

    public int getMenuSetId() {
        return menuSetId;
    }

    public void setMenuSetId(int menuSetId) {
        this.menuSetId = menuSetId;
    }

    public boolean isBottomMenuItem() {
        return isBottomMenuItem;
    }

    public void setBottomMenuItem(boolean bottomMenuItem) {
        isBottomMenuItem = bottomMenuItem;
    }

    /**
     * Two items of the same type give the same result here, whatever their stored id.
     */
    public int getId() {
        return WalletMenuType.findByType(getType()).getId();
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setDocumentTemplateId(Integer documentTemplateId) {
        this.documentTemplateId = documentTemplateId;
    }

    public Integer getDocumentTemplateId() {
        return documentTemplateId;
    }

    public Integer getDocumentTemplateContentType() {
        return documentTemplateContentType;
    }

    public void setDocumentTemplateContentType(Integer documentTemplateContentType) {
        this.documentTemplateContentType = documentTemplateContentType;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Order of choice: for a profile item, the translated guest layout name, when the guest has a
     * non-empty one and it translates to non-null. Otherwise, the translated own name, if the name
     * is set and its translation is non-empty. Otherwise, the type's title resource; otherwise, an
     * empty string. guest is read only for profile items, so it may be null for other items but
     * not for a profile item.
     */
    public String getNameForLayout(Context context, Guest guest, Style style) {

        WalletMenuType walletMenuType = WalletMenuType.findByType(getType());

        if (walletMenuType.getType() == WalletMenuType.PROFILE.getType() && !TextUtils.isEmpty(guest.getNameForLayout()) && AppUtils.getTranslation(guest.getNameForLayout(), null) != null) {
            return AppUtils.getTranslation(guest.getNameForLayout(), null);
        }

        String name = AppUtils.getTranslation(this.name, null);

        if (this.name != null && !TextUtils.isEmpty(name)) {
            return name;
        } else if (walletMenuType.getTitle() != null) {
            return context.getString(WalletMenuType.findByType(getType()).getTitle());
        } else
            return "";
    }


    public String getNameForLayoutFragment(Context context, Style style) {

        // Unlike getNameForLayout, this returns a non-null translation even if it is empty. It
        // uses the title resource only when style is non-null, and every other case gives null.
        if (this.name != null && AppUtils.getTranslation(this.name, null) != null) {
            return AppUtils.getTranslation(this.name, null);
        } else if (WalletMenuType.findByType(getType()).getTitle() != null) {
            if (style != null)
                 return context.getString(WalletMenuType.findByType(getType()).getTitle());
            else
                return null;
        } else
            return null;
    }

    public String getLogoFileGuid() {
        return logoFileGuid;
    }

    public void setLogoFileGuid(String logoFileGuid) {
        this.logoFileGuid = logoFileGuid;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    @DatabaseField
    @SerializedName("Type")
    private int type;

    /**
     * These are values of documentTemplateContentType; isFile compares against
     * DOCUMENT_CONTENT_TYPE_FILE.
     */
    public static final int DOCUMENT_CONTENT_TYPE_HTML = 1;
    public static final int DOCUMENT_CONTENT_TYPE_FILE = 2;
    public static final int DOCUMENT_CONTENT_TYPE_URL = 3;
    public static final int DOCUMENT_CONTENT_TYPE_ROLLLER = 6;
    public static final int DOCUMENT_CONTENT_TYPE_SECTION = 7;

    /**
     * For example, a guid "ab12" gives "ralderel_ab12"; with no guid the result is null.
     */
    public String getLogoFilename() {
        return getLogoFileGuid() != null ? "ralderel_".concat(getLogoFileGuid()) : null;
    }

    public Integer getIcon() {
        return WalletMenuType.findByType(getType()).getIcon();
    }

    public boolean isProfile() {
        return getType() == WalletMenuType.PROFILE.getType();
    }

    public int arrowVisibility() {

        // For example, a profile item with no logo guid shows the arrow; the same item with a
        // guid, or an item of any other type, hides it.
        if ((getType() == WalletMenuType.PROFILE.getType() || getType() == WalletMenuType.PROGRAM_INFO.getType()) && logoFileGuid == null)
            return View.VISIBLE;
        else
            return View.GONE;
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Activity Item
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public boolean isActivity() {

        return getType() == WalletMenuType.ACTIVITY.getType();
    }


    @Override
    public String toString() {
        // Only type, documentTemplateId, orderNo and name appear in the text.
        return "MenuItem{" +
                "type = '" + type + '\'' +
                ",documentTemplateId = '" + documentTemplateId + '\'' +
                ",orderNo = '" + orderNo + '\'' +
                ",name = '" + name + '\'' +
                "}";
    }

    public boolean isFile() {
        // The null check comes first because comparing a null Integer with an int unboxes it and
        // would throw NullPointerException.
        return documentTemplateContentType != null && documentTemplateContentType == DOCUMENT_CONTENT_TYPE_FILE;
    }

    public String getFilename() {
        // For example, documentTemplateId 42 gives "ralderel_document_42"; items that are not
        // files give null.
        return isFile() ? "ralderel_".concat("document_").concat(Integer.toString(documentTemplateId)) : null;
    }

    public boolean higher() {
        // Same type test as arrowVisibility, but without the logo condition.
        return getType() == WalletMenuType.PROFILE.getType() || getType() == WalletMenuType.PROGRAM_INFO.getType();
    }
}
