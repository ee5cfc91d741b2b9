/*
 * Drives the auth activity's first-run language screen and checks both the stored preference and
 * the restarted activity. The first test taps Arabic and confirms, then expects the choice saved,
 * the first activity finishing, and a new AuthActivity in an Arabic, right-to-left configuration.
 * The second test stores Arabic beforehand, confirms with no tap, and expects the stored value to
 * stay unchanged.
 */
package com.lorravel.wekaltmansoura.ui.auth

import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import com.lorravel.wekaltmansoura.AppTest
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.UserPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LanguageTest : AppTest() {

    @Test
    fun choosingArabicStoresItAndRestartsAuthInArabic() {
        val first = launch()
        val nav = first.findNavController(R.id.fragmentAuthContainer)
        // The language views belong to that destination's fragment, so they can only be found
        // after the nav controller has reached it.
        waitUntil { nav.currentDestination?.id == R.id.changeLanguageFragment2 }

        first.findViewById<TextView>(R.id.tvArabic).tap()
        first.findViewById<View>(R.id.btnConfirm).tap()

        assertEquals("ar", runBlocking { UserPreferences(context).getLanguage.first() })
        // The activity finishing shows the change is applied by starting a new AuthActivity, not
        // in place. The locale and layout direction are therefore checked on the started one.
        assertTrue(first.isFinishing)
        val restarted = next<AuthActivity>(first)
        assertEquals("ar", restarted.resources.configuration.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, restarted.window.decorView.layoutDirection)
    }

    @Test
    fun confirmWithoutATapKeepsTheStoredLanguage() {
        runBlocking { UserPreferences(context).saveLanguage("ar") }
        val first = launch()
        val nav = first.findNavController(R.id.fragmentAuthContainer)
        waitUntil { nav.currentDestination?.id == R.id.changeLanguageFragment2 }

        first.click(R.id.btnConfirm)

        assertEquals("ar", runBlocking { UserPreferences(context).getLanguage.first() })
    }
}
