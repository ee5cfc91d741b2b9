// Stand-in for play-services-maps' GoogleMap (the Maps SDK needs the Google Play services app).
// Draws nothing: markers are not kept, the camera is kept to place taps, and a tap on the
// SupportMapFragment's view reports the LatLng under it to the click listener.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import kotlin.math.pow

class GoogleMap internal constructor() {

    interface OnMapClickListener {
        fun onMapClick(latLng: LatLng)
    }

    private var onMapClickListener: OnMapClickListener? = null

    /** The whole world at the lowest zoom until the app moves the camera. */
    private var cameraPosition = CameraPosition(LatLng(0.0, 0.0), MIN_ZOOM, 0f, 0f)

    var isMyLocationEnabled = false

    fun setOnMapClickListener(listener: OnMapClickListener?) {
        onMapClickListener = listener
    }

    fun clear() {}

    fun addMarker(options: MarkerOptions) {}

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.apply(cameraPosition)
    }

    /** Lands at once: nothing is drawn here to animate. */
    fun animateCamera(update: CameraUpdate) {
        moveCamera(update)
    }

    /**
     * A tap at (x, y) px on a view of width x height px: a linear projection around the camera
     * target, at the Mercator scale of the zoom (256 dp for the whole world at zoom 0).
     */
    internal fun tap(x: Float, y: Float, width: Int, height: Int, density: Float) {
        val degreesPerPx = 360.0 / (TILE_DP * density * 2.0.pow(cameraPosition.zoom.toDouble()))
        val target = cameraPosition.target
        val latitude = (target.latitude - (y - height / 2f) * degreesPerPx).coerceIn(-90.0, 90.0)
        val longitude = (target.longitude + (x - width / 2f) * degreesPerPx + 540.0) % 360.0 - 180.0
        onMapClickListener?.onMapClick(LatLng(latitude, longitude))
    }

    private companion object {
        const val MIN_ZOOM = 2f
        const val TILE_DP = 256.0
    }
}
