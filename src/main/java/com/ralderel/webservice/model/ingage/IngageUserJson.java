/*
 * Public shelf name and boxed, nullable shelf ID, written by Gson under the lower-camel keys
 * shelfName and shelfId.
 */
package com.ralderel.webservice.model.ingage;

import com.google.gson.annotations.SerializedName;

public class IngageUserJson {

    @SerializedName("shelfName")
    public String shelfName;

    @SerializedName("shelfId")
    public Long shelfId;

    public IngageUserJson(String shelfName, Long shelfId) {
        this.shelfName = shelfName;
        this.shelfId = shelfId;
    }
}
