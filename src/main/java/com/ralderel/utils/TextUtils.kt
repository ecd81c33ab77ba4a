package com.ralderel.utils

import android.os.Build
import android.text.Html
import java.util.regex.Matcher
import java.util.regex.Pattern

class TextUtils {
    companion object {
        fun getIdFromYoutubeVideo(url: String): String {
            // Group 3 captures an 11-character run of letters of either case, digits, underscores
            // or hyphens that follows the string start, a slash or "v=".
            val pattern = "(.*?)(^|\\/|v=)([a-zA-Z0-9_-]{11})(.*)?"
            val compiledPattern: Pattern = Pattern.compile(pattern)
            val matcher: Matcher = compiledPattern.matcher(url)

            // find() accepts a match anywhere in the url, because the leading lazy group can skip
            // any prefix.
            return if (matcher.find()) {
                matcher.group(3)
            } else {
                "meme"
            }
        }

        /**
         * Checks run in order, ignore case, and the first substring hit wins. Any type matching
         * none of them maps to "Free".
         */
        fun translateVacationTypes(type: String): String {
            if (type.contains("wypoczynkowy", true))
                return "Vacation leave"
            if (type.contains("dziec", true))
                return "Parental leave"
            if (type.contains("bezp\u0142atny", true))
                return "Unpaid leave"
            if (type.contains("\u015alub", true))
                return "Wedding leave"
            if (type.contains("\u015amier\u0107", true))
                return "Bereavement leave"
            else return "Free"
        }

        fun removeHtmlFromString(html: String): String {
            // The first pass removes tags closed on the same line; "." skips newlines, so
            // "a<b>c</b>" becomes "ac". The second pass drops an unclosed "<" up to its line
            // break. The third removes the first line holding a ">" through that ">".
            val stripped = html.replace("<(.*?)\\>".toRegex(), "")
                .replace("<(.*?)\\\n".toRegex(), "")
                .replaceFirst("(.*?)\\>".toRegex(), "")
            // Html.fromHtml then decodes entities, for example "&amp;" to "&". The flagged
            // overload exists only from API 24.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(stripped, Html.FROM_HTML_MODE_LEGACY).toString()
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(stripped).toString()
            }
        }
    }
}
