/*
 * Shows a camera barcode scanner, sends each code it reads to the scan web service, and shows the
 * result in a points dialog. Codes come from three sources: a code passed in the fragment
 * arguments, the camera decoder, and the barcode text field through its keyboard action or a tap
 * on its arrow icon. All three end in runBarcode. The CodeScanner exists only after camera
 * permission is granted, either at view creation or in the permission result. onResume and onPause
 * then start its preview and release it.
 */
package com.ralderel.fragments.scanFragment

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.ralderel.RaldeRelApplication
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.databinding.FragmentScanInventoryBinding
import com.ralderel.dialogs.AddPointsDialog
import com.ralderel.fragments.BaseFragment
import com.ralderel.utils.AppUtils
import com.ralderel.utils.SharedPrefsUtils
import com.ralderel.utils.toast
import com.ralderel.webservice.model.request.GetScanRequest
import com.ralderel.webservice.model.response.GetScanResponse
import com.ralderel.webservice.model.response.GetScanResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ScanFragment : BaseFragment() {

    /**
     * Set in onCreateView; every access uses a safe call, so code that runs before inflation does
     * nothing.
     */
    var binding: FragmentScanInventoryBinding? = null

    /**
     * Stays null until permission is granted, so the safe calls in onResume and onPause do nothing
     * until then.
     */
    private var codeScanner: CodeScanner? = null

    override fun onResume() {
        super.onResume()
        codeScanner?.startPreview()
    }

    override fun onPause() {
        // Releases the camera before calling the superclass.
        codeScanner?.releaseResources()
        super.onPause()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_scan_inventory, container, false)
        // Passes the inherited style to the layout, which the binding exposes as a variable.
        binding?.style = style

        val rightDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_send_arrow)
        binding?.etBarcode?.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            rightDrawable,
            null
        )

        // Apply color to the right drawable
        rightDrawable?.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                style.getColorForLayout(style.activeElementsColor)!!, BlendModeCompat.SRC_ATOP
            )
        // The !! throws if the style gives no color for activeElementsColor; the same color also
        // tints the send arrow.
        binding?.csvBarcodeScanner?.frameColor =
            style.getColorForLayout(style.activeElementsColor)!!
        binding?.csvBarcodeScanner?.setFrameThickness(10)
        // Equal width and height give a square scan frame.
        binding?.csvBarcodeScanner?.setFrameAspectRatio(18f, 18f)


        // newInstance always stores KEY_EXTRA_CODE, even when the code is null. containsKey is
        // then true but getString returns null, and the let skips the lookup.
        requireArguments().run {
            if (containsKey(KEY_EXTRA_CODE)) {
                getString(KEY_EXTRA_CODE)?.let { code ->
                    runBarcode(code)

                }
            }
        }
        binding?.etBarcode?.visibility = View.GONE
        // Request camera permission
        binding?.csvBarcodeScanner?.let {
            // Below API 33 (TIRAMISU), storage permissions are checked and requested along with
            // the camera; from API 33 on, only CAMERA is checked.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                if (hasPermissions(requireContext(), CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)) {
                    initBarcodeScanner(it)
                } else {
                    requestPermissions(arrayOf(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE), PERMISSIONS_REQUEST_CAMERA)
                }
            } else {
                if (hasPermissions(requireContext(), CAMERA)) {
                    initBarcodeScanner(it)
                } else {
                    requestPermissions(arrayOf(CAMERA), PERMISSIONS_REQUEST_CAMERA)
                }
            }
        }

        binding?.etBarcode?.apply {
            setOnEditorActionListener { _, actionId, event ->
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only a non-null key-down event starts a lookup. The listener returns true in
                    // every case, so the action is always consumed.
                    if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                        if (!binding?.etBarcode?.text.isNullOrBlank()) {
                            binding?.etBarcode?.text?.toString()?.let { runBarcode(it) }
                        }
                    }
                }
                true
            }

            setOnTouchListener { _, event ->
                val DRAWABLE_RIGHT = 2
                // A release whose rawX falls within the width of the right drawable, measured from
                // the view's right edge, submits the text. For example, with right = 1000 and a 48
                // px icon, rawX ≥ 952 counts.
                if (event?.action == MotionEvent.ACTION_UP &&
                    event.rawX >= (right - compoundDrawables[DRAWABLE_RIGHT].bounds.width())
                ) {
                    if (!binding?.etBarcode?.text.isNullOrBlank()) {
                        binding?.etBarcode?.text?.toString()?.let { runBarcode(it) }
                    }
                    // Consuming the tap on the icon keeps it from moving the cursor; other touches
                    // return false and reach the field's own handling.
                    return@setOnTouchListener true
                }
                false
            }
        }

        return binding?.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            PERMISSIONS_REQUEST_CAMERA -> {
                // Only the first result is checked, which is CAMERA in both request arrays; denied
                // storage permissions do not block the scanner.
                if (grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED) {
                    binding?.csvBarcodeScanner?.let { initBarcodeScanner(it) }
                } else {
                    // A denied or cancelled camera request leaves the screen instead of showing an
                    // empty scanner.
                    onBackPressedSupport()
                }
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Returns 0 as the background layout.
     */
    override fun getBackgroundLayout(): Int = 0


    /**
     * Configures the back camera to decode every format with auto-focus. The decode and error
     * callbacks are posted to the UI thread before they touch dialogs or toasts.
     */
    private fun initBarcodeScanner(barcodeScannerView: CodeScannerView) {
        // The scanner is kept in a field so it is released on pause and started again on resume.
        val mCodeScanner = CodeScanner(requireContext(), barcodeScannerView)
        codeScanner = mCodeScanner
        mCodeScanner.camera = CodeScanner.CAMERA_BACK
        mCodeScanner.formats = CodeScanner.ALL_FORMATS
        mCodeScanner.autoFocusMode = AutoFocusMode.SAFE
        // SINGLE mode stops decoding after one result; the click listener below lets the user tap
        // the view to scan again.
        mCodeScanner.scanMode = ScanMode.SINGLE
        mCodeScanner.isAutoFocusEnabled = true

        mCodeScanner.decodeCallback = DecodeCallback { result ->
            requireActivity().runOnUiThread {
                runBarcode(result.text)
            }
        }

        mCodeScanner.errorCallback = ErrorCallback { error ->
            requireActivity().runOnUiThread {
                toast("Camera initialization error: ${error.message}")
            }
        }

        barcodeScannerView.setOnClickListener {
            mCodeScanner.startPreview()
        }

        mCodeScanner.startPreview()
    }

    override fun getBackgroundGuidFile(): String {
        // Returns an empty string when the style has no background image.
        return style.backgroundImageGuid ?: ""
    }


    /**
     * All three code sources end here. The request carries the stored guest id, the account id and
     * the raw code.
     */
    private fun runBarcode(barCode: String) {
        // Skip while a dialog is already shown
        if ((activity as MainActivity).isDialogOpened) return
        // The account id comes from a string resource; toLong throws NumberFormatException if that
        // resource is not numeric.
        RaldeRelApplication.getRaldeRelClient()
            .raldeRelService.getScan(
                GetScanRequest(
                    guestId = SharedPrefsUtils.getGuestId(requireContext()),
                    accountId = getString(R.string.account_id).toLong(),
                    code = barCode,
                ).getQueryMap()
            ).enqueue(object : Callback<GetScanResponse> {
                override fun onResponse(
                    call: Call<GetScanResponse>,
                    response: Response<GetScanResponse>,
                ) {
                    (activity as? MainActivity)?.hideProgressDialog()
                    // The response can arrive after the fragment is detached. Returning here
                    // avoids showing dialogs through a missing activity or fragment manager.
                    if (!isAdded || activity == null) return

                    if (response.isSuccessful && response.body() != null) {
                        // data may be null. A missing location id becomes 0L for the lookup, and
                        // the other fields go to the dialog as null.
                        val data: GetScanResult? = response.body()!!.data

                        // The dialog reports back to MainActivity's rollerFragment; the !! throws
                        // if that fragment is null.
                        AddPointsDialog().getInstance(
                            style,
                            currency = currentProgramData.guest.defaultCurrencyCode,
                            location = currentProgramData.getLocationById(data?.locationId ?: 0L),
                            checkNo = data?.checkNo,
                            value = data?.value,
                            date = data?.transactionDate,
                            statusCode = response.body()!!.status,
                            listener = (activity as MainActivity?)?.rollerFragment!!,
                        ).show(requireFragmentManager(), AddPointsDialog.TAG)

                    } else {
                        // An unsuccessful status or an empty body shows the same generic error as
                        // a network failure.
                        AppUtils.showBaseAlertDialog(
                            context?.getString(R.string.unexpected_error_occured),
                            context,
                            style
                        )
                    }
                }

                // Transport failures, such as no connection or a parse error, take the same
                // hide-progress-then-alert path.
                override fun onFailure(call: Call<GetScanResponse>, t: Throwable) {
                    (activity as? MainActivity)?.hideProgressDialog()
                    if (!isAdded || activity == null) return

                    AppUtils.showBaseAlertDialog(
                        context?.getString(R.string.unexpected_error_occured),
                        context,
                        style
                    )
                }
            })
    }

    /**
     * True only if every listed permission is granted; with no permissions passed, all returns
     * true.
     */
    private fun hasPermissions(context: Context, vararg permissions: String): Boolean = permissions.all {
        ActivityCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    companion object {
        const val KEY_EXTRA_CODE = "KEY_EXTRA_CODE"
        /**
         * This request code ties the requestPermissions calls to the branch in
         * onRequestPermissionsResult.
         */
        const val PERMISSIONS_REQUEST_CAMERA = 100


        /**
         * code may be null (see onCreateView). The title and background type are stored under keys
         * that this class never reads.
         */
        fun newInstance(code: String?, backgroundType: Int, title: String?): ScanFragment {
            return ScanFragment().apply {
                arguments = Bundle()
                    .apply {
                        putString(KEY_EXTRA_CODE, code)
                        putString("KEY_EXTRA_FRAGMENT_TITLE", title)
                        putInt("KEY_EXTRA_BACKGROUND_TYPE", backgroundType)
                    }
            }
        }
    }
}
