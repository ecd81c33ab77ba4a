/*
 * Binds a list of DailyWeather entries to rows that show the weekday and date, a weather icon, and
 * the day and night temperatures, styled with the given Style. onCreateViewHolder inflates the
 * item layout through data binding, and each holder binds to that root once when it is created.
 * onBindViewHolder then passes the entry at each position to setData.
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
import com.ralderel.databinding.ItemDailyWeatherBinding
import com.ralderel.model.Style
import com.ralderel.utils.DateUtils
import com.ralderel.utils.DownloadableFontsUtils
import com.ralderel.webservice.model.response.DailyWeather
import java.util.Date

class WeatherDailyAdapter(private var weatherDaily: List<DailyWeather>, var style: Style, var context: Context) :
    RecyclerView.Adapter<WeatherDailyAdapter.WeatherDailyAdapterHolder>() {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeatherDailyAdapterHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_daily_weather, parent, false
        )

        return WeatherDailyAdapterHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return weatherDaily.size
    }

    override fun onBindViewHolder(holder: WeatherDailyAdapterHolder, position: Int) {
        holder.setData(weatherDaily[position])
    }

    inner class WeatherDailyAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)

        fun setData(dailyWeather: DailyWeather) {
            (binding as ItemDailyWeatherBinding).style = style

            // dt is taken as seconds and multiplied by 1000 because Date expects milliseconds, so
            // dt 60 becomes 60000. A null dt throws at the !! operator.
            binding.tvDay.text = DateUtils.dateChangeFormat(Date(dailyWeather.dt!! * 1000), "EEE MMM dd")
            // Only the first weather entry is used. A null weather list gives a null drawable,
            // which clears the icon.
            binding.ivWeatherIcon.setImageDrawable(dailyWeather.weather?.get(0)?.getWeatherIcon(context))
            // The day and night values are passed in that order and cut at the decimal point, not
            // rounded, so 21.9 shows as 21. A missing map or key shows as null.
            binding.tvTemp.text = String.format(
                context.getString(R.string.weather_daily),
                dailyWeather.temp?.get("day").toString().substringBefore("."),
                dailyWeather.temp?.get("night").toString().substringBefore(".")
            )

            DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.paragraphFontSize, binding.tvDay)
            DownloadableFontsUtils.setTextViewFont(style.header3FontName, style.header3FontSize, binding.tvTemp)
        }
    }
}
