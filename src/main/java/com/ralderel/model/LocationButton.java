/*
 * Describes one button shown for a location: its label, icon, order, type code, document template
 * details and an optional nested LocationUDF. ORMLite stores the fields marked @DatabaseField in
 * the LocationButton table, with the UDF saved through SerializableCollectionsType. The four boxed
 * fields have no @DatabaseField and so are not stored in that table, though the Parcel wrapper
 * still carries them. Buttons are built either from loose values or from a MenuSetItem. isFile and
 * getFilename decide whether the content is a file and what local name it gets, and the static
 * getMenuType filters a list by type code.
 */
package com.ralderel.model;

import com.ralderel.database.SerializableCollectionsType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@DatabaseTable(tableName = "LocationButton")
@Parcel(Parcel.Serialization.BEAN)
public class LocationButton {

    /**
     * Distinct int codes 0 through 12; TYPE_DIRECTION below sits apart at 100, so it never
     * collides with these.
     */
    public static final int TYPE_CALL = 0;
    public static final int TYPE_MENU = 1;
    public static final int TYPE_OFFERS = 2;
    public static final int TYPE_RESERVATION = 3;
    public static final int TYPE_ABOUT = 4;
    public static final int TYPE_CONTACT_US = 5;
    public static final int TYPE_FIND_US = 6;
    public static final int TYPE_UDF = 7;
    public static final int TYPE_NEWS = 8;
    public static final int TYPE_EMPLOYEES = 9;
    public static final int TYPE_UDF_NEW = 10;
    public static final int TYPE_SURVEY = 11;
    public static final int TYPE_CHAT = 12;

    /**
     * Label strings, separate from the int codes; LOCATION_CHAT and CHAT hold different text.
     */
    public static final String LOCATION_CHAT= "Chat";
    public static final String OFFERS = "Offers";
    public static final String CHAT = "Location chat";
    public static final String OUR_MENU = "Our menu";
    public static final String RESERVATIONS = "Reservations";
    public static final String ABOUT_US = "About us";
    public static final String CONTACT_US = "Contact us";
    public static final String FIND_US = "Find us";
    public static final String NEWS = "News";
    public static final String EMPLOYEE_LIST = "Employee list";

    public static final int TYPE_DIRECTION = 100;

    /**
     * Filled by ORMLite on insert; 0 on a button not yet stored.
     */
    @DatabaseField(generatedId = true)
    private long id;

    @DatabaseField
    private long locationId;

    @DatabaseField
    private String locationName;

    @DatabaseField
    private int icon;

    @DatabaseField
    private int menuType;

    @DatabaseField
    private String text;

    @DatabaseField
    private String buttonGuid;

    @DatabaseField
    private int listOrder;

    @DatabaseField
    private String documentTemplateContent;

    @DatabaseField
    private int documentTemplateContentType;

    @DatabaseField
    private int documentTemplateId;

    @DatabaseField
    private String documentTemplateExtension;

    /**
     * The four boxed fields from here on are null after a load from the table unless set
     * afterwards. For surveyID and locationID, null means unset.
     */
    private Integer childMenuSetId;

    private Long surveyID;

    private Long locationID;

    private Integer iNFWalletCategoryTypeId;

    /**
     * Persisted through the SerializableCollectionsType persister rather than a plain column type;
     * LocationUDF implements Serializable.
     */
    @DatabaseField(persisterClass = SerializableCollectionsType.class)
    private LocationUDF locationUDF;

    /**
     * Needed by ORMLite and by the Parcel reader, which fill fields through setters afterwards.
     */
    public LocationButton() {
    }

    /**
     * Sets only the listed fields; listOrder and every document template field stay at 0 or null.
     * Argument order differs between constructors: here menuType precedes text, while in the next
     * one icon precedes menuType.
     */
    public LocationButton(long locationId, String locationName, int menuType, String text, int icon, String buttonGuid, LocationUDF locationUDF) {
        this.locationId = locationId;
        this.locationName = locationName;
        this.menuType = menuType;
        this.text = text;
        this.icon = icon;
        this.buttonGuid = buttonGuid;
        this.locationUDF = locationUDF;
    }

    /**
     * Leaves documentTemplateId, documentTemplateExtension and locationUDF unset. A file button
     * built here therefore gets the filename ralderel_document_0.
     */
    public LocationButton(long locationId, String locationName, String text, int icon,
                          int menuType, String buttonGuid,
                          int listOrder, String documentTemplateContent,
                          int documentTemplateContentType) {
        this.locationId = locationId;
        this.locationName = locationName;
        this.text = text;
        this.icon = icon;
        this.menuType = menuType;
        this.buttonGuid = buttonGuid;
        this.listOrder = listOrder;
        this.documentTemplateContent = documentTemplateContent;
        this.documentTemplateContentType = documentTemplateContentType;
    }

    /**
     * Copies label, guid, order and all document template fields, plus childMenuSetId and
     * iNFWalletCategoryTypeId, from the menu item, which must not be null. locationUDF, surveyID
     * and locationID stay null.
     */
    public LocationButton(long locationId, String locationName, int icon, int menuType, MenuSetItem menuSetItem) {
        this.locationId = locationId;
        this.locationName = locationName;
        this.icon = icon;
        this.menuType = menuType;
        this.text = menuSetItem.getItemName();
        this.buttonGuid = menuSetItem.getButtonFileGuid();
        this.listOrder = menuSetItem.getListOrder();
        this.documentTemplateContent = menuSetItem.getDocumentTemplateContent();
        this.documentTemplateContentType = menuSetItem.getDocumentTemplateContentType();
        this.documentTemplateId = menuSetItem.getDocumentTemplateId();
        this.documentTemplateExtension = menuSetItem.getDocumentTemplateExtension();
        this.childMenuSetId = menuSetItem.getChildMenuSetId();
        this.iNFWalletCategoryTypeId = menuSetItem.getiNFWalletCategoryTypeId();
    }


    public void setDocumentTemplateId(int documentTemplateId) {
        this.documentTemplateId = documentTemplateId;
    }

    public void setDocumentTemplateExtension(String documentTemplateExtension) {
        this.documentTemplateExtension = documentTemplateExtension;
    }

    public int getDocumentTemplateId() {
        return documentTemplateId;
    }

    public String getDocumentTemplateExtension() {
        return documentTemplateExtension;
    }

    public void setListOrder(int listOrder) {
        this.listOrder = listOrder;
    }

    public void setDocumentTemplateContent(String documentTemplateContent) {
        this.documentTemplateContent = documentTemplateContent;
    }

    public void setDocumentTemplateContentType(int documentTemplateContentType) {
        this.documentTemplateContentType = documentTemplateContentType;
    }

    /**
     * Takes a primitive and autoboxes it, so this setter cannot put surveyID back to null.
     */
    public void setSurveyID(long surveyID) {
        this.surveyID = surveyID;
    }

    public int getListOrder() {
        return listOrder;
    }

    /**
     * Null while surveyID is unset.
     */
    public Long getSurveyID() {
        return surveyID;
    }

    public Long getLocationID() {
        return locationID;
    }

    public void setLocationID(Long locationID) {
        this.locationID = locationID;
    }

    public String getDocumentTemplateContent() {
        return documentTemplateContent;
    }

    public int getDocumentTemplateContentType() {
        return documentTemplateContentType;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getLocationId() {
        return locationId;
    }

    public void setLocationId(long locationId) {
        this.locationId = locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getIcon() {
        return this.icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getMenuType() {
        return menuType;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    public String getButtonGuid() {
        return buttonGuid;
    }

    public void setButtonGuid(String buttonGuid) {
        this.buttonGuid = buttonGuid;
    }

    public LocationUDF getLocationUDF() {
        return locationUDF;
    }

    public void setLocationUDF(LocationUDF locationUDF) {
        this.locationUDF = locationUDF;
    }

    /**
     * True for CONTENT_TYPE_FILE and also for 0, the int default before any type is set. HTML (1)
     * and URL (3) give false.
     */
    public boolean isFile() {
        return (this.documentTemplateContentType == LocationUDF.CONTENT_TYPE_FILE
                || this.documentTemplateContentType == 0);
    }

    /**
     * Example: documentTemplateId 42 gives "ralderel_document_42". Returns null for HTML and URL
     * content types.
     */
    public String getFilename() {
        if (isFile()) {
            return "ralderel_document_" + Integer.toString(this.documentTemplateId);
        } else
            return null;
    }

    /**
     * Returns a new list, in input order, of the buttons whose menuType equals the argument. It is
     * empty when none match, and allButtons must not be null. Example: codes [1, 0, 1] with
     * menuType 1 keep the first and third buttons.
     */
    public static List<LocationButton> getMenuType(int menuType, List<LocationButton> allButtons) {
        List<LocationButton> resultButtons = new ArrayList<>();
        for (LocationButton button : allButtons) {
            if (button.getMenuType() == menuType) {
                resultButtons.add(button);
            }
        }

        return resultButtons;
    }

    public Integer getChildMenuSetId() {
        return childMenuSetId;
    }

    public void setChildMenuSetId(Integer childMenuSetId) {
        this.childMenuSetId = childMenuSetId;
    }

    public Integer getiNFWalletCategoryTypeId() {
        return iNFWalletCategoryTypeId;
    }

    public void setiNFWalletCategoryTypeId(Integer iNFWalletCategoryTypeId) {
        this.iNFWalletCategoryTypeId = iNFWalletCategoryTypeId;
    }

    @Override
    public String toString() {
        // Uses Object's default, so the text is the class name and hash code, not field values.
        return super.toString();
    }
}
