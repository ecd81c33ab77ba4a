/*
 * Holds one balance change record. Gson fills it from the JSON keys named in @SerializedName,
 * ORMLite stores it in the BalanceChange table, and Parceler copies it through its bean getters
 * and setters. Besides the plain accessors, it maps transactionType to a localized label and
 * reports type 0 through getType.
 */
package com.ralderel.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.ralderel.R;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.parceler.Parcel;

@DatabaseTable(tableName = "BalanceChange")
@Parcel(Parcel.Serialization.BEAN)
public class BalanceChange extends DateObject {

    /**
     * Transaction type codes stored in transactionType. Only these three get a label from
     * getTransactionTypeString.
     */
    public static final int TRANSACTION_TYPE_ADD = 1;
    public static final int TRANSACTION_TYPE_WITHDRAW = 2;
    public static final int TRANSACTION_TYPE_CANCEL = 3;

    /**
     * The table's primary key, taken from the JSON Id and not generated by the database, so two
     * changes with the same id map to one row.
     */
    @SerializedName("Id")
    @DatabaseField(id = true)
    private long id;

    @SerializedName("Message")
    @DatabaseField
    private String message;

    @SerializedName("TransactionType")
    @DatabaseField
    private int transactionType;

    @SerializedName("Value")
    @DatabaseField
    private int value;

    @SerializedName("VoucherConfigPrizeName")
    @DatabaseField
    private String voucherConfigPrizeName;

    @SerializedName("LocationName")
    @DatabaseField
    private String locationName;

    /**
     * Filled only from the JSON key DicountValue. If that key is missing, the field keeps the
     * default 0.
     */
    @SerializedName("DicountValue")
    @DatabaseField
    private float discountValue;

    @SerializedName("PromotionType")
    @DatabaseField
    private int promotionType;

    @SerializedName("VoucherType")
    @DatabaseField
    private int voucherType;


    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getVoucherConfigPrizeName() {
        return voucherConfigPrizeName;
    }

    public void setVoucherConfigPrizeName(String voucherConfigPrizeName) {
        this.voucherConfigPrizeName = voucherConfigPrizeName;
    }

    public float getDiscountValue() {
        return discountValue;
    }

    public int getPromotionType() {
        return promotionType;
    }

    public int getVoucherType() {
        return voucherType;
    }

    public void setDiscountValue(float discountValue) {
        this.discountValue = discountValue;
    }

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
    }

    public void setVoucherType(int voucherType) {
        this.voucherType = voucherType;
    }

    /**
     * Returns 0 for every balance change, whatever its transactionType.
     */
    @Override
    public int getType() {
        return 0;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getTransactionType() {
        return transactionType;
    }

    /**
     * Compares the stored code with the three constants and loads the matching string resource
     * through the given context. Any other code, such as 0 on a record whose type was never set,
     * yields an empty string rather than an error.
     */
    public String getTransactionTypeString(Context context) {
        int transactionType = getTransactionType();
        switch (transactionType) {
            case TRANSACTION_TYPE_ADD:
                return context.getString(R.string.add);
            case TRANSACTION_TYPE_WITHDRAW:
                return context.getString(R.string.withdraw);
            case TRANSACTION_TYPE_CANCEL:
                return context.getString(R.string.cancel);
            default:
                return "";
        }
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
