/*
 * Gson model for the delivery token reply, adding the DeliveryUrl string to the inherited status
 * and message.
 */
package com.ralderel.webservice.model.response;

import com.google.gson.annotations.SerializedName;

public class GetDeliveryTokenResponse extends BaseResponse {
    @SerializedName("DeliveryUrl")
    String deliveryUrl;

    public String getDeliveryUrl() {
        return deliveryUrl;
    }
}
