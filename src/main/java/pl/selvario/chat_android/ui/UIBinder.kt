/*
 * Holds a FrameLayout and a Chat, and applies the theme once, from init at construction.
 */
package pl.selvario.chat_android.ui

import android.widget.FrameLayout

import pl.selvario.chat_android.Chat

class UIBinder(
    private val chatUI: FrameLayout,
    private val chat: Chat
) {



    init {
        setTheme()
    }

    private fun setMainThreadsTheme() {
    }

    private fun setTheme() {


    }


}
