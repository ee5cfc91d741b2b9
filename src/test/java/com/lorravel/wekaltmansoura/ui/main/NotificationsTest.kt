/*
 * Drives the notifications screen of MainActivity against the backend that AppTest exposes as
 * backend.state. Each test starts with notifications(), which logs in, opens the activity, taps
 * the home bell and waits for the first ten rows. The test then finds a row by the text of a
 * backend notification and acts on it. It checks the list's item count, the backend's
 * notifications, the toasts shown or the destination reached. Every read or write of backend.state
 * here happens inside synchronized(backend.state).
 */
package com.lorravel.wekaltmansoura.ui.main

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.lorravel.wekaltmansoura.AppTest
import com.lorravel.wekaltmansoura.MainActivity
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.databinding.FragmentOrderDetailsBinding
import com.lorravel.wekaltmansoura.ui.main.FilteredProducts.ProductsFromOfferFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J19: the notifications list, opened from the bell on home. */
class NotificationsTest : AppTest() {

    /**
     * Set by notifications(), so every test must call it first; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity
    /**
     * A getter, so each use looks the list up again and finds whichever view holds that id at that
     * moment, including after navigating back to the screen.
     */
    private val list get() = activity.findViewById<RecyclerView>(R.id.rvNotifications)

    /** Logs in, opens home and taps its bell; waits for page 1. */
    private fun notifications() {
        logIn()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.ivNotification).tap()
        waitUntil { activity.navController.currentDestination?.id == R.id.notificationsFragment }
        // Page 1 holds ten rows; the backend holds more for this user, which arrive only with page
        // 2.
        waitUntil { list.adapter!!.itemCount == 10 }
        layOut(list)
    }

    /**
     * Exact measure specs give the view a fixed 480-wide size, so the list binds only the rows
     * that fit in the given height. The default of 300 binds a few rows; row() uses 3000 so that
     * it can search more of them.
     */
    private fun layOut(view: View, height: Int = 300) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 480, height)
    }

    /** The bound row showing [text]. */
    private fun row(text: String): View {
        layOut(list, 3000)
        // Searches only the children bound after that layout; first throws NoSuchElementException
        // when no bound row shows the text.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }
    }

    /**
     * The English text of backend notification [id]; first throws when no notification has that
     * id.
     */
    private fun text(id: Int) = synchronized(backend.state) { backend.state.notifications.first { it.id == id }.text.tr("en") }

    @Test
    fun `J19 the list shows page 1, and scrolling to its end loads page 2`() {
        notifications()
        // Counts only user 1's notifications, which is the total the list should reach once page 2
        // has loaded.
        val all = synchronized(backend.state) { backend.state.notifications.count { it.user == 1 } }
        dragToEnd(list)
        waitUntil { list.adapter!!.itemCount == all }
        // The oldest one comes last, on page 2.
        assertTrue(texts(row(text(1))).contains(text(1)))
    }

    @Test
    fun `J19 delete removes one on the backend`() {
        notifications()
        // Notification 12 is on page 1, so its row is bound right after notifications().
        row(text(12)).findViewById<View>(R.id.relativeDelete).tap()
        waitUntil { synchronized(backend.state) { backend.state.notifications.none { it.id == 12 } } }
        // 10 rows on page 1 minus the deleted one gives 9; no second page is loaded in this test.
        assertEquals(9, list.adapter!!.itemCount)
    }

    @Test
    fun `J19 a second tap on delete while the row goes away does nothing`() {
        notifications()
        val delete = row(text(12)).findViewById<View>(R.id.relativeDelete)
        // The second click reaches the same view before the row is gone. A count of 9 rather than
        // 8 shows that it removed nothing more.
        delete.tap()
        delete.performClick()
        waitUntil { synchronized(backend.state) { backend.state.notifications.none { it.id == 12 } } }
        assertEquals(9, list.adapter!!.itemCount)
    }

    @Test
    fun `J19 a refused delete after an earlier one shows one error`() {
        notifications()
        row(text(12)).findViewById<View>(R.id.relativeDelete).tap()
        waitUntil { synchronized(backend.state) { backend.state.notifications.none { it.id == 12 } } }
        // With no tokens, the backend refuses the next delete.
        synchronized(backend.state) { backend.state.tokens.clear() }
        // Toasts shown so far, so only the ones caused by the refused delete are counted.
        val toasts = ShadowToast.shownToastCount()
        row(text(8)).findViewById<View>(R.id.relativeDelete).tap()
        waitUntil { ShadowToast.shownToastCount() > toasts }
        // Once the first new toast is in, the count must be exactly one more; a second error shown
        // by then fails the test.
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
    }

    @Test
    fun `J19 a page that failed loads when the list is scrolled to its end again`() {
        notifications()
        // The helper drags to the end while every token is refused, waits for the error toast,
        // puts the tokens back, scrolls to the top and drags again.
        dragToEndAgainAfterARefusedPage(list)
        // 12 is page 1's ten rows plus page 2's rows, the same total the last test waits for.
        waitUntil { list.adapter!!.itemCount == 12 }
    }

    @Test
    fun `J19 tapping an order notification opens that order's details`() {
        notifications()
        // modelId of notification 8 is the order its tap should open.
        val order = synchronized(backend.state) { backend.state.notifications.first { it.id == 8 }.modelId }
        row(text(8)).findViewById<View>(R.id.container).tap()
        waitUntil { activity.navController.currentDestination?.id == R.id.orderDetailsFragment }
        val details = FragmentOrderDetailsBinding.bind(
            (activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment)
                .childFragmentManager.fragments.last().requireView())
        // The details load after navigation, so the test waits until the number shows as "# "
        // followed by the order id.
        waitUntil { details.tvOrderNumber.text.toString() == "# $order" }
    }

    @Test
    fun `J19 tapping an offer notification opens the products of that offer`() {
        notifications()
        row(text(7)).findViewById<View>(R.id.container).tap()
        val offer = screen<ProductsFromOfferFragment>(activity)
        // Comparing lists also checks order: the offer behind notification 7 must show products 17
        // then 19.
        waitUntil { offer.productsAdapter.getItems().map { it.id } == listOf(17, 19) }
    }

    /**
     * After back, the screen must start again from page 1 alone (10 rows) and load page 2 once (12
     * rows), without reaching 12 early or adding a page twice.
     */
    @Test
    fun `back from an order opened after scrolling to the end shows page 1 once, then page 2`() {
        notifications()
        dragToEnd(list)
        waitUntil { list.adapter!!.itemCount == 12 }
        // A drag at the end: no page is left to load.
        dragToEnd(list)
        row(text(8)).findViewById<View>(R.id.container).tap()
        waitUntil { activity.navController.currentDestination?.id == R.id.orderDetailsFragment }
        activity.onBackPressed()
        waitUntil { activity.navController.currentDestination?.id == R.id.notificationsFragment }
        // The list found after back is laid out again, so its rows are bound before the count is
        // checked.
        layOut(list, 3000)
        waitUntil { list.adapter!!.itemCount == 10 }
        dragToEnd(list)
        waitUntil { list.adapter!!.itemCount == 12 }
        // Sleeping and then idling the main looper lets any late page answer land. The final
        // assert then proves that no duplicate page was appended.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(12, list.adapter!!.itemCount)
    }
}
