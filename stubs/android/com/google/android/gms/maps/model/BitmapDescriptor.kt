// Stand-in for play-services-maps' BitmapDescriptor (the Maps SDK needs the Google Play services
// app): an image for a marker, not drawn here.
package com.google.android.gms.maps.model

class BitmapDescriptor internal constructor()
