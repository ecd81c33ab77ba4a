/*
 * Gson maps current conditions; the "feels_like" key lands in realFeel, and weather holds a list
 * of Weather entries.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName

data class CurrentWeather(
    @SerializedName("temp")
    val temp: Float? = null,
    @SerializedName("feels_like")
    val realFeel: Float? = null,
    @SerializedName("weather")
    val weather: List<Weather>? = null
)
