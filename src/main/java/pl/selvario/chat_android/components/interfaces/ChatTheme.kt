package pl.selvario.chat_android.components.interfaces

import android.graphics.drawable.Drawable

/**
 * Interface representing various themes for a chat interface.
 */
interface ChatTheme {

    /**
     * Retrieves the drawable for the background of the message edit text view.
     * @return [Drawable] object representing the background of the message edit text view.
     */
    val messageEditTextBackground: Drawable

    /**
     * Retrieves the drawable for the send message button icon.
     * @return [Drawable] object representing the send message button icon.
     */
    val sendMessageIcon: Drawable

    /**
     * Retrieves the drawable for the emoticon button icon.
     * @return [Drawable] object representing the emoticon button icon.
     */
    val emoticonIcon: Drawable

    /**
     * Retrieves the drawable for the guest thread icon.
     * @return [Drawable] object representing the guest thread icon.
     */
    val guestThreadIcon: Drawable?

    /**
     * Retrieves the text color for guest thread names, or null if not specified.
     * @return Hexadecimal color value representing the text color for guest thread names, or null if not specified.
     */
    val guestThreadNameTextColor: Int?

    /**
     * Retrieves the text color for the last message in guest threads, or null if not specified.
     * @return Hexadecimal color value representing the text color for the last message in guest threads, or null if not specified.
     */
    val guestThreadLastMessageTextColor: Int?

    /**
     * Retrieves the text color for date and time in guest threads, or null if not specified.
     * @return Hexadecimal color value representing the text color for date and time in guest threads, or null if not specified.
     */
    val guestThreadDateTimeTextColor: Int?

    /**
     * Retrieves the separator color for guest threads, or null if not specified.
     * @return Hexadecimal color value representing the separator color for guest threads, or null if not specified.
     */
    val guestThreadSeparatorColor: Int?

    /**
     * Retrieves the background color for initials, or null if not specified.
     * @return Hexadecimal color value representing the background color for initials, or null if not specified.
     */
    val initialsBackgroundColor: Int?

    /**
     * Retrieves the text color for initials.
     * @return Hexadecimal color value representing the text color for initials.
     */
    val initialsTextColor: Int

    /**
     * Retrieves the background color for messages sent by the user.
     * @return Hexadecimal color value representing the background color for messages sent by the user.
     */
    val messageBackgroundColor: Int

    /**
     * Retrieves the background color for messages sent by guests.
     * @return Hexadecimal color value representing the background color for messages sent by guests.
     */
    val messageGuestBackgroundColor: Int

    /**
     * Retrieves the text color for threads.
     * @return Hexadecimal color value representing the text color for threads.
     */
    val threadTextColor: Int

    /**
     * Retrieves the separator color for threads.
     * @return Hexadecimal color value representing the separator color for threads.
     */
    val threadSeparatorColor: Int

    /**
     * Retrieves the text size for threads.
     * @return Float representing the text size for threads.
     */
    val threadTextSize: Float

    /**
     * Retrieves the text color for messages.
     * @return Hexadecimal color value representing the text color for messages.
     */
    val messageTextColor: Int

    /**
     * Retrieves the drawable for the badge icon.
     * @return [Drawable] object representing the badge icon.
     */
    val badgeDrawable: Drawable
}
