/*
 * Runs a paged survey inside a fragment. It parses a survey definition from JSON, keeps only the
 * sections that have a visible question, and shows one section at a time in a two-child
 * ViewSwitcher, filling each page with question views. nextPage and previousPage copy answers from
 * the visible page into surveyAnswers. nextPage also checks required answers and date ranges, then
 * picks the next section by a forced branch id, by the section's nextSurveySectionId, or by the
 * following index. idHistory records the section ids actually visited, so going back and the
 * progress text follow that path. Once the last section is passed, the answers are serialized with
 * Gson and handed to the listener together with the cached file uris from gallery, camera and file
 * results; initialize must run first, since it shows the first page and assigns the back and send
 * callbacks.
 */
package pl.selvario.nativesurveys_android

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewSwitcher

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale

import okhttp3.OkHttpClient

import pl.selvario.nativesurveys_android.components.extensions.SurveyExtensions
import pl.selvario.nativesurveys_android.components.extensions.saveImages
import pl.selvario.nativesurveys_android.components.interfaces.NativeSurveyComponent
import pl.selvario.nativesurveys_android.components.interfaces.NativeSurveyListener
import pl.selvario.nativesurveys_android.components.views.ButtonQuestion
import pl.selvario.nativesurveys_android.components.views.DropDownQuestion
import pl.selvario.nativesurveys_android.components.views.RadioQuestion
import pl.selvario.nativesurveys_android.components.views.SimpleQuestion
import pl.selvario.nativesurveys_android.components.views.SurveyQuestion
import pl.selvario.nativesurveys_android.domain.methods.request.ExternalSurveyResponseItemFile
import pl.selvario.nativesurveys_android.domain.methods.request.SaveExternalSurveyItem
import pl.selvario.nativesurveys_android.domain.methods.request.SaveSurveyRequest
import pl.selvario.nativesurveys_android.domain.methods.response.ExternalSurveyLanguage
import pl.selvario.nativesurveys_android.domain.methods.response.ExternalSurveyQuestion
import pl.selvario.nativesurveys_android.domain.methods.response.ExternalSurveySection
import pl.selvario.nativesurveys_android.domain.methods.response.GetSurveyDefinitionResponse
import pl.selvario.nativesurveys_android.model.PersonalDetails
import pl.selvario.nativesurveys_android.ui.UIBinder
import pl.selvario.nativesurveys_android.ui.UIExitBinder
import pl.selvario.nativesurveys_android.util.DateUtil
import pl.selvario.nativesurveys_android.util.UriSerializer
import pl.selvario.nativesurveys_android.util.applyThemeToDialog

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "ReplaceJavaStaticMethodWithKotlinAnalog",
    "ReplaceAssertBooleanWithAssert", "ADAPTER_CLASS_NOT_IN_FACTORY_METHOD_RETURN_TYPE")
/**
 * languageId and locationId default to 1 and go into every SaveSurveyRequest; languageId also
 * picks translations. The JSON is parsed once into activeSurveyData, whose section list the init
 * block then replaces.
 */
class SurveyPageManager(
    val fragment: Fragment,
    private val languageId: Int = 1,
    private val locationId: Int = 1,
    private val serverHostURL: String,
    activeSurveyDataJson: String,
    val nativeSurveyListener: NativeSurveyListener
) : SurveyExtensions() {
    /**
     * Called with the index of each newly shown section, after that page's saved answers have been
     * loaded into its views.
     */
    var onPageChanged: ((pageNumber: Int) -> Unit)? = null
    var onSurveyComplete: ((args: SaveSurveyRequest, cachedFiles: HashMap<String, Uri>) -> Unit)? = null
    /**
     * Assigned in setExternalFunctions; the private setter lets outside code invoke it but not
     * replace it.
     */
    var onSurveySentFail: ((error: String) -> Unit)? = null
        private set
    var onSurveySentSuccess: (() -> Unit)? = null
        private set
    /**
     * Receives a closeFragment callback: the host is told true to close the fragment, or false to
     * stay.
     */
    var onBackPressed: ((closeFragment: (Boolean) -> Unit) -> Unit)? = null
        private set
    /**
     * Page currently shown; scrollToQuestion scrolls it.
     */
    private var currentScrollView: ScrollView? = null
    /**
     * Question id and component that a file picker or the camera was launched for;
     * onActivityResult delivers the result to that component.
     */
    private var currentQuestionId: Int? = null
    private var currentComponent: SurveyQuestion.SurveyQuestionComponent? = null
    /**
     * Sections with a visible question, in the definition's section order and without duplicates.
     */
    private val abstractSections = mutableListOf<ExternalSurveySection>()
    /**
     * The same sections in the order their first visible question appears in the question list.
     */
    private val normalViewSections = mutableListOf<ExternalSurveySection>()
    /**
     * Stack of visited section ids. The last entry is the current section, and an id equal to the
     * last one is never pushed twice in a row.
     */
    private var idHistory: MutableList<Int> = ArrayList<Int>()
    /**
     * Set by nextPage when the page has unanswered questions; while it is true, the polling
     * runnable shows the prompt snackbar.
     */
    private var isToShowUnanswered = false
    /**
     * Answers keyed by the hash each component supplies, or by "autoFill:<questionId>" for
     * personal details.
     */
    private val surveyAnswers = hashMapOf<String, SaveExternalSurveyItem>()
    /**
     * Once true, back closes the fragment without the quit dialog.
     */
    private var hasEnded = false
    /**
     * Index into the processed surveySections of the page on screen.
     */
    private var currentIndex = 0
    /**
     * Display file name to cached uri; a repeated name overwrites the earlier uri.
     */
    private var fileNamesHashMap = hashMapOf<String, Uri>()
    /**
     * Set by components before the camera is launched and cleared after every onActivityResult.
     */
    private var currentFileName: String = ""
    private var currentFileUri: Uri? = null
    private var currentSnackView: Snackbar? = null
    private val activeSurveyData: GetSurveyDefinitionResponse =
            Gson().fromJson(activeSurveyDataJson, GetSurveyDefinitionResponse::class.java)
    /**
     * Pairs of (component id, picked time) from acknowledgeCalendarPair. Cleared whenever the page
     * changes.
     */
    private var datePairings: MutableList<Pair<String, Long>> = ArrayList<Pair<String, Long>>()
    /**
     * Triples of (start component id, end component id, page index) that nextPage checks as date
     * ranges.
     */
    private var dateIdPair: MutableList<Triple<String, String, Int>> = ArrayList<Triple<String, String, Int>>()
    private var picasso: Picasso = Picasso.Builder(fragment.requireContext()).downloader(OkHttp3Downloader(OkHttpClient())).build()
    /**
     * Base host derived from serverHostURL and used by saveImages.
     */
    private var server = ""
    private var answerCheckHandler: Handler? = null
    private var answerCheckRunnable: Runnable? = null
    val uiTheme: NativeSurveyComponent
    private var coordinatorLayout: CoordinatorLayout
    private var viewSwitcher: ViewSwitcher
    init {
        this.uiTheme = nativeSurveyListener.setupSurveyComponents()
        // Only the displayFrameLayout of this result is used; the survey layout is inflated
        // against it and then added to it with MATCH_PARENT in both directions.
        this.coordinatorLayout = nativeSurveyListener.setupSurveyComponents().displayFrameLayout
        val v = LayoutInflater.from(fragment.requireContext()).inflate(
                R.layout.survey_view,
                this.coordinatorLayout,
                false
        )
        val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        v.setLayoutParams(params)
        this.coordinatorLayout.addView(v)
        val viewSwitcher = v.findViewById<View>(R.id.vsSurveyDisplay)
        // The cast throws if vsSurveyDisplay in survey_view is not a ViewSwitcher.
        this.viewSwitcher = viewSwitcher as ViewSwitcher
        // Must run before initialize, because saveImages reads server.
        setupServerURL()
        val personalDetails = nativeSurveyListener.setupPersonalDetails()
        // Runs before any page is built, so hidden personal-detail answers are already in
        // surveyAnswers when the survey is submitted.
        injectPersonalDetails(personalDetails)
        // Sections that contain at least one visible question
        activeSurveyData.surveyQuestions?.forEach { question ->
            if (activeSurveyData.surveySections?.any { it.id == question.sectionId } == true) {
                // isHidden == false means a question whose isHidden is null does not make its
                // section visible.
                activeSurveyData.surveySections?.firstOrNull { it.id == question.sectionId }?.let { section ->
                    if (!normalViewSections.contains(section) && question.isHidden == false) {
                        normalViewSections.add(section)
                    }
                }
            }
        }
        // Copies normalViewSections back into definition order, so page order follows the section
        // list rather than the question list.
        activeSurveyData.surveySections?.forEach { section ->
            if (normalViewSections.contains(section) && !abstractSections.contains(section)) {
                abstractSections.add(section)
            }
        }
        // From here on, every index (currentIndex, sectionIdToIndex, actualSize) refers to this
        // reduced list.
        activeSurveyData.surveySections = abstractSections.positionSpecialSections().filterAbstract()
    }

    /**
     * The order matters: UIBinder binds the frame first, instantiateItem shows page 0, and only
     * then are the back and send callbacks set and polling started.
     */
    fun initialize() {
        UIBinder(coordinatorLayout, activeSurveyData, this)
        instantiateItem()
        setExternalFunctions()
        try {
            Thread {
                // Errors from saving images go to an empty error handler, and the surrounding
                // catch also swallows failures, so image saving never stops the survey from
                // starting.
                saveImages(activeSurveyData, fragment.requireContext(), picasso, server)
                        .subscribeOn(Schedulers.io())
                        .subscribe({}, {})
            }.run()
        } catch (t: Throwable) {

        }
        // Periodically checks the current page for unanswered questions while the prompt is active
        answerCheckRunnable = Runnable {
            // Each tick reposts itself after 500 ms. removeAnswerHandler nulls the handler and
            // runnable, which makes that repost a no-op and ends the loop.
            try {
                if (isToShowUnanswered) {
                    val container = viewSwitcher.currentView?.findViewById<LinearLayout>(R.id.llSurveyContainer)
                    val questions = container?.children?.filterIsInstance<SurveyQuestion>()
                    // questions is a lazy sequence over the current page's children, so each pass
                    // sees the views as they are at that moment.
                    questions?.forEach { it.isAnswered }
                    if (questions?.any { !it.isAnswered } == true) {
                        // The snackbar is built only once. Later ticks leave it alone until
                        // everything is answered.
                        if (currentSnackView == null) {
                            currentSnackView = Snackbar.make(
                                coordinatorLayout,
                                fragment.requireContext().getString(R.string.nsa_survey_required_field_prompt),
                                Snackbar.LENGTH_INDEFINITE
                            )
                            currentSnackView?.setAction(fragment.getString(R.string.nsa_survey_show)) {
                                // The sequence is evaluated again on tap, so the page scrolls to
                                // the first question that is still unanswered at that time.
                                scrollToQuestion(questions?.filter { !it.isAnswered }?.firstOrNull())
                            }
                            currentSnackView?.show()
                        }
                    } else {
                        // When all questions are answered, the prompt goes away and the flag is
                        // cleared, so later ticks do nothing until nextPage sets it again.
                        currentSnackView?.dismiss()
                        currentSnackView = null
                        isToShowUnanswered = false
                    }
                }
                answerCheckRunnable?.let { answerCheckHandler?.postDelayed(it, 500) }
            } catch (t: Throwable) {
                try {
                    isToShowUnanswered = false
                    answerCheckRunnable?.let { answerCheckHandler?.removeCallbacks(it) }
                } catch (t: Throwable) {

                }
            }
        }
        // Handler() binds to the calling thread's Looper, so initialize must be called on a thread
        // that has one, such as the main thread.
        answerCheckHandler = Handler()
        // The first tick runs right away; the following ones come from postDelayed.
        answerCheckRunnable?.run()
    }

    /**
     * Finds the time picked on the question just before componentId on the same page. For example,
     * an id that parses to page 2, question 5 matches a datePairings entry that parses to page 2,
     * question 4. Only a match at index 0 is used: it records or updates (startId, componentId,
     * currentIndex) in dateIdPair and returns the start time.
     */
    fun requestCalendarPair(componentId: String): Long? {
        val currentPair = this.extractPageAndQuestionNumber(componentId)
        val possiblePairIndex =
                this.datePairings.indexOfFirst {pair ->
                    val pairPair = this.extractPageAndQuestionNumber(pair.first)
                    pairPair.first == currentPair.first && pairPair.second == currentPair.second - 1
                }

        // A match at index 1 or later returns null here.
        if (possiblePairIndex != -1 ) {
            if (possiblePairIndex >= 1 || (possiblePairIndex % 2) == 1)
                return null

            val pair = datePairings.getOrNull(possiblePairIndex)

            if (dateIdPair.any {it.first == pair?.first && it.second == componentId}) {
                val idx = dateIdPair.indexOf(dateIdPair.first {it.first == pair?.first && it.second == componentId})
                if(idx != -1) dateIdPair[idx] = Triple(pair!!.first, componentId, currentIndex)
            } else {
                dateIdPair.add(Triple(pair!!.first, componentId, currentIndex))
            }
            return pair?.second
        }
        // Reached only with index -1, where getOrNull gives null.
        return possiblePairIndex.let { datePairings.getOrNull(it) }?.second
    }

    /**
     * substringAfter returns the whole id when the marker is missing. For example,
     * "questionNumber=12.nextSurveyId=4" gives second = 12, while first becomes
     * "questionNumber=12", which is not all digits, so it is -1.
     */
    private fun extractPageAndQuestionNumber(componentId: String?): Pair<Int, Int> {
        var partOne = componentId?.substringAfter("pageNumber=")
        partOne = partOne?.substringBefore(".nextSurveyId=")
        var partTwo = componentId?.substringAfter("questionNumber=")
        partTwo = partTwo?.substringBefore(".nextSurveyId=")
        return Pair(
            first = partOne?.takeIf { TextUtils.isDigitsOnly(partOne) } ?.toInt() ?: -1,
            second = partTwo?.takeIf { TextUtils.isDigitsOnly(partTwo) }?.toInt() ?: -1
        )
    }

    /**
     * Stops the unanswered-answer polling; called on send success, send failure and a confirmed
     * quit. Exceptions are ignored.
     */
    private fun removeAnswerHandler(): Unit {
        try {
            isToShowUnanswered = false
            if(answerCheckRunnable != null) {
                answerCheckHandler?.removeCallbacks(answerCheckRunnable!!)
            }
            answerCheckHandler = null
            answerCheckRunnable = null
        } catch (t: Throwable) {

        }

    }

    /**
     * A hidden question whose defaultOpenAnswerText equals one of the tag strings gets the
     * matching personal detail. The branches are checked in order, so the first matching tag wins,
     * and a null detail stores no answer.
     */
    private fun injectPersonalDetails(personalDetails: PersonalDetails) {
        activeSurveyData.surveyQuestions?.forEach {question ->
            if(question.isHidden == true) {
                val autofillText = when(question.defaultOpenAnswerText) {
                    fragment.requireContext().getString(R.string.nsa_survey_hint_first_name_tag) -> personalDetails.firstName
                    fragment.requireContext().getString(R.string.nsa_survey_hint_middle_name_tag) -> personalDetails.middleName
                    fragment.requireContext().getString(R.string.nsa_survey_hint_last_name_tag) -> personalDetails.lastName
                    fragment.requireContext().getString(R.string.nsa_survey_hint_location_tag) -> personalDetails.address
                    else -> null
                }
                if(autofillText != null)
                    // Stored with isAnswered = true, so these entries count as answers in
                    // nextPage's empty-survey check.
                    surveyAnswers["autoFill:${question.id}"] =  SaveExternalSurveyItem(
                        surveyQuestionId = question.id,
                        openAnswerText = autofillText,
                        progressHash = "autoFill:${question.id}",
                        isAnswered = true
                    )
            }
        }
    }

    private fun setExternalFunctions() {
        // Puts the completion layout into the off-screen child and flips to it. It then binds the
        // exit UI, shrinks clNavigation from its measured height to 0 over 300 ms, and stops
        // polling.
        onSurveySentSuccess = {
            hasEnded = true
            val targetFrame = (viewSwitcher.nextView as RelativeLayout)
            val scrollView = LayoutInflater.from(fragment.requireContext())
                .inflate(
                    R.layout.survey_complete_fragment,
                    targetFrame,
                    false
                )
            (scrollView as ConstraintLayout).apply {
                // Tag that marks the end page, in contrast to the "page<n>" tags of question
                // pages.
                tag = "pageEnd"
            }
            targetFrame.removeAllViews()
            targetFrame.addView(scrollView)
            viewSwitcher.showNext()
            UIExitBinder(coordinatorLayout, this, activeSurveyData, fragment, languageId)

            val animator = ValueAnimator.ofInt(coordinatorLayout.findViewById<ConstraintLayout>(R.id.clNavigation)?.measuredHeight ?: 0, 0)
            animator.addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Int
                // Assigning layoutParams again on each frame makes the new height take effect.
                val params = coordinatorLayout.findViewById<ConstraintLayout>(R.id.clNavigation)?.layoutParams
                params!!.height = value
                coordinatorLayout.findViewById<ConstraintLayout>(R.id.clNavigation)?.layoutParams = params
            }
            animator.duration = 300
            animator.start()

            removeAnswerHandler()
        }
        // After the survey has ended, back closes immediately. Otherwise a quit dialog is shown:
        // confirm reports onSurveyInterrupted and closes, and cancel reports false so the host
        // stays.
        onBackPressed = cb@{closeFragment ->
            if(hasEnded) {
                closeFragment(true)
                removeAnswerHandler()
                return@cb
            }
            val dialogView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.survey_dialog, null)
            val alertDialog = AlertDialog.Builder(fragment.requireContext()).create()
            alertDialog.setView(dialogView)
            // A transparent window background lets the dialog layout supply its own shape and
            // colour.
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogView.findViewById<TextView>(R.id.tvCouponTitle).text = activeSurveyData.name
            dialogView.findViewById<TextView>(R.id.tvPrompt).text = fragment.requireContext().getString(R.string.nsa_survey_prompt_quit)
            dialogView.findViewById<TextView>(R.id.tvConfirm).text = fragment.requireContext().getString(R.string.nsa_survey_confirm)
            dialogView.findViewById<TextView>(R.id.tvCancel).text = fragment.requireContext().getString(R.string.nsa_survey_cancel)
            // Applied after the texts are set, so the theme styles the final views.
            applyThemeToDialog(dialogView, uiTheme)

            dialogView.findViewById<View>(R.id.tvConfirm).setOnClickListener {
                nativeSurveyListener.onSurveyInterrupted()
                closeFragment(true)
                alertDialog.dismiss()
                removeAnswerHandler()
            }
            dialogView.findViewById<View>(R.id.tvCancel).setOnClickListener {
                closeFragment(false)
                alertDialog.dismiss()
            }

            alertDialog.show()
        }
        // The error text is not used; a failed send only stops polling.
        onSurveySentFail = {error ->
            removeAnswerHandler()
        }
    }

    private fun setupServerURL() {
        // For example, "host/Api/x" becomes "host/". If "Api" is missing, substringBefore returns
        // the whole URL.
        server = serverHostURL.substringBefore("Api")
    }

    /**
     * A position past the last section submits the survey instead of showing a page; nextPage's
     * forced jumps and unknown ids can land here.
     */
    private fun instantiateItem(position: Int = 0) {
        if (position > (activeSurveyData.surveySections?.actualSize() ?: 0) - 1) {
            val args =
                    SaveSurveyRequest(languageId, locationId, activeSurveyData.id, false, surveyAnswers.entries.map {
                        // The stored answer objects are changed in place: blank text becomes null,
                        // and progressHash and isAnswered are cleared before serialization.
                        return@map it.value.apply {
                            if(openAnswerText?.isBlank() == true)
                                openAnswerText = null
                            progressHash = null
                            isAnswered = null
                        }
                    })
            // Uri fields are written through UriSerializer.
            val gson = GsonBuilder()
                .registerTypeAdapter(Uri::class.java, UriSerializer())
                .create()
            val serialized = args.let(gson::toJson)
            nativeSurveyListener.onSurveyCompleted(serialized, fileNamesHashMap)
            return
        }

        // Skip sections whose questions are all hidden
        activeSurveyData.surveyQuestions
                ?.filter { it.sectionId == activeSurveyData.surveySections?.get(position)?.id }
                ?.let {
                    // all() is true for an empty list, so a section without questions is skipped
                    // too. The recursion continues until it reaches a visible section or submits.
                    if(it.all { it.isHidden == true }) {
                        instantiateItem(position+1)
                        return
                    }

                }

        // Set after skipping, so it names the section actually displayed.
        currentIndex = position
        // The switcher has two children. The off-screen one is cleared and refilled, then shown,
        // so only the visible page holds question views.
        val targetFrame = (viewSwitcher.nextView as RelativeLayout)
        val scrollView = LayoutInflater.from(fragment.requireContext())
                .inflate(R.layout.survey_page_container, targetFrame, false) as ScrollView
        currentScrollView = scrollView
        scrollView.apply {
            tag = "page${currentIndex}"
        }
        initView(scrollView, currentIndex)
        targetFrame.removeAllViews()
        targetFrame.addView(scrollView)
        viewSwitcher.showNext()
        (activeSurveyData.surveySections?.get(currentIndex)?.id)?.let { id ->
            if(idHistory.size > 0 ) {
                if(idHistory.last() != id) {
                    idHistory.add(id)
                }
            }
            if(idHistory.isEmpty()) {
                idHistory.add(id)
            }

        }
        // Must follow showNext, because it reads the switcher's currentView.
        loadSavedAnswers()

        onPageChanged?.invoke(currentIndex)
    }

    /**
     * Adds the section's visible questions as views, sorted by questionNumber, which fixes their
     * order on the page.
     */
    private fun initView(scrollView: ScrollView, position: Int) {
        val container = scrollView.findViewById<LinearLayout>(R.id.llSurveyContainer)
        activeSurveyData.surveyQuestions
                ?.filter {it.sectionId == activeSurveyData.surveySections!![position].id}
                ?.filter { it.isHidden != true }
                ?.sortedBy { it.questionNumber }
                ?.map { getViewFromQuestion(it, position) }
                ?.forEach { container.addView(it) }
    }

    /**
     * Each defaultGui code maps to one component class. That component gets the fragment, this
     * manager, its host view, the question, the language, the page index and the theme. Any other
     * code gives a SurveyQuestion with no component.
     */
    private fun getViewFromQuestion(question: ExternalSurveyQuestion, index: Int): View {
        return when (question.defaultGui) {
            1 -> SurveyQuestion(fragment.requireContext()).apply view@{
                questionComponent = (
                        ButtonQuestion().apply {
                            setActivity(fragment)
                            setManager(this@SurveyPageManager)
                            setQuestion(this@view, question, languageId, index, uiTheme)
                        }
                )
            }

            3, 4, 5 -> SurveyQuestion(fragment.requireContext()).apply view@{
                questionComponent = (
                        RadioQuestion().apply {
                            setActivity(fragment)
                            setManager(this@SurveyPageManager)
                            setQuestion(this@view, question, languageId, index, uiTheme)
                        }
                )
            }

            6 -> SurveyQuestion(fragment.requireContext()).apply view@{
                questionComponent = (
                        DropDownQuestion().apply {
                            setActivity(fragment)
                            setManager(this@SurveyPageManager)
                            setQuestion(this@view, question, languageId, index, uiTheme)
                        }
                )
            }

            9 -> SurveyQuestion(fragment.requireContext()).apply view@{
                questionComponent = (
                        SimpleQuestion().apply {
                            setActivity(fragment)
                            setManager(this@SurveyPageManager)
                            setQuestion(this@view, question, languageId, index, uiTheme)
                        }
                )
            }

            else -> SurveyQuestion(fragment.requireContext())
        }
    }

    /**
     * Finds the section with this id, runs positionSpecialSections and filterAbstract on the list
     * again, and takes the section's index there. An unknown id or a null list returns 365.
     */
    fun sectionIdToIndex(sectionId: Int): Int {
        val section = activeSurveyData.surveySections
                ?.firstOrNull { it.id == sectionId }
        return activeSurveyData.surveySections
                ?.positionSpecialSections()
                ?.filterAbstract()
                ?.indexOf(section)
                ?.let { if(it < 0) 365 else it }
                ?: 365
    }

    /**
     * Offers every stored answer to every question component on the page; each component's
     * loadAnswer decides whether the answer belongs to it.
     */
    private fun loadSavedAnswers() {
        val container = viewSwitcher.currentView.findViewById<LinearLayout>(R.id.llSurveyContainer)
        val questions = container?.children?.filterIsInstance<SurveyQuestion>()
        for (item in surveyAnswers) {
            questions?.forEach {
                it.questionComponent?.loadAnswer(item.value)
            }
        }
    }

    /**
     * The position comes from the last visited section id. For example, index 2 out of an
     * actualSize of 5 gives "3/5".
     */
    val progressText: String
        get() = if (idHistory.isNotEmpty()) {
            "${sectionIdToIndex(idHistory.last()) + 1}/${activeSurveyData.surveySections?.actualSize() ?: 1}"
        } else "1/${activeSurveyData.surveySections?.actualSize() ?: 1}"

    /**
     * Translated title of the current section for languageId, falling back to nsa_survey_title
     * when any step of the lookup is null.
     */
    val sectionText: String
        get() = activeSurveyData.surveySections?.getSurveyTranslationById(idHistory.last())?.translationList?.getSurveyTranslation(languageId) ?: fragment.requireContext().getString(R.string.nsa_survey_title)

    val interfaceTranslations: ExternalSurveyLanguage?
        get() = activeSurveyData.surveyLanguages?.getTranslation(languageId)

    /**
     * Camera output is expected here, under currentFileName in the external cache directory.
     */
    private fun getTempFile(fileName: String): File {
        return File(fragment.requireContext().externalCacheDir, fileName)
    }

    @Throws(IOException::class)
    fun copy(src: File, dst: File) {
        val inS = FileInputStream(src)
        inS.use { i ->
            FileOutputStream(dst).use { o ->
                val buffer = ByteArray(1024)
                var read: Int
                while (i.read(buffer).also { read = it } > 0) {
                    o.write(buffer, 0, read)
                }
            }
        }
    }

    /**
     * With no sections the right-hand side is -1, so this is false at index 0.
     */
    val isLast:Boolean
        get() = currentIndex == (activeSurveyData.surveySections?.actualSize() ?: 0) - 1


    val isFirst:Boolean
        get() = currentIndex == 0

    fun nextPage() {
        hideSoftKeyboard(fragment.requireActivity())
        viewSwitcher.inAnimation =
                AnimationUtils.loadAnimation(
                    fragment.requireContext(),
                    R.anim.slide_in_right
                )
        viewSwitcher.outAnimation =
                AnimationUtils.loadAnimation(
                    fragment.requireContext(),
                    R.anim.slide_out_left
                )
        val container = viewSwitcher.currentView?.findViewById<LinearLayout>(R.id.llSurveyContainer)
        val questions = container?.children?.filterIsInstance<SurveyQuestion>()

        // If any question is unanswered, only the flag is set: nothing is saved and the page
        // stays. The polling loop then shows the prompt.
        if (questions?.any {
                    !it.isAnswered
                    } == true) {
            isToShowUnanswered = true
        } else {
            isToShowUnanswered = false
            var forceNextSurveySectionId: Int? = null

            // Any component's next-section id is taken, and the last one found wins. Answers
            // marked not answered are removed again, so stale values do not stay.
            questions?.forEach {
                it.questionComponent?.answer?.forEach {answer ->
                    surveyAnswers[answer.first] = answer.second
                    it.questionComponent?.getNextSurveyId()?.let {id -> forceNextSurveySectionId = id }

                    if(answer.second.isAnswered == false) {
                        surveyAnswers.remove(answer.first)
                    }

                }
            }

            // The outcome of the last checked date range on this page decides
            var proceed = true
            for (triple in dateIdPair) {
                if (surveyAnswers.containsKey(triple.first)) {
                    if (surveyAnswers.containsKey(triple.first) && triple.third == currentIndex) {
                        // A missing or unparseable start gives 1 and a missing end gives 0, so 1 <
                        // 0 blocks moving on. Equal dates also block, because the comparison is
                        // strict.
                        val startDate = DateUtil.parseToDate(
                            surveyAnswers[triple.first]?.openAnswerText ?: "",
                            "dd-MM-yyyy", Locale.getDefault()
                        )?.time ?: 1
                        val endDate = DateUtil.parseToDate(
                            surveyAnswers[triple.second]?.openAnswerText ?: "",
                            "dd-MM-yyyy", Locale.getDefault()
                        )?.time ?: 0

                        proceed = startDate < endDate
                    }
                }
            }

            if(!proceed) {
                Toast.makeText(fragment.requireContext(), fragment.requireContext().getString(R.string.nsa_survey_proper_dates_prompt), Toast.LENGTH_LONG).show()
                return
            }

            // Cleared only after the checks pass, so the pairings survive a failed attempt on the
            // same page.
            datePairings.clear()

            // The order of choice is the forced id, then the section's nextSurveySectionId, then
            // currentIndex + 1. An unknown id maps to 365, which instantiateItem treats as past
            // the end whenever there are at most 365 sections, so the survey is submitted.
            if (!isLast) {
                forceNextSurveySectionId?.let {
                    instantiateItem(sectionIdToIndex(it))
                } ?: run {
                    instantiateItem(activeSurveyData.surveySections?.get(currentIndex)?.nextSurveySectionId?.let { sectionIdToIndex(it) } ?: currentIndex+1)
                }
            } else {
                // If no stored answer is marked answered, the user is asked to confirm an empty
                // survey. Autofilled entries have isAnswered = true, so they prevent this prompt.
                if(!surveyAnswers.values.any { it.isAnswered == true }) {
                    val dialogView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.survey_dialog, null)
                    val alertDialog = AlertDialog.Builder(fragment.requireContext()).create()
                    alertDialog.setView(dialogView)
                    alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialogView.findViewById<TextView>(R.id.tvCouponTitle).text = activeSurveyData.name
                    dialogView.findViewById<TextView>(R.id.tvPrompt).text = fragment.requireContext().getString(R.string.nsa_survey_prompt_empty_survey)
                    dialogView.findViewById<TextView>(R.id.tvConfirm).text = fragment.requireContext().getString(R.string.nsa_survey_confirm)
                    dialogView.findViewById<TextView>(R.id.tvCancel).text = fragment.requireContext().getString(R.string.nsa_survey_cancel)
                    applyThemeToDialog(dialogView, uiTheme)

                    dialogView.findViewById<View>(R.id.tvConfirm).setOnClickListener {
                        // hasEnded is set before the activity's back, so onBackPressed, if the
                        // host routes back to it, closes without the quit dialog.
                        hasEnded = true
                        fragment.requireActivity().onBackPressed()
                        alertDialog.dismiss()
                    }
                    dialogView.findViewById<View>(R.id.tvCancel).setOnClickListener {
                        alertDialog.dismiss()
                    }

                    alertDialog.show()
                } else {
                    // Same serialization as in instantiateItem, including the in-place clearing of
                    // the stored answers.
                    val args = SaveSurveyRequest(languageId, locationId, activeSurveyData.id, false, surveyAnswers.entries.map {
                        return@map it.value.apply {
                            if(openAnswerText?.isBlank() == true)
                                openAnswerText = null
                            progressHash = null
                            isAnswered = null
                        }
                    })
                    val gson = GsonBuilder()
                        .registerTypeAdapter(Uri::class.java, UriSerializer())
                        .create()
                    val serialized = args.let(gson::toJson)
                    nativeSurveyListener.onSurveyCompleted(serialized, fileNamesHashMap)
                }
            }
        }

        // Runs on every call. On the unanswered path the snackbar is dismissed here, and the next
        // polling tick builds a fresh one.
        if (currentSnackView != null) {
            currentSnackView?.dismiss()
            currentSnackView = null
        }
    }

    /**
     * Saves the page's answers without any checks, so partial answers survive going back. The
     * keyboard is hidden 400 ms later on the calling thread's Looper.
     */
    fun previousPage() {
        Handler().postDelayed({
            hideSoftKeyboard(fragment.requireActivity())
        }, 400)
        val container = viewSwitcher.currentView?.findViewById<LinearLayout>(R.id.llSurveyContainer)
        val questions = container?.children?.filterIsInstance<SurveyQuestion>()

        questions?.forEach {
            it.questionComponent?.answer?.forEach {answer ->
                surveyAnswers[answer.first] = answer.second

                if(answer.second.isAnswered == false) {
                    surveyAnswers.remove(answer.first)
                }

            }
        }

        datePairings.clear()

        viewSwitcher.inAnimation =
                AnimationUtils.loadAnimation(
                        fragment.requireContext(),
                        R.anim.slide_in_left
                )
        viewSwitcher.outAnimation =
                AnimationUtils.loadAnimation(
                        fragment.requireContext(),
                        R.anim.slide_out_right
                )
        // Pops the current id and shows the one below it. With a single entry, only the answers
        // are saved and the pairings cleared.
        if(idHistory.size > 1) {
            idHistory.removeAt(idHistory.size - 1)
            instantiateItem(sectionIdToIndex(idHistory.last()))
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {}

    /**
     * Dispatches on the request codes from the companion object. Gallery and camera files are sent
     * with type 1 and picker files with type 2. Each uri is first copied by cacheFile and then
     * named by getFileName, falling back to "file".
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            GALLERY_INTENT -> {
                // A multi-select result arrives in clipData. Each item is handled on its own, and
                // a failing item is skipped without affecting the rest.
                val imageUriCount = data?.clipData?.itemCount ?: 0
                if(imageUriCount > 0) {
                    for (i in 0 until imageUriCount) {
                        try {
                            val imageUri = data?.clipData?.getItemAt(i)?.uri
                            if (imageUri != null) {
                                currentFileUri = cacheFile(fragment.requireContext(), imageUri)
                                currentFileName = getFileName(currentFileUri!!, fragment.requireContext()) ?: "file"
                                fileNamesHashMap[currentFileName] = currentFileUri!!
                                currentComponent?.objectFromManager(currentComponent, currentQuestionId, ExternalSurveyResponseItemFile(
                                    currentFileName, 1, currentFileUri))
                            }
                        } catch (_: Throwable) {

                        }
                    }
                } else {
                    // A single-select result arrives in data instead of clipData.
                    if (data?.data != null) {
                        currentFileUri = cacheFile(fragment.requireContext(), data.data!!)
                        currentFileName = getFileName(currentFileUri!!, fragment.requireContext()) ?: "file"
                        fileNamesHashMap[currentFileName] = currentFileUri!!
                        currentComponent?.objectFromManager(currentComponent, currentQuestionId, ExternalSurveyResponseItemFile(
                            currentFileName, 1, currentFileUri))
                    }
                }
            }
            CAMERA_INTENT -> {
                // Relies on updateFileName having been called before the camera was launched,
                // since that name locates the temp file.
                val file = getTempFile(currentFileName)
                var inputStream: InputStream? = null
                try {
                    inputStream = FileInputStream(file)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
                if (inputStream == null) {
                    try {
                        val uri = data?.data
                        if (uri != null) {
                            inputStream = fragment.requireContext().contentResolver?.openInputStream(uri)
                        }
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    }
                }

                // The stream only decides whether to go on. The cached copy is made from the
                // temp file's uri, or from the returned uri when the temp file is missing.
                if (inputStream != null) {
                    try {
                        // The returned uri is used only when the temp file does not exist.
                        val originalFileUri = data?.data?.takeIf { !file.exists() } ?: Uri.fromFile(file)
                        currentFileUri = cacheFile(fragment.requireContext(), originalFileUri)
                        fileNamesHashMap[currentFileName] = currentFileUri!!
                        currentComponent?.objectFromManager(currentComponent, currentQuestionId, ExternalSurveyResponseItemFile(
                            currentFileName, 1, currentFileUri))
                    } finally {
                        // Closed in finally, so the stream is released even if caching or delivery
                        // throws.
                        inputStream.close()
                    }
                }
            }
            FILES_INTENT -> {
                val imageUriCount = data?.clipData?.itemCount ?: 0
                if(imageUriCount > 0) {
                    for (i in 0 until imageUriCount) {
                        try {
                            val imageUri = data?.clipData?.getItemAt(i)?.uri
                            if (imageUri != null) {
                                currentFileUri = cacheFile(fragment.requireContext(), imageUri)
                                currentFileName = getFileName(currentFileUri!!, fragment.requireContext()) ?: "file"
                                fileNamesHashMap[currentFileName] = currentFileUri!!
                                currentComponent?.objectFromManager(currentComponent, currentQuestionId, ExternalSurveyResponseItemFile(
                                    currentFileName, 2, currentFileUri))
                            }
                        } catch (_: Throwable) {

                        }
                    }
                } else {
                    if (data?.data != null) {
                        currentFileUri = cacheFile(fragment.requireContext(), data.data!!)
                        currentFileName = getFileName(currentFileUri!!, fragment.requireContext()) ?: "file"
                        fileNamesHashMap[currentFileName] = currentFileUri!!
                        currentComponent?.objectFromManager(currentComponent, currentQuestionId, ExternalSurveyResponseItemFile(
                            currentFileName, 2, currentFileUri))
                    }
                }
            }
        }
        // Reset after every request code, so the next launch must set the name and uri again.
        currentFileName = ""
        currentFileUri = null
    }

    /**
     * This and the following setters are called by question components before they launch a picker
     * or the camera.
     */
    fun updateFileName(fileName: String) {
        currentFileName = fileName
    }

    fun updateFileUri(fileUri: Uri) {
        currentFileUri = fileUri
    }

    fun updateQuestionId(data: Int?) {
        currentQuestionId = data
    }

    fun updateComponent(data: SurveyQuestion.SurveyQuestionComponent?) {
        currentComponent = data
    }
    /**
     * Uses the focused view's window token, so it acts on whatever view currently has focus in the
     * activity.
     */
    fun hideSoftKeyboard(activity: Activity?) {
        (activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
            activity?.currentFocus?.windowToken, 0
        )
    }

    /**
     * Hides the keyboard for the given view's window through the fragment's activity.
     */
    fun hideSoftKeyboard(view: View?) {
        (fragment.requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
            view?.windowToken, 0
        )
    }

    fun showSoftKeyboard(activity: Activity?, view: View) {
        (activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(
            view, 0
        )
    }

    /**
     * Adds a pair, or replaces the time in place for a known id, so each entry keeps the index
     * that requestCalendarPair depends on.
     */
    fun acknowledgeCalendarPair(componentId: String, time: Long) {
        if(datePairings.any { it.first == componentId }) {
            val idx = datePairings.indexOf(datePairings.first {it.first == componentId})
            if (idx != -1) datePairings[idx] = Pair(componentId, time)
        } else {
            datePairings.add(Pair(componentId, time))
        }
    }

    private fun scrollToQuestion(view: View?) {
        if(view != null)
            // view.top is measured within its parent container, and the page is scrolled to that
            // offset.
            currentScrollView?.smoothScrollTo(0, view.top)
    }

    /**
     * Request codes matched in onActivityResult.
     */
    companion object {
        private const val GALLERY_INTENT = 0x01
        private const val CAMERA_INTENT = 0x2
        private const val FILES_INTENT = 0x3
    }
}
