package com.ralderel.webservice.model.response

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.google.gson.annotations.SerializedName

data class Weather(@SerializedName(value = "description") val description: String? = null,
                   @SerializedName(value = "icon") var icon: String? = null) {

    /**
     * This rewrites the icon field itself, so "04d" and "04n" use the same drawables as "03d" and
     * "03n", and later reads of icon see the rewritten value.
     */
    fun getWeatherIcon(context: Context): Drawable? {
        if (icon == "04d") {
            icon = "03d"
        }
        if (icon == "04n") {
            icon = "03n"
        }
        // The drawable is looked up by the name "ic_" + icon; an icon with no such resource gives
        // null.
        val resId = context.resources.getIdentifier("ic_" + icon, "drawable", context.packageName)
        return if (resId == 0) null else ContextCompat.getDrawable(context, resId)
    }
}
