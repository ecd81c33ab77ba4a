/*
 * Shows one prize in a full-screen dialog with the guest's balance, and sends the redemption
 * request to the server. newInstance packs the prize and an optional balance into the arguments,
 * and onCreate reads them back. onCreateView styles the views and branches on the prize type; type
 * 3 goes through changePointsToMoneyPrize, where each typed amount is priced by
 * checkPointsToRedeem. That fills enteredVoucherValue and pointsToRedeem, which the confirm prompt
 * and redeemPrize then read. redeemPrize maps the returned statusId to a message, dismisses the
 * dialog, and then either updates MainActivity or adds a RedeemPointsResultDialog.
 */
package com.ralderel.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.ralderel.RaldeRelApplication
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.compontent.CustomProgressbar
import com.ralderel.databinding.PrizeDetailsDialogBinding
import com.ralderel.model.Prize
import com.ralderel.model.Style
import com.ralderel.utils.AppUtils
import com.ralderel.utils.DateUtils
import com.ralderel.utils.DownloadableFontsUtils
import com.ralderel.utils.InputFilterMinMax
import com.ralderel.utils.SharedPrefsUtils
import com.ralderel.utils.formatText
import com.ralderel.utils.hideDecimalPlacesIfZero
import com.ralderel.webservice.model.request.CheckPointsToRedeemRequest
import com.ralderel.webservice.model.request.RedeemPointsRequest
import com.ralderel.webservice.model.response.ApiStatus
import com.ralderel.webservice.model.response.BaseResponse
import com.ralderel.webservice.model.response.CheckPointsToRedeemResponse
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The host must be a MainActivity, because both activity and context are cast to it throughout,
 * for the program style, the guest balance and the isDialogOpened flag.
 */
class PrizeDetailsDialog : DialogFragment() {

    lateinit var binding: PrizeDetailsDialogBinding

    /**
     * Amount typed for a points-for-money prize, rounded to two decimals. It is 0 when the field
     * is empty or does not parse. redeemPrize sends it for every prize type, so it stays 0 for
     * types 1 and 2.
     */
    private var enteredVoucherValue: Float = 0f

    var prize: Prize = Prize()

    /**
     * Guest balance, or null when newInstance got null. Null skips the whole affordability block,
     * so the redeem button and the missing-points text keep their layout defaults.
     */
    var points: Int? = null

    /**
     * Points the server says the entered amount costs. It stays 0 until a check response arrives,
     * is reset to 0 when the field is cleared, and is deducted from the balance after a successful
     * type 3 redemption.
     */
    private var pointsToRedeem: Int = 0

    /**
     * Assigned in onCreateView before anything that reads it, including changePointsToMoneyPrize
     * and the network callbacks.
     */
    lateinit var style: Style

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Relies on the prize having been stored by newInstance; the cast does not accept a
        // missing argument.
        prize = arguments?.getSerializable(KEY_EXTRA_PRIZE) as Prize
        // containsKey is checked because getInt returns 0 for a missing key, and that would be
        // indistinguishable from a real balance of zero.
        points = if (arguments?.containsKey(POINTS) == true) arguments?.getInt(POINTS) else null
        // Uses a full-screen theme without a title bar; onStart also stretches the window to match
        // its parent.
        setStyle(
                STYLE_NORMAL,
                android.R.style.Theme_Light_NoTitleBar_Fullscreen)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.attributes?.windowAnimations = R.style.PrizeDialogAnimation
        style = (activity as MainActivity).currentProgramData.style
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // Keeps the keyboard closed when the dialog opens, even though etComment and etValue are
        // editable.
        dialog?.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // The binding must exist before the prize-type branch, because changePointsToMoneyPrize
        // works on binding views.
        binding = DataBindingUtil.inflate(inflater, R.layout.prize_details_dialog, container, false)

        binding.style = style
        binding.btRedeem.setStyle(style)

        DownloadableFontsUtils.setTextViewFont(style.header2FontName, style.header2FontSize, binding.tvTitle)
        DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.paragraphFontSize, binding.tvPointsToSpend)
        DownloadableFontsUtils.setTextViewFont(style.hugeFontName, style.hugeFontSize, binding.tvPoints)
        DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, binding.btRedeem)
        DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.paragraphFontSize, binding.tvDescription)

        binding.tvTitle.text = prize.name

        // Prize types: 1 = item, 2 = voucher, 3 = points exchanged for money
        when (prize.prizeType) {

            1 -> {
                binding.tvPoints.visibility = View.VISIBLE
            }

            2 -> {
                if (prize.isUserCanAddComments) {
                    binding.llComment.visibility = View.VISIBLE
                    binding.vComment.visibility = View.VISIBLE
                    DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.paragraphFontSize, binding.etComment)
                }
                binding.tvPoints.visibility = View.VISIBLE
            }

            3 -> changePointsToMoneyPrize()
        }

        if (prize.description != null) {
            binding.tvDescription.text = prize.description
        }

        // The prize value is shown for every type; for type 3 the converter line and the amount
        // field are added by changePointsToMoneyPrize.
        formatText(binding.tvPoints, R.string.points_s, prize.value)

        // Decides whether the prize is affordable. For example, with value 500 and a balance of
        // 320, missingPoints is 180; the message gets 320 and 180, and the comment row and redeem
        // button are hidden. A balance of exactly 500 counts as enough.
        if (points != null) {
            val currentPoints = points!!
            formatText(binding.tvPointsToSpend, R.string.prize_details_points_to_spend, currentPoints)

            val drawable = binding.tvPointsToSpend.background
            // Requires the background of tvPointsToSpend to be a GradientDrawable; that shape is
            // tinted with the active elements colour when the style provides one.
            val bgShape = drawable as GradientDrawable
            if (style.getColorForLayout(style.activeElementsColor) != null)
                bgShape.setColor(style.getColorForLayout(style.activeElementsColor)!!)
            if (prize.value!! <= currentPoints) {
                binding.tvPoints.setTextColor(Color.parseColor(style.voucherFontColor))
                binding.tvPoints.alpha = 1f
                binding.tvMissingPoints.visibility = View.GONE
                binding.btRedeem.visibility = View.VISIBLE
            } else {
                binding.tvPoints.setTextColor(Color.parseColor(style.voucherFontColor))
                binding.tvPoints.alpha = .5f
                val missingPoints = prize.value!! - currentPoints
                formatText(binding.tvMissingPoints, R.string.prize_details_points, currentPoints, missingPoints)
                binding.tvMissingPoints.visibility = View.VISIBLE

                binding.llComment.visibility = View.GONE
                binding.vComment.visibility = View.GONE
                binding.btRedeem.visibility = View.GONE
            }
        }

        if (prize.pictureFileGuid != null) {
            RaldeRelApplication.loadImage(context, prize.pictureFileGuid, binding.ivImage, 520)
        }

        binding.imageComments.setColorFilter(style.getColorForLayout(style.secondaryFontColor)!!)

        binding.viewCancel.setOnClickListener { dismiss() }

        binding.btRedeem.setOnClickListener {
            // Checked in order: non-type-3 prizes open the QR dialog when enspectMe is enabled and
            // otherwise ask for confirmation. Type 3 always uses the amount check, whether or not
            // enspectMe is enabled.
            if (prize.prizeType != 3 && (activity as MainActivity).currentProgramData.account.enspectMeEnabled == true) {
                // With enspectMe the prize is shown as a QR code to scan at the till.
                PrizeQRDialog.newInstance(prize).show(parentFragmentManager, PrizeQRDialog::class.java.simpleName)
                dismiss()
            } else if (prize.prizeType != 3) {
                // The prize value is both the plural quantity and the first format argument,
                // followed by the prize name.
                ChoiceAlertDialog.make(requireContext(), resources.getQuantityString(R.plurals.prize_details_confirm_prize, prize.value!!, prize.value, prize.name), getString(R.string.yes_text), getString(R.string.no_text), style, {
                    redeemPrize()
                }, {

                })
            } else {
                // Redeem points as money
               if (pointsToRedeem > 0 && enteredVoucherValue > 0) {
                    // The prompt needs both a typed amount and a server-priced points count. Until
                    // checkPointsToRedeem answers, pointsToRedeem is still 0 and the enter-value
                    // alert is shown instead.
                    ChoiceAlertDialog.make(requireContext(), resources.getQuantityString(R.plurals.prize_details_confirm_voucher, pointsToRedeem, pointsToRedeem, enteredVoucherValue), getString(R.string.yes_text), getString(R.string.no_text), style, {
                        redeemPrize()
                    }, {
                    })
                } else
                    AppUtils.showBaseAlertDialog(getString(R.string.prize_details_enter_value), context, style)
            }
        }

        binding.etComment.clearFocus()

        binding.ivCancel.setColorFilter(style.getColorForLayout(style.imageTextDarkColor)!!, PorterDuff.Mode.SRC_ATOP)
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
        dialog?.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        return binding.root
    }

    /**
     * String.format in afterTextChanged uses the default locale, which can produce a decimal
     * comma; the replace calls after it handle that.
     */
    @SuppressLint("DefaultLocale")
    private fun changePointsToMoneyPrize() {
        DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.paragraphFontSize, binding.tvPointsToChange)
        DownloadableFontsUtils.setTextViewFont(style.header2FontName, style.header2FontSize, binding.etValue)
        DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.header2FontSize, binding.tvEqual)
        DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.paragraphFontSize, binding.tvValue)
        DownloadableFontsUtils.setTextViewFont(style.header2FontName, style.header2FontSize, binding.tvPointsToChangeValue)
        DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.paragraphFontSize, binding.tvConverter)

        AppUtils.setBorder(binding.etValue, style)
        AppUtils.setBorder(binding.tvPointsToChangeValue, style)

        binding.btRedeem.textView.text = getString(R.string.prize_details_change)
        binding.clChangePoints.visibility = View.VISIBLE

        // Fills the converter text with the points to be exchanged and the matching cash amount,
        // the latter passed through hideDecimalPlacesIfZero.
        formatText(binding.tvConverter, R.string.prize_details_converter, prize.pointsToBeExchangeForCash, hideDecimalPlacesIfZero(prize.amountAvailableForPoints!!))

        binding.etValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                try {
                    if (binding.etValue.text.toString().isNotEmpty()) {
                        // Normalises the typed text. For example, "7,5" becomes "7.5", parses to
                        // 7.5, is formatted as "7.50" (or "7,50" in a comma locale), and is parsed
                        // again to 7.5.
                        enteredVoucherValue = String.format("%.2f", requireView().findViewById<AppCompatEditText>(R.id.etValue)?.text.toString().replace(',', '.').toFloat()).replace(",", ".").toFloat()
                        // Every non-empty edit sends its own request, so several can be in flight
                        // at once; onResponse drops the ones for amounts that are no longer
                        // current.
                        checkPointsToRedeem(enteredVoucherValue)
                    } else {
                        enteredVoucherValue = 0f
                        pointsToRedeem = 0
                        binding.tvPointsToChangeValue.text = ""
                    }
                } catch (e: Exception) {
                    // A value that fails to parse clears the amount, the points and the points preview.
                    enteredVoucherValue = 0f
                    pointsToRedeem = 0
                    binding.tvPointsToChangeValue.text = ""
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Empty fun
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Empty fun
            }
        })

        // Installs InputFilterMinMax with the bounds 0 and 99999 on the amount field.
        binding.etValue.filters = arrayOf<InputFilter>(InputFilterMinMax(0f, 99999f))
    }

    /**
     * Clears MainActivity's open-dialog flag on every dismissal, whether by cancel, the QR path or
     * a finished redemption.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (context as MainActivity).isDialogOpened = false
    }

    private fun checkPointsToRedeem(enteredVoucherValue: Float) {
        // The query is built from the stored guest id, the entered amount and the prize id.
        RaldeRelApplication.RaldeRelClient.getRaldeRelService().checkPointsToRedeem(CheckPointsToRedeemRequest(SharedPrefsUtils.getGuestId(context), enteredVoucherValue, prize.id).getQueryMap()).enqueue(object : Callback<CheckPointsToRedeemResponse> {

            override fun onResponse(call: Call<CheckPointsToRedeemResponse>, response: Response<CheckPointsToRedeemResponse>) {
                // Compares the amount this request was made for with the latest typed amount. For
                // example, if the user types 1 and then 12, a late reply for 1 is discarded, so it
                // cannot overwrite the price for 12.
                if (enteredVoucherValue != this@PrizeDetailsDialog.enteredVoucherValue) return
                if (response.isSuccessful) {
                    // A response without a body or data returns early and leaves both
                    // pointsToRedeem and the shown points unchanged.
                    pointsToRedeem = response.body()?.data?.pointsNeeded ?: return
                    binding.tvPointsToChangeValue.text = pointsToRedeem.toString()

                } else {
                    AppUtils.showBaseAlertDialog(requireContext().getString(R.string.unexpected_error_occured), requireContext(), style)

                }
            }

            override fun onFailure(call: Call<CheckPointsToRedeemResponse>, t: Throwable) {
                CustomProgressbar.hideProgressBar()
                AppUtils.showBaseAlertDialog(requireContext().getString(R.string.unexpected_error_occured), requireContext(), style)
            }

        })
    }

    /**
     * Called only from the confirmation prompts. The request carries the guest id, prize value and
     * id, the device language, the comment text, the current UTC time and enteredVoucherValue,
     * whatever the prize type.
     */
    internal fun redeemPrize() {
        (context as MainActivity).isDialogOpened = false
        val redeemPointsRequest = RedeemPointsRequest(SharedPrefsUtils.getGuestId(context), prize.value!!, null, null, prize.id.toLong(), Locale.getDefault().language, binding.etComment.text.toString(), DateUtils.getCurrentUTCTime(), enteredVoucherValue)
        // The progress bar stays up until one of the two callbacks hides it.
        CustomProgressbar.showProgressBar(context, style.getColorForLayout(style.activeElementsColor)!!, true)
        RaldeRelApplication.RaldeRelClient.getRaldeRelService().redeemPoints(redeemPointsRequest).enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                CustomProgressbar.hideProgressBar()
                var message = ""
                var isTransferSuccess = false
                // True only when the HTTP call succeeded with statusId 1, so an error status reaches
                // the result dialog as a failure.
                val isSync = response.isSuccessful && response.body()!!.statusId == 1
                if (response.isSuccessful) {
                    when {
                        // statusId 1 is the only outcome that counts as success. It clears the PIN
                        // fail date and lowers the shown balance by the points spent.
                        response.body()!!.statusId == 1 -> {
                            SharedPrefsUtils.clearPinFailDate(context)
                            (activity as MainActivity).updatePointsValue((activity as MainActivity).currentProgramData.guest.currentLevelValue - (if (prize.prizeType == 3) pointsToRedeem else prize.value!!))
                            message = getString(R.string.SWRedeemPointsViewController_transfer_succesful)
                            isTransferSuccess = true
                        }
                        // Known error codes are matched in order against ApiStatus; any other
                        // statusId gets its message from getApiStatusByCode.
                        response.body()!!.statusId == ApiStatus.INTERNAL_SERVER_ERROR.code -> message = getString(R.string.unexpected_error_occured)
                        response.body()!!.statusId == ApiStatus.INCORRECT_POINTS_VALUE.code -> message = getString(R.string.no_points_available)
                        response.body()!!.statusId == ApiStatus.TOO_MANY_REQUEST.code -> message = getString(R.string.too_many_requests)
                        response.body()!!.statusId == ApiStatus.VOUCHER_NOT_FOUND.code -> message = getString(ApiStatus.VOUCHER_NOT_FOUND.message)
                        response.body()!!.statusId == ApiStatus.CHECK_NOT_FOUND.code -> message = getString(R.string.no_check_found)
                        response.body()!!.statusId == ApiStatus.INCORRECT_LOCATION_PIN.code -> message = getString(ApiStatus.INCORRECT_LOCATION_PIN.message)
                        response.body()!!.statusId == ApiStatus.INSUFFICIENT_CHECK_VALUE.code -> message = getString(ApiStatus.INSUFFICIENT_CHECK_VALUE.message)
                        response.body()!!.statusId == ApiStatus.LOCATION_NOT_FOUND.code -> message = getString(R.string.SWRedeemPointsViewController_incorrect_pin)
                        else -> message = getString(ApiStatus.getApiStatusByCode(response.body()!!.statusId).message)
                    }
                } else {
                    message = getString(R.string.unexpected_error_occured)
                }

                dismiss()

                // For types 1 and 3, a success only refreshes the history, plus the vouchers when
                // voucherConfigId is above zero, and shows no result dialog; a failure shows the
                // result dialog. Type 2 always shows the result dialog. Any other type shows
                // nothing after dismissal.
                if (prize.prizeType == 3 || prize.prizeType == 1) {
                    if (isTransferSuccess) {
                        (activity as MainActivity).updateActivityHistory()
                        if (prize.voucherConfigId != null && prize.voucherConfigId!! > 0) {
                            (activity as MainActivity).isDialogPrizeVoucherOpened = false
                            (activity as MainActivity).refreshVouchers(prize.voucherConfigId)
                        }
                    } else
                        activity!!.supportFragmentManager.beginTransaction()
                                .add(RedeemPointsResultDialog.getInstance((activity as MainActivity).currentProgramData.style, (activity as MainActivity).currentProgramData.guest, prize.id.toLong(), prize.voucherConfigId, message, isSync, isTransferSuccess), RedeemPointsDialog.TAG)
                                .commit()
                } else if (prize.prizeType == 2) {
                    activity!!.supportFragmentManager.beginTransaction()
                            .add(RedeemPointsResultDialog.getInstance((activity as MainActivity).currentProgramData.style, (activity as MainActivity).currentProgramData.guest, prize.id.toLong(), prize.voucherConfigId, message, isSync, isTransferSuccess), RedeemPointsDialog.TAG)
                            .commit()
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                CustomProgressbar.hideProgressBar()
                // A network failure shows the result dialog with the connection error text instead
                // of a server message.
                activity!!.supportFragmentManager.beginTransaction()
                        .add(RedeemPointsResultDialog.getInstance((activity as MainActivity).currentProgramData.style, (activity as MainActivity).currentProgramData.guest, prize.id.toLong(), prize.voucherConfigId, getString(R.string.connection_error), false, true), RedeemPointsDialog.TAG)
                        .commit()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // Stretches the dialog window to full width and height once it has started, so the
            // layout fills the screen.
            dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    interface PrizeDetailsInterface {
        /**
         * The one callback declared for this dialog takes a points value.
         */
        fun changeGuestPoints(points: Int)
    }

    companion object {

        /**
         * Argument key under which newInstance stores the serialized prize.
         */
        const val KEY_EXTRA_PRIZE = "KEY_EXTRA_PRIZE"
        /**
         * Argument key for the optional balance; it is absent when no balance was given.
         */
        const val POINTS = "POINTS"
        val TAG: String = "PrizeDetailsDialog"

        /**
         * Omits POINTS when points is null, so onCreate's containsKey check turns the missing
         * balance back into null.
         */
        fun newInstance(prize: Prize, points: Int?): PrizeDetailsDialog {
            val prizeDetailsDialog = PrizeDetailsDialog()

            val bundle = Bundle()

            bundle.putSerializable(KEY_EXTRA_PRIZE, prize)
            if (points != null)
                bundle.putInt(POINTS, points)
            prizeDetailsDialog.arguments = bundle

            return prizeDetailsDialog
        }
    }
}
