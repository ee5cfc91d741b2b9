// Stand-in for the Places SDK's PlaceSelectionListener (no usable Places version is served). Status
// is the served play-services-basement one.
package com.google.android.libraries.places.widget.listener

import com.google.android.gms.common.api.Status
import com.google.android.libraries.places.api.model.Place

interface PlaceSelectionListener {
    fun onPlaceSelected(place: Place)
    fun onError(status: Status)
}
