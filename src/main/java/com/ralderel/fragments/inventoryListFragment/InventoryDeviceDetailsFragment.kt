/*
 * Shows the detail screen for one inventory asset picked by barcode. A newInstance variant packs
 * the asset into arguments tagged 0, 1 or 2 under KEY_INGAGE_ASSET, and onCreate unpacks them into
 * fields. onCreateView then fills the header (name, manufacturer, barcode, image) from the first
 * of three sources that works: the wrapped list model, a local model looked up by model id, or a
 * local asset found by barcode. It then fills location and status through a getAccessories
 * overload, from the local database or a request by asset id, and finalSanitization requests by
 * barcode if no title was shown. The getAccessories overloads trigger the history, serial number
 * and accessory loads, whose asynchronous callbacks write into the shared binding and into fields
 * such as globalAssetId, which the claim request later sends.
 */
package com.ralderel.fragments.inventoryListFragment

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.ralderel.RaldeRelApplication
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.database.DatabaseHelper
import com.ralderel.databinding.FragmentInventoryDeviceDetailsBinding
import com.ralderel.dialogs.ChoiceAlertDialog
import com.ralderel.fragments.BaseFragment
import com.ralderel.model.Asset
import com.ralderel.model.AssetDetailed
import com.ralderel.model.AssetListModel
import com.ralderel.utils.AppUtils
import com.ralderel.utils.DownloadableFontsUtils
import com.ralderel.utils.FileUtils
import com.ralderel.utils.SharedPrefsUtils
import com.ralderel.webservice.model.ingage.AssetAndShelfNumber
import com.ralderel.webservice.model.ingage.AssetParam
import com.ralderel.webservice.model.ingage.AssetScanRequest
import com.ralderel.webservice.model.ingage.AssetScanResponse
import com.ralderel.webservice.model.ingage.GetAssetHistoryListRequest
import com.ralderel.webservice.model.ingage.GetAssetHistoryListResponse
import com.ralderel.webservice.model.ingage.GetAssetListByBarcodeV2Request
import com.ralderel.webservice.model.ingage.GetAssetListByIDsV2Request
import com.ralderel.webservice.model.ingage.GetAssetListV2Response
import com.ralderel.webservice.model.ingage.IngageUserJson
import com.squareup.picasso.Picasso
import okhttp3.ResponseBody
import org.parceler.Parcels
import pl.selvario.nativesurveys_android.util.DateUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Every network callback here writes into binding after onCreateView has returned, so views fill
 * in at different times and in no fixed order.
 */
class InventoryDeviceDetailsFragment : BaseFragment() {
    override fun getBackgroundLayout(): Int = 0
    /**
     * Set only for argument variant 0; when it is non-null, onCreateView fills the header from it
     * and skips the other two header paths.
     */
    var asset: AssetListModel? = null
    /**
     * Set for variants 1 and 2; for variant 2 it is a bare Asset holding only the id, model id and
     * barcode, enough for the model lookup in onCreateView.
     */
    private var assetIngage: Asset? = null
    /**
     * Repository image id passed only by variant 2; the backup header path and finalSanitization
     * load the picture from it when it is non-empty.
     */
    private var assetImage: String? = null

    /**
     * Key for the local asset, detailed-asset and barcode-request lookups; it stays empty when the
     * arguments carry no barcode.
     */
    private var assetBarcode: String = ""
    /**
     * Read from the arguments and overwritten by the fast header path with the asset's modelID.
     */
    private var assetModelId: Int? = null
    /**
     * Set to true on every setDotVisibility call.
     */
    private var isAssetLocationShown = false
    /**
     * Decides which fallbacks run: the backup header path needs it false, and finalSanitization
     * sends a barcode request while it is still false after all three header paths.
     */
    private var isAssetTitleShown = false
    /**
     * Becomes true once getDescription finds at least one accessory for the asset.
     */
    var isAssetDetailsShown = false
    /**
     * Taken from the hosting MainActivity in onCreateView, before any header lookup runs.
     */
    var databaseHelper: DatabaseHelper? = null
    /**
     * Null until onCreateView inflates it, which is why every view access goes through a safe
     * call.
     */
    var binding: FragmentInventoryDeviceDetailsBinding? = null
    /**
     * Starts at KEY_ASSET_ID (variants 1 and 2) and is otherwise 0. getAccessories(Asset) and
     * getHistory overwrite it, and it is the id sent in the by-id, history and claim requests.
     */
    private var globalAssetId: Long = 0L
    private var globalShelfId: Long? = 0L
    private var globalShelfName: String? = ""
    /**
     * When set, onCreateView compares it with the current guest's mail to show or hide the claim
     * icon. When null, getAccessories(AssetDetailed) decides by comparing shelf names instead.
     */
    private var shelfOwnerEmail: String? = null
    /**
     * The user's own shelf, parsed from shared preferences inside getAccessories(AssetDetailed).
     * It is null until that method runs, and claim() uses it both for the same-shelf check and as
     * the target shelf of the scan.
     */
    private var shelfDetails: IngageUserJson? = null
    var isAssetHistoryShown: Boolean = false
    /**
     * Assigned only by the third newInstance and not stored in the arguments, so
     * onBackPressedSupport checks isInitialized before calling it.
     */
    private lateinit var onBackPressedListener: OnBackPressedListener
    /**
     * Defaults to true; only the third newInstance passes a value in the arguments.
     */
    private var isClaimVisible: Boolean = true

    /**
     * KEY_ASSET holds a parceled model for variants 0 and 1 but a plain int id for variant 2.
     * onCreate reads KEY_INGAGE_ASSET first to know which form to expect.
     */
    companion object {
        const val KEY_INGAGE_ASSET = "KEY_INGAGE_ASSET"
        const val KEY_ASSET = "KEY_ASSET"
        const val KEY_ASSET_BARCODE = "KEY_ASSET_BARCODE"
        const val KEY_ASSET_MODEL_ID = "KEY_ASSET_MODEL_ID"
        const val KEY_ASSET_ID = "KEY_ASSET_ID"
        const val KEY_ASSET_IMAGE = "KEY_ASSET_IMAGE"
        const val KEY_IS_CLAIM_VISIBLE = "KEY_IS_CLAIM_VISIBLE"
        const val SHELF_OWNER_EMAIL = "SHELF_OWNER_EMAIL"

        /**
         * Variant 0 passes no asset id or model id, so globalAssetId stays 0 until an asset is
         * loaded by barcode.
         */
        @JvmStatic
        fun newInstance(barcode: String, asset: AssetListModel, backgroundType: Int) =
                InventoryDeviceDetailsFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(KEY_ASSET, Parcels.wrap(asset))
                        putInt("KEY_EXTRA_BACKGROUND_TYPE", backgroundType)
                        // Tag 0 tells onCreate to unwrap KEY_ASSET as an AssetListModel.
                        putInt(KEY_INGAGE_ASSET, 0)
                        putString(KEY_ASSET_BARCODE, barcode)
                    }
                }

        /**
         * Variant 1 parcels a full Asset; a null modelID is stored as 0, so the later model lookup
         * searches for model "0".
         */
        @JvmStatic
        fun newInstance(barcode: String, asset: Asset, backgroundType: Int) =
                InventoryDeviceDetailsFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(KEY_ASSET, Parcels.wrap(asset))
                        putInt("KEY_EXTRA_BACKGROUND_TYPE", backgroundType)
                        putInt(KEY_INGAGE_ASSET, 1)
                        putInt(KEY_ASSET_MODEL_ID, asset.modelID ?: 0)
                        putString(KEY_ASSET_BARCODE, barcode)
                        putInt(KEY_ASSET_ID, asset.id)
                    }
                }

        /**
         * Variant 2 stores only ids and strings from the AssetDetailed; the Long ids are narrowed
         * with toInt before they go into the Bundle.
         */
        @JvmStatic
        fun newInstance(barcode: String, asset: AssetDetailed, backgroundType: Int, isClaimVisible: Boolean,
                        onBackPressedListener: OnBackPressedListener, shelfOwnerEmail: String?
        ) =
                InventoryDeviceDetailsFragment().apply {
                    // The listener goes onto the instance itself, so it is not part of the saved
                    // arguments.
                    this.onBackPressedListener = onBackPressedListener
                    arguments = Bundle().apply {

                        // Here KEY_ASSET carries the asset id as an int, read back with getInt in
                        // onCreate's tag-2 branch.
                        putInt(KEY_ASSET, asset.ingageAssetId.toInt())
                        putString(KEY_ASSET_BARCODE, barcode)
                        putInt(KEY_ASSET_MODEL_ID, asset.ingageModelId.toInt())
                        putInt("KEY_EXTRA_BACKGROUND_TYPE", backgroundType)
                        putInt(KEY_INGAGE_ASSET, 2)
                        putInt(KEY_ASSET_ID, asset.ingageAssetId.toInt())
                        putString(KEY_ASSET_IMAGE, asset.repoMainImageId);
                        putString(SHELF_OWNER_EMAIL, shelfOwnerEmail)
                        putBoolean(KEY_IS_CLAIM_VISIBLE, isClaimVisible)
                    }
                }
    }

    interface OnBackPressedListener {
        fun onBackPressed()
    }


    /**
     * Each key is copied only when present, so any field whose key is missing keeps its declared
     * default.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            if (containsKey(KEY_INGAGE_ASSET)) {
                // Tags 0 and 1 unwrap the parceled model; tag 2 rebuilds an Asset from separate
                // int and string entries.
                if (getInt(KEY_INGAGE_ASSET) == 0) {
                    asset = Parcels.unwrap(requireArguments().getParcelable(KEY_ASSET))
                } else if (getInt(KEY_INGAGE_ASSET) == 1) {
                    assetIngage = Parcels.unwrap(requireArguments().getParcelable(KEY_ASSET))
                } else if (getInt(KEY_INGAGE_ASSET) == 2) {
                    // A minimal Asset is enough for the fast header path, which reads only modelID
                    // and assetNumber.
                    assetIngage = Asset().apply { id = getInt(KEY_ASSET); modelID = getInt(KEY_ASSET_MODEL_ID); assetNumber = getString(KEY_ASSET_BARCODE, "") }
                }
            }
            if (containsKey(KEY_ASSET_BARCODE)) {
                assetBarcode = getString(KEY_ASSET_BARCODE, "")
            }

            if (containsKey(KEY_ASSET_ID)) {
                globalAssetId = getInt(KEY_ASSET_ID).toLong()
            }

            if (containsKey(KEY_ASSET_MODEL_ID)) {
                assetModelId = getInt(KEY_ASSET_MODEL_ID)
            }
            if (containsKey(KEY_IS_CLAIM_VISIBLE)) {
                isClaimVisible = getBoolean(KEY_IS_CLAIM_VISIBLE, true)
            }
            if (containsKey(KEY_ASSET_IMAGE)) {
                assetImage = getString(KEY_ASSET_IMAGE, "")
            }
            if( containsKey(SHELF_OWNER_EMAIL)){
                shelfOwnerEmail = getString(SHELF_OWNER_EMAIL, null)
            }
        }
    }

    /**
     * The order matters: fonts and the claim icon first, then the three header paths, then
     * location and status, then finalSanitization (which needs the final isAssetTitleShown), and
     * finally the claim button.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_inventory_device_details, container, false
        )
        // The hosting activity must be a MainActivity; every local lookup below depends on this
        // helper.
        databaseHelper = (activity as MainActivity).databaseHelper

        // The name uses the header3 font, the section titles (manual, details, history) use
        // header2, and the other text fields use the paragraph font.
        DownloadableFontsUtils.setTextViewFont(style.header3FontName, style.header3FontSize, binding?.tvName)
        DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.paragraphFontSize, binding?.tvType)
        DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.paragraphFontSize, binding?.tvDetailsMini)
        DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.paragraphFontSize, binding?.tvBarcode)
        DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.paragraphFontSize, binding?.tvFacility)
        DownloadableFontsUtils.setTextViewFont(
                style.paragraphFontName,
                style.paragraphFontSize,
                binding?.tvDepartment
        )
        DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.paragraphFontSize, binding?.tvShelfName)
        DownloadableFontsUtils.setTextViewFont(
                style.paragraphFontName, style.paragraphFontSize,
                binding?.tvStatusDate
        )
        DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.paragraphFontSize, binding?.tvStatus)

        DownloadableFontsUtils.setTextViewFont(
                style.paragraphFontName, style.paragraphFontSize,
                binding?.tvSerialNumber
        )
        DownloadableFontsUtils.setTextViewFont(style.header2FontName, style.header2FontSize, binding?.tvManual)

        DownloadableFontsUtils.setTextViewFont(style.header2FontName, style.header2FontSize, binding?.tvDetails)
        DownloadableFontsUtils.setTextViewFont(style.header2FontName, style.header2FontSize, binding?.tvHistory)


        // An owner email equal to the current guest's mail hides the icon and any other email
        // shows it. A null email changes nothing here, so getAccessories(AssetDetailed) decides
        // later.
        if(isClaimVisible) {
            shelfOwnerEmail?.let {
                if (it == currentProgramData.guest.mail) isVisibleClaimIcon(false) else isVisibleClaimIcon(true)
            }
        } else {
            isVisibleClaimIcon(false)
        }


        //CLASSIC SCAN
        var isClassicScan = false
        // Classic path for variant 0. Any exception thrown while filling the views is swallowed,
        // which leaves isClassicScan false so the fast and backup paths still get a chance.
        try {
            asset?.let { asset ->
                binding?.style = style
                binding?.tvName?.text = asset.model
                binding?.tvType?.text = asset.manufacturer
                binding?.tvDetailsMini?.visibility = View.GONE
                binding?.tvBarcode?.text = asset.barcode
                // getString fills the serial number into the resource's format argument.
                binding?.tvSerialNumber?.text = String.format(getString(R.string.inventory_serial_number, asset.serialNumber))

                    // isAssetTitleShown is set to true even when model or manufacturer is blank,
                    // unlike in the other two paths.
                    setImageByUrl(asset.imgageUrl)
                isAssetTitleShown = true
                isClassicScan = true
            }
        } catch (e: Throwable) {
        }

        //FAST SCAN
        var isFastScan = false
        // Fast path: it needs a non-null modelID and at least one model row for it in the local
        // database, and the first row is used.
        if (!isClassicScan) {
            assetIngage?.let { asset ->
                asset.modelID?.let { modelId ->
                    val modelList = databaseHelper?.getModelByID(modelId.toString())
                    if (!modelList.isNullOrEmpty()) {
                        val model = modelList.first()
                        binding?.style = style
                        binding?.tvName?.text = model.model
                        binding?.tvType?.text = model.manufacturer
                        binding?.tvDetailsMini?.text = model.shortDescription
                        binding?.tvBarcode?.text = asset.assetNumber
                        // The serial line stays hidden until getSerialNumber shows it with a real
                        // value.
                        binding?.tvSerialNumber?.visibility = View.GONE
                        binding?.tvSerialNumber?.text = String.format(getString(R.string.inventory_serial_number, ""))
                        // setImageByMainImageId returns true only when a cached file was loaded;
                        // on false the repository model's image is fetched as well.
                        model.mainImageId?.let { mainImageId ->
                            if (!setImageByMainImageId(mainImageId))
                                setImageByRepoModelId(model.modelId)
                        }
                        assetModelId = asset.modelID

                        // Example: model "X5" with a blank manufacturer gives false, so
                        // finalSanitization will still request the asset by barcode.
                        isAssetTitleShown = !model.model.isNullOrBlank() && !model.manufacturer.isNullOrBlank()
                        isFastScan = true
                    }
                }
            }
        }

        // BACKUP SCAN
        var isBackupScan = false
        // Backup path: it runs only when the fast path failed and nothing filled the title yet,
        // going from the local asset found by barcode to its model.
        if (!isFastScan) {
            if (!isAssetTitleShown) {
                val assetFastScan= databaseHelper?.getAssetByBarcode(assetBarcode)
                if (!assetFastScan.isNullOrEmpty()){
                    val asset = assetFastScan.first()
                    asset?.let {
                        val modelList = databaseHelper?.getModelByID(it.modelID.toString())
                        if (!modelList.isNullOrEmpty()) {
                            val model = modelList.first()
                            binding?.style = style
                            binding?.tvName?.text = model.model
                            binding?.tvType?.text = model.manufacturer
                            binding?.tvDetailsMini?.text = model.shortDescription
                            binding?.tvBarcode?.text = assetBarcode
                            binding?.tvSerialNumber?.visibility = View.GONE
                            binding?.tvSerialNumber?.text = String.format(getString(R.string.inventory_serial_number, ""))
                            // Only a variant-2 image id is available here; the other variants
                            // leave the image empty on this path.
                            if(!assetImage.isNullOrEmpty()) setImageByMainImageId(assetImage!!)
                            isAssetTitleShown = !model.model.isNullOrBlank() && !model.manufacturer.isNullOrBlank()
                            isBackupScan = true
                        }
                    }
                }
            }
        }

        //Scan Cache, which came from scan
        val assetScan = databaseHelper?.getAssetByBarcode(assetBarcode)
        if (assetScan.isNullOrEmpty()){
            showProgressDialog()
            // The request lists the single asset id as a string, with the same null, 0 and true
            // arguments that getSerialNumber sends.
            RaldeRelApplication.getRaldeRelClient().apiIngageGeneralService
                .getAssetListByIDs(
                    GetAssetListByIDsV2Request(
                        listOf(globalAssetId.toString()),
                        null,
                        0,
                        true
                    )
                )
                .enqueue(object : Callback<GetAssetListV2Response> {
                    override fun onResponse(
                        call: Call<GetAssetListV2Response>,
                        response: Response<GetAssetListV2Response>
                    ) {
                        response.body()?.data?.let { data ->
                            data.assets?.let {
                                val assetScan = it.first()
                                // Which getAccessories overload runs depends on the element type
                                // of the response's asset list.
                                assetScan?.let { detailed -> getAccessories(detailed) }
                            }
                        }

                        // The progress dialog opened before the request is closed whether or not
                        // the body held assets.
                        hideProgressDialog()
                    }

                    override fun onFailure(call: Call<GetAssetListV2Response>, t: Throwable) {
                        hideProgressDialog()
                    }
                })
        } else {
            // The first locally stored asset for the barcode goes straight to getAccessories
            // without any request.
            assetScan?.let { asset -> getAccessories(asset.first()) }
        }

        // With no header source found, the details section is hidden.
        if (!isClassicScan && !isFastScan && !isBackupScan) {
            showNoDetails()
        }
        finalSanitization()
        setStyleClaimButton()

        binding?.clClaim?.setOnClickListener {
            claim()
        }
        return binding?.root
    }

    /**
     * The !! operators require the style to resolve both colors.
     */
    private fun setStyleClaimButton() {
        binding?.ivClaim?.setColorFilter(style.getColorForLayout(style.activeElementsColor)!!)
        binding?.tvClaim?.setTextColor(style.getColorForLayout(style.buttonFontColor)!!)
    }

    /**
     * This is the last header fallback. It asks the server for the asset by barcode and fills the
     * header from the first returned asset. Any exception inside onResponse is swallowed, so a
     * missing body leaves the header as it was.
     */
    private fun finalSanitization(){
        if(!isAssetTitleShown){
                showProgressDialog()
                RaldeRelApplication.getRaldeRelClient().apiIngageGeneralService
                    .getAssetListByBarcode(
                        GetAssetListByBarcodeV2Request(
                            assetNumbers = listOf(AssetAndShelfNumber(assetBarcode, null)),
                            lastDownloadTimestamp = null,
                            maxLocationItemsPerAsset = null
                        )
                    ).enqueue(object : Callback<GetAssetListV2Response> {
                        override fun onResponse(
                            call: Call<GetAssetListV2Response>,
                            response: Response<GetAssetListV2Response>
                        ) {
                            try {
                                // The description field, not a model short description, fills the
                                // detail line here.
                                val asset = response.body()?.data?.assets?.first()
                                binding?.style = style
                                binding?.tvName?.text = asset?.model
                                binding?.tvType?.text = asset?.manufacturer
                                binding?.tvDetailsMini?.text = asset?.description
                                binding?.tvBarcode?.text = assetBarcode
                                binding?.tvSerialNumber?.text = String.format(getString(R.string.inventory_serial_number, asset?.serialNumber))
                                if(!assetImage.isNullOrEmpty()) setImageByMainImageId(assetImage!!)
                            } catch (t: Throwable) {
                            }
                        }

                        override fun onFailure(call: Call<GetAssetListV2Response>, t: Throwable) {
                            hideProgressDialog()
                        }
                    })
            }
    }

    override fun getBackgroundGuidFile(): String {
        // A null background guid becomes an empty string.
        return style.backgroundImageGuid ?: ""
    }

    override fun getFragmentTitle(): String {
        return getString(R.string.my_inventory_description_title)
    }

    /**
     * Returns true once Picasso accepts the request; the image itself loads later. Only exceptions
     * thrown while setting up the load return false.
     */
    private fun setImageByUrl(imageUrl: String): Boolean {
        return try {
            Picasso.get().load(imageUrl).into(binding?.ivGuid)
            true
        } catch (t: Throwable) {
            false
        }
    }

    /**
     * Uses the cached picture when a file named "ralderel_<id>" exists. Otherwise it downloads the
     * image, saves it under that name and shows it when the download finishes.
     */
    private fun setImageByMainImageId(mainImageId: String): Boolean {
        // The existence check uses the raw "ralderel_" name, while the File below is built from
        // FileUtils.getPictureFilename.
        if (FileUtils.isFileExistInInternalDirectory(context, "ralderel_$mainImageId")) {
            try {
                val file = File(requireContext().filesDir, FileUtils.getPictureFilename(mainImageId))
                Picasso.get().load(file).into(binding?.ivGuid)
                return true
            } catch (t: Throwable) {
            }
        } else {
            // The download branch returns false right away even though the image may still arrive,
            // so a caller that treats false as failure can start another load.
            showProgressDialog()
            RaldeRelApplication.getRaldeRelClient().apiRepoFileWebService
                .downloadFile(1, 0, mainImageId)
                .enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        hideProgressDialog()
                        if (response.isSuccessful) {
                            val responseBody = response.body()
                            // Only the subtype is checked, case-insensitively: "image/svg+xml" has
                            // subtype "svg+xml", which contains "svg", so nothing is saved or
                            // shown.
                            val contentType = responseBody?.contentType()?.subtype
                            // SVG images are skipped
                            if (responseBody == null || contentType == null || contentType.contains("svg", true))
                                return
                            // A failed save leaves the view empty and no cached file for the next
                            // call.
                            val isSaved = FileUtils.saveFile(
                                    context,
                                    responseBody.byteStream(),
                                    "ralderel_$mainImageId"
                            )
                            // Once saved under "ralderel_<id>", the next call for the same id
                            // takes the cached-file branch and makes no request.
                            if (isSaved) {
                                val file = File(requireContext().filesDir, FileUtils.getPictureFilename(mainImageId))
                                Picasso.get().load(file).into(binding?.ivGuid)
                            }
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        hideProgressDialog()
                    }
                })
        }
        // Reached both after a cached load failed and after starting a download.
        return false
    }

    /**
     * Looks up the repository model for the id and downloads its main image. It uses the same SVG
     * filter and the same "ralderel_" cache name as setImageByMainImageId, but never reads from
     * the cache first.
     */
    private fun setImageByRepoModelId(repoModelId: String) {
        // The same repository lookup runs twice, once to check for rows and once to take the
        // first.
        if (!databaseHelper?.getModelsByRepoIds(listOf(repoModelId)).isNullOrEmpty()) {
            val repoModel = databaseHelper?.getModelsByRepoIds(listOf(repoModelId))?.first()
            repoModel?.let {
                showProgressDialog()
                RaldeRelApplication.getRaldeRelClient().apiRepoFileWebService
                    .downloadFile(1, 0, repoModel.mainImageId).enqueue(object :
                        Callback<ResponseBody> {
                        override fun onResponse(
                            call: Call<ResponseBody>,
                            response: Response<ResponseBody>
                        ) {
                            hideProgressDialog()
                            if (response.isSuccessful) {
                                val responseBody = response.body()
                                val contentType = responseBody?.contentType()?.subtype
                                // SVG images are skipped
                                if (responseBody == null || contentType == null || contentType.contains(
                                        "svg",
                                        true
                                    )
                                ) return
                                val isSaved = FileUtils.saveFile(
                                    context,
                                    responseBody.byteStream(), "ralderel_${repoModel.mainImageId}"
                                )
                                if (isSaved) {
                                    val file = File(requireContext().filesDir, FileUtils.getPictureFilename(repoModel.mainImageId))
                                    Picasso.get().load(file).into(binding?.ivGuid)
                                }
                            }
                        }

                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            hideProgressDialog()
                        }
                    })
            }
        }
    }

    /**
     * Fills the location and status lines from an Asset, then makes it the current asset: its id
     * and shelf go into the shared fields before history and the serial number are loaded for it.
     */
    private fun getAccessories(asset: Asset) {
        binding?.tvFacility?.text = asset.facilityName
        binding?.tvDepartment?.text = asset.departmentName
        binding?.tvShelfName?.text = asset.shelfName
        binding?.tvStatusDate?.text =
            asset.statusDateUTC?.split("T")?.first()?.replace("-", ".") ?: ""
        binding?.tvStatus?.text = asset.status
        // Runs after the four text fields are set, since the dots depend on their contents.
        setDotVisibility()

        globalAssetId = asset.id.toLong()
        globalShelfId = asset.shelfID?.toLong()
        globalShelfName = asset.shelfName

        // getHistory receives the id just stored; getSerialNumber looks up by barcode, not by this
        // id.
        getHistory(globalAssetId)
        getSerialNumber()
    }


    /**
     * Shows the serial number from the first locally stored detailed asset with this barcode. If
     * there is none, it requests the asset by globalAssetId and saves the result, so the next
     * lookup for this barcode finds it locally.
     */
    private fun getSerialNumber(){
        val assetDetailed = databaseHelper?.getAssetDetailedListByAssetNumber(assetBarcode)
        if (assetDetailed.isNullOrEmpty()){
            showProgressDialog()
            RaldeRelApplication.getRaldeRelClient().apiIngageGeneralService
                .getAssetListByIDs(
                    GetAssetListByIDsV2Request(
                        listOf(globalAssetId.toString()),
                        null,
                        0,
                        true
                    )
                )
                .enqueue(object : Callback<GetAssetListV2Response> {
                    override fun onResponse(
                        call: Call<GetAssetListV2Response>,
                        response: Response<GetAssetListV2Response>
                    ) {
                        hideProgressDialog()
                        response.body()?.data?.let { data ->
                            data.assets?.let {
                                val assetScan = it.first()
                                if (assetScan != null) {
                                    // The asset is saved before it is displayed, which fills the
                                    // cache the else branch reads.
                                    databaseHelper?.saveAssetsDetailed(listOf(assetScan))
                                    binding?.tvSerialNumber?.visibility = View.VISIBLE
                                    binding?.tvSerialNumber?.text =  String.format(getString(R.string.inventory_serial_number, assetScan.serialNumber))
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<GetAssetListV2Response>, t: Throwable) {
                        hideProgressDialog()
                    }
                })
        } else {
            val item  = databaseHelper?.getAssetDetailedListByAssetNumber(assetBarcode)?.first()
            item?.let {
                binding?.tvSerialNumber?.visibility = View.VISIBLE
                binding?.tvSerialNumber?.text =  String.format(getString(R.string.inventory_serial_number, item.serialNumber))
            }
        }

    }

    /**
     * Fills facility, department, shelf and status from an AssetDetailed and decides the claim
     * icon when no owner email was given. It leaves globalAssetId unchanged, so history is
     * requested for the id already stored.
     */
    private fun getAccessories(asset: AssetDetailed) {
        val ingFacilityId = asset.ingFacilityId
        // Requires ingFacilityId to be non-null and the facility lookup to return at least one
        // row.
        binding?.tvFacility?.text = databaseHelper?.getFacilitiesById(ingFacilityId!!)?.first()?.name

        // Department comes from the shelf found by name; an unknown shelf hides the department
        // line. A null or empty shelf name leaves the department line untouched.
        asset.shelfName?.takeIf { it.isNotEmpty() }?.let { shelfName ->
            if (databaseHelper?.getShelfByShelfName(shelfName) != null) {

                binding?.tvDepartment?.let { tvDepartment ->
                    tvDepartment.text = databaseHelper?.let { db ->
                        db.getDepartmentById(db.getShelfByShelfName(shelfName)!!.departmentID)
                            ?.firstOrNull()?.name
                    }
                }
            } else {
                binding?.tvDepartment?.visibility = View.GONE
            }
        }
        binding?.tvShelfName?.text = asset.shelfName

        // Starts as an empty shelf record so that a failed read or parse still leaves a non-null
        // value.
        shelfDetails = IngageUserJson("", 0L)
        try {
            val json = SharedPrefsUtils.getIngageUser(requireContext())
            shelfDetails = Gson().fromJson(json, IngageUserJson::class.java)
        } catch (ignored: Throwable) {
        }
        // With no owner email, the icon is hidden when the user's own shelf name matches the shown
        // shelf, since claiming onto one's own shelf is refused in claim().
        if (shelfOwnerEmail == null) {
            if (shelfDetails?.shelfName == binding?.tvShelfName?.text) {
                isVisibleClaimIcon(false)
            } else {
                isVisibleClaimIcon(true)
            }
        }

        binding?.tvStatus?.text = asset.status
        setDotVisibility()

        globalShelfName = asset.shelfName

        getHistory(globalAssetId)

        // add description
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // getDescription builds its text with Html.FROM_HTML_MODE_COMPACT, which exists only
            // from API 24, so older devices get no accessory list.
            getDescription(asset.ingageAssetId)
        }
    }

    /**
     * Appends one bullet line per accessory stored for the asset id. It appends rather than
     * replaces, so a second call adds the lines again.
     */
    private fun getDescription (assetId: Long){
        val accessoryList = databaseHelper?.getAccessoriesByAssetId(assetId)
        if(accessoryList != null){
            // An empty list keeps the details section in its current state.
            if(accessoryList.size > 0){
                isAssetDetailsShown = true
                binding?.sflDetails?.visibility = View.GONE
                binding?.tvDetails?.visibility = View.VISIBLE
                binding?.tvDescription?.visibility = View.VISIBLE
            }
            for(item in accessoryList){
                // Each line is a small dot in the borders-and-dividers color, followed by the
                // accessory name and a line break.
                binding?.tvDescription?.append(
                    Html.fromHtml(
                        (
                                "<font color=${style.bordersAndDividersColor}>${context?.getString(R.string.small_dot)}</font> ${item.name}<br>"
                                ), Html.FROM_HTML_MODE_COMPACT
                    )
                )
            }
        }
    }
    /**
     * The claim area is hidden with GONE, so it takes no space in the layout.
     */
    private fun isVisibleClaimIcon(visible: Boolean) {
        if (visible) binding?.clClaim?.visibility = View.VISIBLE
        else binding?.clClaim?.visibility = View.GONE
    }

    /**
     * Shows the separator dot next to each non-blank location field. It never hides a dot, so a
     * dot shown once stays visible.
     */
    private fun setDotVisibility() {
        if (binding?.tvFacility?.text?.isNotBlank() == true) binding?.tvDot1?.visibility = View.VISIBLE
        if (binding?.tvDepartment?.text?.isNotBlank() == true) binding?.tvDot2?.visibility = View.VISIBLE
        if (binding?.tvShelfName?.text?.isNotBlank() == true) binding?.tvDot3?.visibility = View.VISIBLE
        if (binding?.tvStatusDate?.text?.isNotBlank() == true) binding?.tvDot4?.visibility = View.VISIBLE
        isAssetLocationShown = true
    }

    private fun showNoDetails() {
        binding?.sflDetails?.visibility = View.GONE
    }

    /**
     * Refuses a claim when the shown shelf is the user's own. Otherwise, after a yes in the
     * confirmation dialog, it sends a scan that moves this asset onto the user's shelf, tagged
     * with the guest's contact details.
     */
    private fun claim() {
        val guest = databaseHelper?.readGuest()
        if (shelfDetails?.shelfName == binding?.tvShelfName?.text) {
            AppUtils.showBaseAlertDialog(
                getString(R.string.inventory_cannot_claim_same),
                context,
                style
            )
        } else {
            ChoiceAlertDialog.make(
                requireContext(),
                getString(R.string.inventory_receive_asset_message),
                getString(R.string.yes_text),
                getString(R.string.no_text),
                style, {
                    val call = RaldeRelApplication.getRaldeRelClient()
                        .apiIngageGeneralService
                        .scan(
                            AssetScanRequest(
                                list = listOf(
                                    AssetParam(
                                        assetId = globalAssetId,
                                        shelfId = shelfDetails?.shelfId,
                                        scanDatetimeOffsetInMilliseconds = Date().time,
                                        shelfName = shelfDetails?.shelfName,
                                        subType = null
                                    )
                                ), type = 3, assetStatus = null, ingAssetStatusId = null, ingFacilityId = null, firstName = guest?.firstName, lastName = guest?.lastName,
                                email = guest?.mail, shipmentExternalNumber = null, notes = null, orderNumber = null, phoneNumber = guest?.phoneNo,
                                singatureIngFileId = null, ingAssetStatusFastChangeId = null, sendCustomerSheetToMe = null,
                                sendCustomerSheetToProvidedEmail = null, userExternalId = guest?.id?.toString(), irUserId = null
                            )
                        )

                    // Only a successful response hides the claim area; failures and unsuccessful
                    // responses leave it visible so the user can try again.
                    call?.enqueue(object : Callback<AssetScanResponse> {
                        override fun onResponse(
                            call: Call<AssetScanResponse>,
                            response: Response<AssetScanResponse>
                        ) {
                            if (response.isSuccessful) isVisibleClaimIcon(false)
                        }

                        override fun onFailure(call: Call<AssetScanResponse>, t: Throwable) {
                        }
                    })
                },
                {}
            )
        }
    }


    /**
     * Requests the detailed assets that changed since the timestamp stored under
     * "KEY_TIMESTAMP_ASSET_DETAILED" and saves them into the local database. It needs
     * databaseHelper to be set by then, because of the !! in onResponse.
     */
    fun getAssetsDetailed() {
        RaldeRelApplication.getRaldeRelClient().apiIngageGeneralService
                .getAssetListByIDs(
                        GetAssetListByIDsV2Request(
                                null,
                                SharedPrefsUtils.getTimestamp(
                                        context,
                                        "KEY_TIMESTAMP_ASSET_DETAILED"
                                ).toString(),
                                1,
                                true
                        )

                )
                .enqueue(object : Callback<GetAssetListV2Response> {
                    override fun onResponse(
                            call: Call<GetAssetListV2Response>,
                            response: Response<GetAssetListV2Response>
                    ) {
                        response.body()?.data?.let { data ->
                            if (response.isSuccessful && data.assets != null) {
                                databaseHelper!!.saveAssetsDetailed(data.assets)
                            }
                        }
                    }

                    override fun onFailure(call: Call<GetAssetListV2Response>, t: Throwable) {
                    }
                })
        }


    /**
     * Stores the id as the current asset, requests its history and shows it as a list, newest
     * entry first as the server returns it. An empty, missing or malformed response hides the
     * history section.
     */
    private fun getHistory(assetID: Long) {
        globalAssetId = assetID
        val apiIngageGeneralService = RaldeRelApplication.getRaldeRelClient()
        apiIngageGeneralService.let { data ->
            data.apiIngageGeneralService.getAssetHistoryList(GetAssetHistoryListRequest(listOf(assetID.toInt()), null, null))
                ?.enqueue(object : Callback<GetAssetHistoryListResponse> {
                    override fun onResponse(
                        call: Call<GetAssetHistoryListResponse>,
                        response: Response<GetAssetHistoryListResponse>
                    ) {
                        // Closes the progress dialog that the caller's request may have opened.
                        hideProgressDialog()
                        try {
                            var isOk = false
                            response.body()?.data?.let { data ->
                                data.assetHistory?.let { history ->
                                    if (history.isEmpty()) {
                                        hideHistory()
                                        isOk = true
                                    } else {
                                        binding?.tvHistory?.isVisible = true
                                        val list = ArrayList<HistoryItem>()

                                        history.forEach { res ->
                                            val localDateRequest = res.dateChanged?.let {
                                                DateUtil.parseToDate(
                                                    it,
                                                    "yyyy-MM-dd'T'HH:mm:ss.SSS",
                                                    Locale.getDefault()
                                                )!!.let { d ->
                                                    DateUtil.formatDate(
                                                        d,
                                                        "dd.MM.yy",
                                                        Locale.getDefault()
                                                    )
                                                }
                                            }
                                            // The second text joins new status and user with " *
                                            // ". The fourth adds the day count only above one:
                                            // oldStatus "Active" with daysInStatus 3 gives
                                            // "Active, 3" followed by the days string, while 0, 1
                                            // or null gives just "Active".
                                            val item = HistoryItem(
                                                localDateRequest ?: "",
                                                "${res.newStatus ?: ""} * ${res.userChangedName ?: ""}",
                                                res.newShelfName ?: "",
                                                "${res.oldStatus ?: ""}${if ((res.daysInStatus
                                                        ?: 0) <= 1
                                                ) "" else ", ${res.daysInStatus}" +
                                                        getString(R.string.inventory_days)}",
                                                ""
                                            )
                                            list.add(item)
                                        }
                                        // Day gaps are measured oldest first, so the list is
                                        // reversed here and reversed back at the end to line up
                                        // with the items.
                                        var lastDate: Date? = null
                                        val diffDatesList = history.reversed().map {
                                            var resultDate = ""
                                            var dateChanged: Date? = null
                                            it.dateChanged?.let { dateParse ->
                                                dateChanged = SimpleDateFormat(
                                                    "yyyy-MM-dd'T'HH:mm:ss",
                                                    Locale.getDefault()
                                                ).parse(dateParse)
                                                // The oldest dated entry is the first reference, so
                                                // its own gap is 0 and it gets an empty label.
                                                if (lastDate == null) {
                                                    lastDate = dateChanged
                                                }
                                                var diffDays = 0
                                                dateChanged?.let { date ->
                                                    lastDate?.let { lastDay ->
                                                        diffDays =
                                                            Math.abs(
                                                                getDaysDifference(
                                                                    date,
                                                                    lastDay
                                                                )
                                                            )
                                                    }
                                                }
                                                // Example, oldest first: dates on day 1, day 1 and
                                                // day 4 give gaps 0, 0 and 3, so the labels are "",
                                                // "" and ", 3 days". The reference moves only when
                                                // the gap is above zero, and a gap of exactly 1
                                                // gives ", 1 day".
                                                if (diffDays > 0) {
                                                    lastDate = dateChanged
                                                    resultDate =
                                                        ", $diffDays day${if (diffDays != 1) "s" else ""}"
                                                }
                                            }
                                            resultDate
                                        }.reversed()

                                        // Both lists map history one to one, so index i of
                                        // diffDatesList belongs to item i.
                                        list.forEachIndexed { index, item ->
                                            list[index].dateDiff = diffDatesList[index]
                                        }
                                        binding?.recyclerView?.let { recyclerView ->
                                            recyclerView.layoutManager = LinearLayoutManager(
                                                requireContext(),
                                                LinearLayoutManager.VERTICAL, false
                                            )
                                            recyclerView.adapter =
                                                InventoryHistoryListAdapter(list, style)
                                        }
                                        isAssetHistoryShown = true
                                        isOk = true
                                    }
                                }
                            }
                            // Reached with isOk false when the body, its data or the history list
                            // is null.
                            if (!isOk) hideHistory()
                        } catch (t: Throwable) {
                            hideHistory()
                        }
                    }

                    override fun onFailure(call: Call<GetAssetHistoryListResponse>, t: Throwable) {
                        hideProgressDialog()
                        hideHistory()
                    }
                })
        }
    }

    /**
     * Exceptions are swallowed so that a call arriving after the views are gone does nothing.
     */
    private fun hideHistory() {
        try {
            binding?.recyclerView?.isVisible = false
            binding?.tvHistory?.isVisible = false
        } catch (t: Throwable) {
        }
    }

    /**
     * The listener exists only for the third newInstance; the base class result is returned either
     * way.
     */
    override fun onBackPressedSupport(): Boolean {
        if (::onBackPressedListener.isInitialized) onBackPressedListener.onBackPressed()
        return super.onBackPressedSupport()
    }

    /**
     * Counts whole 24-hour periods from fromDate to toDate, with truncating integer division: 36
     * hours gives 1, 23 hours gives 0, and a later fromDate gives a negative count. Either date
     * null gives 0.
     */
    fun getDaysDifference(fromDate: Date?, toDate: Date?): Int {
        return if (fromDate == null || toDate == null)
            0
        else
            ((toDate.time - fromDate.time) / (1000 * 60 * 60 * 24)).toInt()
    }
}
