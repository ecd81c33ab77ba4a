/*
 * Holds the fields of one item as received from JSON. Gson maps each field by its @SerializedName,
 * and Parceler's BEAN mode moves the item through its getters and setters, which
 * MenuSetItem$$Parcelable calls by their exact names. Beyond plain accessors, it derives two
 * values from the template content type: whether the item counts as a file and, if so, a file name
 * built from the template id.
 */
package com.ralderel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.parceler.Parcel;

/**
 * With BEAN mode, renaming or removing an accessor also breaks the matching call in the Parcelable
 * wrapper.
 */
@Parcel(Parcel.Serialization.BEAN)
public class MenuSetItem implements Serializable {
    public long getPrizeCategoryId() {
        return PrizeCategoryId;
    }

    public void setPrizeCategoryId(long prizeCategoryId) {
        PrizeCategoryId = prizeCategoryId;
    }

    /**
     * The accessors with a lowercase i (getiNFBrandId, setiNFWalletCategoryTypeId and their pairs)
     * are the exact names the wrapper calls, so keep them as they stand.
     */
    public long getiNFBrandId() {
        return INFBrandId;
    }

    @SerializedName(value = "DocumentTemplateId")
    private int DocumentTemplateId;

    @SerializedName(value = "PrizeCategoryId")
    private long PrizeCategoryId;

    @SerializedName(value = "INFBrandId")
    private long INFBrandId;

    @SerializedName(value="DocumentTemplateExtension")
    private String DocumentTemplateExtension;

    @SerializedName(value = "INFWalletCategoryTypeId")
    private int INFWalletCategoryTypeId;

    /**
     * Boxed so that it can be null; both a JSON null and a parcel flag of -1 leave it null.
     */
    @SerializedName(value="ChildMenuSetId")
    private Integer ChildMenuSetId;

    public void setiNFBrandId(long iNFBrandId) {
        INFBrandId = iNFBrandId;
    }

    public void setiNFWalletCategoryTypeId(int iNFWalletCategoryTypeId) {
        INFWalletCategoryTypeId = iNFWalletCategoryTypeId;
    }

    public int getiNFWalletCategoryTypeId() {
        return INFWalletCategoryTypeId;
    }


    public Integer getChildMenuSetId() {
        return ChildMenuSetId;
    }

    public void setChildMenuSetId(Integer childMenuSetId) {
        ChildMenuSetId = childMenuSetId;
    }

    public void setDocumentTemplateId(int documentTemplateId) {
        DocumentTemplateId = documentTemplateId;
    }

    public void setDocumentTemplateExtension(String documentTemplateExtension) {
        DocumentTemplateExtension = documentTemplateExtension;
    }

    public int getDocumentTemplateId() {
        return DocumentTemplateId;
    }

    public String getDocumentTemplateExtension() {
        return DocumentTemplateExtension;
    }

    @SerializedName(value = "ListOrder")
    private int listOrder;

    @SerializedName(value = "INFSurveyId")
    private long INFSurveyId;

    @SerializedName(value = "INFSurveyLocationId")
    private long INFSurveyLocationId;

    @SerializedName(value = "INFLocationId")
    private long INFLocationId;

    @SerializedName(value = "Item")
    private String item;

    @SerializedName(value="ItemName")
    private String itemName;

    @SerializedName(value = "DocumentTemplateContent")
    private String DocumentTemplateContent;

    @SerializedName(value = "DocumentTemplateContentType")
    private int DocumentTemplateContentType;

    @SerializedName(value = "ButtonFileGuid")
    private String ButtonFileGuid;

    public void setListOrder(int listOrder) {
        this.listOrder = listOrder;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setDocumentTemplateContent(String documentTemplateContent) {
        DocumentTemplateContent = documentTemplateContent;
    }

    public void setButtonFileGuid(String buttonFileGuid) {
        ButtonFileGuid = buttonFileGuid;
    }

    public void setDocumentTemplateContentType(int documentTemplateContentType) {
        DocumentTemplateContentType = documentTemplateContentType;
    }

    public int getListOrder() {
        return listOrder;
    }

    public String getItem() {
        return item;
    }

    public String getItemName() {
        return itemName;
    }

    public String getDocumentTemplateContent() {
        return DocumentTemplateContent;
    }

    public String getButtonFileGuid() {
        return ButtonFileGuid;
    }

    public int getDocumentTemplateContentType() {
        return DocumentTemplateContentType;
    }

    public long getINFSurveyId() {
        return INFSurveyId;
    }

    public void setINFSurveyId(long INFSurveyId) {
        this.INFSurveyId = INFSurveyId;
    }

    public long getINFSurveyLocationId() {
        return INFSurveyLocationId;
    }

    public void setINFSurveyLocationId(long INFSurveyLocationId) {
        this.INFSurveyLocationId = INFSurveyLocationId;
    }

    public long getINFLocationId() {
        return INFLocationId;
    }

    public void setINFLocationId(long INFLocationId) {
        this.INFLocationId = INFLocationId;
    }

    /**
     * The initializer runs when the object is built through its no-argument constructor, so the
     * flag is false when JSON omits the key.
     */
    @SerializedName("MenuSetItemIsDeleted")
    private boolean MenuSetItemIsDeleted = false;

    public boolean isMenuSetItemIsDeleted() {
        return MenuSetItemIsDeleted;
    }

    public void setMenuSetItemIsDeleted(boolean menuSetItemIsDeleted) {
        MenuSetItemIsDeleted = menuSetItemIsDeleted;
    }

    /**
     * Content types 2 and 0 both count as files; any other value makes getFilename return null.
     */
    public boolean isFile() {
        return (DocumentTemplateContentType == 2 || DocumentTemplateContentType == 0);
    }

    /**
     * The name comes only from the template id: id 42 gives "ralderel_document_42". Items
     * sharing a template id therefore share a name. Returns null for non-file content.
     */
    public String getFilename() {
        if (isFile()) {
            return "ralderel_document_" + Integer.toString(DocumentTemplateId);
        }
        return null;
    }

    /**
     * Starts empty, but setFavourites, an explicit JSON null or a -1 count in the parcel can leave
     * it null. Entries inside each list may be null as well.
     */
    @SerializedName(value = "Favourites")
    private HashMap<String, ArrayList<Boolean>> favourites = new HashMap<>();

    public HashMap<String, ArrayList<Boolean>> getFavourites() {
        return favourites;
    }

    public void setFavourites(HashMap<String, ArrayList<Boolean>> favourites) {
        this.favourites = favourites;
    }
}
