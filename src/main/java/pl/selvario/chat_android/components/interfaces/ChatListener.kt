package pl.selvario.chat_android.components.interfaces

import pl.selvario.chat_android.domain.methods.response.GetChatThreadListItem

/**
 * Interface for listening to chat events and interacting with the chat functionality.
 */
interface ChatListener {

    /**
     * Retrieves the chat settings used for configuring the chat UI.
     * @return [ChatSettings] object containing chat settings.
     */
    fun setupChatSettings(): ChatSettings

    /**
     * Retrieves the chat theme used for styling the chat UI.
     * @return [ChatTheme] object containing chat theme settings.
     */
    fun setupChatTheme(): ChatTheme

    /**
     * Retrieves the main chat threads available for the user.
     */
    fun getChatMainThreads()

    /**
     * Retrieves guest threads based on the selected chat thread.
     * @param thread [GetChatThreadListItem] representing the selected chat thread.
     */
    fun onGetGuestThreads(thread: GetChatThreadListItem)

    /**
     * Retrieves chat messages for a specific thread and guest thread (if applicable).
     * @param threadId [Long] ID of the chat thread.
     * @param guestThreadId [Long] ID of the guest thread (if applicable).
     */
    fun getChatMessages(threadId: Long, guestThreadId: Long?)

    /**
     * Called when the initials next to a message are clicked.
     */
    fun onMessageInitialsClick(guestId: Long)

    /**
     * Sends a chat message.
     */
    fun sendMessage(message: String, threadId: Long, guestId: Long?, locationId: Long)

    /**
     * Closes the chat interface.
     */
    fun closeChat()
}
