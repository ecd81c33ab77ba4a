/*
 * Persists app settings, session identifiers and sync timestamps as key-value pairs in the
 * application's default SharedPreferences, and picks server base addresses from the stored server
 * type. Each setter opens its own editor and calls apply. The in-memory value is visible to the
 * next getter at once, and the disk write happens in the background. Getters read the preference
 * on every call and fall back to a fixed default when the key is absent, so this class caches
 * nothing. The clear methods group removals or resets that go together, one for a user session and
 * one for forcing every sync timestamp back to zero.
 */
package com.ralderel.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

/**
 * Static-only holder; every method takes a Context only to reach the default preference file.
 */
public class SharedPrefsUtils {

    /**
     * Stored key names. Changing any value here leaves data already saved under the old name
     * unread, and the matching getter then returns its default instead.
     */
    private static final String KEY_LAST_APP_VERSION = "KEY_LAST_APP_VERSION";
    private static final String KEY_TWITT_COUNT = "KEY_TWITT_COUNT";
    private static final String KEY_LOGIN_VALUE = "KEY_LOGIN_VALUE";
    private static final String KEY_TYPE_OF_SERVER = "KEY_TYPE_OF_SERVER";
    private static final String KEY_GUEST_ID = "KEY_GUEST_ID";
    private static final String KEY_UPDATE_POSITION_INTERVAL = "KEY_UPDATE_POSITION_INTERVAL";
    private static final String KEY_LANGUAGE = "KEY_LANGUAGE";
    private static final String KEY_SYNC_INTERVAL = "KEY_SYNC_INTERVAL";
    private static final String KEY_TOKEN = "KEY_TOKEN";
    private static final String KEY_TOKEN_PREFIX = "KEY_TOKEN_PREFIX";
    private static final String KEY_SERIAL_NO = "KEY_SERIAL_NO";
    private static final String KEY_ACCOUNT_ID = "KEY_ACCOUNT_ID";
    private static final String KEY_ACCOUNT_NAME = "KEY_ACCOUNT_NAME";
    private static final String KEY_PROGRAM_NAME = "KEY_PROGRAM_NAME";
    private static final String KEY_NOTIFICATION_TOKEN = "KEY_NOTIFICATION_TOKEN";
    private static final String KEY_PIN_FAIL_DATE = "KEY_PIN_FAIL_DATE";
    private static final String KEY_PIN_FAIL_COUNT = "KEY_PIN_FAIL_COUNT";
    private static final String KEY_DATABASE_VERSION = "KEY_DATABASE_VERSION";
    private static final String KEY_RATE_DIALOG_LAST_PROMPT = "KEY_RATE_DIALOG_LAST_PROMPT";
    private static final String KEY_RATE_DIALOG_LAUNCHES = "KEY_RATE_DIALOG_LAUNCHES";
    private static final String KEY_RATE_DIALOG_DISABLED = "KEY_RATE_DIALOG_DISABLED";
    private static final String KEY_DISPLAY_LANGUAGE = "KEY_DISPLAY_LANGUAGE";
    private static final String IS_ANONYMOUS = "IS_ANONYMOUS";
    private static final String KEY_INGAGE_USER = "KEY_INGAGE_USER";
    private static final String KEY_INGAGE_TOKEN = "KEY_INGAGE_TOKEN";
    private static final String KEY_INGAGE_EMAIL = "KEY_INGAGE_EMAIL";
    private static final String KEY_MAINTENANCE_LAST_DATE = "KEY_MAINTENANCE_LAST_DATE";
    private static final String KEY_LAST_WEATHER_LOCATION_ID = "KEY_LAST_WEATHER_LOCATION_ID";

    /**
     * Public so callers can pass them to setTimestamp and getTimestamp; clearTimestamps resets
     * exactly these ten keys.
     */
    public static final String KEY_MAIN_TIMESTAMP = "KEY_MAIN_TIMESTAMP";
    public static final String KEY_TIMESTAMP_NEWS = "KEY_TIMESTAMP_NEWS";
    public static final String KEY_TIMESTAMP_VOUCHERS = "KEY_TIMESTAMP_VOUCHERS";
    public static final String KEY_TIMESTAMP_EMPLOYEES = "KEY_TIMESTAMP_EMPLOYEES";
    public static final String KEY_TIMESTAMP_PROJECTS = "KEY_TIMESTAMP_PROJECTS";
    public static final String KEY_TIMESTAMP_FACILITIES = "KEY_TIMESTAMP_FACILITIES";
    public static final String KEY_TIMESTAMP_SHELF = "KEY_TIMESTAMP_SHELF";
    public static final String KEY_TIMESTAMP_DEPARTMENTS = "KEY_TIMESTAMP_DEPARTMENTS";
    public static final String KEY_TIMESTAMP_ASSET_DETAILED = "KEY_TIMESTAMP_ASSET_DETAILED";
    public static final String KEY_TIMESTAMP_INVENTORY_USERS = "KEY_TIMESTAMP_INVENTORY_USERS";


    /**
     * Every accessor goes through this, so all keys share the default preference namespace with
     * any other code that uses default preferences; a key string reused elsewhere would collide.
     */
    private static SharedPreferences getSharedPreferences(Context ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx);
    }

    public static void setLastAppVersion(Context ctx, int value) {
        final SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putInt(KEY_LAST_APP_VERSION, value);
        editor.apply();
    }

    public static int getLastAppVersion(Context ctx) {
        final SharedPreferences sp = getSharedPreferences(ctx);
        // Returns 0 when no version has been stored yet, for example on first launch.
        return sp.getInt(KEY_LAST_APP_VERSION, 0);
    }

    public static void setTwittCount(Context ctx, int value) {
        final SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putInt(KEY_TWITT_COUNT, value);
        editor.apply();
    }

    public static int getTwittCount(Context ctx) {
        final SharedPreferences sp = getSharedPreferences(ctx);
        // 0 when no count has been stored.
        return sp.getInt(KEY_TWITT_COUNT, 0);
    }

    public static void setLoginValue(Context ctx, String value) {
        final SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(KEY_LOGIN_VALUE, value);
        editor.apply();
    }

    public static String getLoginValue(Context ctx) {
        final SharedPreferences sp = getSharedPreferences(ctx);
        // Null rather than empty when nothing is stored, so callers can tell "never set" from an
        // empty value.
        return sp.getString(KEY_LOGIN_VALUE, null);
    }

    public static void setTypeOfServer(Context ctx, int value) {
        final SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putInt(KEY_TYPE_OF_SERVER, value);
        editor.apply();
    }

    /**
     * Compares against the stored type, which defaults to 1 when setTypeOfServer was never called;
     * preferences are read again on each call.
     */
    public static boolean isServer(Context ctx, int server) {
        return server == getSharedPreferences(ctx).getInt(KEY_TYPE_OF_SERVER, 1);
    }

    public static int getTypeOfServer(Context ctx) {
        // Same default of 1 as isServer, so both agree on an unset value.
        return getSharedPreferences(ctx).getInt(KEY_TYPE_OF_SERVER, 1);
    }

    public static String getUrl(Context ctx) {
        // Checks TEST, then NEW_PROD, then PREPROD; any other stored value, including an unknown
        // one, selects the last address. Because the type is read on every call, a setTypeOfServer
        // takes effect on the next lookup without a restart.
        if (isServer(ctx, TypeOfServers.TEST.getValue()))
            return "https://test.service.example/";
        else if (isServer(ctx, TypeOfServers.NEW_PROD.getValue()))
            return "https://new.service.example/";
        else if (isServer(ctx, TypeOfServers.PREPROD.getValue()))
            return "https://preprod.service.example/";
        else
            return "https://service.example/";
    }

    public static String getHost(Context ctx) {
        // Same selection order as getUrl, with an API path appended to each base.
        if (isServer(ctx, TypeOfServers.TEST.getValue()))
            return "https://test.service.example/Api/RaldeRel/";
        else if (isServer(ctx, TypeOfServers.NEW_PROD.getValue()))
            return "https://new.service.example/Api/RaldeRel/";
        else if (isServer(ctx, TypeOfServers.PREPROD.getValue()))
            return "https://preprod.service.example/Api/RaldeRel/";
        else
            return "https://service.example/Api/RaldeRel/";
    }

    public static String getHostSurvey(Context ctx) {
        if (isServer(ctx, TypeOfServers.TEST.getValue()))
            return "https://test.service.example/Api/ExternalSurvey/";
        else if (isServer(ctx, TypeOfServers.NEW_PROD.getValue()))
            return "https://new.service.example/Api/ExternalSurvey/";
        else if (isServer(ctx, TypeOfServers.PREPROD.getValue()))
            return "https://preprod.service.example/Api/ExternalSurvey/";
        else
            return "https://service.example/Api/ExternalSurvey/";
    }

    public static String getHostTwitt(Context ctx) {
        // Only the TEST type gets a separate address here; PREPROD and NEW_PROD share the non-test
        // one, and the same holds for the three getters that follow.
        if (isServer(ctx, TypeOfServers.TEST.getValue()))
            return "https://test.social-api.example/api/v1/Portal/";
        else
            return "https://social-api.example/api/v1/Portal/";
    }

    public static String getHostAssist(Context ctx) {
        if (isServer(ctx, TypeOfServers.TEST.getValue()))
            return "https://test.assist-api.example";
        else
            return "https://assist-api.example";
    }

    public static String getHostIngageGeneral(Context ctx) {
        if (isServer(ctx, TypeOfServers.TEST.getValue()))
            return "https://test.general-api.example";
        else
            return "https://general-api.example";
    }

    public static String getHostRepoMain(Context ctx) {
        if (isServer(ctx, TypeOfServers.TEST.getValue()))
            return "https://test.main-repo.example";
        else
            return "https://main-repo.example";
    }

    public static String getHostRepoFile(Context ctx) {
        if (isServer(ctx, TypeOfServers.TEST.getValue()))
            return "https://test.file-repo.example";
        else
            return "https://file-repo.example";
    }

    public static String getHostIAdmin(Context ctx) {
        // Distinguishes TEST and PREPROD only; NEW_PROD falls through to the default address.
        if (isServer(ctx, TypeOfServers.TEST.getValue()))
            return "https://test.admin-api.example/api/v2/";
        else if (isServer(ctx, TypeOfServers.PREPROD.getValue()))
            return "https://preprod.admin-api.example/api/v2/";
        else
            return "https://admin-api.example/api/v2/";
    }

    public static String getHostLBPulse(Context ctx) {
        // Same four-way selection as getHost, with a different path.
        if (isServer(ctx, TypeOfServers.TEST.getValue()))
            return "https://test.service.example/Api/LBPulse/";
        else if (isServer(ctx, TypeOfServers.NEW_PROD.getValue()))
            return "https://new.service.example/Api/LBPulse/";
        else if (isServer(ctx, TypeOfServers.PREPROD.getValue()))
            return "https://preprod.service.example/Api/LBPulse/";
        else
            return "https://service.example/Api/LBPulse/";
    }

    public static void setGuestId(Context ctx, long value) {
        final SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putLong(KEY_GUEST_ID, value);
        editor.apply();
    }

    public static long getGuestId(Context ctx) {
        final SharedPreferences sp = getSharedPreferences(ctx);
        // 0 means no guest id is stored, including after deleteGuestId or clearUserData.
        return sp.getLong(KEY_GUEST_ID, 0L);
    }

    public static void deleteGuestId(Context ctx) {
        getSharedPreferences(ctx).edit().remove(KEY_GUEST_ID).apply();
    }

    public static void setUpdatePositionInterval(Context ctx, int value) {
        final SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putInt(KEY_UPDATE_POSITION_INTERVAL, value);
        editor.apply();
    }

    public static int getUpdatePositionInterval(Context ctx) {
        // Defaults to 10 when unset; the unit is decided by callers.
        return getSharedPreferences(ctx).getInt(KEY_UPDATE_POSITION_INTERVAL, 10);
    }

    public static void setLanguage(Context ctx, String value) {
        final SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(KEY_LANGUAGE, value);
        editor.apply();
    }

    public static String getLanguage(Context ctx) {
        // Falls back to "pl" when no language has been saved.
        return getSharedPreferences(ctx).getString(KEY_LANGUAGE, "pl");
    }

    public static void setSyncInterval(Context ctx, int value) {
        final SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putInt(KEY_SYNC_INTERVAL, value);
        editor.apply();
    }

    public static int getSyncInterval(Context ctx) {
        // Defaults to 60 when unset.
        return getSharedPreferences(ctx).getInt(KEY_SYNC_INTERVAL, 60);
    }

    public static void setToken(Context ctx, String value) {
        final SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(KEY_TOKEN, value);
        editor.apply();
    }

    public static String getToken(Context ctx) {
        final SharedPreferences sp = getSharedPreferences(ctx);
        // Empty string, not null, when absent, unlike getLoginValue and getNotificationToken.
        return sp.getString(KEY_TOKEN, "");
    }

    public static void deleteToken(Context ctx) {
        final SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        // Removes the key rather than blanking it, so getToken returns its "" default afterwards.
        editor.remove(KEY_TOKEN);
        editor.apply();
    }

    public static void setTokenPrefix(Context ctx, String value) {
        final SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(KEY_TOKEN_PREFIX, value);
        editor.apply();
    }

    public static String getTokenPrefix(Context ctx) {
        final SharedPreferences sp = getSharedPreferences(ctx);
        // Empty string when no prefix has been stored.
        return sp.getString(KEY_TOKEN_PREFIX, "");
    }

    public static void setSerialNo(Context ctx, String value) {
        final SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(KEY_SERIAL_NO, value);
        editor.apply();
    }

    public static String getSerialNo(Context ctx) {
        // Generates and persists a serial number on first use. TextUtils.isEmpty treats both a
        // missing key and an empty stored string as absent, so either one triggers generation.
        // Later calls return the stored value until setSerialNo replaces it.
        String result = getSharedPreferences(ctx).getString(KEY_SERIAL_NO, null);
        if (TextUtils.isEmpty(result)) {
            result = AppUtils.generateSerialNo();
            // Persisting here keeps the generated value stable across calls and restarts.
            setSerialNo(ctx, result);
        }
        return result;
    }

    public static void setAccountId(Context ctx, long value) {
        final SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putLong(KEY_ACCOUNT_ID, value);
        editor.apply();
    }

    public static long getAccountId(Context ctx) {
        final SharedPreferences sp = getSharedPreferences(ctx);
        // 0 when no account id is stored.
        return sp.getLong(KEY_ACCOUNT_ID, 0L);
    }

    public static void deleteAccountId(Context ctx) {
        getSharedPreferences(ctx).edit().remove(KEY_ACCOUNT_ID).apply();
    }

    public static String getAccountName(Context ctx) {
        // Empty string when no account name has been saved.
        return getSharedPreferences(ctx).getString(KEY_ACCOUNT_NAME, "");
    }

    public static void setAccountName(Context ctx, String value) {
        final SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(KEY_ACCOUNT_NAME, value);
        editor.apply();
    }

    public static String getProgramName(Context ctx) {
        // Empty string when no program name has been saved.
        return getSharedPreferences(ctx).getString(KEY_PROGRAM_NAME, "");
    }

    public static void setProgramName(Context ctx, String value) {
        final SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(KEY_PROGRAM_NAME, value);
        editor.apply();
    }

    public static String getNotificationToken(Context ctx) {
        // Null when no notification token has been saved.
        return getSharedPreferences(ctx).getString(KEY_NOTIFICATION_TOKEN, null);
    }

    public static void setNotificationToken(Context ctx, String value) {
        final SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(KEY_NOTIFICATION_TOKEN, value);
        editor.apply();
    }

    public static void setPinFailDate(Context ctx, long value) {
        final SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putLong(KEY_PIN_FAIL_DATE, value);
        editor.apply();
    }

    public static long getPinFailDate(Context ctx) {
        final SharedPreferences sp = getSharedPreferences(ctx);
        return sp.getLong(KEY_PIN_FAIL_DATE, 0L);
    }

    public static void clearPinFailDate(Context ctx) {
        // Removes both the failure date and the count in one edit, so afterwards getPinFailDate
        // and getPinFailCount both return 0.
        final SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.remove(KEY_PIN_FAIL_DATE);
        editor.remove(KEY_PIN_FAIL_COUNT);
        editor.apply();
    }

    public static void setPinFailCount(Context ctx, int value) {
        final SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putInt(KEY_PIN_FAIL_COUNT, value);
        editor.apply();
    }

    public static int addPinFailCount(Context ctx) {
        final SharedPreferences sp = getSharedPreferences(ctx);
        // Increments the stored failure count and returns the new value. With 2 stored it writes
        // and returns 3; with nothing stored it returns 1. apply updates memory immediately, so a
        // following getPinFailCount sees the new value.
        int result = sp.getInt(KEY_PIN_FAIL_COUNT, 0) + 1;
        final SharedPreferences.Editor editor = sp.edit();
        editor.putInt(KEY_PIN_FAIL_COUNT, result);
        editor.apply();
        return result;
    }

    public static int getPinFailCount(Context ctx) {
        final SharedPreferences sp = getSharedPreferences(ctx);
        return sp.getInt(KEY_PIN_FAIL_COUNT, 0);
    }

    public static void setDatabaseVersion(Context ctx, int value) {
        final SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putInt(KEY_DATABASE_VERSION, value);
        editor.apply();
    }

    public static int getDatabaseVersion(Context ctx) {
        final SharedPreferences sp = getSharedPreferences(ctx);
        // 0 until setDatabaseVersion has been called.
        return sp.getInt(KEY_DATABASE_VERSION, 0);
    }

    public static void setRateDialogLastPrompt(Context ctx, long value) {
        final SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putLong(KEY_RATE_DIALOG_LAST_PROMPT, value);
        editor.apply();
    }

    public static long getRateDialogLastPrompt(Context ctx) {
        final SharedPreferences sp = getSharedPreferences(ctx);
        // 0 when the rate dialog has never been prompted.
        return sp.getLong(KEY_RATE_DIALOG_LAST_PROMPT, 0L);
    }

    public static void setRateDialogLaunches(Context ctx, int value) {
        final SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putInt(KEY_RATE_DIALOG_LAUNCHES, value);
        editor.apply();
    }

    public static int getRateDialogLaunches(Context ctx) {
        final SharedPreferences sp = getSharedPreferences(ctx);
        return sp.getInt(KEY_RATE_DIALOG_LAUNCHES, 0);
    }

    public static void setRateDialogDisabled(Context ctx, boolean value) {
        final SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putBoolean(KEY_RATE_DIALOG_DISABLED, value);
        editor.apply();
    }

    public static boolean getRateDialogDisabled(Context ctx) {
        final SharedPreferences sp = getSharedPreferences(ctx);
        // False when unset, so the dialog counts as enabled by default.
        return sp.getBoolean(KEY_RATE_DIALOG_DISABLED, false);
    }

    public static String getDisplayLanguage(Context ctx) {
        // Null when no display language has been chosen; this is stored separately from the
        // KEY_LANGUAGE value read by getLanguage.
        return getSharedPreferences(ctx).getString(KEY_DISPLAY_LANGUAGE, null);
    }

    public static Boolean getIsAnonymous(Context ctx) {
        // Defaults to true, so a user counts as anonymous until setIsAnonymous(false) is stored.
        // The result is boxed but never null, since getBoolean returns a primitive.
        return getSharedPreferences(ctx).getBoolean(IS_ANONYMOUS, true);
    }

    public static void setIsAnonymous(Context ctx, boolean value) {
        final SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putBoolean(IS_ANONYMOUS, value);
        editor.apply();
    }

    public static void setDisplayLanguage(Context ctx, String value) {
        final SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(KEY_DISPLAY_LANGUAGE, value);
        editor.apply();
    }

    public static void clearUserData(Context ctx) {
        // Removes the session token, account id and guest id, but overwrites the three Ingage
        // values with empty strings instead of removing them. Afterwards getIngageUser therefore
        // returns "" rather than its "{}" default. Other keys, such as the login value, token
        // prefix and server type, are left as they are.
        deleteToken(ctx);
        deleteAccountId(ctx);
        deleteGuestId(ctx);
        setIngageToken(ctx, "");
        setIngageUser(ctx, "");
        setIngageEmail(ctx, "");
    }

    public static void clearTimestamps(Context ctx) {
        // Writes 0 to all ten public timestamp keys instead of removing them. Since getTimestamp
        // also defaults to 0, readers see the same value either way. Each call is a separate edit
        // and apply.
        Long timestamp = 0L;
        setTimestamp(ctx, KEY_MAIN_TIMESTAMP, timestamp);
        setTimestamp(ctx, KEY_TIMESTAMP_NEWS, timestamp);
        setTimestamp(ctx, KEY_TIMESTAMP_VOUCHERS, timestamp);
        setTimestamp(ctx, KEY_TIMESTAMP_EMPLOYEES, timestamp);
        setTimestamp(ctx, KEY_TIMESTAMP_PROJECTS, timestamp);
        setTimestamp(ctx, KEY_TIMESTAMP_FACILITIES, timestamp);
        setTimestamp(ctx, KEY_TIMESTAMP_SHELF, timestamp);
        setTimestamp(ctx, KEY_TIMESTAMP_DEPARTMENTS, timestamp);
        setTimestamp(ctx, KEY_TIMESTAMP_ASSET_DETAILED, timestamp);
        setTimestamp(ctx, KEY_TIMESTAMP_INVENTORY_USERS, timestamp);
    }

    public static String getIngageUser(Context ctx) {
        // Defaults to "{}" when unset, which differs from the empty string that clearUserData
        // writes.
        return getSharedPreferences(ctx).getString(KEY_INGAGE_USER, "{}");
    }

    public static void setIngageUser(Context ctx, String user) {
        final SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(KEY_INGAGE_USER, user);
        editor.apply();
    }

    public static String getIngageToken(Context ctx) {
        return getSharedPreferences(ctx).getString(KEY_INGAGE_TOKEN, "");
    }

    public static void setIngageToken(Context ctx, String token) {
        final SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(KEY_INGAGE_TOKEN, token);
        editor.apply();
    }

    public static void setTimestamp(Context ctx, String key, Long timestamp) {
        // The key is caller-supplied, so any string may be used; getTimestamp reads it back as a
        // long.
        final SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putLong(key, timestamp);
        editor.apply();
    }

    public static void setTimestamp(Context ctx, String key, int timestamp) {
        // Widens the int to a long before storing; 5 is stored as 5L.
        setTimestamp(ctx, key, Long.valueOf(timestamp));
    }

    public static Long getTimestamp(Context ctx, String key) {
        // Returns 0 for an absent key. The key must have been written as a long, since getLong on
        // a value of another type throws ClassCastException.
        return getSharedPreferences(ctx).getLong(key, 0L);
    }

    public static String getIngageEmail(Context ctx) {
        return getSharedPreferences(ctx).getString(KEY_INGAGE_EMAIL, "");
    }

    public static void setIngageEmail(Context ctx, String email) {
        final SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(KEY_INGAGE_EMAIL, email);
        editor.apply();
    }

    public static String readMaintenanceLastShowDate(Context ctx) {
        final SharedPreferences sp = getSharedPreferences(ctx);
        // Null until a date string has been saved; the format is whatever the caller stores.
        return sp.getString(KEY_MAINTENANCE_LAST_DATE, null);
    }

    public static void saveMaintenanceLastShowDate(Context ctx, String value) {
        final SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(KEY_MAINTENANCE_LAST_DATE, value);
        editor.apply();
    }

    public static Long readLastWeatherLocationId(Context ctx) {
        final SharedPreferences sp = getSharedPreferences(ctx);
        // 0 when no weather location id has been saved.
        return sp.getLong(KEY_LAST_WEATHER_LOCATION_ID, 0L);
    }

    public static void saveLastWeatherLocationId(Context ctx, Long value) {
        final SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putLong(KEY_LAST_WEATHER_LOCATION_ID, value);
        editor.apply();
    }
}
