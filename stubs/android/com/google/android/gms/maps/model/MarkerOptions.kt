// Stand-in for play-services-maps' MarkerOptions (the Maps SDK needs the Google Play services
// app): a marker's position and title, as GoogleMap.addMarker records them.
package com.google.android.gms.maps.model

class MarkerOptions {
    var position: LatLng? = null
        private set
    var title: String? = null
        private set

    fun position(position: LatLng) = apply { this.position = position }
    fun title(title: String?) = apply { this.title = title }
}
