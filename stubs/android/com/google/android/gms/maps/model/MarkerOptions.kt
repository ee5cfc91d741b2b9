// Stand-in for play-services-maps' MarkerOptions (the Maps SDK needs the Google Play services
// app): a marker's position and title, set by the app and not drawn here.
package com.google.android.gms.maps.model

class MarkerOptions {
    fun position(position: LatLng) = this
    fun title(title: String?) = this
}
