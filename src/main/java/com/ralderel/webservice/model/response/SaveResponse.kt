/*
 * Carries a response id, Guid, numeric status and status message, decoded by Gson.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName

/**
 * responseID reads the ResponseId key, and every property defaults to null.
 */
data class SaveResponse(
  @SerializedName("ResponseId")
  val responseID: Int? = null,
  @SerializedName("Guid")
  val guid: String? = null,
  @SerializedName("Status")
  val status: Int? = null,
  @SerializedName("StatusMessage")
  val statusMessage: String? = null
)
