/*
 * Checks the intro pager against the backend replacement's intro list in Arabic: each page must
 * show that item's name and brief, the go button moves to the next page, and skip leads to login.
 */
package com.lorravel.wekaltmansoura.ui.auth

import android.view.View
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.lorravel.wekaltmansoura.AppTest
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.UserPreferences
import com.lorravel.wekaltmansoura.utils.SharedPrefManager
import kotlinx.coroutines.runBlocking
import org.junit.Test

class IntroTest : AppTest() {

    @Test
    fun pagesShowTheBackendsTextsInTheChosenLanguageAndSkipLeadsToLogin() {
        SharedPrefManager.setFirstTime(false, context) // Arabic was chosen on an earlier run
        runBlocking { UserPreferences(context).saveLanguage("ar") }
        val activity = launch()
        val nav = activity.findNavController(R.id.fragmentAuthContainer)
        waitUntil { nav.currentDestination?.id == R.id.introFragment }
        val pager = activity.findViewById<ViewPager2>(R.id.viewPagerIntro)
        // The expected texts are read in page order under the lock of the backend's state, then
        // translated into the stored language.
        val intro = synchronized(backend.state) { backend.state.intro.map { it.name.tr("ar") to it.brief.tr("ar") } }

        intro.forEachIndexed { page, (name, brief) ->
            waitUntil { pager.currentItem == page && texts(pager).containsAll(listOf(name, brief)) }
            // There is no tap on the last page because no page follows it; skip then leaves the
            // intro.
            if (page < intro.size - 1) activity.findViewById<View>(R.id.ivGo).tap()
        }

        activity.findViewById<View>(R.id.tvSkip).tap()
        waitUntil { nav.currentDestination?.id == R.id.loginFragment }
    }
}
