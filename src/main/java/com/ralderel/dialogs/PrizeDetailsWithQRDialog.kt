/*
 * Shows a full-screen dialog with a voucher's title, its amount as a percentage or as an amount
 * with currency, and a QR code drawn from a string passed in. newInstance packs the voucher and
 * style (wrapped with Parceler), the currency and the QR string into the arguments bundle, and
 * sets the listener directly on the instance. onCreate unpacks the bundle and onCreateView binds
 * those values to the layout. Every dismissal passes through onDismiss, which notifies the
 * listener when one is set.
 */
package com.ralderel.dialogs

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.ralderel.R
import com.ralderel.databinding.PrizeDetailsWithQrDialogBinding
import com.ralderel.model.Style
import com.ralderel.model.Voucher
import com.ralderel.utils.hideDecimalPlacesIfZero
import net.glxn.qrgen.android.QRCode
import org.parceler.Parcels

class PrizeDetailsWithQRDialog : DialogFragment() {

    private var voucher: Voucher? = null
    private var style: Style? = null
    private var qrData: String? = null
    private var currency: String? = null
    private lateinit var listener: VoucherDialogListener

    interface VoucherDialogListener {
        fun onDismissVoucherDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Parcels.unwrap restores the objects wrapped in newInstance; requireArguments throws if
        // the dialog has no arguments bundle.
        voucher = Parcels.unwrap<Voucher>(requireArguments().getParcelable(KEY_EXTRA_VOUCHER))
        style = Parcels.unwrap<Style>(requireArguments().getParcelable(KEY_EXTRA_STYLE))
        qrData = requireArguments().getString(KEY_QR)
        // The string resource is used only when the bundle has no value for this key, and
        // newInstance always stores one.
        currency = requireArguments().getString(KEY_EXTRA_CURRENCY, getString(R.string.voucher_default_currency))
        // setStyle has to run before the dialog is built, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.attributes?.windowAnimations = R.style.PrizeDialogAnimation
        // The no-title feature is requested before the layout is inflated and attached, since
        // window features must be requested before content is added.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val binding = DataBindingUtil.inflate<PrizeDetailsWithQrDialogBinding>(inflater, R.layout.prize_details_with_qr_dialog, container, false)
        binding.style = style

        voucher?.let { v ->
            binding.tvTitle.text = v.title

            val valueType = v.valueType
            // Prefer the remaining value when some of it is left
            var value = if (v.remainingValue != null && v.remainingValue!! > 0.0) {
                v.remainingValue!!
            } else {
                v.value ?: 0.0
            }

            // If valueType matches neither constant, tvValue keeps whatever text the layout gives
            // it.
            if (valueType == Voucher.VALUE_TYPE_PERCENTAGE) {
                binding.tvValue.text = String.format(getString(R.string.percentage), hideDecimalPlacesIfZero(value.toFloat()))
            }
            if (valueType == Voucher.VALUE_TYPE_VALUE) {
                binding.tvValue.text = String.format(getString(R.string.s_s), hideDecimalPlacesIfZero(value.toFloat()), currency)
            }

        }

        // The QR code is 600 by 600 pixels, with dark modules in the header font colour on a
        // transparent background. The !! throws if the style or the colour lookup is null.
        val qrBitmap = QRCode.from(qrData).withSize(600, 600).withColor(style?.getColorForLayout(style?.headerFontColor)!!, Color.TRANSPARENT).bitmap()

        binding.ivCancel.setOnClickListener {
            dismiss()
        }
        binding.ivQrCode.setImageBitmap(qrBitmap)
        // A tap anywhere on the root closes the dialog, just as the cancel icon does.
        binding.root.setOnClickListener {
            dismiss()
        }

        // SRC_ATOP tints only the icon's opaque pixels with imageTextDarkColor.
        binding.ivCancel.setColorFilter(style?.getColorForLayout(style?.imageTextDarkColor)!!, PorterDuff.Mode.SRC_ATOP)

        return binding.root
    }


    /**
     * When set, the listener runs before the base dismissal on every path: cancel icon, root tap or back.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // The guard covers instances whose listener was never assigned, such as ones not built
        // through newInstance.
        if (::listener.isInitialized) listener.onDismissVoucherDialog()
        super.onDismiss(dialog)
    }

    companion object {
        val TAG = "PrizeDetailsWithQRDialog"
        private const val KEY_EXTRA_VOUCHER = "KEY_EXTRA_VOUCHER"
        private const val KEY_EXTRA_STYLE = "KEY_EXTRA_STYLE"
        private const val KEY_QR = "KEY_QR"
        private const val KEY_EXTRA_CURRENCY = "KEY_EXTRA_CURRENCY"

        fun newInstance(
            voucher: Voucher,
            style: Style,
            currency: String,
            qrCode: String,
            listener: VoucherDialogListener
        ): PrizeDetailsWithQRDialog {
            val f = PrizeDetailsWithQRDialog()
            val args = Bundle()
            args.putParcelable(KEY_EXTRA_VOUCHER, Parcels.wrap(voucher))
            args.putParcelable(KEY_EXTRA_STYLE, Parcels.wrap(style))
            args.putString(KEY_EXTRA_CURRENCY, currency)
            args.putString(KEY_QR, qrCode)
            // The listener is held in a field, not in the arguments bundle.
            f.listener = listener
            f.arguments = args
            return f
        }
    }
}
