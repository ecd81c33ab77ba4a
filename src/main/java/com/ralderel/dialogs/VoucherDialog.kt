/*
 * Shows one voucher full screen with its image, title, value, description and status, and offers a
 * redeem action. Voucher, style, currency and the mode flag travel in the fragment arguments, but
 * the listener and callBack are plain fields set by getInstance. Redeeming opens either a QR
 * dialog or a PIN dialog on the activity's fragment manager and then closes this one. Those child
 * dialogs report back to this dialog, which forwards their calls to its own listener. While it is
 * showing, MainActivity.isDialogOpened is true, and onDismiss clears it.
 */
package com.ralderel.dialogs

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.ralderel.RaldeRelApplication
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.compontent.CustomButton
import com.ralderel.databinding.VoucherDialogBinding
import com.ralderel.fragments.BaseFragment
import com.ralderel.model.Style
import com.ralderel.model.Voucher
import com.ralderel.utils.SharedPrefsUtils
import com.ralderel.utils.hideDecimalPlacesIfZero
import kotlin.jvm.JvmStatic
import org.parceler.Parcels

/**
 * Implements both child dialogs' listener interfaces so it can pass itself to them and relay their
 * events.
 */
class VoucherDialog : DialogFragment(), View.OnClickListener, PrizeDetailsWithQRDialog.VoucherDialogListener, VoucherPinDialog.VoucherDialogListener {

    private var currency: String? = null
    private var voucherDialogListener: VoucherDialogListener? = null
    var callBack: BaseFragment? = null
    private var style: Style? = null
    private var voucher: Voucher? = null
    /**
     * Chooses the redeem path: true opens the QR dialog, false opens the PIN dialog; it is only
     * filled when arguments exist.
     */
    private var isEnspectMeEnabled: Boolean? = null


    interface VoucherDialogListener {
        fun onVoucherDialogClick(voucher: Voucher?)
        fun onDismissVoucherDialog()
        fun changeGuestPoints(points: Int)
    }

    /**
     * Called on a throwaway instance; the returned dialog keeps the listener only until the system
     * rebuilds it, because only the bundled values survive that.
     */
    fun getInstance(isEnspectMeEnabled: Boolean, voucher: Voucher, style: Style, currency: String?, callBack: BaseFragment?,
                    voucherDialogListener: VoucherDialogListener?): VoucherDialog {
        val voucherDialog = VoucherDialog()
        voucherDialog.voucherDialogListener = voucherDialogListener
        voucherDialog.callBack = callBack

        val bundle = Bundle()
        bundle.putParcelable(KEY_EXTRA_VOUCHER, Parcels.wrap(voucher))
        bundle.putParcelable(KEY_EXTRA_STYLE, Parcels.wrap(style))
        bundle.putString(KEY_EXTRA_CURRENCY, currency)
        bundle.putBoolean(KEY_IS_ENSPECT_ME_ENABLED, isEnspectMeEnabled)

        voucherDialog.arguments = bundle
        return voucherDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses a full-screen, title-less light theme, so the dialog covers the whole screen.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar_Fullscreen)

        if (arguments != null) {
            style = Parcels.unwrap(requireArguments().getParcelable(KEY_EXTRA_STYLE))
            voucher = Parcels.unwrap(requireArguments().getParcelable(KEY_EXTRA_VOUCHER))
            // If the currency was stored as null, the Bundle returns the default currency string
            // instead.
            currency = requireArguments().getString(KEY_EXTRA_CURRENCY, getString(R.string.voucher_default_currency))
            isEnspectMeEnabled = requireArguments().getBoolean(KEY_IS_ENSPECT_ME_ENABLED)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Stays 0 unless the voucher has a value or a remaining value.
        var value = 0f

        super.onCreateView(inflater, container, savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.PrizeDialogAnimation
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        (context as MainActivity).isDialogOpened = true

        val binding: VoucherDialogBinding = DataBindingUtil.inflate(inflater, R.layout.voucher_dialog, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.style = style
        binding.voucher = voucher
        binding.dialog = this

        voucher?.let {
            RaldeRelApplication.loadImage(requireContext(), it.pictureGuid, binding.ivImage)
            binding.tvTitle.text = it.title

            val valueType = it.valueType

            it.value?.let {
                value = it.toFloat()
            }

            // A remaining value overrides the plain value, so a voucher with value 50 and
            // remainingValue 20 shows 20.
            it.remainingValue?.let {
                value = it.toFloat()
            }
             // Type 2 shows a percentage, type 3 shows an amount followed by the currency, and
             // type 1 hides the value; any other type leaves the view as laid out.
             when (valueType) {
                2 -> binding.tvValue.text = String.format(getString(R.string.percentage), value.hideDecimalPlacesIfZero() )
                3 -> binding.tvValue.text = String.format(getString(R.string.s_s), value.hideDecimalPlacesIfZero(), currency)
                1 ->  binding.tvValue.visibility = View.GONE
            }

            binding.tvDescription.text = it.description

            // Only statuses 0 (active) and 2 (partially redeemed) get a colored label; any other
            // status keeps the layout's default.
            when(it.status) {
                0 -> {
                    binding.tvVoucherStatus.setBackgroundColor(style?.getColorForLayout(style?.voucherActiveColor)!!)
                    binding.tvVoucherStatus.text = getString(R.string.voucher_status_active)
                }

                2 -> {
                    binding.tvVoucherStatus.setBackgroundColor(style?.getColorForLayout(style?.voucherPartiallyUsedColor)!!)
                    binding.tvVoucherStatus.text = getString(R.string.voucher_status_partially_redeemed)
                }
            }
        }

        binding.btRedeem.setStyle(style!!)
        binding.ivCancel.setOnClickListener(this)
        binding.btRedeem.setOnClickListener(this)
        binding.ivCancel.setColorFilter(style?.getColorForLayout(style?.imageTextDarkColor)!!, PorterDuff.Mode.SRC_ATOP)


        return binding.root
    }

    private fun showQRDialog(){
        // QR payload: #04#<guestId>#<voucherCode>
        val barCode = "#04#" + SharedPrefsUtils.getGuestId(context) + "#" + voucher!!.code
        if (activity != null) {
            val fragmentManager = activity?.supportFragmentManager
            val transaction = fragmentManager?.beginTransaction()

            // The QR dialog gets this dialog as its listener and is added to the activity's
            // manager, so it stays open after this dialog dismisses itself.
            transaction?.add(PrizeDetailsWithQRDialog.newInstance(voucher!!, style!!, currency!!, barCode, this), PrizeDetailsWithQRDialog.TAG)?.commit()
        }
        // This runs even without an activity; without a listener (as after a recreation) nothing
        // is told.
        voucherDialogListener?.onVoucherDialogClick(voucher)
    }

    /**
     * Returns the commit identifier of the transaction that adds the PIN dialog, or null when
     * there is no activity to host it.
     */
    private fun showPinDialog(): Int? {
        val voucherPinDialog = VoucherPinDialog()
        val transaction = voucherPinDialog.getInstance(voucher!!, style!!, currency, this)
        return if (activity != null) {
            val fragmentManager = activity?.supportFragmentManager
            val fragmentTransaction = fragmentManager?.beginTransaction()
            fragmentTransaction?.add(transaction, VoucherPinDialog.TAG)?.commit()
        } else {
            null
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as MainActivity).isDialogOpened = false
    }


    companion object {
        private const val KEY_EXTRA_VOUCHER = "KEY_EXTRA_VOUCHER"
        private const val KEY_EXTRA_STYLE = "KEY_EXTRA_STYLE"
        private const val KEY_EXTRA_CURRENCY = "KEY_EXTRA_CURRENCY"
        private const val KEY_IS_ENSPECT_ME_ENABLED = "KEY_IS_ENSPECT_ME_ENABLED"

        @JvmStatic
        val TAG = "VoucherDialog"
    }

    override fun onClick(v: View?) {
        val viewId = v?.id

        when(viewId) {
            // The clicked view's id is matched against ids looked up from this dialog's own view,
            // which are the same two views that got this listener.
            requireView().findViewById<AppCompatImageView>(R.id.ivCancel)?.id -> dismiss()

            requireView().findViewById<CustomButton>(R.id.btRedeem)?.id -> {
                // The flag comes from the arguments, so it needs onCreate to have read them before
                // a click.
                if (isEnspectMeEnabled!!)
                showQRDialog()
                else showPinDialog()
                // Closes this dialog right after starting the child dialog's transaction; the
                // child lives on in the activity.
                dismiss()
            }
        }

    }

    /**
     * Called by a child dialog when it closes; it is forwarded to this dialog's listener, if one
     * is still set.
     */
    override fun onDismissVoucherDialog() {
        voucherDialogListener?.onDismissVoucherDialog()
    }

    /**
     * Passes the points reported by a child dialog on to the listener; after a recreation the
     * listener is null and the points are not passed on.
     */
    override fun changeGuestPoints(points: Int) {
        voucherDialogListener?.changeGuestPoints(points)
    }


}
