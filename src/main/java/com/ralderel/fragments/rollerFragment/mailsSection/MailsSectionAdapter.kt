/*
 * A RecyclerView adapter that shows a list of DateObject items as cards, each sized to a fixed
 * fraction of the screen width. onBindViewHolder checks each item's runtime type and passes
 * ContactUs or Reservation items to the matching setData overload on the holder. Each overload
 * fills the ItemMailsSectionBinding views, applies the style's secondary font colour and makes the
 * card's click report the bound item to listener. itemWidth is set in onAttachedToRecyclerView and
 * read in onCreateViewHolder, so attachment has to happen before any holder is created.
 */
package com.ralderel.fragments.rollerFragment.mailsSection

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ralderel.R
import com.ralderel.databinding.ItemMailsSectionBinding
import com.ralderel.model.BaseActivity
import com.ralderel.model.ContactUs
import com.ralderel.model.DateObject
import com.ralderel.model.Reservation
import com.ralderel.model.Style
import java.text.SimpleDateFormat
import java.util.Locale

class MailsSectionAdapter(var mails: ArrayList<DateObject>,
                          var style: Style,
                          var context: Context,
                          var listener: OnSectionMailClickInterface):
        RecyclerView.Adapter<MailsSectionAdapter.MailsAdapterHolder>() {

    /**
     * Width in pixels given to every inflated card. It stays 0 until onAttachedToRecyclerView
     * computes it, and a card keeps whatever width it had when it was created.
     */
    private var itemWidth = 0
    /**
     * Fraction of the display width taken by one card. For example, a 1080 px wide display gives
     * cards 810 px wide.
     */
    private var ratio = 0.75f
    /**
     * Display patterns: a two-digit day, month and year, then a 12-hour time with an AM/PM marker,
     * both in Locale.US.
     */
    val DATE_FORMAT = "dd/MM/yy"
    val TIME_FORMAT = "hh:mm a"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MailsSectionAdapter.MailsAdapterHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_mails_section, parent, false)
        val view = binding.root
        view.layoutParams.width = itemWidth
        return MailsAdapterHolder(view)
    }

    override fun getItemCount(): Int {
        return mails.size
    }

    override fun onBindViewHolder(holder: MailsSectionAdapter.MailsAdapterHolder, position: Int) {
        // ContactUs is checked first, then Reservation. Any other DateObject subtype binds
        // nothing.
        if (mails.get(position) is ContactUs) {
            holder.setData(mails.get(position) as ContactUs)
        } else if (mails.get(position) is Reservation) {
            holder.setData(mails.get(position) as Reservation)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Uses the whole device display width from the system resources, not the RecyclerView's
        // own width. The product is truncated toward zero by toInt.
        itemWidth = (Resources.getSystem().displayMetrics.widthPixels * ratio).toInt()
    }

    interface OnSectionMailClickInterface {

        fun onSectionClickMail(baseActivity: BaseActivity)

    }


    inner class MailsAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each setData assigns this before it sets the click listener. The listener reads the
         * field when the click happens, so it reports the item the holder is bound to at that
         * moment.
         */
        lateinit var mail: BaseActivity
        internal var dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.US)
        private var timeFormat = SimpleDateFormat(TIME_FORMAT, Locale.US)
        /**
         * Timestamps arrive in a 24-hour server pattern. SimpleDateFormat.parse throws
         * ParseException when the start of the string does not match.
         */
        internal var serverDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

        /**
         * Every use casts this to ItemMailsSectionBinding, so item_mails_section must generate
         * that binding class.
         */
        private val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)

        fun setData(contact: ContactUs) {

            mail = contact
            (binding as ItemMailsSectionBinding).style = style

            // The message icon appears only when there are two or more comments. A null list, an
            // empty list or a single comment shows the waiting icon.
            if ((mail as ContactUs).comments != null) {
                if ((mail as ContactUs).comments!!.size > 1) {
                    (binding as ItemMailsSectionBinding).ivImage.setImageResource(R.drawable.ic_message)
                } else (binding as ItemMailsSectionBinding).ivImage.setImageResource(R.drawable.ic_waiting)
            } else (binding as ItemMailsSectionBinding).ivImage.setImageResource(R.drawable.ic_waiting)

            (binding as ItemMailsSectionBinding).tvLocation.text = (mail as ContactUs).locationName
            // When comments exist, the line shows the first comment's date followed by its name.
            // Otherwise it shows only the contact's own date.
            if (!(mail as ContactUs).comments.isNullOrEmpty()) {
                val date = serverDateFormat.parse((mail as ContactUs).comments!!.get(0).date)
                (binding as ItemMailsSectionBinding).tvTimeAndName.text =
                        (dateFormat.format(date)) + " " +
                                timeFormat.format(date) + ", " +
                                (mail as ContactUs).comments!!.get(0).name
            } else {
                val date = serverDateFormat.parse((mail as ContactUs).date)
                (binding as ItemMailsSectionBinding).tvTimeAndName.text =
                        (dateFormat.format(date)) + " " +
                                timeFormat.format(date)
            }
            // The message starts with the type; the part after ';' carries the content after ':'
            var array: Array<String> =
                    (mail as ContactUs).message.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            (binding as ItemMailsSectionBinding).tvType.text = array.getOrElse(0) { "" }
            // Example: "Question;Subject: hello" shows "Question" as the type and "hello" as the
            // content. All the text after the first ':' is kept, so "a:b:c" shows "b:c".
            if (array.size > 1) {
                val content = array.get(1)
                array = content.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (array.size > 1) {
                    (binding as ItemMailsSectionBinding).tvContent.visibility = View.VISIBLE
                    (binding as ItemMailsSectionBinding).tvContent.setText(content.substring(content.indexOf(':') + 1).trim { it <= ' ' })
                } else (binding as ItemMailsSectionBinding).tvContent.setText("")
            } else (binding as ItemMailsSectionBinding).tvContent.visibility = View.GONE
            // Colours are applied only when getColorForLayout returns a value. When it does, the
            // location text is also dimmed to 40% alpha.
            style.getColorForLayout(style.secondaryFontColor)?.let {
                (binding as ItemMailsSectionBinding).tvType.setTextColor(it)
                (binding as ItemMailsSectionBinding).tvLocation.setTextColor(it)
                (binding as ItemMailsSectionBinding).tvTimeAndName.setTextColor(it)
                (binding as ItemMailsSectionBinding).tvContent.setTextColor(it)
                (binding as ItemMailsSectionBinding).tvLocation.alpha = 0.4f
            }

            ((binding as ItemMailsSectionBinding).llBase).setOnClickListener(View.OnClickListener { listener.onSectionClickMail(mail) })
        }

        /**
         * Shows a reservation card with a fixed restaurant icon and the reservation label. The
         * date string is shown as it arrives, without parsing.
         */
        fun setData(mailReservation: Reservation) {

            mail = mailReservation
            (binding as ItemMailsSectionBinding).style = style
            (binding as ItemMailsSectionBinding).ivImage.setImageResource(R.drawable.ic_restaurant)
            (binding as ItemMailsSectionBinding).tvLocation.text = (mail as Reservation).locationName
            (binding as ItemMailsSectionBinding).tvTimeAndName.text = (mail as Reservation).date
            (binding as ItemMailsSectionBinding).tvType.setText(R.string.reservation)
            // When message is null, tvContent is left as it is.
            if ((mail as Reservation).message != null) {
                val array: Array<String> =
                        (mail as Reservation).message.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // The content is the second ';' segment, trimmed, and any later segments are
                // ignored. For example, "Table; for two " shows "for two". Trailing empty pieces
                // are dropped first, so "Table;" yields one part and clears the text.
                if (array.size > 1) {
                    (binding as ItemMailsSectionBinding).tvContent.visibility = View.VISIBLE
                    (binding as ItemMailsSectionBinding).tvContent.setText(
                            array.get(
                                    1
                            ).trim { it <= ' ' }
                    )
                } else (binding as ItemMailsSectionBinding).tvContent.setText("")
            }
            // Unlike the ContactUs card, this block does not recolour tvContent.
            style.getColorForLayout(style.secondaryFontColor)?.let {
                (binding as ItemMailsSectionBinding).tvType.setTextColor(it)
                (binding as ItemMailsSectionBinding).tvLocation.setTextColor(it)
                (binding as ItemMailsSectionBinding).tvTimeAndName.setTextColor(it)
                (binding as ItemMailsSectionBinding).tvLocation.alpha = 0.4f
            }

            ((binding as ItemMailsSectionBinding).llBase).setOnClickListener(View.OnClickListener { listener.onSectionClickMail(mail) })
        }
    }


}
