/*
 * Covers the orders tab, an order's details, its invoice and the deleting of orders. Each test
 * starts MainActivity and taps the tab's bottom-nav item through ordersTab(). Backend orders are
 * changed under synchronized(backend.state) before logIn(), so the first load already sees them.
 * The test then waits for the row count, the details' order number or the nav destination before
 * asserting. Screens are bound with their view-binding classes on the top non-dialog fragment of
 * the nav host. Rows are found through the shared row() helper, which lays the list out and fails
 * on a row that can't be tapped.
 */
package com.lorravel.wekaltmansoura.ui.main

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.lorravel.wekaltmansoura.AppTest
import com.lorravel.wekaltmansoura.MainActivity
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.databinding.FragmentOrderDetailsBinding
import com.lorravel.wekaltmansoura.databinding.FragmentOrderInvoiceBinding
import com.lorravel.wekaltmansoura.databinding.FragmentOrdersBinding
import com.lorravel.wekaltmansoura.ui.auth.AuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J18: the orders tab, an order's details and its invoice, driven from the bottom nav. */
class OrdersTest : AppTest() {

    /** MainActivity with the orders tab tapped in the bottom nav. */
    private fun ordersTab(): MainActivity {
        // This helper does not call main(), so it starts the activity without first storing
        // settings.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The bottom-nav item has the same id as the destination it opens, so one id is both
        // tapped and awaited.
        activity.findViewById<View>(R.id.ordersFragment).tap()
        waitUntil { activity.navController.currentDestination?.id == R.id.ordersFragment }
        return activity
    }

    /**
     * Skips dialog fragments, so a dialog open over the orders screen, such as delete-all, doesn't
     * hide the screen beneath it. requireView throws if the fragment has no view yet.
     */
    private fun screen(activity: MainActivity): View =
        (activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment)
            .childFragmentManager.fragments.last { it !is DialogFragment }.requireView()

    /** The row of the orders list showing order [id], through the shared row(), which fails where it can't be tapped. */
    private fun row(activity: MainActivity, id: Int): View {
        val list = activity.findViewById<RecyclerView>(R.id.rvOrders)
        // The sequence lays out and checks one position at a time and stops at the first row
        // showing "# id". first throws when no row matches, and row() throws on any row passed
        // over that can't be tapped.
        return (0 until list.adapter!!.itemCount).asSequence().map { row(list, it) }.first { texts(it).contains("# $id") }
    }

    /**
     * The drawable resource that the status label's background was inflated from, as Robolectric's
     * drawable shadow records it.
     */
    private fun background(row: View) =
        shadowOf(row.findViewById<View>(R.id.tvOrderStatus).background).createdFromResId

    private fun rows(activity: MainActivity) = activity.findViewById<RecyclerView>(R.id.rvOrders).adapter!!.itemCount

    /**
     * Changes the backend order in place; first throws when no order has that id.
     */
    private fun setStatus(id: Int, status: String) =
        synchronized(backend.state) { backend.state.orders.first { it.id == id }.status = status }

    /**
     * The English label the backend's messages map holds under "status_" plus the key, e.g.
     * status("Delivered") reads "status_Delivered"; !! throws when the key is missing.
     */
    private fun status(key: String) = synchronized(backend.state) { backend.state.messages["status_$key"]!!.tr("en") }

    /** Opens order [id]'s details from the orders tab and waits for them. */
    private fun details(activity: MainActivity, id: Int): FragmentOrderDetailsBinding {
        // Waits until every one of user 1's orders is in the adapter, so the row searched for has
        // arrived.
        waitUntil { rows(activity) == synchronized(backend.state) { backend.state.orders.count { it.user == 1 } } }
        row(activity, id).findViewById<View>(R.id.container).tap()
        waitUntil { activity.navController.currentDestination?.id == R.id.orderDetailsFragment }
        val details = FragmentOrderDetailsBinding.bind(screen(activity))
        // The details load after navigation; the number shows as "# " followed by the id.
        waitUntil { details.tvOrderNumber.text.toString() == "# $id" }
        return details
    }

    @Test
    fun `J18 the orders tab shows the backend's orders with their status`() {
        logIn()
        val activity = ordersTab()
        // The backend holds two orders for user 1 unless a test changes them.
        waitUntil { rows(activity) == 2 }
        assertTrue(texts(row(activity, 1)).contains(status("Delivered")))
        assertTrue(texts(row(activity, 2)).contains(status("Inprogress")))
        // The status key picks the label's colour.
        assertEquals(R.drawable.shape_light_green_corner, background(row(activity, 1)))
        assertEquals(R.drawable.shape_light_yellow_corner, background(row(activity, 2)))
    }

    @Test
    fun `a visitor gets the login layout on the orders tab, which opens the login`() {
        // No logIn() here, so the tab is opened as a visitor.
        val activity = ordersTab()
        val orders = FragmentOrdersBinding.bind(screen(activity))
        assertEquals(View.VISIBLE, orders.loginLayout.loginContainer.visibility)
        assertEquals(View.GONE, orders.rvOrders.visibility)
        orders.loginLayout.btnLogin.tap()
        // The tap starts AuthActivity, which Robolectric records instead of launching.
        assertEquals(AuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun `a logged-in user's orders tab shows neither the visitor card nor the no-internet view`() {
        logIn()
        val activity = ordersTab()
        val orders = FragmentOrdersBinding.bind(screen(activity))
        // Waiting for the rows puts the visibility checks after the load rather than before it.
        waitUntil { rows(activity) == 2 }
        assertFalse(orders.loginLayout.loginContainer.isShown)
        assertFalse(orders.noInternet.noInternetContainer.isShown)
    }

    @Test
    fun `a user without orders gets the empty view`() {
        // Cleared before logIn(), so the first load of the tab finds no orders.
        synchronized(backend.state) { backend.state.orders.clear() }
        logIn()
        val orders = FragmentOrdersBinding.bind(screen(ordersTab()))
        waitUntil { orders.viewEmpty.containerEmpty.visibility == View.VISIBLE }
    }

    @Test
    fun `J18 cancel changes the backend's status, and the details show it`() {
        // Order 2 starts as Ordered, the status from which the test taps cancel on its details.
        setStatus(2, "Ordered")
        logIn()
        val activity = ordersTab()
        details(activity, 2).btnCancelOrder.tap()
        // After cancelling, the app goes back to the orders tab; the backend must then hold
        // Canceled.
        waitUntil { activity.navController.currentDestination?.id == R.id.ordersFragment }
        assertEquals("Canceled", synchronized(backend.state) { backend.state.orders.first { it.id == 2 }.status })
        // details() runs again from the orders tab, waits for the reloaded list and opens order 2
        // afresh.
        val details = details(activity, 2)
        assertEquals(status("Canceled"), details.tvOrderStatus.text.toString())
        assertEquals(View.GONE, details.btnCancelOrder.visibility)
    }

    @Test
    fun `J18 deleting two orders one after the other removes each row once`() {
        // Both orders are Delivered here, as order 1 already is in the first test.
        setStatus(2, "Delivered")
        logIn()
        val activity = ordersTab()
        waitUntil { rows(activity) == 2 }
        row(activity, 1).findViewById<View>(R.id.relativeDelete).tap()
        // Waits for the first removal before the second tap, so row() searches the list as it is
        // after that change.
        waitUntil { rows(activity) == 1 }
        row(activity, 2).findViewById<View>(R.id.relativeDelete).tap()
        waitUntil { synchronized(backend.state) { backend.state.orders.isEmpty() } }
        // The backend emptying first, then the list reaching 0, shows each row went once.
        waitUntil { rows(activity) == 0 }
    }

    @Test
    fun `J18 delete all through the dialog empties the list`() {
        setStatus(2, "Delivered")
        logIn()
        val activity = ordersTab()
        val orders = FragmentOrdersBinding.bind(screen(activity))
        waitUntil { rows(activity) == 2 }
        orders.toolbar.ivDelete.tap()
        waitUntil { activity.navController.currentDestination?.id == R.id.deleteAllOrdersDialogFragment }
        // The dialog is the last DialogFragment among the nav host's child fragments, so the
        // lookup skips the orders screen beneath it.
        val dialog = (activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        dialog.requireView().findViewById<View>(R.id.tvDelete).tap()
        waitUntil { orders.viewEmpty.containerEmpty.visibility == View.VISIBLE }
        // No order of user 1 is left on the backend.
        assertTrue(synchronized(backend.state) { backend.state.orders.none { it.user == 1 } })
    }

    @Test
    fun `J18 the invoice shows the order's item count and total`() {
        logIn()
        val activity = ordersTab()
        details(activity, 1).cardShowBill.tap()
        waitUntil { activity.navController.currentDestination?.id == R.id.orderInvoiceFragment }
        val invoice = FragmentOrderInvoiceBinding.bind(screen(activity))
        // count sums the units over the order's lines, not the number of lines; total is the
        // order's stored total.
        val (count, total) = synchronized(backend.state) {
            backend.state.orders.first { it.id == 1 }.let { o -> o.lines.sumOf { it.count } to o.total }
        }
        // The item-count label ends with the count in brackets, e.g. "(3)" for lines of 1 and 2
        // units.
        waitUntil { invoice.tvProductCountConstant.text.endsWith("($count)") }
        assertTrue(invoice.tvTotalAmountTax.text.startsWith("$total "))
        // One invoice row per line of order 1, which has two lines.
        assertEquals(2, invoice.rvItems.adapter!!.itemCount)
    }
}
