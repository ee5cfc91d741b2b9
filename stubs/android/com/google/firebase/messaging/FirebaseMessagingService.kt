// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: no push server reaches this
// host, so a message arrives only when something (a test) calls onMessageReceived with a
// RemoteMessage.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class FirebaseMessagingService : Service() {

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
