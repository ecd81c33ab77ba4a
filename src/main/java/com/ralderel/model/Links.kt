/*
 * Describes one link as Gson reads it from the JSON keys LinkId, Name, Url, LinkCategoryId and
 * FileGuid, with every field nullable and defaulting to null.
 */
package com.ralderel.model

import com.google.gson.annotations.SerializedName

data class Links(
    @SerializedName("LinkId")
    val linkId: Int? = null,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("Url")
    val url: String? = null,
    @SerializedName("LinkCategoryId")
    val linkCategoryId: Int? = null,
    @SerializedName("FileGuid")
    val fileGuid: String? = null
) {


    companion object {
        const val VIEW_TYPE_LIST = 1
        const val VIEW_TYPE_TILE = 2
    }
}
