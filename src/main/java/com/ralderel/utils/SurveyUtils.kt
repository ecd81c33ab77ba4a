package com.ralderel.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

object SurveyUtils {

    /**
     * The display name the content provider gives for the uri, or the last path segment (e.g.
     * for file:// uris) when it gives none.
     */
    fun getFileName(context: Context, uri: Uri): String? {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (index >= 0 && !cursor.isNull(index)) return cursor.getString(index)
            }
        }
        return uri.lastPathSegment
    }
}
