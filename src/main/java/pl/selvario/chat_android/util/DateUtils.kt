/*
 * Converts date-time text and Date values between UTC and the device time zone; the string toLocal
 * chains parseToDate, toLocal(Date) and formatDate, and each call builds its own SimpleDateFormat.
 */
package pl.selvario.chat_android.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {
    const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

    @Throws(ParseException::class)
    fun fromUTCtoLocal(currentDate: String?): String? {
        val formatter = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
        // Parsing in UTC and then formatting in the default zone shifts the clock time, so at
        // UTC+2 an input of 10:00:00 returns 12:00:00.
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        val value = formatter.parse(currentDate)
        formatter.timeZone = TimeZone.getDefault()
        return formatter.format(value)
    }

    fun toLocal(dateString: String?, format: String): String? {
        // A null input falls back to the current time in the fixed pattern; an unparsable input
        // makes the method return null.
        val input = dateString ?: formatDate(Date(), "yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        val dateInput = parseToDate(input!!, "yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        val dateLocal = toLocal(dateInput ?: return null)

        return formatDate(dateLocal, format, Locale.getDefault())
    }

    fun toLocal(date: Date): Date {
        // Adds the default zone's offset at that instant, so at UTC+1 the millisecond value grows
        // by 3,600,000.
        return Date(date.time + TimeZone.getDefault().getOffset(date.time))
    }

    fun formatDate(date: Date, datePattern: String, locale: Locale): String? {
        val simpleDateFormat = SimpleDateFormat(datePattern, locale)

        simpleDateFormat.timeZone = TimeZone.getDefault()

        var result: String? = null
        try {
            result = simpleDateFormat.format(date)
        } catch (e: ParseException) {
            result = null
            e.printStackTrace()
        }
        return result
    }

    fun parseToDate(date: String, format: String, locale: Locale): Date? {
        var result: Date? = null
        try {
            result = SimpleDateFormat(format, locale).parse(date)
        } catch (e: ParseException) {
            result = null
            e.printStackTrace()
        }
        return result
    }
}
