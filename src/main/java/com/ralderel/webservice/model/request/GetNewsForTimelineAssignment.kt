/*
 * Names an object type and id, serialized by Gson as ObjectType and ObjectId; the companion holds
 * four type constants, 1 to 4.
 */
package com.ralderel.webservice.model.request

import com.google.gson.annotations.SerializedName

data class GetNewsForTimelineAssignment(
        @SerializedName("ObjectType")
        val objectType: Int? = null,
        @SerializedName("ObjectId")
        val objectId: Long? = null
) {
    companion object {
        const val ACCOUNT = 1
        const val LOCATION = 2
        const val PROJECT = 3
        const val EMPLOYEE = 4
    }
}
