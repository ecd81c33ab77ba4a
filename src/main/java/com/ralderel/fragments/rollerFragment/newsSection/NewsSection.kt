/*
 * Builds a screen section that lists news items. prepareNewsView inflates the news layout into the
 * base view inherited from BaseSection, stores the listeners, style and list, and hides the
 * section when the list is empty. prepareNews must run after it, because it reads the views made
 * there. It caps the list at six, shows or hides the see-all label and attaches a horizontal
 * RecyclerView adapter. Item taps come back through onClickVoucher and are passed to the listener
 * given to prepareNewsView.
 */
package com.ralderel.fragments.rollerFragment.newsSection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.fragments.rollerFragment.BaseSection
import com.ralderel.model.News
import com.ralderel.model.Style

class NewsSection : BaseSection(), NewsSectionListAdapter.NewsSectionListAdapterListener {

    companion object Factory {
        fun create(): NewsSection = NewsSection()
    }

    private lateinit var viewNews: View
    var news = ArrayList<News>()
    lateinit var newsAdapter: NewsSectionListAdapter
    lateinit var onClickListener: NewsSectionListAdapter.NewsSectionListAdapterListener
    lateinit var seeAllListener: OnClickSeeAllInterface

    fun prepareNewsView(
        seeAllListener: OnClickSeeAllInterface,
        onClickListener: NewsSectionListAdapter.NewsSectionListAdapterListener,
        context: Context,
        style: Style,
        news: ArrayList<News>,
        itemName: String
    ): View {
        super.setContext(context)
        this.seeAllListener = seeAllListener
        this.onClickListener = onClickListener
        super.setStyle(style)
        this.news = news
        val inflater = LayoutInflater.from(context)
        viewNews = inflater.inflate(R.layout.news_view, null)
        this.prepareBaseView(context, style, itemName)
        baseView.findViewById<LinearLayout>(R.id.llContainer).addView(viewNews)

        // An empty list hides the whole section, but the view is still returned to the caller.
        if (news.size < 1) {
            baseView.visibility = View.GONE
        }
        // The section becomes clickable only when there are more than six items, and the tap
        // reports 2 and the item name to seeAllListener.
        if (news.size > 6) baseView.setOnClickListener {
            this.seeAllListener.onClickSeeAll(
                2,
                itemName
            )
        }
        return baseView
    }

    fun prepareNews(activity: MainActivity) {
        // With 9 items, the first 6 are copied into a new list and the label is shown. With 4
        // items, the label is removed and its margins are zeroed so it leaves no gap.
        if (news.size > 6) {
            baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.VISIBLE
            news = ArrayList(news.subList(0, 6))
        } else {
            baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.GONE
            val params =
                baseView.findViewById<TextView>(R.id.tvSeeAll).layoutParams as LinearLayout.LayoutParams
            params.setMargins(0, 0, 0, 0)
            baseView.findViewById<TextView>(R.id.tvSeeAll).layoutParams = params
        }

        val context: Context = activity
        newsAdapter =
            NewsSectionListAdapter(context, news, style, this)
        val rvNews = viewNews.findViewById<RecyclerView>(R.id.rvNews)
        rvNews.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        rvNews.isNestedScrollingEnabled = false
        rvNews.adapter = newsAdapter
        newsAdapter.notifyDataSetChanged()
    }

    /**
     * The adapter reports taps here, and they are forwarded to the listener stored by
     * prepareNewsView.
     */
    override fun onClickVoucher(voucher: News) {
        onClickListener.onClickVoucher(voucher)
    }
}
