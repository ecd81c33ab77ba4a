/*
 * Shows a full-screen dialog for a loyalty prize with its name, its points, a comment text and a
 * QR code made from the stored guest id and the prize id. newInstance stores the Serializable
 * prize in the arguments and onCreate reads it back. onCreateView takes the style and guest data
 * from MainActivity, so this dialog must be hosted by that activity. onStart then stretches the
 * window to fill the screen.
 */
package com.ralderel.dialogs

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.databinding.PrizeQrDialogBinding
import com.ralderel.model.Prize
import com.ralderel.model.Style
import com.ralderel.utils.formatText
import com.ralderel.utils.SharedPrefsUtils
import net.glxn.qrgen.android.QRCode

class PrizeQRDialog : DialogFragment() {

    var prize: Prize? = Prize()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prize = arguments?.getSerializable(KEY_EXTRA_PRIZE) as Prize
        setStyle(STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.attributes?.windowAnimations = R.style.PrizeQRDialogAnimation

        // The cast throws ClassCastException if the host activity is not MainActivity.
        val style: Style = (activity as MainActivity).currentProgramData.style

        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)

        val binding = DataBindingUtil.inflate<PrizeQrDialogBinding>(inflater, R.layout.prize_qr_dialog, container, false)
        binding.style = style
        binding.tvTitle.text = prize?.name
        binding.tvPoints.formatText(R.string.points_s, prize?.value)
        // A null comment text is shown as an empty string.
        binding.tvDescription.text = (activity as MainActivity).currentProgramData.guest.loyaltyRedemptionPopupCommentText ?: ""
        // The payload is "#02#", then the guest id, then "#" and the prize id. For example, guest
        // 7 and prize 3 give "#02#7#3". The code is 600 pixels square, in the header font colour
        // on a transparent background.
        QRCode.from("#02#${SharedPrefsUtils.getGuestId(context)}#${prize?.id}").withSize(600, 600).withColor(style.getColorForLayout(style.headerFontColor)!!, Color.TRANSPARENT).bitmap().let {
            binding.ivQr.setImageBitmap(it)
        }
        // Here only viewCancel closes the dialog. The root has no tap listener.
        binding.viewCancel.setOnClickListener {
            dismiss()
        }
        binding.ivCancel.setColorFilter(style.getColorForLayout(style.imageTextDarkColor)!!, PorterDuff.Mode.SRC_ATOP)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // The size is set in onStart, once the dialog's window exists, so that MATCH_PARENT in
            // both directions overrides the window's default size.
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    companion object {
        const val KEY_EXTRA_PRIZE = "KEY_EXTRA_PRIZE"

        fun newInstance(prize: Prize): PrizeQRDialog {
            return PrizeQRDialog().apply {
                val args = Bundle()
                args.putSerializable(KEY_EXTRA_PRIZE, prize)
                arguments = args
            }
        }
    }
}
