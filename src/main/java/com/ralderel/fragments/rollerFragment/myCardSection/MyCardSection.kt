/*
 * Builds a card section that shows a QR code of the given data, colored by the style, with the
 * launcher icon drawn over its center. prepareBaseMyCardView stores context and style, inflates
 * the card layout and calls the base class's prepareBaseView, which must run first because the
 * card is added into the base view's llContainer. The data is encoded with ZXing at 700×700 using
 * the highest error-correction level, and each module is mapped to a style color to fill a bitmap.
 * mergeBitmaps then draws the icon on top, and the QR image forwards clicks to onClick.
 */
package com.ralderel.fragments.rollerFragment.myCardSection

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.ralderel.R
import com.ralderel.fragments.rollerFragment.BaseSection
import com.ralderel.model.Style
import java.nio.charset.Charset

class MyCardSection : BaseSection() {
    private lateinit var viewMyCard: View

    companion object Factory {
        fun create(): MyCardSection = MyCardSection()
    }

    fun prepareBaseMyCardView(
        context: Context, style: Style, itemName: String,
        qrData: String,
        onClick: () -> Unit
    ): View? {
        this.context = context
        this.style = style
        val mInflater = LayoutInflater.from(context)
        viewMyCard = mInflater.inflate(R.layout.my_card_view, null)
        prepareBaseView(context, style, itemName)

        val llContainer = baseView.findViewById<LinearLayout>(R.id.llContainer)
        llContainer.addView(viewMyCard)
        val rlContainer = viewMyCard.findViewById<RelativeLayout>(R.id.rlContainer)
        // The non-null assertion throws if the style yields no color for its background.
        rlContainer?.setBackgroundColor(style.getColorForLayout(style.backgroundColor)!!)

        val charset = Charset.forName("UTF-8")
        val hints = HashMap<EncodeHintType, Any>()
        hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
        val bitMatrix = MultiFormatWriter().encode(
            String(
                qrData.toByteArray(charset = Charset.forName("UTF-8")),
                charset
            ), BarcodeFormat.QR_CODE, 700, 700, hints
        )
        val width = bitMatrix.width
        val height = bitMatrix.height
        // Pixels are stored row by row, so module (x, y) lands at y * width + x; with width 700,
        // module (5, 2) is index 1405.
        val pixels = IntArray((width * height))
        var y = 0
        while (y < height) {
            val offset = y * width
            var x = 0
            while (x < width) {
                // Set modules take the header font color and unset ones the background color, so
                // the code's contrast depends on those two style colors.
                pixels[offset + x] = style.getColorForLayout(if (bitMatrix[x, y]) style.headerFontColor else style.backgroundColor)!!
                ++x
            }
            ++y
        }
        val qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // A stride equal to width matches the row-major layout filled above.
        qrBitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        val overlay = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
        viewMyCard.findViewById<ImageView>(R.id.ivQrCode)
            ?.setImageBitmap(mergeBitmaps(overlay, qrBitmap)
            )
        viewMyCard.findViewById<ImageView>(R.id.ivQrCode)?.setOnClickListener {
            onClick()
        }

        // The title and divider are hidden when itemName is blank, and the see-all link is always
        // hidden for this section.
        baseView.findViewById<TextView>(R.id.tvTitle).visibility =
            if (itemName.isBlank()) View.GONE else View.VISIBLE
        baseView.findViewById<View>(R.id.divView).visibility =
            if (itemName.isBlank()) View.GONE else View.VISIBLE
        baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.GONE

        return baseView
    }

    /**
     * Returns a copy of the QR bitmap, same size and config, with the logo centered on it; for a
     * 700-pixel canvas and a 192-pixel logo, left = (700 - 192) / 2 = 254, and a logo larger than
     * the QR gets negative offsets and is clipped.
     */
    private fun mergeBitmaps(logo: Bitmap, qrCode: Bitmap): Bitmap? {
        val mergedBitmap = qrCode.height.let {
            Bitmap.createBitmap(
                qrCode.width,
                it, qrCode.config
            )
        }
        val canvas = Canvas(mergedBitmap)

        val left = (canvas.width - logo.width) / 2
        val top = (canvas.height - logo.height) / 2

        canvas.drawBitmap(qrCode, Matrix(), null)
        canvas.drawBitmap(logo, left.toFloat(), top.toFloat(), null)

        return mergedBitmap
    }
}
