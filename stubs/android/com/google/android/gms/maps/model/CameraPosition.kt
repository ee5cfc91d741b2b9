// Stand-in for play-services-maps' CameraPosition (the Maps SDK needs the Google Play services
// app): where a map's camera looks, built with CameraPosition.Builder.
package com.google.android.gms.maps.model

data class CameraPosition(val target: LatLng, val zoom: Float, val tilt: Float, val bearing: Float) {

    class Builder {
        private var target: LatLng? = null
        private var zoom = 0f
        private var tilt = 0f
        private var bearing = 0f

        fun target(target: LatLng) = apply { this.target = target }
        fun zoom(zoom: Float) = apply { this.zoom = zoom }
        fun tilt(tilt: Float) = apply { this.tilt = tilt }
        fun bearing(bearing: Float) = apply { this.bearing = bearing }
        fun build() = CameraPosition(checkNotNull(target) { "target is not set" }, zoom, tilt, bearing)
    }
}
