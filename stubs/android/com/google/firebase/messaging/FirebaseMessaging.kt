// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: the served library gets its token
// from Google's servers, which this host cannot reach. Here the token is made on the device once
// per install and kept in its SharedPreferences; topic subscription completes at once, since
// nothing here sends to topics.
package com.google.firebase.messaging

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.UUID

class FirebaseMessaging private constructor(private val context: Context) {

    /** The install's token, made on first use and kept in the app's SharedPreferences. */
    val token: Task<String>
        get() {
            val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            val token = prefs.getString(KEY_TOKEN, null)
                ?: UUID.randomUUID().toString().also { prefs.edit().putString(KEY_TOKEN, it).apply() }
            return Tasks.forResult(token)
        }

    fun subscribeToTopic(topic: String): Task<Void?> = Tasks.forResult(null)

    companion object {
        private const val PREFS = "com.google.firebase.messaging"
        private const val KEY_TOKEN = "token"

        @JvmStatic
        fun getInstance(): FirebaseMessaging = FirebaseMessaging(FirebaseApp.getInstance().applicationContext)
    }
}
