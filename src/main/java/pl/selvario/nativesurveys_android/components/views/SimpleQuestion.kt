/*
 * Builds a free-text survey question as one editable row and turns its text back into save items.
 * The survey page calls setManager first, since both setQuestion and the inner Component read the
 * lateinit manager. It then calls setQuestion, which creates a Component for question types 1 to
 * 9, adds it to options and inflates it into the section area. Answers, saved-answer restore and
 * next-survey or next-question routing all scan options and match components by componentId. When
 * the question's tag validation id is 23, tapping or focusing the field opens a date picker whose
 * earliest date is shared with the manager.
 */
package pl.selvario.nativesurveys_android.components.views

import android.app.DatePickerDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import java.util.Calendar
import java.util.Date
import java.util.Locale
import pl.selvario.nativesurveys_android.R
import pl.selvario.nativesurveys_android.SurveyPageManager
import pl.selvario.nativesurveys_android.components.extensions.SurveyExtensions
import pl.selvario.nativesurveys_android.components.interfaces.NativeSurveyComponent
import pl.selvario.nativesurveys_android.domain.methods.request.SaveExternalSurveyItem
import pl.selvario.nativesurveys_android.domain.methods.response.ExternalSurveyQuestion
import pl.selvario.nativesurveys_android.domain.methods.response.ExternalSurveySaveResponse
import pl.selvario.nativesurveys_android.domain.methods.response.ExternalSurveySubquestion
import pl.selvario.nativesurveys_android.util.DateUtil

class SimpleQuestion: SurveyExtensions(), SurveyQuestion.SurveyQuestionComponent {
    override var theme: NativeSurveyComponent? = null
    private lateinit var surveyManager: SurveyPageManager
    /**
     * Every setQuestion call for a supported type appends here and nothing removes entries, so
     * calling it twice for the same question yields two components that answer() both reports.
     */
    override val options = mutableListOf<SurveyQuestion.ComponentInterface>()

    /**
     * setActivity, objectFromManager and the subquestion overload of setQuestion only forward to
     * SurveyExtensions and add no behaviour of their own.
     */
    override fun setActivity(activity: Fragment) {
        super.setActivity(activity)
    }

    override fun objectFromManager(category: SurveyQuestion.SurveyQuestionComponent?, questionID: Int?, pageNumber: Any?) {
        super.objectFromManager(category, questionID, pageNumber)
    }

    override fun setQuestion(inside: ViewGroup, subQuestion: ExternalSurveySubquestion, languageId: Int, pageNumber: Int, parentTheme: NativeSurveyComponent) {
        super.setQuestion(inside, subQuestion, languageId, pageNumber, parentTheme)
    }

    override fun setQuestion(container: ViewGroup, question: ExternalSurveyQuestion, language: Int, pageNumber: Int, uiTheme: NativeSurveyComponent) {
        // The uiTheme argument is not forwarded; the manager's uiTheme is passed instead, so
        // setManager must have run first or the lateinit access throws.
        super.setQuestion(container, question, language, pageNumber, surveyManager.uiTheme)

        // loads safe area to fill with questions
        val area = container.findViewById<LinearLayout>(R.id.llSectionQuestions)

        // chooses type of question based on it's type
        when (question.questionTypeId) {
            // Any other type id falls through to the empty branch and adds no view, which leaves
            // answer() empty for that question.
            1,2,3,4,5,6,7,8,9 -> {
                val component = Component(container.context)
                component.languageId = language
                options.add(component)
                component.setup(pageNumber, area, question, null, null) {
                    // no action on click
                }
            }
            else -> {}
        }
    }

    override fun setManager(manager: SurveyPageManager) {
        this.surveyManager = manager
    }

    /**
     * Skips components whose text is blank, so isAnswered is true in every item returned. Each
     * pair is keyed by componentId, and the same id goes into progressHash so that loadAnswer can
     * match it later.
     */
    override val answer: List<Pair<String, SaveExternalSurveyItem>> get() {
        return options.filterIsInstance<Component>()
            .filter { it.getOpenAnswer().isNotBlank() }
            .map { component ->
                component.componentId to SaveExternalSurveyItem(
                    surveyQuestionId = component.surveyQuestionId,
                    surveyQuestionItemId = component.surveyQuestionItemId,
                    closedAnswerId = component.surveyClosedAnswerId,
                    openAnswerText = component.getOpenAnswer(),
                    progressHash = component.componentId,
                    isAnswered = component.getOpenAnswer().isNotBlank()
                )
            }
    }

    /**
     * Restores a saved item into every component whose componentId equals the item's progressHash;
     * if no component matches, nothing changes.
     */
    override fun loadAnswer(item: SaveExternalSurveyItem) {
        options.filterIsInstance<Component>().forEach { component ->
            if (component.componentId == item.progressHash)
                component.setAnswer(item.openAnswerText)
        }
    }

    /**
     * Returns the nextSurveyId of the first answered component, in insertion order, that has one
     * set. It returns null when no answered component has an id.
     */
    override fun getNextSurveyId(): Int? {
        options.filterIsInstance<Component>().forEach { component ->
            if (component.nextSurveyId != null && component.getOpenAnswer().isNotBlank()) {
                return component.nextSurveyId
            }
        }
        return null
    }

    /**
     * Uses the same first-match scan as getNextSurveyId, but reads nextQuestionId.
     */
    override fun getNextQuestionId(): Int? {
        options.filterIsInstance<Component>().forEach { component ->
            if (component.nextQuestionId != null && component.getOpenAnswer().isNotBlank()) {
                return component.nextQuestionId
            }
        }
        return null
    }

    override fun getResponse(answer: ExternalSurveySaveResponse) {
        // nothing
    }

    /**
     * Declared as an inner class so the date listener and setupUITheme can reach the outer
     * surveyManager.
     */
    inner class Component : RelativeLayout, SurveyQuestion.ComponentInterface {

        constructor(context: Context) : super(context)
        /**
         * The context-only call in setQuestion resolves to the one-argument constructor, which
         * does not read XML attributes.
         */
        constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)
        constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr)

        override var surveyQuestionId = 0
        override var surveyQuestionItemId: Int? = null
        override var closedAnswerId: Int? = null
        override var subQuestionId: Int? = null
        override var surveyClosedAnswerId: Int? = null
        override var pageNumber: Int = 0
        override var questionNumber: Int? = null
        override var isMandatory: Boolean = false
        override var isSubMandatory: Boolean = false
        override var nextSurveyId: Int? = null
        override var nextQuestionId: Int? = null
        override var languageId = 1
        override var isMultipleChoice = false


        override fun setup(
            _pageNumber: Int,
            container: ViewGroup,
            _question: ExternalSurveyQuestion,
            _closedAnswerId: Int?,
            _subQuestion: ExternalSurveySubquestion?,
            _onClickListener: View.OnClickListener
        ) {
            // A question without an id is stored as 0, not null.
            surveyQuestionId = _question.id ?: 0
            surveyQuestionItemId = _subQuestion?.id
            closedAnswerId = _closedAnswerId
            subQuestionId = _subQuestion?.id
            pageNumber = _pageNumber
            questionNumber = _question.questionNumber
            isMandatory = _question.isRequired == true
            isSubMandatory = _subQuestion?.isRequired == true
            isMultipleChoice = _question.isMultipleAnswer == true

            // The layout is inflated with attachToRoot false and added explicitly later with
            // addView, so this RelativeLayout becomes its only parent.
            val view = LayoutInflater.from(context).inflate(
                R.layout.survey_simple_question,
                this,
                false
            )

            view?.let {
                // allows only specific values for tag numbers
                _question.tagValidationId?.let {
                    // Applies the question's own validation tag first; the placeholder branches
                    // below may then apply tag 4 after it, so theirs is applied last.
                    view.findViewById<EditText>(R.id.etQuestion)?.applyTagValidationId(it)
                }

                // if there is default text it is checked here and modified based on this
                when (_question.defaultOpenAnswerText) {
                    "#FIRSTNAME#" -> {
                        // The #FIRSTNAME#, #LASTNAME# and #MIDDLENAME# placeholders are not
                        // inserted as text; they only set tag 4 and a localized hint.
                        view.findViewById<EditText>(R.id.etQuestion)?.applyTagValidationId(4)
                        view.findViewById<EditText>(R.id.etQuestion)
                            ?.setHint(view.context.getString(R.string.nsa_survey_hint_first_name))
                    }
                    "#LASTNAME#" -> {
                        view.findViewById<EditText>(R.id.etQuestion)?.applyTagValidationId(4)
                        view.findViewById<EditText>(R.id.etQuestion)
                            ?.setHint(view.context.getString(R.string.nsa_survey_hint_last_name))
                    }
                    "#MIDDLENAME#" -> {
                        view.findViewById<EditText>(R.id.etQuestion)?.applyTagValidationId(4)
                        view.findViewById<EditText>(R.id.etQuestion)
                            ?.setHint(view.context.getString(R.string.nsa_survey_hint_middle_name))
                    }
                    else -> {
                        // hints a bit
                        if (_question.defaultOpenAnswerText.isNullOrEmpty()) {
                            // A null or empty default shows the generic hint, and any other
                            // default text is shown as a hint rather than a prefilled answer.
                            view.findViewById<EditText>(R.id.etQuestion)
                                ?.setHint(view.context.getString(R.string.nsa_survey_hint_general))
                        } else {
                            view.findViewById<EditText>(R.id.etQuestion)
                                ?.setHint(_question.defaultOpenAnswerText)
                        }
                    }
                }

                // adds interactivity for dates
                when (_question.tagValidationId) {
                    // This block runs after the hint logic, so for tag 23 the date hint replaces
                    // any hint set above.
                    23 -> {
                        view.findViewById<EditText>(R.id.etQuestion)
                            ?.setHint(view.context.getString(R.string.nsa_survey_choose_date))
                        // With no key listener the field cannot be typed into, so the only way to
                        // fill it is through the picker.
                        view.findViewById<EditText>(R.id.etQuestion)?.keyListener = null
                        // Focus and click both open the picker, so the first tap, which usually
                        // only gives focus, already shows the dialog.
                        view.findViewById<EditText>(R.id.etQuestion)?.setOnFocusChangeListener { v, hasFocus ->
                            if (hasFocus) {
                                datePicker.onClick(v)
                            }
                        }
                        view.findViewById<EditText>(R.id.etQuestion)?.setOnClickListener(datePicker)
                    }
                }
            }

            // adds to view of parent
            addView(view)
            // This component must be attached before setupUITheme, which looks the EditText up
            // through this view.
            container.addView(this)

            // fil up with correct ui theme
            setupUITheme()
        }

        // function used to fill up with correct ui theme
        private fun setupUITheme() {
            // Hint colour is used for both the hint text and the field's underline tint.
            surveyManager.let { manager ->
                // changes text color of edit view
                val textColor = manager.uiTheme.textEditColor
                this.findViewById<EditText>(R.id.etQuestion)?.setTextColor(textColor)

                // changes text color of hint
                val hintColor = manager.uiTheme.textHintColor
                this.findViewById<EditText>(R.id.etQuestion)?.setHintTextColor(hintColor)

                    // backgroundTintList exists only from API 21, so older devices keep the
                    // default tint.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        this.findViewById<EditText>(R.id.etQuestion)?.backgroundTintList = ColorStateList.valueOf(
                            hintColor
                        )
                }
        }

        // date picker for calendar to choose date as an option
        private val datePicker = OnClickListener { view ->
            // gets current instance of calendar
            val requestedCalendar = Calendar.getInstance()
            // The cast holds because the listener is only set on the etQuestion EditText.
            val textEdit = (view as EditText)

            // listener of result of date picker
            val onDateSetListener =
                DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                    requestedCalendar.set(Calendar.YEAR, year)
                    // Calendar.MONTH and the picker's monthOfYear are both zero-based, so the
                    // value is passed unchanged. For example, monthOfYear 2 with dayOfMonth 5 is
                    // formatted as 05-03 followed by the year.
                    requestedCalendar.set(Calendar.MONTH, monthOfYear)
                    requestedCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    // updates text with formated date
                    textEdit.setText(
                        DateUtil.formatDate(
                            requestedCalendar.time,
                            "dd-MM-yyyy",
                            Locale.getDefault()
                        )
                    )
                    // Reports the chosen time in milliseconds under this componentId, the same key
                    // that requestCalendarPair reads below.
                    surveyManager.acknowledgeCalendarPair(
                        componentId,
                        requestedCalendar.time.time
                    )
                }
            // creates date picker
            val datePicker = DatePickerDialog(
                context, R.style.datepicker,
                onDateSetListener,
                requestedCalendar[Calendar.YEAR],
                requestedCalendar[Calendar.MONTH],
                requestedCalendar[Calendar.DAY_OF_MONTH]
            )
            // The lower bound comes from the manager for this componentId and falls back to the
            // current moment when none is stored, so past days cannot be picked by default. The
            // picker always opens on today's date, because requestedCalendar is created fresh on
            // each click.
            val minDate = surveyManager.requestCalendarPair(componentId) ?: Date().time
            datePicker.datePicker.minDate =
                minDate
            // shows date picker
            datePicker.show()
            // styles dialog buttons
            datePicker.getButton(DatePickerDialog.BUTTON_NEGATIVE)
                .setTextColor(Color.BLACK)
            // Buttons are looked up only after show(), because the dialog builds them when it is
            // shown.
            val positive = datePicker.getButton(DatePickerDialog.BUTTON_POSITIVE)
            positive.setTextColor(surveyManager.uiTheme.accentColor)
            datePicker.getButton(DatePickerDialog.BUTTON_NEGATIVE)
                .background = null
            datePicker.getButton(DatePickerDialog.BUTTON_POSITIVE)
                .background = null
        }


        /**
         * Returns an empty string when the EditText is missing, so the blank checks elsewhere
         * treat it as unanswered.
         */
        fun getOpenAnswer(): String = this.findViewById<EditText>(R.id.etQuestion)?.text?.toString() ?: ""

        /**
         * A null text leaves the field empty.
         */
        fun setAnswer(text: String?) {
            this.findViewById<EditText>(R.id.etQuestion)?.setText(text)
        }


    }

}
