/*
 * Holds one voucher as received from the server, kept in a local ORMLite table and carried through
 * Parceler. Gson fills the fields by the JSON key names in the annotations, ORMLite persists the
 * same fields with id as the primary key, and Parceler copies them through the getters and
 * setters. Beyond plain accessors, derived methods turn the raw status code, the expired flag and
 * the send date into a display state. getVoucherDate, getVoucherImage and the color and value
 * formatters build display values from that state. Dates are kept as strings and parsed only when
 * a method needs them.
 */
package com.ralderel.model;

import android.content.Context;
import android.graphics.Color;

import com.google.gson.annotations.SerializedName;
import com.ralderel.R;
import com.ralderel.database.SerializableCollectionsType;
import com.ralderel.utils.DateUtils;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.parceler.Parcel;

/**
 * BEAN serialization makes Parceler go through getters and setters, so each field it should copy
 * needs a matching public pair.
 */
@DatabaseTable(tableName = "Voucher")
@Parcel(Parcel.Serialization.BEAN)
public class Voucher extends BaseActivity {

    public static final String TAG = "Voucher";

    /**
     * Raw server codes held in status; isUsed, isActive and getVoucherStatus compare against them.
     */
    public static final int SERVER_VOUCHER_STATUS_ACTIVE = 0;
    public static final int SERVER_VOUCHER_STATUS_USED = 1;
    public static final int SERVER_VOUCHER_PARTIALLY_REDEEMED = 2;
    public static final int WWW = 1;
    public static final int HTML = 2;
    public static final int VIDEO = 3;
    public static final int NONE = 4;
    public static final int SURVEY = 5;
    public static final int APP_REDIRECTION = 6;

    /**
     * Starts as false, so a voucher built without an IsDeleted value counts as not deleted.
     */
    @SerializedName("IsDeleted")
    @DatabaseField
    private boolean isDeleted = false;

    /**
     * Serves as the ORMLite primary key, so it must be unique among stored vouchers.
     */
    @SerializedName("Id")
    @DatabaseField(id = true)
    private long id;

    @SerializedName("Title")
    @DatabaseField
    private String title;

    @SerializedName("Name")
    @DatabaseField
    private String name;

    @SerializedName("Description")
    @DatabaseField
    private String description;

    @SerializedName("LongDescription")
    @DatabaseField
    private String longDescription;

    @SerializedName("PictureGuid")
    @DatabaseField
    private String pictureGuid;

    @SerializedName("VideoLink")
    @DatabaseField
    private String videoLink;

    @SerializedName("Code")
    @DatabaseField
    private String code;

    @SerializedName("SendDate")
    @DatabaseField
    private String sendDate;

    @SerializedName("UsedDate")
    @DatabaseField
    private String usedDate;

    @SerializedName("ModDate")
    @DatabaseField
    private String modDate;

    @SerializedName("Status")
    @DatabaseField
    private int status;

    @SerializedName("ExpirationDate")
    @DatabaseField
    private String expirationDate;

    @SerializedName("FontColor")
    @DatabaseField
    private String fontColor;

    @SerializedName("ContentLink")
    @DatabaseField
    private String contentLink;

    @SerializedName("BackgroundColor")
    @DatabaseField
    private String backgroundColor;

    @SerializedName("RedemptionType")
    @DatabaseField
    private int redemptionType;

    @SerializedName("PointsCharged")
    @DatabaseField
    private int pointsCharged;

    @SerializedName("ListOrder")
    @DatabaseField
    private int listOrder;

    /**
     * Boxed so a missing amount stays null instead of 0; the parcel wrapper writes a null marker
     * for it.
     */
    @SerializedName("RemainingValue")
    @DatabaseField
    private Double remainingValue;

    @SerializedName("IsActive")
    @DatabaseField
    private boolean isActive;

    @SerializedName("IsExpired")
    @DatabaseField
    private boolean isExpired;

    /**
     * Gson fills this only from a JSON key spelled exactly as in the annotation.
     */
    @SerializedName("IsResreveTable")
    @DatabaseField
    private boolean isReserveTable;

    @SerializedName("IsPictureOnly")
    @DatabaseField
    private boolean isPictureOnly;

    @SerializedName("ShowDescription")
    @DatabaseField
    private boolean showDescription;

    /**
     * Boxed; getPointsValue treats null and 0 the same way and returns no text for either.
     */
    @SerializedName("Value")
    @DatabaseField
    private Double value;

    @SerializedName("ValueType")
    @DatabaseField
    private int valueType;

    @SerializedName("VideoDisplayTimeInSeconds")
    @DatabaseField
    private int videoDisplayTime;

    /**
     * Stored through the custom SerializableCollectionsType persister rather than one of ORMLite's
     * built-in column types.
     */
    @SerializedName("LocationIds")
    @DatabaseField(persisterClass = SerializableCollectionsType.class)
    private List<Integer> locationIds;

    @SerializedName("VoucherConfigId")
    @DatabaseField
    private Long voucherConfigId;

    @SerializedName("HtmlContent")
    @DatabaseField
    private String htmlContent;

    @SerializedName("ContentType")
    @DatabaseField
    private
    @ContentType
    int contentType;

    public static final int TYPE_SINGLE = 1;
    public static final int TYPE_UNLIMITED = 2;
    public static final int TYPE_LIMITED = 3;

    /**
     * Select how getPointsValue formats value; VALUE_TYPE_OTHER and any unlisted code produce no
     * text.
     */
    public static final int VALUE_TYPE_OTHER = 1;
    public static final int VALUE_TYPE_PERCENTAGE = 2;
    public static final int VALUE_TYPE_VALUE = 3;

    public String getVideoLink() {
        return videoLink;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    public int getVideoDisplayTime() {
        return videoDisplayTime;
    }

    public void setVideoDisplayTime(int videoDisplayTime) {
        this.videoDisplayTime = videoDisplayTime;
    }

    public int getListOrder() {
        return listOrder;
    }

    public void setListOrder(int listOrder) {
        this.listOrder = listOrder;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String voucherTypeName) {
        this.name = voucherTypeName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String voucherTypeDescription) {
        this.description = voucherTypeDescription;
    }

    public String getPictureGuid() {
        return pictureGuid;
    }

    /**
     * Derived local file name, e.g. pictureGuid "ab12" gives "ralderel_ab12". A null guid gives
     * null, meaning there is no picture to look up.
     */
    public String getPictureFilename() {
        return pictureGuid != null ? "ralderel_" + pictureGuid : null;
    }

    public void setPictureGuid(String voucherTypePictureGuid) {
        this.pictureGuid = voucherTypePictureGuid;
    }

    /**
     * Null and empty codes both count as absent; a code made only of spaces still counts as
     * present.
     */
    public boolean hasCode() {
        return code != null && !code.isEmpty();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSendDate() {
        return sendDate;
    }

    /**
     * Delegates to DateUtils with the raw stored string.
     */
    public String getSendDateFormatted(Context context) {
        return DateUtils.dateFormat(sendDate, context);
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public String getUsedDate() {
        return usedDate;
    }

    public void setUsedDate(String usedDate) {
        this.usedDate = usedDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getModDate() {
        return modDate;
    }

    public void setModDate(String modDate) {
        this.modDate = modDate;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public boolean isExpired() {
        return isExpired;
    }

    public void setExpired(boolean expired) {
        isExpired = expired;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    /**
     * A missing expiration date returns null without calling DateUtils.
     */
    public String getExpirationDateFormatted(Context context) {
        return (expirationDate != null) ? DateUtils.dateFormat(expirationDate, context) : null;
    }

    public String getFontColor() {
        return fontColor;
    }

    /**
     * Color.parseColor turns a string such as "#FF0000" into the packed ARGB int 0xFFFF0000, and
     * throws IllegalArgumentException for a string it cannot parse; null gives null.
     */
    public Integer getFontColorForLayout() {
        return (fontColor != null) ? Color.parseColor(fontColor) : null;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Same conversion as the font color, applied to backgroundColor.
     */
    public Integer getBackgroundColorForLayout() {
        return (backgroundColor != null) ? Color.parseColor(backgroundColor) : null;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * Unlike setActive, which stores the raw flag, this combines three checks: not expired, status
     * 0 or 2, and the stored flag set. Example: status 2, not expired, flag true gives true;
     * status 1 gives false whatever the flag says.
     */
    public boolean isActive() {
        return !isExpired && ((status == SERVER_VOUCHER_STATUS_ACTIVE || status == SERVER_VOUCHER_PARTIALLY_REDEEMED) && isActive);
    }

    /**
     * True when sendDate, read as "yyyy-MM-dd HH:mm:ss" in the default time zone, falls on today's
     * calendar date. A null sendDate or a date in another format gives false.
     */
    public boolean isAddedToday() {

        boolean isAdded = false;

        if (sendDate == null) {
            return false;
        }

        try {
            // No Locale is passed, so the default locale and time zone apply, and parse accepts
            // trailing text after a matching prefix.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar c = Calendar.getInstance();
            c.setTime(sdf.parse(sendDate));

            Calendar today = Calendar.getInstance();

            // Checking the year as well as the day of the year keeps the same calendar day in
            // another year from counting as today.
            if (today.get(Calendar.DAY_OF_YEAR) == c.get(Calendar.DAY_OF_YEAR) &&
                    today.get(Calendar.YEAR) == c.get(Calendar.YEAR)) {
                // sent today
                isAdded = true;
            } else {
                // sent on another day
                isAdded = false;
            }
        } catch (ParseException e) {
            isAdded = false;
        }

        return isAdded;
    }

    /**
     * Depends on status alone; the expired flag plays no part.
     */
    public boolean isUsed() {
        return getStatus() == SERVER_VOUCHER_STATUS_USED;
    }

    public boolean isReserveTable() {
        return isReserveTable;
    }

    public void setReserveTable(boolean reserveTable) {
        isReserveTable = reserveTable;
    }

    public boolean isPictureOnly() {
        return isPictureOnly;
    }

    public void setPictureOnly(boolean pictureOnly) {
        isPictureOnly = pictureOnly;
    }

    public boolean isShowDescription() {
        return showDescription;
    }

    public void setShowDescription(boolean showDescription) {
        this.showDescription = showDescription;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public int getValueType() {
        return valueType;
    }

    public void setValueType(int valueType) {
        this.valueType = valueType;
    }

    public List<Integer> getLocationIds() {
        return locationIds;
    }

    public void setLocationIds(List<Integer> locationIds) {
        this.locationIds = locationIds;
    }

    /**
     * Package-private display state computed by getVoucherStatus; it is neither a field nor
     * persisted.
     */
    enum VoucherStatus {
        REDEEMED,
        EXPIRED,
        ACTIVE,
        NEW
    }

    /**
     * Checks run in priority order: a used voucher is REDEEMED even if also expired, and an
     * expired one is EXPIRED even if sent today. Only after both does a send date of today make it
     * NEW. isExpired() is the stored flag, not a comparison with expirationDate.
     */
    public VoucherStatus getVoucherStatus() {
        if (status == SERVER_VOUCHER_STATUS_USED)
            return VoucherStatus.REDEEMED;

        if (isExpired())
            return VoucherStatus.EXPIRED;

        if (isAddedToday())
            return VoucherStatus.NEW;

        return VoucherStatus.ACTIVE;
    }

    /**
     * Only REDEEMED and EXPIRED have a date to show; NEW and ACTIVE give an empty string rather
     * than null.
     */
    public String getVoucherDate() {
        switch (getVoucherStatus()) {
            case REDEEMED:
                return getUsedDate();
            case EXPIRED:
                return getExpirationDate();
            default:
                return "";
        }
    }

    /**
     * Returns a drawable resource id, or null for ACTIVE, so callers must handle the case of no
     * image.
     */
    public Integer getVoucherImage() {
        switch (getVoucherStatus()) {
            case REDEEMED:
                return R.drawable.voucher_redeamed;
            case EXPIRED:
                return R.drawable.ic_voucher_expired;
            case NEW:
                return R.drawable.ic_star;
            default:
                return null;
        }
    }

    /**
     * A null or zero value gives null. Percentages are printed without decimals plus a percent
     * sign, e.g. 25.0 gives "25%". Plain values keep two decimals, e.g. 7.5 gives "7.50".
     * Locale.US fixes the decimal separator as a point.
     */
    public String getPointsValue() {
        if (value == null || value == 0) {
            return null;
        }

        if (valueType == VALUE_TYPE_PERCENTAGE) {
            return String.format(Locale.US, "%.0f%%", value);
        } else if (valueType == VALUE_TYPE_VALUE) {
            return String.format(Locale.US, "%.02f", value);
        } else {
            return null;
        }
    }

    public int getPointsCharged() {
        return pointsCharged;
    }

    public void setPointsCharged(int pointsCharged) {
        this.pointsCharged = pointsCharged;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    @ContentType
    public int getContentType() {
        return contentType;
    }

    public void setContentType(@ContentType int contentType) {
        this.contentType = contentType;
    }

    public String getContentLink() {
        return contentLink;
    }

    public void setContentLink(String contentLink) {
        this.contentLink = contentLink;
    }


    /**
     * Kept only in source and listing no values, so it labels contentType for readers but leaves
     * nothing to check at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ContentType {
    }

    public int getRedemptionType() {
        return redemptionType;
    }

    public void setRedemptionType(int redemptionType) {
        this.redemptionType = redemptionType;
    }

    public Double getRemainingValue() {
        return remainingValue;
    }

    public void setRemainingValue(Double remainingValue) {
        this.remainingValue = remainingValue;
    }

    public Long getVoucherConfigId() {
        return voucherConfigId;
    }

    public void setVoucherConfigId(Long voucherConfigId) {
        this.voucherConfigId = voucherConfigId;
    }

    /**
     * Returns the same value for every instance, independent of any field.
     */
    @Override
    public int getType() {
        return 3;
    }

}
