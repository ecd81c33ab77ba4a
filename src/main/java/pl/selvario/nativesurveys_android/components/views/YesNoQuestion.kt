/*
 * Renders a yes/no survey question: setQuestion hands the container and question to the
 * SurveyExtensions parent, then appends one text label per closed answer. The page manager arrives
 * through setManager and must be set before setQuestion, because setQuestion reads its uiTheme.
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

class YesNoQuestion: SurveyExtensions(), SurveyQuestion.SurveyQuestionComponent {

    override var theme: NativeSurveyComponent? = null
    override val options = ArrayList<SurveyQuestion.ComponentInterface>()
    /**
     * Set only by setManager; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var surveyManager: SurveyPageManager

    override fun loadAnswer(item: SaveExternalSurveyItem) {
    }

    override fun setQuestion(
        container: ViewGroup,
        question: ExternalSurveyQuestion,
        language: Int,
        pageNumber: Int,
        uiTheme: NativeSurveyComponent
    ) {
        // the manager's theme is used instead of the one passed in
        super.setQuestion(container, question, language, pageNumber, surveyManager.uiTheme)


        // A null closedAnswerList creates no views; otherwise one TextView is added per closed
        // answer, labelled with its translation.
        question.closedAnswerList?.forEach {
            TextView(container.context).apply {
                // If translationList is null or gives nothing for this language, the label falls
                // back to a fixed placeholder.
                text = it.translationList?.getTranslation(language) ?: "Some Question here"
                // Labels are appended in the order of closedAnswerList.
                container.addView(this)
            }
        }
    }

    override fun getResponse(answer: ExternalSurveySaveResponse) {
    }

    override fun setManager(manager: SurveyPageManager) {
        this.surveyManager = manager
    }
}
