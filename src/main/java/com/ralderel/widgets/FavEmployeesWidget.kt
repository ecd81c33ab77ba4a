/*
 * Home-screen widget provider that lists favourite employees. Each update builds the layout and
 * sets a broadcast click template. It reads the database only to choose between the list and the
 * empty-state text. The rows come from FavEmployeesWidgetService, which rebuilds the same list
 * itself. A tapped row returns here through onReceive and opens MainActivity with that employee.
 */
package com.ralderel.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.RemoteViews

import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.database.DatabaseHelper
import com.ralderel.model.Employee
import com.ralderel.model.Favourites

import org.parceler.Parcels

/**
 * Implementation of App Widget functionality.
 */
class FavEmployeesWidget : AppWidgetProvider() {

    lateinit var databaseHelper: DatabaseHelper

    private var employees: List<Employee>? = null
    private var favourites: List<Favourites>? = null
    /**
     * Refilled on every updateAppWidget call; only its size is used, to pick which view is
     * visible.
     */
    private var employeeFavourites: MutableList<Employee> = mutableListOf()

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        databaseHelper = DatabaseHelper(context)
        for (appWidgetId in appWidgetIds) {

            val views = updateAppWidget(context, appWidgetManager, appWidgetId)
            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views)
            val componentName = ComponentName(context, FavEmployeesWidget::class.java)
            // Makes the list refetch its rows, so the service factory runs onDataSetChanged. The
            // same views are then pushed to every instance of this provider by component name.
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.lvEmployees)
            appWidgetManager.updateAppWidget(componentName, views)
        }
    }

    private fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int): RemoteViews {

        val views = RemoteViews(context.packageName, R.layout.fav_employees_widget)
        val intentClick = Intent(context, FavEmployeesWidget::class.java)
        intentClick.action = KEY_ACTION_EMPLOYEE
        // On M and later the template is mutable so each row's fill-in intent can add its employee
        // extra. Request code 0 gives every instance the same PendingIntent.
        views.setPendingIntentTemplate(R.id.lvEmployees, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            PendingIntent.getBroadcast(context, 0, intentClick, PendingIntent.FLAG_MUTABLE)
        else
            PendingIntent.getBroadcast(context, 0, intentClick, 0))
        views.setImageViewResource(R.id.ivLogo, R.mipmap.ic_launcher)
        views.setImageViewResource(R.id.ivLine, R.drawable.gray_dashed_line)
        // Cleared first so repeated updates do not add the same employees again.
        employeeFavourites.clear()
        favourites = databaseHelper.readFavourites()
        if (!favourites.isNullOrEmpty()) {
            employees = databaseHelper.readEmployees(null)
            if (!employees.isNullOrEmpty()) {
                // Results follow the favourites order, and duplicate favourites add an employee
                // twice. Example: favourites (47,5), (12,5), (47,3) with employees 3 and 5 give
                // [employee 5, employee 3].
                for (favourite in favourites!!) {
                    // 47 is the employee section type
                    if (favourite.sectionType == 47) {
                        for (employee in employees!!) {
                            if (employee.employeeId == favourite.elementId) {
                                employeeFavourites.add(employee)
                            }
                        }
                    }
                }
            }
        }
        // No favourites, no employees or no match all show the no-favourites text in place of the
        // list.
        if (employeeFavourites.size > 0) {
            val adapter = Intent(context, FavEmployeesWidgetService::class.java)
            views.setRemoteAdapter(R.id.lvEmployees, adapter)
            views.setViewVisibility(R.id.tvNoFavEmployees, View.GONE)
            views.setViewVisibility(R.id.lvEmployees, View.VISIBLE)
        } else {
            views.setViewVisibility(R.id.tvNoFavEmployees, View.VISIBLE)
            views.setViewVisibility(R.id.lvEmployees, View.GONE)
        }
        return views
    }

    override fun onEnabled(context: Context) {
        // Enter relevant functionality for when the first widget is created
    }

    override fun onDisabled(context: Context) {
        // Enter relevant functionality for when the last widget is disabled
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (KEY_ACTION_EMPLOYEE == intent.action) {
            val mainViewIntent = Intent(context, MainActivity::class.java)
            mainViewIntent.putExtra("KEY_OPEN_FRAGMENT", "KEY_FRAGMENT_WIDGET_EMPLOYEE")
            // The employee arrives Parceler-wrapped in the row's fill-in extra and is rewrapped
            // under KEY_EMPLOYEE_WIDGET for MainActivity.
            mainViewIntent.putExtra("KEY_EMPLOYEE_WIDGET", Parcels.wrap(Parcels.unwrap<Any>(intent.getParcelableExtra(KEY_CLICKED_EMPLOYEE))))
            // NEW_TASK is required to start an activity from a receiver context; CLEAR_TASK
            // replaces the app's existing task.
            mainViewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mainViewIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(mainViewIntent)
        }
        // Called for every intent so standard widget broadcasts still reach onUpdate, onEnabled
        // and onDisabled.
        super.onReceive(context, intent)
    }

    companion object {
        const val KEY_ACTION_EMPLOYEE = "KEY_ACTION_EMPLOYEE"
        const val KEY_CLICKED_EMPLOYEE = "KEY_CLICKED_EMPLOYEE"
    }
}
