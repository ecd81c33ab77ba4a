/*
 * Callbacks the host implements: supply the survey theme and PersonalDetails, receive the result
 * data and files on completion, and hear of interruption, back presses and page changes.
 */
package pl.selvario.nativesurveys_android.components.interfaces

import android.net.Uri
import pl.selvario.nativesurveys_android.model.PersonalDetails

interface NativeSurveyListener {
    fun setupSurveyComponents(): NativeSurveyComponent

    fun setupPersonalDetails(): PersonalDetails

    fun onSurveyCompleted(data: String, files: HashMap<String, Uri>)

    fun onSurveyInterrupted()

    /**
     * The close decision comes back through the lambda, so the host may answer after showing its
     * own prompt.
     */
    fun onSurveyBackPressed(onSurveyCloseResult: (close: Boolean) -> Unit)

    fun onPageChanged()
}
