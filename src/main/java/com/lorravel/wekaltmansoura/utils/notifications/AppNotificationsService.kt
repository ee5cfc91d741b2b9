package com.lorravel.wekaltmansoura.utils.notifications

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject

class AppNotificationsService : FirebaseMessagingService() {

    val TAG = "AppNotificationsService"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {// Check if message contains a data payload.
        super.onMessageReceived(remoteMessage)
        // Messages without a data payload are only logged here, so nothing is shown for them.
        if (remoteMessage.data.isNotEmpty()) {
            Log.v(TAG, "Message data payload: " + remoteMessage.data)
            try {
                // Each missing key or non-numeric "id" throws inside this try, and the whole
                // notification is dropped. getInt also accepts a numeric string such as "42",
                // which is how data values arrive.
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
