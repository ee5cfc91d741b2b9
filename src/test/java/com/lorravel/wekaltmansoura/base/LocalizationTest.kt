/*
 * Checks that once "fr" is stored through setLanguage, onAttach returns a context whose first
 * configured locale is English, so such a stored language falls back to "en".
 */
package com.lorravel.wekaltmansoura.base

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalizationTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun anyOtherStoredLanguageAttachesEnglish() {
        val localization = Localization(context)
        localization.setLanguage(context, "fr")

        val attached = localization.onAttach(context)

        assertEquals("en", attached.resources.configuration.locales[0].language)
    }
}
