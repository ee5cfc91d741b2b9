// Stand-in for play-services-maps' BitmapDescriptorFactory (the Maps SDK needs the Google Play
// services app): a BitmapDescriptor for a bitmap.
package com.google.android.gms.maps.model

import android.graphics.Bitmap

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromBitmap(image: Bitmap): BitmapDescriptor = BitmapDescriptor()
}
