/*
 * Lets the user find an inventory asset by barcode, either scanned with the back camera or typed
 * into a text field, and opens its detail screen. onCreateView styles the field and scanner frame,
 * then starts the scanner or asks for camera permission (plus storage permissions below Android
 * 13). onRequestPermissionsResult completes that branch by starting the scanner or going back.
 * Every barcode source ends in runBarcode, which checks the local database first and queries the
 * web service only when the local lookup returns an empty list. onResume and onPause start and
 * release the camera through the shared barcodeScanner field, which stays null until permission is
 * granted.
 */
package com.ralderel.fragments.inventoryListFragment

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.github.zawadz88.materialpopupmenu.popupMenu
import com.ralderel.RaldeRelApplication
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.database.DatabaseHelper
import com.ralderel.databinding.FragmentScanInventoryBinding
import com.ralderel.fragments.BaseFragment
import com.ralderel.model.Asset
import com.ralderel.utils.AppUtils
import com.ralderel.webservice.model.ingage.AssetAndShelfNumber
import com.ralderel.webservice.model.ingage.GetAssetListByBarcodeV2Request
import com.ralderel.webservice.model.ingage.GetAssetListV2Response
import me.yokeyword.fragmentation.SupportFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

/**
 * Must be hosted by MainActivity, because the activity is cast to it both to get the database
 * helper and to push detail screens.
 */
class InventoryScanFragment : BaseFragment() {
    private var shelfOwnerEmail: String? = null

    override fun getBackgroundLayout(): Int = 0

    /**
     * Null until onCreateView runs, so every use goes through safe calls and does nothing before
     * the view exists.
     */
    var binding: FragmentScanInventoryBinding? = null

    var databaseHelper: DatabaseHelper? = null

    /**
     * Assigned only in initBarcodeScanner, so the preview calls in onResume and onPause do nothing
     * until camera permission has been granted.
     */
    private var barcodeScanner: CodeScanner? = null

    /**
     * Set only by newInstance; onBackPressedSupport checks isInitialized before calling it.
     */
    lateinit var onBackPressedListener: OnBackPressedListener

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_scan_inventory, container, false)
        databaseHelper = (activity as MainActivity).databaseHelper

        binding?.style = style

        val img = ContextCompat.getDrawable(requireContext(), R.drawable.ic_send_arrow)
        binding?.etBarcode?.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null)
        // The filter is applied to the same drawable object already attached to the field, so the
        // arrow is tinted; the !! throws if the style has no colour for activeElementsColor.
        img?.setColorFilter(style.getColorForLayout(style.activeElementsColor)!!, PorterDuff.Mode.SRC_ATOP)

        binding?.csvBarcodeScanner?.setFrameColor(style.getColorForLayout(style.activeElementsColor)!!)
        binding?.csvBarcodeScanner?.setFrameThickness(10)
        // Frame ratio is width to height, 23 by 18.
        binding?.csvBarcodeScanner?.setFrameAspectRatio(23f, 18f)

        arguments?.apply {

        }

        binding?.csvBarcodeScanner?.let {
            when {
                // Both branches use the same request code, and CAMERA comes first in both arrays,
                // which is what the single first-result check in onRequestPermissionsResult relies
                // on.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    if (!hasPermissions(
                            requireContext(), android.Manifest.permission.CAMERA
                        )
                    ) {
                        requestPermissions(
                            arrayOf(android.Manifest.permission.CAMERA),
                            PERMISSIONS_REQUEST_CAMERA
                        )
                    } else {
                        initBarcodeScanner(it)
                    }
                }
                else -> {
                    if (!hasPermissions(
                            requireContext(), android.Manifest.permission.CAMERA,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        requestPermissions(
                            arrayOf(
                                android.Manifest.permission.CAMERA,
                                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ),
                            PERMISSIONS_REQUEST_CAMERA
                        )
                    } else {
                        initBarcodeScanner(it)
                    }
                }
            }


        }


        // IME_NULL covers a hardware Enter and IME_ACTION_SEARCH the soft keyboard's search key;
        // the listener returns true for every action, so no default editor handling runs.
        binding?.etBarcode?.setOnEditorActionListener { _: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_NULL
                || actionId == EditorInfo.IME_ACTION_SEARCH
            ) {
                // Key-up events are skipped, so a hardware Enter that also delivers a key-up
                // submits once.
                if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                    binding?.etBarcode?.text?.let {
                        if (it.isNotBlank()) {
                            runBarcode(it.toString())
                        }
                    }
                }
            }
            true
        }

        binding?.etBarcode?.setOnTouchListener { _: View, event: MotionEvent? ->
            if (event?.action == MotionEvent.ACTION_UP) {
                // Index 2 of compoundDrawables is the arrow set as the right drawable above. For
                // example, if the field is 600 px wide and the arrow 48 px, a finger lifted at x
                // of 552 or more submits the text.
                if (event.x >= binding?.etBarcode?.width?.minus(binding?.etBarcode?.compoundDrawables!![2]?.bounds?.width()!!)!!) {
                    binding?.etBarcode?.text?.let {
                        if (it.isNotBlank()) {
                            runBarcode(it.toString())
                        }
                    }
                    // Only touches on the arrow are consumed; other touches return false so the
                    // field still gets focus and cursor handling.
                    return@setOnTouchListener true
                }
            }
            false
        }
        return binding?.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            PERMISSIONS_REQUEST_CAMERA -> {
                // An empty result array, as with a cancelled dialog, is treated as a denial and
                // leaves the screen through onBackPressedSupport, which also notifies the
                // listener.
                if (grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED) {
                    binding?.csvBarcodeScanner?.let { initBarcodeScanner(it) }
                } else
                    onBackPressedSupport()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // After a pause, this reopens the camera that onPause released; on the first resume the
        // scanner may not exist yet, and the delayed start in initBarcodeScanner covers that case.
        barcodeScanner?.startPreview()
    }

    override fun onPause() {
        // Releases the camera before the fragment pauses, so it stays closed while the screen is
        // not visible.
        barcodeScanner?.releaseResources()
        super.onPause()
    }

    private fun initBarcodeScanner(codeScanner: CodeScannerView) {
        codeScanner.let {
            // Each call builds a new scanner and replaces the field, so the lifecycle methods
            // always act on the latest one.
            val scanner = CodeScanner(requireContext(), it)
            barcodeScanner = scanner

            scanner.camera = CodeScanner.CAMERA_BACK
            scanner.formats = CodeScanner.ALL_FORMATS
            scanner.autoFocusMode = AutoFocusMode.SAFE
            // SINGLE mode stops decoding after one result; the click listener below is how the
            // user scans again.
            scanner.scanMode = ScanMode.SINGLE
            scanner.isAutoFocusEnabled = true
            // runBarcode touches views and the activity, so the decoded text is posted to the UI
            // thread.
            scanner.decodeCallback = DecodeCallback { result ->
                requireActivity().runOnUiThread {
                    runBarcode(result.text)
                }
            }
            scanner.errorCallback = ErrorCallback { error ->
                requireActivity().runOnUiThread {
                    Toast.makeText(
                        requireContext(), "Camera initialization error: ${error.message}",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            // Tapping the scanner view restarts the preview after a single scan
            codeScanner.setOnClickListener {
                scanner.startPreview()
            }

            // The preview starts only if the fragment is still resumed after 300 ms; otherwise the
            // next onResume starts it.
            Handler().postDelayed({
                if (isResumed) scanner.startPreview()
            }, 300)
        }
    }

    override fun getBackgroundGuidFile(): String {
        // Returns an empty string when the style has no background image id.
        return style.backgroundImageGuid ?: ""
    }

    private fun runBarcode(_barcode: String) {
        // Lookups use the code uppercased with the device locale, while the raw input _barcode is
        // what is passed on to the detail screen.
        val barcode = _barcode.uppercase(Locale.getDefault())

        val asset: List<Asset>? = databaseHelper?.getAssetByBarcode(barcode)
        // Three outcomes: a null result (no database helper) does nothing, an empty list asks the
        // server, and a non-empty list opens the first local match. For example, typed "ab12" is
        // looked up as "AB12" and, if absent locally, sent in a one-item request.
        if (asset != null && asset.isEmpty()) {
            RaldeRelApplication.getRaldeRelClient()
                .apiIngageGeneralService.getAssetListByBarcode(
                    GetAssetListByBarcodeV2Request(
                        listOf(AssetAndShelfNumber(barcode, null)),
                        null,
                        null
                    )
                ).enqueue(object : Callback<GetAssetListV2Response>,
                    InventoryDeviceDetailsFragment.OnBackPressedListener {
                    // This callback object is also passed as the detail screen's back listener,
                    // and its handler has no body.
                    override fun onBackPressed() {

                    }

                    override fun onResponse(
                        call: Call<GetAssetListV2Response>,
                        response: Response<GetAssetListV2Response>,
                    ) {
                        // The reply can arrive after the fragment is detached; returning early
                        // keeps getString and the activity cast from running without a host.
                        if (!isAdded) return
                        // Only an HTTP success with at least one asset opens the detail screen
                        // with the first asset; error codes, a null body or an empty list show the
                        // alert.
                        if (response.isSuccessful && !response.body()?.data?.assets.isNullOrEmpty()) {
                            (activity as MainActivity).addContent(
                                InventoryDeviceDetailsFragment.newInstance(
                                    _barcode,
                                    response.body()?.data?.assets?.first()!!,
                                    2,
                                    true,
                                    this,
                                    null
                                ) as SupportFragment
                            )
                        } else {
                            AppUtils.showBaseAlertDialog(
                                getString(R.string.inventory_scan_barcode_error),
                                context,
                                style
                            )
                        }
                    }

                    // Network or parsing failures show the same alert as an empty result.
                    override fun onFailure(call: Call<GetAssetListV2Response>, t: Throwable) {
                        if (!isAdded) return
                        AppUtils.showBaseAlertDialog(
                            getString(R.string.inventory_scan_barcode_error),
                            context,
                            style
                        )
                    }
                })
        } else if (!asset.isNullOrEmpty()) {
            (activity as MainActivity).addContent(
                InventoryDeviceDetailsFragment.newInstance(
                    _barcode,
                    asset.first(),
                    2
                ) as SupportFragment
            )
        }
    }

    /**
     * Anchored to vMenuAnchor; does nothing if the view has not been created.
     */
    fun showMenu() {
        val menu = popupMenu {
            section {
                item {
                    label = getString(R.string.inventory_scan)
                    callback = {}
                }
            }
        }
        binding?.vMenuAnchor?.let { menu.show(requireContext(), it) }
    }

    @SuppressWarnings("SpreadOperator")
    private fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        permissions.all {
            ActivityCompat.checkSelfPermission(
                context,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * Callers of newInstance implement this to hear when the user leaves this screen.
     */
    interface OnBackPressedListener {
        fun onBackPressed()
    }

    /**
     * The lateinit listener is set by newInstance; when it is not set, only the default back
     * handling runs. The listener is told before the default back handling runs.
     */
    override fun onBackPressedSupport(): Boolean {
        if (this::onBackPressedListener.isInitialized) onBackPressedListener.onBackPressed()
        return super.onBackPressedSupport()
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to recognise the reply to this fragment's own
         * permission request.
         */
        const val PERMISSIONS_REQUEST_CAMERA = 100

        /**
         * Title and background type go into the arguments Bundle under string keys, while the
         * listener and shelfOwnerEmail are set as plain fields and are not part of the Bundle.
         */
        fun newInstance(
            backgroundType: Int,
            title: String?,
            onBackPressedListener: OnBackPressedListener,
            shelfOwnerEmail: String,
        ): InventoryScanFragment {
            val instance = InventoryScanFragment()
            val args = Bundle()
            args.putString("KEY_EXTRA_FRAGMENT_TITLE", title)
            args.putInt("KEY_EXTRA_BACKGROUND_TYPE", backgroundType)
            instance.arguments = args
            instance.onBackPressedListener = onBackPressedListener
            instance.shelfOwnerEmail = shelfOwnerEmail
            return instance
        }
    }
}
