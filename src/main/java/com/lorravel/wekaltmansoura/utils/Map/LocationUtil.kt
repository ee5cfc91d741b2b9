package com.lorravel.wekaltmansoura.utils.Map

import android.app.Activity
import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import java.io.IOException
import java.util.Locale

object LocationUtil {

    /**
     * Whether the device's GPS location is switched on. False without an activity.
     */
    fun GpsCheck(activity: Activity?): Boolean {
        val locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
    }

    /**
     * The first address line for the point, in the given language. "UnKnown" when the geocoder
     * finds no address or fails.
     */
    fun getLocationAddress(context: Context, latitude: Double, longitude: Double, language: String): String {
        val geocoder = Geocoder(context, Locale(language))
        return try {
            val address = geocoder.getFromLocation(latitude, longitude, 1)
            address?.firstOrNull()?.getAddressLine(0) ?: "UnKnown"
        } catch (e: IOException) {
            e.printStackTrace()
            "UnKnown"
        }
    }
}
