/*
 * Describes one file or folder in a model file listing, which Gson maps field by field from
 * PascalCase JSON keys. Each item holds its platform entries and is itself gathered into
 * GetModelFilesIMResponseDto.items.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

/**
 * Only the three Int fields are nullable. Gson can still leave the non-null String and List fields
 * null when a key is missing.
 */
data class GetModelFilesIMItemResDto(

    @SerializedName("FileUrl") val fileUrl: String,
    @SerializedName("FileName") val fileName: String,
    @SerializedName("FileGuid") val fileGuid: String,
    @SerializedName("LocalFilePath") val localFilePath: String,
    @SerializedName("ModificationDateUTC") val modificationDateUtc: String,
    @SerializedName("IntellimanagerField") val intellimanagerField: String,
    @SerializedName("CategoryID") val categoryId: String,
    @SerializedName("CategoryType") val categoryType: Int?,
    @SerializedName("FileFromModelSource") val fileFromModelSource: Int?,
    @SerializedName("ModelFileType") val modelFileType: Int?,
    @SerializedName("FileTypes") val fileTypes: List<Int>,
    @SerializedName("Platforms") val platforms: List<GetModelFilesIMItemPlatformResDto>,
    @SerializedName("IsFolder") val isFolder: Boolean,
    @SerializedName("Size") val size: Long

)
