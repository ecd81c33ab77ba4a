/*
 * Shows a gallery as rows, where each RecyclerView item holds up to seven FileGallery images from
 * one inner list. It loads each image through RaldeRelApplication.loadImage and tints the loading
 * spinners with the style's active color. Slots one and five also show a day label, and the
 * adapter-wide uploadDateList and dateOwners decide which image owns each day's label. A long
 * press toggles a selection mode shared by all rows through isCheckboxesVisible, and checked
 * images are kept in checkedImages so that recycled rows restore their boxes. Taps and checkbox
 * changes are passed on to OnGalleryAdapterClickListener.
 */
package com.ralderel.fragments.galleryFragment

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ralderel.RaldeRelApplication
import com.ralderel.R
import com.ralderel.databinding.ItemGalleryBinding
import com.ralderel.model.Style
import com.ralderel.utils.DateUtils
import com.ralderel.utils.DownloadableFontsUtils
import com.ralderel.utils.indexExists
import com.ralderel.webservice.model.response.FileGallery

/**
 * images holds one inner list per row, and only its first seven entries are shown; an inner list
 * shorter than seven leaves the extra slots hidden. isEmployeeGallery is fixed for the adapter's
 * life and decides whether long presses are wired at all.
 */
class GalleryAdapter(private var context: Context, private var images: List<List<FileGallery>>, var style: Style, val listener: OnGalleryAdapterClickListener, val isEmployeeGallery: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * The same value is passed to RaldeRelApplication.loadImage for every slot.
         */
        const val RESOLUTION = 640
    }

    /**
     * Every distinct day label already given out, across all rows; entries are added in bind order
     * and nothing here removes them.
     */
    private var uploadDateList = mutableListOf<String>()
    /**
     * Selection-mode flag for all rows: onLongClick flips it and each bind reads it. A call
     * written with parentheses, isCheckboxesVisible(x), goes to the holder's function of the same
     * name, not to this field.
     */
    private var isCheckboxesVisible = false;
    /**
     * Maps each day label to the image that first showed it, so that image keeps its label when
     * its row is rebound after scrolling.
     */
    private val dateOwners = mutableMapOf<String, FileGallery>()
    /**
     * Images ticked in selection mode. setImageChecked keeps this set in step with the boxes, and
     * bindCheckboxes reads it to restore them on a recycled row.
     */
    private val checkedImages = mutableSetOf<FileGallery>()

    /**
     * Callbacks to the host. A tap gives the image, and a checkbox change gives the image and its
     * new state. Each long press calls onImageLongClick twice: first with the mode before the
     * press, then with the mode after it.
     */
    interface OnGalleryAdapterClickListener {
        fun onImageClick(image: FileGallery)
        fun onCheckboxChange(image: FileGallery, isChecked: Boolean)
        fun onImageLongClick(checkBoxVisibility: Boolean)
    }


    /**
     * Every row uses the same item_gallery layout, so viewType is ignored; the holder gets only
     * the root view and binds it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding: ViewDataBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_gallery,
                        parent,
                        false
                )
        return GalleryAdapterHolder(binding.root)

    }

    /**
     * Counts rows, not images: a gallery of 15 images split into lists of seven gives 3.
     */
    override fun getItemCount(): Int {
        return images.count()
    }

    /**
     * The cast holds because onCreateViewHolder only creates GalleryAdapterHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GalleryAdapterHolder).setData(images[position])
    }

    /**
     * Implements OnLongClickListener itself, so the same object can be registered on all seven
     * image views.
     */
    inner class GalleryAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnLongClickListener {

        private val binding: ViewDataBinding?

        init {
            binding = DataBindingUtil.bind(itemView)
        }

        /**
         * Rebinds all seven slots on each call, showing or hiding each one so a recycled row keeps
         * nothing from its previous inner list. Order matters: slot visibility must be set before
         * isCheckboxesVisible reads it, and bindCheckboxes must detach the listeners before the
         * boxes are restored and new listeners attached.
         */
        fun setData(image: List<FileGallery>) {
            val itemViewV2 = (binding as ItemGalleryBinding)
            itemViewV2.style = style
            // From Android Q the PorterDuff form of setColorFilter is deprecated, so
            // BlendModeColorFilter is used there; both branches apply the same SRC_ATOP tint. The
            // !! throws if the style yields no color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                itemViewV2.progressBar1.indeterminateDrawable.colorFilter = BlendModeColorFilter(itemViewV2.style?.getColorForLayout(itemViewV2.style?.activeElementsColor)!!, BlendMode.SRC_ATOP)
                itemViewV2.progressBar2.indeterminateDrawable.colorFilter = BlendModeColorFilter(itemViewV2.style?.getColorForLayout(itemViewV2.style?.activeElementsColor)!!, BlendMode.SRC_ATOP)
                itemViewV2.progressBar3.indeterminateDrawable.colorFilter = BlendModeColorFilter(itemViewV2.style?.getColorForLayout(itemViewV2.style?.activeElementsColor)!!, BlendMode.SRC_ATOP)
                itemViewV2.progressBar4.indeterminateDrawable.colorFilter = BlendModeColorFilter(itemViewV2.style?.getColorForLayout(itemViewV2.style?.activeElementsColor)!!, BlendMode.SRC_ATOP)
                itemViewV2.progressBar5.indeterminateDrawable.colorFilter = BlendModeColorFilter(itemViewV2.style?.getColorForLayout(itemViewV2.style?.activeElementsColor)!!, BlendMode.SRC_ATOP)
                itemViewV2.progressBar6.indeterminateDrawable.colorFilter = BlendModeColorFilter(itemViewV2.style?.getColorForLayout(itemViewV2.style?.activeElementsColor)!!, BlendMode.SRC_ATOP)
                itemViewV2.progressBar7.indeterminateDrawable.colorFilter = BlendModeColorFilter(itemViewV2.style?.getColorForLayout(itemViewV2.style?.activeElementsColor)!!, BlendMode.SRC_ATOP)
            } else {
                itemViewV2.progressBar1.indeterminateDrawable.setColorFilter(itemViewV2.style?.getColorForLayout(itemViewV2.style?.activeElementsColor)!!, PorterDuff.Mode.SRC_ATOP)
                itemViewV2.progressBar2.indeterminateDrawable.setColorFilter(itemViewV2.style?.getColorForLayout(itemViewV2.style?.activeElementsColor)!!, PorterDuff.Mode.SRC_ATOP)
                itemViewV2.progressBar3.indeterminateDrawable.setColorFilter(itemViewV2.style?.getColorForLayout(itemViewV2.style?.activeElementsColor)!!, PorterDuff.Mode.SRC_ATOP)
                itemViewV2.progressBar4.indeterminateDrawable.setColorFilter(itemViewV2.style?.getColorForLayout(itemViewV2.style?.activeElementsColor)!!, PorterDuff.Mode.SRC_ATOP)
                itemViewV2.progressBar5.indeterminateDrawable.setColorFilter(itemViewV2.style?.getColorForLayout(itemViewV2.style?.activeElementsColor)!!, PorterDuff.Mode.SRC_ATOP)
                itemViewV2.progressBar6.indeterminateDrawable.setColorFilter(itemViewV2.style?.getColorForLayout(itemViewV2.style?.activeElementsColor)!!, PorterDuff.Mode.SRC_ATOP)
                itemViewV2.progressBar7.indeterminateDrawable.setColorFilter(itemViewV2.style?.getColorForLayout(itemViewV2.style?.activeElementsColor)!!, PorterDuff.Mode.SRC_ATOP)
            }
            //Set Image and date to first imageView
            if (image.indexExists(0)) { //for picture 1
                RaldeRelApplication.loadImage(context, image[0].fileGuid, itemViewV2.ivGalleryPicture1, RESOLUTION)
                // The raw uploadDate is parsed and reformatted to a day, so two uploads on the
                // same day produce the same label string whatever their times.
                val date = DateUtils.dateChangeFormat(DateUtils.stringTimeToDate(image[0].uploadDate),
                        "dd-MM-yyyy")
                // uploadDateList is shared by the whole adapter and only grows, so a day's label
                // shows only for the image first bound with that day, also on later binds. Any
                // other slot with the same "dd-MM-yyyy" string hides its label.
                if (!uploadDateList.contains(date) || dateOwners[date] == image[0]) {
                    if (!uploadDateList.contains(date)) uploadDateList.add(date)
                    dateOwners[date] = image[0]
                    itemViewV2.tvDatePicture1.text = date
                    itemViewV2.tvDatePicture1.visibility = View.VISIBLE
                } else {
                    // GONE rather than INVISIBLE, so a hidden label takes no space in the layout.
                    itemViewV2.tvDatePicture1.visibility = View.GONE
                }
                itemViewV2.ivGalleryPicture1.visibility = View.VISIBLE
                itemViewV2.progressBar1.visibility = View.VISIBLE
            } else {
                // For a missing slot, both the image and its spinner are GONE, and a GONE view
                // receives no taps, so the click listener below that indexes this slot is not
                // reached.
                itemViewV2.ivGalleryPicture1.visibility = View.GONE
                itemViewV2.progressBar1.visibility = View.GONE
            }
            if (image.indexExists(1)) { //for picture 2
                RaldeRelApplication.loadImage(context, image[1].fileGuid, itemViewV2.ivGalleryPicture2, RESOLUTION)
                itemViewV2.ivGalleryPicture2.visibility = View.VISIBLE
                itemViewV2.progressBar2.visibility = View.VISIBLE
            } else {
                itemViewV2.ivGalleryPicture2.visibility = View.GONE
                itemViewV2.progressBar2.visibility = View.GONE
            }

            if (image.indexExists(2)) { //for picture 3
                RaldeRelApplication.loadImage(context, image[2].fileGuid, itemViewV2.ivGalleryPicture3, RESOLUTION)
                itemViewV2.ivGalleryPicture3.visibility = View.VISIBLE
                itemViewV2.progressBar3.visibility = View.VISIBLE
            } else {
                itemViewV2.ivGalleryPicture3.visibility = View.GONE
                itemViewV2.progressBar3.visibility = View.GONE
            }

            if (image.indexExists(3)) { //for picture 4,
                RaldeRelApplication.loadImage(context, image[3].fileGuid, itemViewV2.ivGalleryPicture4, RESOLUTION)
                itemViewV2.ivGalleryPicture4.visibility = View.VISIBLE
                itemViewV2.progressBar4.visibility = View.VISIBLE
            } else {
                itemViewV2.ivGalleryPicture4.visibility = View.GONE
                itemViewV2.progressBar4.visibility = View.GONE
            }

            if (image.indexExists(4)) { //for picture 5,
                RaldeRelApplication.loadImage(context, image[4].fileGuid, itemViewV2.ivGalleryPicture5, RESOLUTION)
                // Slot five follows the same day-label rule as slot one. For example, if both
                // images of a row share one day and the row is bound for the first time, slot one
                // takes the label and slot five hides it. On a later rebind slot one shows it
                // again, because dateOwners still names that image.
                val date = DateUtils.dateChangeFormat(DateUtils.stringTimeToDate(image[4].uploadDate),
                        "dd-MM-yyyy")
                if (!uploadDateList.contains(date) || dateOwners[date] == image[4]) {
                    if (!uploadDateList.contains(date)) uploadDateList.add(date)
                    dateOwners[date] = image[4]
                    itemViewV2.tvDatePicture5.text = date
                    itemViewV2.tvDatePicture5.visibility = View.VISIBLE
                } else {
                    itemViewV2.tvDatePicture5.visibility = View.GONE
                }
                itemViewV2.ivGalleryPicture5.visibility = View.VISIBLE
                itemViewV2.progressBar5.visibility = View.VISIBLE
            } else {
                itemViewV2.ivGalleryPicture5.visibility = View.GONE
                itemViewV2.progressBar5.visibility = View.GONE
            }

            if (image.indexExists(5)) { //for picture 6,
                RaldeRelApplication.loadImage(context, image[5].fileGuid, itemViewV2.ivGalleryPicture6, RESOLUTION)
                itemViewV2.ivGalleryPicture6.visibility = View.VISIBLE
                itemViewV2.progressBar6.visibility = View.VISIBLE
            } else {
                itemViewV2.ivGalleryPicture6.visibility = View.GONE
                itemViewV2.progressBar6.visibility = View.GONE
            }

            if (image.indexExists(6)) { //for picture 7.
                RaldeRelApplication.loadImage(context, image[6].fileGuid, itemViewV2.ivGalleryPicture7, RESOLUTION)
                itemViewV2.ivGalleryPicture7.visibility = View.VISIBLE
                itemViewV2.progressBar7.visibility = View.VISIBLE
            } else {
                itemViewV2.ivGalleryPicture7.visibility = View.GONE
                itemViewV2.progressBar7.visibility = View.GONE
            }

            // Restores the ticks from checkedImages while the listeners are detached, so this
            // reaches neither setImageChecked nor the host.
            bindCheckboxes(image)
            // Applies the shared mode only after the slot visibilities above are final, since
            // boxes of empty slots stay INVISIBLE.
            isCheckboxesVisible(isCheckboxesVisible)

            // A tap hides this row's boxes without changing the shared flag, so the next bind of
            // this row shows them again if the mode is still on.
            itemViewV2.ivGalleryPicture1.setOnClickListener {
                isCheckboxesVisible(false)
                listener.onImageClick(image[0])
            }

            itemViewV2.ivGalleryPicture2.setOnClickListener {
                isCheckboxesVisible(false)
                listener.onImageClick(image[1])
            }

            itemViewV2.ivGalleryPicture3.setOnClickListener {
                isCheckboxesVisible(false)
                listener.onImageClick(image[2])
            }

            itemViewV2.ivGalleryPicture4.setOnClickListener {
                isCheckboxesVisible(false)
                listener.onImageClick(image[3])
            }

            itemViewV2.ivGalleryPicture5.setOnClickListener {
                isCheckboxesVisible(false)
                listener.onImageClick(image[4])
            }

            itemViewV2.ivGalleryPicture6.setOnClickListener {
                isCheckboxesVisible(false)
                listener.onImageClick(image[5])
            }

            itemViewV2.ivGalleryPicture7.setOnClickListener {
                isCheckboxesVisible(false)
                listener.onImageClick(image[6])
            }


            // Attached only after bindCheckboxes, so from here on each user change to a box
            // updates checkedImages and reaches the host.
            itemViewV2.checkboxPicture1.setOnCheckedChangeListener { _, isChecked ->
                setImageChecked(image[0], isChecked)
            }

            itemViewV2.checkboxPicture2.setOnCheckedChangeListener { _, isChecked ->
                setImageChecked(image[1], isChecked)
            }

            itemViewV2.checkboxPicture3.setOnCheckedChangeListener { _, isChecked ->
                setImageChecked(image[2], isChecked)
            }

            itemViewV2.checkboxPicture4.setOnCheckedChangeListener { _, isChecked ->
                setImageChecked(image[3], isChecked)
            }

            itemViewV2.checkboxPicture5.setOnCheckedChangeListener { _, isChecked ->
                setImageChecked(image[4], isChecked)
            }

            itemViewV2.checkboxPicture6.setOnCheckedChangeListener { _, isChecked ->
                setImageChecked(image[5], isChecked)
            }

            itemViewV2.checkboxPicture7.setOnCheckedChangeListener { _, isChecked ->
                setImageChecked(image[6], isChecked)
            }


            // Only slots one and five have date labels, so only those two get the paragraph font.
            DownloadableFontsUtils.setTextViewFont(style.paragraphFontName,style.paragraphFontSize,itemViewV2.tvDatePicture1)
            DownloadableFontsUtils.setTextViewFont(style.paragraphFontName,style.paragraphFontSize,itemViewV2.tvDatePicture5)

            // In the employee gallery no long-press listener is set, so selection mode cannot be
            // entered from this adapter.
            if (!isEmployeeGallery) {
                itemViewV2.ivGalleryPicture1.setOnLongClickListener(this)
                itemViewV2.ivGalleryPicture2.setOnLongClickListener(this)
                itemViewV2.ivGalleryPicture3.setOnLongClickListener(this)
                itemViewV2.ivGalleryPicture4.setOnLongClickListener(this)
                itemViewV2.ivGalleryPicture5.setOnLongClickListener(this)
                itemViewV2.ivGalleryPicture6.setOnLongClickListener(this)
                itemViewV2.ivGalleryPicture7.setOnLongClickListener(this)
            }
        }

        /**
         * Toggles the shared selection mode and flips the pressed image's box in one gesture. With
         * the mode off, the host hears false then true, this row's boxes are cleared, the flag
         * becomes true, and the pressed slot's box is ticked, which adds that image through
         * setImageChecked. With the mode on, the host hears true then false and the flag becomes
         * false. notifyDataSetChanged rebinds every row so each picks up the new flag.
         */
        override fun onLongClick(v: View?): Boolean {
            val binding = binding as ItemGalleryBinding
            notifyDataSetChanged()
            listener.onImageLongClick(isCheckboxesVisible)
            if (!isCheckboxesVisible) {
                // Unchecks only this row's seven boxes. Each box that changes fires its listener
                // and is removed from checkedImages, while ticks on other rows stay in the set.
                clearCheckboxes()
            }
            listener.onImageLongClick(!isCheckboxesVisible)
            isCheckboxesVisible = !isCheckboxesVisible
            // Passes this holder the flag's value from before the flip; the rebind requested on
            // the next line then applies the new value.
            isCheckboxesVisible(!isCheckboxesVisible)
            notifyDataSetChanged()

            // Matches the pressed view against the seven image ids; a null view, or one matching
            // none of them, changes no box.
            when (v?.id) {
                binding.ivGalleryPicture1.id -> binding.checkboxPicture1.isChecked = !binding.checkboxPicture1.isChecked
                binding.ivGalleryPicture2.id -> binding.checkboxPicture2.isChecked = !binding.checkboxPicture2.isChecked
                binding.ivGalleryPicture3.id -> binding.checkboxPicture3.isChecked = !binding.checkboxPicture3.isChecked
                binding.ivGalleryPicture4.id -> binding.checkboxPicture4.isChecked = !binding.checkboxPicture4.isChecked
                binding.ivGalleryPicture5.id -> binding.checkboxPicture5.isChecked = !binding.checkboxPicture5.isChecked
                binding.ivGalleryPicture6.id -> binding.checkboxPicture6.isChecked = !binding.checkboxPicture6.isChecked
                binding.ivGalleryPicture7.id -> binding.checkboxPicture7.isChecked = !binding.checkboxPicture7.isChecked
            }
            // Returning true consumes the long press, so the tap listener on the same image does
            // not also fire.
            return true
        }

        /**
         * Single path for box changes: it updates checkedImages first and then tells the host, so
         * the set already holds the new state when the host reacts.
         */
        private fun setImageChecked(file: FileGallery, isChecked: Boolean) {
            if (isChecked) checkedImages.add(file) else checkedImages.remove(file)
            listener.onCheckboxChange(file, isChecked)
        }

        /**
         * Box i is ticked only if slot i exists in this row and its image is in checkedImages; a
         * row with three images leaves boxes four to seven unticked. Removing the listeners first
         * keeps these writes from reaching setImageChecked.
         */
        private fun bindCheckboxes(image: List<FileGallery>) {
            val binding = binding as ItemGalleryBinding
            listOf(binding.checkboxPicture1, binding.checkboxPicture2, binding.checkboxPicture3, binding.checkboxPicture4,
                    binding.checkboxPicture5, binding.checkboxPicture6, binding.checkboxPicture7).forEachIndexed { i, checkBox ->
                checkBox.setOnCheckedChangeListener(null)
                checkBox.isChecked = image.indexExists(i) && checkedImages.contains(image[i])
            }
        }

        /**
         * Writing false to a box that is already unchecked fires no listener, so only ticked boxes
         * report a change.
         */
        private fun clearCheckboxes() {
            val binding = binding as ItemGalleryBinding
            binding.checkboxPicture1.isChecked = false
            binding.checkboxPicture2.isChecked = false
            binding.checkboxPicture3.isChecked = false
            binding.checkboxPicture4.isChecked = false
            binding.checkboxPicture5.isChecked = false
            binding.checkboxPicture6.isChecked = false
            binding.checkboxPicture7.isChecked = false
        }

        /**
         * With visible true, a box is shown only beside an image that is VISIBLE, and boxes of
         * empty slots stay INVISIBLE, keeping their space in the layout. With false, all seven
         * boxes are hidden.
         */
        private fun isCheckboxesVisible(visible: Boolean) {
            val binding = binding as ItemGalleryBinding
            if (visible) {

                if (binding.ivGalleryPicture1.visibility == View.VISIBLE) {
                    binding.checkboxPicture1.visibility = View.VISIBLE
                } else {
                    binding.checkboxPicture1.visibility = View.INVISIBLE
                }

                if (binding.ivGalleryPicture2.visibility == View.VISIBLE) {
                    binding.checkboxPicture2.visibility = View.VISIBLE
                } else {
                    binding.checkboxPicture2.visibility = View.INVISIBLE
                }

                if (binding.ivGalleryPicture3.visibility == View.VISIBLE) {
                    binding.checkboxPicture3.visibility = View.VISIBLE
                } else {
                    binding.checkboxPicture3.visibility = View.INVISIBLE
                }

                if (binding.ivGalleryPicture4.visibility == View.VISIBLE) {
                    binding.checkboxPicture4.visibility = View.VISIBLE
                } else {
                    binding.checkboxPicture4.visibility = View.INVISIBLE
                }

                if (binding.ivGalleryPicture5.visibility == View.VISIBLE) {
                    binding.checkboxPicture5.visibility = View.VISIBLE
                } else {
                    binding.checkboxPicture5.visibility = View.INVISIBLE
                }

                if (binding.ivGalleryPicture6.visibility == View.VISIBLE) {
                    binding.checkboxPicture6.visibility = View.VISIBLE
                } else {
                    binding.checkboxPicture6.visibility = View.INVISIBLE
                }

                if (binding.ivGalleryPicture7.visibility == View.VISIBLE) {
                    binding.checkboxPicture7.visibility = View.VISIBLE
                } else {
                    binding.checkboxPicture7.visibility = View.INVISIBLE
                }
            } else {
                binding.checkboxPicture1.visibility = View.INVISIBLE
                binding.checkboxPicture2.visibility = View.INVISIBLE
                binding.checkboxPicture3.visibility = View.INVISIBLE
                binding.checkboxPicture4.visibility = View.INVISIBLE
                binding.checkboxPicture5.visibility = View.INVISIBLE
                binding.checkboxPicture6.visibility = View.INVISIBLE
                binding.checkboxPicture7.visibility = View.INVISIBLE
            }
        }
    }

}
