/*
 * Wraps the AccessoryList array of an accessory reply, and the field is nullable, so callers must
 * check it before use.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName
import com.ralderel.model.ingage.AccessoryItem

data class AccessoryList(
    @SerializedName("AccessoryList") val accessoryList: List<AccessoryItem>?
)
