/*
 * Keeps a process-wide reference to the Application and initializes Firebase at startup.
 */
package com.lorravel.wekaltmansoura.base

import android.app.Application
import android.content.res.Configuration

import com.google.firebase.FirebaseApp

class WakletMansouraApplication : Application() {
    companion object {
        private var instance: WakletMansouraApplication? = null
        /**
         * Throws until onCreate has stored the instance, so it is not usable before the
         * Application is created.
         */
        fun getInstance(): WakletMansouraApplication {
            if (instance != null) {
                return instance!!
            } else {
                throw UninitializedPropertyAccessException("lateinit property instance has not been initialized")
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The instance is stored before Firebase initialization runs.
        instance = this
        FirebaseApp.initializeApp(this)

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

}
