/*
 * Builds the answer options of a survey question and keeps their selection, comment text and
 * attached files in step with the manager. setManager and setActivity must run before setQuestion,
 * which routes on the question type to generalSetup. generalSetup creates one Component per closed
 * answer, per sub-question when there are any, appends it to options and lets Component.setup
 * inflate the matching layout. Every tap goes through the shared onClickListener, which toggles
 * the option and, in single choice, clears the rest of its group. The answer getter, loadAnswer
 * and the next-id lookups read the same options list, and files reach addFile through
 * objectFromManager.
 */
package pl.selvario.nativesurveys_android.components.views

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.MediaStore
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide

import java.io.File
import java.util.Locale
import java.util.UUID

import pl.selvario.nativesurveys_android.R
import pl.selvario.nativesurveys_android.SurveyPageManager
import pl.selvario.nativesurveys_android.components.extensions.SurveyExtensions
import pl.selvario.nativesurveys_android.components.interfaces.NativeSurveyComponent
import pl.selvario.nativesurveys_android.domain.methods.request.ExternalSurveyResponseItemFile
import pl.selvario.nativesurveys_android.domain.methods.request.SaveExternalSurveyItem
import pl.selvario.nativesurveys_android.domain.methods.response.ExternalSurveyQuestion
import pl.selvario.nativesurveys_android.domain.methods.response.ExternalSurveySaveResponse
import pl.selvario.nativesurveys_android.domain.methods.response.ExternalSurveySubquestion
import pl.selvario.nativesurveys_android.util.applyThemeToDialog
import pl.selvario.nativesurveys_android.util.loadBitmap
import pl.selvario.nativesurveys_android.util.screen

/**
 * Holds all per-question state in options and in the lateinit frag and surveyManager. Component is
 * an inner class, so every option view reads that same fragment and manager directly instead of
 * receiving them in setup.
 */
class ButtonQuestion : SurveyExtensions(), SurveyQuestion.SurveyQuestionComponent {

    companion object {
        /**
         * Request code passed to ActivityCompat.requestPermissions when any of the three
         * permissions is missing. The grant result is delivered to the activity, and selectImage
         * shows no dialog on that tap, so the upload button has to be tapped again after granting.
         */
        const val PERMISSIONS_REQUEST_CAMERA: Int = 100
        /**
         * Request codes for frag.startActivityForResult, one per dialog choice in selectImage:
         * gallery, camera and file chooser. The fragment's onActivityResult gets the same code
         * back, and that is where the three results have to be told apart.
         */
        const val GALLERY_INTENT = 1
        const val CAMERA_INTENT = 2
        const val FILES_INTENT = 3
    }

    /**
     * Not assigned anywhere in this class; theming here always reads surveyManager.uiTheme.
     */
    override var theme: NativeSurveyComponent? = null

    /**
     * Every Component built by generalSetup is appended here in closed-answer order, sub-question
     * by sub-question. The click listener groups entries by subQuestionId, and the answer getter,
     * loadAnswer and the next-id lookups walk them in this order. Nothing in this class removes
     * entries.
     */
    override val options: MutableList<SurveyQuestion.ComponentInterface> = ArrayList()

    /**
     * Set by setActivity and needed before setQuestion, because positioned layouts read its
     * activity's display metrics. It is later used for keyboard handling, permission requests and
     * startActivityForResult. Reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var frag: Fragment

    /**
     * Set by setManager. setQuestion reads surveyManager.uiTheme on its first line, so setManager
     * has to be called before setQuestion or that read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var surveyManager: SurveyPageManager

    /**
     * Written only by generalSetup's sub-question loop. It is reset to 0 for each sub-question,
     * then set to the number of sub-questions when the question or that sub-question is required
     * and there is more than one closed answer. Questions without sub-questions leave it at its
     * previous value.
     */
    var requiredAnswers = 0

    /**
     * Shared by every option of this question, and it ignores views that are not Component. For a
     * Component it first updates the manager and the error colour. It then either toggles the
     * tapped option (multiple choice) or makes it the only selected one in its group (single
     * choice), and it shows, hides or clears the matching comment field and image caption.
     */
    private val onClickListener = View.OnClickListener { view ->
        if (view is Component) {
            // Records the touched question and this ButtonQuestion on the manager. The upload
            // button calls this listener before selectImage, so both calls happen before any
            // picker opens.
            surveyManager.updateQuestionId(view.surveyQuestionId)
            // Runs before the toggle, so it judges the option's state from before this tap. The
            // getIsAnswered call inside it may recolour tvSubQuestion.
            view.deactivateError()
            surveyManager.updateComponent(this)

            // The group is every option sharing the tapped option's subQuestionId. Options built
            // without a sub-question all carry null, so for such a question the group is all of
            // its options; in a grid, each sub-question row is its own group.
            val all = options.filter { it.subQuestionId == view.subQuestionId }
            // Every option copies its question's isMultipleAnswer in setup, so this has one value
            // across the group.
            val multipleChoice = all.any { it.isMultipleChoice }
            if (multipleChoice) {
                // Multiple choice flips only the tapped option. isChecked() also counts attached
                // files, so an option with files reads as checked and this tap turns its selection
                // off.
                view.setIsChecked(!view.isChecked())
                // Only the check-box layout has etQuestionWithCheckBox, so this block is skipped
                // for every other layout.
                view.findViewById<EditText>(R.id.etQuestionWithCheckBox)?.let { editText ->
                    if (view.isCommentItem) {
                        editText.visibility = if (view.isChecked()) View.VISIBLE else View.GONE
                        view.openAnswerHint?.let { hint ->
                            editText.hint = hint
                        }
                        // The branch is chosen again after 500 ms from the option's state at that
                        // moment. A second tap inside that window therefore decides whether the
                        // keyboard opens or the field is hidden and cleared.
                        Handler().postDelayed({
                            if (view.isChecked()) {
                                view.requestFocus()
                                frag.activity?.let { surveyManager.showSoftKeyboard(it, editText) }
                            } else {
                                // Hidden here and emptied 500 ms later, 1000 ms after the tap in
                                // all.
                                editText.visibility = View.GONE
                                Handler().postDelayed({ editText.setText("") }, 500)
                                surveyManager.hideSoftKeyboard(view)
                            }
                        }, 500)
                    } else {
                        // A non-comment option never keeps this field open: it is hidden at once.
                        // Its text is cleared 1000 ms after the tap, through two nested 500 ms
                        // delays, while focus and keyboard are dropped after the first 500 ms.
                        editText.visibility = View.GONE
                        Handler().postDelayed({
                            Handler().postDelayed({
                                editText.setText("")
                            }, 500)
                            view.requestFocus()
                            surveyManager.hideSoftKeyboard(view)
                        }, 500)
                    }
                }

                // Image layouts with a comment show the answer's translated text (buttonSubText)
                // under the image while the option is selected. While it is unselected the caption
                // is blanked and made INVISIBLE, which keeps its space in the layout.
                view.findViewById<ImageView>(R.id.ivImageQuestionWithComment)?.let { imageView ->
                    if (view.isChecked()) {
                        view.findViewById<TextView>(R.id.tvSelectedAnswer)?.let { tv ->
                            tv.visibility = View.VISIBLE
                            tv.text = view.buttonSubText
                        }
                    } else {
                        view.findViewById<TextView>(R.id.tvSelectedAnswer)?.let { tv ->
                            tv.visibility = View.INVISIBLE
                            tv.text = ""
                        }
                    }
                }

                // Same caption handling for image options without a comment.
                view.findViewById<ImageView>(R.id.ivImageQuestion)?.let { imageView ->
                    if (view.isChecked()) {
                        view.findViewById<TextView>(R.id.tvSelectedAnswer)?.let { tv ->
                            tv.visibility = View.VISIBLE
                            tv.text = view.buttonSubText
                        }
                    } else {
                        view.findViewById<TextView>(R.id.tvSelectedAnswer)?.let { tv ->
                            tv.visibility = View.INVISIBLE
                            tv.text = ""
                        }
                    }
                }

                // openAnswer is the shared etOpenAnswer from the container, not a child of this
                // view, so several options may point at one EditText. A comment option shows it
                // with its own hint and opens the keyboard when selected. When deselected, the
                // field is hidden, cleared after 500 ms and the keyboard closed.
                view.openAnswer?.let { editText ->
                    if (view.isCommentItem) {
                        view.openAnswerHint?.let { hint ->
                            editText.hint = hint
                        }
                        editText.visibility = if (view.isChecked()) View.VISIBLE else View.GONE
                        if (view.isChecked()) {
                            view.requestFocus()
                            surveyManager.showSoftKeyboard(frag.requireActivity(), editText)
                        } else {
                            editText.visibility = View.GONE
                            Handler().postDelayed({ editText.setText("") }, 500)
                            surveyManager.hideSoftKeyboard(view)
                        }
                    } else {
                        // The shared field stays open while a selected comment option uses it.
                        if (all.none { (it as? Component)?.let { c -> c.isCommentItem && c.isChecked() && c.openAnswer == editText } == true }) {
                            // Example: comment option C is checked, and plain option P, which
                            // shares C's field, is toggled. The check finds C, so the field and
                            // its text stay. If C is unchecked, the field is hidden and emptied
                            // 500 ms later.
                            editText.visibility = View.GONE
                            Handler().postDelayed({ editText.setText("") }, 500)
                        }
                        view.requestFocus()
                        surveyManager.hideSoftKeyboard(view)
                    }
                }
            } else {
                // Single choice: the tapped option toggles and every other option in the group is
                // set unchecked. Example: with A selected, tapping B turns B on and A and C off;
                // tapping B again turns B off, leaving nothing in the group selected.
                all.mapNotNull { it as? Component }.forEach { option ->
                    if (view == option) {
                        // Toggling rather than setting true lets a second tap clear a
                        // single-choice answer.
                        option.setIsChecked(!option.isChecked())
                        // view and option are the same object here, so the field and state read
                        // below belong to the tapped option.
                        option.openAnswer?.let { editText ->
                            if (view.isCommentItem) {
                                editText.visibility =
                                    if (view.isChecked()) View.VISIBLE else View.GONE
                                view.openAnswerHint?.let { hint ->
                                    editText.hint = hint
                                }
                                if (view.isChecked()) {
                                    editText.requestFocus()
                                    surveyManager.showSoftKeyboard(frag.requireActivity(), editText)
                                } else {
                                    editText.visibility = View.GONE
                                    Handler().postDelayed({ editText.setText("") }, 500)
                                    view.requestFocus()
                                    surveyManager.hideSoftKeyboard(view)
                                }
                            } else {
                                // A plain option hides the shared field and clears it 500 ms
                                // later. The other options in the group are unselected in the same
                                // loop, so no selected comment option keeps the field open.
                                editText.visibility = View.GONE
                                Handler().postDelayed({ editText.setText("") }, 500)
                                view.requestFocus()
                                surveyManager.hideSoftKeyboard(view)
                            }

                        }
                    } else {
                        // view == option is always false in this branch, so this unselects every
                        // other option, whether or not it was selected.
                        option.setIsChecked(view == option)
                    }
                }
            }
        }
    }


    /**
     * Routes on questionTypeId. Types 1, 4, 5, 7, 8 and 9 always get the list layout, while 2, 3
     * and 6 switch to the grid layout (isGridQuestion = true) under the conditions below. Any
     * other type id builds no options. The uiTheme argument is not read; the manager's theme is
     * used throughout.
     */
    override fun setQuestion(
        container: ViewGroup,
        question: ExternalSurveyQuestion,
        languageId: Int,
        pageNumber: Int,
        uiTheme: NativeSurveyComponent
    ) {
        // Reads surveyManager before anything else, so setManager must already have been called.
        super.setQuestion(container, question, languageId, pageNumber, surveyManager.uiTheme)
        // List-layout options, every grid container and every shared-field container are added
        // into this area.
        val answersArea = container.findViewById<LinearLayout>(R.id.llSectionQuestions)

        when (question.questionTypeId) {
            1,
            4,
            5,
            7,
            8,
            9 -> {
                generalSetup(pageNumber, container, answersArea, languageId, question, onClickListener)
            }
            2 -> {
                // Type 2 uses the grid when any closed answer carries an emoticon, fsPicture or
                // picture file name.
                if (question.closedAnswerList?.any { !it.emoticonFileName.isNullOrBlank() || !it.fsPictureFileName.isNullOrBlank() || !it.pictureFileName.isNullOrBlank() } == true) {
                    generalSetup(
                        pageNumber,
                        container,
                        answersArea,
                        languageId,
                        question,
                        onClickListener,
                        true
                    )
                } else {
                    generalSetup(pageNumber, container, answersArea, languageId, question, onClickListener)
                }
            }
            3 -> {
                // Type 3 uses the grid for image answers as above, or when the question is
                // single-answer and has sub-questions. A null isMultipleAnswer is not == false, so
                // it falls to the list layout.
                if (question.closedAnswerList?.any { !it.emoticonFileName.isNullOrBlank() || !it.fsPictureFileName.isNullOrBlank() || !it.pictureFileName.isNullOrBlank() } == true
                    || question.isMultipleAnswer == false && question.subQuestionList.isNullOrEmpty().not()
                ) {
                    generalSetup(
                        pageNumber,
                        container,
                        answersArea,
                        languageId,
                        question,
                        onClickListener,
                        true
                    )
                } else {
                    generalSetup(pageNumber, container, answersArea, languageId, question, onClickListener)
                }
            }
            6 -> {
                // Type 6 uses the grid only for a single-answer question with sub-questions,
                // whatever images the answers carry.
                if (question.isMultipleAnswer == false && question.subQuestionList.isNullOrEmpty().not()) {
                    generalSetup(
                        pageNumber,
                        container,
                        answersArea,
                        languageId,
                        question,
                        onClickListener,
                        true
                    )
                } else {
                    generalSetup(pageNumber, container, answersArea, languageId, question, onClickListener)
                }
            }
        }
    }

    /**
     * Builds the option views. With sub-questions, each sub-question gets its own inflated
     * container2 and one Component per closed answer. Grid mode places those Components inside
     * container2 and adds it to answersArea, while list mode adds them straight to answersArea.
     * Without sub-questions, container2 carries the shared etOpenAnswer and rlSubAnswers, and it
     * is added only when some answer is a comment or is positioned.
     */
    private fun generalSetup(
        pageNumber: Int,
        container: ViewGroup,
        answersArea: LinearLayout,
        languageId: Int,
        question: ExternalSurveyQuestion,
        onClickListener: View.OnClickListener,
        isGridQuestion: Boolean = false
    ) {
        // forEach returns Unit, so the run block below runs only when subQuestionList is null or
        // empty.
        question.subQuestionList?.takeIf { it.isNotEmpty() }?.forEach { subQuestion ->
            val hasPlacedAnswers: Boolean =
                question.closedAnswerList?.any { (it.width ?: 0) > 0 } == true
            // hasPlacedAnswers is true when any closed answer has a width above 0. It selects the
            // container whose rlSectionQuestions RelativeLayout takes answers by position, instead
            // of the one with the glSectionQuestions GridLayout.
            val container2 =
                LayoutInflater.from(container.context).inflate(
                    if (hasPlacedAnswers) {
                        R.layout.survey_grid_container_dynamic
                    } else {
                        R.layout.survey_grid_container
                    },
                    answersArea,
                    false
                ) as ViewGroup
            // Runs the base setQuestion with container2 and the sub-question, passing the
            // manager's theme, so each sub-question row is set up in its own container.
            super.setQuestion(
                container2,
                subQuestion,
                languageId,
                pageNumber,
                surveyManager.uiTheme
            )
            // Recomputed for every sub-question, so after the loop it reflects the last
            // sub-question's own required flag when the question itself is not required.
            requiredAnswers = 0
            if (question.isRequired == true || subQuestion.isRequired == true
            ) {
                // Example: a required question with 3 sub-questions and 4 closed answers gives 3,
                // and with a single closed answer it stays 0. A null closedAnswerList counts as
                // size 1 and also leaves 0.
                if ((question.closedAnswerList?.size ?: 1) > 1) {
                    requiredAnswers = question.subQuestionList?.size ?: 1
                }
            }
            // One Component per closed answer for this sub-question, so a grid of s sub-questions
            // and a answers yields s × a options.
            question.closedAnswerList?.forEach { answer ->
                if (isGridQuestion) {
                    if (hasPlacedAnswers) {
                        // Positioned grid: no text-padding tag is set. Margins come from the
                        // answer's x, y, width and height, scaled to the screen.
                        val rlSectionQuestions =
                            container2.findViewById<RelativeLayout>(R.id.rlSectionQuestions)
                        val componentInterface =
                            Component(
                                container.context
                            )
                        val displaymetrics = DisplayMetrics()
                        frag.activity?.windowManager?.defaultDisplay?.getMetrics(displaymetrics)
                        val width: Int = displaymetrics.widthPixels
                        val screenWidthDp = width - 48F.dpToPx(container.context).toInt()
                        // The scale is the display width in pixels minus 48F.dpToPx, divided by
                        // 800. Example: a 1080 px wide screen with dpToPx giving 144 yields 936 /
                        // 800 = 1.17. If frag has no activity the metrics stay zero and the scale
                        // becomes negative.
                        val scaleNumber = screenWidthDp.toFloat() / 800
                        // Registers a ButtonQuestionMarginLayoutListener that gets the scale and
                        // the answer's position and size; missing values are passed as 0.
                        attachTreeObserver(
                            componentInterface,
                            scaleNumber,
                            answer.x ?: 0,
                            answer.y ?: 0,
                            answer.width ?: 0,
                            answer.height ?: 0
                        )
                        componentInterface.setGravity(Gravity.TOP)
                        componentInterface.languageId = languageId
                        options.add(componentInterface)
                        // Assigned before setup so that setupUITheme, called at the end of setup,
                        // colours this EditText as well.
                        componentInterface.openAnswer =
                            container2.findViewById(R.id.etOpenAnswer)
                        // The question's defaultOpenAnswerText is the first hint. A comment
                        // option's openAnswerHint replaces it when that option is tapped.
                        question.defaultOpenAnswerText?.let { hint ->
                            componentInterface.openAnswer?.hint = hint
                        }
                        // Passing the sub-question sets the option's subQuestionId and
                        // surveyQuestionItemId. The click grouping and the answer matching rely on
                        // both.
                        componentInterface.setup(
                            pageNumber,
                            rlSectionQuestions,
                            question,
                            answer.closedAnswerId,
                            subQuestion,
                            onClickListener
                        )
                    } else {
                        val glSectionQuestions =
                            container2.findViewById<GridLayout>(R.id.glSectionQuestions)
                        val componentInterface =
                            Component(
                                container.context
                            )
                        // Must run before setup, because it tags the view "needTextPadding". setup
                        // reads that tag to add 50 px of bottom padding to image answers.
                        attachTreeObserver(componentInterface)
                        componentInterface.languageId = languageId
                        options.add(componentInterface)
                        componentInterface.openAnswer =
                            container2.findViewById(R.id.etOpenAnswer)
                        question.defaultOpenAnswerText?.let { hint ->
                            componentInterface.openAnswer?.hint = hint
                        }
                        componentInterface.setup(
                            pageNumber,
                            glSectionQuestions,
                            question,
                            answer.closedAnswerId,
                            subQuestion,
                            onClickListener
                        )
                    }
                } else {
                    // List mode with sub-questions: options go straight into answersArea,
                    // container2 stays unattached and openAnswer is left null.
                    val componentInterface =
                        Component(
                            container.context
                        )
                    componentInterface.languageId = languageId
                    options.add(componentInterface)
                    componentInterface.setup(
                        pageNumber,
                        answersArea,
                        question,
                        answer.closedAnswerId,
                        subQuestion,
                        onClickListener
                    )
                }
            }
            // Only grid mode attaches container2, after all its options are in it.
            if (isGridQuestion) {
                answersArea.addView(container2)
            }
        } ?: run {
            // No sub-questions: every option gets a null sub-question, so all options form one
            // click group and share one etOpenAnswer from container2.
            val hasPlacedAnswers: Boolean =
                question.closedAnswerList?.any { (it.width ?: 0) > 0 } == true
            val container2 =
                LayoutInflater.from(container.context)
                    .inflate(
                        R.layout.survey_open_answer_container_dynamic,
                        answersArea,
                        false
                    ) as ViewGroup
            // Positioned options go into rlSubAnswers inside container2; unpositioned ones go into
            // answersArea.
            val rlSubAnswers = container2.findViewById<RelativeLayout>(R.id.rlSubAnswers)
            // When any answer is a comment (isCommentAnswer == 1), every option gets the shared
            // field. Tapping a plain option can then hide it, and tapping a comment option shows
            // it.
            if (question.closedAnswerList?.any { it.isCommentAnswer == 1 } == true) {
                if (hasPlacedAnswers) {
                    question.closedAnswerList?.forEach { answer ->
                        val componentInterface =
                            Component(
                                container.context
                            )
                        val displaymetrics = DisplayMetrics()
                        frag.activity?.windowManager?.defaultDisplay?.getMetrics(displaymetrics)
                        val width: Int = displaymetrics.widthPixels
                        val screenWidthDp = width - 48F.dpToPx(container.context).toInt()
                        val scaleNumber = screenWidthDp.toFloat() / 800
                        attachTreeObserver(
                            componentInterface,
                            scaleNumber,
                            answer.x ?: 0,
                            answer.y ?: 0,
                            answer.width ?: 0,
                            answer.height ?: 0
                        )
                        componentInterface.setGravity(Gravity.TOP)
                        componentInterface.languageId = languageId
                        options.add(componentInterface)
                        // Every option here shares this one EditText.
                        componentInterface.openAnswer = container2.findViewById(R.id.etOpenAnswer)
                        componentInterface.setup(
                            pageNumber,
                            rlSubAnswers,
                            question,
                            answer.closedAnswerId,
                            null,
                            onClickListener
                        )
                    }
                    // Attached after the loop, so the shared field appears together with the
                    // positioned options.
                    answersArea.addView(container2)
                } else {
                    // Unpositioned options with a comment answer: the option views go into
                    // answersArea first and container2 is added last. This puts the shared field
                    // after them in the LinearLayout.
                    question.closedAnswerList?.forEach { answer ->
                        val componentInterface =
                            Component(
                                container.context
                            )
                        componentInterface.languageId = languageId
                        options.add(componentInterface)
                        componentInterface.openAnswer = container2.findViewById(R.id.etOpenAnswer)
                        componentInterface.setup(
                            pageNumber,
                            answersArea,
                            question,
                            answer.closedAnswerId,
                            null,
                            onClickListener
                        )
                    }
                    answersArea.addView(container2)
                }
            } else if (hasPlacedAnswers) {
                // Positioned options without comment answers still share etOpenAnswer. No tap
                // shows it, since none of these options is a comment item.
                question.closedAnswerList?.forEach { answer ->
                    val componentInterface =
                        Component(
                            container.context
                        )
                    val displaymetrics = DisplayMetrics()
                    frag.activity?.windowManager?.defaultDisplay?.getMetrics(displaymetrics)
                    val width: Int = displaymetrics.widthPixels
                    val screenWidthDp = width - 48F.dpToPx(container.context).toInt()
                    val scaleNumber = screenWidthDp.toFloat() / 800
                    attachTreeObserver(
                        componentInterface,
                        scaleNumber,
                        answer.x ?: 0,
                        answer.y ?: 0,
                        answer.width ?: 0,
                        answer.height ?: 0
                    )
                    componentInterface.setGravity(Gravity.TOP)
                    componentInterface.languageId = languageId
                    options.add(componentInterface)
                    componentInterface.openAnswer = container2.findViewById(R.id.etOpenAnswer)
                    componentInterface.setup(
                        pageNumber,
                        rlSubAnswers,
                        question,
                        answer.closedAnswerId,
                        null,
                        onClickListener
                    )
                }
                answersArea.addView(container2)
            } else {
                // Plain list: no container2, no shared field, and openAnswer stays null.
                question.closedAnswerList?.forEach { answer ->
                    val componentInterface =
                        Component(
                            container.context
                        )
                    componentInterface.languageId = languageId
                    options.add(componentInterface)
                    componentInterface.setup(
                        pageNumber,
                        answersArea,
                        question,
                        answer.closedAnswerId,
                        null,
                        onClickListener
                    )
                }
            }
        }
    }

    /**
     * Width-based variant, used for unpositioned grid options. The tag it sets is what
     * Component.setup checks before padding image answers.
     */
    private fun attachTreeObserver(aView: View) {
        aView.tag = "needTextPadding"
        val vto = aView.viewTreeObserver
        val listener = ButtonQuestionWidthLayoutListener(
            aView, this
        )
        vto.addOnGlobalLayoutListener(listener)
    }

    /**
     * Position-based variant. It sets no tag, so setup adds no image padding for positioned
     * options.
     */
    private fun attachTreeObserver(aView: View, scale: Float, x: Int, y: Int, width: Int, height: Int) {
        val vto = aView.viewTreeObserver
        val listener = ButtonQuestionMarginLayoutListener(
            aView, width, scale, height, x, y
        )
        vto.addOnGlobalLayoutListener(listener)
    }

    /**
     * Rebuilt on each read, with one pair per Component, selected or not. Each pair is keyed by
     * componentId, which is also sent as progressHash. openAnswerText is null for unselected
     * options. isAnswered runs getIsAnswered, which can turn tvSubQuestion red on unselected
     * options.
     */
    override val answer: MutableList<Pair<String, SaveExternalSurveyItem>>? get() {
        return options.mapNotNull { option ->
            (option as? Component)?.let { component ->
                Pair(
                    component.componentId,
                    SaveExternalSurveyItem(
                        surveyQuestionId = component.surveyQuestionId,
                        surveyQuestionItemId = component.surveyQuestionItemId,
                        closedAnswerId = component.surveyClosedAnswerId,
                        openAnswerText = component.openAnswer_2,
                        progressHash = component.componentId,
                        files = component.files,
                        isAnswered = component.getIsAnswered()
                    )
                )
            }
        }.toMutableList()
    }

    /**
     * Selection is restored only on the component whose closed answer and item id both match.
     * Files are added only to that same matching component.
     */
    override fun loadAnswer(item: SaveExternalSurveyItem) {
        // Only options with the same surveyQuestionId are considered. Within them, the
        // four-argument setIsChecked does the id matching for the selection.
        options.mapNotNull { it as? Component }.forEach { option ->
            if (option.surveyQuestionId == item.surveyQuestionId) {
                // An item whose isAnswered is false or null unselects the matching option rather
                // than leaving it as it was.
                option.setIsChecked(
                    item.closedAnswerId,
                    item.surveyQuestionItemId,
                    openAnswerString = item.openAnswerText,
                    isAnswered = item.isAnswered
                )
                // addFile appends, so loading the same item twice lists its files twice.
                item.files?.takeIf { item.closedAnswerId == option.surveyClosedAnswerId && item.surveyQuestionItemId == option.surveyQuestionItemId }?.forEach { file ->
                    option.addFile(file)
                }
            }
        }
    }

    /**
     * Returns the nextSurveyId of the first option, in options order, that has one and is
     * answered, or null when none qualifies. Because of the &&, getIsAnswered and its
     * red-colouring side effect run only for options that carry a nextSurveyId.
     */
    override fun getNextSurveyId(): Int? {
        options.mapNotNull { it as? Component }.forEach { option ->
            if (option.nextSurveyId != null && option.getIsAnswered()) {
                return@getNextSurveyId option.nextSurveyId
            }
        }
        return null
    }

    /**
     * Same search for nextQuestionId. The first answered option with a target wins, so when
     * several options are selected in multiple choice, build order decides.
     */
    override fun getNextQuestionId(): Int? {
        options.mapNotNull { it as? Component }.forEach { option ->
            if (option.nextQuestionId != null && option.getIsAnswered()) {
                return@getNextQuestionId option.nextQuestionId
            }
        }
        return null
    }

    /**
     * Must be called before setQuestion and before any tap; see frag.
     */
    override fun setActivity(context: Fragment) {
        frag = context
    }

    /**
     * Works on managerComponent's options rather than this instance's. obj is added as a file to
     * every Component with the given question id. Anything other than an
     * ExternalSurveyResponseItemFile, or a null managerComponent, is ignored. addFile itself does
     * nothing on options without the upload layout.
     */
    override fun objectFromManager(
        managerComponent: SurveyQuestion.SurveyQuestionComponent?,
        questionId: Int?,
        obj: Any?
    ) {
        managerComponent?.options?.mapNotNull { it as? Component }?.forEach { option ->
            if (option.surveyQuestionId == questionId && obj is ExternalSurveyResponseItemFile) {
                option.addFile(obj)
            }
        }
    }

    /**
     * Must be called before setQuestion; see surveyManager.
     */
    override fun setManager(manager: SurveyPageManager) {
        surveyManager = manager
    }

    override fun getResponse(answer: ExternalSurveySaveResponse) {
    }

    /**
     * One answer option, as a RelativeLayout. setup fills its ids from the question, inflates one
     * of several layouts into it and adds it to the given container. Selection lives in
     * isButtonSelected, attached files in extraAttributes, and comment text in either the child
     * etQuestionWithCheckBox or the shared openAnswer.
     */
    inner class Component : RelativeLayout, SurveyQuestion.ComponentInterface {

        override var surveyQuestionId: Int = 0

        /**
         * Set to the sub-question id, or null without one. loadAnswer and the answer getter use it
         * to tell sub-question rows apart.
         */
        override var surveyQuestionItemId: Int? = null

        /**
         * Holds the closed answer's surveyQuestionClosedAnswerId, not closedAnswerId. This is the
         * id that is exported and matched when answers are restored.
         */
        override var surveyClosedAnswerId: Int? = null

        /**
         * Same value as surveyQuestionItemId; the click listener groups options by it.
         */
        override var subQuestionId: Int? = null

        override var pageNumber: Int = 0

        /**
         * The closedAnswerList id that setup looked the answer up by.
         */
        override var closedAnswerId: Int? = null

        override var questionNumber: Int? = null

        override var isMandatory: Boolean = false

        override var isSubMandatory: Boolean = false

        override var isMultipleChoice: Boolean = false

        /**
         * Selection flag. Only setIsChecked writes it; getIsAnswered and openAnswer_2 read it.
         */
        private var isButtonSelected: Boolean = false

        /**
         * Set in setup and exposed as isCommentItem, which decides whether a tap shows the comment
         * field.
         */
        private var isCommentComponent: Boolean = false

        override var nextQuestionId: Int? = null

        override var nextSurveyId: Int? = null

        /**
         * Must be set before setup, since setup picks translations with it; generalSetup always
         * sets it first.
         */
        override var languageId: Int = 1

        /**
         * Files attached through addFile, kept in attach order and exposed as files. isChecked
         * counts them, so any attached file makes the option read as checked.
         */
        private var extraAttributes: MutableList<ExternalSurveyResponseItemFile> = mutableListOf()

        /**
         * Assigned by generalSetup before setup, or left null. The field is not inside this view,
         * so this view's findViewById cannot find it.
         */
        var openAnswer: EditText? = null
        val isCommentItem get() = isCommentComponent

        override val componentId: String get() =
            super.componentId

        /**
         * Returns null unless the option is selected. Later checks overwrite earlier ones: the
         * shared openAnswer wins over etQuestionWithCheckBox, and a selected upload layout always
         * reports "Image". Example: a selected option with check-box text "a" and shared text "b"
         * gives "b".
         */
        val openAnswer_2: String?
            get() {
                var result: String? = null
                if (isButtonSelected) {
                    findViewById<EditText>(R.id.etQuestionWithCheckBox)?.text?.let { result = it.toString() }
                    openAnswer?.text?.let { result = it.toString() }
                    findViewById<ImageView>(R.id.ivUploadPhoto)?.let { result = "Image" }
                }
                return result
            }

        /**
         * Decides in this order. An upload layout is answered exactly when it has files,
         * regardless of selection. A selected option with a visible comment field fails only when
         * it is mandatory (question or sub-question) and the text is blank. A selected check box
         * reports its CheckBox state, and any other selected option passes. An unselected option
         * colours tvSubQuestion red and returns false.
         */
        fun getIsAnswered(): Boolean {
            findViewById<ImageView>(R.id.ivUploadPhoto)?.let { return extraAttributes.isNotEmpty() }
            if (isButtonSelected) {
                findViewById<EditText>(R.id.etQuestionWithCheckBox)?.takeIf { it.visibility == View.VISIBLE }?.let { editText ->
                    return !((isMandatory || isSubMandatory) && editText.text.toString().isBlank())
                }
                // The shared field counts only while it is enabled and visible, so a hidden
                // comment field never blocks a selected option. Example: a mandatory, selected
                // option whose field is visible and empty gives false; the same field with text
                // "x" gives true.
                openAnswer?.takeIf { it.isEnabled && it.visibility == View.VISIBLE }?.let { editText ->
                    return !((isMandatory || isSubMandatory) && editText.text.toString().isBlank())
                }
                // With no visible comment field, the result is the CheckBox's own checked state.
                findViewById<CheckBox>(R.id.checkbox)?.let { checkBox ->
                    val checked = checkBox.isChecked
                    findViewById<EditText>(R.id.etQuestionWithCheckBox)?.takeIf { it.visibility == View.VISIBLE }?.let { editText ->
                        return !((isMandatory || isSubMandatory) && editText.text.toString().isBlank())
                    }
                    return checked
                }
                return true
            }
            // Side effect: every read on an unselected option, whether from answer,
            // deactivateError or the next-id lookups, turns the sub-question label red.
            findViewById<TextView>(R.id.tvSubQuestion)?.setTextColor(Color.RED)
            return false
        }

        /**
         * Returns the same list object as extraAttributes, not a copy, so callers see later
         * additions and removals.
         */
        val files get() = extraAttributes

        constructor(context: Context) : super(context)
        constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)
        constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
            context,
            attrs,
            defStyle
        )
        /**
         * The answer's translated text. Only setup writes it, and it is shown in tvSelectedAnswer
         * under image options while they are selected.
         */
        var buttonSubText: String? = null
            private set
        /**
         * Set at the end of setup from the sub-question's translation message, falling back to the
         * answer's. The click listener applies it as the comment field's hint when it is non-null.
         */
        var openAnswerHint: String? = null

        /**
         * Fills ids and flags, then picks a layout in a fixed order. The order is: tagValidationId
         * 16 upload; then emoticon, picture and fsPicture images; then check box for multiple
         * choice; then a comment or plain button. It then adds this view to container, themes it
         * and sets openAnswerHint. Callers set languageId, the tag and openAnswer first, because
         * all three are read here.
         */
        override fun setup(
            _pageNumber: Int,
            container: ViewGroup,
            _question: ExternalSurveyQuestion,
            _closedAnswerId: Int?,
            _subQuestion: ExternalSurveySubquestion?,
            _onClickListener: OnClickListener
        ) {
            surveyQuestionId = _question.id ?: 0
            surveyQuestionItemId = _subQuestion?.id
            closedAnswerId = _closedAnswerId
            subQuestionId = _subQuestion?.id
            pageNumber = _pageNumber
            questionNumber = _question.questionNumber
            isMandatory = _question.isRequired ?: false
            isSubMandatory = _subQuestion?.isRequired ?: false
            // A null isMultipleAnswer counts as single choice here.
            isMultipleChoice = _question.isMultipleAnswer ?: false

            // Null when no closed answer has this id. Every answer-based field then stays null,
            // and the check-box or plain button layout is used with literal fallback text.
            val answer = _question.closedAnswerList?.find { it.closedAnswerId == _closedAnswerId }

            // With a sub-question, both the sub-question's isCommentQuestionItem and the answer's
            // isCommentAnswer must be 1; without one, the answer's flag alone decides. Example:
            // answer flag 1 and sub-question flag 0 gives false, while no sub-question and answer
            // flag 1 gives true.
            isCommentComponent =_subQuestion?.let { (_subQuestion.isCommentQuestionItem ?: 0) == 1 && (answer?.isCommentAnswer ?: 0) == 1}
                ?: ((answer?.isCommentAnswer ?: 0) == 1)

            buttonSubText = answer?.translationList?.let { it.getTranslation(languageId) }

            nextSurveyId = answer?.nextSurveySectionId
            nextQuestionId = answer?.nextSurveyQuestionId
            // This id, not closedAnswerId, is exported and matched in loadAnswer.
            surveyClosedAnswerId = answer?.surveyQuestionClosedAnswerId

            // tagValidationId 16 takes precedence over everything else, including images and
            // multiple choice.
            if (_question.tagValidationId == 16) {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.survey_upload_picture_question, this, false)
                addView(view)
                // Only rvAddPhoto is clickable; the option view itself gets no click listener in
                // this layout.
                view.findViewById<RelativeLayout>(R.id.rvAddPhoto)?.setOnClickListener {
                    // The shared listener runs first, so updateQuestionId and updateComponent are
                    // called before the picker opens.
                    _onClickListener.onClick(this)
                    selectImage(context)
                }
                container.addView(this)
            } else if (!answer?.emoticonFileName.isNullOrBlank()) {
                // Each image branch uses the comment layout when isCommentAnswer is 1, and the
                // plain image layout otherwise.
                if ((answer?.isCommentAnswer ?: 0) == 1) {
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.survey_comment_image_button_question, this, false)

                    val image = view.findViewById<AppCompatImageView>(R.id.ivImageQuestionWithComment)

                    // loadBitmap's result is handed to Glide, which fits it to the view and shows
                    // the placeholder in the meantime.
                    answer?.emoticonFileName?.let {
                        Glide.with(context).load(loadBitmap(context, it)).fitCenter()
                            .placeholder(R.drawable.ic_survey_image_placeholder).into(image)
                    }

                    // Every comment image layout and both emoticon layouts store emoticonId as the
                    // image tag. The non-comment picture and fsPicture layouts store fileId.
                    image.tag = answer?.emoticonId

                    view.findViewById<TextView>(R.id.tvImageQuestionWithComment)?.let { text ->
                        text.text =
                            answer?.translationList?.let { it.getTranslation(languageId) }
                        text.visibility =
                            if (text.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }

                    // This is the tag that attachTreeObserver(View) sets, so unpositioned grid
                    // options get 50 px of bottom padding on the image. The padding applies only
                    // because attachTreeObserver runs before setup.
                    if (tag == "needTextPadding" && image != null) {
                        image.setPadding(0, 0, 0, 50);
                    }

                    addView(view)

                    // The whole option is the tap target, and it passes itself to the shared
                    // listener.
                    setOnClickListener {
                        _onClickListener.onClick(this)
                    }
                    container.addView(this)
                } else {
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.survey_image_button_question, this, false)

                    val image = view.findViewById<AppCompatImageView>(R.id.ivImageQuestion)

                    answer?.emoticonFileName?.let {
                        Glide.with(context).load(loadBitmap(context, it))
                            .fitCenter().placeholder(R.drawable.ic_survey_image_placeholder)
                            .into(image)
                    }

                    view.findViewById<TextView>(R.id.tvImageQuestion)?.let { text ->
                        text.text =
                            answer?.translationList?.let { it.getTranslation(languageId) }
                        text.visibility =
                            if (text.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }

                    if (tag == "needTextPadding" && image != null) {
                        image.setPadding(0, 0, 0, 50);
                    }

                    image.tag = answer?.emoticonId

                    addView(view)
                    setOnClickListener {
                        _onClickListener.onClick(this)

                    }
                    container.addView(this)
                }
            } else if (!answer?.pictureFileName.isNullOrBlank()) {
                if ((answer?.isCommentAnswer ?: 0) == 1) {
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.survey_comment_image_button_question, this, false)

                    val image = view.findViewById<AppCompatImageView>(R.id.ivImageQuestionWithComment)

                    answer?.pictureFileName?.let {
                        // Picture files are loaded with asBitmap, unlike the emoticon branch.
                        val requestBuilder = Glide.with(context).asBitmap()
                        requestBuilder
                            .load(loadBitmap(context, it))
                            .fitCenter()
                            .placeholder(R.drawable.ic_survey_image_placeholder)
                            .into(image)
                    }

                    view.findViewById<TextView>(R.id.tvImageQuestionWithComment)?.let { text ->
                        text.text =
                            answer?.translationList?.let { it.getTranslation(languageId) }
                        text.visibility =
                            if (text.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }

                    if (tag == "needTextPadding" && image != null) {
                        image.setPadding(0, 0, 0, 50);
                    }
                    image.tag = answer?.emoticonId
                    addView(view)
                    setOnClickListener {
                        _onClickListener.onClick(this)

                    }
                    container.addView(this)
                } else {
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.survey_image_button_question, this, false)

                    val image = view.findViewById<AppCompatImageView>(R.id.ivImageQuestion)

                    answer?.pictureFileName?.let {
                        val requestBuilder = Glide.with(context).asBitmap()
                        requestBuilder
                            .load(loadBitmap(context, it))
                            .fitCenter()
                            .placeholder(R.drawable.ic_survey_image_placeholder)
                            .into(image)
                    }

                    view.findViewById<TextView>(R.id.tvImageQuestion)?.let { text ->
                        text.text =
                            answer?.translationList?.let { it.getTranslation(languageId) }
                        text.visibility =
                            if (text.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }

                    if (tag == "needTextPadding" && image != null) {
                        image.setPadding(0, 0, 0, 50);
                    }

                    image.tag = answer?.fileId

                    addView(view)
                    setOnClickListener {
                        _onClickListener.onClick(this)

                    }
                    container.addView(this)
                }
            } else if (!answer?.fsPictureFileName.isNullOrBlank()) {
                if ((answer?.isCommentAnswer ?: 0) == 1) {
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.survey_comment_image_button_question, this, false)

                    val image = view.findViewById<AppCompatImageView>(R.id.ivImageQuestionWithComment)

                    answer?.fsPictureFileName?.let {
                        val requestBuilder = Glide.with(context).asBitmap()
                        requestBuilder
                            .load(loadBitmap(context, it))
                            .fitCenter()
                            .placeholder(R.drawable.ic_survey_image_placeholder)
                            .into(image)
                    }

                    view.findViewById<TextView>(R.id.tvImageQuestionWithComment)?.let { text ->
                        text.text =
                            answer?.translationList?.let { it.getTranslation(languageId) }
                        text.visibility =
                            if (text.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }

                    if (tag == "needTextPadding" && image != null) {
                        image.setPadding(0, 0, 0, 50);
                    }
                    image.tag = answer?.emoticonId
                    addView(view)
                    setOnClickListener {
                        _onClickListener.onClick(this)
                    }
                    container.addView(this)
                } else {
                    val view =
                        LayoutInflater.from(context)
                            .inflate(R.layout.survey_image_button_question, this, false)

                    val image = view.findViewById<AppCompatImageView>(R.id.ivImageQuestion)

                    answer?.fsPictureFileName?.let {
                        val requestBuilder = Glide.with(context).asBitmap()
                        requestBuilder
                            .load(loadBitmap(context, it))
                            .fitCenter()
                            .placeholder(R.drawable.ic_survey_image_placeholder)
                            .into(image)
                    }

                    view.findViewById<TextView>(R.id.tvImageQuestion)?.let { text ->
                        text.text =
                            answer?.translationList?.let { it.getTranslation(languageId) }
                        text.visibility =
                            if (text.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }

                    if (tag == "needTextPadding" && image != null) {
                        image.setPadding(0, 0, 0, 50);
                    }

                    image.tag = answer?.fileId

                    addView(view)
                    setOnClickListener {
                        _onClickListener.onClick(this)

                    }
                    container.addView(this)
                }
            } else if (isMultipleChoice) {
                // Multiple choice without images uses the check-box layout. Its label is the
                // sub-question's translation or a literal fallback.
                addView(
                    LayoutInflater.from(context)
                        .inflate(R.layout.survey_check_box_question, this, false)
                )
                findViewById<TextView>(R.id.tvQuestionWithCheckBox)?.text =
                    _subQuestion?.translationList?.let { it.getTranslation(languageId) }
                        ?: "SubQuestion"

                // Ticking the box itself also routes through the shared listener. The listener's
                // setIsChecked then sets the CheckBox to the value it already has. A
                // CompoundButton does not fire its change listener for an unchanged state, so this
                // does not loop.
                findViewById<CheckBox>(R.id.checkbox)
                    ?.setOnCheckedChangeListener { buttonView, isChecked ->
                        _onClickListener.onClick(this)
                    }

                // The comment field can be edited only for comment answers.
                findViewById<TextView>(R.id.etQuestionWithCheckBox)?.isEnabled =
                    (answer?.isCommentAnswer ?: 0) == 1

                setOnClickListener {
                    _onClickListener.onClick(this)
                }
                container.addView(this)
            } else {
                // Single choice without images gets a comment button or a plain button. Each is
                // labelled with the answer's translation or a literal fallback.
                if ((answer?.isCommentAnswer ?: 0) == 1) {
                    addView(
                        LayoutInflater.from(context)
                            .inflate(R.layout.survey_comment_button_question, this, false)
                    )
                    findViewById<TextView>(R.id.tvQuestionWithComment)?.text =
                        answer?.translationList?.let { it.getTranslation(languageId) } ?: "Tak"

                    setOnClickListener {
                        _onClickListener.onClick(this)
                    }
                    container.addView(this)
                } else {
                    addView(
                        LayoutInflater.from(context)
                            .inflate(R.layout.survey_button_question, this, false)
                    )
                    findViewById<TextView>(R.id.tvQuestion)?.text =
                        answer?.translationList?.let { it.getTranslation(languageId) } ?: "Tak"
                    setOnClickListener {
                        _onClickListener.onClick(this)
                    }
                    container.addView(this)
                }
            }

            // Runs after the layout is added, because it themes child views found by id. Views the
            // chosen layout lacks are skipped.
            setupUITheme()

            // Set last; the click listener uses it as the comment hint.
            openAnswerHint = _subQuestion?.translationList?.let { it.getTranslationMessage(languageId) }
                ?: answer?.translationList?.let { it.getTranslationMessage(languageId) }
        }


        /**
         * Builds a File in the fragment's external cache directory. The camera writes into it
         * through the FileProvider URI made in selectImage.
         */
        private fun getTempFile(fileName: String): File? {
            val cacheDir: File? = frag.requireContext().externalCacheDir

            return File(cacheDir, fileName)
        }

        /**
         * The UUID keeps names distinct even for the same question and index. Example: questionId
         * 42 with index 0 gives "<uuid>_last_photo_questionId42_index0.jpg".
         */
        private fun newPhotoName(questionId: Int?, index: Int): String {
            val uuid = UUID.randomUUID()
            val photoName = "${uuid}_last_photo_questionId${questionId}_index${index}.jpg"
            return photoName
        }

        /**
         * True only when every listed permission is granted; the context is asserted non-null.
         */
        private fun hasPermissions(context: Context?, vararg permissions: String): Boolean =
            permissions.all {
                ActivityCompat.checkSelfPermission(
                    context!!,
                    it
                ) == PackageManager.PERMISSION_GRANTED
            }

        /**
         * If any of the three permissions is missing, it only requests them and returns. Otherwise
         * it shows a four-button dialog. Each of the first three choices starts the gallery,
         * camera or file picker through frag with its request code, and reports a fresh file name
         * to the manager.
         */
        private fun selectImage(context: Context) {
            var fileUri: Uri? = null

            val context2 = frag.requireContext()

            if (!hasPermissions(
                    context2,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                ActivityCompat.requestPermissions(
                    frag.requireActivity(), arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), PERMISSIONS_REQUEST_CAMERA
                )
            } else {
                val imagesList = arrayListOf<Uri?>()

                val inflater = LayoutInflater.from(context)
                val dialogView = inflater.inflate(R.layout.survey_vertical_button_dialog, null)
                // The context parameter is this view's context; frag.requireContext() is used for
                // the permission check and the cache dir.
                val dialog = AlertDialog.Builder(context).create()
                dialog.setView(dialogView)
                // A transparent window background lets only the inflated layout's own background
                // show.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialogView.findViewById<TextView>(R.id.tvTitle).text =
                    context.getString(R.string.nsa_survey_prompt_upload_image)

                dialogView.findViewById<TextView>(R.id.tvMessage).visibility = View.GONE

                dialogView.findViewById<TextView>(R.id.tvButton1).text =
                    context.getString(R.string.nsa_survey_prompt_upload_image_gallery)
                dialogView.findViewById<TextView>(R.id.tvButton2).text =
                    context.getString(R.string.nsa_survey_prompt_upload_image_photo)
                dialogView.findViewById<TextView>(R.id.tvButton3).text =
                    context.getString(R.string.nsa_survey_prompt_upload_file)
                dialogView.findViewById<TextView>(R.id.tvButton4).text =
                    context.getString(R.string.nsa_survey_cancel)

                // The dialog is themed after all its texts are set; the button listeners are
                // attached afterwards.
                applyThemeToDialog(dialogView, surveyManager.uiTheme)

                dialogView.findViewById<TextView>(R.id.tvButton1)?.setOnClickListener {
                    val getIntent = Intent(Intent.ACTION_GET_CONTENT)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        // EXTRA_ALLOW_MULTIPLE exists from API 18, hence the version check. With
                        // it, the picker may return several images at once.
                        getIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    }
                    getIntent.type = "image/*"

                    // The result arrives later in the fragment under GALLERY_INTENT, so setting
                    // the file name right after this call still comes before it.
                    frag.startActivityForResult(getIntent, GALLERY_INTENT)

                    val fileName = newPhotoName(surveyQuestionId, imagesList.size)
                    surveyManager.updateFileName(fileName)

                    dialog.dismiss()
                }

                dialogView.findViewById<TextView>(R.id.tvButton2)?.setOnClickListener {
                    // Camera: EXTRA_OUTPUT sends the full image to the temp file named below. The
                    // manager gets both the name and the URI before the camera starts.
                    val pictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                    val fileName = newPhotoName(surveyQuestionId, imagesList.size)
                    surveyManager.updateFileName(fileName)

                    val tempFile: File? = getTempFile(fileName)

                    // getTempFile never returns null as written, so this block always runs.
                    tempFile?.also { file ->

                        fileUri = FileProvider.getUriForFile(
                            context,
                            "${(frag.requireContext().packageName)}.provider",
                            file
                        )
                        // getUriForFile returns non-null or throws, so the !! holds. It throws
                        // IllegalArgumentException when no provider with the packageName +
                        // ".provider" authority covers this path.
                        surveyManager.updateFileUri(fileUri!!)
                        pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
                    }

                    frag.startActivityForResult(pictureIntent, CAMERA_INTENT)
                    dialog.dismiss()
                }

                dialogView.findViewById<TextView>(R.id.tvButton3)?.setOnClickListener {
                    val getIntent = Intent(Intent.ACTION_GET_CONTENT)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        getIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    }
                    val mimeTypes = arrayOf(
                        "image/*",
                        "file/*", "*/*",
                        "application/msword",
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .doc & .docx
                        "application/vnd.ms-powerpoint",
                        "application/vnd.openxmlformats-officedocument.presentationml.presentation", // .ppt & .pptx
                        "application/vnd.ms-excel",
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", // .xls & .xlsx
                        "text/plain",
                        "application/pdf",
                        "application/zip", "application/x-rar-compressed",
                        "application/rtf", "text/csv", // RTF & CSV
                        "video/mp4",
                        "application/mp4",
                        "audio/mpeg", //MP3 & MPEG
                        "video/quicktime" //MOV
                    )
                    getIntent.type = "*/*"
                    getIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)

                    // Wrapped in a chooser with the localised title; the result still comes back
                    // under FILES_INTENT.
                    frag.startActivityForResult(
                        Intent.createChooser(
                            getIntent,
                            context.getString(R.string.nsa_survey_add_file)
                        ), FILES_INTENT
                    )

                    val fileName = newPhotoName(surveyQuestionId, imagesList.size)
                    surveyManager.updateFileName(fileName)

                    dialog.dismiss()
                }

                // Cancel only dismisses the dialog; no name or URI is reported.
                dialogView.findViewById<TextView>(R.id.tvButton4)?.setOnClickListener {
                    dialog.dismiss()
                }

                dialog.show()
            }


        }

        /**
         * Applies the manager theme to whichever of these views the inflated layout contains; the
         * safe calls skip missing ones. Image options start at 0.33 alpha, the unselected look,
         * which setIsChecked raises to 1.
         */
        private fun setupUITheme() {
            findViewById<TextView>(R.id.tvQuestionWithCheckBox)?.setTextColor(surveyManager.uiTheme.textOptionColor)
            findViewById<TextView>(R.id.tvQuestionWithCheckBox)?.setTextColor(surveyManager.uiTheme.textOptionColor)
            findViewById<EditText>(R.id.etQuestionWithCheckBox)?.setTextColor(surveyManager.uiTheme.textEditColor)
            openAnswer?.setTextColor(surveyManager.uiTheme.textEditColor)
            findViewById<EditText>(R.id.etQuestionWithCheckBox)?.setBackgroundColor(surveyManager.uiTheme.backgroundColor)
            openAnswer?.setBackgroundColor(surveyManager.uiTheme.backgroundColor)
            findViewById<EditText>(R.id.etQuestionWithCheckBox)?.setHintTextColor(surveyManager.uiTheme.textHintColor)
            openAnswer?.setHintTextColor(surveyManager.uiTheme.textHintColor)

            // backgroundTintList on a View exists from API 21, so older devices skip the tint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                openAnswer?.backgroundTintList =
                    ColorStateList.valueOf(surveyManager.uiTheme.textHintColor)
                findViewById<EditText>(R.id.etQuestionWithCheckBox)?.backgroundTintList =
                    ColorStateList.valueOf(surveyManager.uiTheme.textHintColor)
            }

            // The upload icon, label and button background take the selected-button colour through
            // screen(...).
            findViewById<AppCompatImageView>(R.id.ivUploadPhoto)
                ?.setColorFilter(screen(surveyManager.uiTheme.buttonBackgroundSelectedColor))
            findViewById<TextView>(R.id.tvUploadPhoto)?.setTextColor(surveyManager.uiTheme.buttonBackgroundSelectedColor)
            findViewById<RelativeLayout>(R.id.rvAddPhoto)?.background?.setColorFilter(
                screen(surveyManager.uiTheme.buttonBackgroundSelectedColor)
            )

            findViewById<CheckBox>(R.id.checkbox)?.let { checkBox ->
                val colorFilter: ColorFilter = PorterDuffColorFilter(
                    surveyManager.uiTheme.primaryColor,
                    PorterDuff.Mode.SRC_ATOP
                )
                CompoundButtonCompat.getButtonDrawable(checkBox)?.colorFilter =
                    colorFilter
            }

            // A themed buttonDrawable is used as it is. Otherwise the bundled rounded drawable is
            // tinted with buttonBackgroundColor.
            surveyManager.uiTheme.buttonDrawable?.let {
                findViewById<TextView>(R.id.tvQuestion)?.background =
                    surveyManager.uiTheme.buttonDrawable
                findViewById<TextView>(R.id.tvSubQuestion)?.background =
                    surveyManager.uiTheme.buttonDrawable
                findViewById<TextView>(R.id.tvQuestionWithComment)?.background =
                    surveyManager.uiTheme.buttonDrawable
            } ?: run {
                val drawable =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.survey_button_rounded_extreme_blue
                    );
                drawable?.let {
                    DrawableCompat.setTint(
                        drawable,
                        surveyManager.uiTheme.buttonBackgroundColor
                    );
                }
                findViewById<TextView>(R.id.tvQuestion)?.background = drawable
                findViewById<TextView>(R.id.tvSubQuestion)?.background = drawable
                findViewById<TextView>(R.id.tvQuestionWithComment)?.background = drawable
            }
            findViewById<TextView>(R.id.tvQuestion)?.setTextColor(surveyManager.uiTheme.buttonTextColor)
            findViewById<TextView>(R.id.tvSubQuestion)?.setTextColor(surveyManager.uiTheme.buttonTextColor)
            findViewById<TextView>(R.id.tvQuestionWithComment)?.setTextColor(surveyManager.uiTheme.buttonTextColor)
            findViewById<AppCompatImageView>(R.id.ivImageQuestion)?.alpha =
                0.33f
            findViewById<AppCompatImageView>(R.id.ivImageQuestionWithComment)?.alpha =
                0.33f
        }

        /**
         * Styles one file row created by addFile. With filterImage = false, the only value passed
         * in this class, the thumbnail and extension text stay unfiltered and rvFileExtension is
         * dimmed to 0.5. closeButton and tvFileName are read without a null check, so both row
         * layouts must contain them.
         */
        private fun setupUITheme(view: View, filterImage: Boolean) {
            view.findViewById<AppCompatImageView>(R.id.ivImage)?.apply {
                if (filterImage) {
                    this.setColorFilter(screen(surveyManager.uiTheme.buttonBackgroundSelectedColor))
                }
            }
            view.findViewById<TextView>(R.id.tvFileExtension)?.apply {
                if (filterImage) {
                    this.setTextColor(surveyManager.uiTheme.buttonBackgroundSelectedColor)
                }
            }
            view.findViewById<RelativeLayout>(R.id.rvFileExtension)?.apply {
                if (filterImage) {
                    this.background?.setColorFilter(screen(surveyManager.uiTheme.buttonBackgroundSelectedColor))
                } else {
                    this.alpha = 0.5f
                }
            }

            view.findViewById<AppCompatImageView>(R.id.closeButton)
                .setColorFilter(screen(surveyManager.uiTheme.buttonBackgroundSelectedColor))
            view.findViewById<TextView>(R.id.tvFileName)
                .setTextColor(surveyManager.uiTheme.textColor)
        }

        /**
         * Applies the selected or unselected look: button drawable, text colour, CheckBox state,
         * image alpha 1 or 0.33, and the tvSelectedAnswer caption. It records the flag last. Every
         * selection change goes through here.
         */
        fun setIsChecked(checked: Boolean) {
            if (checked) {
                surveyManager.uiTheme.buttonSelectedDrawable?.let {
                    findViewById<TextView>(R.id.tvQuestion)?.background =
                        surveyManager.uiTheme.buttonSelectedDrawable
                    findViewById<TextView>(R.id.tvSubQuestion)?.background =
                        surveyManager.uiTheme.buttonSelectedDrawable
                    findViewById<TextView>(R.id.tvQuestionWithComment)?.background =
                        surveyManager.uiTheme.buttonSelectedDrawable
                } ?: run {
                    // Without a themed selected drawable, the filled rounded drawable is tinted
                    // with buttonBackgroundSelectedColor. getDrawable's result is asserted
                    // non-null.
                    val drawable =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.survey_button_rounded_extreme_blue_filled
                        )!!
                    DrawableCompat.setTint(
                        drawable,
                        surveyManager.uiTheme.buttonBackgroundSelectedColor
                    );
                    findViewById<TextView>(R.id.tvQuestion)?.background = drawable
                    findViewById<TextView>(R.id.tvSubQuestion)?.background = drawable
                    findViewById<TextView>(R.id.tvQuestionWithComment)?.background = drawable
                }
                findViewById<TextView>(R.id.tvQuestion)?.setTextColor(surveyManager.uiTheme.buttonTextSelectedColor)
                findViewById<TextView>(R.id.tvSubQuestion)?.setTextColor(surveyManager.uiTheme.buttonTextSelectedColor)
                findViewById<TextView>(R.id.tvQuestionWithComment)?.setTextColor(surveyManager.uiTheme.buttonTextSelectedColor)

                // Setting the CheckBox here fires its change listener only when the value actually
                // changes.
                findViewById<CheckBox>(R.id.checkbox)?.isChecked = checked

                findViewById<AppCompatImageView>(R.id.ivImageQuestion)?.let { imageView ->
                    imageView.alpha =
                        1f
                    findViewById<TextView>(R.id.tvSelectedAnswer)?.let { tv ->
                        tv.visibility = View.VISIBLE
                        tv.text = buttonSubText
                    }
                }
                findViewById<AppCompatImageView>(R.id.ivImageQuestionWithComment)?.let { imageView ->
                    imageView.alpha =
                        1f
                    findViewById<TextView>(R.id.tvSelectedAnswer)?.let { tv ->
                        tv.visibility = View.VISIBLE
                        tv.text = buttonSubText
                    }
                }
            } else {
                surveyManager.uiTheme.buttonDrawable?.let {
                    findViewById<TextView>(R.id.tvQuestion)?.background =
                        surveyManager.uiTheme.buttonDrawable
                    findViewById<TextView>(R.id.tvSubQuestion)?.background =
                        surveyManager.uiTheme.buttonDrawable
                    findViewById<TextView>(R.id.tvQuestionWithComment)?.background =
                        surveyManager.uiTheme.buttonDrawable
                } ?: run {
                    val drawable =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.survey_button_rounded_extreme_blue
                        )!!
                    DrawableCompat.setTint(
                        drawable,
                        surveyManager.uiTheme.buttonBackgroundColor
                    );
                    findViewById<TextView>(R.id.tvQuestion)?.background = drawable
                    findViewById<TextView>(R.id.tvSubQuestion)?.background = drawable
                    findViewById<TextView>(R.id.tvQuestionWithComment)?.background = drawable
                }
                findViewById<TextView>(R.id.tvQuestion)?.setTextColor(surveyManager.uiTheme.buttonTextColor)
                findViewById<TextView>(R.id.tvSubQuestion)?.setTextColor(surveyManager.uiTheme.buttonTextColor)
                findViewById<TextView>(R.id.tvQuestionWithComment)?.setTextColor(surveyManager.uiTheme.buttonTextColor)

                findViewById<CheckBox>(R.id.checkbox)?.isChecked = checked

                findViewById<AppCompatImageView>(R.id.ivImageQuestion)?.let { imageView ->
                    imageView.alpha =
                        0.33f
                    findViewById<TextView>(R.id.tvSelectedAnswer)?.let { tv ->
                        tv.visibility = View.INVISIBLE
                        tv.text = ""
                    }
                }
                findViewById<AppCompatImageView>(R.id.ivImageQuestionWithComment)?.let { imageView ->
                    imageView.alpha =
                        0.33f
                    findViewById<TextView>(R.id.tvSelectedAnswer)?.let { tv ->
                        tv.visibility = View.INVISIBLE
                        tv.text = ""
                    }
                }
            }
            // Written after the views, so anything reacting to the CheckBox change above still
            // sees the old flag.
            isButtonSelected = checked
        }

        /**
         * Blank text is ignored. The check-box field is preferred when present; otherwise the
         * shared openAnswer gets the text and is made visible. This method does not change the
         * check-box field's visibility.
         */
        private fun setOpenAnswer(openAnswerString: String?) {
            if (!openAnswerString.isNullOrBlank()) {
                findViewById<EditText>(R.id.etQuestionWithCheckBox)?.let { editText ->
                    editText.setText(openAnswerString ?: "")
                } ?: run {
                    openAnswer?.let { editText ->
                        editText.setText(openAnswerString ?: "")
                        editText.visibility = View.VISIBLE
                    }
                }
            }
        }

        /**
         * Restores one saved item, but only on the option whose surveyClosedAnswerId and
         * surveyQuestionItemId both equal the item's. Null equals null, so an item without a
         * sub-question matches options built without one. A null isAnswered counts as unselected,
         * and the text is restored even then.
         */
        fun setIsChecked(
            closedId: Int?,
            itemId: Int?,
            openAnswerString: String?,
            isAnswered: Boolean?
        ) {
            if (closedId == surveyClosedAnswerId && itemId == surveyQuestionItemId) {
                setIsChecked(isAnswered == true)
                setOpenAnswer(openAnswerString)
            }
        }

        /**
         * Attached files count as checked even when the button flag is off.
         */
        fun isChecked() = isButtonSelected || extraAttributes.isNotEmpty()

        /**
         * Only ever turns tvSubQuestion black. Because it calls getIsAnswered, an unanswered
         * option has its label turned red instead.
         */
        fun deactivateError() {
            if (getIsAnswered()) {
                findViewById<TextView>(R.id.tvSubQuestion)?.setTextColor(Color.BLACK)
            }
        }

        /**
         * Widens rvAddPhoto to 141 dp, using the outer class's dpToPx, while files are attached;
         * with none it changes nothing. rvAddPhoto is read without a null check, so this is called
         * only from addFile, whose block requires the upload layout's llPhotos.
         */
        private fun resizeCameraButton(component: Component, question: ButtonQuestion) {
            if (component.extraAttributes.isNotEmpty()) {
                component.findViewById<RelativeLayout>(R.id.rvAddPhoto).let {
                    val params = it.layoutParams
                    params.width = with(question) { 141F.dpToPx(component.context) }.toInt()
                    it.layoutParams = params
                }
            }
        }

        /**
         * Does nothing unless this option has llPhotos, which only the upload layout has.
         * Otherwise it builds a row for the file and adds the file to extraAttributes at once. The
         * row is added to llPhotos 500 ms later, followed by widening the add button.
         */
        fun addFile(file: ExternalSurveyResponseItemFile) {
            findViewById<LinearLayout>(R.id.llPhotos)?.let { linearLayoutGroup ->
                val question = this@ButtonQuestion
                val fileUri = file.fileUri
                // Without a URI, the name is a type prefix plus the new count. Example: with two
                // files attached, fileType 2 gives "PDF_3", fileType 1 gives "IMG_3" and any other
                // value gives "FILE_3".
                val fileString = if (fileUri != null) {
                    getFileName(fileUri, context)
                } else {
                    when (file.fileType) {
                        1 -> "IMG_${extraAttributes.size + 1}"
                        2 -> "PDF_${extraAttributes.size + 1}"
                        else -> "FILE_${extraAttributes.size + 1}"
                    }
                }
                // hasGraphicThumb on the name picks either the thumbnail row or the extension row.
                // The name is asserted non-null, so getFileName must return one.
                val item = LayoutInflater.from(context).inflate(
                    if (SurveyExtensions().hasGraphicThumb(fileString!!)) {
                        R.layout.survey_file_item
                    } else {
                        R.layout.survey_file_item_with_extension
                    },
                    linearLayoutGroup,
                    false,
                )
                item.findViewById<TextView>(R.id.tvFileName)?.let {
                    it.text = fileString
                }

                item.findViewById<AppCompatImageView>(R.id.ivImage)?.let { imageView ->
                    file.fileUri?.let { fileUri ->
                        if (SurveyExtensions().hasGraphicThumb(fileString)) {
                            Glide.with(context).load(fileUri)
                                .placeholder(R.drawable.ic_survey_image_placeholder)
                                .into(imageView)
                        } else {
                            item.alpha = 0.5f
                            item.findViewById<TextView>(R.id.tvFileExtension)?.let { tv ->
                                tv.visibility = View.VISIBLE
                                // The label is the text after the last dot, uppercased, or else
                                // the nsa_survey_file string. Example: "report.pdf" gives "PDF";
                                // "notes" gives the uppercased string resource.
                                tv.text =
                                    ((file.fileName?.takeIf { it.contains(".") }
                                        ?.substringAfterLast(".") ?: tv.context.getString(R.string.nsa_survey_file))
                                        .uppercase(Locale.getDefault()))
                            }
                        }
                    }
                }

                item.findViewById<AppCompatImageView>(R.id.ivFileWithExtension)?.let { imageView ->
                    file.fileUri?.let { fileUri ->
                        item.alpha = 0.5f
                        item.findViewById<TextView>(R.id.tvFileExtension)?.let { tv ->
                            tv.visibility = View.VISIBLE
                            tv.text =
                                ((file.fileName?.takeIf { it.contains(".") }
                                    ?.substringAfterLast(".") ?: tv.context.getString(R.string.nsa_survey_file))
                                    .uppercase(Locale.getDefault()))
                        }
                    }
                }

                // Removing drops the file from extraAttributes and its row from the list, then
                // resizes. With no files left, resizeCameraButton leaves the width unchanged.
                item.findViewById<AppCompatImageView>(R.id.closeButton)?.setOnClickListener {
                    extraAttributes.remove(file)
                    linearLayoutGroup.removeView(item)
                    resizeCameraButton(this, question)
                }
                setupUITheme(item, false)

                // The row appears 500 ms later, but the file is counted immediately below.
                // getIsAnswered, isChecked and files therefore already include it.
                Handler().postDelayed({
                    linearLayoutGroup.addView(item)
                    resizeCameraButton(this, question)
                }, 500)
                extraAttributes.add(file)
            }
        }
    }
}
