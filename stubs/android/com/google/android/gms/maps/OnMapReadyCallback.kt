// Stand-in for play-services-maps' OnMapReadyCallback (the Maps SDK needs the Google Play
// services app). The map is nullable, as in the SDK version the app was written against.
package com.google.android.gms.maps

fun interface OnMapReadyCallback {
    fun onMapReady(map: GoogleMap?)
}
