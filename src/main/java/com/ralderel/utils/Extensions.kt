package com.ralderel.utils

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.ralderel.RaldeRelApplication
import com.squareup.picasso.Picasso
import java.io.File

/*
 * Helpers used across the app. Where the code calls a helper both as a plain function and as an
 * extension, both are declared; the plain form gets its own JVM name because the two would
 * otherwise compile to the same method.
 */

/**
 * 5.0 gives "5", 5.5 gives "5.5", null gives "".
 */
fun Float?.hideDecimalPlacesIfZero(): String = when {
    this == null -> ""
    this % 1 == 0f -> toLong().toString()
    else -> toString()
}

@JvmName("hideDecimalPlacesIfZeroOf")
fun hideDecimalPlacesIfZero(value: Float?): String = value.hideDecimalPlacesIfZero()

/**
 * Sets the string resource, formatted with args.
 */
fun TextView.formatText(@StringRes res: Int, vararg args: Any?) {
    text = context.getString(res, *args)
}

@JvmName("formatTextOf")
fun formatText(textView: TextView, @StringRes res: Int, vararg args: Any?) = textView.formatText(res, *args)

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

/**
 * value when the condition holds, otherwise null; value is evaluated either way.
 */
fun <T> Boolean.then(value: T?): T? = if (this) value else null

@JvmName("thenOf")
fun <T> then(condition: Boolean, value: T?): T? = condition.then(value)

fun toast(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

/**
 * Nothing is shown once the fragment is detached.
 */
fun Fragment.toast(message: String) {
    context?.let { toast(it, message) }
}

@JvmName("toastOf")
fun toast(fragment: Fragment, message: String) = fragment.toast(message)

fun TextView.setTextColorAndFont(color: Int, font: String?, size: Int) {
    setTextColor(color)
    DownloadableFontsUtils.setTextViewFont(font, size, this)
}

@JvmName("setTextColorAndFontOf")
fun setTextColorAndFont(view: TextView, color: Int, font: String?, size: Int) = view.setTextColorAndFont(color, font, size)

fun <T> List<T>.indexExists(index: Int): Boolean = index in indices

/**
 * Log.e tagged with the caller's class name.
 */
fun showELog(source: Any, message: String) {
    Log.e(source.javaClass.simpleName, message)
}

/**
 * Margins in dp; a null side keeps its margin. Views whose parent gives no margins are left as
 * they are.
 */
fun View.margin(left: Float? = null, top: Float? = null, right: Float? = null, bottom: Float? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    left?.let { params.leftMargin = AppUtils.convertDpToPixel(it, context).toInt() }
    top?.let { params.topMargin = AppUtils.convertDpToPixel(it, context).toInt() }
    right?.let { params.rightMargin = AppUtils.convertDpToPixel(it, context).toInt() }
    bottom?.let { params.bottomMargin = AppUtils.convertDpToPixel(it, context).toInt() }
    layoutParams = params
}

/**
 * A survey answer picture: the copy the survey download left in filesDir as "<fileId>.jpg", else
 * the file from the server. Ids belong to the server of typeOfServer; the server URL is set for the
 * stored server type, so an id of another server is not loaded.
 */
fun Picasso.loadImage(fileId: String, imageView: ImageView, typeOfServer: Int) {
    val file = File(imageView.context.filesDir, "$fileId.jpg")
    when {
        file.exists() -> load(file).into(imageView)
        typeOfServer == SharedPrefsUtils.getTypeOfServer(imageView.context) ->
            load("${RaldeRelApplication.getServerUrl()}FileDownload.ashx?id=$fileId&MaxResolution=$SURVEY_IMAGE_RESOLUTION").into(imageView)
    }
}

/**
 * An emoticon by file name: the copy in filesDir, else the file from server (the application's
 * server URL when server is empty). A null name loads nothing.
 */
fun Picasso.loadEmoticon(fileName: String?, imageView: ImageView, server: String) {
    if (fileName == null) return
    val file = File(imageView.context.filesDir, fileName)
    if (file.exists()) {
        load(file).into(imageView)
    } else {
        val host = server.ifEmpty { RaldeRelApplication.getServerUrl() }
        load("${host}FileDownload.ashx?emoticon=$fileName&MaxResolution=$SURVEY_IMAGE_RESOLUTION").into(imageView)
    }
}

private const val SURVEY_IMAGE_RESOLUTION = 480
