/*
 * Builds a transaction section: an image button loaded by file guid inside the base section view,
 * plus an optional QR code of qrData rendered with ZXing. Tapping the button runs onClick only
 * while the hosting MainActivity reports no open dialog, then marks a dialog as open. The context
 * must therefore be a MainActivity. The title and divider are hidden when itemName is blank, and
 * See all is always hidden with zero margins.
 */
package com.ralderel.fragments.rollerFragment.transactionQRSection

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.ralderel.RaldeRelApplication
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.fragments.rollerFragment.BaseSection
import com.ralderel.model.Style
import java.nio.charset.Charset

class TransactionQRSection : BaseSection() {

    private lateinit var viewTransaction: View

    companion object Factory {
        fun create(): TransactionQRSection = TransactionQRSection()
    }

    fun prepareBaseTransactionView(context: Context, style: Style, itemName: String, buttonFileGuid: String?, qrData: String, showQrCode: Boolean, onClick: () -> Unit): View {
        this.context = context
        this.style = style

        val layoutInflater = LayoutInflater.from(context)
        viewTransaction = layoutInflater.inflate(R.layout.transaction_view, null)
        prepareBaseView(context, style, itemName)

        // The container spans the full width and wraps its height.
        baseView.findViewById<LinearLayout>(R.id.llContainer).layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        // Without a button image the whole section is hidden, although the QR code below is still
        // built.
        if(buttonFileGuid == null) {
            baseView.visibility = View.GONE
        }else
            RaldeRelApplication.loadImage(context, buttonFileGuid, viewTransaction.findViewById<AppCompatImageView>(R.id.ivTransaction))

        // The context is cast to MainActivity on every tap, so any other context type throws here.
        viewTransaction.findViewById<AppCompatImageView>(R.id.ivTransaction).setOnClickListener {
            // Ignore clicks while a dialog is already open
            val mainActivity = (context as MainActivity)
            if (!mainActivity.isDialogOpened) {
                onClick()
                // The flag is set after onClick runs, so further taps are ignored until the flag
                // is cleared.
                mainActivity.isDialogOpened = true
            }
        }
        val llContainer = baseView.findViewById<LinearLayout>(R.id.llContainer)
        llContainer.addView(viewTransaction)



        if (showQrCode) {
            val charset = Charset.forName("UTF-8")
            val hintMap = HashMap<EncodeHintType, Any>()
            // Level H, the highest QR error-correction level, keeps the code readable with about
            // 30% of it damaged.
            hintMap[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
            val qrCodeWriter = MultiFormatWriter()
            // qrData is encoded to UTF-8 and decoded again, which gives back the same text; 700 by
            // 700 is the requested size, and the real size is read from the matrix.
            val matrix = qrCodeWriter.encode(String(charset = charset, bytes = qrData.toByteArray(Charset.forName("UTF-8"))), BarcodeFormat.QR_CODE, 700,
                    700, hintMap)
            val width = matrix.width
            val height = matrix.height
            // Pixels are stored row by row: (x, y) goes to y * width + x, so with width 700, pixel
            // (5, 2) lands at index 1405.
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                val offset = y * width
                for (x in 0 until width) {
                    // Set matrix cells become black and empty cells white; both colour resources
                    // are looked up again for each pixel.
                    pixels[offset + x] = ContextCompat.getColor(context,
                            if (matrix.get(x, y))
                                R.color.black
                            else
                                R.color.white
                    )
                }
            }
            val bitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            viewTransaction.findViewById<AppCompatImageView>(R.id.ivQrCode2)
                    .setImageBitmap(bitmap)
            viewTransaction.findViewById<AppCompatImageView>(R.id.ivQrCode2)
                    .visibility = View.VISIBLE
        } else
            viewTransaction.findViewById<AppCompatImageView>(R.id.ivQrCode2)
                    .visibility = View.GONE

        // Both the title and its divider follow itemName, so a blank name leaves only the button
        // and QR code.
        baseView.findViewById<TextView>(R.id.tvTitle).visibility = if (itemName.isNullOrBlank()) View.GONE else View.VISIBLE
        baseView.findViewById<View>(R.id.divView).visibility = if (itemName.isNullOrBlank()) View.GONE else View.VISIBLE

        baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.GONE
        // The margins are zeroed as well as hiding the label, so the hidden label adds no spacing.
        val params = baseView.findViewById<TextView>(R.id.tvSeeAll).layoutParams as LinearLayout.LayoutParams
        params.setMargins(0, 0, 0, 0)
        baseView.findViewById<TextView>(R.id.tvSeeAll).layoutParams = params

        return baseView
    }

}
