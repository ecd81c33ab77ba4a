/*
 * Holds one file entry read by Gson from JSON, with every field nullable so missing keys stay
 * null, and turns its numeric fileType code into a MIME type string.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName

data class FileGallery(
    @SerializedName("DisplayType")
    val displayType: Int? = null,
    @SerializedName("OriginalName")
    val fileName: String? = null,
    @SerializedName("Guid")
    val fileGuid: String? = null,
    @SerializedName("UploadDate")
    val uploadDate: String? = null,
    @SerializedName("IsDeleted")
    val isDeleted: Boolean? = null,
    @SerializedName("FileCategoryName")
    val fileCategoryName: String? = null,
    @SerializedName("FileCategoryId")
    val fileCategoryId: Int? = null,
    @SerializedName("FileType")
    val fileType: Int? = null
) {

    companion object {
        /**
         * Values for displayType, separating gallery files from documents.
         */
        const val DISPLAY_TYPE_GALLERY = 1
        const val DISPLAY_TYPE_DOCUMENTS = 2
        /**
         * Codes for fileType, each matched by getMimeType.
         */
        const val JPEG = 1
        const val MOVIE = 2
        const val WORD = 3
        const val PDF = 4
        const val XLSX = 5
        const val JSON = 6
        const val POWERPOINT = 7
        const val OTHER = 8

        /**
         * Takes the nullable fileType so the field can be passed directly; null or any code
         * outside 1 to 8 hits else and returns null, e.g. 4 gives application/pdf and 9 gives
         * null.
         */
        fun getMimeType(fileType: Int?) = when(fileType) {
            JPEG -> "image/*"
            MOVIE -> "video/mp4"
            WORD -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            PDF -> "application/pdf"
            XLSX -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            JSON -> "application/json"
            POWERPOINT -> "application/vnd.openxmlformats-officedocument.presentationml.presentation"
            OTHER -> "text/plain"

            else -> null
        }
    }

}
