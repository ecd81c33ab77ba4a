/*
 * Wires the survey's navigation bar, found inside the CoordinatorLayout, to a SurveyPageManager.
 * Construction shows or hides the bar, loads button labels from the manager's translations, routes
 * back and next clicks to the manager, and installs the manager's onPageChanged callback. The
 * label fields are set once here and read by that callback on every page move. The callback
 * refreshes the progress text, the next button and back visibility, reapplies the theme and then
 * notifies nativeSurveyListener.
 */
package pl.selvario.nativesurveys_android.ui

import android.os.Handler
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import pl.selvario.nativesurveys_android.R
import pl.selvario.nativesurveys_android.SurveyPageManager
import pl.selvario.nativesurveys_android.components.extensions.SurveyExtensions
import pl.selvario.nativesurveys_android.domain.methods.response.GetSurveyDefinitionResponse
import pl.selvario.nativesurveys_android.util.screen

internal class UIBinder(
    private val surveyUI: CoordinatorLayout,
    private val surveyData: GetSurveyDefinitionResponse,
    private val pageManager: SurveyPageManager
) : SurveyExtensions(), View.OnClickListener {

    /**
     * These defaults are replaced only when interfaceTranslations is non-null. The page-change
     * callback reads surveyEndedText and surveyNextText to label the next button.
     */
    private var surveyEndedText = "End Survey"
    private var surveyCompleteText = "End Survey"
    private var surveyNextText = "Next"
    private var surveyBackText = "Next"

    init {
        /*
            Check if has any survey sections
         */
        if(surveyData.surveySections.isNullOrEmpty())
            // With no sections the whole navigation bar is hidden. Otherwise it is shown with the
            // manager's current progress text.
            surveyUI.findViewById<ConstraintLayout>(R.id.clNavigation)?.visibility = View.GONE
        else {
            surveyUI.findViewById<ConstraintLayout>(R.id.clNavigation)?.visibility = View.VISIBLE
            surveyUI.findViewById<AppCompatTextView>(R.id.tvPageNumber)?.text = pageManager.progressText
        }

        // All four back and next views share this one listener, and onClick tells them apart by
        // view id.
        surveyUI.findViewById<AppCompatImageView>(R.id.ivBack)?.setOnClickListener(this)
        surveyUI.findViewById<AppCompatTextView>(R.id.tvBack)?.setOnClickListener(this)
        surveyUI.findViewById<AppCompatImageView>(R.id.ivNext)?.setOnClickListener(this)
        surveyUI.findViewById<AppCompatTextView>(R.id.tvNext)?.setOnClickListener(this)

        // Each stored label falls back to a string resource when its translation is null. The
        // tvBack and tvNext texts set just above take the raw translated values, which may be
        // null.
        pageManager.interfaceTranslations?.let {
            surveyUI.findViewById<AppCompatTextView>(R.id.tvBack)?.text = it.backButtonText
            surveyUI.findViewById<AppCompatTextView>(R.id.tvNext)?.text = it.nextButtonText

            surveyNextText = it.nextButtonText ?: surveyUI.context.getString(R.string.nsa_survey_next)
            surveyBackText = it.backButtonText ?: surveyUI.context.getString(R.string.nsa_survey_back)
            surveyEndedText = it.endSurveyText ?: surveyUI.context.getString(R.string.nsa_survey_end)
            surveyCompleteText = it.completeSurveyText ?: surveyUI.context.getString(R.string.nsa_survey_completed)
        }

        /*
            Hide pagemanager view if needed
         */
        surveyData.surveyStyle?.showPagination?.let {
            // Pagination views change only when showPagination is non-null. A null style or flag
            // leaves their layout defaults.
            val isVisible = it

            surveyUI.findViewById<AppCompatTextView>(R.id.tvPage)?.visibility = if(isVisible) View.VISIBLE else View.GONE
            surveyUI.findViewById<AppCompatTextView>(R.id.tvPageNumber)?.visibility = if(isVisible) View.VISIBLE else View.GONE
        }

        // On the last page the next icon becomes a check and its label becomes the end text. On
        // the first page the back controls are GONE, so they take no space.
        pageManager.onPageChanged = {
            surveyUI.findViewById<AppCompatTextView>(R.id.tvPageNumber)?.text = pageManager.progressText

            val last = pageManager.isLast
            surveyUI.findViewById<AppCompatImageView>(R.id.ivNext)?.setImageResource(if(last) R.drawable.ic_survey_native_check else R.drawable.ic_survey_right_arrow_filled)
            surveyUI.findViewById<AppCompatTextView>(R.id.tvNext)?.text = if(last) surveyEndedText else surveyNextText

            if (pageManager.isFirst) {
                surveyUI.findViewById<AppCompatImageView>(R.id.ivBack)?.visibility = View.GONE
                surveyUI.findViewById<AppCompatTextView>(R.id.tvBack)?.visibility = View.GONE
            } else {
                surveyUI.findViewById<AppCompatTextView>(R.id.tvBack)?.visibility = View.VISIBLE
                surveyUI.findViewById<AppCompatImageView>(R.id.ivBack)?.visibility = View.VISIBLE
            }

            setTheme()
            pageManager.nativeSurveyListener.onPageChanged()
        }

        // Before any page change, the back controls are INVISIBLE, which keeps their space in the
        // layout, unlike the GONE used on the first page.
        surveyUI.findViewById<AppCompatTextView>(R.id.tvBack)?.visibility = View.INVISIBLE
        surveyUI.findViewById<AppCompatImageView>(R.id.ivBack)?.visibility = View.INVISIBLE

        // The theme is applied once here and again after every page change.
        setTheme()

        // The listener is notified once, 1000 ms after construction, through a Handler on the
        // constructing thread's looper.
        Handler().postDelayed({
            pageManager.nativeSurveyListener.onPageChanged()
        }, 1000)
    }

    /**
     * Tints both arrow icons with the primary color passed through screen(), colors the four
     * labels with textColor and paints the bar background.
     */
    private fun setTheme() {
        surveyUI.findViewById<AppCompatImageView>(R.id.ivBack)?.setColorFilter(screen(pageManager.uiTheme.primaryColor))
        surveyUI.findViewById<AppCompatImageView>(R.id.ivNext)?.setColorFilter(screen(pageManager.uiTheme.primaryColor))
        surveyUI.findViewById<AppCompatTextView>(R.id.tvNext)?.setTextColor(pageManager.uiTheme.textColor)
        surveyUI.findViewById<AppCompatTextView>(R.id.tvBack)?.setTextColor(pageManager.uiTheme.textColor)
        surveyUI.findViewById<AppCompatTextView>(R.id.tvPageNumber)?.setTextColor(pageManager.uiTheme.textColor)
        surveyUI.findViewById<AppCompatTextView>(R.id.tvPage)?.setTextColor(pageManager.uiTheme.textColor)

        surveyUI.findViewById<ConstraintLayout>(R.id.clNavigation)?.setBackgroundColor(pageManager.uiTheme.backgroundColor)
    }

    /**
     * The clicked id is compared with ids looked up from the layout. Back views call previousPage,
     * next views call nextPage, and other ids do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            surveyUI.findViewById<AppCompatImageView>(R.id.ivBack)?.id -> pageManager.previousPage()
            surveyUI.findViewById<AppCompatTextView>(R.id.tvBack)?.id -> pageManager.previousPage()
            surveyUI.findViewById<AppCompatImageView>(R.id.ivNext)?.id -> pageManager.nextPage()
            surveyUI.findViewById<AppCompatTextView>(R.id.tvNext)?.id -> pageManager.nextPage()
        }
    }
}
