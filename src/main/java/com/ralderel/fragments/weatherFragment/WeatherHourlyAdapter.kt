/*
 * Binds a list of HourlyWeather entries to rows of hour, weather icon and temperature, styled with
 * the given Style. Each holder binds to the item layout inflated in onCreateViewHolder.
 * onBindViewHolder hands the entry at each position to setData, which also reads the holder's
 * layoutPosition to choose the hour label.
 */
package com.ralderel.fragments.weatherFragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ralderel.R
import com.ralderel.databinding.ItemHourlyWeatherBinding
import com.ralderel.model.Style
import com.ralderel.utils.DateUtils
import com.ralderel.utils.DownloadableFontsUtils
import com.ralderel.webservice.model.response.HourlyWeather
import java.util.Date

class WeatherHourlyAdapter(private var weatherHourly: List<HourlyWeather>, var style: Style, var context: Context) :
    RecyclerView.Adapter<WeatherHourlyAdapter.WeatherHourlyAdapterHolder>() {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeatherHourlyAdapterHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_hourly_weather, parent, false
        )

        return WeatherHourlyAdapterHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return weatherHourly.size
    }

    override fun onBindViewHolder(holder: WeatherHourlyAdapterHolder, position: Int) {
        holder.setData(weatherHourly[position])
    }

    inner class WeatherHourlyAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)

        /**
         * The cast to ItemHourlyWeatherBinding also lets the following lines use its views. For
         * every row after the first, dt is taken as seconds and multiplied by 1000 because Date
         * expects milliseconds, so dt 3600 gives 3600000 ms, shown as HH:mm.
         */
        fun setData(hourlyWeather: HourlyWeather) {
            (binding as ItemHourlyWeatherBinding).style = style

            // The first hour is shown as "now"
            binding.tvHour.text = if (layoutPosition == 0) context.getString(R.string.weather_now) else DateUtils.dateChangeFormat(
                Date(hourlyWeather.dt!! * 1000), "HH:mm"
            )
            // Only the first weather entry sets the icon, and a null weather list clears it.
            binding.ivWeatherIcon.setImageDrawable(hourlyWeather.weather?.get(0)?.getWeatherIcon(context))
            // The temperature is cut at the decimal point rather than rounded, so 18.6 shows as
            // 18, and a null temp shows as null.
            binding.tvTemp.text = String.format(
                context.getString(R.string.weather_celsius), hourlyWeather.temp.toString().substringBefore(".")
            )

            DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.paragraphFontSize, binding.tvHour)
            DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.paragraphFontSize, binding.tvTemp)
        }
    }
}
