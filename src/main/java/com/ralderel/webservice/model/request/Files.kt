/*
 * Describes an attached file by name and numeric type, both optional in JSON.
 */
package com.ralderel.webservice.model.request

import com.google.gson.annotations.SerializedName

data class Files (@SerializedName("FileName") var fileName: String? = null,
                  @SerializedName("FileType") var fileType: Int? = null
                 )
