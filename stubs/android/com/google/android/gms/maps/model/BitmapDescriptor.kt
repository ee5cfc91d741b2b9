// Stand-in for play-services-maps' BitmapDescriptor (the Maps SDK needs the Google Play services
// app): an image for a marker.
package com.google.android.gms.maps.model

import android.graphics.Bitmap

class BitmapDescriptor internal constructor(val bitmap: Bitmap)
