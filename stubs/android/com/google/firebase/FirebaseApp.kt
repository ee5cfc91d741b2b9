// Stand-in for Firebase's FirebaseApp: the served library needs google-services values and
// Google's servers, which this host lacks. initializeApp only records the application context.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        private var instance: FirebaseApp? = null

        /**
         * One app per application context: a new application (each Robolectric test makes one)
         * gets a new FirebaseApp.
         */
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp {
            val appContext = context.applicationContext ?: context
            return instance?.takeIf { it.applicationContext === appContext }
                ?: FirebaseApp(appContext).also { instance = it }
        }

        @JvmStatic
        fun getInstance(): FirebaseApp =
            checkNotNull(instance) { "FirebaseApp is not initialized; call FirebaseApp.initializeApp(Context) first" }
    }
}
