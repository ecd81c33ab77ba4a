/*
 * Shows a full-screen dialog for one scanned bill. It reads the bill's style, currency, location,
 * check number, value, date and a status code from its arguments, then builds one of three layouts
 * from that status. Under ApiStatus.SUCCESS the add button appears, and its first tap sends a
 * CreateTransactionRequest through the app's Retrofit service, with the outcome written into the
 * same views. After a server response the next tap closes the dialog, while after a failed call it
 * sends the request again. Every dismissal fetches the guest info again and hands
 * currentLevelValue to the AddPointsDialogListener.
 */
package com.ralderel.dialogs

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.ralderel.RaldeRelApplication
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.databinding.AddPointsDialogBinding
import com.ralderel.model.Location
import com.ralderel.model.Style
import com.ralderel.utils.DownloadableFontsUtils
import com.ralderel.utils.SharedPrefsUtils
import com.ralderel.utils.formatText
import com.ralderel.utils.hideDecimalPlacesIfZero
import com.ralderel.webservice.model.request.CreateTransactionRequest
import com.ralderel.webservice.model.response.ApiStatus
import com.ralderel.webservice.model.response.BaseResponse
import com.ralderel.webservice.model.response.GetGuestInfoResponse
import java.util.Locale
import org.parceler.Parcels
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddPointsDialog : DialogFragment(), View.OnClickListener {

    private lateinit var binding: AddPointsDialogBinding
    private lateinit var listener: AddPointsDialogListener
    /**
     * Set to true when createTransaction returns any response, successful or not, so that onClick
     * turns the add button into a close button. It stays false after onFailure, so a later tap
     * sends the request again.
     */
    private var pointsAdded = false

    private var style: Style? = null
    private var currency: String? = null
    private var location: Location? = null
    private var checkNo: String? = null
    private var value: Float? = null
    private var date: String? = null
    private var statusCode: Int? = null

    /**
     * Builds and returns a new dialog and leaves the receiver untouched. A null value is stored as
     * 0f and a null statusCode as -1, because putFloat and putInt take non-null primitives. The
     * listener goes straight into the field and is not stored in the arguments, so a dialog the
     * system recreates from saved state has no listener. onDismiss checks for that case with
     * isInitialized.
     */
    fun getInstance(
        style: Style, currency: String?, location: Location?, checkNo: String?,
        value: Float?, date: String?, statusCode: Int?, listener: AddPointsDialogListener
    ): AddPointsDialog {
        val dialog = AddPointsDialog()
        val args = Bundle()
        // Style and Location are wrapped with Parceler so they fit in the Bundle, and onCreate
        // unwraps them under the same keys.
        args.putParcelable(KEY_EXTRA_STYLE, Parcels.wrap(style))
        args.putString(KEY_EXTRA_CURRENCY, currency)
        args.putParcelable(KEY_EXTRA_LOCATION, Parcels.wrap(location))
        args.putString(KEY_EXTRA_CHECK_NO, checkNo)
        args.putFloat(KEY_EXTRA_VALUE, value ?: 0f)
        args.putString(KEY_EXTRA_DATE, date)
        args.putInt(KEY_STATUS_CODE, statusCode ?: -1)
        dialog.arguments = args
        dialog.listener = listener
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
        arguments?.let {
            // requireArguments cannot throw here, because this block runs only when arguments is
            // non-null.
            style = Parcels.unwrap(requireArguments().getParcelable<Parcelable?>(KEY_EXTRA_STYLE))
            val arguments = requireArguments()
            // Bundle.getString returns the default both for a missing key and for a stored null,
            // so a null currency from getInstance shows the default voucher currency.
            currency =
                arguments.getString(KEY_EXTRA_CURRENCY, getString(R.string.voucher_default_currency))
            location = Parcels.unwrap(arguments.getParcelable<Parcelable?>(KEY_EXTRA_LOCATION))
            checkNo = arguments.getString(KEY_EXTRA_CHECK_NO)
            // After these reads, value and statusCode are non-null whenever arguments exist,
            // because getInstance stored 0f and -1 in place of nulls.
            value = arguments.getFloat(KEY_EXTRA_VALUE)
            date = arguments.getString(KEY_EXTRA_DATE)
            statusCode = arguments.getInt(KEY_STATUS_CODE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.PrizeDialogAnimation
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(inflater, R.layout.add_points_dialog, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.style = style
        binding.dialog = this
        DownloadableFontsUtils.setTextViewFont(style?.header1FontName, style?.header1FontSize, binding.tvInfo)
        DownloadableFontsUtils.setTextViewFont(
            style?.header1FontName, style?.header1FontSize, binding.tvLocationName
        )
        DownloadableFontsUtils.setTextViewFont(style?.header1FontName, style?.header1FontSize, binding.tvDate)
        DownloadableFontsUtils.setTextViewFont(style?.header1FontName, style?.hugeFontSize, binding.tvValue)
        // style!! depends on getInstance having supplied a style. A dialog created without
        // arguments would throw here.
        binding.btAddPoints.setStyle(style!!)
        binding.ivCancel.setOnClickListener(this)
        // The SUCCESS layout shows value, location name and date, and it is the only branch that
        // wires and shows btAddPoints. In the other branches only ivCancel responds to taps.
        // CHECK_ALREADY_REGISTERED and every other code show the message resource that
        // ApiStatus.getApiStatusByCode maps the code to.
        if (statusCode!! == ApiStatus.SUCCESS.code) {
            binding.btAddPoints.setOnClickListener(this)
            binding.btAddPoints.visibility = View.VISIBLE
            formatText(
                binding.tvValue,
                R.string.s_s,
                hideDecimalPlacesIfZero(value ?: 0f),
                currency
            )
            binding.tvValue.visibility = View.VISIBLE
            location?.name?.let {
                binding.tvLocationName.text = it
            }
            date?.let {
                binding.tvDate.text = it
            }
        } else if (statusCode == ApiStatus.CHECK_ALREADY_REGISTERED.code) {
            binding.tvInfo.text = context?.getString(ApiStatus.getApiStatusByCode(statusCode!!).message)
            // date!! requires a date for this status. split(" ")[0] keeps the text before the
            // first space, so "day time" becomes "day", and a date with no space is kept whole.
            binding.tvDate.text = date!!.split(" ")[0]
        } else {
            date?.let {
                binding.tvDate.text = it
            }
            binding.tvInfo.text = context?.getString(ApiStatus.getApiStatusByCode(statusCode!!).message)
        }
        (binding.ivCancel).setColorFilter(
            style?.getColorForLayout(style?.imageTextDarkColor)!!,
            PorterDuff.Mode.SRC_ATOP
        )
        return binding.root
    }

    /**
     * Shows the progress dialog and the success views first, then sends the transaction, and the
     * callbacks set the final views. The request carries the stored guest id, the bill's date and
     * check number, the location id (or 0 when location is null) and value. onCreate has already
     * turned value into a non-null float.
     */
    private fun addPoints() {
        (activity as MainActivity).showProgressDialog()
        binding.btAddPoints.setText(context?.getString(R.string.OK))
        binding.tvInfo.text = context?.getString(R.string.SWRedeemPointsViewController_transfer_succesful)
        binding.tvLocationName.text = context?.getString(R.string.scan_registered_bill)
        binding.tvDate.visibility = View.GONE
        binding.tvValue.visibility = View.GONE
        binding.ivInfo.setImageResource(R.drawable.ic_success)
        val request = CreateTransactionRequest(
            SharedPrefsUtils.getGuestId(requireContext()), date, checkNo, location?.id ?: 0,
            value!!
        )
        RaldeRelApplication.getRaldeRelClient()
            .raldeRelService
            .createTransaction(request)
            .enqueue(object : Callback<BaseResponse?> {
                // Hides the progress dialog opened in addPoints. A 2xx response with a body sets
                // pointsAdded even when statusId is not SUCCESS, so in both branches the next
                // button tap dismisses.
                override fun onResponse(call: Call<BaseResponse?>, response: Response<BaseResponse?>) {
                    (activity as MainActivity).hideProgressDialog()
                    if (response.isSuccessful && response.body() != null) {
                        pointsAdded = true
                        if ((response.body() as BaseResponse).statusId == ApiStatus.SUCCESS.code) {
                            binding.btAddPoints.setText(context?.getString(R.string.OK))
                            binding.tvInfo.text = context?.getString(R.string.SWRedeemPointsViewController_transfer_succesful)
                            binding.tvLocationName.text = context?.getString(R.string.scan_registered_bill)
                            binding.tvDate.visibility = View.GONE
                            binding.tvValue.visibility = View.GONE
                            binding.ivInfo.setImageResource(R.drawable.ic_success)
                        } else {
                            binding.btAddPoints.setText(context?.getString(R.string.OK))
                            binding.tvInfo.text = context?.getString(R.string.unexpected_error_occured)
                            binding.tvLocationName.visibility = View.GONE
                            binding.tvDate.visibility = View.GONE
                            binding.tvValue.visibility = View.GONE
                            binding.ivInfo.setImageResource(R.drawable.ic_error)
                        }
                    } else {
                        // A non-2xx response or an empty body also sets pointsAdded, so the button
                        // now closes the dialog instead of retrying. Here tvLocationName is
                        // hidden, but tvDate and tvValue keep their current visibility.
                        pointsAdded = true
                        (requireView().findViewById<View?>(R.id.tvInfo) as TextView).text =
                            context?.getString(R.string.unexpected_error_occured)
                        binding.tvLocationName.visibility = View.GONE
                        binding.ivInfo.setImageResource(R.drawable.ic_error)
                    }
                }

                // The call itself failed, so the error views are shown but pointsAdded stays
                // false. The next tap on btAddPoints therefore runs addPoints again.
                override fun onFailure(call: Call<BaseResponse?>, t: Throwable) {
                    (activity as MainActivity).hideProgressDialog()
                    binding.btAddPoints.setText(context?.getString(R.string.OK))
                    binding.tvInfo.text = context?.getString(R.string.unexpected_error_occured)
                    binding.tvLocationName.visibility = View.GONE
                    binding.tvDate.visibility = View.GONE
                    binding.tvValue.visibility = View.GONE
                    binding.ivInfo.setImageResource(R.drawable.ic_error)
                }
            })
    }

    /**
     * Every dismissal, including a cancel, refreshes the guest info and passes currentLevelValue
     * to the listener, when set. A failed refresh is ignored and the points shown stay as they
     * were.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        RaldeRelApplication.getRaldeRelClient().raldeRelService
            .getGuestInfo(SharedPrefsUtils.getGuestId(context), Locale.getDefault().language)
            .enqueue(object : Callback<GetGuestInfoResponse> {
                override fun onResponse(
                    call: Call<GetGuestInfoResponse>,
                    response: Response<GetGuestInfoResponse>
                ) {
                    // A missing body or missing guest skips the listener, so the points shown
                    // elsewhere stay unchanged.
                    val body = response.body()
                    body?.guest?.let {
                        // isInitialized guards dialogs whose listener was never assigned, such as
                        // one recreated from saved state.
                        if (::listener.isInitialized) {
                            listener.changeGuestPoints(it.currentLevelValue)
                        }
                    }
                }

                override fun onFailure(call: Call<GetGuestInfoResponse>, t: Throwable) {}
            })
        binding.btAddPoints.textView.text
        (context as MainActivity).isDialogOpened = false
        (context as MainActivity).onBackPressed()
    }

    /**
     * Routes taps by view id, and only the views given this listener in onCreateView reach it.
     * ivCancel always dismisses. btAddPoints sends the request until pointsAdded becomes true and
     * dismisses after that.
     */
    override fun onClick(v: View?) {
        val viewId = v?.id
        if (viewId == binding.ivCancel.id) {
            dismiss()
        } else if (viewId == binding.btAddPoints.id) {
            if (pointsAdded) {
                dismiss()
            } else {
                addPoints()
            }
        }
    }

    /**
     * Receives the guest's currentLevelValue, which onDismiss fetches after the dialog closes.
     */
    interface AddPointsDialogListener {
        fun changeGuestPoints(points: Int)
    }

    companion object {
        val TAG: String = AddPointsDialog::class.java.simpleName
        /**
         * Argument keys shared by getInstance and onCreate, so each value is written and read
         * under the same key.
         */
        private const val KEY_EXTRA_STYLE = "KEY_EXTRA_STYLE"
        private const val KEY_EXTRA_CURRENCY = "KEY_EXTRA_CURRENCY"
        private const val KEY_EXTRA_LOCATION = "KEY_EXTRA_LOCATION"
        private const val KEY_EXTRA_CHECK_NO = "KEY_EXTRA_CHECK_NO"
        private const val KEY_EXTRA_VALUE = "KEY_EXTRA_VALUE"
        private const val KEY_EXTRA_DATE = "KEY_EXTRA_DATE"
        private const val KEY_STATUS_CODE = "KEY_STATUS_CODE"
    }
}
