/*
 * Shows a QR code for a string passed in through newInstance, with an optional message that
 * replaces the tip text. onCreate reads the string and the message from the arguments.
 * onCreateView then draws the code in the style's header font color and applies the style's
 * header1 font and size to the tip.
 */
package com.ralderel.fragments.rollerFragment.myCardSection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil

import com.ralderel.R
import com.ralderel.databinding.FragmentMyCardBinding
import com.ralderel.fragments.BaseFragment
import com.ralderel.utils.DownloadableFontsUtils

import net.glxn.qrgen.android.QRCode

class MyCardFragment : BaseFragment() {
    private lateinit var binding: FragmentMyCardBinding
    private var qrData: String? = null
    private var message: String? = null

    companion object {
        private const val KEY_EXTRA_QR_DATA = "KEY_EXTRA_QR_DATA"

        /**
         * message defaults to null, and a null message keeps the tip text from the layout.
         */
        fun newInstance(
            qrData: String,
            backgroundType: Int,
            title: String,
            message: String? = null
        ): MyCardFragment {
            val fragment = MyCardFragment()
            fragment.arguments = bundleOf(
                KEY_EXTRA_QR_DATA to qrData,
                "KEY_EXTRA_BACKGROUND_TYPE" to backgroundType,
                "KEY_EXTRA_FRAGMENT_TITLE" to title,
                "KEY_EXTRA_FRAGMENT_MESSAGE" to message
            )
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Retrieve current qrData and message
        arguments?.let { args ->
            qrData = args.getString(KEY_EXTRA_QR_DATA)
            message = args.getString("KEY_EXTRA_FRAGMENT_MESSAGE")
        }
    }

    /** Inflates the layout and renders the QR code
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Create view binding from layout
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_card, container, false)

        // Set style
        binding.style = style

        // Dark modules take the header font color. Light ones get color 0, which as an ARGB int is
        // fully transparent, so whatever lies behind the image shows through. The bitmap is 600 by
        // 600 pixels.
        val qrDrawable = QRCode.from(qrData)
            .withColor(style?.getColorForLayout(style?.headerFontColor)!!, 0)
            .withSize(600, 600)
        binding.ivQrCode.setImageBitmap(qrDrawable.bitmap())

        // Without a message, the default tip text stays
        if (message != null) {
            binding.tvQrTip.text = message
        }

        // Set header fonts parameters
        DownloadableFontsUtils.setTextViewFont(
            style.header1FontName,
            style.header1FontSize,
            binding.tvQrTip
        )

        return binding.root
    }

    override fun getBackgroundLayout(): Int = 0
    /**
     * The background image comes from the style's backgroundImageGuid, while getBackgroundLayout
     * returns 0.
     */
    override fun getBackgroundGuidFile(): String? = style.backgroundImageGuid
}
