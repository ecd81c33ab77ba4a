/*
 * Shows current conditions, an hourly strip and a daily list for one point, taken either from the
 * weather handed over by newInstance or from a request built from a stored location's coordinates.
 * newInstance must be used so that the location map reaches both the field and the arguments.
 * onViewCreated then restores that map and draws the handed-over weather with showWeather, or else
 * requests the weather of the location id kept in SharedPrefsUtils. showMenu and initWeather
 * change that stored id and the shown weather together, and getCityName reads the same id back to
 * name the city, so all three share it as state.
 */
package com.ralderel.fragments.weatherFragment

import android.graphics.PorterDuff
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.zawadz88.materialpopupmenu.popupMenu
import com.ralderel.MainActivity
import com.ralderel.RaldeRelApplication
import com.ralderel.R
import com.ralderel.database.DatabaseHelper
import com.ralderel.databinding.FragmentWeahterBinding
import com.ralderel.fragments.BaseFragment
import com.ralderel.utils.DownloadableFontsUtils
import com.ralderel.utils.SharedPrefsUtils
import com.ralderel.webservice.model.response.OpenWeatherMapResponse

import java.io.IOException
import java.util.Locale

import kotlin.jvm.JvmStatic

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The weather section's "see all": current weather, the hourly and the daily forecast. It starts
 * with the weather the section loaded; the toolbar menu (showMenu) switches to one of the preset
 * locations, remembers it for the section and loads its weather.
 */
class WeatherFragment : BaseFragment() {

    override fun getBackgroundLayout() = 0

    override fun getBackgroundGuidFile() = style.backgroundImageGuid ?: ""

    private lateinit var binding: FragmentWeahterBinding
    private lateinit var databaseHelper: DatabaseHelper
    /**
     * Weather now on screen. The city thread in showWeather compares against this reference to
     * drop a stale name, and only a successful response replaces it.
     */
    private var weather: OpenWeatherMapResponse? = null
    /**
     * Location id to tag, as the section keeps them; the menu offers the ones found in the
     * database with coordinates.
     */
    private var weatherLocations: HashMap<Long, String> = hashMapOf()

    companion object {
        private const val TAG = "WeatherFragment"

        @JvmStatic
        fun newInstance(backgroundType: Int, title: String, weather: OpenWeatherMapResponse?, weatherLocations: HashMap<Long, String>): WeatherFragment {
            val weatherFragment = WeatherFragment()
            // Weather is held only in the field, not in the arguments, so a fragment the system
            // rebuilds from its arguments starts with null weather and loads the stored location
            // instead. The locations go into both.
            weatherFragment.weather = weather
            weatherFragment.weatherLocations = weatherLocations

            val args = Bundle()
            args.putInt("KEY_EXTRA_BACKGROUND_TYPE", backgroundType)
            args.putString("KEY_EXTRA_FRAGMENT_TITLE", title)
            args.putSerializable("KEY_EXTRA_WEATHER_LOCATIONS", weatherLocations)
            weatherFragment.arguments = args
            return weatherFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_weahter, container, false)
        binding.style = style
        binding.weatherFragment = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        databaseHelper = DatabaseHelper(context)
        // The map from the arguments replaces the field when it is present. The safe cast leaves
        // the field as it is if the value is missing or of another type.
        @Suppress("UNCHECKED_CAST")
        val savedLocations = arguments?.getSerializable("KEY_EXTRA_WEATHER_LOCATIONS") as? HashMap<Long, String>
        savedLocations?.let { weatherLocations = it }

        // Hourly entries scroll sideways and daily ones run down the page. Nested scrolling is
        // turned off on the daily list so that its drags are left to the enclosing view.
        binding.rvWeatherHourly.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvWeatherDaily.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvWeatherDaily.isNestedScrollingEnabled = false

        // Both icons are tinted with the secondary font colour: SRC_ATOP keeps their shape and
        // replaces their colour. The !! throws if the style yields no colour.
        binding.ivTempMax.setColorFilter(style.getColorForLayout(style.secondaryFontColor)!!, PorterDuff.Mode.SRC_ATOP)
        binding.ivTempMin.setColorFilter(style.getColorForLayout(style.secondaryFontColor)!!, PorterDuff.Mode.SRC_ATOP)

        // Without the section's weather, the saved location's weather is loaded.
        weather?.let { showWeather(it) } ?: run {
            // With no stored location, or one that lacks either coordinate, nothing is requested
            // and the views keep their layout defaults.
            databaseHelper.readLocationById(SharedPrefsUtils.readLastWeatherLocationId(context))?.let {
                if (it.latitude != null && it.longitude != null) initWeather(it.latitude!!, it.longitude!!)
            }
        }
    }

    /**
     * Called by MainActivity from the toolbar item: one entry per preset location.
     */
    fun showMenu() {
        // The popup is anchored to the toolbar item's view, so the host must be MainActivity, as
        // the cast requires.
        val view = (activity as MainActivity).findViewById<View>(R.id.menu_inventory)
        val popupMenu = popupMenu {
            section {
                // Ids are sorted so the menu order is fixed: ids 12, 3 and 7 appear as 3, 7, 12.
                // Each id is looked up again, and an id with no row or no coordinates gets no
                // entry, so the menu can be empty.
                weatherLocations.keys.sorted().forEach { locationId ->
                    val location = databaseHelper.readLocationById(locationId)
                    if (location?.latitude != null && location.longitude != null) {
                        item {
                            label = location.name
                            // The id is stored before the request, so getCityName and a later
                            // onViewCreated read the chosen location even if the request fails.
                            callback = {
                                SharedPrefsUtils.saveLastWeatherLocationId(context, locationId)
                                initWeather(location.latitude!!, location.longitude!!)
                            }
                        }
                    }
                }
            }
        }
        popupMenu.show(requireContext(), view)
    }

    /**
     * Asks for the weather of one point in metric units and the device language, through a
     * Retrofit call whose callbacks arrive on the main thread. The dialog shown here is hidden in
     * both outcomes.
     */
    private fun initWeather(lat: Double, lon: Double) {
        showProgressDialog()
        // The same request the weather section makes.
        RaldeRelApplication.getRaldeRelClient().getOpenWeatherMapService().getWeather(
                lat,
                lon,
                "minutely,alerts",
                requireContext().getString(R.string.openweathermap_api_key),
                Locale.getDefault().language,
                "metric"
        )
                .enqueue(object : Callback<OpenWeatherMapResponse> {
                    // A failed call only hides the dialog, and the previous weather stays on
                    // screen.
                    override fun onFailure(call: Call<OpenWeatherMapResponse>, t: Throwable) {
                        hideProgressDialog()
                    }

                    override fun onResponse(call: Call<OpenWeatherMapResponse>, response: Response<OpenWeatherMapResponse>) {
                        hideProgressDialog()
                        // The fragment may have been removed while the call ran. Binding and
                        // getString would then fail, so the result is dropped; the dialog is
                        // hidden first either way.
                        if (!isAdded) return
                        if (response.isSuccessful && response.body() != null) {
                            // An unsuccessful reply or an empty body changes nothing.
                            weather = response.body()!!
                            // The request coordinates are copied onto the response because
                            // showWeather looks the city up from them and getCityName matches them
                            // against the stored location.
                            weather!!.lat = lat
                            weather!!.lon = lon
                            showWeather(weather!!)
                        }
                    }
                })
    }

    private fun showWeather(weather: OpenWeatherMapResponse) {
        // Geocoder lookups block, so the city name is found on a separate thread and posted back
        // to the UI thread, or dropped if there is no activity. The identity check discards a late
        // name. For example, the user picks A and then B: if A's lookup ends after B is shown, A's
        // name is ignored because the field now holds B's response.
        Thread {
            val cityName = getCityName(weather.lat, weather.lon)
            activity?.runOnUiThread {
                if (isAdded && this@WeatherFragment.weather === weather) binding.tvCityName.text = cityName
            }
        }.start()
        DownloadableFontsUtils.setTextViewFont(style.header1FontName, style.header1FontSize, binding.tvCityName)

        // Temperatures are cut at the dot, as in the section: 21.7 shows "21".
        binding.tvTemp.text = String.format(getString(R.string.weather_celsius), weather.currentWeather?.temp.toString().substringBefore("."))
        DownloadableFontsUtils.setTextViewFont(style.calendarFontName, 38, binding.tvTemp)

        // The first condition entry supplies the text. A missing list or description shows an
        // empty string.
        binding.tvDescription.text = weather.currentWeather?.weather?.get(0)?.description ?: ""
        DownloadableFontsUtils.setTextViewFont(style.header2FontName, style.header2FontSize, binding.tvDescription)

        // The first daily entry stands for today, and its temp map gives the day's high and low
        // under the keys max and min.
        binding.tvTempMax.text = String.format(getString(R.string.weather_celsius), weather.dailyWeather?.get(0)?.temp?.get("max").toString().substringBefore("."))
        DownloadableFontsUtils.setTextViewFont(style.secondaryTextFontName, style.secondaryTextFontSize, binding.tvTempMax)
        binding.tvTempMin.text = String.format(getString(R.string.weather_celsius), weather.dailyWeather?.get(0)?.temp?.get("min").toString().substringBefore("."))
        DownloadableFontsUtils.setTextViewFont(style.secondaryTextFontName, style.secondaryTextFontSize, binding.tvTempMin)
        binding.tvTempPerceptible.text = String.format(getString(R.string.weather_perceptible_celsius), weather.currentWeather?.realFeel.toString().substringBefore("."))
        DownloadableFontsUtils.setTextViewFont(style.secondaryTextFontName, style.secondaryTextFontSize, binding.tvTempPerceptible)

        // Each call builds new adapters that replace the previous location's lists. A missing list
        // shows as empty.
        binding.rvWeatherHourly.adapter = WeatherHourlyAdapter(weather.hourlyWeather ?: emptyList(), style, requireContext())
        binding.rvWeatherDaily.adapter = WeatherDailyAdapter(weather.dailyWeather ?: emptyList(), style, requireContext())
    }

    /**
     * The saved location's city when the weather is for it, else the city the Geocoder finds for
     * the point, else nothing.
     */
    private fun getCityName(lat: Double, lon: Double): String {
        // Runs on the lookup thread. Coordinates are compared exactly, which matches when
        // initWeather copied them from the stored location: a stored 52.23, 21.01 requested from
        // the menu comes back as 52.23, 21.01. Weather for any other point falls through to the
        // Geocoder. googlePlaceCityName is preferred over name.
        databaseHelper.readLocationById(SharedPrefsUtils.readLastWeatherLocationId(context))?.let {
            if (it.latitude == lat && it.longitude == lon) return it.googlePlaceCityName ?: it.name
        }
        // A fragment that is no longer attached has no context and gets an empty name.
        val ctx = context ?: return ""
        return try {
            // Only one address is asked for. No result, no locality, or an IOException from the
            // lookup all give an empty name.
            Geocoder(ctx, Locale.getDefault()).getFromLocation(lat, lon, 1)?.firstOrNull()?.locality ?: ""
        } catch (e: IOException) {
            ""
        }
    }
}
