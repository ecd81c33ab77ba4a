/*
 * Embeds a chat component in a fragment and does the network work for it. onCreateView inflates
 * the layout, resolves a location id (falling back to the account's default location), builds the
 * Chat with this fragment as its listener and starts loading the thread list. Chat then calls back
 * into getChatMessages, sendMessage, getChatMainThreads and closeChat, and the fragment passes
 * each server result back through initMainThreads, initChatMessages or onSentMessage. The
 * closeChat flag decides whether a back press is handled by the chat or passed on to the activity.
 */
package com.ralderel.fragments.chatFragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.ralderel.RaldeRelApplication
import com.ralderel.R
import com.ralderel.database.DatabaseHelper
import com.ralderel.databinding.FragmentChatBinding
import com.ralderel.fragments.BaseFragment
import com.ralderel.model.GetLoyaltyGuestChatThreadListItem
import com.ralderel.model.Style
import com.ralderel.utils.SharedPrefsUtils
import com.ralderel.utils.toast
import com.ralderel.webservice.model.response.BaseResponse
import com.vanniktech.emoji.EmojiPopup

import java.util.Locale

import pl.selvario.chat_android.Chat
import pl.selvario.chat_android.components.interfaces.ChatListener
import pl.selvario.chat_android.components.interfaces.ChatSettings
import pl.selvario.chat_android.components.interfaces.ChatTheme
import pl.selvario.chat_android.domain.methods.request.GetChatMessagesRequest
import pl.selvario.chat_android.domain.methods.request.SendChatMessageRequest
import pl.selvario.chat_android.domain.methods.response.GetChatMessageList
import pl.selvario.chat_android.domain.methods.response.GetChatThreadList
import pl.selvario.chat_android.domain.methods.response.GetChatThreadListItem

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChatFragment : BaseFragment(), ChatListener {

    /**
     * Notified through the listener field, and only after a thread's messages have loaded
     * successfully.
     */
    interface ChatMessagesListener {
        fun clearUnreadMessages()
    }

    private lateinit var binding: FragmentChatBinding
    private lateinit var chat: Chat

    var chatThreadListItem: GetLoyaltyGuestChatThreadListItem? = null

    /**
     * When this is null, onCreateView fills it from the default location in the stored account
     * info.
     */
    var locationId: Long? = null
    var locationName: String = ""
    /**
     * This is assigned only in newInstance. A ChatFragment built any other way throws
     * UninitializedPropertyAccessException as soon as the theme or background reads style.
     */
    private lateinit var style: Style
    private var emojiPopup: EmojiPopup? = null
    /**
     * This listener, set by newInstance, is the only one the code below ever invokes.
     */
    private var listener: ChatMessagesListener? = null

    private var chatMessagesListener: ChatMessagesListener? = null

    /**
     * Stays false until closeChat() runs, and while it is false every back press is consumed by
     * the chat.
     */
    private var closeChat: Boolean = false

    companion object {
        fun newInstance(
            backgroundType: Int,
            title: String?,
            locationId: Long?,
            style: Style,
            listener: ChatMessagesListener?
        ): ChatFragment {
            // Only the background type and title go into the arguments. locationName (the title
            // again, shown in the toolbar), locationId, style and listener are plain fields set on
            // this instance, so they are not part of the arguments bundle.
            val args = Bundle()

            args.putInt("KEY_EXTRA_BACKGROUND_TYPE", backgroundType)
            args.putString("KEY_EXTRA_FRAGMENT_TITLE", title)
            val fragment = ChatFragment()
            fragment.arguments = args

            fragment.locationName = title ?: ""
            fragment.locationId = locationId
            fragment.style = style
            fragment.listener = listener
            return fragment
        }
    }

    /**
     * Each property with an initializer is evaluated once, when the object is created, so the
     * fragment must already be attached for requireContext to work. Every !! throws if a drawable
     * is missing or a Style hex colour cannot be converted.
     */
    override fun setupChatTheme(): ChatTheme {
        val theme: ChatTheme = object : ChatTheme {
            override val threadTextSize: Float =
                resources.getDimension(R.dimen.chat_thread_text_size)
            override val threadTextColor: Int =
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gray
                )
            override val emoticonIcon: Drawable =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.emoji_google_category_smileysandpeople
                )!!
            override val sendMessageIcon: Drawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_send_arrow)!!
            override val badgeDrawable: Drawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.circle_badge)!!
            override val messageTextColor: Int =
                style.getColorForLayout(hexColor = style.paragraphFontColor)!!
            override val initialsTextColor: Int =
                style.getColorForLayout(hexColor = style.buttonFontColor)!!
            override val initialsBackgroundColor: Int? =
                style.getColorForLayout(hexColor = style.activeElementsColor)!!
            // Both the staff and guest message bubbles use bordersAndDividersColor, so the two
            // sides share one background colour.
            override val messageBackgroundColor: Int =
                style.getColorForLayout(hexColor = style.bordersAndDividersColor)!!
            override val messageGuestBackgroundColor: Int =
                style.getColorForLayout(hexColor = style.bordersAndDividersColor)!!
            // The guest-thread colours and icon are left null, and setupChatSettings turns guest
            // threads off with isGuestThreads = false.
            override val guestThreadNameTextColor: Int?
                get() = null
            override val guestThreadLastMessageTextColor: Int?
                get() = null
            override val guestThreadDateTimeTextColor: Int?
                get() = null
            override val guestThreadSeparatorColor: Int?
                get() = null
            override val guestThreadIcon: Drawable?
                get() = null
            override val messageEditTextBackground: Drawable =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.button_rounded_gray
                )!!
            override val threadSeparatorColor: Int =
                ContextCompat.getColor(requireContext(), R.color.black)
        }
        return theme
    }

    /**
     * displayFrameLayout reads binding when this object is created, so this must be called only
     * after onCreateView has assigned binding.
     */
    override fun setupChatSettings(): ChatSettings {
        val chatSettings: ChatSettings = object : ChatSettings {
            override val displayFrameLayout: FrameLayout = binding.flChatLayout
            override val isLastMessageThreadVisible: Boolean
                get() = true
            override val isGuestThreads: Boolean
                get() = false
            override val showEmoticons: Boolean
                get() = true
            override val reverseMessages: Boolean
                get() = false
        }
        return chatSettings
    }

    override fun getBackgroundLayout(): Int {
        return 0
    }

    /**
     * Returns an empty string when the style has no background image guid.
     */
    override fun getBackgroundGuidFile(): String {
        return style.backgroundImageGuid ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat, container, false)

        // An explicit location from newInstance takes priority, and the database is read only when
        // none was given.
        if (locationId == null) {
            locationId =
                DatabaseHelper(context).readAccountInfo().defaultLocationId
        }

        // The !! throws if neither newInstance nor the account info supplied a location id.
        chat = Chat(
            fragment = this,
            locationId = locationId!!,
            guestId = SharedPrefsUtils.getGuestId(context),
            chatListener = this
        )

        // The thread request starts here, before the view is returned, and its callback fills the
        // chat later.
        getChatThreads()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun getChatThreads() {
        // Nothing is requested and no progress dialog is shown when locationId is null.
        locationId?.let {
            showProgressDialog()
            RaldeRelApplication.getRaldeRelClient().raldeRelService.getLoyaltyGuestChatThreadList(
                it,
                SharedPrefsUtils.getGuestId(context),
                Locale.getDefault().language
            ).enqueue(object : Callback<GetChatThreadList> {
                override fun onFailure(call: Call<GetChatThreadList>, t: Throwable) {
                    toast(this@ChatFragment, t.toString())
                    hideProgressDialog()
                }

                override fun onResponse(
                    call: Call<GetChatThreadList>,
                    response: Response<GetChatThreadList>
                ) {
                    hideProgressDialog()
                    if (response.isSuccessful) {
                        // The !! assumes that every successful response carries a body.
                        val list = response.body()!!.threadList

                        // A null list and an empty list both show the same chat-not-found toast,
                        // and the chat is not initialised.
                        if (list == null || list.isEmpty()) {
                            val message = getString(R.string.chat_not_found)
                            toast(this@ChatFragment, message)
                        } else {
                            // Unread threads first, then the most recent ones
                            list
                                .sortedByDescending {
                                    it.lastMessageDateTime
                                }
                                .sortedByDescending {
                                    // sortedByDescending is stable, so this second sort keeps the
                                    // date order among threads with equal unread counts. For
                                    // example, A(0 unread, 10:00), B(2, 09:00) and C(2, 11:00)
                                    // become C, A, B by date, then C, B, A by count.
                                    it.unreadMessageCount
                                }
                                .toMutableList()
                                .also {
                                    chat.initMainThreads(it)
                                }
                        }
                    }
                }
            })
        }
    }

    /**
     * Returning true means the chat handled the back press. false is returned only after
     * closeChat() has set the flag.
     */
    override fun onBackPressedSupport(): Boolean {
        if (!closeChat) {
            chat.onBackPressed()
            return true
        }

        return false
    }

    override fun onMessageInitialsClick(guestId: Long) {}

    /**
     * The chat calls this when a thread opens, and sendMessage calls it again after a send
     * succeeds. guestThreadId is passed through as it is, even when null.
     */
    override fun getChatMessages(threadId: Long, guestThreadId: Long?) {
        showProgressDialog()

        val request = GetChatMessagesRequest(
            iNFLoyaltyChatThreadId = threadId,
            guestId = SharedPrefsUtils.getGuestId(context),
            iNFLoyaltyGuestId = guestThreadId
        )

        RaldeRelApplication.getRaldeRelClient().raldeRelService.getLoyaltyGuestChatMessageList(
            request.getQueryMap()
        ).enqueue(object : Callback<GetChatMessageList> {
            override fun onFailure(call: Call<GetChatMessageList>, t: Throwable) {
                toast(this@ChatFragment, t.message.toString())
                hideProgressDialog()
            }

            override fun onResponse(
                call: Call<GetChatMessageList>,
                response: Response<GetChatMessageList>
            ) {
                hideProgressDialog()
                if (response.isSuccessful) {
                    // A null messagesList is passed to the chat as null and is not replaced by an
                    // empty list.
                    chat.initChatMessages(response.body()!!.messagesList?.toMutableList())
                    // Unread messages are cleared only after the messages have actually loaded.
                    listener?.clearUnreadMessages()
                }
            }
        })
    }

    /**
     * This stays empty because the settings disable guest threads.
     */
    override fun onGetGuestThreads(thread: GetChatThreadListItem) {

    }

    /**
     * The chat asks for its thread list again through here, which repeats the same request and
     * sort as the initial load.
     */
    override fun getChatMainThreads() {
        getChatThreads()
    }

    /**
     * Setting the flag first makes onBackPressedSupport return false, so the back press falls
     * through to the activity.
     */
    override fun closeChat() {
        closeChat = true
        if (!onBackPressedSupport()) activity?.onBackPressed()
    }

    /**
     * The locationId parameter comes from the chat and hides the fragment's own field of the same
     * name inside this method.
     */
    override fun sendMessage(
        message: String,
        threadId: Long,
        guestThreadId: Long?,
        locationId: Long
    ) {
        showProgressDialog()

        val request = SendChatMessageRequest(
            iNFLoyaltyChatThreadId = threadId,
            guestId = SharedPrefsUtils.getGuestId(context),
            iNFLoyaltyGuestId = guestThreadId,
            iNFLocationId = locationId,
            messageText = message
        )

        RaldeRelApplication.getRaldeRelClient().raldeRelService.sendLoyaltyGuestChatMessage(
            request
        ).enqueue(object : Callback<BaseResponse> {
            // A failed send only hides the progress dialog, with no toast and no retry.
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                hideProgressDialog()
            }

            override fun onResponse(
                call: Call<BaseResponse>,
                response: Response<BaseResponse>
            ) {
                hideProgressDialog()
                if (response.isSuccessful) {
                    val result = response.body()!!

                    // Only statusId 1 counts as a sent message. Any other status closes the dialog
                    // and changes nothing else.
                    if (result.statusId == 1) {
                        // This reloads the thread so the new message appears, and it opens a new
                        // progress dialog right after the one closed above.
                        getChatMessages(threadId, guestThreadId)
                        chat.onSentMessage()
                    }
                }
            }
        })
    }
}
