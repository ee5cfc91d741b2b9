// Stand-in for play-services-location's FusedLocationProviderClient, which needs the Google Play
// services app: lastLocation is answered from Android's LocationManager, the most recent last
// known fix of the enabled providers (null when there is none).
package com.google.android.gms.location

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FusedLocationProviderClient internal constructor(private val context: Context) {

    /** Fails with the SecurityException when the app holds no location permission. */
    val lastLocation: Task<Location?>
        get() {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return try {
                Tasks.forResult(
                    locationManager.getProviders(true)
                        .mapNotNull { locationManager.getLastKnownLocation(it) }
                        .maxByOrNull { it.time }
                )
            } catch (e: SecurityException) {
                Tasks.forException(e)
            }
        }
}
