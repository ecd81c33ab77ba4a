package com.ralderel.utils;

import android.content.Context;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Dates from the server are texts in SERVER_DATE_FORMAT, some with a 'T' between date and time.
 * Parse failures are logged and give null.
 */
public class DateUtils {
    private static final String TAG = DateUtils.class.getSimpleName();

    public static final String SERVER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String SERVER_DAY_FORMAT = "yyyy-MM-dd";
    /**
     * randomDate picks a day up to this many days before or after today.
     */
    private static final int RANDOM_DATE_RANGE_DAYS = 30;

    /**
     * The server format, for parsing server dates.
     */
    public static SimpleDateFormat getSimpleDateFormat() {
        return new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US);
    }

    /**
     * "2024-05-01 12:30:00" or "2024-05-01T12:30:00" to a Date.
     */
    public static Date stringTimeToDate(String date) {
        return parse(date == null ? null : date.replace('T', ' '), SERVER_DATE_FORMAT);
    }

    /**
     * Only the day of a server date, at midnight; the time part, if any, is ignored.
     */
    public static Date stringToDate(String date) {
        return parse(date, SERVER_DAY_FORMAT);
    }

    public static String dateChangeFormat(Date date, String outputFormat) {
        return date == null ? null : new SimpleDateFormat(outputFormat, Locale.getDefault()).format(date);
    }

    /**
     * A server date in another format, e.g. "dd/MM/yyyy".
     */
    public static String dateChangeFormat(String date, String outputFormat) {
        return dateChangeFormat(stringTimeToDate(date), outputFormat);
    }

    public static String dateChangeFormat(String date, String inputFormat, String outputFormat) {
        return dateChangeFormat(parse(date, inputFormat), outputFormat);
    }

    /**
     * A server date in the device's short date format.
     */
    public static String dateFormat(String date, Context context) {
        Date parsed = stringTimeToDate(date);
        return parsed == null ? null : android.text.format.DateFormat.getDateFormat(context).format(parsed);
    }

    /**
     * Now in UTC, in the server format.
     */
    public static String getCurrentUTCTime() {
        SimpleDateFormat format = getSimpleDateFormat();
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /**
     * A random moment up to RANDOM_DATE_RANGE_DAYS before or after now.
     */
    public static Date randomDate() {
        long range = TimeUnit.DAYS.toMillis(RANDOM_DATE_RANGE_DAYS);
        long offset = (long) ((new Random().nextDouble() * 2 - 1) * range);
        return new Date(System.currentTimeMillis() + offset);
    }

    private static Date parse(String date, String format) {
        if (date == null) {
            return null;
        }
        try {
            // Twitter dates carry English day and month names.
            return new SimpleDateFormat(format, Locale.US).parse(date);
        } catch (ParseException e) {
            Log.e(TAG, "Unparseable date: " + date + " for " + format);
            return null;
        }
    }
}
