/*
 * Holds current, daily and hourly weather plus coordinates, decoded by Gson.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName

/**
 * Unannotated lat and lon match JSON keys by their property names and, unlike the other
 * properties, have no default.
 */
data class OpenWeatherMapResponse(
  @SerializedName("current")
  val currentWeather: CurrentWeather? = null,
  @SerializedName("daily")
  val dailyWeather: List<DailyWeather>? = null,
  @SerializedName("hourly")
  val hourlyWeather: List<HourlyWeather>? = null,
  var lat: Double,
  var lon: Double
)
