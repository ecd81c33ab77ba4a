/*
 * Builds a find-us section that shows a single location on a Google map. prepareBaseFindUsView
 * inflates find_us_view_old into the base view's llContainer. setFindUsView then stores the
 * coordinates and the name, styles or hides the address line, and requests the map from the
 * SupportMapFragment with id locationMap. When the map is ready, onMapReady adds a marker titled
 * with the location name and moves the camera to that point. Calls must follow this order:
 * setFindUsView reads viewFindUs, and onMapReady unwraps the coordinates that setFindUsView
 * assigns.
 */
package com.ralderel.fragments.rollerFragment.findUsSection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.ralderel.R
import com.ralderel.fragments.rollerFragment.BaseSection
import com.ralderel.model.Style
import com.ralderel.utils.DownloadableFontsUtils

class FindUsLocationSection : BaseSection(), OnMapReadyCallback {

    private lateinit var viewFindUs: View
    private var sectionName: String? = null
    lateinit var mapFragment: SupportMapFragment
    /**
     * Null until setFindUsView assigns it. onMapReady unwraps it with !!, so the map callback must
     * come after that call.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    private var locationName: String = ""

    private var mMap: GoogleMap? = null

    fun prepareBaseFindUsView(
        context: Context,
        style: Style,
        sectionName: String?
    ): View {
        setContext(context)
        setStyle(style)
        this.sectionName = sectionName
        viewFindUs = LayoutInflater.from(context).inflate(R.layout.find_us_view_old, null)

        // A null section name falls back to the find_us_section_title string for the header.
        prepareBaseView(context, style, sectionName ?: context.getString(R.string.find_us_section_title))

        val ll =
            baseView.findViewById<LinearLayout>(R.id.llContainer)
        ll.addView(viewFindUs)

        (baseView.findViewById<TextView>(R.id.tvSeeAll)).visibility = View.GONE


        return baseView
    }

    /**
     * Longitude comes before latitude in this signature, so callers must pass them in that order.
     */
    fun setFindUsView(
        fragmentManager: FragmentManager,
        longitude: Double,
        latitude: Double,
        locationName: String,
        locationAddress: String?
    ) {
        this.longitude = longitude
        this.latitude = latitude
        this.locationName = locationName

        // A null or empty address removes the line from layout. Otherwise the paragraph font, size
        // and colour from the style are applied before the text is set.
        if (locationAddress.isNullOrEmpty()) {
            viewFindUs.findViewById<TextView>(R.id.tvLocationAddress).visibility = View.GONE
        } else {
            DownloadableFontsUtils.setTextViewFont(
                style.paragraphFontName,
                style.paragraphFontSize,
                viewFindUs.findViewById<TextView>(R.id.tvLocationAddress)
            )
            viewFindUs.findViewById<TextView>(R.id.tvLocationAddress).setTextColor(
                style.getColorForLayout(
                    style.paragraphFontColor
                )!!
            )
            viewFindUs.findViewById<TextView>(R.id.tvLocationAddress).text = locationAddress

        }

        // The map fragment is looked up in the given manager, so that manager must host the
        // locationMap fragment. The cast fails if the found fragment is not a SupportMapFragment.
        mapFragment =
            fragmentManager.findFragmentById(R.id.locationMap) as SupportMapFragment

        // The map arrives later through onMapReady on the main thread, with this section as the
        // callback.
        mapFragment.getMapAsync(this)

    }


    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        val sydney = LatLng(latitude!!, longitude!!)
        mMap?.addMarker(MarkerOptions().position(sydney).title(locationName))
        // newLatLng changes only the camera target, so the zoom shown is at least the minimum
        // preference of 13.
        mMap?.setMinZoomPreference(13.0f)
        mMap?.moveCamera(CameraUpdateFactory.newLatLng(sydney))
    }


    /**
     * Reads baseView, so it can only be called after prepareBaseFindUsView.
     */
    fun hideDiv() {
        baseView.findViewById<View>(R.id.divView).visibility = View.GONE

    }

    companion object Factory {
        fun create(): FindUsLocationSection = FindUsLocationSection()
    }
}
