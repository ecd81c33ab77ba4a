/*
 * Builds a photo-gallery section inside the shared base section layout, then fills it either with
 * images the caller already holds or with files fetched from the service. prepareGallery has to
 * run first: it stores the context, style and ids that the other methods read, inflates
 * viewGallery and builds baseView. With no images held, it enqueues a filter request whose
 * callback keeps graphic, non-deleted files newest first, then lays them out or falls back to the
 * default view. setRefreshImages swaps the list and redraws, and taps are passed to the
 * OnSeeAllGalleryClick listener along with the current list and section ids.
 */
package com.ralderel.fragments.rollerFragment.gallerySection

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.ralderel.RaldeRelApplication
import com.ralderel.R
import com.ralderel.fragments.rollerFragment.BaseSection
import com.ralderel.model.Style
import com.ralderel.utils.AppUtils
import com.ralderel.utils.DateUtils
import com.ralderel.utils.DownloadableFontsUtils
import com.ralderel.utils.FileUtils
import com.ralderel.utils.indexExists
import com.ralderel.webservice.model.request.GetFilesByFilterRequest
import com.ralderel.webservice.model.response.FileGallery
import com.ralderel.webservice.model.response.GetFilesByFilterData
import com.ralderel.webservice.model.response.GetFilesByFilterResponse

import kotlinx.android.synthetic.main.gallery_section.view.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GallerySection : BaseSection() {

    private lateinit var viewGallery: View
    private lateinit var listenerSeeAll: OnSeeAllGalleryClick
    /**
     * Shared between the fetch callback and the layout code; getPhotos replaces it with a fresh
     * list before appending, and a non-empty list at prepareGallery time skips the request
     * entirely.
     */
    var images: MutableList<FileGallery> = ArrayList()
    /**
     * Never assigned in this class; it is only handed through to the see-all listener.
     */
    var fileCategoryId: Int? = null
    private var objectId: Long? = null
    private var objectType: Int? = null
    private var isMainRoll: Boolean = false
    private var isEmployeeGallery: Boolean = false
    private var logoFileGuid: String? = null
    private var title: String = ""

    /**
     * viewGallery is assigned only here, so setRefreshImages and the other methods depend on this
     * having run first. Returns baseView, not viewGallery, so the caller gets the base frame with
     * the gallery nested inside it.
     */
    fun prepareGallery(listener: OnSeeAllGalleryClick, context: Context, style: Style,
                       itemName: String, objectType: Int?, objectId: Long?,
                       isMainRoll: Boolean, isEmployeeGallery: Boolean,
                       logoFileGuid: String?): View {
        this.context = context
        this.style = style
        this.listenerSeeAll = listener
        this.isMainRoll = isMainRoll
        this.isEmployeeGallery = isEmployeeGallery
        this.logoFileGuid = logoFileGuid
        this.objectType = objectType
        this.objectId = objectId
        this.title = itemName

        val inflater = LayoutInflater.from(context)
        // Inflated without a parent; it only gains layout params once it is added to llContainer
        // below.
        viewGallery = inflater.inflate(R.layout.gallery_section, null)

        // Base Layout
        prepareBaseView(context, style, itemName)
        // llContainer is looked up in baseView, so prepareBaseView must already have run.
        val llContainer = baseView.findViewById<LinearLayout>(R.id.llContainer)
        llContainer.addView(viewGallery)

        val colorBlack = Color.BLACK

        // Main-roll and employee galleries show the logo as a placeholder when one is given;
        // otherwise, and in every other section, a "go to gallery" prompt in the header3 font and
        // active-elements colour is shown instead. The colour falls back to black.
        if (isMainRoll || isEmployeeGallery) {
            if (!logoFileGuid.isNullOrEmpty()) {
                RaldeRelApplication.loadImage(context, logoFileGuid, viewGallery.ivDefaultGallery)
            } else {
                viewGallery.ivDefaultGallery.visibility = View.GONE
                viewGallery.clGoToGallery.visibility = View.VISIBLE
                DownloadableFontsUtils.setTextViewFont(style.header3FontName, style.header3FontSize,
                        viewGallery.tvGoToGallery)
                viewGallery.tvGoToGallery.setTextColor(style.getColorForLayout(style.activeElementsColor)
                        ?: colorBlack)
                viewGallery.ivGoToGallery.setColorFilter(style.getColorForLayout(style.activeElementsColor) ?: colorBlack,
                        PorterDuff.Mode.SRC_ATOP)
            }
        } else {
            viewGallery.ivDefaultGallery.visibility = View.GONE
            viewGallery.clGoToGallery.visibility = View.VISIBLE
            DownloadableFontsUtils.setTextViewFont(style.header3FontName, style.header3FontSize, viewGallery.tvGoToGallery)
            viewGallery.tvGoToGallery.setTextColor(style.getColorForLayout(style.activeElementsColor)
                    ?: colorBlack)
            viewGallery.ivGoToGallery.setColorFilter(style.getColorForLayout(style.activeElementsColor) ?: colorBlack,
                    PorterDuff.Mode.SRC_ATOP)
        }

        // The employee gallery stays hidden until initImages makes baseView visible. If the fetch
        // finds no images, only showDefaultImage runs and the section remains hidden.
        if (isEmployeeGallery)
            baseView.visibility = View.GONE

        // Hidden here; initImages decides whether to show it once the images are known.
        baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.GONE

        if (images.isEmpty())
            getPhotos()
        else initImages()

        return baseView
    }

    /**
     * Replaces the held list and redraws without any request; an empty list ends in
     * showDefaultImage.
     */
    fun setRefreshImages(images: MutableList<FileGallery>) {
        this.images = images

        initImages()
    }

    /**
     * Asynchronous: the layout is updated later from the Retrofit callback, which Retrofit
     * delivers on the Android main thread, so view changes there are allowed.
     */
    private fun getPhotos() {
        images = ArrayList()

        val raldeRelService = RaldeRelApplication.getRaldeRelClient().raldeRelService
        // The account id comes from a string resource parsed with toLong, so a non-numeric value
        // throws NumberFormatException here.
        val request = GetFilesByFilterRequest(objectType, objectId,
                context.getString(R.string.account_id).toLong())

        raldeRelService.getFilesByFilter(request.getQueryMap())
                .enqueue(object : Callback<GetFilesByFilterResponse> {

                    override fun onResponse(call: Call<GetFilesByFilterResponse>, response: Response<GetFilesByFilterResponse>) {
                        if (response.body()?.data != null) {
                            val data: GetFilesByFilterData =
                                    response.body()?.data!!

                            if (data.fileList != null) {
                                // Newest uploads first
                                for (temp: FileGallery in
                                data.fileList.sortedByDescending { fileGallery -> fileGallery.uploadDate }) {
                                    // Keeps only files that FileUtils treats as graphics and that
                                    // are not flagged deleted.
                                    if (FileUtils.isGraphic(temp.fileName) && !temp.isDeleted!!)
                                        images.add(temp)
                                }

                                // images was reset at the start of getPhotos, so this count
                                // reflects this response only.
                                if (images.size > 0) {
                                    initImages()
                                } else {
                                    showDefaultImage()
                                }
                            } else {
                                showDefaultImage()
                            }
                        } else {
                            showDefaultImage()
                        }
                    }

                    // A network or parsing failure ends in the same default view as an empty
                    // result.
                    override fun onFailure(call: Call<GetFilesByFilterResponse>, t: Throwable) {
                        showDefaultImage()
                    }
                })
    }

    /**
     * If the photos were downloaded, then they are initialized
     */
    private fun initImages() {
        // Makes the section visible even for an employee gallery that prepareGallery hid.
        baseView.visibility = View.VISIBLE
        val layout = viewGallery

        if (images.isNotEmpty()) {
            layout.ivDefaultGallery.visibility = View.GONE
            layout.clSectionGallery.visibility = View.VISIBLE

            // For the main roll, See all appears only with more than one image: 1 image hides it,
            // 2 show it. Other sections show it whenever any image exists.
            if (isMainRoll) {
                if (images.size > 1) {
                    baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.VISIBLE
                } else {
                    baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.GONE
                }
            } else {
                baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.VISIBLE
            }

            if (!isMainRoll) {
                // Up to four slots are filled in list order, so the newest fetched images come
                // first. For example, with 2 images slots 1 and 2 load and slots 3 and 4 are gone.
                // Only the first slot shows an upload date, in dd-MM-yyyy form.
                if (images.indexExists(0)) {
                    RaldeRelApplication.loadImage(layout.context, images[0].fileGuid,
                            layout.ivGalleryPicture1)
                    layout.tvDatePicture1?.text = DateUtils.dateChangeFormat(
                            DateUtils.stringTimeToDate(images[0].uploadDate), "dd-MM-yyyy")

                    layout.ivGalleryPicture1.visibility = View.VISIBLE
                } else {
                    layout.ivGalleryPicture1.visibility = View.GONE
                }

                if (images.indexExists(1)) {
                    RaldeRelApplication.loadImage(layout.context, images[1].fileGuid,
                            layout.ivGalleryPicture2)
                    layout.ivGalleryPicture2.visibility = View.VISIBLE
                } else {
                    layout.ivGalleryPicture2.visibility = View.GONE
                }

                if (images.indexExists(2)) {
                    RaldeRelApplication.loadImage(layout.context, images[2].fileGuid,
                            layout.ivGalleryPicture3)
                    layout.ivGalleryPicture3.visibility = View.VISIBLE
                } else {
                    layout.ivGalleryPicture3.visibility = View.GONE
                }

                if (images.indexExists(3)) {
                    RaldeRelApplication.loadImage(layout.context, images[3].fileGuid,
                            layout.ivGalleryPicture4)
                    layout.ivGalleryPicture4.visibility = View.VISIBLE
                } else {
                    layout.ivGalleryPicture4.visibility = View.GONE
                }
            } else {
                // Main roll shows a single randomly chosen image
                if (images.indexExists(0)) {
                    // For example, with 5 images the index is drawn from 0 to 4. With a single
                    // image the range would hold only 0, so 0 is used directly.
                    val lastIndex: Int = if (images.size - 1 > 0) {
                        (0 until images.size).random()
                    } else {
                        0
                    }
                    RaldeRelApplication.loadImage(layout.context, images[lastIndex].fileGuid,
                            layout.ivGalleryPicture1)
                    layout.ivGalleryPicture2.visibility = View.GONE
                    layout.ivGalleryPicture3.visibility = View.GONE
                    layout.ivGalleryPicture4.visibility = View.GONE
                }
            }
        } else {
            showDefaultImage()
        }

        // The tap target here is the whole baseView, and it is wired only when See all is showing.
        if (baseView.findViewById<TextView>(R.id.tvSeeAll).visibility == View.VISIBLE) {
            baseView.setOnClickListener {
                listenerSeeAll.onClickSeeAll(images, title, objectType, objectId,
                        isEmployeeGallery, this, fileCategoryId)
            }
        }
    }

    /**
     * Shows the default gallery view
     */
    private fun showDefaultImage() {
        // Used for an empty result, a failed request or an empty refreshed list. The click goes on
        // viewGallery rather than baseView, so tapping the default view still opens the listener,
        // possibly with an empty list.
        val layout = viewGallery
        AppUtils.setBorder(layout.clMain, style)

        // Hides the picture grid so that only the bordered default content remains.
        layout.clSectionGallery.visibility = View.GONE

        layout.setOnClickListener {
            listenerSeeAll.onClickSeeAll(images, title, objectType, objectId, isEmployeeGallery,
                    this, fileCategoryId)
        }
    }

    /**
     * The section itself is passed along, which gives the receiver access to setRefreshImages and
     * hideDiv.
     */
    interface OnSeeAllGalleryClick {
        fun onClickSeeAll(images: List<FileGallery>, title: String, objectType: Int?,
                          objectId: Long?, isEmployeeGallery: Boolean,
                          gallerySection: GallerySection, fileCategoryId: Int?)
    }

    companion object Factory {
        /**
         * Only constructs the section; prepareGallery must still be called before anything reads
         * the views.
         */
        fun create(): GallerySection {
            return GallerySection()
        }
    }

    /**
     * Hide baseView divider line
     */
    fun hideDiv() {
        // Reads baseView, so this works only after prepareGallery has built it.
        baseView.findViewById<View>(R.id.divView).visibility = View.GONE
    }
}
