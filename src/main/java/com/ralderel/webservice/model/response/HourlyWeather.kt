/*
 * Maps a JSON object with keys dt, temp and a weather list into nullable fields through Gson.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName

data class HourlyWeather(
        @SerializedName("dt")
        val dt: Long? = null,
        @SerializedName("temp")
        val temp: Float? = null,
        @SerializedName("weather")
        val weather: List<Weather>? = null
)
