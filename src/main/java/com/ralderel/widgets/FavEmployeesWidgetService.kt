/*
 * Supplies the rows of the favourite-employees widget list. The system binds this service through
 * the adapter intent set by FavEmployeesWidget and gets a factory. The factory reads favourites
 * and employees from the database in onCreate and again in onDataSetChanged. It then builds one
 * row per matched employee, with a click fill-in carrying that employee.
 */
package com.ralderel.widgets

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import com.ralderel.RaldeRelApplication
import com.ralderel.R
import com.ralderel.database.DatabaseHelper
import com.ralderel.model.Employee
import com.ralderel.model.Favourites

import org.parceler.Parcels

class FavEmployeesWidgetService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return FavEmployeesWidgetListView(applicationContext)
    }

    inner class FavEmployeesWidgetListView(private val context: Context) : RemoteViewsFactory {
        /**
         * Set in onCreate before the first initList, which needs it.
         */
        lateinit var databaseHelper: DatabaseHelper

        private var employees: List<Employee>? = null
        private var favourites: List<Favourites>? = null
        /**
         * Backing list for getCount and getViewAt; initList empties it and refills it in place.
         */
        private var employeeFavourites: MutableList<Employee> = mutableListOf()

        override fun onCreate() {
            databaseHelper = DatabaseHelper(context)
            initList()
        }

        override fun onDataSetChanged() {
            initList()
        }

        override fun onDestroy() {
        }

        override fun getCount(): Int {
            return employeeFavourites.size
        }

        override fun getViewAt(position: Int): RemoteViews {
            val row = RemoteViews(context.packageName, R.layout.fav_employee_widget_item)
            // The photo bitmap is loaded from the employee's file guid each time the row is built.
            row.setImageViewBitmap(R.id.ivEmployeeIcon, RaldeRelApplication.loadImageIntoWidget(context, employeeFavourites[position].fileGuid, null, true))
            row.setTextViewText(R.id.tvEmployeeName, employeeFavourites[position].fullName)
            val fillIntent = Intent()
            // Merged into the provider's click template, so a tap broadcasts KEY_ACTION_EMPLOYEE
            // with this wrapped employee.
            fillIntent.putExtra(FavEmployeesWidget.KEY_CLICKED_EMPLOYEE, Parcels.wrap(employeeFavourites[position]))
            row.setOnClickFillInIntent(R.id.llMain, fillIntent)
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

        /**
         * Uses the same matching as FavEmployeesWidget.updateAppWidget. Favourites of the employee
         * section type are taken in order, and each adds every employee with an equal id. Any null
         * or empty database result leaves the list empty.
         */
        private fun initList() {
            employeeFavourites.clear()
            favourites = databaseHelper.readFavourites()
            if (!favourites.isNullOrEmpty()) {
                employees = databaseHelper.readEmployees(null)
                if (!employees.isNullOrEmpty()) {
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
        }
    }
}
