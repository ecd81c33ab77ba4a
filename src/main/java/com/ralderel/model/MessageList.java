/*
 * Describes one chat message, mapped three ways: Gson reads it by the serialized names, ORMLite
 * stores it in the MessageList table, and Parceler copies it through its accessors. Id is the
 * table's id column, so stored rows are keyed by the same Id that arrives in JSON.
 */
package com.ralderel.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.parceler.Parcel;

@DatabaseTable(tableName = "MessageList")
@Parcel(Parcel.Serialization.BEAN)
public class MessageList {

    @SerializedName(value = "Id")
    @DatabaseField(id = true)
    private int Id;

    @SerializedName(value = "MessageText")
    @DatabaseField
    private String MessageText;

    @SerializedName(value = "INFLoyaltyChatThreadId")
    @DatabaseField
    private int INFLoyaltyChatThreadId;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getMessageText() {
        return MessageText;
    }

    public void setMessageText(String messageText) {
        MessageText = messageText;
    }

    public String getSendDateUTC() {
        return SendDateUTC;
    }

    public void setSendDateUTC(String sendDateUTC) {
        SendDateUTC = sendDateUTC;
    }

    /**
     * Kept as the raw string from JSON; this class does no date parsing.
     */
    @SerializedName(value = "SendDateUTC")
    @DatabaseField
    private String SendDateUTC;

    @SerializedName(value = "Direction")
    @DatabaseField
    private int Direction;

    /**
     * The two values used for Direction: 1 for guest to location, 2 for location to guest. The
     * setter accepts any int.
     */
    public static final int FromLoyaltyGuestToLocation = 1;
    public static final int FromLocationToLoyaltyGuest = 2;

    public int getDirection() {
        return Direction;
    }

    public void setDirection(int direction) {
        Direction = direction;
    }

    public int getINFLoyaltyChatThreadId() {
        return INFLoyaltyChatThreadId;
    }

    public void setINFLoyaltyChatThreadId(int INFLoyaltyChatThreadId) {
        this.INFLoyaltyChatThreadId = INFLoyaltyChatThreadId;
    }
}
