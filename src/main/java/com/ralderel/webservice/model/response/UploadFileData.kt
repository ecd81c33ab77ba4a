/*
 * Gson model holding the Guid value from an upload reply's Data object.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName

data class UploadFileData(@SerializedName(value = "Guid") val fileGuid: String? = null)
