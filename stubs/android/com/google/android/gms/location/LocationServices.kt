// Stand-in for play-services-location's LocationServices, which needs the Google Play services
// app: hands out the LocationManager-backed FusedLocationProviderClient.
package com.google.android.gms.location

import android.content.Context

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        FusedLocationProviderClient(context)
}
