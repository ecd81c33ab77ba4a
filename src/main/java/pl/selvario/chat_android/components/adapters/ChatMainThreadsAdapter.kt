package pl.selvario.chat_android.components.adapters

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pl.selvario.chat_android.R
import pl.selvario.chat_android.components.interfaces.ChatSettings
import pl.selvario.chat_android.components.interfaces.ChatTheme
import pl.selvario.chat_android.domain.methods.response.GetChatThreadListItem
import pl.selvario.chat_android.util.DateUtils

/**
 * An adapter class for displaying the main chat threads in a RecyclerView. A row shows the thread
 * name, the unread count on the theme's badge and, when the settings ask for it, the last message
 * with its local time.
 */
class ChatMainThreadsAdapter(
    private val context: Context,
    private var threadList: List<GetChatThreadListItem>,
    private val uiTheme: ChatTheme,
    private val chatSettings: ChatSettings,
    private val onClick: (GetChatThreadListItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context).inflate(R.layout.chat_main_thread_item, parent, false)

        return ViewHolder(inflater)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(threadList[position])
    }

    override fun getItemCount(): Int {
        return threadList.size
    }

    /**
     * ViewHolder class for binding one thread to the row layout.
     */
    private inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvThreadName: TextView = itemView.findViewById(R.id.tvThreadName)
        private val tvLastMessage: TextView = itemView.findViewById(R.id.tvLastMessage)
        private val tvDateTime: TextView = itemView.findViewById(R.id.tvDateTime)
        private val tvUnreadMessagesCounter: TextView = itemView.findViewById(R.id.tvUnreadMessagesCounter)
        private val vDivider: View = itemView.findViewById(R.id.vDivider)

        internal fun bind(thread: GetChatThreadListItem) {
            tvThreadName.text = thread.threadName
            tvThreadName.setTextColor(uiTheme.threadTextColor)
            // The theme's size comes from Resources.getDimension, so it is already in pixels.
            tvThreadName.setTextSize(TypedValue.COMPLEX_UNIT_PX, uiTheme.threadTextSize)

            // The last message and its time are shown only when the settings ask for them and the
            // thread has a message.
            if (chatSettings.isLastMessageThreadVisible && thread.lastMessageText != null) {
                tvLastMessage.visibility = View.VISIBLE
                tvLastMessage.text = thread.lastMessageText
                tvLastMessage.setTextColor(uiTheme.threadTextColor)
                tvDateTime.visibility = View.VISIBLE
                tvDateTime.text = thread.lastMessageDateTime?.let { DateUtils.toLocal(it, "d MMMM yyyy HH:mm") }
                tvDateTime.setTextColor(uiTheme.threadTextColor)
            } else {
                tvLastMessage.visibility = View.GONE
                tvDateTime.visibility = View.GONE
            }

            // The badge is shown only for threads with unread messages.
            val unreadMessageCount = thread.unreadMessageCount ?: 0
            if (unreadMessageCount > 0) {
                tvUnreadMessagesCounter.visibility = View.VISIBLE
                tvUnreadMessagesCounter.text = unreadMessageCount.toString()
                tvUnreadMessagesCounter.background = uiTheme.badgeDrawable
            } else {
                tvUnreadMessagesCounter.visibility = View.GONE
            }

            vDivider.setBackgroundColor(uiTheme.threadSeparatorColor)

            itemView.setOnClickListener {
                onClick(thread)
            }
        }
    }
}
