/*
 * Shows chat messages as cards in a RecyclerView, styled by each message's direction and the
 * reverse setting. The constructor marks once each message whose toLocal "DD" value differs from
 * the previous message's, so that row shows a date tag. Each bind sets text, colours and
 * constraints again because rows are recycled. Clicking a row stores its position in lastPosition
 * and rebinds every row, so only that row shows its date-time. Row clicks go to onClick, and
 * initials clicks go to the listener with the adapter's guestId.
 */
package pl.selvario.chat_android.components.adapters

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.chat_message_item.view.*
import pl.selvario.chat_android.R
import pl.selvario.chat_android.components.interfaces.ChatSettings
import pl.selvario.chat_android.components.interfaces.ChatTheme
import pl.selvario.chat_android.domain.methods.response.GetUserChatMessageListItem
import pl.selvario.chat_android.util.DateUtils

/**
 * An adapter class for displaying chat messages in a RecyclerView.
 */
class ChatMessagesAdapter(
    private val context: Context,
    private var chatMessages: List<GetUserChatMessageListItem>,
    private var guestId: Long,
    private val initials: String?,
    private val uiTheme: ChatTheme,
    private val chatSettings: ChatSettings,
    private val onClick: ((GetUserChatMessageListItem) -> Unit)? = null,
    private val listener: ChatMessagesListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Position of the last clicked row, or null before any click; only the row at this position
     * shows tvDateTime.
     */
    var lastPosition: Int? = null

    /**
     * The flags are written onto the message objects themselves, and only here, so they depend on
     * the list order at construction. Example: for values A, A, B the second message is not marked
     * and the third is.
     */
    init {
        // Mark the first message of each day so a date tag can be shown above it
        var lastDate: String? = ""
        for (item in chatMessages) {
            val currentDate = DateUtils.toLocal(item.sendDateUTC, "DD")
            item.isFirstMessageOfDay = lastDate != currentDate
            if (lastDate != currentDate) {
                lastDate = currentDate
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself.
        val inflater = LayoutInflater.from(context).inflate(R.layout.chat_message_item, parent, false)

        return ViewHolder2(inflater)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Bind data to the ViewHolder
        (holder as ViewHolder2).bind(chatMessages[position], onClick)
    }

    override fun getItemCount(): Int {
        return chatMessages.size
    }

    /**
     * ViewHolder class for binding chat message data to the layout.
     */
    private inner class ViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {

        internal fun bind(chatMessages: GetUserChatMessageListItem?, onClick: ((GetUserChatMessageListItem) -> Unit)?) {
            if (chatMessages != null) {
                itemView.apply {
                    tvMessage.text = chatMessages.messageText
                    // The date-time label shows sendDateUTC as received, unlike the local time set
                    // below.
                    tvDateTime.text = chatMessages.sendDateUTC
                    tvTimeSent.text = DateUtils.toLocal(chatMessages.sendDateUTC, "HH:mm")
                    tvInitials.text = initials
                    tvInitials.setTextColor(uiTheme.initialsTextColor)
                    // The initials view background must be a GradientDrawable, or the cast throws;
                    // a null theme colour leaves the background unchanged.
                    uiTheme.initialsBackgroundColor?.let { (tvInitials.background as GradientDrawable).setColor(it) }

                    val params = cvMessage.layoutParams as ConstraintLayout.LayoutParams
                    // A direction matching this value gets the own-message style: aligned to the
                    // end, with no initials. Example: with reverseMessages false, direction 1
                    // aligns to the end and 2 to the start; with true, it is the other way round.
                    val reverseMessages = if (chatSettings.reverseMessages) 2 else 1
                    if (chatMessages.direction == reverseMessages) {
                        tvInitials.visibility = View.GONE
                        cvMessage.setCardBackgroundColor(uiTheme.messageBackgroundColor)
                        // Both branches reset the opposite constraint because a recycled row may
                        // keep the other style's settings.
                        params.startToEnd = ConstraintLayout.LayoutParams.UNSET
                        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        tvTimeSent.gravity = Gravity.END
                        // Anchors the time label to the card's end edge.
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(clChat)
                        constraintSet.connect(tvTimeSent.id, ConstraintSet.END, cvMessage.id, ConstraintSet.END)
                        constraintSet.applyTo(clChat)
                    } else {
                        tvInitials.visibility = View.VISIBLE
                        cvMessage.setCardBackgroundColor(uiTheme.messageGuestBackgroundColor)
                        params.endToEnd = ConstraintLayout.LayoutParams.UNSET
                        params.startToEnd = tvInitials.id
                        tvTimeSent.gravity = Gravity.START
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(clChat)
                        constraintSet.connect(tvTimeSent.id, ConstraintSet.START, cvMessage.id, ConstraintSet.START)
                        constraintSet.applyTo(clChat)
                    }
                    // Needed because the layout params were changed in place rather than set
                    // again.
                    cvMessage.requestLayout()

                    val currentPosition = adapterPosition
                    // Every other row hides the label, so a click shows the date-time on one row
                    // only.
                    if (lastPosition == null || currentPosition != lastPosition)
                        tvDateTime.visibility = View.GONE
                    else
                        tvDateTime.visibility = View.VISIBLE

                    if (chatMessages.isFirstMessageOfDay) {
                        tvNewDayTag.visibility = View.VISIBLE
                        tvNewDayTag.text = DateUtils.toLocal(chatMessages.sendDateUTC, "d MMMM yyyy")
                    } else
                        tvNewDayTag.visibility = View.GONE

                    setOnClickListener {
                        // Rebinding all rows hides the label on the previously clicked row;
                        // clicking the same row again keeps it shown.
                        lastPosition = adapterPosition
                        notifyDataSetChanged()
                        if (onClick != null) {
                            onClick(chatMessages)
                        }
                    }
                    tvInitials.setOnClickListener {
                        // Passes the adapter's guestId, which is the same for every row, not a
                        // value from the message.
                        listener.onInitialsClick(guestId)
                    }
                }
            }
        }
    }

    /**
     * Interface for listening to user interactions with chat messages.
     */
    interface ChatMessagesListener {

        /**
         * Called when the initials of a guest are clicked.
         *
         * @param guestId The ID of the guest whose initials were clicked.
         */
        fun onInitialsClick(guestId: Long)
    }
}
