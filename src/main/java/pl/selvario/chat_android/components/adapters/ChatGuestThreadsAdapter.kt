package pl.selvario.chat_android.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pl.selvario.chat_android.R
import pl.selvario.chat_android.components.interfaces.ChatTheme
import pl.selvario.chat_android.domain.methods.response.GetChatThreadGuestListItem
import pl.selvario.chat_android.util.DateUtils

/**
 * An adapter class for displaying the guest threads of one main thread in a RecyclerView. A row
 * shows the theme's guest icon, the guest's name, the last message with its local time and the
 * unread count on the theme's badge. Guest colours that the theme leaves null keep the layout's.
 */
class ChatGuestThreadsAdapter(
    private val context: Context,
    private var guestThreadList: List<GetChatThreadGuestListItem>,
    private val uiTheme: ChatTheme,
    private val onClick: (GetChatThreadGuestListItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context).inflate(R.layout.chat_guest_thread_item, parent, false)

        return ViewHolder(inflater)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(guestThreadList[position])
    }

    override fun getItemCount(): Int {
        return guestThreadList.size
    }

    /**
     * ViewHolder class for binding one guest thread to the row layout.
     */
    private inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val ivGuestThreadIcon: ImageView = itemView.findViewById(R.id.ivGuestThreadIcon)
        private val tvGuestName: TextView = itemView.findViewById(R.id.tvGuestName)
        private val tvLastMessage: TextView = itemView.findViewById(R.id.tvLastMessage)
        private val tvDateTime: TextView = itemView.findViewById(R.id.tvDateTime)
        private val tvUnreadMessagesCounter: TextView = itemView.findViewById(R.id.tvUnreadMessagesCounter)
        private val vDivider: View = itemView.findViewById(R.id.vDivider)

        internal fun bind(guestThread: GetChatThreadGuestListItem) {
            // Without a theme icon the image is left out of the row.
            if (uiTheme.guestThreadIcon != null) {
                ivGuestThreadIcon.visibility = View.VISIBLE
                ivGuestThreadIcon.setImageDrawable(uiTheme.guestThreadIcon)
            } else {
                ivGuestThreadIcon.visibility = View.GONE
            }

            tvGuestName.text = listOfNotNull(guestThread.guestFirstName, guestThread.guestLastName).joinToString(" ")
            uiTheme.guestThreadNameTextColor?.let { tvGuestName.setTextColor(it) }

            tvLastMessage.text = guestThread.lastMessageText
            uiTheme.guestThreadLastMessageTextColor?.let { tvLastMessage.setTextColor(it) }

            tvDateTime.text = guestThread.lastMessageDateTime?.let { DateUtils.toLocal(it, "d MMMM yyyy HH:mm") }
            uiTheme.guestThreadDateTimeTextColor?.let { tvDateTime.setTextColor(it) }

            // The badge is shown only for guests with unread messages.
            val unreadMessageCount = guestThread.unreadMessageCount ?: 0
            if (unreadMessageCount > 0) {
                tvUnreadMessagesCounter.visibility = View.VISIBLE
                tvUnreadMessagesCounter.text = unreadMessageCount.toString()
                tvUnreadMessagesCounter.background = uiTheme.badgeDrawable
            } else {
                tvUnreadMessagesCounter.visibility = View.GONE
            }

            uiTheme.guestThreadSeparatorColor?.let { vDivider.setBackgroundColor(it) }

            itemView.setOnClickListener {
                onClick(guestThread)
            }
        }
    }
}
