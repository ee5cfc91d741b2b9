/*
 * Applies an app language to a Context's resources and stores it through UserPreferences, blocking
 * the calling thread on each data store read and write. onAttach reads the stored code, maps
 * anything but "ar" to English and applies it, while setLanguage saves the code and then reapplies
 * it.
 */
package com.lorravel.wekaltmansoura.base

import android.content.Context
import android.util.Log
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.util.Locale

open class Localization(context: Context) {

    val userPreferences: UserPreferences = UserPreferences(context)

    /**
     * For "ar" and "en" the locale is applied twice, once in the when and again after saving; any
     * other code, such as "fr", skips the when and is saved and applied as given.
     */
    fun setLanguage(context: Context, language: String) {
        var local = language
        when (language) {
            "ar" -> {
                local = "ar"
                changeLocale(context, Locale("ar"))
            }
            "en" -> {
                local = "en"
                changeLocale(context, Locale("en"))
            }
        }

        // Store user preference in the data store.
        runBlocking {
            userPreferences.saveLanguage(local)
        }

        changeLocale(context, Locale(local))
    }

    open fun onAttach(context: Context?): Context {
        currentLanguage
        // Get user preference from the data store.
        val language = when (currentLanguage) {
            "ar" -> "ar"
            else -> "en"
        }

        // Throws if context is null.
        return changeLocale(context!!, Locale(language))
    }

    /**
     * Changes the process-wide default locale and the given context's resources in place, then
     * returns that same context rather than a new one.
     */
    private fun changeLocale(context: Context, locale: Locale): Context {
        val res = context.resources
        Locale.setDefault(locale)

        // Update configuration.
        val config = res.configuration

        config.setLocale(locale)

        // Update locale.
        res.updateConfiguration(config, res.displayMetrics)

        return context
    }

    /**
     * Each read blocks twice on the first stored value, once for the log and once for the result,
     * and yields "en" when nothing has been saved.
     */
    val currentLanguage: String
        get() {
            Log.e(
                "Log",
                "" + runBlocking {
                    userPreferences.getLanguage.first()
                })
            return runBlocking {
                userPreferences.getLanguage.first()
            }
        }
}
