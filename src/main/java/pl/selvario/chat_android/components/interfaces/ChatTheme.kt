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
    fun getMessageEditTextBackground(): Drawable

    /**
     * Retrieves the drawable for the send message button icon.
     * @return [Drawable] object representing the send message button icon.
     */
    fun getSendMessageIcon(): Drawable

    /**
     * Retrieves the drawable for the emoticon button icon.
     * @return [Drawable] object representing the emoticon button icon.
     */
    fun getEmoticonIcon(): Drawable

    /**
     * Retrieves the drawable for the guest thread icon.
     * @return [Drawable] object representing the guest thread icon.
     */
    fun getGuestThreadIcon(): Drawable

    /**
     * Retrieves the text color for guest thread names, or null if not specified.
     * @return Hexadecimal color value representing the text color for guest thread names, or null if not specified.
     */
    fun getGuestThreadNameTextColor(): Int?

    /**
     * Retrieves the text color for the last message in guest threads, or null if not specified.
     * @return Hexadecimal color value representing the text color for the last message in guest threads, or null if not specified.
     */
    fun getGuestThreadLastMessageTextColor(): Int?

    /**
     * Retrieves the text color for date and time in guest threads, or null if not specified.
     * @return Hexadecimal color value representing the text color for date and time in guest threads, or null if not specified.
     */
    fun getGuestThreadDateTimeTextColor(): Int?

    /**
     * Retrieves the separator color for guest threads, or null if not specified.
     * @return Hexadecimal color value representing the separator color for guest threads, or null if not specified.
     */
    fun getGuestThreadSeparatorColor(): Int?

    /**
     * Retrieves the background color for initials, or null if not specified.
     * @return Hexadecimal color value representing the background color for initials, or null if not specified.
     */
    fun getInitialsBackgroundColor(): Int?

    /**
     * Retrieves the text color for initials.
     * @return Hexadecimal color value representing the text color for initials.
     */
    fun getInitialsTextColor(): Int

    /**
     * Retrieves the background color for messages sent by the user.
     * @return Hexadecimal color value representing the background color for messages sent by the user.
     */
    fun getMessageBackgroundColor(): Int

    /**
     * Retrieves the background color for messages sent by guests.
     * @return Hexadecimal color value representing the background color for messages sent by guests.
     */
    fun getMessageGuestBackgroundColor(): Int

    /**
     * Retrieves the text color for threads.
     * @return Hexadecimal color value representing the text color for threads.
     */
    fun getThreadTextColor(): Int

    /**
     * Retrieves the separator color for threads.
     * @return Hexadecimal color value representing the separator color for threads.
     */
    fun getThreadSeparatorColor(): Int

    /**
     * Retrieves the text size for threads.
     * @return Float representing the text size for threads.
     */
    fun getThreadTextSize(): Float

    /**
     * Retrieves the text color for messages.
     * @return Hexadecimal color value representing the text color for messages.
     */
    fun getMessageTextColor(): Int

    /**
     * Retrieves the drawable for the badge icon.
     * @return [Drawable] object representing the badge icon.
     */
    fun getBadgeDrawable(): Drawable
}
