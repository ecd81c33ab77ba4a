/*
 * Fills the survey-completed screen. It shows the name label with the completion text for
 * languageId, makes the close control trigger the activity's back press, and tints the completion
 * icon and close background with the primary color and the name label with the text color.
 */
package pl.selvario.nativesurveys_android.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import pl.selvario.nativesurveys_android.R
import pl.selvario.nativesurveys_android.SurveyPageManager
import pl.selvario.nativesurveys_android.components.extensions.SurveyExtensions
import pl.selvario.nativesurveys_android.domain.methods.response.GetSurveyDefinitionResponse
import pl.selvario.nativesurveys_android.util.screen

internal class UIExitBinder(
    private val surveyUI: CoordinatorLayout,
    private val surveyManager: SurveyPageManager,
    private val surveyData: GetSurveyDefinitionResponse,
    private val fragment: Fragment,
    private val languageId: Int
) : SurveyExtensions() {

    init {
        surveyUI.findViewById<TextView>(R.id.tvSurveyName)?.visibility = View.VISIBLE

        // The text is null when surveyLanguages or the translation for languageId is missing.
        surveyUI.findViewById<TextView>(R.id.tvSurveyName)?.text =
            surveyData.surveyLanguages?.getTranslation(languageId)?.completeSurveyText

        surveyUI.findViewById<TextView>(R.id.tvSurveyClose)?.setOnClickListener {
            // Closing delegates to the hosting activity's back handling. requireActivity throws if
            // the fragment is not attached.
            fragment.requireActivity().onBackPressed()
        }

        val color = surveyManager.uiTheme.primaryColor

        surveyUI.findViewById<AppCompatImageView>(R.id.ivSurveyComplete)?.setColorFilter(screen(color))
        // The filter is applied to the close view's background drawable, so a view without a
        // background is left untinted.
        surveyUI.findViewById<TextView>(R.id.tvSurveyClose)?.background?.setColorFilter(screen(color))

        //tvSurveyName
        val color2 = surveyManager.uiTheme.textColor
        surveyUI.findViewById<TextView>(R.id.tvSurveyName)?.setTextColor(color2)
    }
}
