/*
 * Hosts the authentication navigation graph and keeps the chosen language and a fixed font scale
 * applied through its lifecycle. The base context is wrapped by Localization when attached. The
 * current language is reapplied on resume and on pause, and it is saved to and restored from the
 * instance state under the "lang" key. Launch extras, when present, become the arguments of the
 * navigation graph. Activity results and permission results are passed on to the last child
 * fragment of the navigation host.
 */
package com.lorravel.wekaltmansoura.ui.auth

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment

import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.Localization

class AuthActivity:AppCompatActivity() {
    override fun attachBaseContext(newBase: Context) {
        // The context returned by Localization.onAttach is what gets attached, not newBase itself.
        super.attachBaseContext(Localization(newBase).onAttach(newBase))

        // Work on a copy so the system font scale is ignored without touching the base resources
        with(Configuration(newBase.resources?.configuration)) {
            if (fontScale > 1.0)
                fontScale = 1.0F
            else
                fontScale = 1.0F

            // An override configuration only takes effect if applied before resources are first
            // read, which is why this runs in attachBaseContext.
            applyOverrideConfiguration(this)
        }

    }
    var lat = ""
    var lng = ""
    var address = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)
        // Without extras the graph is not reset, so the host keeps the graph it was inflated with.
        if (intent.extras!=null) {
            this.findNavController(R.id.fragmentAuthContainer)
                .setGraph(R.navigation.auth_navigation, intent.extras)

        }
    }

    override fun onResume() {
        super.onResume()
        Localization(this).setLanguage(this, Localization(this).currentLanguage)

    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        savedInstanceState!!.putString("lang", Localization(this).currentLanguage)
    }

    override fun onPause() {
        super.onPause()
        Localization(this).setLanguage(this, Localization(this).currentLanguage)

    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Both !! rely on the key written in onSaveInstanceState; a missing value throws.
        Localization(this).setLanguage(this, savedInstanceState!!.getString("lang")!!)

    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result goes only to the last child fragment of the navigation host, so the host
        // needs at least one child here.
        val f = supportFragmentManager.findFragmentById(R.id.fragmentAuthContainer)
        var fragmentCount = (f as NavHostFragment).childFragmentManager.fragments.size
        f.childFragmentManager.fragments[fragmentCount - 1].onActivityResult(
            requestCode, resultCode, data
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Same forwarding as onActivityResult, applied to permission results.
        val f = supportFragmentManager.findFragmentById(R.id.fragmentAuthContainer)
        var fragmentCount = (f as NavHostFragment).childFragmentManager.fragments.size
        f.childFragmentManager.fragments[fragmentCount - 1].onRequestPermissionsResult(
            requestCode, permissions, grantResults
        )
    }
}
