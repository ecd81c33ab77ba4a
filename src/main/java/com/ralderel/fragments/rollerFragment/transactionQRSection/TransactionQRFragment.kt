/*
 * Shows a QR code for a string passed as a fragment argument, drawn in the style's header font
 * colour on a transparent background, with an optional tip message. newInstance packs the data,
 * background type, title and message into the arguments bundle. onCreate reads the data and
 * message back, and onCreateView renders the code as a 600 by 600 bitmap into the binding.
 */
package com.ralderel.fragments.rollerFragment.transactionQRSection

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.ralderel.R
import com.ralderel.databinding.FragmentTransactionQrBinding
import com.ralderel.fragments.BaseFragment
import net.glxn.qrgen.android.QRCode

class TransactionQRFragment : BaseFragment() {

    companion object {
        private const val KEY_EXTRA_QR_DATA: String = "KEY_EXTRA_QR_DATA"

        /**
         * When message is left null, the layout's own tip text is kept.
         */
        fun newInstance(qrData: String, backgroundType: Int, title: String, message: String? = null) =
                TransactionQRFragment().apply {
                    arguments = bundleOf(Pair(KEY_EXTRA_QR_DATA, qrData),
                            Pair(KEY_EXTRA_BACKGROUND_TYPE, backgroundType),
                            Pair(KEY_EXTRA_FRAGMENT_TITLE, title),
                            Pair(KEY_EXTRA_FRAGMENT_MESSAGE, message))
                }
    }

    override fun getBackgroundGuidFile(): String? {
        return style.backgroundImageGuid
    }

    override fun getBackgroundLayout(): Int {
        return 0
    }

    private var qrData: String? = null
    private var message: String? = null

    private lateinit var binding: FragmentTransactionQrBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            qrData = it.getString(KEY_EXTRA_QR_DATA)
            message = it.getString(KEY_EXTRA_FRAGMENT_MESSAGE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_transaction_qr, container, false)
        binding.style = style

        // The colour comes from style.getColorForLayout(headerFontColor); the non-null assertion
        // throws if style is unset or the colour is null when the view is created.
        binding.ivQrCode.setImageBitmap(QRCode.from(qrData).withSize(600, 600).withColor(style?.getColorForLayout(style?.headerFontColor)!!, Color.TRANSPARENT).bitmap())
        message?.let { binding.tvQrTip.text = it }


        return binding.root
    }
}
