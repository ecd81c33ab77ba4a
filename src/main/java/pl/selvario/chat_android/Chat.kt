/*
 * Runs a chat screen inside a host FrameLayout taken from the listener's settings, moving between
 * a main-thread list, an optional guest-thread list and a message list. Data always arrives from
 * outside: row clicks and back presses call ChatListener, and the host answers by calling
 * initMainThreads, initGuestThreads or initChatMessages with the fetched lists. Row clicks store
 * currentMainThread and currentGuestThread, which later steps read with !!, so a main thread must
 * be picked before any guest or message screen is used. switchView swaps the container's first
 * child, and onBackPressed finds the current level by checking which view is attached.
 */
package pl.selvario.chat_android

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.vanniktech.emoji.EmojiEditText
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.EmojiPopup
import com.vanniktech.emoji.google.GoogleEmojiProvider
import pl.selvario.chat_android.components.adapters.ChatGuestThreadsAdapter
import pl.selvario.chat_android.components.adapters.ChatMainThreadsAdapter
import pl.selvario.chat_android.components.adapters.ChatMessagesAdapter
import pl.selvario.chat_android.components.extensions.ChatExtensions
import pl.selvario.chat_android.components.interfaces.ChatListener
import pl.selvario.chat_android.components.interfaces.ChatSettings
import pl.selvario.chat_android.components.interfaces.ChatTheme
import pl.selvario.chat_android.domain.methods.response.GetChatThreadGuestListItem
import pl.selvario.chat_android.domain.methods.response.GetChatThreadListItem
import pl.selvario.chat_android.domain.methods.response.GetUserChatMessageListItem
import pl.selvario.chat_android.ui.UIBinder

@SuppressLint("InflateParams", "NotifyDataSetChanged", "ClickableViewAccessibility")
class Chat(
    private val fragment: Fragment,
    private val locationId: Long,
    private var guestId: Long,
    private val chatListener: ChatListener,
) : ChatExtensions(), ChatMessagesAdapter.ChatMessagesListener, View.OnClickListener {

    private var clearMessagesCounter: Boolean = false

    val uiTheme: ChatTheme = chatListener.setupChatTheme()
    val chatSettings: ChatSettings = chatListener.setupChatSettings()

    /**
     * Every findViewById below goes through this container, so an ID resolves only while the
     * screen holding it is the attached child.
     */
    private var frameLayout: FrameLayout = chatListener.setupChatSettings().displayFrameLayout

    private var chatMainThreadsView: View

    init {
        // Inflated without attaching, then added by hand so it becomes child 0, the child
        // switchView later removes.
        chatMainThreadsView = LayoutInflater.from(
            fragment.requireContext()
        ).inflate(R.layout.chat_main_threads_view, frameLayout, false)
        chatMainThreadsView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        )

        frameLayout.addView(chatMainThreadsView)

        // Install emoji provider
        val googleEmojiProvider = GoogleEmojiProvider()
        // Installed here, before initChatMessages inflates any EmojiEditText, because the emoji
        // widgets need a provider in place.
        EmojiManager.install(googleEmojiProvider)

        UIBinder(frameLayout, this)
    }

    fun initMainThreads(threadList: MutableList<GetChatThreadListItem>) {
        val mainThreadsAdapter =
            ChatMainThreadsAdapter(
                fragment.requireContext(),
                threadList,
                uiTheme,
                chatSettings
            ) { item ->
                currentMainThread = item
                // In guest mode a main-thread click asks for that thread's guests; otherwise it
                // asks for the thread's messages directly with no guest id, and a null threadId
                // throws here.
                if (chatSettings.isGuestThreads) {
                    chatListener.onGetGuestThreads(item)
                } else {
                    chatListener.getChatMessages(
                        item.threadId!!,
                        null
                    )
                }
            }
        // This lookup finds the list only while chatMainThreadsView is attached; onBackPressed
        // reattaches it before asking for main threads again.
        frameLayout.findViewById<RecyclerView>(R.id.rvMainThreads).adapter = mainThreadsAdapter
        frameLayout.findViewById<RecyclerView>(R.id.rvMainThreads).layoutManager =
            LinearLayoutManager(
                fragment.context
            )
        frameLayout.findViewById<RecyclerView>(R.id.rvMainThreads).adapter
    }

    fun initGuestThreads(guestThreadList: MutableList<GetChatThreadGuestListItem>) {
        // A fresh view is inflated on every call and replaces whatever screen is currently child
        // 0.
        chatGuestThreadsView =
            LayoutInflater.from(fragment.requireContext())
                .inflate(R.layout.chat_guest_threads_view, frameLayout, false)
        switchView(chatGuestThreadsView)

        val guestThreadsAdapter =
            ChatGuestThreadsAdapter(
                fragment.requireContext(),
                guestThreadList,
                uiTheme
            ) { item ->
                currentGuestThread = item
                // currentMainThread is set by the main-thread click that led here, so the !! holds
                // on the normal path.
                chatListener.getChatMessages(currentMainThread?.threadId!!, item.guestId)
            }
        frameLayout.findViewById<RecyclerView>(R.id.rvGuestThreads).adapter = guestThreadsAdapter
        frameLayout.findViewById<RecyclerView>(R.id.rvGuestThreads).layoutManager =
            LinearLayoutManager(
                fragment.context
            )
        frameLayout.findViewById<RecyclerView>(R.id.rvGuestThreads).adapter
    }

    @SuppressLint("SetTextI18n")
    fun initChatMessages(chatMessages: MutableList<GetUserChatMessageListItem>?) {
        // A null list is shown as an empty chat.
        val messages = chatMessages ?: mutableListOf()

        chatMessagesView =
            LayoutInflater.from(fragment.requireContext())
                .inflate(R.layout.chat_messages_view, frameLayout, false)

        switchView(chatMessagesView)

        if (chatSettings.showEmoticons) {
            // The popup is anchored to the container and types into the message field; the icon
            // toggles it.
            val emojiPopup = EmojiPopup.Builder
                .fromRootView(frameLayout)
                .build(frameLayout.findViewById(R.id.etChatMessage))
            frameLayout.findViewById<AppCompatImageView>(R.id.ivEmoticon).background = uiTheme.emoticonIcon
            frameLayout.findViewById<AppCompatImageView>(R.id.ivEmoticon).visibility = View.VISIBLE
            frameLayout.findViewById<AppCompatImageView>(R.id.ivEmoticon).scaleType = ImageView.ScaleType.CENTER_INSIDE
            frameLayout.findViewById<AppCompatImageView>(R.id.ivEmoticon).setOnClickListener { emojiPopup.toggle() }
        }

        // Guest mode formats the first letters of the guest's names through chat_initials, e.g.
        // "Anna" and "Nowak" give 'A' and 'N'; first() throws on an empty name. Otherwise the
        // first two characters of the thread name are used, e.g. "Support" gives "Su".
        val placeholderString =
            if (chatSettings.isGuestThreads) {
                String.format(
                    fragment.getString(R.string.chat_initials),
                    currentGuestThread?.guestFirstName?.first(),
                    currentGuestThread?.guestLastName?.first()
                )
            } else {
                currentMainThread?.threadName?.take(2)
            }

        if (chatSettings.isGuestThreads) {
            // The selected guest's id replaces guestId and stays in the field for later adapters.
            guestId = currentGuestThread?.guestId!!
        }

        val messagesListAdapter = ChatMessagesAdapter(
            fragment.requireContext(),
            messages,
            guestId,
            placeholderString,
            uiTheme,
            chatSettings,
            null,
            this
        )

        frameLayout.findViewById<AppCompatImageView>(R.id.ivSendMessage).setOnClickListener(this)

        frameLayout.findViewById<EmojiEditText>(R.id.etChatMessage).background = uiTheme.messageEditTextBackground
        frameLayout.findViewById<AppCompatImageView>(R.id.ivSendMessage).background = uiTheme.sendMessageIcon


        frameLayout.findViewById<RecyclerView>(R.id.rvChatMessages).adapter = messagesListAdapter
        frameLayout.findViewById<RecyclerView>(R.id.rvChatMessages).layoutManager =
            LinearLayoutManager(fragment.context).apply {
                // stackFromEnd keeps short conversations pinned to the bottom, next to the input.
                stackFromEnd = true
            }
        // Jumps to the newest message, e.g. index 4 for five messages.
        frameLayout.findViewById<RecyclerView>(R.id.rvChatMessages).scrollToPosition(messages.size - 1)

        // Pull-to-refresh asks again for the same thread, and in guest mode the same guest.
        frameLayout.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            if (chatSettings.isGuestThreads) {
                chatListener.getChatMessages(
                    currentMainThread?.threadId!!,
                    currentGuestThread?.guestId
                )
            } else {
                chatListener.getChatMessages(currentMainThread?.threadId!!, null)
            }
        }
        messagesListAdapter.notifyDataSetChanged()
    }

    /**
     * Climbs one level based on which view is attached; isInitialized checks stop a lateinit
     * exception when that screen was never opened. Guest mode goes messages, then guests, then
     * main threads, then close; otherwise messages, then main threads, then close.
     */
    fun onBackPressed() {
        clearMessagesCounter = false
        if (chatSettings.isGuestThreads) {
            if (this::chatMessagesView.isInitialized && frameLayout.indexOfChild(chatMessagesView) != -1) {
                // Reattaches the last inflated guest view and asks for that main thread's guests
                // again.
                switchView(chatGuestThreadsView)
                chatListener.onGetGuestThreads(currentMainThread!!)
            } else {
                if (this::chatGuestThreadsView.isInitialized && frameLayout.indexOfChild(chatGuestThreadsView) != -1) {
                    switchView(chatMainThreadsView)
                    chatListener.getChatMainThreads()
                } else {
                    chatListener.closeChat()
                }
            }
        } else {
            if (this::chatMessagesView.isInitialized && frameLayout.indexOfChild(chatMessagesView) != -1) {
                switchView(chatMainThreadsView)
                chatListener.getChatMainThreads()
            } else {
                chatListener.closeChat()
            }
        }
    }

    fun onSentMessage() {
        // Clears the input, for the host to call once a send has gone through.
        frameLayout.findViewById<EmojiEditText>(R.id.etChatMessage).setText("")
    }


    private fun switchView(nextView: View) {
        // indexOfChild(getChildAt(0)) is 0 when a child exists, so this always removes the first
        // child; the chat view must be the container's first child.
        frameLayout.removeViewAt(frameLayout.indexOfChild(frameLayout.getChildAt(0)))
        frameLayout.addView(nextView)
    }


    /**
     * Assigned only when those screens are first opened, hence the isInitialized checks in
     * onBackPressed.
     */
    private lateinit var chatGuestThreadsView: View
    private lateinit var chatMessagesView: View

    private var mainThreadsAdapter: ChatMainThreadsAdapter? = null
    /**
     * Selection state set by row clicks and read with !! when fetching or sending.
     */
    private var currentMainThread: GetChatThreadListItem? = null
    private var currentGuestThread: GetChatThreadGuestListItem? = null

    override fun onInitialsClick(guestId: Long) {
        // Forwards initials taps from the message adapter to the host.
        chatListener.onMessageInitialsClick(guestId)
    }

    override fun onClick(v: View?) {
        if (v?.id == frameLayout.findViewById<AppCompatImageView>(R.id.ivSendMessage).id) {
            // Blank or whitespace-only input is ignored, but the text sent is the untrimmed
            // original.
            if (frameLayout.findViewById<EmojiEditText>(R.id.etChatMessage).text.toString().trim().isNotEmpty()) {
                if (chatSettings.isGuestThreads) {
                    // Text is read through the fragment's own view rather than the container, so
                    // the field must be reachable from it or !! throws; guest mode also needs a
                    // selected guest.
                    chatListener.sendMessage(
                        fragment.view?.findViewById<EmojiEditText>(R.id.etChatMessage)!!.text.toString(),
                        currentMainThread?.threadId!!,
                        currentGuestThread?.guestId!!,
                        locationId
                    )
                } else {
                    chatListener.sendMessage(
                        fragment.view?.findViewById<EmojiEditText>(R.id.etChatMessage)!!.text.toString(),
                        currentMainThread?.threadId!!,
                        null,
                        locationId
                    )
                }
            }
        }
    }

}
