/*
 * Holds one chat thread summary that Gson fills from JSON through the SerializedName keys, with a
 * plain getter and setter for each field.
 */
package com.ralderel.model;

import com.google.gson.annotations.SerializedName;

public class GetLoyaltyGuestChatThreadListItem {

    /**
     * threadId is a long, so ids beyond the int range map without loss.
     */
    @SerializedName("ThreadId")
    private long threadId;
    @SerializedName("ThreadName")
    private String threadName;
    /**
     * If the key is absent from the JSON, the count stays at its default 0.
     */
    @SerializedName("UnreadMessageCount")
    private int unreadMessageCount;
    @SerializedName("LastMessageText")
    private String lastMessageText;
    /**
     * The timestamp is kept as the raw JSON string, and nothing in this class parses it.
     */
    @SerializedName("LastMessageDateTime")
    private String lastMessageDateTime;

    public long getThreadId() {
        return threadId;
    }

    public void setThreadId(long threadId) {
        this.threadId = threadId;
    }

    public String getThreadName() {
        return threadName;
    }

    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public String getLastMessageText() {
        return lastMessageText;
    }

    public void setLastMessageText(String lastMessageText) {
        this.lastMessageText = lastMessageText;
    }

    public String getLastMessageDateTime() {
        return lastMessageDateTime;
    }

    public void setLastMessageDateTime(String lastMessageDateTime) {
        this.lastMessageDateTime = lastMessageDateTime;
    }
}
