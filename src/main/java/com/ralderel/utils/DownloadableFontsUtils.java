/*
 * Requests each font a Style names from the downloadable-fonts provider and keeps every result in
 * a shared static list. Each entry is keyed by the full styled name, such as "Roboto-Bold",
 * together with the Typeface style flag parsed from that name. downloadFonts clears the list and
 * starts one asynchronous request per name, and each result is added later on a background handler
 * thread, either from the provider or, on failure, from a bundled asset. The setTextViewFont
 * overloads and getTypeface only read that list, so a lookup made before its request completes
 * finds nothing and leaves the view as it was.
 */
package com.ralderel.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import com.ralderel.R;
import com.ralderel.compontent.CustomButton;
import com.ralderel.compontent.CustomButtonTab;
import com.ralderel.model.Style;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DownloadableFontsUtils {

    /**
     * One resolved font: the loaded Typeface, the full requested name used as the lookup key, and
     * the style constant passed to setTypeface alongside it. Both constructor calls in this class
     * pass an empty string for fontPlace.
     */
    static class UsedFonts {

        public UsedFonts(Typeface typeface, String fontPlace, String fontName, int fontType) {
            this.typeface = typeface;
            this.fontPlace = fontPlace;
            this.fontName = fontName;
            this.fontType = fontType;
        }

        Typeface typeface;
        String fontPlace;
        String fontName;
        int fontType;

        public Typeface getTypeface() {
            return typeface;
        }

        public String getFontPlace() {
            return fontPlace;
        }

        public String getFontName() {
            return fontName;
        }

        public int getFontType() {
            return fontType;
        }
    }

    /**
     * Callbacks add to this list on the font handler thread while callers read it from their own
     * threads. CopyOnWriteArrayList lets each loop iterate over a snapshot while entries are
     * added. Names are not de-duplicated, so a name that appears twice in a Style gets two
     * entries.
     */
    private static List<UsedFonts> usedFontsList = new CopyOnWriteArrayList<>();
    private static Handler mHandler;

    public static void downloadFonts(Context ctx, Style style) {
        // Clearing first drops the fonts of a previous Style. Each call below returns at once, and
        // its entry appears only when the provider answers. downloadAndAddFont skips null names.
        usedFontsList.clear();
        downloadAndAddFont(ctx, style.getHugeFontName());
        downloadAndAddFont(ctx, style.getHeader1FontName());
        downloadAndAddFont(ctx, style.getHeader2FontName());
        downloadAndAddFont(ctx, style.getHeader3FontName());
        downloadAndAddFont(ctx, style.getParagraphFontName());
        downloadAndAddFont(ctx, style.getSecondaryTextFontName());
        downloadAndAddFont(ctx, style.getMiniFontName());
        downloadAndAddFont(ctx, style.getCalendarFontName());
    }

    public static void setTextViewFont(String font, Integer fontSize, TextView view) {

        if (font == null) {
            Log.d("taggg", " font Name   null");
            return;
        }
        // The name "Default" leaves the view's current typeface and size untouched.
        if (font.equals("Default")) {
            return;
        }
        // Every entry with a matching name is applied in turn, so with duplicates the last one
        // wins. With no match the view, including its size, is left unchanged.
        for (UsedFonts fontItem : usedFontsList) {
            if (fontItem.getFontName().equals(font)) {
                view.setTypeface(fontItem.getTypeface(), fontItem.getFontType());
                if (fontSize != null) {
                    view.setTextSize(fontSize);
                }
                Log.d("tagggg", " TypeFace ustawione: " + fontItem.getFontName() + "  , " + fontItem.getFontType());
                view.invalidate();
            }

        }
    }

    public static void setTextViewFont(String font, Integer fontSize, EditText text) {

        if (font == null) {
            Log.d("taggg", " font Name   null");
            return;
        }
        if (font.equals("Default")) {
            return;
        }
        for (UsedFonts fontItem : usedFontsList) {
            if (fontItem.getFontName().equals(font)) {
                text.setTypeface(fontItem.getTypeface(), fontItem.getFontType());
                if (fontSize != null) {
                    text.setTextSize(fontSize);
                }
                Log.d("tagggg", " TypeFace ustawione: " + fontItem.getFontName() + "  , " + fontItem.getFontType());
                text.invalidate();
            }

        }
    }

    public static void setTextViewFont(String font, CustomButton view) {

        if (font == null) {
            Log.d("taggg", " font Name   null");
            return;
        }
        if (font.equals("Default")) {
            return;
        }
        for (UsedFonts fontItem : usedFontsList) {
            if (fontItem.getFontName().equals(font)) {
                view.setTypeFace(fontItem.getTypeface(), fontItem.getFontType());
                Log.d("tagggg", " TypeFace ustawione: " + fontItem.getFontName() + "  , " + fontItem.getFontType());
                view.invalidate();
            }

        }
    }

    /**
     * Returns the Typeface of the last entry whose name equals selectedFont, or null when no such
     * entry has arrived. Only the base Typeface is returned, without the style flag.
     */
    public static Typeface getTypeface(String selectedFont) {
        Typeface typeface = null;
        for (UsedFonts usedFont : usedFontsList) {
            if (usedFont.getFontName().equals(selectedFont)) {
                typeface = usedFont.typeface;
            }
        }
        return typeface;
    }

    public static void setTextViewFont(String font, CustomButtonTab view) {

        if (font == null) {
            Log.d("taggg", " font Name   null");
            return;
        }
        if (font.equals("Default")) {
            return;
        }
        for (UsedFonts fontItem : usedFontsList) {
            if (fontItem.getFontName().equals(font)) {
                view.setTypeFace(fontItem.getTypeface(), fontItem.getFontType());
                Log.d("tagggg", " TypeFace ustawione: " + fontItem.getFontName() + "  , " + fontItem.getFontType());
            }

        }
    }

    public static void downloadAndAddFont(Context ctx, final String fontName) {

        if (fontName == null) return;

        final int fontType;

        // The style flag comes only from the "-Bold" and "-Italic" markers: "Roboto-Bold-Italic"
        // gives BOLD_ITALIC, while "Roboto-Light" gives NORMAL.
        if (fontName.contains("-Bold") && !fontName.contains("-Italic")) {
            fontType = Typeface.BOLD; // bold
        } else if (fontName.contains("-Italic") && !fontName.contains("-Bold")) {
            fontType = Typeface.ITALIC;  // italic
        } else if (fontName.contains("-Italic") && fontName.contains("-Bold")) {
            fontType = Typeface.BOLD_ITALIC;  // bold italic
        } else {
            fontType = Typeface.NORMAL;
        }
        Log.d("taggg", " font type number : " + fontType);


        // The provider is queried by family name only, so "OpenSans-Bold" is sent as "Open Sans".
        // The style flag computed above is applied later, when setTypeface is called.
        final String fontSimpleName = removeStylesFromFontName(fontName);


        // Authority and package of the Google Play services font provider, plus the certificate
        // array resource used to verify that provider.
        FontRequest request = new FontRequest(
                "com.google.android.gms.fonts",
                "com.google.android.gms",
                fontSimpleName,
                R.array.com_google_android_gms_fonts_certs);


        Log.d("tagggy", " Only Font name   : \"" + fontSimpleName + "\"");

        // Both callbacks run on the "fonts" handler thread, not on the UI thread.
        FontsContractCompat.requestFont(ctx,
                request,
                new FontsContractCompat.FontRequestCallback() {

                    @Override
                    public void onTypefaceRetrieved(Typeface typeface) {
                        // The entry is stored under the full styled name, not the simplified
                        // query, so lookups must use the same string the Style supplied.
                        usedFontsList.add(new UsedFonts(typeface, "", fontName, fontType));
                        super.onTypefaceRetrieved(typeface);
                    }

                    // On failure the Typeface is loaded from the asset "fonts/<fontName>.ttf"
                    // using the full styled name, for example "fonts/Roboto-Bold.ttf", so the
                    // lookup key matches the success case.
                    @Override
                    public void onTypefaceRequestFailed(int reason) {
                        // fall back to the bundled asset font
                        usedFontsList.add(new UsedFonts(getLocalTypeFace(fontName, ctx), "", fontName, fontType));
                        Log.d("tagggy", " Font loaded fail : " + reason);
                        super.onTypefaceRequestFailed(reason);
                    }
                },
                getHandlerThreadHandler());
    }

    private static Typeface getLocalTypeFace(String fontName, Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName + ".ttf");
    }

    /**
     * Strips style suffixes, then digits, then splits camel case. For example, "OpenSans-SemiBold"
     * loses "-SemiBold" and becomes "OpenSans". The regex then puts a space before each capital
     * that starts a word, giving " Open Sans", and the leading space is removed, leaving "Open
     * Sans".
     */
    private static String removeStylesFromFontName(String name) {
        String fontName = name;
        if (fontName.contains("-Bold"))
            fontName = fontName.replace("-Bold", "");
        if (fontName.contains("-Italic"))
            fontName = fontName.replace("-Italic", "");
        if (fontName.contains("-Normal"))
            fontName = fontName.replace("-Normal", "");
        if (fontName.contains("-Light"))
            fontName = fontName.replace("-Light", "");
        if (fontName.contains("-Medium"))
            fontName = fontName.replace("-Medium", "");
        if (fontName.contains("-Regular"))
            fontName = fontName.replace("-Regular", "");
        if (fontName.contains("-SemiBold"))
            fontName = fontName.replace("-SemiBold", "");
        // drop digits and split camel case into separate words
        String simple = fontName.replaceAll("\\d+", "").replaceAll("((?<=[a-z])[A-Z]|[A-Z](?=[a-z]))", " $1").replaceFirst("^ *", "");
        return simple;
    }

    /**
     * Starts the "fonts" HandlerThread on first use and returns the same Handler afterwards, so
     * all font callbacks share one background thread.
     */
    private static Handler getHandlerThreadHandler() {
        if (mHandler == null) {
            HandlerThread handlerThread = new HandlerThread("fonts");
            handlerThread.start();
            mHandler = new Handler(handlerThread.getLooper());
        }
        return mHandler;
    }
}
