/*
 * Shows a full-screen dialog with a QR code drawn from a string, in colors passed in through
 * newInstance. newInstance puts the string and three colors into the argument bundle, and onCreate
 * reads them back into fields. onCreateView then encodes the string and paints each QR module in
 * one of two of those colors. The listener is set directly on the instance, not put in the bundle.
 * On dismissal the dialog asks the web service for the guest's info, passes the current level
 * value to the listener when the reply arrives, and clears the activity's isDialogOpened flag.
 */
package com.ralderel.fragments.rollerFragment.myCardSection

import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.ralderel.RaldeRelApplication
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.databinding.MyCardDialogBinding
import com.ralderel.utils.SharedPrefsUtils
import com.ralderel.webservice.model.response.GetGuestInfoResponse

import java.nio.charset.Charset
import java.util.HashMap
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyCardDialog : DialogFragment() {

    interface MyCardInterface {
        fun changeGuestPoints(points: Int)
    }

    lateinit var qrData: String
    var voucherBackgroundColorForLayout: Int? = null
    var menuSelectedTextFontColorForLayout: Int? = null
    var mainPageActivityContentFontColorForLayout: Int? = null
    var myCardInterface: MyCardInterface? = null

    companion object {
        val TAG = "MyCardDialog"
        /**
         * The keys written here must match those read in onCreate. The colors are color ints
         * rather than resource ids, because they are written straight into bitmap pixels and a
         * background.
         */
        fun newInstance(
            qrData: String,
            voucherBackgroundColorForLayout: Int,
            menuSelectedTextFontColorForLayout: Int,
            mainPageActivityContentFontColorForLayout: Int,
            myCardInterface: MyCardInterface
        ): MyCardDialog {
            val myCardDialog = MyCardDialog()
            val args = Bundle()
            args.putString("QR_DATA", qrData)
            args.putInt("VOUCHER_BACKGROUND_COLOR_FOR_LAYOUT", voucherBackgroundColorForLayout)
            args.putInt("MENU_SELECTED_TEXT_FONT_COLOR_FOR_LAYOUT", menuSelectedTextFontColorForLayout)
            args.putInt("MAIN_PAGE_ACTIVITY_CONTENT_FONT_COLOR_FOR_LAYOUT", mainPageActivityContentFontColorForLayout)
            myCardDialog.arguments = args
            myCardDialog.myCardInterface = myCardInterface
            return myCardDialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        qrData = arguments?.getString("QR_DATA").toString()
        voucherBackgroundColorForLayout = arguments?.getInt("VOUCHER_BACKGROUND_COLOR_FOR_LAYOUT")
        menuSelectedTextFontColorForLayout = arguments?.getInt("MENU_SELECTED_TEXT_FONT_COLOR_FOR_LAYOUT")
        mainPageActivityContentFontColorForLayout = arguments?.getInt("MAIN_PAGE_ACTIVITY_CONTENT_FONT_COLOR_FOR_LAYOUT")
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.attributes?.windowAnimations = R.style.PrizeDialogAnimation
        val activity = activity as MainActivity
        val style = activity.getCurrentProgramData().getStyle()
        // requestFeature has to run before the window gets its content, which is why it comes
        // here, before the inflated view is returned.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        val bindingQrCodePage: MyCardDialogBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.my_card_dialog,
            container,
            false
        )
        bindingQrCodePage.style = style
        // Create QR code
        val charset: Charset = Charset.forName("UTF-8")
        val hintMap: MutableMap<EncodeHintType, Any> = HashMap()
        // Level H keeps a QR code readable with roughly 30% of it damaged, but needs more modules
        // for the same text.
        hintMap[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
        val qrCodeWriter = MultiFormatWriter()
        // The requested size is 700 by 700, but the width and height below are read back from the
        // matrix rather than assumed.
        val encodeHints: BitMatrix = qrCodeWriter.encode(
            String(qrData.toByteArray(Charset.forName("UTF-8")), charset), BarcodeFormat.QR_CODE, 700, 700, hintMap
        )
        val width = encodeHints.width
        val height = encodeHints.height
        val pixels = IntArray(width * height)
        // Rows are packed one after another, so pixel (x, y) goes to index y * width + x; with
        // width 700, pixel (3, 2) lands at 1403. Set modules get the content font color and unset
        // ones get the voucher background color.
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (encodeHints[x, y]) {
                    mainPageActivityContentFontColorForLayout!!
                } else {
                    voucherBackgroundColorForLayout!!
                }

            }
        }
        // Stride equals width because setPixels receives rows with no gap between them.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        bindingQrCodePage.ivQrCode.setImageBitmap(bitmap)
        // Uses the same color as the unset modules, so the light area of the code blends into the
        // page.
        bindingQrCodePage.nsvContainer.setBackgroundColor(voucherBackgroundColorForLayout!!)
        bindingQrCodePage.viewCancel.setOnClickListener { dismiss() }
        // SRC_ATOP tints only the opaque parts of the cancel icon, using the style's dark
        // image-text color.
        bindingQrCodePage.ivCancel.setColorFilter(
            style.getColorForLayout(style.imageTextDarkColor)!!,
            android.graphics.PorterDuff.Mode.SRC_ATOP
        )
        return bindingQrCodePage.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // Runs in onStart, once the dialog's window exists, so the dialog fills the full width
            // and height of the screen.
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The request is asynchronous and the dialog is gone before onResponse runs, so the
        // refreshed value reaches the screen only through myCardInterface.
        val raldeRelService = RaldeRelApplication.getRaldeRelClient().getRaldeRelService()
        val guestId = SharedPrefsUtils.getGuestId(context)
        val getGuestInfo = raldeRelService.getGuestInfo(guestId, Locale.getDefault().language)
        getGuestInfo.enqueue(object: Callback<GetGuestInfoResponse> {
            override fun onResponse(
                call: Call<GetGuestInfoResponse>,
                response: Response<GetGuestInfoResponse>
            ) {
                // A reply with no body, or a body with no guest, leaves the points unchanged.
                if (response.body() != null) {
                    val guest = response.body()?.guest
                    if (guest != null) {
                        val currentLevelValue = guest.currentLevelValue
                        myCardInterface?.changeGuestPoints(currentLevelValue)
                    }
                }
            }

            override fun onFailure(call: Call<GetGuestInfoResponse>, t: Throwable) {

            }
        })
        // This cast requires the dialog to be hosted by MainActivity.
        val parent = context as MainActivity?
        parent!!.isDialogOpened = false
        super.onDismiss(dialog)
    }

}
