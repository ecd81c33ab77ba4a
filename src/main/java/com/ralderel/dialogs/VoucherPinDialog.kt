/*
 * Shows a full-screen dialog that collects a PIN, a location and an amount, then sends either a
 * voucher redemption or a points redemption to the web service. The style, voucher and currency
 * travel in the arguments bundle: onCreate unwraps them and onCreateView binds them to the layout.
 * The redeem button first runs validate() and then redeemVoucher(). Once the server answers with
 * SUCCESS, isSent turns the same button into a close button. Dismissing the dialog triggers a
 * guest-info refresh and notifies the listener.
 */
package com.ralderel.dialogs

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.ralderel.RaldeRelApplication
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.databinding.VoucherPinDialogBinding
import com.ralderel.model.Location
import com.ralderel.model.Style
import com.ralderel.model.Voucher
import com.ralderel.utils.AppUtils
import com.ralderel.utils.DownloadableFontsUtils
import com.ralderel.utils.InputFilterMinMax
import com.ralderel.utils.KeyboardTools
import com.ralderel.utils.SharedPrefsUtils
import com.ralderel.utils.formatText
import com.ralderel.utils.hideDecimalPlacesIfZero
import com.ralderel.webservice.model.request.SetVoucherOrTransactionDataRequest
import com.ralderel.webservice.model.response.ApiStatus
import com.ralderel.webservice.model.response.BaseResponse
import com.ralderel.webservice.model.response.GetGuestInfoResponse
import org.parceler.Parcels
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

class VoucherPinDialog : DialogFragment(), View.OnClickListener{
    private var style: Style? = null
    private var voucher : Voucher? = null
    private var currency : String? = null
    private lateinit var binding: VoucherPinDialogBinding
    private var selectedLocation: Location? = null
    private lateinit var listener: VoucherDialogListener
    /**
     * Becomes true only after a SUCCESS status. From then on onClick stops sending and dismisses
     * instead, so one dialog never submits twice.
     */
    private var isSent = false
    /**
     * Read only when voucher is null, inside setEditTextValue during onCreateView, so callers must
     * set it before the view is created for the amount field to be prefilled and locked.
     */
    var maxPointsValue: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
        if (arguments != null) {
            this.style = Parcels.unwrap(requireArguments().getParcelable(KEY_EXTRA_STYLE))
            this.voucher = Parcels.unwrap(requireArguments().getParcelable(KEY_EXTRA_VOUCHER))
            // Bundle.getString returns the default both when the key is missing and when it holds
            // null, so a null currency passed to getInstance falls back to the default currency
            // string.
            this.currency = requireArguments().getString(KEY_EXTRA_CURRENCY, getString(R.string.voucher_default_currency))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.PrizeDialogAnimation
        dialog?.window?.requestFeature(STYLE_NO_TITLE)
        // binding must exist before setLocationSpinner and setEditTextValue run, because both
        // write into it.
        binding = DataBindingUtil.inflate(inflater, R.layout.voucher_pin_dialog, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.style = this.style
        binding.voucher = this.voucher
        binding.dialog = this
        setLocationSpinner()
        setEditTextValue()

        AppUtils.setOtpStyle(style,binding.otpPin)
        AppUtils.setPowerSpinnerStyle(style,binding.spinnerLocation)
        DownloadableFontsUtils.setTextViewFont(style?.header1FontName, style?.header1FontSize, binding.tvInfo)
        DownloadableFontsUtils.setTextViewFont(style?.header1FontName, style?.header1FontSize, binding.tvTitle)
        DownloadableFontsUtils.setTextViewFont(style?.paragraphFontName, style?.paragraphFontSize, binding.tvDescription)
        DownloadableFontsUtils.setTextViewFont(style?.paragraphFontName, style?.paragraphFontSize, binding.etValue)
        DownloadableFontsUtils.setTextViewFont(style?.paragraphFontName, style?.paragraphFontSize, binding.tvUserPin)
        DownloadableFontsUtils.setTextViewFont(style?.paragraphFontName, style?.paragraphFontSize, binding.spinnerLocation)
        DownloadableFontsUtils.setTextViewFont(style?.paragraphFontName, style?.paragraphFontSize, binding.tvCurrency)
        AppUtils.setBorder(binding.etValue,style)

        // A present voucher selects the voucher-redeemed texts, and its absence selects the points
        // texts, matching the type code chosen in redeemVoucher.
        if (this.voucher!= null){
            binding.tvTitle.formatText(R.string.voucher_redeemed_title)
            binding.tvDescription.formatText(R.string.voucher_redeemed_subtitle)
        } else {
            binding.tvTitle.formatText(R.string.redeem_points_success_title)
            binding.tvDescription.formatText(R.string.redeem_points_success_subtitle)
        }

        // Relies on the style argument being present; getInstance only accepts a non-null Style.
        binding.btRedeem.setStyle(style!!)
        binding.ivCancel.setOnClickListener(this)
        binding.btRedeem.setOnClickListener(this)
        binding.ivCancel.setColorFilter(style?.getColorForLayout(style?.imageTextDarkColor)!!, PorterDuff.Mode.SRC_ATOP)
        return binding.root
    }

    private fun setEditTextValue() {
        binding.tvCurrency.text = currency
        binding.etValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The currency label is shown only while the amount field has text, so an empty field
            // shows no dangling symbol.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.etValue.text.toString().isNotEmpty()) {
                    binding.tvCurrency.visibility = View.VISIBLE
                } else {
                    binding.tvCurrency.visibility = View.INVISIBLE
                }
            }
        })
        // A positive remainingValue takes priority over value: with value 50.0 and remainingValue
        // 20.0 the field shows 20; with remainingValue null or 0 it shows 50. Only redemptionType
        // 1 fills and locks the field and caps input at that amount; other types leave it
        // editable. With no voucher, maxPointsValue is used instead.
        this.voucher?.let { voucher ->
            var passValue = voucher.value ?: 0.0
            if ((voucher.remainingValue ?: 0.0) > 0){
                passValue = voucher.remainingValue ?: 0.0
            }
            if (voucher.redemptionType==1){
                binding.etValue.setText(hideDecimalPlacesIfZero(passValue.toFloat()))
                binding.etValue.isEnabled = false
                binding.etValue.filters= arrayOf(InputFilterMinMax(0f, passValue.toFloat()))
            }
        }?: maxPointsValue?.let {
            binding.etValue.setText(it.toString())
            binding.etValue.isEnabled = false
        }
    }

    private fun setLocationSpinner() {
        // Requires the host to be MainActivity. Spinner positions map one to one onto locations,
        // because the names are built from that list in order. selectedLocation stays null until
        // the user picks an item, and validate rejects null.
        val locations = (activity as MainActivity).currentProgramData.activeLoyaltyLocations
        val items = mutableListOf<Location>()
        items.addAll(locations)
        binding.spinnerLocation.setItems(locations.map { it.name }.toMutableList())
        binding.spinnerLocation.setOnSpinnerItemSelectedListener { oldIndex: Int, oldItem: String?, newIndex: Int, newItem: String ->
            selectedLocation = locations[newIndex]
        }
    }

    /**
     * Checks run in a fixed order: the full PIN length, then a chosen location, then an amount
     * above zero. Only the first failure raises an alert. A comma is read as a decimal point, so
     * "12,5" passes as 12.5, while unparseable text counts as 0 and is rejected.
     */
    private fun validate(): Boolean {
        if (binding.otpPin.text.toString().length == binding.otpPin.itemCount) {
            selectedLocation?.let {
                if ((binding.etValue.text.toString().isNotEmpty() && (binding.etValue.text.toString().replace(',', '.').toFloatOrNull() ?: 0f) > 0)) {
                    return true
                } else {
                    AppUtils.showBaseAlertDialog(getString(R.string.voucher_type_value), context, style)
                }
            } ?: apply {
                AppUtils.showBaseAlertDialog(getString(R.string.select_location_empty_text), context, style)
            }
        } else {
            AppUtils.showBaseAlertDialog(getString(R.string.voucher_type_pin), context, style)
        }
        return false
    }

    /**
     * Shows the host's progress dialog and hides the keyboard before the request. Every response
     * path below hides the progress dialog again.
     */
    private fun redeemVoucher() {
        val mainActivity = activity as MainActivity
        mainActivity.showProgressDialog()
        KeyboardTools.hideKeyboardOnDialog(requireActivity(), binding.etValue)
        RaldeRelApplication.raldeRelClient.raldeRelService
                .setVoucherOrTransactionData(
                        SetVoucherOrTransactionDataRequest(
                                // 1 redeems a voucher, 2 redeems points
                                if (voucher == null) 2 else 1,
                                voucher?.id,
                                selectedLocation?.id,
                                binding.otpPin.text.toString(),
                                String.format("%.2f", binding.etValue.text.toString().replace(',','.') .toFloat()).replace(",",".").toFloat(),
                                SharedPrefsUtils.getGuestId(context)))
                .enqueue(object : Callback<BaseResponse> {
                    // The progress dialog is hidden before the isAdded check, so it closes even
                    // when this fragment is already gone. USER_NOT_FOUND gets a
                    // wrong-location-or-PIN message. SUCCESS swaps the PIN panel for the redeemed
                    // panel and relabels the button OK. Any other status is mapped to its message
                    // through ApiStatus.
                    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                        mainActivity.hideProgressDialog()
                        if (!isAdded) return
                        if (response.isSuccessful && response.body() != null) {
                            if (response.body()!!.statusId  == ApiStatus.USER_NOT_FOUND.code) {
                                AppUtils.showBaseAlertDialog(context?.getString(R.string.api_status_incorrect_location_pin), requireContext(), style)
                            } else {
                                if (response.body()!!.statusId  == ApiStatus.SUCCESS.code) {
                                    binding.clPin.visibility = View.GONE
                                    binding.clRedeemed.visibility = View.VISIBLE
                                    binding.btRedeem.setText(context?.getString(R.string.OK))
                                    isSent = true
                                } else {
                                    AppUtils.showBaseAlertDialog(context?.getString(ApiStatus.getApiStatusByCode(response.body()!!.statusId).message), requireActivity() as Context, style)
                                }
                            }
                        } else {
                            AppUtils.showBaseAlertDialog(context?.getString(R.string.unexpected_error_occured), context, style)
                        }
                    }

                    // Transport failures, such as no network, show the generic error once the
                    // fragment is still attached.
                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        mainActivity.hideProgressDialog()
                        if (!isAdded) return
                        AppUtils.showBaseAlertDialog(context?.getString(R.string.unexpected_error_occured), context, style)
                    }

                })

    }

    /**
     * The guest-info refresh is asynchronous, so onDismissVoucherDialog fires before any new
     * points arrive. changeGuestPoints is called only if the response carries currentLevelValue,
     * and failures are ignored. The listener is checked because only getInstance assigns it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        RaldeRelApplication.raldeRelClient.raldeRelService.getGuestInfo(SharedPrefsUtils.getGuestId(context), Locale.getDefault().language).enqueue(object : Callback<GetGuestInfoResponse> {
            override fun onFailure(call: Call<GetGuestInfoResponse>, t: Throwable) {
            }

            override fun onResponse(call: Call<GetGuestInfoResponse>, response: Response<GetGuestInfoResponse>) {
                response.body()?.guest?.currentLevelValue?.let {
                    if (::listener.isInitialized) listener.changeGuestPoints(it)
                }
            }
        })
        if (::listener.isInitialized) listener.onDismissVoucherDialog()
        (context as MainActivity).isDialogOpened = false
    }

    /**
     * A valid first tap on redeem only starts the request; isSent is still false, so the dialog
     * stays open. Dismissal comes on a later tap after SUCCESS.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            binding.ivCancel.id -> dismiss()
            binding.btRedeem.id -> {
                if (validate() && !isSent) {
                    redeemVoucher()
                }
                if (isSent) {
                    dismiss()
                }
            }
        }
    }

    /**
     * The listener is stored directly on the new instance rather than in the bundle. The voucher,
     * style and currency go into the arguments through Parceler, and onCreate reads them back.
     */
    fun getInstance(
            voucher: Voucher?,
            style: Style,
            currency: String?,
            listener: VoucherDialogListener
    ): VoucherPinDialog {
        val dialog = VoucherPinDialog()
        dialog.listener = listener
        val bundle = Bundle()
        bundle.putParcelable(KEY_EXTRA_VOUCHER, Parcels.wrap(voucher))
        bundle.putParcelable(KEY_EXTRA_STYLE, Parcels.wrap(style))
        bundle.putString(KEY_EXTRA_CURRENCY,currency)
        dialog.arguments = bundle
        return dialog
    }


    /**
     * Callbacks the host receives when the dialog closes: the refreshed point balance and the
     * dismissal itself.
     */
    interface VoucherDialogListener {
        fun changeGuestPoints(points: Int)
        fun onDismissVoucherDialog()
    }

    companion object {
        val TAG = VoucherPinDialog::class.java.simpleName
        private const val KEY_EXTRA_VOUCHER = "KEY_EXTRA_VOUCHER"
        private const val KEY_EXTRA_STYLE = "KEY_EXTRA_STYLE"
        private const val KEY_EXTRA_CURRENCY = "KEY_EXTRA_CURRENCY"
    }
}
