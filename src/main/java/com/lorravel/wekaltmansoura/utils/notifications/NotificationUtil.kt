/*
 * Shows a pushed notification on the cart channel and routes its data to MainActivity. The tap
 * intent carries type, title, body and id, and is also broadcast locally right away. Before notify
 * runs, the channel is registered on Android O and later. Every notification uses one fixed id, so
 * a new one replaces any that is still shown.
 */
package com.lorravel.wekaltmansoura.utils.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorravel.wekaltmansoura.MainActivity
import com.lorravel.wekaltmansoura.R
import java.io.Serializable

/**
 * This is a fixed request code, so with FLAG_UPDATE_CURRENT each new pending intent overwrites the
 * extras of the previous one.
 */
private const val Main_Activity_PENDING_INTENT_ID = 1000

private const val CART_CHANNEL_ID = "cart_channel"
private const val CART_CHANNEL_NAME="Cart Channel"
private const val CART_CHANNEL_DESCRIPTION="receive all cart related notifications"

private const val ORDER_STATUS_CHANGED_NOTIFICATION_ID = 1500




/**
 *
 * Opens MainActivity with the notification's data as extras; the same intent is also sent as a local broadcast.
 *
 */
private fun getMainActivityPendingIntent(
    context: Context,
    type: String,
    title: String,
    body: String,
    id: Int?
): PendingIntent {
    val notifyIntent = Intent(context, MainActivity::class.java).apply {
        // NEW_TASK is needed to start an activity from a non-activity context such as the service,
        // and CLEAR_TASK makes MainActivity start in a fresh task.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }

    LocalBroadcastManager.getInstance(context)
        .apply{
            notifyIntent.putExtra("type", type)
            notifyIntent.putExtra("title", title)
            notifyIntent.putExtra("body", body)
            // The cast selects the Serializable overload, so a null id can be stored; a non-null
            // Int is boxed.
            notifyIntent.putExtra("id", id as Serializable?)
            sendBroadcast(notifyIntent)
        }

    return PendingIntent.getActivity(
        context,
        Main_Activity_PENDING_INTENT_ID,
        notifyIntent,
        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
}



private fun createCartNotificationChannel(context: Context): NotificationManager {

    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // Create channel to show notifications.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

        val notificationChannel = NotificationChannel(
            CART_CHANNEL_ID,
            CART_CHANNEL_NAME,
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply { description = CART_CHANNEL_DESCRIPTION }

        notificationManager.createNotificationChannel(notificationChannel)


    }
    return notificationManager
}


fun notifyGeneralNotification(
    context: Context,
    notificationData: NotificationData
) {

    // Build the notification using the builder.
    val builder = NotificationCompat.Builder(
        context,
        CART_CHANNEL_ID
    )
        .setSmallIcon(R.drawable.ic_stat_name)
        .setContentTitle(notificationData.title)
        .setContentText(notificationData.body)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setContentIntent(
            getMainActivityPendingIntent(
                context,
                notificationData.type,
                notificationData.title,
                notificationData.body,
                notificationData.id
            )
        )
        .setAutoCancel(true)

    // On Android O and later, a notification posted to a channel that was never registered is not
    // shown.
    createCartNotificationChannel(context)
        .notify(ORDER_STATUS_CHANGED_NOTIFICATION_ID, builder.build())
}
