/*
 * Describes one transaction record as a bean that Gson fills from the JSON keys named in
 * @SerializedName, ORMLite stores as a row of the Transaction table, and Parceler copies field by
 * field through its getters and setters. getType reports the fixed code 1 to BaseActivity. The
 * nested HistoryStatus enum pairs each status with a numeric code and an Android string resource
 * id, and turns a code back into a constant, falling back to UNKNOWN.
 */
package com.ralderel.model;

import com.google.gson.annotations.SerializedName;
import com.ralderel.R;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.parceler.Parcel;

@DatabaseTable(tableName = "Transaction")
@Parcel(Parcel.Serialization.BEAN)
public class Transaction extends BaseActivity {
    /**
     * With id = true, ORMLite uses this value, as read from the JSON "Id" key, as the primary key
     * instead of generating one.
     */
    @SerializedName("Id")
    @DatabaseField(id = true)
    private long id;

    @SerializedName("Date")
    @DatabaseField
    private String date;

    @SerializedName("StatusChangeDateUTC")
    @DatabaseField
    private String statusChangeDateUTC;

    @SerializedName("Message")
    @DatabaseField
    private String message;

    @SerializedName("LocationName")
    @DatabaseField
    private String locationName;

    /**
     * Boxed so an absent points value stays null; the Parcelable wrapper writes a marker to keep
     * that null apart from 0.
     */
    @SerializedName("Points")
    @DatabaseField
    private Integer points;

    /**
     * The JSON key is IsManuallyAdded, while the accessors are isManuallyAdded and
     * setManuallyAdded, which are what the Parcelable wrapper calls.
     */
    @SerializedName("IsManuallyAdded")
    @DatabaseField
    private boolean isManuallyAdded;

    @SerializedName("Status")
    @DatabaseField
    private int status;

    @SerializedName("Value")
    @DatabaseField
    private float value;

    @SerializedName("CurrencyCode")
    @DatabaseField
    private String currencyCode;

    @SerializedName("OrderNo")
    @DatabaseField
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStatusChangeDateUTC() {
        return statusChangeDateUTC;
    }

    public void setStatusChangeDateUTC(String statusChangeDateUTC) {
        this.statusChangeDateUTC = statusChangeDateUTC;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public boolean isManuallyAdded() {
        return isManuallyAdded;
    }

    public void setManuallyAdded(boolean manuallyAdded) {
        isManuallyAdded = manuallyAdded;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    /**
     * Fixed type code for this subclass; TransactionTime returns 4.
     */
    @Override
    public int getType() {
        return 1;
    }

    /**
     * Each constant overrides both abstract methods, so its code and message sit beside the
     * constant rather than in a switch.
     */
    public enum HistoryStatus {
        NONE {
            @Override
            public int getCode() {
                return 0;
            }

            @Override
            public int getMessage() {
                return R.string.history_status_none;
            }
        },
        PENDING {
            @Override
            public int getCode() {
                return 1;
            }

            @Override
            public int getMessage() {
                return R.string.history_status_pending;
            }
        },
        ACCEPTED {
            @Override
            public int getCode() {
                return 2;
            }

            @Override
            public int getMessage() {
                return R.string.history_status_accepted;
            }
        },
        REJECTED {
            @Override
            public int getCode() {
                return 3;
            }

            @Override
            public int getMessage() {
                return R.string.history_status_rejected;
            }
        },
        AUTOCONFIRMED {
            @Override
            public int getCode() {
                return 6;
            }

            @Override
            public int getMessage() {
                return R.string.history_status_autoconfirmed;
            }
        },
        UNKNOWN {
            @Override
            public int getCode() {
                return -1;
            }

            @Override
            public int getMessage() {
                return R.string.history_status_unknown;
            }
        };

        /**
         * Numeric code of the status; each constant has a distinct value, from -1 for UNKNOWN to 6
         * for AUTOCONFIRMED.
         */
        public abstract int getCode();

        /**
         * Returns an Android string resource id, not the text; resolve it through a Context or
         * Resources to display it.
         */
        public abstract int getMessage();

        /**
         * Scans the constants in declaration order and returns the one whose code equals the
         * argument; for example 2 gives ACCEPTED, while codes no constant uses, such as 4, 5 or 7,
         * give UNKNOWN, as does -1 itself.
         */
        public static HistoryStatus getHistoryStatusByCode(int code) {
            for (int i = 0; i < HistoryStatus.values().length; i++) {
                if (HistoryStatus.values()[i].getCode() == code) {
                    return HistoryStatus.values()[i];
                }
            }
            return UNKNOWN;
        }
    }
}
