/*
 * Builds a weather card inside a roller section and fills it from a forecast web service.
 * prepareWeatherView inflates the layout into the base view and wires the tap handler. It then
 * calls getLocation, which picks coordinates from a stored location id, a database fallback or the
 * device's last known position, and hands them to initWeather. initWeather enqueues a Retrofit
 * call whose callback writes the styled temperatures, description and icon, or hides the whole
 * section on failure. prepareWeatherView has to run first, because the other two methods read the
 * context, style, base view and fragment it stores.
 */
package com.ralderel.fragments.rollerFragment.weatherSection

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.ralderel.RaldeRelApplication
import com.ralderel.R
import com.ralderel.database.DatabaseHelper
import com.ralderel.fragments.rollerFragment.BaseSection
import com.ralderel.fragments.rollerFragment.RollerFragment
import com.ralderel.model.Style
import com.ralderel.utils.AppUtils
import com.ralderel.utils.DownloadableFontsUtils
import com.ralderel.utils.SharedPrefsUtils
import com.ralderel.webservice.model.response.OpenWeatherMapResponse

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The fields below are shared between the setup call and the asynchronous callbacks, which can
 * fire after prepareWeatherView has returned.
 */
class WeatherSection : BaseSection() {

    companion object Factory {
        fun create() = WeatherSection()
        /**
         * Request code passed to RollerFragment.requestPermissions so the permission result can be
         * told apart from other requests.
         */
        const val REQUEST_LOCATION_PERMISSION = 832
    }

    /**
     * Set once the permission dialog has been requested, so later getLocation calls on this
     * instance don't ask again.
     */
    private var requestPermissions: Boolean = false
    private lateinit var weatherView: View
    private var listener: WeatherListener? = null
    private lateinit var rollerFragment: RollerFragment
    /**
     * Assigned only by a successful response; readers check isInitialized first, as the click
     * handler does.
     */
    private lateinit var weather: OpenWeatherMapResponse
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Maps database location ids to a tag; getLocation uses entries tagged "cfi" as fallback
     * coordinates, and the whole map is passed on to the listener.
     */
    private val weatherLocations: HashMap<Long, String> = hashMapOf(
        1260L to "borysew",
        1068L to "selvario",
        1069L to "selvario"
    )
    /**
     * Implemented by the host; weather arrives as null when the request hasn't finished yet or
     * failed.
     */
    interface WeatherListener {
        fun onClickSeeAll(title: String, weather: OpenWeatherMapResponse?, weatherLocations: HashMap<Long, String>)
    }

    fun prepareWeatherView(context: Context, style: Style, itemName: String, listener: WeatherListener, rollerFragment: RollerFragment, backgroundGuid: String): View {
        this.context = context
        this.style = style
        this.listener = listener
        this.rollerFragment = rollerFragment
        // Inflated with a null parent, so the root's layout attributes are not applied; addView on
        // llContainer gives it that container's default params.
        weatherView = LayoutInflater.from(context).inflate(
                R.layout.weather_section,
                null
        )
        prepareBaseView(context, style, itemName)
        baseView.findViewById<LinearLayout>(R.id.llContainer).addView(weatherView)
        baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.VISIBLE

        // A tap anywhere on the section forwards the title, the loaded weather (null until it
        // arrives) and the location map.
        baseView.setOnClickListener {
            listener.onClickSeeAll(itemName, if (::weather.isInitialized) weather else null, weatherLocations)
        }

        // An empty guid means no background image is loaded into ivBackground.
        if (backgroundGuid.isNotEmpty())
            RaldeRelApplication.loadImage(context, backgroundGuid, baseView.findViewById<AppCompatImageView>(R.id.ivBackground))

        AppUtils.setBorder(weatherView.findViewById<ConstraintLayout>(R.id.clMain), style)

        // Started last, after every view the callbacks touch has been created and attached.
        getLocation()

        return baseView
    }

    /**
     * Fetches current and daily weather in metric units and the device language, excluding the
     * minutely and alerts blocks. The callbacks run later on, so baseView, weatherView and style
     * must already be set by prepareWeatherView.
     */
    fun initWeather(lat: Double, lon: Double) {
        RaldeRelApplication.getRaldeRelClient().getOpenWeatherMapService().getWeather(
                lat,
                lon,
                "minutely,alerts",
                "YOUR_OPENWEATHERMAP_API_KEY",
                Locale.getDefault().language,
                "metric"
        )
                .enqueue(object : Callback<OpenWeatherMapResponse> {
                    // A network or parsing failure hides the section instead of leaving empty
                    // fields.
                    override fun onFailure(call: Call<OpenWeatherMapResponse>, t: Throwable) {
                        baseView.visibility = View.GONE
                    }

                    override fun onResponse(call: Call<OpenWeatherMapResponse>, response: Response<OpenWeatherMapResponse>) {
                        if (response.isSuccessful && response.body() != null) {
                            // The request coordinates are copied onto the response so the listener
                            // receives them together with the forecast.
                            weather = response.body()!!
                            weather.lat = lat
                            weather.lon = lon
                            weatherView.findViewById<TextView>(R.id.tvTemp).run {
                                DownloadableFontsUtils.setTextViewFont(style.calendarFontName, 38, this)
                                setTextColor(style.getColorForLayout(style.headerFontColor)!!)
                                // The number is cut at the decimal point as text, not rounded:
                                // 21.7 becomes "21" and -3.9 becomes "-3".
                                text = String.format(context.getString(R.string.weather_celsius), weather.currentWeather?.temp.toString().substringBefore("."))
                            }
                            weatherView.findViewById<TextView>(R.id.tvDescription).run {
                                DownloadableFontsUtils.setTextViewFont(style.header2FontName, style.header2FontSize, this)
                                setTextColor(style.getColorForLayout(style.headerFontColor)!!)
                                text = weather.currentWeather?.weather?.get(0)?.description ?: ""
                            }

                            weatherView.findViewById<TextView>(R.id.tvTempMax).run {
                                DownloadableFontsUtils.setTextViewFont(style.secondaryTextFontName, style.secondaryTextFontSize, this)
                                setTextColor(style.getColorForLayout(style.paragraphFontColor)!!)
                                // Index 0 of the daily list is taken as today; max and min are
                                // looked up by key in its temp map and truncated the same way as
                                // above.
                                text = String.format(context.getString(R.string.weather_celsius), weather.dailyWeather?.get(0)?.temp?.get("max").toString().substringBefore("."))
                            }
                            weatherView.findViewById<TextView>(R.id.tvTempMin).run {
                                DownloadableFontsUtils.setTextViewFont(style.secondaryTextFontName, style.secondaryTextFontSize, this)
                                setTextColor(style.getColorForLayout(style.paragraphFontColor)!!)
                                text = String.format(context.getString(R.string.weather_celsius), weather.dailyWeather?.get(0)?.temp?.get("min").toString().substringBefore("."))
                            }
                            weatherView.findViewById<TextView>(R.id.tvTempPerceptible).run {
                                DownloadableFontsUtils.setTextViewFont(style.secondaryTextFontName, style.secondaryTextFontSize, this)
                                setTextColor(style.getColorForLayout(style.paragraphFontColor)!!)
                                text = String.format(context.getString(R.string.weather_perceptible_celsius), weather.currentWeather?.realFeel.toString().substringBefore("."))
                            }
                            // SRC_ATOP tints only the icon's opaque pixels with the secondary
                            // colour, keeping its shape.
                            weatherView.findViewById<AppCompatImageView>(R.id.ivTempMax).setColorFilter(style.getColorForLayout(style.secondaryFontColor)!!, PorterDuff.Mode.SRC_ATOP)
                            weatherView.findViewById<AppCompatImageView>(R.id.ivTempMin).setColorFilter(style.getColorForLayout(style.secondaryFontColor)!!, PorterDuff.Mode.SRC_ATOP)
                            weatherView.findViewById<AppCompatImageView>(R.id.ivWeatherIcon).setImageDrawable(weather.currentWeather?.weather?.get(0)?.getWeatherIcon(weatherView.context))
                        } else
                            baseView.visibility = View.GONE
                    }

                })
    }

    /**
     * Chooses coordinates in this order: a saved location id, then database fallbacks when neither
     * location permission is granted, then the device's last known position. Each branch either
     * starts initWeather or hides the section.
     */
    fun getLocation() {
        var latitude: Double? = null
        var longitude: Double? = null
        val databaseHelper = DatabaseHelper(context)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        // A positive stored id means a location was saved before; it wins over the device position
        // and skips the permission check entirely.
        if (SharedPrefsUtils.readLastWeatherLocationId(context) > 0) {
            databaseHelper.readLocationById(SharedPrefsUtils.readLastWeatherLocationId(context))?.let {
                if (it.longitude != null && it.latitude != null)
                    initWeather(it.latitude!!, it.longitude!!)
                else
                    baseView.visibility = View.GONE
            } ?: run {
                baseView.visibility = View.GONE
            }
        } else if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            // Only the first call asks; the fallback below runs regardless, so the card can fill
            // while the dialog is open.
            if (!requestPermissions) {
                requestPermissions = true
                rollerFragment.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), REQUEST_LOCATION_PERMISSION)
            }
            // Without location permission, fall back to the predefined "cfi" locations
            weatherLocations.forEach {
                // Each matching entry starts its own request. With several matches, the response
                // that arrives last fills the views, and the saved id is the last one iterated, in
                // HashMap order.
                if ("cfi" == it.value) {
                    databaseHelper.readLocationById(it.key)?.let { location ->
                        if (location.longitude != null && location.latitude != null) {
                            initWeather(location.latitude!!, location.longitude!!)
                            SharedPrefsUtils.saveLastWeatherLocationId(context, it.key)
                        }
                    } ?: run {
                        baseView.visibility = View.GONE
                    }
                }
            }
            // With no "cfi" entry at all, nothing above starts a request, so the section is
            // hidden.
            if (weatherLocations.none { "cfi" == it.value })
                baseView.visibility = View.GONE

        } else {
            // lastLocation completes with null when the device has no cached fix, which leads to
            // the database fallback below.
            fusedLocationClient.lastLocation
                    .addOnSuccessListener { location: android.location.Location? ->
                        if (location != null) {
                            // Made visible again in case an earlier path hid the section.
                            baseView.visibility = View.VISIBLE
                            latitude = location.latitude
                            longitude = location.longitude
                            initWeather(location.latitude, location.longitude)
                        } else {
                            weatherLocations.forEach {
                                if ("cfi" == it.value) {
                                    val location = databaseHelper.readLocationById(it.key)
                                    if (location != null) {
                                        if (location.latitude != null && location.longitude != null) {
                                            latitude = location.latitude
                                            longitude = location.longitude
                                            if (latitude != null && longitude != null) {
                                                initWeather(
                                                        latitude!!,
                                                        longitude!!
                                                )
                                                // Saving the id makes the next getLocation call take
                                                // the first branch and reuse this place.
                                                SharedPrefsUtils.saveLastWeatherLocationId(context, it.key)
                                            }
                                        } else {
                                            baseView.visibility = View.GONE
                                        }
                                    } else
                                        baseView.visibility = View.GONE
                                }
                            }
                            // Shown whenever no device position was available, even when a
                            // fallback request has been started.
                            Toast.makeText(context, context.getString(R.string.weather_location_error), Toast.LENGTH_SHORT).show()
                        }
                    }
        }
    }

}
