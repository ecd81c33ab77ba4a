/*
 * Shows one news item from the local database in each home-screen widget instance. onUpdate reads
 * the stored news, filters it through getActiveNewsDB and takes the first result, or null when
 * none remain. It then hands that single item to updateAppWidget for every widget id, so all
 * instances show the same news. updateAppWidget builds the RemoteViews, sets a click intent that
 * opens MainActivity with the news attached, starts the picture load and pushes the views to the
 * manager.
 */
package com.ralderel.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.widget.RemoteViews
import com.bumptech.glide.request.target.AppWidgetTarget
import com.bumptech.glide.request.transition.Transition
import com.ralderel.RaldeRelApplication
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.database.DatabaseHelper
import com.ralderel.model.News
import com.ralderel.webservice.model.response.GetSyncDataResponse
import org.parceler.Parcels

class SingleNewsWidget : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {

        // Get the first active news item
        val response = GetSyncDataResponse()
        val newsList = DatabaseHelper(context).readNews()
        val happeningNewsList = response.getActiveNewsDB(newsList)
        // A null or empty filtered list gives null, which makes updateAppWidget show the ic_no_pic
        // placeholder.
        val news = if (happeningNewsList != null && happeningNewsList.size > 0) happeningNewsList[0] else null
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId, news)
        }
    }

    override fun onEnabled(context: Context) {
        // Enter relevant functionality for when the first widget is created
    }

    override fun onDisabled(context: Context) {
        // Enter relevant functionality for when the last widget is disabled
    }

    private fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, lastNews: News?) {
        // Construct the RemoteViews object
        val views = RemoteViews(context.packageName, R.layout.single_news_widget)


        // Pending intent to open the news details when widget clicked
        val intentNewsDetails = Intent(context, MainActivity::class.java)
        intentNewsDetails.putExtra("KEY_OPEN_FRAGMENT", "KEY_FRAGMENT_WIDGET_NEWS")
        intentNewsDetails.putExtra("KEY_NEWS_WIDGET", Parcels.wrap(lastNews))
        intentNewsDetails.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intentNewsDetails.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Request code 0 with FLAG_UPDATE_CURRENT means every widget shares one PendingIntent, and
        // each update replaces its extras, since extras are ignored when PendingIntents are
        // matched.
        val pendingIntentNewsDetails = PendingIntent.getActivity(context, 0, intentNewsDetails, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        // Glide sets the loaded bitmap on ivNews and pushes these views for this widget id itself,
        // possibly after the synchronous update at the end of this method.
        val awt: AppWidgetTarget = object : AppWidgetTarget(context, pl.selvario.cfi.R.id.ivNews, views, appWidgetId) {
            // Only delegates to the base class, which applies the bitmap.
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                super.onResourceReady(resource, transition)
            }
        }
        if (lastNews != null) {
            RaldeRelApplication.loadImageIntoWidget(context, lastNews.pictureGuid, awt, false)
        } else {
            views.setImageViewResource(pl.selvario.cfi.R.id.ivNews, R.drawable.ic_no_pic)
        }
        views.setOnClickPendingIntent(pl.selvario.cfi.R.id.ivNews, pendingIntentNewsDetails)
        views.setImageViewResource(pl.selvario.cfi.R.id.ivLogo, R.mipmap.ic_launcher)
        views.setImageViewResource(R.id.ivLine, R.drawable.gray_dashed_line)

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }
}
