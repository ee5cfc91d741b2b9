/*
 * Keeps the chosen language code in a Preferences DataStore and exposes it as a Flow, which gives
 * "en" until a value is saved.
 */
package com.lorravel.wekaltmansoura.base

import android.content.Context
import androidx.datastore.DataStore
import androidx.datastore.preferences.Preferences
import androidx.datastore.preferences.createDataStore
import androidx.datastore.preferences.edit
import androidx.datastore.preferences.preferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UserPreferences(context: Context) {
    /**
     * Using the application context ties the DataStore to the app rather than to the caller's
     * Activity.
     */
    private val applicationContext = context.applicationContext
    private val dataStore: DataStore<Preferences> = applicationContext.createDataStore(
        name = "CookeryDataStore"
    )

    val getLanguage: Flow<String>
        get() = dataStore.data
            .map { preferences ->
                preferences[KEY_LANGUAGE] ?: "en"
            }

    /**
     * edit writes the key in one transaction and suspends until it completes.
     */
    suspend fun saveLanguage(language: String) {
        dataStore.edit { preferences ->
            preferences[KEY_LANGUAGE] = language
        }
    }

    companion object {
        private val KEY_LANGUAGE = preferencesKey<String>("cookery_language")
    }
}
