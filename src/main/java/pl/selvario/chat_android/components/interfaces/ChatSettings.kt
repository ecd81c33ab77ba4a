package pl.selvario.chat_android.components.interfaces

import android.widget.FrameLayout

/**
 * Interface representing various settings for a chat interface.
 */
interface ChatSettings {

    /**
     * Indicates whether the last message header in the chat thread should be visible.
     * @return `true` if the last message header is visible, `false` otherwise.
     */
    val isLastMessageThreadVisible: Boolean

    /**
     * Indicates whether messages in the chat should be reversed or not.
     * @return `true` if messages should be reversed, `false` otherwise.
     */
    val reverseMessages: Boolean

    /**
     * Retrieves the display frame layout for the chat interface.
     * @return [FrameLayout] object representing the display frame layout.
     */
    val displayFrameLayout: FrameLayout

    /**
     * Indicates whether guest threads are enabled in the chat interface.
     * @return `true` if guest threads are enabled, `false` otherwise.
     */
    val isGuestThreads: Boolean

    /**
     * Indicates whether emoticons should be displayed in the chat interface.
     * @return `true` if emoticons should be displayed, `false` otherwise.
     */
    val showEmoticons: Boolean
}
