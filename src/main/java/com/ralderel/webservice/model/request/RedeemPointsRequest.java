package com.ralderel.webservice.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Constructor argument order differs from field order: rewardId comes before iSOLang, so
 * positional callers must follow the signature, not the fields.
 */
public class RedeemPointsRequest {

    @SerializedName("GuestId")
    private long guestId;
    @SerializedName("Points")
    private int points;
    @SerializedName("LocationPin")
    private String locationPin;
    @SerializedName("TableNo")
    private String tableNo;
    @SerializedName("ISOLang")
    private String iSOLang;
    /**
     * rewardId and voucherValue are boxed and may be null; Gson omits null fields by default, so
     * their keys are then left out.
     */
    @SerializedName("RewardId")
    private Long rewardId;
    @SerializedName("Comment")
    private String comment;
    @SerializedName("Date")
    private String date;
    @SerializedName("VoucherValue")
    private Float voucherValue;

    /**
     * An objected that is used to describe redeem points request.
     * @param guestId guest identifier
     * @param points number of points that should be redeemed
     * @param locationPin a valid location pin
     * @param tableNo a table number
     * @param rewardId valid reward identifier
     * @param iSOLang language of the response
     * @param comment a comment
     * @param date a custom date time
     * @param voucherValue punched value of the voucher
     */
    public RedeemPointsRequest(long guestId, int points, String locationPin, String tableNo, Long rewardId, String iSOLang, String comment, String date, Float voucherValue) {
        this.guestId = guestId;
        this.points = points;
        this.locationPin = locationPin;
        this.tableNo = tableNo;
        this.iSOLang = iSOLang;
        this.rewardId = rewardId;
        this.comment = comment;
        this.date = date;
        this.voucherValue = voucherValue;
    }
}
