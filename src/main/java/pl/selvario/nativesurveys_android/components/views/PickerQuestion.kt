/*
 * Shares the SurveyExtensions base and the SurveyQuestionComponent contract. Its manager arrives
 * via setManager and must be set before setQuestion, which delegates to the base with that
 * manager's theme and then iterates the closed answers.
 */
package pl.selvario.nativesurveys_android.components.views

import android.view.ViewGroup
import android.widget.TextView
import pl.selvario.nativesurveys_android.SurveyPageManager
import pl.selvario.nativesurveys_android.components.extensions.SurveyExtensions
import pl.selvario.nativesurveys_android.components.interfaces.NativeSurveyComponent
import pl.selvario.nativesurveys_android.domain.methods.request.SaveExternalSurveyItem
import pl.selvario.nativesurveys_android.domain.methods.response.ExternalSurveyQuestion
import pl.selvario.nativesurveys_android.domain.methods.response.ExternalSurveySaveResponse

class PickerQuestion : SurveyExtensions(), SurveyQuestion.SurveyQuestionComponent {
    private lateinit var surveyManager: SurveyPageManager
    override fun setQuestion(
        container: ViewGroup,
        question: ExternalSurveyQuestion,
        language: Int,
        pageNumber: Int,
        uiTheme: NativeSurveyComponent
    ) {
        // The base call receives surveyManager.uiTheme, not the uiTheme parameter, so calling
        // setQuestion before setManager throws UninitializedPropertyAccessException.
        super.setQuestion(container, question, language, pageNumber, surveyManager.uiTheme)

        // When closedAnswerList is null the loop never runs; otherwise one TextView is created per
        // answer from the container's context.
        question.closedAnswerList?.forEach { answer ->
            val aView = TextView(container.context)
            aView.text = "Some Question here"
        }
    }

    /**
     * options is set to an empty list at construction.
     */
    override val options: List<SurveyQuestion.ComponentInterface> = arrayListOf()

    override fun getResponse(answer: ExternalSurveySaveResponse) {

    }

    override fun setManager(manager: SurveyPageManager) {
        surveyManager = manager
    }

    /**
     * theme is initialised to null and no code here changes it.
     */
    override var theme: NativeSurveyComponent? = null

    override fun loadAnswer(item: SaveExternalSurveyItem) {

    }

}
