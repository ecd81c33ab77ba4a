/*
 * Loads one survey definition by id and builds a view for every visible question inside a single
 * container. While the user answers, adapters, watchers and the local closures keep three shared
 * structures current: responseItems holds the answers, textViewsRequired holds the labels of
 * required questions that are still unanswered, and uriHashMap with uriList holds the attached
 * files. The expected order of calls is newInstance, then onCreate reading the ids, then
 * onViewCreated fetching the definition, then showSurvey and addQuestion. Pressing send runs
 * sendSurvey, which saves the answers and, when files are attached, uploads each file with the
 * returned response id before the end screen opens. Files are added through onOptionSelected and
 * onActivityResult, and removed through removeUri.
 */
package com.ralderel.fragments.surveyFragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.RaldeRelApplication
import com.ralderel.fragments.BaseFragment
import com.ralderel.utils.SurveyUtils
import com.ralderel.webservice.model.request.ExternalSurveyResponseItem
import com.ralderel.webservice.model.request.Files
import com.ralderel.webservice.model.request.GetSurveyDefinitionRequest
import com.ralderel.webservice.model.request.SaveRequest
import com.ralderel.webservice.model.response.BaseResponse
import com.ralderel.webservice.model.response.ExternalSurveyQuestion
import com.ralderel.webservice.model.response.ExternalSurveyQuestionClosedAnswer
import com.ralderel.webservice.model.response.ExternalSurveySubquestion
import com.ralderel.webservice.model.response.GetSurveyDefinitionResponse
import com.ralderel.webservice.model.response.SaveResponse

import java.io.File
import java.util.HashMap

import kotlin.jvm.internal.Ref

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import pl.selvario.nativesurveys_android.components.extensions.SurveyExtensions

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The older survey screen: every question of the survey on one scrolling page, answered with the
 * adapters and watchers of this package, sent with SurveyService.save and followed by the upload
 * of the attached files. Replaced in the location menu by NativeSurveyFragment.
 */
class SurveyFragment : BaseFragment(), AttachFileDialog.AttachFileInterface,
    AttachedFilesDialog.AttachedFilesListener {

    companion object {
        val TAG = "SurveyFragment"
        /**
         * Bundle keys that newInstance writes and onCreate reads back.
         */
        private const val LOCATION_ID = "LOCATION_ID"
        private const val SURVEY_ID = "SURVEY_ID"

        // Request codes match the option ids of AttachFileDialog: 1 gallery, 2 camera, 3 files.
        private const val GALLERY_INTENT = 1
        private const val CAMERA_INTENT = 2
        private const val FILES_INTENT = 3

        /**
         * The ids travel in the arguments bundle rather than in constructor fields. onCreate
         * copies them into locationID and surveyID.
         */
        fun newInstance(locationID: Long, surveyID: Long): SurveyFragment =
            SurveyFragment().apply {
                arguments = bundleOf(
                    LOCATION_ID to locationID,
                    SURVEY_ID to surveyID
                )
            }
    }

    /**
     * Both ids stay 0 until onCreate finds arguments. getLong also returns 0 for a missing key.
     */
    private var locationID: Long = 0
    private var surveyID: Long = 0
    /**
     * Fixed once, when the fragment object is built. Every label uses it to pick its translation,
     * and SaveRequest carries it.
     */
    private val languageID: Int = SurveyExtensions().getSystemLanguage()

    /**
     * Null until showSurvey receives the definition. It is handed to EndSurveyFragment once the
     * answers are sent.
     */
    var surveyName: String? = null

    /**
     * Labels of the required questions that have no answer yet. The survey is sent only when this
     * is empty.
     */
    val textViewsRequired: MutableSet<TextView> = LinkedHashSet()

    /**
     * Attached files by file name; the name is also the name of the uploaded part.
     */
    val uriHashMap = HashMap<String, Uri>()

    /**
     * Keeps the same Uris as the values of uriHashMap, in the order they were attached, and is the
     * list AttachedFilesDialog shows. onActivityResult and removeUri change both collections
     * together.
     */
    private val uriList: MutableList<Uri> = ArrayList()
    /**
     * Answers collected so far. One question can own several entries, for example one per
     * switched-on subquestion, and sendSurvey sends a copy of this list.
     */
    private val responseItems: MutableList<ExternalSurveyResponseItem> = ArrayList()
    /**
     * Ids of the attach-file questions. At send time each one receives the same list of attached
     * files.
     */
    private val attachFileQuestionIds: MutableList<Int> = ArrayList()
    /**
     * The attached-file counter under each attach question. showAttachedFiles refreshes all of
     * them together.
     */
    private val attachedFilesViews: MutableList<TextView> = ArrayList()
    /**
     * Set just before the camera is started. The result of that request is read from this field,
     * not from the returned Intent.
     */
    private var cameraUri: Uri? = null

    override fun getBackgroundGuidFile(): String? = style.backgroundImageGuid

    override fun getBackgroundLayout(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments both ids keep their default of 0.
        arguments?.apply {
            locationID = getLong(LOCATION_ID)
            surveyID = getLong(SURVEY_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_survey, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The send button only starts the checks in sendSurvey; it does not send directly.
        view.findViewById<Button>(R.id.btSendSurvey).apply {
            text = getString(R.string.nsa_survey_end)
            setOnClickListener { sendSurvey() }
        }

        // The progress bar stays visible until the definition call answers, whether it succeeds or
        // fails.
        view.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        RaldeRelApplication.getRaldeRelClient().getSurveyService()
            .getSurveyDefinition(GetSurveyDefinitionRequest(surveyID).getQueryMap())
            .enqueue(object : Callback<GetSurveyDefinitionResponse> {
                override fun onResponse(
                    call: Call<GetSurveyDefinitionResponse>,
                    response: Response<GetSurveyDefinitionResponse>
                ) {
                    // The callback can arrive after the fragment has left its activity. It returns
                    // early then, because requireView and getString need an attached fragment.
                    if (!isAdded) return
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    // A response without a body, such as an error status, only hides the progress
                    // bar and leaves the page without questions.
                    response.body()?.let { showSurvey(it) }
                }

                override fun onFailure(call: Call<GetSurveyDefinitionResponse>, t: Throwable) {
                    if (!isAdded) return
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    // A failed call is only logged, so the user sees an empty survey.
                    t.printStackTrace()
                }
            })
    }

    /**
     * Sections in orderNo order, and in each section its visible questions by question number.
     */
    private fun showSurvey(survey: GetSurveyDefinitionResponse) {
        surveyName = survey.name
        // The title is taken from the definition and its name is kept for the end screen.
        requireView().findViewById<TextView>(R.id.tvSurveyName).text = surveyName

        val container = requireView().findViewById<LinearLayout>(R.id.llSurveyQuestions)
        // Questions are walked section by section. A question whose sectionID matches no listed
        // section is never shown. Null section or question lists show nothing.
        survey.surveySections
            ?.sortedWith(SurveySectionOrderComparator<Any>())
            ?.forEach { section ->
                survey.surveyQuestions
                    ?.filter { it.sectionID == section.id && it.isHidden != true }
                    ?.sortedWith(SurveyFragmentQuestionNumberComparator<Any>())
                    ?.forEach { addQuestion(container, it) }
            }
    }

    private fun addQuestion(container: LinearLayout, question: ExternalSurveyQuestion) {
        // The question view is inflated without attaching it to the parent, then added to the
        // container straight away, so questions appear in the order addQuestion is called.
        val questionView = LayoutInflater.from(requireContext())
            .inflate(R.layout.item_survey_question, container, false)
        container.addView(questionView)

        val tvSurveyQuestionMultiple = questionView.findViewById<TextView>(R.id.tvSurveyQuestionMultiple)
        // The text is the translation for languageID, or else the first translation, with the
        // required suffix appended. For translations in languages 2 and 1 with languageID 1, the
        // second one is used. With no translation the label text is null and carries no suffix.
        tvSurveyQuestionMultiple.text = question.translationList
            ?.let { list -> (list.firstOrNull { it.languageId == languageID } ?: list.firstOrNull())?.text }
            ?.plus(if (question.isRequired == true) getString(R.string.required) else "")
        // Required labels also start in the normal colour; they turn red only after a failed send.
        changeMandatoryTextView(tvSurveyQuestionMultiple, false)

        // A question without an id keeps its label but gets no input.
        val questionId = question.id ?: return
        // One holder shared by the watchers and the closures below. A comment typed before or
        // after picking a closed answer therefore ends up in the same response.
        val openAnswerText = Ref.ObjectRef<String>().apply { element = "" }
        // Sorted copies are used, so adapter positions follow the comparators. A null list becomes
        // empty.
        val closedAnswers = question.closedAnswerList
            ?.sortedWith(SurveyFragmentClosedAnswerComparator<Any>())
            ?.toMutableList() ?: mutableListOf()
        val subquestions = question.subquestionList
            ?.sortedWith(SurveyFragmentSubquestionComparator<Any>())
            ?.toMutableList() ?: mutableListOf()

        when (question.questionTypeId) {
            ExternalSurveyQuestion.OPEN -> {
                // The open-text watcher receives the label and the shared text holder, so it can
                // update both the answer and the required state.
                if (question.isRequired == true) textViewsRequired.add(tvSurveyQuestionMultiple)
                questionView.findViewById<EditText>(R.id.etSurveyOpenAnswer).apply {
                    visibility = View.VISIBLE
                    addTextChangedListener(
                        ClosedQuestionRadioOpenAnswerWatcher(this@SurveyFragment, question, openAnswerText, tvSurveyQuestionMultiple)
                    )
                }
            }

            ExternalSurveyQuestion.CLOSED, ExternalSurveyQuestion.CLOSED_OPEN_ANSWER_LIST -> {
                if (question.isRequired == true) textViewsRequired.add(tvSurveyQuestionMultiple)
                // Replaces every response of this question with one entry holding the chosen
                // answer id and the current comment, when that comment is not blank. Picking A and
                // then B leaves a single entry for B with the comment kept. It also clears the
                // required error and colour.
                val onClosedAnswer: (ExternalSurveyQuestionClosedAnswer) -> Unit = { closedAnswer ->
                    removeResponseQuestions(questionId)
                    addResponseItem(
                        questionId, null,
                        openAnswerText.element?.takeIf { it.isNotBlank() },
                        closedAnswer.surveyQuestionClosedAnswerId
                    )
                    tvSurveyQuestionMultiple.error = null
                    textViewsRequired.remove(tvSurveyQuestionMultiple)
                    changeMandatoryTextView(tvSurveyQuestionMultiple, false)
                }
                // Stores the comment in the shared holder and writes it into the first response of
                // this question, or adds a response without a closed answer.
                val onComment: (String) -> Unit = { text ->
                    openAnswerText.element = text
                    editResponseItem(questionId, text)
                }
                // Both drop-down styles use the Spinner; every other closed style uses the list of
                // answers.
                val isDropDown = question.defaultGUI == ExternalSurveyQuestion.GUI_DROP_DOWN_LIST ||
                        question.defaultGUI == ExternalSurveyQuestion.GUI_DROP_DOWN_SEARCH

                if (isDropDown) {
                    // The first row is the empty choice; picking it drops the stored closed answer.
                    val texts = listOf(getString(R.string.nsa_survey_pick_one)) + closedAnswers.map { answer ->
                        answer.translationList
                            ?.let { list -> (list.firstOrNull { it.languageId == languageID } ?: list.firstOrNull())?.text }
                            ?.trim() ?: ""
                    }
                    // The Spinner shows the prompt row followed by the sorted answers in their
                    // translated, trimmed text, with an empty string when an answer has no
                    // translation.
                    questionView.findViewById<Spinner>(R.id.spSurveyAnswers).apply {
                        visibility = View.VISIBLE
                        adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, texts).apply {
                            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        }
                        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                // Row 0 is the prompt, so row n maps to closedAnswers[n - 1]; row
                                // 3, for example, picks closedAnswers[2]. The Spinner also reports
                                // row 0 when it is first laid out, and that call only re-adds a
                                // label the set may already hold.
                                if (position > 0) onClosedAnswer(closedAnswers[position - 1])
                                else {
                                    // Going back to the prompt drops the answer. A non-blank
                                    // comment is then kept as an answer on its own; otherwise a
                                    // required question counts as unanswered again.
                                    removeResponseQuestions(questionId)
                                    val openText = openAnswerText.element?.takeIf { it.isNotBlank() }
                                    if (openText != null) editResponseItem(questionId, openText)
                                    else if (question.isRequired == true) textViewsRequired.add(tvSurveyQuestionMultiple)
                                }
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {}
                        }
                    }
                } else {
                    val recyclerView = questionView.findViewById<RecyclerView>(R.id.rvSurveyAnswers)
                    recyclerView.visibility = View.VISIBLE
                    recyclerView.layoutManager = LinearLayoutManager(requireContext())
                    // Answers with pictures are shown as images, the others as buttons.
                    if (closedAnswers.any { it.fileId != null }) {
                        // The variable is declared first so the click lambda can call back into
                        // its own adapter. The lambda runs only on a click, after the assignment.
                        var adapter: ClosedQuestionAdapter? = null
                        adapter = ClosedQuestionAdapter(closedAnswers, { closedAnswer ->
                            adapter?.changeAnswer(closedAnswer)
                            // The adapter marks the chosen answer first, then the response and
                            // required state follow.
                            onClosedAnswer(closedAnswer)
                        }, onComment)
                        recyclerView.adapter = adapter
                    } else {
                        // Same self-reference pattern as above, for answers without pictures. This
                        // adapter also receives the style and language so it can draw the buttons.
                        var adapter: ClosedQuestionButtonAdapter? = null
                        adapter = ClosedQuestionButtonAdapter(closedAnswers, style, languageID, { closedAnswer ->
                            adapter?.changeAnswer(closedAnswer)
                            onClosedAnswer(closedAnswer)
                        }, onComment)
                        recyclerView.adapter = adapter
                    }
                }

                // The mixed type adds a text field. Its watcher depends on the control: the
                // Spinner variant is given the whole question view, the list variant only the
                // label.
                if (question.questionTypeId == ExternalSurveyQuestion.CLOSED_OPEN_ANSWER_LIST) {
                    questionView.findViewById<EditText>(R.id.etSurveyOpenAnswer).apply {
                        visibility = View.VISIBLE
                        addTextChangedListener(
                            if (isDropDown) ClosedQuestionSpinnerOpenAnswerWatcher(this@SurveyFragment, question, openAnswerText, questionView)
                            else ClosedQuestionRadioOpenAnswerWatcher(this@SurveyFragment, question, openAnswerText, tvSurveyQuestionMultiple)
                        )
                    }
                }
            }

            // Multiple questions are built separately and do not use the shared open-text holder.
            ExternalSurveyQuestion.MULTIPLE -> addMultipleQuestion(question, questionView, closedAnswers, subquestions)

            ExternalSurveyQuestion.ATTACH_FILES -> {
                // The id is recorded here so that sendSurvey can attach the file list to this
                // question.
                attachFileQuestionIds.add(questionId)
                questionView.findViewById<Button>(R.id.btSurveyAttachFile).apply {
                    visibility = View.VISIBLE
                    text = getString(R.string.nsa_survey_add_file)
                    // The dialog calls back into onOptionSelected with the chosen source.
                    setOnClickListener {
                        AttachFileDialog().newInstance(this@SurveyFragment)
                            .show(childFragmentManager, AttachFileDialog.TAG)
                    }
                }
                // Each counter opens the list of attached files; removals from that dialog arrive
                // in removeUri.
                questionView.findViewById<TextView>(R.id.tvSurveyAttachedFiles).apply {
                    attachedFilesViews.add(this)
                    setOnClickListener {
                        AttachedFilesDialog().newInstance(uriList, this@SurveyFragment)
                            .show(childFragmentManager, AttachedFilesDialog.TAG)
                    }
                }
                // Shows the count at once, so a file attached earlier is already listed under this
                // question.
                showAttachedFiles()
            }

            // Text descriptions, and any other type, only show their text.
            else -> {}
        }
    }

    /**
     * With closed answers every subquestion gets its own row of answers (emoticons or buttons);
     * with a text box every subquestion gets a text field; otherwise the subquestions themselves
     * are the toggle buttons.
     */
    private fun addMultipleQuestion(
        question: ExternalSurveyQuestion,
        questionView: View,
        closedAnswers: MutableList<ExternalSurveyQuestionClosedAnswer>,
        subquestions: MutableList<ExternalSurveySubquestion>
    ) {
        // A multiple question without an id shows only its label.
        val questionId = question.id ?: return
        val tvSurveyQuestionMultiple = questionView.findViewById<TextView>(R.id.tvSurveyQuestionMultiple)
        val subquestionsContainer = questionView.findViewById<LinearLayout>(R.id.llSurveySubquestions)

        if (closedAnswers.isNotEmpty()) {
            // One counter shared by the handlers of every subquestion row of this question.
            val subQuestionsCheckedSize = Ref.IntRef()
            subquestions.forEach { item ->
                val itemId = item.id ?: return@forEach
                val view = LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_survey_subquestion, subquestionsContainer, false)
                subquestionsContainer.addView(view)

                val tvMultipleWithImage = view.findViewById<TextView>(R.id.tvMultipleWithImage)
                tvMultipleWithImage.text = item.translationList
                    ?.let { list -> (list.firstOrNull { it.languageId == languageID } ?: list.firstOrNull())?.text }
                changeMandatoryTextView(tvMultipleWithImage, false)
                // A row's label counts as unanswered if either the whole question or that
                // subquestion is required.
                if (question.isRequired == true || item.isRequired == true) textViewsRequired.add(tvMultipleWithImage)

                // Each row marks its own choice, so it gets its own copies of the answers.
                val adapterHolder = Ref.ObjectRef<MultipleQuestionWithImageAdapter?>()
                // The handler receives the holder while it is still empty. The next statement
                // fills it, so the handler can reach the adapter when a click arrives.
                val handler = MultipleQuestionWithImageClosedAnswerHandler(
                    subQuestionsCheckedSize, this, view, item, adapterHolder
                )
                // isClicked is reset on every copy, so no row starts with a choice. Null answers
                // from the adapter are ignored.
                adapterHolder.element = MultipleQuestionWithImageAdapter(
                    itemId,
                    closedAnswers.map { it.copy(isClicked = false) }.toMutableList(),
                    style,
                    languageID
                ) { closedAnswer -> closedAnswer?.let { handler(it) } }

                view.findViewById<RecyclerView>(R.id.rvSurveyAnswers).apply {
                    visibility = View.VISIBLE
                    // The answers of each subquestion are laid out in a horizontal row.
                    layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    adapter = adapterHolder.element
                }
            }
        } else if (question.defaultGUI == ExternalSurveyQuestion.GUI_TEXTBOX) {
            // Only the label of the whole question is tracked here, not those of the individual
            // subquestions.
            if (question.isRequired == true) textViewsRequired.add(tvSurveyQuestionMultiple)
            subquestions.forEach { item ->
                if (item.id == null) return@forEach
                val view = LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_survey_subquestion, subquestionsContainer, false)
                subquestionsContainer.addView(view)

                view.findViewById<TextView>(R.id.tvMultipleWithImage).text = item.translationList
                    ?.let { list -> (list.firstOrNull { it.languageId == languageID } ?: list.firstOrNull())?.text }
                view.findViewById<EditText>(R.id.etSurveyOpenAnswer).apply {
                    visibility = View.VISIBLE
                    // The watcher gets the question, the subquestion and the question view, so it
                    // can store the text under the right item and update the required state.
                    addTextChangedListener(MultipleQuestionSubquestionWatcher(this@SurveyFragment, question, item, questionView))
                }
            }
        } else {
            // Here the subquestions themselves are the buttons, and the question's label is the
            // one tracked as required.
            if (question.isRequired == true) textViewsRequired.add(tvSurveyQuestionMultiple)
            // Declared before assignment so the click lambda can call changeAnswer on this same
            // adapter.
            var adapter: MultipleQuestionButtonAdapter? = null
            adapter = MultipleQuestionButtonAdapter(
                subquestions,
                style,
                languageID,
                subquestions.any { it.isCommentQuestionItem == 1 },
                { item ->
                    adapter?.changeAnswer(item)
                    // item.isClicked is read after changeAnswer, so it reflects the state that
                    // call leaves.
                    val itemId = item.id
                    if (itemId != null) {
                        if (item.isClicked) {
                            // A button switched on adds one response for its item, with its
                            // comment when that is not blank. Switching it off removes every
                            // response of that question and item.
                            addResponseItem(questionId, itemId, item.openTextAnswer?.takeIf { it.isNotBlank() }, null)
                        } else {
                            responseItems.removeAll { it.surveyQuestionId == questionId && it.surveyQuestionItemId == itemId }
                        }
                    }
                    // A required question is answered while at least one button is on.
                    if (subquestions.any { it.isClicked } || question.isRequired != true) {
                        // A question that is not required is always treated as answered, even with
                        // no button on.
                        tvSurveyQuestionMultiple.error = null
                        textViewsRequired.remove(tvSurveyQuestionMultiple)
                        changeMandatoryTextView(tvSurveyQuestionMultiple, false)
                    } else {
                        textViewsRequired.add(tvSurveyQuestionMultiple)
                    }
                },
                { item ->
                    val itemId = item.id
                    // Comments are stored only for buttons that are on. A button that is off keeps
                    // its text in the item but not among the responses.
                    if (itemId != null && item.isClicked) {
                        editResponseItemByQuestionItemID(questionId, itemId, item.openTextAnswer ?: "")
                    }
                }
            )
            questionView.findViewById<RecyclerView>(R.id.rvSurveyAnswers).apply {
                visibility = View.VISIBLE
                layoutManager = LinearLayoutManager(requireContext())
                this.adapter = adapter
            }
        }
    }

    /**
     * Stores the open answer of a question, in its existing response or in a new one.
     */
    fun editResponseItem(surveyQuestionID: Int, openAnswerText: String) {
        // Matches the first response of the question whatever its item id. With a closed answer
        // already stored, the comment is written into that same entry.
        val item = responseItems.firstOrNull { it.surveyQuestionId == surveyQuestionID }
        if (item != null) {
            item.openAnswerText = openAnswerText
        } else {
            addResponseItem(surveyQuestionID, null, openAnswerText, null)
        }
    }

    /**
     * Stores the open answer of one subquestion, in its existing response or in a new one.
     */
    fun editResponseItemByQuestionItemID(surveyQuestionID: Int, surveyQuestionItemID: Int, openAnswerText: String) {
        // Matches on both the question and the subquestion, so comments of different subquestions
        // stay apart.
        val item = responseItems.firstOrNull {
            it.surveyQuestionId == surveyQuestionID && it.surveyQuestionItemId == surveyQuestionItemID
        }
        if (item != null) {
            item.openAnswerText = openAnswerText
        } else {
            addResponseItem(surveyQuestionID, surveyQuestionItemID, openAnswerText, null)
        }
    }

    /**
     * Always appends and never merges. Callers that need a single entry per question call
     * removeResponseQuestions first, as onClosedAnswer does.
     */
    fun addResponseItem(
        surveyQuestionID: Int,
        surveyQuestionItemID: Int?,
        openAnswerText: String?,
        closedAnswerID: Int?
    ) {
        responseItems.add(
            ExternalSurveyResponseItem(
                surveyQuestionId = surveyQuestionID,
                surveyQuestionItemId = surveyQuestionItemID,
                closedAnswerId = closedAnswerID,
                openAnswerText = openAnswerText,
                files = ArrayList()
            )
        )
    }

    /**
     * Removes every entry of the question, including those of its subquestions.
     */
    fun removeResponseQuestions(surveyQuestionID: Int) {
        responseItems.removeAll { it.surveyQuestionId == surveyQuestionID }
    }

    /**
     * Required labels without an answer are red; answered ones take the paragraph colour.
     */
    fun changeMandatoryTextView(textView: TextView, isMandatory: Boolean) {
        // Black is used when the style yields no colour for its paragraph font colour.
        textView.setTextColor(
            if (isMandatory) Color.RED
            else style.getColorForLayout(style.paragraphFontColor) ?: Color.BLACK
        )
    }

    /**
     * Builds a plain text part with the multipart form media type, used for the upload's metadata
     * fields.
     */
    fun createPartFromString(partString: String): RequestBody? {
        return RequestBody.create(
            MultipartBody.FORM, partString
        )
    }

    private fun sendSurvey() {
        // Every label still pending turns red and gets an error, a toast appears, and nothing is
        // sent.
        if (textViewsRequired.isNotEmpty()) {
            textViewsRequired.forEach {
                it.error = getString(R.string.nsa_survey_required_field_prompt)
                changeMandatoryTextView(it, true)
            }
            Toast.makeText(requireContext(), R.string.nsa_survey_required_field_prompt, Toast.LENGTH_LONG).show()
            return
        }

        // The attached files are named in the answer of each attach question.
        attachFileQuestionIds.forEach { questionId ->
            removeResponseQuestions(questionId)
            if (uriHashMap.isNotEmpty()) {
                // Each file is sent with type 1 if the content resolver reports an image MIME type
                // and 2 otherwise. For example, photo.jpg as image/jpeg gives 1 and report.pdf
                // gives 2.
                responseItems.add(
                    ExternalSurveyResponseItem(
                        surveyQuestionId = questionId,
                        files = uriHashMap.map { (name, uri) ->
                            Files(name, if (requireContext().contentResolver.getType(uri)?.startsWith("image/") == true) 1 else 2)
                        }
                    )
                )
            }
        }

        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        // The request gets a new list of the same answer objects.
        val request = SaveRequest(languageID, locationID, surveyID, false, ArrayList(responseItems))
        val call = RaldeRelApplication.getRaldeRelClient().getSurveyService().save(request)
        if (uriHashMap.isEmpty()) {
            // Without files, SurveyFragmentSaveCallback handles the whole answer of the save call.
            call.enqueue(SurveyFragmentSaveCallback(this))
        } else {
            // With files the end screen follows their upload.
            call.enqueue(object : Callback<SaveResponse> {
                override fun onResponse(call: Call<SaveResponse>, response: Response<SaveResponse>) {
                    if (!isAdded) return
                    // The uploads need the id of the saved response. Without one, the progress bar
                    // is hidden, an error toast is shown and no file is sent.
                    val responseId = response.body()?.responseID
                    if (responseId == null) {
                        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                        Toast.makeText(requireContext(), R.string.unexpected_error_occured, Toast.LENGTH_LONG).show()
                        return
                    }
                    uploadFiles(responseId)
                }

                override fun onFailure(call: Call<SaveResponse>, t: Throwable) {
                    // A failed save is handled the same way as in the path without files.
                    SurveyFragmentSaveCallback(this@SurveyFragment).onFailure(call, t)
                }
            })
        }
    }

    /**
     * One upload per file, each with the ResponseId and FileUploadType parts. The end screen is
     * shown once every upload has answered, whatever the answers.
     */
    private fun uploadFiles(responseId: Int) {
        // One map of metadata parts, shared by every upload, with FileUploadType fixed to "0".
        val metaData = HashMap<String, RequestBody>()
        createPartFromString(responseId.toString())?.let { metaData["ResponseId"] = it }
        createPartFromString("0")?.let { metaData["FileUploadType"] = it }

        // Counts the uploads still waiting. With three files, the end screen opens after the third
        // answer, whether it succeeded or failed. Retrofit delivers callbacks on the main thread
        // on Android, so the counter is only changed there.
        var remaining = uriHashMap.size
        val onUploaded = {
            remaining -= 1
            if (remaining == 0 && isAdded) {
                // If the fragment is detached when the last upload answers, the end screen is not
                // opened.
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                (activity as MainActivity).startWithPop(EndSurveyFragment.newInstance(surveyName))
            }
        }

        for ((name, uri) in uriHashMap) {
            // Reads the whole content into memory. A Uri that opens no stream is sent as an empty
            // body.
            val bytes = requireContext().contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: ByteArray(0)
            val requestFile = bytes.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // Every part is named "file", and its file name is the key from uriHashMap.
            val body = MultipartBody.Part.createFormData("file", name, requestFile)
            RaldeRelApplication.getRaldeRelClient().getFileService().fileUpload(metaData, body)
                .enqueue(object : Callback<BaseResponse> {
                    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                        onUploaded()
                    }

                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        t.printStackTrace()
                        onUploaded()
                    }
                })
        }
    }

    /**
     * Receives the option id from AttachFileDialog and starts the matching picker, reusing the id
     * as the request code.
     */
    override fun onOptionSelected(id: Int) {
        when (id) {
            GALLERY_INTENT -> startActivityForResult(
                Intent(Intent.ACTION_GET_CONTENT).apply { type = "image/*" }, GALLERY_INTENT
            )
            CAMERA_INTENT -> {
                // The photo is written to a time-named file in the external cache. Its Uri comes
                // from FileProvider under the package name plus ".provider", and is given to the
                // camera as the output target.
                val file = File(requireContext().externalCacheDir, "IMG_${System.currentTimeMillis()}.jpg")
                cameraUri = FileProvider.getUriForFile(
                    requireContext(),
                    "${requireContext().packageName}.provider",
                    file
                )
                startActivityForResult(
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply { putExtra(MediaStore.EXTRA_OUTPUT, cameraUri) },
                    CAMERA_INTENT
                )
            }
            FILES_INTENT -> startActivityForResult(
                Intent(Intent.ACTION_GET_CONTENT).apply { type = "*/*" }, FILES_INTENT
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed picker changes nothing.
        if (resultCode != Activity.RESULT_OK) return

        // Gallery and file pickers return the Uri in the Intent; the camera result uses the Uri
        // prepared before it was started.
        val uri = when (requestCode) {
            GALLERY_INTENT, FILES_INTENT -> data?.data
            CAMERA_INTENT -> cameraUri
            else -> null
        } ?: return

        // Files without a resolvable name are all called "file", so each such file replaces the
        // previous one.
        val name = SurveyUtils.getFileName(requireContext(), uri) ?: "file"
        // A file with the same name replaces the earlier one.
        uriHashMap.remove(name)?.let { uriList.remove(it) }
        uriHashMap[name] = uri
        // The new Uri goes to the end of the list, keeping uriList in step with the map.
        uriList.add(uri)
        showAttachedFiles()
    }

    /**
     * Called from AttachedFilesDialog. Removes the Uri from the list and every map entry that
     * points to it, then refreshes the counters.
     */
    override fun removeUri(uri: Uri) {
        uriList.remove(uri)
        uriHashMap.entries.removeAll { it.value == uri }
        showAttachedFiles()
    }

    private fun showAttachedFiles() {
        // Every counter is hidden while no file is attached, and otherwise shows the file label
        // followed by the number of files.
        attachedFilesViews.forEach {
            it.visibility = if (uriHashMap.isEmpty()) View.GONE else View.VISIBLE
            it.text = "${getString(R.string.nsa_survey_file)}: ${uriHashMap.size}"
        }
    }
}
