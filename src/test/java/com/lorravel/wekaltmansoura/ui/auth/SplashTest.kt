/*
 * Checks that a first launch of the auth activity, with nothing stored, ends on the
 * language-choice destination.
 */
package com.lorravel.wekaltmansoura.ui.auth

import androidx.navigation.findNavController
import com.lorravel.wekaltmansoura.AppTest
import com.lorravel.wekaltmansoura.R
import org.junit.Test

class SplashTest : AppTest() {

    @Test
    fun firstRunLandsOnLanguageChoice() {
        val activity = launch()
        val nav = activity.findNavController(R.id.fragmentAuthContainer)
        waitUntil { nav.currentDestination?.id == R.id.changeLanguageFragment2 }
    }
}
