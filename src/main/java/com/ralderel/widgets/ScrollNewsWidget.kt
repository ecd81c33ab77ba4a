/*
 * Home-screen widget provider for a scrolling news list. Each update sets the layout, the logos
 * and a broadcast click template. It also points the list at ScrollNewsWidgetService, which
 * supplies the rows. A tapped row returns here through onReceive and opens MainActivity on that
 * news item.
 */
package com.ralderel.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews

import com.ralderel.MainActivity
import com.ralderel.R

import org.parceler.Parcels

/**
 * Implementation of App Widget functionality.
 */
class ScrollNewsWidget : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // There may be multiple widgets active, so update all of them

        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    private fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        // Construct the RemoteViews object
        val views = RemoteViews(context.packageName, R.layout.scroll_news_widget)
        val intentClick = Intent(context, ScrollNewsWidget::class.java)
        // Taps on rows arrive back at this provider with this action and are handled in onReceive.
        intentClick.action = KEY_ACTION_NEWS
        // Mutable on M and later so each row's fill-in intent can add its news extra to the
        // template.
        views.setPendingIntentTemplate(R.id.lvNews, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            PendingIntent.getBroadcast(context, 0, intentClick, PendingIntent.FLAG_MUTABLE)
        else
            PendingIntent.getBroadcast(context, 0, intentClick, 0))
        views.setImageViewResource(R.id.ivLogo, R.mipmap.ic_launcher)
        views.setImageViewResource(R.id.ivLine, R.drawable.gray_dashed_line)
        val adapter = Intent(context, ScrollNewsWidgetService::class.java)
        // No data is checked here; the list is always shown, and the service decides how many rows
        // it has.
        views.setRemoteAdapter(R.id.lvNews, adapter)
        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    override fun onEnabled(context: Context) {
        // Enter relevant functionality for when the first widget is created
    }

    override fun onDisabled(context: Context) {
        // Enter relevant functionality for when the last widget is disabled
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (KEY_ACTION_NEWS == intent.action) {
            val mainViewIntent = Intent(context, MainActivity::class.java)
            mainViewIntent.putExtra("KEY_OPEN_FRAGMENT", "KEY_FRAGMENT_WIDGET_NEWS")
            // Unwraps the Parceler-wrapped news item from the fill-in extra and wraps it again
            // under KEY_NEWS_WIDGET for MainActivity.
            mainViewIntent.putExtra("KEY_NEWS_WIDGET", Parcels.wrap(Parcels.unwrap<Any>(intent.getParcelableExtra(KEY_CLICKED_NEWS))))
            // NEW_TASK is required when starting an activity from a receiver; CLEAR_TASK replaces
            // the app's existing task.
            mainViewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mainViewIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(mainViewIntent)
        }
        // Passed on so standard widget broadcasts still reach onUpdate.
        super.onReceive(context, intent)
    }

    companion object {
        const val KEY_ACTION_NEWS = "KEY_ACTION_NEWS"
        const val KEY_CLICKED_NEWS = "KEY_CLICKED_NEWS"
    }
}
