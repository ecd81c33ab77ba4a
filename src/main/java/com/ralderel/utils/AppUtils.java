package com.ralderel.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.mukesh.OtpView;
import com.ralderel.R;
import com.ralderel.database.DatabaseHelper;
import com.ralderel.dialogs.BaseAlertDialog;
import com.ralderel.model.Enrollment;
import com.ralderel.model.Guest;
import com.ralderel.model.History;
import com.ralderel.model.Style;
import com.ralderel.webservice.model.request.GetAppStyleRequest;
import com.skydoves.powerspinner.PowerSpinnerView;

import org.apache.commons.lang3.StringUtils;

import java.io.File;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {
    private static final String TAG = AppUtils.class.getSimpleName();

    public static final String PACKAGE_FACEBOOK = "com.facebook.katana";
    public static final String PACKAGE_TWITTER = "com.twitter.android";
    public static final String PACKAGE_INSTAGRAM = "com.instagram.android";
    public static final String PACKAGE_TRIPADVISOR = "com.tripadvisor.tripadvisor";
    public static final String PACKAGE_ZOMATO = "com.application.zomato";
    public static final String PACKAGE_SKYPE = "com.skype.raider";
    public static final String PACKAGE_YOUTUBE = "com.google.android.youtube";

    /**
     * Android gives apps this fixed value instead of the real address since API 23.
     */
    private static final String DEFAULT_MAC_ADDRESS = "02:00:00:00:00:00";
    private static final String META_DATA_API_KEY = "com.google.android.geo.API_KEY";
    private static final Pattern YOUTUBE_ID_PATTERN = Pattern.compile("(?:youtu\\.be/|v=|/embed/|/shorts/|/v/)([A-Za-z0-9_-]{11})");

    //////////////////////////////////////////////////////////////////////////////////////////
    ////  DEVICE AND APP
    /////////////////////////////////////////////////////////////////////////////////////////

    /**
     * The address of the wlan0 interface, or the fixed value Android reports when it is hidden.
     */
    public static String getMacAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] address = networkInterface.getHardwareAddress();
                if (!"wlan0".equalsIgnoreCase(networkInterface.getName()) || address == null) {
                    continue;
                }
                StringBuilder result = new StringBuilder();
                for (byte part : address) {
                    result.append(String.format("%02X:", part));
                }
                return result.substring(0, result.length() - 1);
            }
        } catch (Exception e) {
            Log.e(TAG, "getMacAddress: " + e.getMessage());
        }
        return DEFAULT_MAC_ADDRESS;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The versionName from the package; null if the package cannot be read.
     */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "getAppVersion: " + e.getMessage());
            return null;
        }
    }

    /**
     * For example "RaldeRel 5.2.4".
     */
    public static String getAppNameAndVersion(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()) + " " + getAppVersion(context);
    }

    /**
     * A new random serial; SharedPrefsUtils stores it on first use.
     */
    public static String generateSerialNo() {
        return UUID.randomUUID().toString();
    }

    /**
     * The longer side of the screen in pixels, sent as the MaxResolution of downloaded files.
     */
    public static Integer getMaxScreenSize(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    /**
     * GetAppStyle theme: DARK_THEME when the device is in night mode, otherwise LIGHT_THEME.
     */
    public static int getAppStyleTheme(Context context) {
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES ? GetAppStyleRequest.DARK_THEME : GetAppStyleRequest.LIGHT_THEME;
    }

    public static float convertDpToPixel(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    ////  TEXTS
    /////////////////////////////////////////////////////////////////////////////////////////

    /**
     * A text from the server is either plain or a JSON list of translations,
     * [{"LanguageId":1,"Text":"..."},{"LanguageId":2,"Text":"..."}]. From a list the device language
     * (LanguageUtils ids) is taken, then English (2), Polish (1), then the first entry. A plain text
     * is returned as it is, so "" stays ""; only a null text, or a list without any text, gives
     * defaultText.
     */
    public static String getTranslation(String text, String defaultText) {
        if (text == null) {
            return defaultText;
        }
        if (!text.trim().startsWith("[")) {
            return text;
        }
        String result = null;
        int bestRank = Integer.MAX_VALUE;
        int deviceLanguageId = LanguageUtils.getLanguageId();
        try {
            for (JsonElement element : JsonParser.parseString(text).getAsJsonArray()) {
                JsonObject translation = element.getAsJsonObject();
                if (!translation.has("Text") || translation.get("Text").isJsonNull()) {
                    continue;
                }
                int languageId = translation.has("LanguageId") ? translation.get("LanguageId").getAsInt() : 0;
                int rank = languageId == deviceLanguageId ? 0 : languageId == 2 ? 1 : languageId == 1 ? 2 : 3;
                if (rank < bestRank) {
                    bestRank = rank;
                    result = translation.get("Text").getAsString();
                }
            }
        } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
            // Not a translation list, e.g. a name that starts with "[Beta]".
            return text;
        }
        return result != null ? result : defaultText;
    }

    /**
     * Fills the guest placeholders of a text from the server: {FirstName}, {LastName}, {Points},
     * {LevelName}, {NextLevelName}, {PointsForNextVoucher}. A null text gives null.
     */
    public static String replaceGuestText(String text, Guest guest) {
        if (text == null || guest == null) {
            return text;
        }
        return text.replace("{FirstName}", StringUtils.defaultString(guest.getFirstName()))
                .replace("{LastName}", StringUtils.defaultString(guest.getLastName()))
                .replace("{Points}", String.valueOf(guest.getCurrentLevelValue()))
                .replace("{LevelName}", StringUtils.defaultString(guest.getCurrenLevelName()))
                .replace("{NextLevelName}", StringUtils.defaultString(guest.getNextLevelName()))
                .replace("{PointsForNextVoucher}", guest.getPointsForNextVoucher() != null ? String.valueOf(guest.getPointsForNextVoucher()) : "");
    }

    /**
     * "Member since <date>" from the stored enrollment; "" while there is none (or the database
     * cannot be read).
     */
    public static String getEnrollment(Context context, Guest guest) {
        History history = new DatabaseHelper(context).readHistory();
        Enrollment enrollment = history != null ? history.getEnrollment() : null;
        if (enrollment == null || enrollment.getDate() == null) {
            return "";
        }
        return context.getString(R.string.profile_enrollment_date, DateUtils.dateFormat(enrollment.getDate(), context));
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * The document preview address of the configured server, as MainActivity builds it for
     * documents: the account id with a leading minus as userId.
     */
    public static String getDocumentUrl(Context context, Integer templateId) {
        String host;
        if (SharedPrefsUtils.isServer(context, TypeOfServers.TEST.getValue())) {
            host = "https://test.docs.example/Web/NotLogged/DocumentTemplatePreview.aspx/";
        } else if (SharedPrefsUtils.isServer(context, TypeOfServers.NEW_PROD.getValue())) {
            host = "https://new.docs.example/Web/NotLogged/DocumentTemplatePreview.aspx/";
        } else if (SharedPrefsUtils.isServer(context, TypeOfServers.PREPROD.getValue())) {
            host = "https://preprod.docs.example/Web/NotLogged/DocumentTemplatePreview.aspx/";
        } else {
            host = "https://docs.example/Web/NotLogged/DocumentTemplatePreview.aspx/";
        }
        return String.format("%s?userId=%s&docTemplateId=%s&languageId=%s", host,
                "-" + context.getString(R.string.account_id), templateId, LanguageUtils.getLanguageId());
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    ////  YOUTUBE
    /////////////////////////////////////////////////////////////////////////////////////////

    /**
     * The Google API key from the manifest meta-data, passed to the YouTube player.
     */
    public static String getYTKeyApi(Context context) {
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return applicationInfo.metaData != null ? applicationInfo.metaData.getString(META_DATA_API_KEY) : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The 11-character video id of youtu.be/ID, watch?v=ID, /embed/ID, /shorts/ID or /v/ID links;
     * null for anything else.
     */
    public static String getYoutubeIdFromLink(String link) {
        if (link == null) {
            return null;
        }
        Matcher matcher = YOUTUBE_ID_PATTERN.matcher(link);
        return matcher.find() ? matcher.group(1) : null;
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    ////  INTENTS
    /////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void showCallIntent(Context context, String phoneNo) {
        startActivity(context, new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNo, null)));
    }

    public static void showEmailIntent(Context context, String email) {
        startActivity(context, new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null)));
    }

    /**
     * Opens the page in the Facebook app; false when the app cannot take it.
     */
    public static boolean openFacebookUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=" + url));
        intent.setPackage(PACKAGE_FACEBOOK);
        return startActivity(context, intent);
    }

    public static void openTwitterUrl(Context context, String url) {
        openUrlInApp(context, url, PACKAGE_TWITTER);
    }

    public static void openInstagramUrl(Context context, String url) {
        openUrlInApp(context, url, PACKAGE_INSTAGRAM);
    }

    public static void openUrl(Context context, String url) {
        startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Falls back to any app that views the url when the given one does not take it.
     */
    private static void openUrlInApp(Context context, String url, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage(packageName);
        if (!startActivity(context, intent)) {
            openUrl(context, url);
        }
    }

    private static boolean startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "No activity for " + intent);
            return false;
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    ////  DIALOGS
    /////////////////////////////////////////////////////////////////////////////////////////

    public static void showAlertDialog(String message, Context context) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * The styled BaseAlertDialog; context must be the FragmentActivity that shows it.
     */
    public static void showBaseAlertDialog(String message, Context context, Style style) {
        new BaseAlertDialog().newInstance(message, style)
                .show(((FragmentActivity) context).getSupportFragmentManager(), BaseAlertDialog.Companion.getTAG());
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    ////  COLOURS AND STYLE
    /////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Puts the alpha byte in front of a "#RRGGBB" or "RRGGBB" colour (an alpha already there is
     * replaced): 0x32 and "#9A1915" give "#329A1915", 0 gives a fully transparent colour.
     */
    public static String addTransparencyToColor(byte alpha, String color) {
        String hex = color.startsWith("#") ? color.substring(1) : color;
        if (hex.length() > 6) {
            hex = hex.substring(hex.length() - 6);
        }
        return String.format("#%02X%s", alpha & 0xFF, hex);
    }

    /**
     * A null colour leaves the status bar as it is.
     */
    public static void setStatusBarColor(Activity activity, Window window, Integer color) {
        if (color == null) {
            return;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * The style's background image when it is downloaded, otherwise its background colour.
     */
    public static Drawable getBackgroundDrawable(Context context, Style style) {
        if (style.getBackgroundImageGuid() != null) {
            File file = new File(context.getFilesDir(), style.getFilename(style.getBackgroundImageGuid()));
            if (file.exists()) {
                return Drawable.createFromPath(file.getPath());
            }
        }
        return new ColorDrawable(Color.parseColor(style.getBackgroundColor()));
    }

    /**
     * The downloaded file of guid; when there is none, the drawable res id type, or with type 0
     * the style's background.
     */
    public static void setBackground(Context context, String guid, int type, Style style, ImageView imageView) {
        File file = guid != null ? new File(context.getFilesDir(), style.getFilename(guid)) : null;
        if (file != null && file.exists()) {
            imageView.setImageURI(Uri.fromFile(file));
        } else if (type != 0) {
            imageView.setImageResource(type);
        } else {
            imageView.setImageDrawable(getBackgroundDrawable(context, style));
        }
    }

    /**
     * Brand logo layout: 1 fills and crops, 2 centres without enlarging, 3 stretches; anything
     * else fits the whole logo.
     */
    public static ImageView.ScaleType getImageScale(int layout) {
        switch (layout) {
            case 1:
                return ImageView.ScaleType.CENTER_CROP;
            case 2:
                return ImageView.ScaleType.CENTER_INSIDE;
            case 3:
                return ImageView.ScaleType.FIT_XY;
            default:
                return ImageView.ScaleType.FIT_CENTER;
        }
    }

    public static void setMenuItemTextColor(MenuItem menuItem, Style style) {
        SpannableString title = new SpannableString(menuItem.getTitle());
        title.setSpan(new ForegroundColorSpan(Color.parseColor(style.getTopBarFontColor())), 0, title.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        menuItem.setTitle(title);
    }

    /**
     * A rounded frame in the style's border colour over its background colour.
     */
    public static void setBorder(View view, Style style) {
        view.setBackground(getBorderDrawable(style));
    }

    private static GradientDrawable getBorderDrawable(Style style) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(Style.DEFAULT_RADIUS);
        shape.setColor(Color.parseColor(style.getBackgroundColor()));
        shape.setStroke(2, Color.parseColor(style.getBordersAndDividersColor()));
        return shape;
    }

    public static void setSpinnerBackground(Style style, Spinner spinner) {
        spinner.setBackground(getBorderDrawable(style));
        spinner.setPopupBackgroundDrawable(new ColorDrawable(Color.parseColor(style.getPopupBackgroundColor())));
    }

    public static void setPowerSpinnerStyle(Style style, PowerSpinnerView spinner) {
        setBorder(spinner, style);
        spinner.setTextColor(Color.parseColor(style.getParagraphFontColor()));
        spinner.setHintTextColor(Color.parseColor(style.getSecondaryFontColor()));
        spinner.setArrowTint(Color.parseColor(style.getActiveElementsColor()));
        spinner.setDividerColor(Color.parseColor(style.getBordersAndDividersColor()));
        spinner.setSpinnerPopupBackgroundColor(Color.parseColor(style.getPopupBackgroundColor()));
    }

    public static void setOtpStyle(Style style, OtpView otpView) {
        otpView.setTextColor(Color.parseColor(style.getParagraphFontColor()));
        otpView.setHintTextColor(Color.parseColor(style.getSecondaryFontColor()));
    }
}
