/*
 * Gson model for the loyalty guest chat thread list, reading the ThreadList array into a list of
 * thread items beside the inherited status.
 */
package com.ralderel.webservice.model.response;

import com.google.gson.annotations.SerializedName;
import com.ralderel.model.GetLoyaltyGuestChatThreadListItem;

import java.util.List;

public class GetLoyaltyGuestChatThreadListResponse extends BaseResponse {

    public List<GetLoyaltyGuestChatThreadListItem> getThreadListItems() {
        return threadListItems;
    }

    public void setThreadListItems(List<GetLoyaltyGuestChatThreadListItem> threadListItems) {
        this.threadListItems = threadListItems;
    }

    /**
     * Null when the reply omits ThreadList.
     */
    @SerializedName("ThreadList")
    private List<GetLoyaltyGuestChatThreadListItem> threadListItems;
}
