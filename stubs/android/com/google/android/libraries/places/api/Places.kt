// Stand-in for the Places SDK's Places (no usable Places version is served, and it needs Google's
// servers): initialize only marks the SDK as set up; place search goes through Android's Geocoder
// (see AutocompleteSupportFragment).
package com.google.android.libraries.places.api

import android.content.Context

object Places {
    private var initialized = false

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        initialized = true
    }

    @JvmStatic
    fun isInitialized(): Boolean = initialized
}
