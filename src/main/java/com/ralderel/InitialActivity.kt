/*
 * Entry screen that styles itself from locally stored sync data and offers two paths: logging in
 * or continuing as an anonymous guest. onCreate binds the layout before init runs, and init loads
 * the sync data and style before the set helpers use them. Login opens LoginActivity. The
 * register-later path requests a guest id from the web service, saves it with an anonymous flag
 * and a reset timestamp in shared preferences, then hands over to SplashActivity and closes this
 * screen.
 */
package com.ralderel

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.ralderel.compontent.CustomButton
import com.ralderel.database.DatabaseHelper
import com.ralderel.databinding.ActivityInitialBinding
import com.ralderel.model.Style
import com.ralderel.model.TextContentItemType
import com.ralderel.utils.AppUtils
import com.ralderel.utils.DownloadableFontsUtils
import com.ralderel.utils.SharedPrefsUtils
import com.ralderel.utils.toast
import com.ralderel.webservice.model.response.GetAnonymousGuestDetailsResponse
import com.ralderel.webservice.model.response.GetSyncDataResponse
import com.squareup.picasso.Picasso
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

class InitialActivity : FragmentActivity(), View.OnClickListener {

    private lateinit var binding: ActivityInitialBinding
    private lateinit var style: Style
    private lateinit var databaseHelper: DatabaseHelper
    /**
     * Kept as a field so setWelcomeText can read the synced text content after init has loaded it.
     */
    private lateinit var getSyncDataResponse: GetSyncDataResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_initial)
        // init must run after binding is assigned, because it writes binding.style and the helpers
        // use binding views.
        init()
    }

    fun init() {
        databaseHelper = DatabaseHelper(this)
        // The style and sync-data fields are lateinit, so they must be filled here before setLogo
        // and the other helpers run; otherwise reading them throws
        // UninitializedPropertyAccessException.
        getSyncDataResponse = databaseHelper.readSyncData()
        style = getSyncDataResponse.style
        binding.style = style

        findViewById<CustomButton>(R.id.btLogin).setOnClickListener(this)
        findViewById<CustomButton>(R.id.btRegisterLater).setOnClickListener(this)

        setLogo()
        setWelcomeText()
        setButtonsStyle()
        setBackground()
    }

    /**
     * This function will set compnany logo
     */
    private fun setLogo() {
        // A null filename means no logo file is stored, so the image view keeps whatever the
        // layout shows.
        if (style.getFilename(style.loginPageLogoGuid) != null) {
            val file = File(filesDir, style.getFilename(style.loginPageLogoGuid)!!)
            Picasso.get().load(file).into(binding.ivLogo)
        }
    }

    /**
     * This function will set background color and background drawable of the layout
     */
    private fun setBackground() {
        // The !! throws a NullPointerException if getColorForLayout returns null for the
        // background colour.
        binding.ivBackgroundImage.setBackgroundColor(style.getColorForLayout(style.backgroundColor)!!)
        if (style.getFilename(style.backgroundImageGuid) != null) {
            val file = File(filesDir, style.getFilename(style.backgroundImageGuid)!!)
            binding.ivBackgroundImage.setImageURI(Uri.fromFile(file))
        }
    }

    /**
     * This function will set style for the buttons
     */
    private fun setButtonsStyle() {
        // Only the register-later button is told to hide its background; the login button keeps
        // its own.
        findViewById<CustomButton>(R.id.btRegisterLater).showBackground = false
        findViewById<CustomButton>(R.id.btRegisterLater).setStyle(style)
        findViewById<CustomButton>(R.id.btLogin).setStyle(style)

        DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, binding.btLogin)
        DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, binding.btRegisterLater)
    }

    /**
     * This function will set style for the welcome text
     */
    private fun setWelcomeText() {
        // The synced welcome content and the default welcome text for the same item type are both
        // passed to getTranslation, which picks the text shown.
        binding.tvWelcome.text = AppUtils.getTranslation(
            getSyncDataResponse.getTextContentByType(
                this,
                TextContentItemType.WELCOME
            ), TextContentItemType.WELCOME.getDefaultText(this)
        )
        DownloadableFontsUtils.setTextViewFont(
            style.paragraphFontName, style.paragraphFontSize,
            binding.tvWelcome
        )
    }

    override fun onClick(v: View?) {
        // Each branch looks up the button again and compares ids; a null view gives a null id,
        // which matches neither branch.
        when (v?.id) {
            // Login button clicked
            findViewById<CustomButton>(R.id.btLogin).id -> startActivity(Intent(this, LoginActivity::class.java))
            // Register later button clicked
            findViewById<CustomButton>(R.id.btRegisterLater).id -> getAnonymousGuestId()
        }
    }

    /**
     * This function will call anonymous guest details webservice to get guest id
     * for anonymous user
     */
    private fun getAnonymousGuestId() {
        // The account id comes from a string resource parsed with toLong, so a non-numeric value
        // throws NumberFormatException before any request is sent.
        RaldeRelApplication.getRaldeRelClient().getRaldeRelService()
            .getAnonymousGuestDetails(getString(R.string.account_id).toLong())
            .enqueue(object : Callback<GetAnonymousGuestDetailsResponse> {
                override fun onResponse(
                    call: Call<GetAnonymousGuestDetailsResponse>,
                    response: Response<GetAnonymousGuestDetailsResponse>
                ) {
                    // A response with an error status reaches onResponse, not onFailure, so it is
                    // ignored with no message to the user.
                    if (response.isSuccessful) {
                        // set guest id in SharedPrefs
                        SharedPrefsUtils.setIsAnonymous(this@InitialActivity, true)
                        // The !! throws if the body, the details or the guest id is null, even
                        // though the response succeeded.
                        SharedPrefsUtils.setGuestId(
                            this@InitialActivity,
                            response.body()?.anonymousGuestDetails?.guestId!!
                        )
                        // Reset timestamp to 0L
                        SharedPrefsUtils.setTimestamp(
                            this@InitialActivity,
                            "KEY_MAIN_TIMESTAMP",
                            0
                        )
                        // open splash activity
                        startActivity(Intent(this@InitialActivity, SplashActivity::class.java))
                        // Finishing removes this screen, so pressing back from SplashActivity does
                        // not return here.
                        finish()
                    }
                }

                override fun onFailure(
                    call: Call<GetAnonymousGuestDetailsResponse>,
                    t: Throwable
                ) {
                    // If the throwable has no message, toString turns the null into the text
                    // "null", which is what the toast shows.
                    toast(this@InitialActivity, t.message.toString())
                }
            })
    }

    override fun onBackPressed() {
        // Back closes this activity and the activities below it in the task, rather than returning
        // to a previous screen.
        finishAffinity()
    }
}
