/*
 * Holds one platform entry, its GUID and name, which Gson reads from PascalCase JSON keys.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class GetModelFilesIMItemPlatformResDto (

    @SerializedName("PlatformGuid")
    val platformGuid: String,

    @SerializedName("PlatformName")
    val platformName: String

)
