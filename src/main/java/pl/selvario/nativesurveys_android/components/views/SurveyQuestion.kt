/*
 * A RelativeLayout wrapper that validates one survey question by reading its attached
 * questionComponent. That component's options (ComponentInterface) and answer pairs are matched by
 * the componentId string or the question id. SurveyQuestionComponent implementations call
 * setQuestion, which adds the translated title or HTML to a page container, marks required items
 * with a red asterisk and applies theme colours. setQuestion stores the theme that isAnswered
 * later uses to restore the title colour, so questionComponent and its theme should be set before
 * validation runs. isAnswered colours the title, and for button questions the sub-question labels,
 * red when required answers are missing.
 */
package pl.selvario.nativesurveys_android.components.views

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import pl.selvario.nativesurveys_android.R
import pl.selvario.nativesurveys_android.SurveyPageManager
import pl.selvario.nativesurveys_android.components.extensions.getSurveyQuestionTranslation
import pl.selvario.nativesurveys_android.components.extensions.getSurveyQuestionTranslationHtml
import pl.selvario.nativesurveys_android.components.extensions.getSurveySubQuestionTranslation
import pl.selvario.nativesurveys_android.components.interfaces.NativeSurveyComponent
import pl.selvario.nativesurveys_android.domain.methods.request.SaveExternalSurveyItem
import pl.selvario.nativesurveys_android.domain.methods.response.ExternalSurveyQuestion
import pl.selvario.nativesurveys_android.domain.methods.response.ExternalSurveySaveResponse
import pl.selvario.nativesurveys_android.domain.methods.response.ExternalSurveySubquestion

/**
 * Holds no answer state of its own; every validation result comes from questionComponent.
 */
class SurveyQuestion : RelativeLayout {

    /**
     * Must be assigned before isAnswered is read; while it is null, isAnswered skips every early
     * return and reports false.
     */
    var questionComponent: SurveyQuestionComponent? = null

    constructor(context: Context) : super(context) {
        init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs, defStyle)
    }

    /**
     * The container is inflated with this view as parent but not attached, so it gets matching
     * layout params, and it is then added explicitly.
     */
    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val answerView = LayoutInflater.from(context).inflate(
            R.layout.survey_question_container,
            this,
            false
        )
        addView(answerView)
    }

    // Checks the mandatory options against the given answers; marks the question red when something is missing.
    val isAnswered: Boolean get() {
        // The title colour is reset on every check so that an earlier red mark clears once the
        // question is answered; with no theme it falls back to black.
        findViewById<TextView>(R.id.tvQuestion)
            ?.setTextColor(questionComponent?.theme?.textColor ?: Color.BLACK)
        val answer = questionComponent?.answer

        // Only a non-null option list with no mandatory entries passes here; a null list continues
        // to the later checks.
        if (questionComponent?.options?.none { it.isMandatory } == true) {
            return true
        }

        // Button questions need a minimum count of answered entries: if 3 are required and only 2
        // pairs report isAnswered, validation fails here.
        if (questionComponent is ButtonQuestion) {
            val requiredAnswers = answer?.count { it.second.isAnswered ?: false } ?: 0
            if (requiredAnswers < (questionComponent as ButtonQuestion).requiredAnswers) {
                for (option in (questionComponent as ButtonQuestion).options) {
                    // An option counts as missing when its answer pair exists but has no
                    // closedAnswerId; its sub-question label is found by the tag that the
                    // sub-question overload of setQuestion sets to the sub-question id.
                    if (answer?.firstOrNull { it.first == option.componentId && it.second.closedAnswerId == null } != null) {
                        option.subQuestionId?.let {
                            findViewWithTag<TextView>(it)?.setTextColor(Color.RED)
                        }
                    }
                }
                findViewById<TextView>(R.id.tvQuestion)?.setTextColor(Color.RED)
                return false
            }
        }

        // A single answered mandatory option is enough. With mandatory options A and B, an
        // answered pair for A alone returns true.
        if (questionComponent?.options?.any { mandatory ->
                mandatory.isMandatory && answer?.firstOrNull {
                    it.first == mandatory.componentId
                }?.second?.isAnswered == true
            } == true) {
            return true
        }

        // Drop-down answers are keyed by the plain question id rather than the full componentId,
        // so they get their own lookup.
        if (questionComponent?.options?.any { mandatory ->
                mandatory.isMandatory && answer?.firstOrNull {
                    it.first == mandatory.surveyQuestionId.toString()
                }?.second?.isAnswered == true
            } == true && questionComponent is DropDownQuestion) {
            return true
        }

        var msg = ""
        questionComponent?.options?.forEach { option ->
            if (!option.isMandatory || answer?.firstOrNull {
                    it.first == option.componentId
                }?.second?.isAnswered == true) {
                msg += "${option.surveyQuestionId}:${option.surveyQuestionItemId}, "
            }
        }

        // This point is reached when no mandatory option matched an answered pair.
        findViewById<TextView>(R.id.tvQuestion)?.setTextColor(Color.RED)
        return false
    }

    /**
     * Reads the number between "subQuestionId=" and ".pageNumber=". For example,
     * "...subQuestionId=7.pageNumber=2..." gives 7, while "subQuestionId=null" gives -1 because
     * "null" is not all digits.
     */
    private fun extractSurveySubQuestionId(componentId: String?): Int {
        componentId.let {
            val text = it?.substringAfter("subQuestionId=")
            text?.substringBefore(".pageNumber=")?.let {
                return if (TextUtils.isDigitsOnly(it)) {
                    it.toInt()
                } else -1
            }
        }
        return -1
    }

    /**
     * Implemented by each question type; the default methods let implementations override only
     * what they use.
     */
    interface SurveyQuestionComponent {
        var theme: NativeSurveyComponent?

        fun loadAnswer(questionItem: SaveExternalSurveyItem)

        /**
         * These entries are what isAnswered checks for mandatory flags and matches against answer
         * keys.
         */
        val options: List<ComponentInterface>?

        val answer: List<Pair<String, SaveExternalSurveyItem>>?
            get() = null

        fun setActivity(activity: Fragment) {}

        fun getResponse(response: ExternalSurveySaveResponse) {}

        fun setManager(pageManager: SurveyPageManager) {}

        /**
         * The container must hold an llSectionTitle layout, because both the plain title and the
         * HTML description are appended to it.
         */
        fun setQuestion(
            currentPageContainer: ViewGroup,
            question: ExternalSurveyQuestion,
            languageId: Int,
            pageNumber: Int,
            theme: NativeSurveyComponent
        ) {
            this.theme = theme

            question.translationList?.let { translations ->
                translations.getSurveyQuestionTranslation(languageId)?.let { translationText ->
                    val questionTitle = LayoutInflater.from(currentPageContainer.context)
                        .inflate(R.layout.survey_question_title, currentPageContainer, false)
                    questionTitle.findViewById<TextView>(R.id.tvQuestion)?.text = translationText

                    if (question.isRequired == true) {
                        // The span covers only the asterisk. For the title "Age" (length 3), the
                        // text "Age *" is coloured from index 4 to 5.
                        val ss = SpannableString("$translationText *")
                        ss.setSpan(
                            ForegroundColorSpan(Color.RED),
                            translationText.length + 1,
                            translationText.length + 2,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        questionTitle.findViewById<TextView>(R.id.tvQuestion)?.text = ss
                    }
                    currentPageContainer.findViewById<LinearLayout>(R.id.llSectionTitle)
                        .addView(questionTitle)
                }
            }

            question.translationList?.let { translations ->
                translations.getSurveyQuestionTranslationHtml(languageId)?.let { translationText ->

                    val webView = LayoutInflater.from(currentPageContainer.context)
                        .inflate(R.layout.survey_html_content, currentPageContainer, false)

                    val webViewStaticContent =
                        webView.findViewById<WebView>(R.id.tvDescriptionHtml).apply {
                            webViewClient = object : WebViewClient() {
                                // Returning true stops the WebView from navigating itself; the URL
                                // is instead handed to whatever activity handles ACTION_VIEW.
                                override fun shouldOverrideUrlLoading(view: WebView, url: String) = true.also {
                                    view.context.startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(url)
                                        )
                                    )
                                }
                            }

                            settings.javaScriptEnabled = true
                            settings.defaultTextEncodingName = "utf-8"
                        }

                    // The alignment and image-sizing CSS is prefixed to the translated HTML before
                    // it loads.
                    val htmlString = applyAlignment(translationText, theme)
                    webViewStaticContent.visibility = View.GONE
                    webViewStaticContent.loadDataWithBaseURL(
                        null,
                        htmlString,
                        "text/html",
                        "utf-8",
                        ""
                    )
                    webViewStaticContent.reload()
                    webViewStaticContent.visibility = View.VISIBLE
                    // Disabling the WebView leaves the description as static content, while the
                    // client above still handles link taps.
                    webViewStaticContent.isEnabled = false

                    currentPageContainer.findViewById<LinearLayout>(R.id.llSectionTitle)
                        .addView(webView)
                }
            }

            // Theming runs even when neither translation exists, so any views already in the
            // container still get their colours.
            setUITheme(currentPageContainer, theme)
        }

        /**
         * Unlike the question overload, this one only applies the theme when a sub-question
         * translation is found.
         */
        fun setQuestion(
            currentPageContainer: ViewGroup,
            subQuestion: ExternalSurveySubquestion,
            languageId: Int,
            pageNumber: Int,
            theme: NativeSurveyComponent
        ) {
            this.theme = theme

            subQuestion.translationList?.let { translations ->
                translations.getSurveySubQuestionTranslation(languageId)?.let { translationText ->
                    currentPageContainer.findViewById<TextView>(R.id.tvSubQuestion)?.apply {
                        text = translationText
                        // isAnswered finds this label through the tag to colour an unanswered
                        // sub-question red.
                        tag = subQuestion.id
                    }
                    if (subQuestion.isRequired == true) {
                        val ss = SpannableString("$translationText *")
                        ss.setSpan(
                            ForegroundColorSpan(Color.RED),
                            translationText.length + 1,
                            translationText.length + 2,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        currentPageContainer.findViewById<TextView>(R.id.tvSubQuestion)?.text = ss
                    }
                    setUITheme(currentPageContainer, theme)
                }
            }
        }

        /**
         * The default methods below do nothing or return null, so implementations that do not take
         * part in manager or branching logic need not override them.
         */
        fun objectFromManager(
            managerComponent: SurveyQuestionComponent?,
            questionId: Int?,
            obj: Any?
        ) {
        }

        fun getNextSurveyId() : Int? {
            return null
        }

        fun getNextQuestionId() : Int? {
            return null
        }

        /**
         * Each lookup returns the first matching view in the container, so it themes only one
         * title, one sub-question and one HTML view per call.
         */
        private fun setUITheme(
            currentPageContainer: ViewGroup,
            theme: NativeSurveyComponent
        ) {
            currentPageContainer.findViewById<TextView>(R.id.tvQuestion)
                ?.setTextColor(theme.textColor)
            currentPageContainer.findViewById<TextView>(R.id.tvSubQuestion)
                ?.setTextColor(theme.textSubColor)
            currentPageContainer.findViewById<WebView>(R.id.tvDescriptionHtml)
                ?.setBackgroundColor(theme.backgroundColor)
        }

        /**
         * Theme codes map as follows: 2 to left, 1 to center and 3 to right; any other value, such
         * as 0, is centred.
         */
        private fun applyAlignment(html: String, theme: NativeSurveyComponent): String {
            val alignment = when (theme.textAlign) {
                2 -> "left"
                1 -> "center"
                3 -> "right"
                else -> "center"
            }
            return "<style>img{display: inline;height: auto;max-width: 100%;}</style>" +
                    " <style type=\"text/css\">body{margin:0 auto;text-align:$alignment;}</style>" +
                    html
        }

    }

    interface ComponentInterface {
        /**
         * Joins every identifier into one key, for example
         * "surveyQuestionId=5.surveyQuestionItemId=null...languageId=1". Answer pairs use this
         * string as their first element, and extractSurveySubQuestionId parses it back.
         */
        val componentId: String
            get() = "surveyQuestionId=$surveyQuestionId.surveyQuestionItemId=$surveyQuestionItemId.closedAnswerId=$closedAnswerId.surveyClosedAnswerId=$surveyClosedAnswerId.subQuestionId=$subQuestionId.pageNumber=$pageNumber.questionNumber=$questionNumber.nextSurveyId=$nextSurveyId.nextQuestionId=$nextQuestionId.languageId=$languageId"

        var surveyQuestionId: Int
        var surveyQuestionItemId: Int?
        var closedAnswerId: Int?
        var isSubMandatory: Boolean
        /**
         * isAnswered uses this flag to decide which options must have an answered pair.
         */
        var isMandatory: Boolean
        var isMultipleChoice: Boolean
        var surveyClosedAnswerId: Int?
        var subQuestionId: Int?
        var pageNumber: Int
        var languageId: Int
        var questionNumber: Int?
        var nextSurveyId: Int?
        var nextQuestionId: Int?

        fun setup(
            pageNumber: Int,
            currentPageContainer: ViewGroup,
            question: ExternalSurveyQuestion,
            answer: Int?,
            subquestion: ExternalSurveySubquestion?,
            onClickListener: View.OnClickListener
        )
    }
}
