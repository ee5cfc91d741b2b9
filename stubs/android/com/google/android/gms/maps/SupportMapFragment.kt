// Stand-in for play-services-maps' SupportMapFragment (the Maps SDK needs the Google Play services
// app, and under Robolectric getMapAsync never calls back). Its view is a blank area whose taps go
// to the GoogleMap; getMapAsync hands that map to the callback on the main thread.
package com.google.android.gms.maps

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class SupportMapFragment : Fragment() {

    private val map = GoogleMap()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        object : View(inflater.context) {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouchEvent(event: MotionEvent): Boolean {
                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    map.tap(event.x, event.y, width, height, resources.displayMetrics.density)
                }
                return true
            }
        }

    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }
}
