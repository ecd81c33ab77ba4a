/*
 * Gson model for unread chat message counts per location, held as a list of small location and
 * count entries. It does not extend BaseResponse, so this reply carries no Status code.
 */
package com.ralderel.webservice.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetLoyaltyGuestChatMessageUnreadCountResponse {


    @SerializedName("LoyaltyGuestChatMessageUnreadCountList")
    private ArrayList<LoyaltyGuestChatMessageUnreadCountList> unreadCountList;

    public ArrayList<LoyaltyGuestChatMessageUnreadCountList> getUnreadCountList() {
        return unreadCountList;
    }

    public void setUnreadCountList(ArrayList<LoyaltyGuestChatMessageUnreadCountList> unreadCountList) {
        this.unreadCountList = unreadCountList;
    }

    public static class LoyaltyGuestChatMessageUnreadCountList {

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public long getLocationId() {
            return locationId;
        }

        public void setLocationId(long locationId) {
            this.locationId = locationId;
        }

        /**
         * Primitive long, so a missing LocationId reads as 0.
         */
        @SerializedName("LocationId")
        private long locationId;

        /**
         * Starts at 0 and stays 0 when an entry lacks UnreadChatMessagesCount.
         */
        @SerializedName("UnreadChatMessagesCount")
        private int count = 0;
    }
}
