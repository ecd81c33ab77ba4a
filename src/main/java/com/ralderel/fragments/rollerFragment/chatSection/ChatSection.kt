package com.ralderel.fragments.rollerFragment.chatSection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ralderel.RaldeRelApplication
import com.ralderel.R
import com.ralderel.fragments.rollerFragment.BaseSection
import com.ralderel.model.Style

class ChatSection : BaseSection() {

    companion object Factory {
        fun create(): ChatSection = ChatSection()
    }

    private lateinit var viewChat: View
    private lateinit var listenerSeeAll: OnClickSeeAllInterface

    fun prepareChat(
        listener: OnClickSeeAllInterface,
        buttonFileGuid: String,
        context: Context,
        style: Style,
        itemName: String
    ): View {

        this.setContext(context)
        this.setStyle(style)

        this.listenerSeeAll = listener
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent so it can be added to llContainer once the base view has been
        // built.
        viewChat = inflater.inflate(R.layout.chat_section, null)

        // baseView is read only after this call, so it must stay ahead of every baseView lookup
        // below.
        prepareBaseView(context, style, itemName)

        baseView.findViewById<LinearLayout>(R.id.llContainer).addView(viewChat)

        RaldeRelApplication.loadImage(
            context,
            buttonFileGuid,
            baseView.findViewById<ImageView>(R.id.ivChat)
        )

        // The whole section is the click target, because the "see all" label is hidden below.
        baseView.setOnClickListener {
            listenerSeeAll.onClickSeeAll(16, title = itemName)
        }

        baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.GONE

        return baseView
    }

    /**
     * Needs prepareChat first. Zero or a negative count hides the badge, and any positive count
     * shows its number.
     */
    fun updateUnreadMessagesCounter(unreadCounter: Int) {

        if (unreadCounter > 0) {
            baseView.findViewById<TextView>(R.id.tvUnreadMessagesCounter)
                .text = unreadCounter.toString()
            baseView.findViewById<TextView>(R.id.tvUnreadMessagesCounter)
                .visibility = View.VISIBLE
        } else {
            baseView.findViewById<TextView>(R.id.tvUnreadMessagesCounter)
                .visibility = View.GONE
        }

    }

}
