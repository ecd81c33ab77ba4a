/*
 * A chat row that fills its child views from one message and chooses, by message type, which parts
 * show. Attributes from XML are read once into private fields at construction. setChat writes text
 * and visibility straight into children it finds by id, so those children must exist before it is
 * called.
 */
package com.ralderel.compontent.chatViews

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.IntDef
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.ralderel.R
import com.ralderel.compontent.CircularTextView
import com.ralderel.utils.DateUtils

import java.util.Date

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class ChatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var message: String = ""
    private var time: String = ""
    private var thumbnail = ""
    /**
     * Defaults to a server message when the XML gives no type.
     */
    private var type = CHAT_FROM_SERVER

    init {
        initView(context, attrs)
    }

    @SuppressLint("CustomViewStyleable")
    private fun initView(context: Context, attrs: AttributeSet?) {
        val arr: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ChatView, 0, 0)

        if (arr.hasValue(R.styleable.ChatView_message)) {
            message = arr.getString(R.styleable.ChatView_message) ?: ""
        }
        if (arr.hasValue(R.styleable.ChatView_time)) {
            time = arr.getString(R.styleable.ChatView_time) ?: ""
        }
        if (arr.hasValue(R.styleable.ChatView_thumbnail)) {
            thumbnail = arr.getString(R.styleable.ChatView_thumbnail) ?: ""
        }
        if (arr.hasValue(R.styleable.ChatView_type)) {
            type = arr.getInt(R.styleable.ChatView_type, CHAT_FROM_SERVER)
        }
        // The TypedArray must be recycled once all reads are done and must not be touched
        // afterwards.
        arr.recycle()

        // Thumbnails of four or more characters keep their first two, so "ABCD" becomes "AB",
        // while "ABC" is left whole.
        if (thumbnail.length > 3)
            thumbnail = thumbnail.substring(0, 2)
    }

    /**
     * chatTime is in epoch milliseconds and is shown as day/month/year hours:minutes. A chatType
     * that matches no branch, such as CHAT_FROM_STATUS, changes nothing.
     */
    fun setChat(chatMessage: String, chatTime: Long, chatThumbnail: String, chatType: Int) {
        when (chatType) {
            CHAT_FROM_SERVER -> {
                findViewById<CircularTextView>(R.id.badge).text = chatThumbnail
                findViewById<TextView>(R.id.tvChatMessage).text = chatMessage
                findViewById<TextView>(R.id.tvChatTime).text =
                    DateUtils.dateChangeFormat(Date(chatTime), "dd/MM/yyyy HH:mm")
            }
            CHAT_FROM_USER -> {
                findViewById<TextView>(R.id.tvChatMessage).text = chatMessage
                findViewById<TextView>(R.id.tvChatTime).text =
                    DateUtils.dateChangeFormat(Date(chatTime), "dd/MM/yyyy HH:mm")
                // User messages drop the badge column and the server-side gap.
                findViewById<FrameLayout>(R.id.flServerGap).visibility = View.GONE
                findViewById<FrameLayout>(R.id.flBadge).visibility = View.GONE
            }
            CHAT_FROM_NOTIFICATION -> {
                // Notifications show only the notification text, and the message card, badge and
                // gap are all hidden.
                findViewById<TextView>(R.id.tvChatNotification).text = chatMessage
                findViewById<TextView>(R.id.tvChatNotification).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.flServerGap).visibility = View.GONE
                findViewById<FrameLayout>(R.id.flBadge).visibility = View.GONE
                findViewById<CardView>(R.id.cvMessage).visibility = View.GONE
            }
        }
    }

    companion object {
        const val CHAT_FROM_SERVER = 1
        const val CHAT_FROM_USER = 2
        const val CHAT_FROM_NOTIFICATION = 3
        const val CHAT_FROM_STATUS = 4

        /**
         * A source-only annotation that lets lint limit Int parameters to the listed constants;
         * CHAT_FROM_STATUS is not among them.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(CHAT_FROM_SERVER, CHAT_FROM_USER, CHAT_FROM_NOTIFICATION)
        annotation class ChatType
    }
}
