/*
 * Maps the default locale's language code to a numeric id: Polish is 1, Arabic is 3, and English
 * or any other language is 2.
 */
package com.ralderel.utils;

import java.util.Locale;

public class LanguageUtils {

    public static int getLanguageId() {
        int lang;
        switch (Locale.getDefault().getLanguage()) {
            case "pl":
                lang = 1;
                break;
            case "ar":
                lang = 3;
                break;
            case "en":
            default:
                lang = 2;
        }
        return lang;
    }
}
