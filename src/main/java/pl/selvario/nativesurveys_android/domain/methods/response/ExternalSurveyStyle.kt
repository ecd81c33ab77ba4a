/*
 * Gson reads the survey's ShowPagination flag here, and a missing key leaves it null.
 */
package pl.selvario.nativesurveys_android.domain.methods.response

import com.google.gson.annotations.SerializedName

data class ExternalSurveyStyle (
  @SerializedName("ShowPagination") var showPagination: Boolean? = null
)
