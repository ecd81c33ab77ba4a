/*
 * Orders lists of holiday notices for the team info screens and builds random sample notices. Both
 * sort methods put notices in the same project ahead of the rest, break ties on a second key, and
 * return a new ArrayList without changing the input list.
 */
package com.ralderel.fragments.teamInfoFragment

import android.util.Log
import com.ralderel.model.EmployeeNotice
import com.ralderel.utils.DateUtils

object TeamInfoSortHelper {



    // Same project first, then by days until return
    @JvmStatic
    fun sortToday(today: ArrayList<EmployeeNotice>): ArrayList<EmployeeNotice> {
        // A descending sort on a Boolean puts true first, because false compares lower. Within
        // each group a smaller daysToBack comes first, so 1 sorts before 4.
        val comparator = compareByDescending<EmployeeNotice> { it.isInTheSameProject }.thenComparing { employeeNotice, otherNotice ->
            compareValues(
                employeeNotice.daysToBack,
                otherNotice.daysToBack
            )
        }
        // sortedWith is stable, so notices that are equal on both keys keep their input order.
        val sorted = today.sortedWith(comparator)
        return ArrayList<EmployeeNotice>(sorted)
    }

    // Same project first, then by holiday start
    @JvmStatic
    fun sortFuture(future: ArrayList<EmployeeNotice>): ArrayList<EmployeeNotice> {
        // Negating the flag lets an ascending sort put same-project notices first. startHoliday is
        // then compared as text, which matches time order for the yyyy-MM-dd HH:mm:ss form that
        // testData writes.
        val employeeNoticeComparator: Comparator<EmployeeNotice> = compareBy<EmployeeNotice> { ! it.isInTheSameProject }.thenBy { it.startHoliday }
        val sorted: List<EmployeeNotice> = future.sortedWith(employeeNoticeComparator)
        return ArrayList<EmployeeNotice>(sorted)
    }

    // Builds random sample holiday notices
    @JvmStatic
    fun testData():ArrayList<EmployeeNotice>{
        val list = ArrayList<EmployeeNotice>()
            // The range 0..5 is inclusive, so the method builds six notices.
            for (i in 0..5) {
                val data = EmployeeNotice();
                data.isTypeHeader = false
                if (Math.random() < 0.5) {
                    data.isInTheSameProject=true;
                    data.firstName = "same Project"
                } else {
                    data.isInTheSameProject=false;
                    data.firstName = "different"
                }
                data.holiday= true
                    val start = DateUtils.randomDate()
                    Log.d("taggg",start.toString())
                    data.startHoliday = DateUtils.dateChangeFormat(start, "yyyy-MM-dd HH:mm:ss")
                    var end = DateUtils.randomDate()
                    // Draws again until the end date is not before the start date, so a sample
                    // holiday never ends before it begins.
                    while (end.before(start)) {
                        end = DateUtils.randomDate()
                    }
                    data.endHoliday= DateUtils.dateChangeFormat(end, "yyyy-MM-dd HH:mm:ss")
                data.lastName=data.daysToBack.toString()
                Log.d("taggg",data.startHoliday)
                list.add(data)


            }

        return list;

    }
}
