// Stand-in for the Places SDK's Place (no usable Places version is served): a picked place, with
// the one field the app reads, its LatLng. Field names the fields a search asks for.
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

class Place internal constructor(val latLng: LatLng) {
    enum class Field { ID, NAME, LAT_LNG }
}
