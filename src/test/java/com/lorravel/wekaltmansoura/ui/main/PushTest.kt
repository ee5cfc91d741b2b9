/*
 * Checks the push path from message to screen. A RemoteMessage built from a data map is handed to
 * a freshly created AppNotificationsService, and whatever it posts is read back from Robolectric's
 * shadow NotificationManager. The first test also checks that the manifest routes the messaging
 * event action to that service. The intent saved in a posted notification's PendingIntent then
 * starts MainActivity, and the test checks the destination it lands on and what that screen loads.
 * An empty data map must post nothing.
 */
package com.lorravel.wekaltmansoura.ui.main

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.messaging.RemoteMessage
import com.lorravel.wekaltmansoura.AppTest
import com.lorravel.wekaltmansoura.MainActivity
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.databinding.FragmentOrderDetailsBinding
import com.lorravel.wekaltmansoura.ui.main.FilteredProducts.ProductsFromOfferFragment
import com.lorravel.wekaltmansoura.utils.notifications.AppNotificationsService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J20: a pushed message reaches the app's messaging service, which posts a notification that opens the app. */
class PushTest : AppTest() {

    /**
     * A new service is built and created for each push, and onMessageReceived is called directly
     * on it.
     */
    private fun push(data: Map<String, String>) =
        Robolectric.buildService(AppNotificationsService::class.java).create().get().onMessageReceived(RemoteMessage(data))

    /**
     * Everything posted so far in this test, as the shadowed NotificationManager holds it.
     */
    private fun posted(): List<Notification> =
        shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /**
     * Data payload values are strings, so the order id goes in as "2".
     */
    private val order = mapOf("title" to "Order #2", "body" to "Your order is on its way", "type" to "order", "id" to "2")

    @Test
    fun `J20 a message with type order and an id posts a notification`() {
        // The manifest hands messaging events to the app's service.
        val services = context.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName), 0)
        // single() fails unless exactly one service in the app's package answers that action.
        assertEquals(AppNotificationsService::class.java.name, services.single().serviceInfo.name)
        push(order)
        // single() fails unless the push posted exactly one notification.
        val notification = posted().single()
        assertEquals("Order #2", shadowOf(notification).contentTitle)
        assertEquals("Your order is on its way", shadowOf(notification).contentText)
    }

    @Test
    fun `J20 the notification opens MainActivity on that order's details`() {
        // Logged in first, so order 2's details can load for its owner.
        logIn()
        push(order)
        // savedIntent is the Intent that the shadow PendingIntent holds, used here to start the
        // activity as a tap would.
        val intent = shadowOf(posted().single().contentIntent).savedIntent
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The destination is already set when setup() returns, so it is checked without waiting.
        // The order number arrives later and is waited for.
        assertEquals(R.id.orderDetailsFragment, activity.navController.currentDestination?.id)
        val details = FragmentOrderDetailsBinding.bind(
            (activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment)
                .childFragmentManager.fragments.last().requireView())
        waitUntil { details.tvOrderNumber.text.toString() == "# 2" }
    }

    @Test
    fun `J20 an offer's notification opens the products of that offer`() {
        // No logIn() here; the offer's products load for a visitor.
        push(mapOf("title" to "Fruit Week", "body" to "Fruit Week has started", "type" to "offer", "id" to "1"))
        val intent = shadowOf(posted().single().contentIntent).savedIntent
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val offer = screen<ProductsFromOfferFragment>(activity)
        // The list equality also checks that offer 1's products come in the order 2, 5, 12.
        waitUntil { offer.productsAdapter.getItems().map { it.id } == listOf(2, 5, 12) }
    }

    @Test
    fun `J20 a message without a data payload posts none`() {
        // No title, body, type or id at all.
        push(emptyMap())
        assertTrue(posted().isEmpty())
    }
}
