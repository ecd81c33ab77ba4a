/*
 * Builds and fills a card that shows a user's vacation summary and up to three upcoming vacations
 * inside a BaseSection container. prepareVacationsView must run first. It stores the listeners,
 * style and context, inflates the vacation layout into the base view, then styles it and draws it
 * with no data. getVacations later fetches holidays asynchronously: on success it stores the
 * response, redraws and restyles the card, and hands the response to the listener, while an error
 * status or a failure hides the card. updateSavedVacation lets a caller push a new response and
 * redraw without a network call, and the holidays field is the shared state that setData reads.
 */
package com.ralderel.fragments.rollerFragment.vacationsSection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView

import com.ralderel.RaldeRelApplication
import com.ralderel.R
import com.ralderel.fragments.rollerFragment.BaseSection
import com.ralderel.model.MyVacationModel
import com.ralderel.model.Style
import com.ralderel.utils.DateUtils
import com.ralderel.utils.DownloadableFontsUtils
import com.ralderel.utils.SharedPrefsUtils
import com.ralderel.webservice.model.response.LbpulseHolidaysResponse
import com.squareup.picasso.Picasso

import java.io.File
import java.util.ArrayList
import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// The getter form setStyle() calls on the Kotlin Style's properties.
private fun Style.getVacationsFontOnThePhotoColor() = vacationsFontOnThePhotoColor
private fun Style.getVacationsBottomFontColor() = vacationsBottomFontColor
private fun Style.getVacationsBackgroundColor() = vacationsBackgroundColor
private fun Style.getVacationsFontColor() = vacationsFontColor
private fun Style.getVacationsImageGuid() = vacationsImageGuid
private fun Style.getHugeFontName() = hugeFontName
private fun Style.getHugeFontSize() = hugeFontSize
private fun Style.getHeader2FontName() = header2FontName
private fun Style.getHeader2FontSize() = header2FontSize
private fun Style.getHeader3FontName() = header3FontName
private fun Style.getHeader3FontSize() = header3FontSize
private fun Style.getParagraphFontName() = paragraphFontName
private fun Style.getParagraphFontSize() = paragraphFontSize

/**
 * Section that keeps the inflated vacation view and the last holidays response between calls.
 */
class VacationsSection : BaseSection() {
    /**
     * Set only by prepareVacationsView and lateinit, so setStyle, setData and both network
     * callbacks throw UninitializedPropertyAccessException if they run before it.
     */
    private lateinit var viewVacations: View

    /**
     * Nullable, so a response that arrives while no listener is set is still drawn, just not
     * reported.
     */
    var listener: OnClickAddVacationInterface? = null
    var seeAllListener: BaseSection.OnClickSeeAllInterface? = null

    /**
     * Last response from getVacations or updateSavedVacation. While it is null, setData shows zero
     * days and no vacation lines.
     */
    private var holidays: LbpulseHolidaysResponse? = null

    /**
     * Callback contract for the section's owner. getVacations calls getHolidays on each successful
     * response, and the body it passes may be null.
     */
    interface OnClickAddVacationInterface {
        fun onClickAddVacation(holidays: LbpulseHolidaysResponse, title: String)
        fun getHolidays(holidays: LbpulseHolidaysResponse?)
    }

    fun prepareVacationsView(
        seeAllListener: BaseSection.OnClickSeeAllInterface,
        listener: OnClickAddVacationInterface,
        context: Context,
        style: Style,
        itemName: String
    ): View {
        // Both fields are set before anything is drawn, so later network callbacks can reach the
        // listener.
        this.listener = listener
        this.seeAllListener = seeAllListener

        // Stores the style and context in the base section. setData reads context for its plural
        // strings, so this must happen before the setData call below.
        setStyle(style)
        setContext(context)

        val inflater = LayoutInflater.from(context)

        // Inflated with no parent, so the layout's root layout params are not applied; the view
        // gets its place by being added to llContainer.
        viewVacations = inflater.inflate(R.layout.vacations_view, null)

        prepareBaseView(context, style, itemName)

        // llContainer is made full width and as tall as its content before the vacation view is
        // added. The base see-all link is hidden because the whole summary card handles that
        // click.
        baseView.findViewById<LinearLayout>(R.id.llContainer).layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        baseView.findViewById<LinearLayout>(R.id.llContainer).addView(viewVacations)
        baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.GONE

        // Passes 1 and the item name to the seeAllListener parameter captured here, not to the
        // field.
        baseView.findViewById<CardView>(R.id.cvVacationSummary).setOnClickListener {
            seeAllListener.onClickSeeAll(1, itemName)
        }

        // The no-argument setStyle needs viewVacations, so it can only run after inflation. On a
        // first call holidays is still null, so setData shows zero days and hides the vacation
        // lines.
        setStyle()
        setData(true)

        return baseView
    }

    /**
     * Fetches the guest's holidays and summary with Retrofit's enqueue, so this returns at once
     * and the result is handled in the callback. prepareVacationsView must already have run,
     * because both branches touch viewVacations.
     */
    fun getVacations(context: Context) {
        val api = RaldeRelApplication.getRaldeRelClient().getApiLbpulseService()
        val call = api.getUserHolidaysAndSummary(
            SharedPrefsUtils.getGuestId(
                context
            )
        )
        call.enqueue(object : Callback<LbpulseHolidaysResponse> {
            override fun onResponse(call: Call<LbpulseHolidaysResponse>, response: Response<LbpulseHolidaysResponse>) {
                if (response.isSuccessful) {
                    // body() can be null even on success. setData then treats it like no data, and
                    // the listener still receives the null.
                    holidays = response.body()
                    setData(false)
                    setStyle()
                    listener?.getHolidays(holidays)
                } else {
                    // A non-2xx status hides the whole card, as does a transport failure below.
                    // The previous holidays value is kept.
                    viewVacations.visibility = View.GONE
                }
            }

            override fun onFailure(call: Call<LbpulseHolidaysResponse>, t: Throwable) {
                viewVacations.visibility = View.GONE
            }
        })
    }

    /**
     * Applies colours, fonts and the background image from the stored style. Each
     * getColorForLayout result is forced with !!, so a colour it returns as null throws
     * NullPointerException.
     */
    private fun setStyle() {
        viewVacations.findViewById<TextView>(R.id.tvPlanDays).setTextColor(
            getStyle().getColorForLayout(
                getStyle().getVacationsFontOnThePhotoColor()
            )!!
        )
        viewVacations.findViewById<TextView>(R.id.tvPlanDaysText).setTextColor(
            getStyle().getColorForLayout(
                getStyle().getVacationsFontOnThePhotoColor()
            )!!
        )

        // The summary figures and their labels share the bottom font colour, which also colours
        // the card separator below.
        viewVacations.findViewById<TextView>(R.id.tvDaysLeft).setTextColor(getStyle().getColorForLayout(getStyle().getVacationsBottomFontColor())!!)
        viewVacations.findViewById<TextView>(R.id.tvDaysLeftText).setTextColor(getStyle().getColorForLayout(getStyle().getVacationsBottomFontColor())!!)
        viewVacations.findViewById<TextView>(R.id.tvHolidaysText).setTextColor(getStyle().getColorForLayout(getStyle().getVacationsBottomFontColor())!!)
        viewVacations.findViewById<TextView>(R.id.tvSizeValue).setTextColor(getStyle().getColorForLayout(getStyle().getVacationsBottomFontColor())!!)


        viewVacations.findViewById<RelativeLayout>(R.id.rlDaysLeft).setBackgroundColor(
            getStyle().getColorForLayout(
                getStyle().getVacationsBackgroundColor()
            )!!
        )
        viewVacations.findViewById<RelativeLayout>(R.id.rlHolidays).setBackgroundColor(
            getStyle().getColorForLayout(
                getStyle().getVacationsBackgroundColor()
            )!!
        )

        viewVacations.findViewById<AppCompatImageView>(R.id.ivCardSeparator).setBackgroundColor(
            getStyle().getColorForLayout(
                getStyle().getVacationsBottomFontColor()
            )!!
        )

        viewVacations.findViewById<TextView>(R.id.tvPlannedText).setTextColor(getStyle().getColorForLayout(getStyle().getVacationsFontColor())!!)
        viewVacations.findViewById<TextView>(R.id.tvVacation1).setTextColor(getStyle().getColorForLayout(getStyle().getVacationsFontColor())!!)
        viewVacations.findViewById<TextView>(R.id.tvVacation2).setTextColor(getStyle().getColorForLayout(getStyle().getVacationsFontColor())!!)
        viewVacations.findViewById<TextView>(R.id.tvVacation3).setTextColor(getStyle().getColorForLayout(getStyle().getVacationsFontColor())!!)

        // Day counts use the huge or header2 fonts and their labels use the paragraph font.
        // header3 is used only for the planned heading.
        DownloadableFontsUtils.setTextViewFont(
            getStyle().getHugeFontName(),
            getStyle().getHugeFontSize(),
            viewVacations.findViewById<TextView>(R.id.tvPlanDays)
        )
        DownloadableFontsUtils.setTextViewFont(
            getStyle().getParagraphFontName(),
            getStyle().getParagraphFontSize(),
            viewVacations.findViewById<TextView>(R.id.tvPlanDaysText)
        )

        DownloadableFontsUtils.setTextViewFont(
            getStyle().getHeader2FontName(),
            getStyle().getHeader2FontSize(),
            viewVacations.findViewById<TextView>(R.id.tvDaysLeft)
        )
        DownloadableFontsUtils.setTextViewFont(
            getStyle().getParagraphFontName(),
            getStyle().getParagraphFontSize(),
            viewVacations.findViewById<TextView>(R.id.tvDaysLeftText)
        )

        DownloadableFontsUtils.setTextViewFont(
            getStyle().getHeader2FontName(),
            getStyle().getHeader2FontSize(),
            viewVacations.findViewById<TextView>(R.id.tvSizeValue)
        )
        DownloadableFontsUtils.setTextViewFont(
            getStyle().getParagraphFontName(),
            getStyle().getParagraphFontSize(),
            viewVacations.findViewById<TextView>(R.id.tvHolidaysText)
        )

        DownloadableFontsUtils.setTextViewFont(
            getStyle().getHeader3FontName(),
            getStyle().getHeader3FontSize(),
            viewVacations.findViewById<TextView>(R.id.tvPlannedText)
        )
        DownloadableFontsUtils.setTextViewFont(
            getStyle().getParagraphFontName(),
            getStyle().getParagraphFontSize(),
            viewVacations.findViewById<TextView>(R.id.tvVacation1)
        )
        DownloadableFontsUtils.setTextViewFont(
            getStyle().getParagraphFontName(),
            getStyle().getParagraphFontSize(),
            viewVacations.findViewById<TextView>(R.id.tvVacation2)
        )
        DownloadableFontsUtils.setTextViewFont(
            getStyle().getParagraphFontName(),
            getStyle().getParagraphFontSize(),
            viewVacations.findViewById<TextView>(R.id.tvVacation3)
        )

        // The background image loads only when the style has a guid and getFilename maps it to a
        // name. The file is read from the app's files directory, and Picasso loads it into
        // ivBackground asynchronously.
        if (getStyle().getVacationsImageGuid() != null) {
            val fileName = getStyle().getFilename(getStyle().getVacationsImageGuid())
            val image = if (fileName != null) {
                File(context.filesDir, fileName)
            } else {
                null
            }
            if (image != null) {
                Picasso.get().load(image).into(viewVacations.findViewById<ImageView>(R.id.ivBackground))
            }
        }
    }

    /**
     * True when the parsed date is earlier than this moment, so a start already passed earlier
     * today counts as past.
     */
    private fun isBeforeNow(date: String): Boolean {
        val currentDate = Calendar.getInstance().time
        return DateUtils.stringToDate(date).before(currentDate)
    }

    /**
     * Replaces the stored response and redraws the texts. It does not restyle the card or call
     * listener.getHolidays.
     */
    fun updateSavedVacation(holidays: LbpulseHolidaysResponse) {
        this.holidays = holidays
        setData(false)
    }

    /**
     * Rebuilds all texts and visibility from holidays. It always makes the card visible again,
     * which undoes a hide left by a failed fetch.
     */
    fun setData(isInit: Boolean) {
        val listVacations = ArrayList<MyVacationModel>()
        viewVacations.visibility = View.VISIBLE
        // getQuantityString uses the count both to choose the plural form and as the format
        // argument, so toUse 1 picks the singular form and toUse 5 the plural. A missing summary
        // counts as 0.
        viewVacations.findViewById<TextView>(R.id.tvPlanDays).text = context.resources.getQuantityString(
            R.plurals.days, holidays?.userHolidaySummary?.toUse ?: 0, holidays?.userHolidaySummary?.toUse ?: 0
        )
        viewVacations.findViewById<TextView>(R.id.tvDaysLeft).text = context.resources.getQuantityString(
            R.plurals.days,
            holidays?.userHolidaySummary?.toPlan ?: 0,
            holidays?.userHolidaySummary?.toPlan ?: 0
        )
        viewVacations.findViewById<TextView>(R.id.tvSizeValue).text = context.resources.getQuantityString(
            R.plurals.days, holidays?.userHolidaySummary?.all ?: 0, holidays?.userHolidaySummary?.all ?: 0
        )

        // With no holiday list, the else branch hides all three vacation lines and the planned
        // heading.
        if (holidays?.userHolidays != null) {
            // Keep only upcoming vacations that were not reported for cancellation
            for (f in holidays?.userHolidays!!) {
                if (!f.reportedToCancel) {
                    val dateString = f.startDate

                    if (!isBeforeNow(dateString)) {
                        listVacations.add(f)
                    }
                }
            }

            // Sorts by start instant ascending, so the soonest vacations fill the lines. For
            // example, upcoming starts 30, 5, 12 and 40 days from now show 5, 12 and 30, and the
            // fourth is not shown.
            listVacations.sortBy { DateUtils.stringToDate(it.startDate).getTime() }

            // This is the only place tvPlannedText becomes visible, and only when at least one
            // upcoming vacation remains.
            if (listVacations.size > 0) {
                viewVacations.findViewById<TextView>(R.id.tvVacation1).visibility = View.VISIBLE
                viewVacations.findViewById<TextView>(R.id.tvPlannedText).visibility = View.VISIBLE
            } else {
                viewVacations.findViewById<TextView>(R.id.tvVacation1).visibility = View.GONE
            }

            if (listVacations.size > 0) {
                viewVacations.findViewById<TextView>(R.id.tvVacation1).visibility = View.VISIBLE
                val vacation: MyVacationModel = listVacations[0]
                // Shows the start and end dates reformatted to day/month/year, joined by a hyphen.
                viewVacations.findViewById<TextView>(R.id.tvVacation1).text = "${DateUtils.dateChangeFormat(vacation.startDate, "dd/MM/yyyy")} - ${
                    DateUtils.dateChangeFormat(vacation.endDate, "dd/MM/yyyy")
                }"
            } else {
                viewVacations.findViewById<TextView>(R.id.tvVacation1).visibility = View.GONE
                viewVacations.findViewById<TextView>(R.id.tvPlannedText).visibility = View.GONE
            }

            // With two upcoming vacations, tvVacation1 and tvVacation2 show and tvVacation3 is
            // hidden. A list of any length shows at most three.
            if (listVacations.size > 1) {
                viewVacations.findViewById<TextView>(R.id.tvVacation2).visibility = View.VISIBLE
                val vacation: MyVacationModel = listVacations[1]
                viewVacations.findViewById<TextView>(R.id.tvVacation2).text = "${DateUtils.dateChangeFormat(vacation.startDate, "dd/MM/yyyy")} - ${
                    DateUtils.dateChangeFormat(vacation.endDate, "dd/MM/yyyy")
                }"
            } else {
                viewVacations.findViewById<TextView>(R.id.tvVacation2).visibility = View.GONE
            }

            if (listVacations.size > 2) {
                viewVacations.findViewById<TextView>(R.id.tvVacation3).visibility = View.VISIBLE
                val vacation: MyVacationModel = listVacations[2]
                viewVacations.findViewById<TextView>(R.id.tvVacation3).text = "${DateUtils.dateChangeFormat(vacation.startDate, "dd/MM/yyyy")} - ${
                    DateUtils.dateChangeFormat(vacation.endDate, "dd/MM/yyyy")
                }"
            } else {
                viewVacations.findViewById<TextView>(R.id.tvVacation3).visibility = View.GONE
            }
        } else {
            viewVacations.findViewById<TextView>(R.id.tvVacation1).visibility = View.GONE
            viewVacations.findViewById<TextView>(R.id.tvVacation2).visibility = View.GONE
            viewVacations.findViewById<TextView>(R.id.tvVacation3).visibility = View.GONE
            viewVacations.findViewById<TextView>(R.id.tvPlannedText).visibility = View.GONE
        }
    }

    /**
     * Factory.create() returns a new section whose views exist only after prepareVacationsView has
     * run.
     */
    companion object Factory {
        fun create(): VacationsSection {
            return VacationsSection()
        }
    }
}
