/*
 * Renders a single-choice survey question as one selectable row per closed answer and turns the
 * state of those rows into save items. setManager must run before setQuestion, because setQuestion
 * and the theming of each row read the lateinit surveyManager. setQuestion creates a Component for
 * each closed answer, or a PictureComponent for type 6 with tag validation 16. Each Component is
 * appended to options and inflated into the llSectionQuestions list. Every row reports clicks to
 * the shared onClickListener, which checks the clicked row and unchecks the rest; answer,
 * loadAnswer and the next-id lookups then walk options to read or restore that state.
 */
package pl.selvario.nativesurveys_android.components.views

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.content.Context

import androidx.core.widget.CompoundButtonCompat
import androidx.fragment.app.Fragment

import pl.selvario.nativesurveys_android.R
import pl.selvario.nativesurveys_android.SurveyPageManager
import pl.selvario.nativesurveys_android.components.extensions.SurveyExtensions
import pl.selvario.nativesurveys_android.components.interfaces.NativeSurveyComponent
import pl.selvario.nativesurveys_android.domain.methods.request.SaveExternalSurveyItem
import pl.selvario.nativesurveys_android.domain.methods.response.ExternalSurveyQuestion
import pl.selvario.nativesurveys_android.domain.methods.response.ExternalSurveySaveResponse
import pl.selvario.nativesurveys_android.domain.methods.response.ExternalSurveySubquestion

class RadioQuestion: SurveyExtensions(),
    SurveyQuestion.SurveyQuestionComponent {

    /**
     * Set only through setManager. Reading it earlier throws because it is lateinit; setQuestion,
     * setupUITheme, setIsChecked and the click listener all read it.
     */
    private lateinit var surveyManager : SurveyPageManager
    override var theme: NativeSurveyComponent? = null

    /**
     * Holds every row created by setQuestion in creation order. It is only appended to, so a
     * second setQuestion call adds a second set of rows. PictureComponent instances are never
     * added, so they take no part in selection, answers or next-id lookups.
     */
    override val options= mutableListOf<SurveyQuestion.ComponentInterface>()

    /**
     * One selectable row for a single closed answer. It is the view added to the list, keeps the
     * ids needed to build its save item, and reads its checked state and open text straight from
     * its inflated children.
     */
    inner class Component : SurveyQuestion.ComponentInterface, RelativeLayout {
        override var surveyQuestionId: Int = 0
        override var surveyQuestionItemId: Int? = null
        override var surveyClosedAnswerId: Int? = null
        override var closedAnswerId: Int? = null
        override var subQuestionId: Int? = null
        override var pageNumber: Int = 0
        override var questionNumber: Int? = null
        override var isMandatory: Boolean = false
        override var isSubMandatory: Boolean = false
        // Read by setup to pick the answer label translation, so setQuestion assigns it before
        // calling setup; 1 is used when nobody sets it.
        override var languageId: Int = 1
        override var nextSurveyId: Int? = null
        override var nextQuestionId: Int? = null
        override var isMultipleChoice: Boolean = false

        constructor(context: Context) : super(context)

        constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

        constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

        // Copies ids from the question and from the matching closed answer, inflates either a
        // plain or an open-answer layout into this row, adds the row to container and sends its
        // clicks to the outer RadioQuestion listener.
        override fun setup(
            _pageNumber: Int,
            container: ViewGroup,
            _question: ExternalSurveyQuestion,
            _closedAnswerId: Int?,
            _subQuestion: ExternalSurveySubquestion?,
            _onClickListener: View.OnClickListener
        ) {
            surveyQuestionId = _question.id ?: 0
            // Both the item id and the sub-question id come from the same sub-question, so both
            // stay null whenever no sub-question is passed, as setQuestion always does.
            surveyQuestionItemId = _subQuestion?.id
            closedAnswerId = _closedAnswerId
            subQuestionId = _subQuestion?.id
            pageNumber = _pageNumber
            questionNumber = _question.questionNumber
            isMandatory = _question.isRequired ?: false
            isSubMandatory = _subQuestion?.isRequired ?: false
            isMultipleChoice = _question.isMultipleAnswer ?: false
            // When no closed answer matches _closedAnswerId, closedAnswer is null and the three
            // ids below stay null. The plain layout is then chosen because null != 1.
            val closedAnswer = _question.closedAnswerList?.find { it.closedAnswerId == _closedAnswerId }
            nextSurveyId = closedAnswer?.nextSurveySectionId
            nextQuestionId = closedAnswer?.nextSurveyQuestionId
            surveyClosedAnswerId = closedAnswer?.surveyQuestionClosedAnswerId

            // isCommentAnswer equal to 1 selects the open-answer layout with a text field. Any
            // other value, or no match, gives a radio button with a label only.
            if(closedAnswer?.isCommentAnswer != 1) {
                val view = LayoutInflater.from(this.context).inflate(
                    R.layout.survey_radio_question,
                    this,
                    false
                )
                this.addView(view)
                findViewById<TextView?>(R.id.tvQuestion)?.text = closedAnswer?.translationList?.getTranslation( languageId ) ?: "some Question"
                container.addView(this)
                // Both the row and, through the checked-change listener, the radio button report
                // to the same listener. A tap on the row checks the button, which fires one more
                // onClick, and the chain stops there because CompoundButton notifies only when the
                // state actually changes.
                setOnClickListener(onClickListener)
                findViewById<RadioButton>(R.id.radioButton)?.setOnCheckedChangeListener { _, isChecked ->
                    if(isChecked) onClickListener.onClick(this)
                }
            } else {
                val view = LayoutInflater.from(this.context).inflate(
                    R.layout.survey_open_radio_question,
                    this,
                    false
                )
                this.addView(view)
                // closedAnswer is non-null here by smart cast, since the null case took the first
                // branch.
                findViewById<TextView?>(R.id.tvQuestion)?.text = closedAnswer.translationList?.getTranslation( languageId )?: context.getString(R.string.nsa_survey_add_file)
                // Applies the question's tag validation to the open-answer field only when the
                // question has one.
                _question.tagValidationId?.let { id ->
                    findViewById<EditText?>(R.id.etQuestion)?.applyTagValidationId(id)
                }
                container.addView(this)
                setOnClickListener(onClickListener)
                // In the open layout the label gets its own listener, so tapping the text also
                // selects the row.
                findViewById<TextView?>(R.id.tvQuestion)?.setOnClickListener { onClickListener.onClick(this) }
                findViewById<RadioButton>(R.id.radioButton)?.setOnCheckedChangeListener { _, isChecked ->
                    if(isChecked) onClickListener.onClick(this)
                }
            }
            // Needs surveyManager already set, so setup must not run before setManager.
            setupUITheme()
        }

        // Colors the label and the text field from the manager's theme and tints the radio button
        // drawable with the primary color. SRC_ATOP keeps the drawable's shape and replaces its
        // color. Views missing from the chosen layout are skipped by the null-safe lookups.
        private fun setupUITheme() {
            findViewById<TextView?>(R.id.tvQuestion)?.setTextColor(surveyManager.uiTheme.textOptionColor)
            findViewById<EditText?>(R.id.etQuestion)?.setTextColor(surveyManager.uiTheme.textEditColor)
            findViewById<EditText?>(R.id.etQuestion)?.setBackgroundColor(surveyManager.uiTheme.backgroundColor)
            val primaryColor = surveyManager.uiTheme.primaryColor
            findViewById<RadioButton?>(R.id.radioButton)?.apply {
                CompoundButtonCompat.getButtonDrawable(this)
                    ?.setColorFilter(
                        PorterDuffColorFilter(
                        primaryColor,
                        PorterDuff.Mode.SRC_ATOP
                        )
                    )
            }
        }

        // Sets the radio state at once. Only rows that have an open-answer field go on, after 300
        // ms, to show and focus that field with the keyboard, or to hide it and the keyboard. The
        // delayed work runs on a Handler bound to the calling thread's looper.
        fun setIsChecked(isChecked: Boolean) {
            findViewById<RadioButton?>(R.id.radioButton)?.isChecked = isChecked
            findViewById<EditText?>(R.id.etQuestion)?.apply {
                Handler().postDelayed({
                    if (isChecked) {
                        visibility = View.VISIBLE
                        requestFocus()
                        // The keyboard is skipped if the fragment is detached when the delayed
                        // runnable fires.
                        surveyManager.fragment.activity?.let { surveyManager.showSoftKeyboard(it, this) }
                    } else {
                        visibility = View.GONE
                        surveyManager.hideSoftKeyboard(this@Component)
                    }
                }, 300)
            }
        }

        // Checks the row only when closedAnswerId equals its surveyClosedAnswerId, and fills the
        // open text, blank when null. A non-matching id leaves the row unchanged rather than
        // unchecking it.
        fun setIsChecked(closedAnswerId: Int?, openAnswerText: String?) {
            if(closedAnswerId == surveyClosedAnswerId){
                findViewById<RadioButton?>(R.id.radioButton)?.isChecked = true
                findViewById<EditText?>(R.id.etQuestion)?.setText( openAnswerText ?: "" )
            }
        }

        // Sets both state and text unconditionally: a null state unchecks and a null text clears
        // the field. loadAnswer resolves to this overload because it passes a Boolean.
        fun setIsChecked(isChecked: Boolean?, openAnswerText: String?) {
            findViewById<RadioButton?>(R.id.radioButton)?.isChecked = isChecked ?: false
            findViewById<EditText?>(R.id.etQuestion)?.setText( openAnswerText ?: "" )
        }

        fun isChecked() = findViewById<RadioButton?>(R.id.radioButton)?.isChecked ?: false

        // A row without a radio button is never answered, and one without a text field is answered
        // whenever it is checked. Example: a checked open row with text "  " returns false; with
        // "abc" it returns true.
        fun getIsAnswered(): Boolean {
            val checked = findViewById<RadioButton?>(R.id.radioButton)?.isChecked ?: return false
            // An open answer counts only when its text is not blank
            val openAnswerText = findViewById<EditText?>(R.id.etQuestion)
                ?.text?.toString() ?: return checked
            return openAnswerText.isNotBlank() && checked
        }

        // Null for plain rows, which have no text field; otherwise the raw text, blank text
        // included.
        fun getRealOpenAnswer() = findViewById<EditText?>(R.id.etQuestion)
            ?.text?.toString()

    }

    /**
     * Picture-upload variant. Its setup copies the same question ids but no closed-answer data,
     * inflates its layout and adds that inflated view straight to container, so this object itself
     * never joins the view tree or options.
     */
    inner class PictureComponent : SurveyQuestion.ComponentInterface, RelativeLayout {

        override var surveyQuestionId: Int = 0
        override var surveyQuestionItemId: Int? = null
        override var closedAnswerId: Int? = null
        override var surveyClosedAnswerId: Int? = null
        override var subQuestionId: Int? = null
        override var pageNumber: Int = 0
        override var questionNumber: Int? = null
        override var isMandatory: Boolean = false
        override var isSubMandatory: Boolean = false
        override var nextSurveyId: Int? = null
        override var languageId: Int = 1
        override var nextQuestionId: Int? = null
        override var isMultipleChoice: Boolean = false

        val path = ""

        constructor(context: Context) : super(context)

        constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

        constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

        override fun setup(
            _pageNumber: Int,
            container: ViewGroup,
            _question: ExternalSurveyQuestion,
            _closedAnswerId: Int?,
            _subQuestion: ExternalSurveySubquestion?,
            _onClickListener: View.OnClickListener
        ) {
            surveyQuestionId = _question.id ?: 0
            surveyQuestionItemId = _subQuestion?.id
            closedAnswerId = _closedAnswerId
            subQuestionId = _subQuestion?.id
            pageNumber = _pageNumber
            questionNumber = _question.questionNumber
            isMandatory = _question.isRequired ?: false
            isSubMandatory = _subQuestion?.isRequired ?: false
            isMultipleChoice = _question.isMultipleAnswer ?: false
            val view = LayoutInflater.from(this.context).inflate(
                R.layout.survey_upload_picture_question,
                this,
                false
            )
            container.addView(view)
        }

        fun setSource(path: String) {
        }
    }

    override fun objectFromManager(
        surveySurveyQuestionComponent: SurveyQuestion.SurveyQuestionComponent?,
        fileCode: Int?,
        o: Any?
    ) {
        super.objectFromManager(surveySurveyQuestionComponent, fileCode, o)
    }

    override fun getResponse(answer: ExternalSurveySaveResponse) {
    }

    override fun setActivity(activity: Fragment) {
        super.setActivity(activity)
    }

    /**
     * Builds rows into the llSectionQuestions list found inside container, one Component per
     * closed answer for types 1 to 5 and 7 to 9. Any other type id outside 6 adds nothing.
     */
    override fun setQuestion(
        container: ViewGroup,
        question: ExternalSurveyQuestion,
        languageId: Int,
        pageNumber: Int,
        uiTheme: NativeSurveyComponent
    ) {
        // The parent receives surveyManager.uiTheme rather than the uiTheme argument, so the
        // manager must already be set.
        super.setQuestion(container, question, languageId, pageNumber, surveyManager.uiTheme)
        val llSectionQuestions = container.findViewById<LinearLayout>(R.id.llSectionQuestions)
        when(question.questionTypeId){
            1,2,3,4,5,7,8,9 -> {
                question.closedAnswerList?.forEach {
                    val component = Component(container.context)
                    // Set before setup because setup reads it to pick the translation.
                    component.languageId = languageId
                    options.add(component)
                    component.setup(
                        _pageNumber = pageNumber,
                        container = llSectionQuestions,
                        _question = question,
                        _closedAnswerId = it.closedAnswerId,
                        _subQuestion = null,
                        _onClickListener = onClickListener
                    )
                }
            }
            // Type 6 with tagValidationId 16 gets one PictureComponent. Any other tag, null
            // included, falls back to the same closed-answer rows as the types above.
            6 -> {
                question.tagValidationId.let {
                    when(it) {
                        16 -> {
                            val pictureComponent = PictureComponent(container.context)
                            pictureComponent.setup(
                                _pageNumber = pageNumber,
                                container = llSectionQuestions,
                                _question =  question,
                                _closedAnswerId = null,
                                _subQuestion = null,
                                _onClickListener = onClickListener
                            )
                        } else -> {
                            question.closedAnswerList?.forEach {
                                val component = Component(container.context)
                                component.languageId = languageId
                                options.add(component)
                                component.setup(
                                    _pageNumber = pageNumber,
                                    container = llSectionQuestions,
                                    _question =  question,
                                    _closedAnswerId = it.closedAnswerId,
                                    _subQuestion = null,
                                    _onClickListener = onClickListener
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps single choice across the rows. It first notifies the manager with this RadioQuestion
     * (the lambda's this is the outer class), then checks the clicked row and unchecks every other
     * one. Example: rows A, B and C with A checked; tapping C calls setIsChecked(true) on C and
     * setIsChecked(false) on A and B.
     */
    private val onClickListener = View.OnClickListener { view ->
        surveyManager.updateComponent(this)
        options.filterIsInstance<RadioQuestion.Component>().forEach {
            if(view == it) {
                it.setIsChecked(true)
            } else {
                // The argument is always false here, since this branch runs only when view is not
                // it.
                it.setIsChecked(view == it)
            }
        }
    }

    /**
     * Restores a saved item onto the row whose componentId equals its progressHash. An isAnswered
     * of null or false unchecks that row, and rows without a match are left as they are.
     */
    override fun loadAnswer(answer: SaveExternalSurveyItem) {
        options.filterIsInstance<RadioQuestion.Component>().forEach {
            it.componentId
            if(it.componentId == answer.progressHash){
                it.setIsChecked(answer.isAnswered == true, answer.openAnswerText)
            }
        }
    }

    /**
     * Builds one pair per Component, keyed and hashed by componentId, so unchecked rows are
     * reported too, with isAnswered false. The closed answer id sent is surveyClosedAnswerId, not
     * the raw closedAnswerId.
     */
    override val answer: List<Pair<String, SaveExternalSurveyItem>> get() {
        val answersLists = options.filterIsInstance<RadioQuestion.Component>()
            .map {
                Pair(
                    it.componentId,
                    SaveExternalSurveyItem(
                        surveyQuestionId = it.surveyQuestionId,
                        surveyQuestionItemId = it.surveyQuestionItemId,
                        closedAnswerId = it.surveyClosedAnswerId,
                        openAnswerText = it.getRealOpenAnswer(),
                        isAnswered = it.getIsAnswered(),
                        progressHash = it.componentId
                    )
                )
            }
        return answersLists
    }

    /**
     * Returns the branch target of the first row, in options order, that has one and counts as
     * answered, or null if there is none. Example: if only B has nextSurveyId 7 and B is checked,
     * the result is 7; if B is unchecked, it is null even when another row is checked.
     */
    override fun getNextSurveyId(): Int? {
        return options.filterIsInstance<RadioQuestion.Component>()
            .find { it.nextSurveyId != null && it.getIsAnswered() }?.nextSurveyId
    }

    /**
     * Applies the same rule as getNextSurveyId to nextQuestionId.
     */
    override fun getNextQuestionId(): Int? {
        return options.filterIsInstance<RadioQuestion.Component>()
            .find { it.nextQuestionId != null && it.getIsAnswered() }?.nextQuestionId
    }

    override fun setManager(surveyManager: SurveyPageManager) {
        this.surveyManager = surveyManager
    }
}
