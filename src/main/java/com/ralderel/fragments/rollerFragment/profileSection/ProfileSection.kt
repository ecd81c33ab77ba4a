/*
 * Builds a profile card inside the base section view, showing the guest's photo, name and roles in
 * the colors and fonts taken from a Style. prepareBaseProfileView must run first, because it sets
 * the context, style, listener and inflated profile view that setProfileView and the role lookups
 * read later. Tapping the card sets the activity's dialog flag and requests guest info from the
 * web service. A successful response is stored on the activity's program data, and the section
 * title is then passed to the edit listener whether or not the call succeeded. Roles come from
 * locally stored employees: the current guest is matched to an employee, and that employee's
 * project entries give distinct roles joined with commas.
 */
package com.ralderel.fragments.rollerFragment.profileSection

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.ralderel.RaldeRelApplication
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.fragments.rollerFragment.BaseSection
import com.ralderel.model.Guest
import com.ralderel.model.Style
import com.ralderel.utils.DownloadableFontsUtils
import com.ralderel.utils.SharedPrefsUtils
import com.ralderel.webservice.model.response.GetGuestInfoResponse
import com.rishabhharit.roundedimageview.RoundedImageView
import java.io.File
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileSection : BaseSection() {
    private lateinit var viewProfile: View
    private var DEFAULT_COLOR: String? = null
    var title = ""
    var onEditClickListener: OnProfileSectionEditClickListener? = null
    private var backgroundFileGuid: String? = null
    var backgroundColor = 0
    var textColor = 0

    companion object Factory {
        fun create(): ProfileSection = ProfileSection()
    }

    /**
     * Returns baseView, not viewProfile. The context must be a MainActivity, since the click
     * handler and later lookups cast it to one.
     */
    fun prepareBaseProfileView(onEditClick: OnProfileSectionEditClickListener,
                               context: Context,
                               style: Style,
                               itemName: String,
                               backgroundFileGuid: String?): View {
        this.context = context
        this.style = style
        this.onEditClickListener = onEditClick
        this.backgroundFileGuid = backgroundFileGuid
        this.title = itemName

        viewProfile = LayoutInflater.from(context).inflate(R.layout.profile_view_new, null)

        // Must run before any baseView lookup below, because it creates the container that
        // receives viewProfile.
        prepareBaseView(context, style, itemName)
        val llContainer = baseView.findViewById<LinearLayout>(R.id.llContainer)
        llContainer.addView(viewProfile)

        // Hides the base section's title and divider, and the see-all link below, so only the
        // profile card shows.
        baseView.findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
        baseView.findViewById<View>(R.id.divView).visibility = View.GONE

        if (!backgroundFileGuid.isNullOrEmpty()) {
            RaldeRelApplication.loadImage(context, backgroundFileGuid,
                        viewProfile.findViewById(R.id.ivBackgroundImage))
        } else {
            // Masking with 0xFFFFFF drops the alpha byte, and %06X zero-pads to six hex digits.
            // For example, 0xFF0000FF becomes "#0000FF".
            DEFAULT_COLOR = String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(context, R.color.defaultActivity))
        }

        val tvName = viewProfile.findViewById<TextView>(R.id.tvName)
        // Falls back to black when the style yields no color for the layout.
        tvName.setTextColor(style.getColorForLayout(style.headerFontColor) ?: Color.BLACK)
        val tvRole = viewProfile.findViewById<TextView>(R.id.tvRole)
        tvRole.setTextColor(style.getColorForLayout(style.paragraphFontColor) ?: Color.BLACK)

        DownloadableFontsUtils.setTextViewFont(style.header1FontName,
                style.header1FontSize, tvName)
        DownloadableFontsUtils.setTextViewFont(style.paragraphFontName,
                style.paragraphFontSize, tvRole)

        baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.GONE

        viewProfile.findViewById<CardView>(R.id.profileCardView).setOnClickListener {
            // Ignore clicks while a dialog is already open
            if ((context as MainActivity).isDialogOpened) return@setOnClickListener
            // The flag is set before the request starts, so repeated taps during the network call
            // are ignored.
            context.isDialogOpened = true

            getGuest()
        }
        return baseView
    }

    private fun getGuest() {
        val guestService = RaldeRelApplication.getRaldeRelClient().raldeRelService

        val callGetGuest = guestService.getGuestInfo(SharedPrefsUtils.getGuestId(context),
                Locale.getDefault().language)

        callGetGuest.enqueue(object : Callback<GetGuestInfoResponse> {
            override fun onResponse(call: Call<GetGuestInfoResponse>,
                                    response: Response<GetGuestInfoResponse>) {
                // On an unsuccessful response the previously stored guest is kept, and the body is
                // assumed non-null on success.
                if (response.isSuccessful) {
                    (context as MainActivity).currentProgramData.guest =
                            response.body()!!.guest
                }
                // The listener is called on both success and failure, so the edit flow always
                // continues with this section's title.
                onEditClickListener?.let { it.onProfileSectionEditClick(title) }
            }

            override fun onFailure(call: Call<GetGuestInfoResponse>, t: Throwable) {
                onEditClickListener?.let { it.onProfileSectionEditClick(title) }
            }
        })
    }

    interface OnProfileSectionEditClickListener {
        fun onProfileSectionEditClick(title: String)
    }

    fun setProfileView(guest: Guest) {
        // A non-null logoGuid requires logoGuidFilename to be non-null too; the image is read from
        // that file in the app's files directory.
        if (guest.logoGuid != null) {
            viewProfile.findViewById<RoundedImageView>(R.id.ivProfile).setImageURI(
                    Uri.fromFile(File(context.filesDir, guest.logoGuidFilename!!)))
        } else {
            viewProfile.findViewById<RoundedImageView>(R.id.ivProfile).setImageResource(R.drawable.photo_placeholder)
        }

        viewProfile.findViewById<TextView>(R.id.tvName).text = context.getString(R.string.s_s, guest.firstName, guest.lastName)
        viewProfile.findViewById<TextView>(R.id.tvRole).text = getGuestRole()
    }

    /**
     * Returns an empty string when no employee matches or the matched employee has no project
     * entries.
     */
    private fun getGuestRole(): String {
        val employeeId = getMyEmployeeId()
        val guestRoles = ArrayList<String>()

        val guestRole = StringBuilder()
        val employees = (context as MainActivity).databaseHelper.readEmployees(null)
        for (employee in employees) {
            // Only the first employee with the matching id is used, because of the break below; a
            // null project list skips it.
            if (employee.employeeId == employeeId && employee.employeeProjectList != null) {
                for (epn in employee.employeeProjectList) {
                    if (epn.employeeId == employee.employeeId) {
                        // Duplicates are dropped while keeping first-seen order.
                        if (!guestRoles.contains(epn.role)) {
                            guestRoles.add(epn.role)
                        }
                    }
                }
                break
            }
        }

        // For ["Driver", "Host"], roleCount is 1, so "Driver" (index 0) gets ", " and "Host"
        // (index 1) does not, giving "Driver, Host". indexOf is reliable here because the entries
        // are unique.
        if (guestRoles.size > 1) {
            val roleCount = guestRoles.size - 1

            for (role in guestRoles) {
                val index = guestRoles.indexOf(role)
                guestRole.append(role)
                if (index != roleCount) {
                    guestRole.append(", ")
                }
            }
        } else if (guestRoles.size > 0) {
            guestRole.append(guestRoles[0])
        }

        return guestRole.toString()
    }

    /**
     * Returns 0 when no employee's guestId equals the current program guest's id.
     */
    private fun getMyEmployeeId(): Int {
        var employeeId = 0
        val employees = (context as MainActivity).databaseHelper.readEmployees(null)
        for (employee in employees) {
            if (employee.guestId != null && employee.guestId == (context as MainActivity).currentProgramData.guest.id) {
                employeeId = employee.employeeId
                break
            }
        }

        return employeeId
    }
}
