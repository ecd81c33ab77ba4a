/*
 * Holds one file attached to a survey answer; Gson maps fileName and fileType to the FileName and
 * FileType keys.
 */
package pl.selvario.nativesurveys_android.domain.methods.request

import android.net.Uri
import com.google.gson.annotations.SerializedName

data class ExternalSurveyResponseItemFile (
// name of file
@SerializedName ("FileName")
var fileName: String? = null,
// type of file
@SerializedName ("FileType")
var fileType: Int? = null,
var fileUri: Uri? = null,
)
