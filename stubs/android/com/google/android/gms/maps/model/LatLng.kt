// Stand-in for play-services-maps' LatLng (the Maps SDK needs the Google Play services app): a
// point in degrees.
package com.google.android.gms.maps.model

data class LatLng(val latitude: Double, val longitude: Double)
