/*
 * Gson maps one daily entry; temp keeps the JSON object's own keys as a HashMap of Float values.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName

import java.util.HashMap

data class DailyWeather(
    @SerializedName("dt")
    val dt: Long? = null,
    @SerializedName("temp")
    val temp: HashMap<String, Float>? = null,
    @SerializedName("weather")
    val weather: List<Weather>? = null
)
