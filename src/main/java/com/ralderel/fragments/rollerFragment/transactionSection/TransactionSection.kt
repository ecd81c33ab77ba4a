/*
 * Builds a roller section that shows one tappable transaction image inside the shared base section
 * layout. prepareBaseTransactionView stores the caller's context, style, title, image id and
 * listener, then inflates the image view and puts it in the base view's container. The "see all"
 * link is hidden, and a tap on the image reports the stored title to the listener.
 */
package com.ralderel.fragments.rollerFragment.transactionSection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.ralderel.RaldeRelApplication
import com.ralderel.R
import com.ralderel.fragments.rollerFragment.BaseSection
import com.ralderel.model.Style

class TransactionSection : BaseSection() {
    companion object Factory {
        public fun create() : TransactionSection {
            return TransactionSection()
        }
    }

    private lateinit var viewTransaction: View
    private var title = ""
    private var buttonFileGuid: String? = null
    private var clickListener: TransactionSectionListener? = null


    lateinit var binding: TransactionSection

    fun prepareBaseTransactionView(context: Context, style: Style, itemName: String, buttonFileGuid: String,
    clickListener: TransactionSectionListener
    ): View {
        this.context = context
        this.style = style
        this.clickListener = clickListener
        this.title = itemName
        this.buttonFileGuid = buttonFileGuid
        val layoutInflater = LayoutInflater.from(context)

        // Inflated with a null root, so the layout_* attributes on the layout's root element are
        // not applied until the view is added to the container.
        viewTransaction = layoutInflater.inflate(R.layout.transaction_view,null)
            RaldeRelApplication.loadImage(context, buttonFileGuid, viewTransaction.findViewById(R.id.ivTransaction))

        // prepareBaseView is called before baseView is read on the next line.
        prepareBaseView(context, style, itemName)
        val container = baseView.findViewById<LinearLayout>(R.id.llContainer)
        container.addView(viewTransaction)
        // Hidden here, whereas TwitterSection shows this same link.
        baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.GONE

        viewTransaction.findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.ivTransaction).setOnClickListener {
            // Passes the title stored from itemName, so the listener can tell sections apart by
            // name.
            clickListener.onTransactionClick(title)
        }
        return baseView
    }

    interface TransactionSectionListener {
        fun onTransactionClick(title: String)
    }
}
