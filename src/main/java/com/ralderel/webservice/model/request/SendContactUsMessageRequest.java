package com.ralderel.webservice.model.request;

import com.google.gson.annotations.SerializedName;

public class SendContactUsMessageRequest {

    /**
     * An object for sending a contact us message.
     * @param guestId an identifier of the guest
     * @param subject valid subject of the message
     * @param description message description
     * @param locationId location identifier
     */
    public SendContactUsMessageRequest(long guestId, String subject, String description, long locationId) {
        this.guestId = guestId;
        this.subject = subject;
        this.description = description;
        this.locationId = locationId;
    }

    /**
     * An object for sending a contact us message.
     * @param guestId an identifier of the guest
     * @param subject valid subject of the message
     * @param description message description
     */
    public SendContactUsMessageRequest(long guestId, String subject, String description) {
        // locationId is not set here, so it stays 0 and, being primitive, is still sent as
        // LocationId 0.
        this.guestId = guestId;
        this.subject = subject;
        this.description = description;
    }
    /**
     * Gson keys come from SerializedName, not from where these fields sit below the constructors.
     */
    @SerializedName("GuestId")
    private long guestId;

    @SerializedName("Subject")
    private String subject;

    @SerializedName("Description")
    private String description;

    @SerializedName("LocationId")
    private long locationId;



}
