/*
 * Holds the server's reply to a saved survey response; Gson maps each JSON key named in
 * SerializedName onto its field.
 */
package pl.selvario.nativesurveys_android.domain.methods.response

import com.google.gson.annotations.SerializedName

/**
 * The guid, status and status message are nullable and default to null when not supplied.
 */
data class ExternalSurveySaveResponse(

    @SerializedName("ResponseId")
    val responseId: Int,

    @SerializedName("Guid")
    val guid: String? = null,

    @SerializedName("Status")
    val status: Int? = null,

    @SerializedName("StatusMessage")
    val statusMessage: String? = null
)
