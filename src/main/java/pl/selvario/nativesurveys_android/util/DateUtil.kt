/*
 * Converts between Date values and text using SimpleDateFormat patterns, with a new formatter
 * built on every call, and shifts instants by the device time-zone offset. Parse failures come
 * back as null rather than as exceptions.
 */
package pl.selvario.nativesurveys_android.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtil {
  const val DATE_FULL_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS"
  const val DATE_FULL_FORMAT2 = "yyyy-MM-dd HH:mm:ss"
  const val SERVER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
  const val ENSPECT_ME_SERVER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
  const val DATE_HISTORY = "MM/dd/yyyy, hh:mm a"
  const val DDMMYYYY = "ddMMyyyy"
  const val MM_DD_YYYY = "MM/dd/yyyy"
  const val KK_MM_A = "KK:mm a"
  const val ENSPECT_ME_DATE_FULL_FORMAT = "dd.MM.yyyy HH:mm"



  fun getCurrentDateAsString(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    val date : Date = Date()
    return sdf.format(date)
  }

  /**
   * Reads the text in the device time zone. Text that does not match the pattern yields null.
   */
  fun parseToDate(date: String, format: String, locale: Locale): Date? {
    return try {
      val dateFormat = SimpleDateFormat(format, locale)
      dateFormat.parse(date)
    } catch (e: ParseException) {
      e.printStackTrace()
      null
    }
  }

  fun parseToDateLocal(date: String, format: String, locale: Locale): Date? {
    val dateFormat = SimpleDateFormat(format, locale)
    // The text is read as UTC, so the wall time in the string is taken as UTC wall time whatever
    // the device zone is.
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return try {
      dateFormat.parse(date)
    } catch (e: ParseException) {
      e.printStackTrace()
      null
    }
  }

   fun formatDate(date: Date, datePattern: String, locale: Locale): String? {
    val dateFormat = SimpleDateFormat(datePattern, locale)
    dateFormat.timeZone = TimeZone.getDefault()
    return try {
      dateFormat.format(date)
    } catch (e: ParseException) {
      e.printStackTrace()
      null
    }
  }

  fun toUTC(date: Date): Date {
    // The offset is taken at the given instant, so daylight saving is honoured. In a zone at
    // UTC+2, 12:00 moves back by 7,200,000 ms and formats locally as 10:00.
    val millis = date.time - TimeZone.getDefault().getOffset(date.time)
    return Date(millis)
  }

  fun toLocal(date: Date): Date {
    // Inverse of toUTC: at UTC+2 the instant moves forward two hours.
    val millis = date.time + TimeZone.getDefault().getOffset(date.time)
    return Date(millis)
  }

  fun getDate(milliSeconds: Long, dateFormat: String): String {
    // Uses the device default locale and time zone for the pattern.
    val formatter = SimpleDateFormat(dateFormat)
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = milliSeconds
    return formatter.format(calendar.time)
  }
}
