/*
 * Runs a native survey inside the app: it reads location, survey, style and guest from its
 * arguments, downloads the survey definition, and hands that definition as JSON to a
 * SurveyPageManager. The fragment is also the manager's listener. It supplies colors taken from
 * the loyalty style, the coordinator layout as the display frame and the guest's personal details,
 * and it receives page, back and completion events. On completion it posts the answers, then
 * uploads each attached file on a background thread under the returned response ID. Activity and
 * permission results reach the manager only once the definition has arrived and the manager
 * exists.
 */
package com.ralderel.fragments.nativeSurveysFragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.ralderel.RaldeRelApplication
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.fragments.BaseFragment
import com.ralderel.model.Guest
import com.ralderel.model.Style
import com.ralderel.utils.AppUtils
import com.ralderel.webservice.model.request.GetSurveyDefinitionRequest
import com.ralderel.webservice.model.request.SaveRequest
import com.ralderel.webservice.model.response.BaseResponse
import com.ralderel.webservice.model.response.GetSurveyDefinitionResponse
import com.ralderel.webservice.model.response.SaveResponse

import java.io.File
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.parceler.Parcels

import pl.selvario.nativesurveys_android.SurveyPageManager
import pl.selvario.nativesurveys_android.components.extensions.SurveyExtensions
import pl.selvario.nativesurveys_android.components.interfaces.NativeSurveyComponent
import pl.selvario.nativesurveys_android.components.interfaces.NativeSurveyListener
import pl.selvario.nativesurveys_android.model.PersonalDetails

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fragment for creating and processing native survies
 */
class NativeSurveyFragment : BaseFragment(), NativeSurveyListener {

    /**
     * All four stay null when the fragment has no arguments. Both IDs read 0 when their key is
     * missing, because Bundle.getLong defaults to 0.
     */
    private var locationID: Long? = null
    private var surveyID: Long? = null
    private var style: Style? = null
    private var guest: Guest? = null

    /**
     * Read once, when the fragment object is constructed, and passed unchanged to the page
     * manager.
     */
    private var languageID: Int = SurveyExtensions().getSystemLanguage()

    /**
     * Null until the survey definition response arrives, so every forwarding call uses ?. and is
     * dropped before then.
     */
    private var pageManager: SurveyPageManager? = null

    /**
     * Set in onViewCreated before the definition request is sent. setupSurveyComponents reads it,
     * and reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var coordinatorLayout: CoordinatorLayout

    /**
     * The keys written by newInstance must match the ones onCreate reads back.
     */
    companion object {
        val TAG = NativeSurveyFragment::class.java.simpleName
        private const val LOCATION_ID = "LOCATION_ID"
        private const val SURVEY_ID = "SURVEY_ID"
        private const val LOYALTY_STYLE = "LOYALTY_STYLE"
        private const val GUEST = "GUEST"

        // main constructor for the Fragment
        fun newInstance(
            locationID: Long,
            surveyID: Long,
            style: Style,
            guest: Guest
        ): NativeSurveyFragment =
            NativeSurveyFragment().apply {
                // Style and guest are wrapped with Parceler, so onCreate must unwrap them with
                // Parcels.unwrap under the same keys.
                arguments = bundleOf(
                    LOCATION_ID to locationID,
                    SURVEY_ID to surveyID,
                    LOYALTY_STYLE to Parcels.wrap(style),
                    GUEST to Parcels.wrap(guest)
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before onViewCreated, so surveyID, locationID and style are set by the time the
        // request is built and the background is applied.
        arguments?.apply {
            locationID = getLong(LOCATION_ID)
            surveyID = getLong(SURVEY_ID)
            style = Parcels.unwrap<Style>(getParcelable(LOYALTY_STYLE))
            guest = Parcels.unwrap<Guest>(getParcelable(GUEST))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_native_survey, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The survey ID is sent as query parameters built by getQueryMap.
        val request = GetSurveyDefinitionRequest(surveyID)
        coordinatorLayout = view.findViewById(R.id.clNativeSurveyLayout)
        RaldeRelApplication.getRaldeRelClient().getSurveyService()
            .getSurveyDefinition(request.getQueryMap())
            .enqueue(object : Callback<GetSurveyDefinitionResponse> {
                // Network or conversion errors end here, and no page manager is ever created, so
                // the survey screen stays empty.
                override fun onFailure(call: Call<GetSurveyDefinitionResponse>, t: Throwable) {
                    t.printStackTrace()
                    // The fragment may be detached by the time the callback runs, so the toast is
                    // shown only while a context exists.
                    context?.let {
                        Toast.makeText(it, "Cannot load survey at the moment.", Toast.LENGTH_LONG).show()
                    }
                }

                override fun onResponse(
                    call: Call<GetSurveyDefinitionResponse>,
                    response: Response<GetSurveyDefinitionResponse>
                ) {
                    // With a null body no page manager is built, so the survey stays empty.
                    response.body()?.apply {
                        // The parsed body is turned back into JSON for the manager, and the
                        // fragment is passed in two argument positions. toInt keeps only the low
                        // 32 bits of the location ID, so IDs above Int.MAX_VALUE wrap.
                        pageManager = SurveyPageManager(
                            this@NativeSurveyFragment,
                            languageID,
                            locationID!!.toInt(),
                            RaldeRelApplication.getServerUrl(),
                            Gson().toJson(this),
                            this@NativeSurveyFragment
                        )
                        // The manager is stored before initialize, because the listener callbacks
                        // it triggers read pageManager.
                        pageManager?.initialize()
                    }
                }

            })

        // Hide bottom menu to continue in the survey flow
        (requireActivity() as MainActivity).findViewById<BottomNavigationView>(R.id.navBottom).visibility =
            View.GONE

        // Change container background to a custom one if needed
        setSurveyBackGround()
    }

    /**
     * Create RequestBody instance from string.
     */
    private fun createPartFromString(partString: String): RequestBody? {
        // Builds a plain form-field part, used for the ResponseId and FileUploadType fields of
        // each file upload.
        return RequestBody.create(
            MultipartBody.FORM, partString
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the manager can handle results of activities it launched. Before the
        // manager exists, the result is dropped.
        pageManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Permission results go straight to the manager, without a super call.
        pageManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Function sets proper look and feel for passed views
     */
    private fun setStyle(vararg view: View) {
        // Branch order matters. EditText and Button are both TextView subclasses, so they must be
        // matched before the TextView branch. Views of any other type are left unchanged.
        view.forEach { v ->
            when (v) {
                is EditText -> {
                    v.setTextColor(style!!.getColorForLayout(style!!.paragraphFontColor) ?: Color.BLACK)
                    v.setHintTextColor(style!!.getColorForLayout(style!!.paragraphFontColor) ?: Color.BLACK)
                }
                is Button -> {
                    v.setTextColor(style!!.getColorForLayout(style!!.buttonFontColor) ?: Color.BLACK)
                    // Unlike the text colors, the background has no black fallback, so a missing
                    // activeElementsColor throws here.
                    v.setBackgroundColor(style!!.getColorForLayout(style!!.activeElementsColor)!!)
                }
                is TextView -> {
                    v.setTextColor(style!!.getColorForLayout(style!!.paragraphFontColor) ?: Color.BLACK)
                }
            }
        }
    }

    /**
     * Depending upon style set the background of our container
     */
    private fun setSurveyBackGround() {
        // With no style, nothing changes. A background image takes precedence over a background
        // color, and a color is applied only when there is no image GUID.
        style?.apply {
            if (backgroundImageGuid != null) {
                // The drawable is built before the layout is looked up, and the method returns
                // early if the layout is missing from the view.
                val bd = AppUtils.getBackgroundDrawable(context, style)
                val mainLayout = requireView().findViewById<ConstraintLayout>(R.id.clSurveyBg)
                    ?: return
                mainLayout.background = bd
            } else if (backgroundColor != null) {
                val mainLayout = requireView().findViewById<ConstraintLayout>(R.id.clSurveyBg)
                    ?: return
                mainLayout.setBackgroundColor(style!!.getColorForLayout(style!!.backgroundColor)!!)
            }
        }
    }

    /**
     * This function overrides [NativeSurveyListener::setupSurveyComponents] and prepares
     * the colors used in native surveys dependently to the loyalty style
     */
    override fun setupSurveyComponents(): NativeSurveyComponent =
        object : NativeSurveyComponent {
            // All three button drawables are left null, so the component supplies only colors for
            // buttons.
            override var buttonDisabledDrawable: Drawable? = null

            override var buttonDrawable: Drawable? = null

            override var buttonSelectedDrawable: Drawable? = null

            // Fails with UninitializedPropertyAccessException if the manager asks for components
            // before onViewCreated has run.
            override val displayFrameLayout: CoordinatorLayout = coordinatorLayout

            // style must be set here. Colors read with !! throw when missing, while the ?: ones
            // fall back to black (white for the background).
            override val primaryColor: Int =
                style!!.getColorForLayout(style!!.activeElementsColor)!!

            // Each property is computed once, when this object is created. Later changes to style
            // do not reach an object that was already handed out.
            override val secondaryColor: Int =
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)

            override val accentColor: Int =
                ContextCompat.getColor(requireContext(), R.color.app_red)

            // For example, with no backgroundColor in the style, getColorForLayout yields null and
            // the app's white resource is used.
            override val backgroundColor: Int =
                style!!.getColorForLayout(style!!.backgroundColor)
                    ?: ContextCompat.getColor(requireContext(), R.color.white)

            override val backgroundPopupColor: Int =
                ContextCompat.getColor(requireContext(), R.color.white)

            override val textColor: Int =
                style!!.getColorForLayout(style!!.paragraphFontColor) ?: Color.BLACK

            // Header and secondary font colors have no fallback, so a style without them throws
            // while this object is being built.
            override val textSubColor: Int = style!!.getColorForLayout(style!!.headerFontColor)!!

            override val textOptionColor: Int =
                style!!.getColorForLayout(style!!.paragraphFontColor) ?: Color.BLACK

            override val textOptionSelectedColor: Int =
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)

            override val textHintColor: Int =
                style!!.getColorForLayout(style!!.secondaryFontColor)!!

            override val textEditColor: Int =
                ContextCompat.getColor(requireContext(), R.color.app_red)

            override val textSelectedColor: Int =
                ContextCompat.getColor(requireContext(), R.color.white)

            override val textDisabledColor: Int =
                ContextCompat.getColor(requireContext(), R.color.gray)

            override val textRelativeSize: Int? = 1

            override val textAlign: Int? = 1

            override val buttonTextColor: Int =
                ContextCompat.getColor(requireContext(), R.color.survey_orange)

            override val buttonOutlineColor: Int =
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)

            override val buttonTextSelectedColor: Int =
                style!!.getColorForLayout(style!!.activeElementsColor) ?: Color.BLACK

            override val buttonTextDisabledColor: Int =
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)

            override val buttonBackgroundColor: Int = Color.parseColor("#10000000")

            override val buttonBackgroundSelectedColor: Int =
                style!!.getColorForLayout(style!!.activeElementsColor) ?: Color.BLACK

            override val buttonBackgroundDisabledColor: Int =
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        }


    /**
     * Copies the guest's profile fields one to one. With no guest, every field is null.
     */
    override fun setupPersonalDetails(): PersonalDetails = PersonalDetails().apply {
        firstName = guest?.firstName
        lastName = guest?.lastName
        currenLevelName = guest?.currenLevelName
        fullName = guest?.fullName
        mail = guest?.mail
        phoneNo = guest?.phoneNo
        phoneNoCountryCode = guest?.phoneNoCountryCode
        nationality = guest?.nationality
        address = guest?.address
        region = guest?.region
        country = guest?.country
        birthday = guest?.birthday
        dayOfBirth = guest?.dayOfBirth
        monthOfBirth = guest?.monthOfBirth
        yearOfBirth = guest?.yearOfBirth
        gender = guest?.gender
    }

    /**
     * This function overrides [NativeSurveyListener::onSurveyCompleted] and uses the data returned
     * from completed survey to send a request with filled in survey to the server.
     * Then the response of the completed survey is used to then send a request with files returned with
     * the survey data.
     *
     * @param data Completed survey data
     * @param files Files uploaded with survey
     */
    override fun onSurveyCompleted(data: String, files: HashMap<String, Uri>) {
        // Only synchronous failures are caught here, such as malformed JSON in Gson.fromJson or a
        // detached fragment. The enqueued callbacks run later, outside this try.
        try {
            showProgressDialog()
            // Taken while the screen is shown, so the files still go out after the user leaves.
            val appContext = requireContext().applicationContext
            // The survey result string must be JSON that matches SaveRequest's fields.
            val request = Gson().fromJson(data, SaveRequest::class.java)
            val surveyService = RaldeRelApplication.getRaldeRelClient().getSurveyService()
            val call: Call<SaveResponse> = surveyService.save(request)
            call.enqueue(object: Callback<SaveResponse> {
                override fun onResponse(call: Call<SaveResponse>, response: Response<SaveResponse>) {
                    // The progress dialog is closed on every path, success or failure.
                    hideProgressDialog()
                    // A non-2xx status reports failure with a fixed message and skips the file
                    // uploads.
                    if (!response.isSuccessful) {
                        pageManager?.onSurveySentFail?.invoke("Cannot save survey at the moment")
                        return
                    }
                    // The manager is told the survey was sent before the title is cleared and the
                    // upload thread starts.
                    pageManager?.onSurveySentSuccess?.invoke()

                    (activity as? MainActivity)?.setTitleBarText("")

                    // Now send all files and proceed to upload the uploaded files to server
                    Thread {
                        // body() is null for empty responses, and then no files are uploaded.
                        val resp = response.body()
                        if (resp != null) {
                            uploadFiles(files, resp, appContext)
                        }
                    }.start()
                }

                // localizedMessage can be null, and then the fixed message is shown instead.
                override fun onFailure(call: Call<SaveResponse>, t: Throwable) {
                    hideProgressDialog()
                    pageManager?.onSurveySentFail?.invoke(t.localizedMessage ?: "Cannot save survey at the moment")
                }
            })
        } catch (e: Throwable) {
            // Shown only for errors raised before or while the save call is enqueued.
            Toast.makeText(requireContext(), "Cannot generate response at the moment.", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Uploads uploaded files to the server
     *
     * @param files Files uploaded with survey
     * @param response response returned from the server for the saved survey
     * @param ctx application context, taken when the survey was sent
     */
    private fun uploadFiles(files: HashMap<String, Uri>, response: SaveResponse, ctx: Context) {
        // With no attached files, no upload request is made.
        if (files.isEmpty()) {
            return
        }

        // One map is shared by every upload, so each file carries the same ResponseId and
        // FileUploadType fields.
        val filesMap = HashMap<String, RequestBody>()
        // For example, a responseID of 42 is sent as the text part "42".
        val resID = response.responseID.toString()
        val responseID = createPartFromString(resID)
        val fileUploadType = createPartFromString("0")

        // The helper's return type is nullable, so each part is added only when it is present.
        responseID?.let { filesMap.put("ResponseId", it) }
        fileUploadType?.let { filesMap.put("FileUploadType", it) }

        // iterate the files set and send it to the server
        for ((key, value) in files) {
            // A Uri that resolves to no path is skipped; the other files still go out.
            val path = SurveyExtensions().getPathFromUri(ctx, value) ?: continue
            // The whole file is streamed as the request body, read from the resolved path.
            val requestFile: RequestBody = File(path).asRequestBody("multipart/form-data".toMediaTypeOrNull())

            // Each part is named "file", and the survey's map key becomes the file name sent to
            // the server.
            val body: MultipartBody.Part =
                MultipartBody.Part.createFormData("file", key, requestFile)
            val fileService = RaldeRelApplication.getRaldeRelClient().getFileService()
            // Each file gets its own request, enqueued independently, so one failing upload does
            // not stop the others. The results are not inspected.
            val call: Call<BaseResponse> = fileService.fileUpload(filesMap, body)
            call.enqueue(object: Callback<BaseResponse> {
                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                }

                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                }
            })
        }
    }

    /**
     * With no manager yet, the close callback is never invoked.
     */
    override fun onSurveyBackPressed(onSurveyCloseResult: (isConfirmed: Boolean) -> Unit) {
        pageManager?.onBackPressed?.invoke(onSurveyCloseResult)
    }

    /**
     * Shows the current section's text as the title, or passes null when there is no manager.
     */
    override fun onPageChanged() {
        (requireActivity() as MainActivity).setTitleBarText(pageManager?.sectionText)
    }

    /**
     * Clears the title, as a successful save also does.
     */
    override fun onSurveyInterrupted() {
        (requireActivity() as MainActivity).setTitleBarText("")
    }

    override fun getBackgroundGuidFile(): String = ""

    override fun getBackgroundLayout(): Int = 0
}
