/*
 * Renders a survey question as one dropdown row that opens a dialog listing the question's closed
 * answers, with a text filter. DropDownQuestion gets its SurveyPageManager from setManager, which
 * must run before setQuestion, because setQuestion, the dialog and setupUITheme all read the
 * manager's uiTheme. setQuestion builds one Component, keeps it in options, and the Component
 * inflates its layout and adds itself to the section's question list. Picking an answer stores
 * that answer's ids and routing targets on the Component, shows its translated text and notifies
 * the manager through updateComponent. answer, loadAnswer and the next-id getters then read or
 * restore that state through options.
 */
package pl.selvario.nativesurveys_android.components.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import pl.selvario.nativesurveys_android.R
import pl.selvario.nativesurveys_android.SurveyPageManager
import pl.selvario.nativesurveys_android.components.extensions.SurveyExtensions
import pl.selvario.nativesurveys_android.components.interfaces.NativeSurveyComponent
import pl.selvario.nativesurveys_android.components.views.SurveyQuestion.ComponentInterface
import pl.selvario.nativesurveys_android.components.views.SurveyQuestion.SurveyQuestionComponent
import pl.selvario.nativesurveys_android.domain.methods.request.SaveExternalSurveyItem
import pl.selvario.nativesurveys_android.domain.methods.response.ExternalSurveyQuestion
import pl.selvario.nativesurveys_android.domain.methods.response.ExternalSurveyQuestionClosedAnswer
import pl.selvario.nativesurveys_android.domain.methods.response.ExternalSurveySaveResponse
import pl.selvario.nativesurveys_android.domain.methods.response.ExternalSurveySubquestion
import pl.selvario.nativesurveys_android.util.applyThemeToDialog
import pl.selvario.nativesurveys_android.util.screen

/**
 * A question component whose visible state lives in inner Component views, and whose saved state
 * is read back from them.
 */
class DropDownQuestion : SurveyExtensions(), SurveyQuestionComponent {

    /**
     * An inner class, so its code can reach the outer surveyManager and onClickListener; a
     * Component built before setManager fails as soon as setup themes it.
     */
    inner class Component @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : RelativeLayout(context, attrs, defStyleAttr), ComponentInterface {

        /**
         * Falls back to 0 in setup when the question has no id, so such components are still keyed
         * and saved under "0".
         */
        override var surveyQuestionId: Int = 0

        /**
         * Taken from the subquestion's id; setQuestion always passes a null subquestion, so here
         * it stays null.
         */
        override var surveyQuestionItemId: Int? = null

        /**
         * Holds surveyQuestionClosedAnswerId of the picked answer; isAnswered and the saved item's
         * closedAnswerId both come from this field.
         */
        override var surveyClosedAnswerId: Int? = null

        override var closedAnswerId: Int? = null

        override var subQuestionId: Int? = null

        override var pageNumber = 0

        override var questionNumber: Int? = null

        override var isMandatory = false

        override var isSubMandatory = false

        override var nextSurveyId: Int? = null

        override var nextQuestionId: Int? = null

        override var isMultipleChoice = false

        /**
         * Default only; setQuestion overwrites it with the page language before setup runs, and
         * the answer texts are translated with it.
         */
        override var languageId: Int = 1

        /**
         * Kept so setAnswer(Int) can look the restored id up in the question's closed answer list.
         */
        private var question: ExternalSurveyQuestion? = null

        /**
         * The placeholder label; openAnswer and setAnswer(String) treat a label equal to it as no
         * answer.
         */
        private var defaultText: String = ""

        override fun setup(
            _pageNumber: Int,
            container: ViewGroup,
            _question: ExternalSurveyQuestion,
            _closedAnswerId: Int?,
            _subQuestion: ExternalSurveySubquestion?,
            _onClickListener: OnClickListener
        ) {
            this.surveyQuestionId = _question.id ?: 0
            this.surveyQuestionItemId = _subQuestion?.id
            this.closedAnswerId = _closedAnswerId
            this.questionNumber = _question.questionNumber
            this.subQuestionId = _subQuestion?.id
            this.pageNumber = _pageNumber
            this.isMandatory = _question.isRequired ?: false
            this.isSubMandatory = _subQuestion?.isRequired ?: false
            this.isMultipleChoice = _question.isMultipleAnswer ?: false
            this.question = _question

            // Inflated with attachToRoot false and then added, so the layout becomes this
            // RelativeLayout's child and findViewById on this finds tvQuestion, ivDropDown and
            // vDivider.
            addView(
                LayoutInflater.from(context).inflate(
                    R.layout.survey_drop_down_question,
                    this, false
                )
            )

            defaultText = context.getString(R.string.nsa_survey_pick_one)
            findViewById<TextView>(R.id.tvQuestion)?.text = defaultText
            // Each tap builds a fresh dialog and fresh rows, so the filter text and any hidden
            // rows are not carried over from an earlier opening.
            setOnClickListener {
                val confirmDialogView = LayoutInflater.from(context)
                    .inflate(R.layout.survey_list_dialog, null)
                val dialog = AlertDialog.Builder(context).create()
                dialog.setView(confirmDialogView)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                confirmDialogView.findViewById<TextView>(R.id.tvTitle).text =
                    context.getText(R.string.nsa_survey_select_item)
                // Clears whatever the dialog layout places in llButtons, so that only the answer
                // rows added below end up there.
                confirmDialogView.findViewById<LinearLayout>(R.id.llButtons).removeAllViews()
                applyThemeToDialog(confirmDialogView, surveyManager.uiTheme)

                // One row per closed answer in list order; a null closedAnswerList leaves the
                // dialog with no rows.
                _question.closedAnswerList?.forEach { answer: ExternalSurveyQuestionClosedAnswer ->
                    val containerView: View = LayoutInflater.from(context)
                        .inflate(
                            R.layout.survey_location_item,
                            confirmDialogView.findViewById(R.id.llButtons),
                            false
                        )
                    // A null translationList sets the row text to null, which shows an empty row
                    // that the filter only keeps visible while the filter text is blank.
                    containerView.findViewById<TextView>(R.id.tvLocationName)?.text =
                        answer.translationList?.let { it.getTranslation(languageId) }
                    // The row's routing ids are copied onto the Component before the manager is
                    // notified, so updateComponent sees the new selection. Here `this` is the
                    // Component, and onClickListener is the outer one, not the unused
                    // _onClickListener.
                    containerView.setOnClickListener {
                        this.nextSurveyId = answer.nextSurveySectionId
                        this.nextQuestionId = answer.nextSurveyQuestionId
                        this.surveyClosedAnswerId = answer.surveyQuestionClosedAnswerId
                        this.closedAnswerId = answer.closedAnswerId
                        this.findViewById<TextView>(R.id.tvQuestion)?.text =
                            answer.translationList?.let { it.getTranslation(languageId) }
                        dialog.dismiss()
                        onClickListener.onClick(this)
                    }
                    confirmDialogView.findViewById<LinearLayout>(R.id.llButtons)
                        ?.addView(containerView)
                }
                confirmDialogView.findViewById<EditText>(R.id.etSelection)
                    .addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        // Hide list items whose name does not contain the typed filter text
                        override fun afterTextChanged(s: Editable?) {
                            // Runs on every edit and walks every child of llButtons, deciding each
                            // row's visibility again from the full filter text.
                            confirmDialogView.findViewById<ViewGroup>(R.id.llButtons)
                                .children.forEach { lastInput ->
                                    lastInput.findViewById<TextView>(R.id.tvLocationName)
                                        ?.let {
                                            // A null Editable leaves the row's visibility as it
                                            // was.
                                            val currentInput = s?.toString() ?: return@let
                                            // Case-insensitive substring match: typing "war" keeps
                                            // a row reading "Warsaw" and hides one reading
                                            // "Krakow".
                                            val found =
                                                it.text?.contains(currentInput, true) == true
                                            // A blank filter shows every row again, so clearing
                                            // the field undoes the filtering.
                                            lastInput.visibility =
                                                if (found || currentInput.isBlank()) View.VISIBLE else View.GONE
                                        }
                                }
                        }
                    })
                // Closes the dialog without touching the stored selection or notifying the
                // manager.
                confirmDialogView.findViewById<View>(R.id.tvButton4).setOnClickListener {
                    dialog.dismiss()
                }
                dialog.show()
            }

            // The view joins the page before setupUITheme runs; the theming only looks up this
            // view's own inflated children, which exist since the inflate above.
            container.addView(this)
            setupUITheme()
        }

        private fun setupUITheme() {
            // Colors the label, tints the dropdown arrow through screen, and paints the divider
            // with the primary color.
            val color = surveyManager.uiTheme.textOptionColor
            this.findViewById<TextView>(R.id.tvQuestion)?.setTextColor(color)

            val primary = surveyManager.uiTheme.primaryColor
            this.findViewById<AppCompatImageView>(R.id.ivDropDown)?.setColorFilter(screen(primary))
            this.findViewById<View>(R.id.vDivider)?.setBackgroundColor(primary)
        }

        /**
         * The label text, or "" while it is blank or still the pick-one placeholder. Example:
         * before any pick the label is the placeholder, so this is "", and the component is left
         * out of answer and of both next-id lookups.
         */
        val openAnswer: String
            get() = this.findViewById<TextView>(R.id.tvQuestion)?.text?.let {
                if (it.isBlank() || it.toString() == context.getString(R.string.nsa_survey_pick_one)) {
                    ""
                } else {
                    it.toString()
                }
            } ?: ""

        /**
         * True only once an answer is picked in the dialog or restored by setAnswer(Int);
         * setAnswer(String) never changes it.
         */
        @get:JvmName("getIsAnswered")
        val isAnswered: Boolean
            get() = surveyClosedAnswerId != null

        fun setAnswer(text: String?) {
            // Ignores null, blank and placeholder text; only the label changes, not the stored
            // ids, so isAnswered stays as it was.
            if (text?.isBlank() == false && text != defaultText) {
                this.findViewById<TextView>(R.id.tvQuestion)?.text = text
            }
        }

        fun setAnswer(closedAnswerId: Int?) {
            // Matches on surveyQuestionClosedAnswerId, the same id that answer writes into the
            // saved item's closedAnswerId, so saving and loading round-trip.
            val answer = this.question?.closedAnswerList?.find {
                it.surveyQuestionClosedAnswerId == closedAnswerId
            }
            if (answer != null) {
                // A matching answer with no translations shows the placeholder, yet still stores
                // its ids, so isAnswered becomes true while openAnswer stays "".
                this.findViewById<TextView>(R.id.tvQuestion)?.text =
                    answer.translationList?.let { it.getTranslation(languageId) } ?: defaultText
                this.nextSurveyId = answer.nextSurveySectionId
                this.nextQuestionId = answer.nextSurveyQuestionId
                this.surveyClosedAnswerId = answer.surveyQuestionClosedAnswerId
                this.closedAnswerId = answer.closedAnswerId
            } else {
                // A null or unknown id resets only the label; ids picked earlier stay in place.
                this.findViewById<TextView>(R.id.tvQuestion)?.text = defaultText
            }
        }
    }

    override var theme: NativeSurveyComponent? = null

    /**
     * lateinit: any read before setManager throws UninitializedPropertyAccessException.
     */
    private lateinit var surveyManager: SurveyPageManager

    /**
     * Shared by answer, loadAnswer and the next-id getters; each setQuestion call for a type id
     * from 1 to 9 appends one Component.
     */
    override val options: MutableList<ComponentInterface> = mutableListOf()

    override fun setQuestion(
        container: ViewGroup,
        question: ExternalSurveyQuestion,
        language: Int,
        pageNumber: Int,
        uiTheme: NativeSurveyComponent
    ) {
        // Reads surveyManager.uiTheme, not the uiTheme parameter, so setManager must already have
        // run.
        super.setQuestion(container, question, language, pageNumber, surveyManager.uiTheme)
        val questionContainer = container.findViewById<LinearLayout>(R.id.llSectionQuestions)
        // Types 1 through 9 each build one Component in the same way; any other type id adds
        // nothing to the page or to options.
        when (question.questionTypeId) {
            1 -> {
                val inputQuestion = Component(container.context)
                inputQuestion.languageId = language
                options.add(inputQuestion)
                inputQuestion.setup(
                    pageNumber,
                    questionContainer,
                    question,
                    null,
                    null,
                    onClickListener
                )
            }

            2 -> {
                val radioQuestion = Component(container.context)
                radioQuestion.languageId = language
                options.add(radioQuestion)
                radioQuestion.setup(
                    pageNumber,
                    questionContainer,
                    question,
                    null,
                    null,
                    onClickListener
                )
            }

            3 -> {
                val radioQuestion = Component(container.context)
                radioQuestion.languageId = language
                options.add(radioQuestion)
                radioQuestion.setup(
                    pageNumber,
                    questionContainer,
                    question,
                    null,
                    null,
                    onClickListener
                )
            }

            4 -> {
                val radioQuestion = Component(container.context)
                radioQuestion.languageId = language
                options.add(radioQuestion)
                radioQuestion.setup(
                    pageNumber,
                    questionContainer,
                    question,
                    null,
                    null,
                    onClickListener
                )
            }

            5 -> {
                val radioQuestion = Component(container.context)
                radioQuestion.languageId = language
                options.add(radioQuestion)
                radioQuestion.setup(
                    pageNumber,
                    questionContainer,
                    question,
                    null,
                    null,
                    onClickListener
                )
            }

            6 -> {
                val radioQuestion = Component(container.context)
                radioQuestion.languageId = language
                options.add(radioQuestion)
                radioQuestion.setup(
                    pageNumber,
                    questionContainer,
                    question,
                    null,
                    null,
                    onClickListener
                )
            }

            7 -> {
                val radioQuestion = Component(container.context)
                radioQuestion.languageId = language
                options.add(radioQuestion)
                radioQuestion.setup(
                    pageNumber,
                    questionContainer,
                    question,
                    null,
                    null,
                    onClickListener
                )
            }

            8 -> {
                val radioQuestion = Component(container.context)
                radioQuestion.languageId = language
                options.add(radioQuestion)
                radioQuestion.setup(
                    pageNumber,
                    questionContainer,
                    question,
                    null,
                    null,
                    onClickListener
                )
            }

            9 -> {
                val radioQuestion = Component(container.context)
                radioQuestion.languageId = language
                options.add(radioQuestion)
                radioQuestion.setup(
                    pageNumber,
                    questionContainer,
                    question,
                    null,
                    null,
                    onClickListener
                )
            }

            else -> {}
        }
    }

    /**
     * Must run before setQuestion and before any dropdown is tapped, since both read this manager.
     */
    override fun setManager(manager: SurveyPageManager) {
        surveyManager = manager
    }

    /**
     * One pair per Component with a visible answer, keyed by its question id as text; an empty
     * options list, or one with no picks, gives an empty list.
     */
    override val answer: List<Pair<String, SaveExternalSurveyItem>> get() {
        return options.filterIsInstance<Component>()
            .filter { it.openAnswer.isNotBlank() }
            .map {
                return@map Pair(
                    it.surveyQuestionId.toString(),
                    SaveExternalSurveyItem(
                        surveyQuestionId = it.surveyQuestionId,
                        surveyQuestionItemId = it.surveyQuestionItemId,
                        closedAnswerId = it.surveyClosedAnswerId,
                        progressHash = it.componentId,
                        isAnswered = it.isAnswered
                    )
                )
            }
    }

    /**
     * Restores every Component with the same question id; Components with other ids are left
     * untouched.
     */
    override fun loadAnswer(item: SaveExternalSurveyItem) {
        options.filterIsInstance<Component>().forEach {
            if (item.surveyQuestionId == it.surveyQuestionId) {
                it.setAnswer(item.closedAnswerId)
            }
        }
    }

    override fun getNextSurveyId(): Int? {
        // Returns the first target in options order whose Component has both a target and a
        // visible answer, or null when none does.
        options.filterIsInstance<Component>().forEach {
            if (it.nextSurveyId != null && it.openAnswer.isNotBlank()) return it.nextSurveyId
        }
        return null
    }

    override fun getNextQuestionId(): Int? {
        // Same rule as getNextSurveyId, applied to the question target.
        options.filterIsInstance<Component>().forEach {
            if (it.nextQuestionId != null && it.openAnswer.isNotBlank()) return it.nextQuestionId
        }
        return null
    }

    override fun getResponse(answer: ExternalSurveySaveResponse) {}

    /**
     * Passes the whole DropDownQuestion to updateComponent; surveyManager is read only when a row
     * is clicked, so building this listener before setManager does not fail.
     */
    private val onClickListener: View.OnClickListener =
        View.OnClickListener { surveyManager.updateComponent(this) }
}
