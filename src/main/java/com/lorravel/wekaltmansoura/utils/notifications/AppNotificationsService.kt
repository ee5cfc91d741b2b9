/*
 * Receives Firebase Cloud Messaging data messages, turns their fields into a NotificationData and
 * passes it to notifyGeneralNotification for display. It also exposes the device's messaging token
 * as LiveData. On each message, the data map is wrapped in a JSONObject and four keys are read. A
 * missing or mistyped key drops the whole message with only a log line. The token path creates a
 * fresh MutableLiveData on each call and fills it asynchronously once the Firebase token task
 * succeeds.
 */
package com.lorravel.wekaltmansoura.utils.notifications

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject

class AppNotificationsService : FirebaseMessagingService() {

    val TAG = "AppNotificationsService"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {// Check if message contains a data payload.
        super.onMessageReceived(remoteMessage)
        if (remoteMessage.data.isNotEmpty()) {
            Log.v(TAG, "Message data payload: " + remoteMessage.data)
            try {
                // The data map holds only strings, yet getInt below still parses a numeric string
                // such as "42" into 42; a value like "abc" throws JSONException instead.
                val json = JSONObject(remoteMessage.data)
                val body = json.getString("body")
                val title = json.getString("title")
                val type = json.getString("type")
                val id = json.getInt("id")
                val notificationData = NotificationData(
                    body,
                    title,
                    type,
                    id
                )
                notifyGeneralNotification(this, notificationData)
            } catch (e: Exception) {
                Log.v(TAG, e.message!!)
            }

        } else
            Log.v(TAG, "empty payload: ")



    }


    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }


}

private val TAG = "AppNotificationsService"

private lateinit var fcm_token: MutableLiveData<String>

/**
 * Each call replaces the file-level holder, so a caller should observe the LiveData its own call
 * returned. Task listeners run on the main thread, which is why value is set directly rather than
 * through postValue.
 */
fun getFcmToken(): LiveData<String> {
    fcm_token = MutableLiveData()
    FirebaseMessaging.getInstance().token
        .addOnSuccessListener { token: String ->
            if (!TextUtils.isEmpty(token)) {
                Log.d(TAG, "retrieve token successful")
                Log.v(TAG, "fcm error happened while getting the fcm token")
                fcm_token.value = token

                Log.v(TAG, "token received")
            } else {
                Log.w(TAG, "token should not be null...")
                // Observers receive the marker "not_found", so they can tell that the fetch
                // finished without a usable token.
                fcm_token.value = "not_found"
            }
        }
        .addOnFailureListener { e: Exception? -> }
        .addOnCanceledListener { }
        .addOnCompleteListener { task: Task<String> -> Log.v(TAG, "token task completed, successful: " + task.isSuccessful) }
    return fcm_token
}
