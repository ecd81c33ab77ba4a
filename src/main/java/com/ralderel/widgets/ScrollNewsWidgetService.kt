/*
 * Supplies the rows of the news widget list. The factory loads the news from the database once and
 * keeps what getActiveNewsDB returns. It turns each item into an image row whose tap carries the
 * wrapped news item to ScrollNewsWidget.
 */
package com.ralderel.widgets

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import com.ralderel.RaldeRelApplication
import com.ralderel.R
import com.ralderel.database.DatabaseHelper
import com.ralderel.model.News
import com.ralderel.webservice.model.response.GetSyncDataResponse

import org.parceler.Parcels

class ScrollNewsWidgetService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return ScrollNewsWidgetListView(applicationContext)
    }

    inner class ScrollNewsWidgetListView(private val context: Context) : RemoteViewsFactory {

        /**
         * Assigned only in onCreate; getCount reports null as zero rows.
         */
        private var news: List<News>? = null

        override fun onCreate() {
            // A new GetSyncDataResponse is created here only to call getActiveNewsDB on the rows
            // that readNews returns.
            news = GetSyncDataResponse().getActiveNewsDB(DatabaseHelper(context).readNews())
            initList()
        }

        override fun onDataSetChanged() {
            initList()
        }

        override fun onDestroy() {
        }

        override fun getCount(): Int {
            return if (news == null) 0 else news!!.size
        }

        override fun getViewAt(position: Int): RemoteViews? {
            val row = RemoteViews(context.packageName, R.layout.news_widget_item)
            // Each row is just the news picture, loaded from its picture guid; the same image view
            // is the click target.
            row.setImageViewBitmap(R.id.ivNews, RaldeRelApplication.loadImageIntoWidget(context, news!![position].pictureGuid, null, false))
            val fillIntent = Intent()
            // Merged into the provider's template, so a tap broadcasts KEY_ACTION_NEWS with this
            // news item.
            fillIntent.putExtra(ScrollNewsWidget.KEY_CLICKED_NEWS, Parcels.wrap(news!![position]))
            row.setOnClickFillInIntent(R.id.ivNews, fillIntent)
            return row
        }

        override fun getLoadingView(): RemoteViews? {
            // You can create a custom loading view (for instance when getViewAt() is slow.) If you
            // return null here, you will get the default loading view.
            return null
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            return true
        }

        private fun initList() {
        }
    }
}
