// Stand-in for the pre-1.0 DataStore preferences API (createDataStore, preferencesKey, edit),
// which no registry serves: the old names, handing on to the served datastore-preferences 1.0.0.
package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences as CorePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit as editPreferences


typealias Preferences = CorePreferences

// 1.0.0 allows one active store per file, while callers create one per use: keep one per name.
private val stores = mutableMapOf<String, DataStore<CorePreferences>>()

fun Context.createDataStore(name: String): DataStore<CorePreferences> = synchronized(stores) {
    val context = applicationContext ?: this
    stores.getOrPut(context.filesDir.absolutePath + "/" + name) {
        PreferenceDataStoreFactory.create { context.preferencesDataStoreFile(name) }
    }
}

// The app keys only strings.
@Suppress("UNCHECKED_CAST")
fun <T : Any> preferencesKey(name: String): CorePreferences.Key<T> = stringPreferencesKey(name) as CorePreferences.Key<T>

suspend fun DataStore<CorePreferences>.edit(transform: suspend (MutablePreferences) -> Unit): CorePreferences =
    editPreferences(transform)
