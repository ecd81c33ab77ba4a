/*
 * Shows an about-us section whose body comes from a MenuSetItem: inline HTML, a URL, or a local
 * document file shown as a PDF or an image. Calls must come in order: prepareBaseAboutUsView
 * builds the header, inflates the body and stores the item and listener, then prepareAboutUs picks
 * the content source, and openFile renders a local file. The file name of a type-2 item is kept in
 * the companion's aboutUsFile, shared by all instances, and the read-more link hands that name to
 * OnAboutUsListener.
 */
package com.ralderel.fragments.rollerFragment.aboutUsSection

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView

import com.github.barteksc.pdfviewer.PDFView
import com.ralderel.RaldeRelApplication
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.fragments.rollerFragment.BaseSection
import com.ralderel.model.MenuSetItem
import com.ralderel.model.Style
import com.ralderel.utils.DownloadableFontsUtils
import com.ralderel.utils.FileUtils

import java.io.File

class AboutUsSection : BaseSection() {

    var onAboutUsListener: OnAboutUsListener? = null
    var aboutUsMenuSetItem: MenuSetItem? = null
    var downloadId: Int = 0
    private
    lateinit var viewAboutUs: View

    fun prepareBaseAboutUsView(context: Context, style: Style, onAboutUsListener: OnAboutUsListener?,
                               itemName: String, findAboutUs: MenuSetItem): View {
        this.context = context
        this.style = style
        this.onAboutUsListener = onAboutUsListener
        this.aboutUsMenuSetItem = findAboutUs
        viewAboutUs = LayoutInflater.from(context).inflate(R.layout.about_us_view, null)
        prepareBaseView(context, style, itemName)
        baseView.findViewById<LinearLayout>(R.id.llContainer).addView(viewAboutUs)

        // Non-null asserted with no fallback color, so a Style without an active elements color
        // throws here.
        viewAboutUs.findViewById<TextView>(R.id.tvReadMore).setTextColor(style.getColorForLayout(style.activeElementsColor)!!)
        baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.GONE
        DownloadableFontsUtils.setTextViewFont(style.header3FontName,
                style.header3FontSize, viewAboutUs.findViewById<TextView>(R.id.tvReadMore))
        viewAboutUs.findViewById<TextView>(R.id.tvReadMore).setOnClickListener {
            // This reads the shared aboutUsFile, which is set only by prepareAboutUs for a type-2
            // item. Until then it is empty, which the listener ignores.
            onAboutUsListener?.onAboutUsMoreClick(Factory.aboutUsFile)
        }

        return baseView
    }

    fun prepareAboutUs(activity: MainActivity) {
        aboutUsMenuSetItem?.let {
            // A missing item name hides the whole section, header included.
            if(it.itemName == null){
                baseView.visibility = View.GONE
            }else{
                if(it.documentTemplateContentType == 1) {
                    // Type 1 content is an HTML string: its UTF-8 bytes are Base64-encoded and
                    // passed to the WebView together with the base64 encoding flag.
                    viewAboutUs.findViewById<WebView>(R.id.wvAboutUs)
                            .loadData(Base64.encodeToString(it.documentTemplateContent!!.toByteArray(Charsets.UTF_8), Base64.NO_PADDING), "text/html; charset=utf-8", "base64")
                }else if(it.documentTemplateContentType == 2) {
                    // Type 2 names a document file. If it is not on the device yet, the activity
                    // is asked to download it by template id, and this call displays nothing.
                    Factory.aboutUsFile = it.filename
                    if (FileUtils.isFileExist(context, it.filename)) {
                        openFile(Factory.aboutUsFile)
                    } else {
                        activity.downloadFile(null, it.documentTemplateId)
                    }
                }else{
                    // Any other type treats the content as a URL and loads it.
                    viewAboutUs.findViewById<WebView>(R.id.wvAboutUs)
                            .loadUrl(it.documentTemplateContent!!)
                }
            }
        }
    }


    fun openFile(fileName: String){
        // Nothing happens when the file can't be found. The rendering runs 200 ms later on the
        // Looper of the calling thread, through the no-argument Handler.
        var file: File? = FileUtils.searchFile(context, fileName)
        file?.let {
            Handler().postDelayed({
                val mime = FileUtils.getMimeType(context, Uri.fromFile(it))
                // Anything that isn't known to be a non-image is shown as an image
                if (mime != null && !mime.contains("image")) {
                    if (mime.contains("pdf")) {
                        viewAboutUs.findViewById<WebView>(R.id.wvAboutUs).visibility = View.GONE
                        viewAboutUs.findViewById<PDFView>(R.id.pdfView).visibility = View.VISIBLE
                        // Once loaded, the PDF is scrolled back to its top-left corner.
                        viewAboutUs.findViewById<PDFView>(R.id.pdfView).fromFile(it).onLoad {
                            viewAboutUs.findViewById<PDFView>(R.id.pdfView).moveTo(0.0f, 0.0f)

                        }.load()
                        viewAboutUs.findViewById<PDFView>(R.id.pdfView).layoutParams.width = MATCH_PARENT
                    }
                    return@postDelayed
                }
                viewAboutUs.findViewById<WebView>(R.id.wvAboutUs).visibility = View.VISIBLE
                viewAboutUs.findViewById<PDFView>(R.id.pdfView).visibility = View.GONE
                RaldeRelApplication.displayImage(context, it.absolutePath,
                        viewAboutUs.findViewById<WebView>(R.id.wvAboutUs))
            }, 200)
        }
    }

    interface OnAboutUsListener {
        fun onAboutUsMoreClick(aboutUsFile: String?)
    }

    companion object Factory {
        /**
         * Exposed as a static field to Java callers and shared by every instance; starts empty.
         */
        @JvmField var aboutUsFile = ""
        fun create(): AboutUsSection {
            return AboutUsSection()
        }
    }
}
