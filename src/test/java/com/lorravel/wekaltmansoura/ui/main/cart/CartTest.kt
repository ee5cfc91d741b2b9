/*
 * Drives the cart tab and checkout of MainActivity against AppTest's backend. Each test seeds the
 * logged-in user's backend cart through logInWithCart, then opens the activity with main(), which
 * first stores the backend's settings. It moves between screens by tapping views and waiting with
 * screen<T>() for the next fragment. openCheckout goes through openCart. chooseBranch and
 * chooseDeliveryTime each return checkout's view again, ready for orderWithCash, which waits until
 * the backend holds one more order and returns it. Assertions read the shown text, the backend
 * cart through cartOf or the stored order's fields. Toast counts from ShadowToast check that a
 * refused request shows exactly one error.
 */
package com.lorravel.wekaltmansoura.ui.main.cart

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.lorravel.wekaltmansoura.AppTest
import com.lorravel.wekaltmansoura.MainActivity
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.ui.main.cart.checkout.CheckoutFragment
import com.lorravel.wekaltmansoura.ui.main.cart.chooseBranch.ChooseBranchFragment
import com.lorravel.wekaltmansoura.ui.main.cart.chooseDeliveryTime.ChooseDeliveryTimeFragment
import com.lorravel.wekaltmansoura.ui.main.cart.orderSuccess.OrderSuccessFragment
import com.lorravel.wekaltmansoura.ui.main.copouns.CopounsFragment
import com.lorravel.wekaltmansoura.ui.main.dragToEnd
import com.lorravel.wekaltmansoura.ui.main.main
import com.lorravel.wekaltmansoura.ui.main.more.MoreFragment
import com.lorravel.wekaltmansoura.ui.main.myAddresses.MyAddressesFragment
import com.lorravel.wekaltmansoura.ui.main.row
import com.lorravel.wekaltmansoura.ui.main.screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDate

/** J15 cart and J16 checkout, from the cart tab of the main shell. */
class CartTest : AppTest() {

    /** Logs in with [cart] (product id -> count) in the backend's cart; returns the user's id. */
    private fun logInWithCart(vararg cart: Pair<Int, Int>): Int {
        logIn()
        return synchronized(backend.state) {
            // The test user's mobile number; !! throws if the backend has no such user.
            val user = backend.state.userByMobile("01000000001")!!
            // Filled after logIn() but before main(), so the cart's first load sees these items. A
            // later pair with the same product id replaces an earlier one.
            backend.state.cart(user).putAll(cart)
            user.id
        }
    }

    /**
     * toMap copies the cart, so assertions read a snapshot taken inside the lock; !! throws if the
     * user has no cart.
     */
    private fun cartOf(user: Int) = synchronized(backend.state) { backend.state.carts[user]!!.toMap() }

    /** The cart tab, tapped in the bottom navigation, once its list is loaded. */
    private fun openCart(activity: MainActivity): CartFragment {
        activity.findViewById<View>(R.id.cartFragment).tap()
        val cart = screen<CartFragment>(activity)
        // Waits for at least one item, so this helper only suits carts seeded with items.
        waitUntil { cart.cartItemsAdapter.itemCount > 0 }
        return cart
    }

    /** Cart -> checkout through the cart's "next" button. */
    private fun openCheckout(activity: MainActivity): View {
        openCart(activity).requireView().findViewById<View>(R.id.btnNext).tap()
        return screen<CheckoutFragment>(activity).requireView()
    }

    private fun currency(activity: MainActivity) = activity.getString(R.string.currency)

    /** Checkout's branch screen with branch [index] chosen and confirmed; checkout's view again. */
    private fun chooseBranch(activity: MainActivity, checkout: View, index: Int): View {
        checkout.findViewById<View>(R.id.clChooseBranch).tap()
        val branches = screen<ChooseBranchFragment>(activity).requireView()
        // index is an adapter position in the branch list; row() throws if that row can't be
        // tapped.
        row(branches.findViewById(R.id.rvBranches), index).tap()
        branches.findViewById<View>(R.id.btnConfirm).tap()
        return screen<CheckoutFragment>(activity).requireView()
    }

    /** Checkout's delivery sheet with [date] at 14:30 picked in its two pickers; checkout's view again. */
    private fun chooseDeliveryTime(activity: MainActivity, checkout: View, date: LocalDate): View {
        checkout.findViewById<View>(R.id.clDeliveryTime).tap()
        val sheet = screen<ChooseDeliveryTimeFragment>(activity).requireView()
        // The date row opens a DatePickerDialog, which is then the latest dialog.
        sheet.findViewById<View>(R.id.relativeDate).tap()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePickerDialog months count from 0, so March, monthValue 3, is passed as 2.
            updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).tap()
        }
        // Runs the work that the picker's confirm posted, so the sheet holds the date before the
        // time row is used.
        shadowOf(Looper.getMainLooper()).idle()
        // The time row arms its text, and a tap on the text opens the time picker.
        sheet.findViewById<View>(R.id.relativeTime).tap()
        sheet.findViewById<View>(R.id.tvSelectDeliveryTime).tap()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            // 14:30 reaches the backend as "02:30 pm", as the order assertions check.
            updateTime(14, 30)
            getButton(DialogInterface.BUTTON_POSITIVE).tap()
        }
        shadowOf(Looper.getMainLooper()).idle()
        sheet.findViewById<View>(R.id.btnConfirm).tap()
        return screen<CheckoutFragment>(activity).requireView()
    }

    /** Cash chosen and the order confirmed; waits until the backend holds it, and returns it. */
    private fun orderWithCash(checkout: View): com.lorravel.backend.Order {
        val orders = synchronized(backend.state) { backend.state.orders.size }
        // Both the cash card and its radio button are tapped before confirming.
        checkout.findViewById<View>(R.id.clCash).tap()
        checkout.findViewById<View>(R.id.radioCash).tap()
        checkout.findViewById<View>(R.id.btnApply).tap()
        // Waits for the order count to grow; last() is then taken to be the order just made.
        waitUntil { synchronized(backend.state) { backend.state.orders.size } > orders }
        return synchronized(backend.state) { backend.state.orders.last() }
    }

    @Test
    fun `J15 the cart shows the backend's items and total, and plus, remove and delete all reach the backend`() {
        val user = logInWithCart(1 to 1, 3 to 2)
        val activity = main()
        val cart = openCart(activity)
        val view = cart.requireView()
        val list = view.findViewById<RecyclerView>(R.id.rvProducts)
        val total = view.findViewById<TextView>(R.id.tvTotal)
        // Reads the product's price from the backend on each call.
        val price = { id: Int -> synchronized(backend.state) { backend.state.product(id)!!.price } }
        assertEquals(2, cart.cartItemsAdapter.itemCount)
        // The total is the sum of count times price, then a space and the currency. With one of
        // product 1 and two of product 3 this is price(1) + 2 * price(3).
        assertEquals("${price(1) + 2 * price(3)} ${currency(activity)}", total.text.toString())

        // Plus sends the new count two seconds after the tap; the total comes back from the backend.
        row(list, 0).findViewById<View>(R.id.ivAdd).tap()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Product 1 goes from 1 to 2 once the delayed send runs.
        waitUntil { cartOf(user)[1] == 2 }
        waitUntil { total.text.toString() == "${2 * price(1) + 2 * price(3)} ${currency(activity)}" }

        // Row 1 is product 3, so only product 1 stays in the backend cart.
        row(list, 1).findViewById<View>(R.id.relativeDelete).tap()
        waitUntil { cartOf(user).keys == setOf(1) }
        assertEquals(1, cart.cartItemsAdapter.itemCount)

        view.findViewById<View>(R.id.ivDelete).tap()
        // The delete-all dialog is now the top fragment of the nav host, so screen<DialogFragment>
        // returns it.
        val dialog = screen<DialogFragment>(activity)
        dialog.requireView().findViewById<View>(R.id.tvDelete).tap()
        waitUntil { cartOf(user).isEmpty() }
        waitUntil { view.findViewById<View>(R.id.cartEmpty).visibility == View.VISIBLE }
    }

    @Test
    fun `J16 checkout with a chosen address, branch, date, time and cash makes the order, then success and main`() {
        val user = logInWithCart(1 to 2, 3 to 1)
        val activity = main()
        val checkout = openCheckout(activity)

        // The address: my addresses in checkout mode, second address.
        checkout.findViewById<View>(R.id.clLocation).tap()
        val addresses = screen<MyAddressesFragment>(activity).requireView()
        // Position 1 is the second address shown.
        row(addresses.findViewById(R.id.rvMyAddresses), 1).tap()
        val (address, addressText) = synchronized(backend.state) {
            // The user's second address in the backend's order, expected to match the row tapped.
            backend.state.addresses.filter { it.user == user }[1].let { it.id to it.address }
        }
        var view = screen<CheckoutFragment>(activity).requireView()
        waitUntil { view.findViewById<TextView>(R.id.tvLocationDetails).text.toString() == addressText }

        // The branch: the second one in the branch screen.
        view = chooseBranch(activity, view, 1)
        // The second backend branch, matching row 1 of the branch screen.
        val branch = synchronized(backend.state) { backend.state.branches[1] }
        waitUntil { view.findViewById<TextView>(R.id.tvChooseBranch).text.toString() == branch.address.tr("en") }

        // Date and time: the delivery sheet and its two pickers.
        val date = LocalDate.now().plusDays(3)
        view = chooseDeliveryTime(activity, view, date)

        view.findViewById<EditText>(R.id.etNotes).setText("Ring twice")
        orderWithCash(view).apply {
            assertEquals(address, this.address)
            assertEquals(branch.id, this.branch)
            assertEquals(date.toString(), this.date)
            assertEquals("02:30 pm", time)
            assertEquals("Ring twice", notes)
            assertEquals("CASH", paymentMethod)
            // The order's lines, as product to count, must equal the seeded cart.
            assertEquals(mapOf(1 to 2, 3 to 1), lines.associate { it.product to it.count })
        }
        // Making the order also empties the backend cart.
        assertTrue(cartOf(user).isEmpty())

        screen<OrderSuccessFragment>(activity)
        // Three seconds on the success screen start MainActivity, which Robolectric records.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** Picks the fixed 20 off coupon, the second of the user's coupons, in the coupons screen. */
    private fun pickFixedCoupon(activity: MainActivity) {
        val coupons = screen<CopounsFragment>(activity).requireView().findViewById<RecyclerView>(R.id.rvPurchaseCoupons)
        // Position 1 in the coupons list is the fixed 20 off coupon.
        row(coupons, 1).findViewById<View>(R.id.container).tap()
    }

    /** Waits until the cart shows the fixed 20 off coupon, and returns the cart. */
    private fun cartWithFixedCoupon(activity: MainActivity): CartFragment {
        val cart = screen<CartFragment>(activity)
        // Through ?. a missing view gives text "null", so the wait goes on rather than throwing
        // before the cart's view exists.
        waitUntil { cart.view?.findViewById<TextView>(R.id.tvCopounName)?.text.toString() ==
            "${activity.getString(R.string.discount)} 20.0 ${currency(activity)}" }
        return cart
    }

    @Test
    fun `J29 a coupon picked from the cart comes back to the cart`() {
        logInWithCart(1 to 1)
        val activity = main()
        // The discount card opens the coupons screen.
        openCart(activity).requireView().findViewById<View>(R.id.cardDiscount).tap()
        pickFixedCoupon(activity)
        cartWithFixedCoupon(activity)
    }

    @Test
    fun `a coupon picked from More is applied when the cart tab opens`() {
        logInWithCart(1 to 1)
        val activity = main()
        activity.findViewById<View>(R.id.moreFragment).tap()
        // The coupon is picked from the More tab's coupons entry, not from the cart.
        screen<MoreFragment>(activity).requireView().findViewById<View>(R.id.clCopouns).tap()
        pickFixedCoupon(activity)
        openCart(activity)
        cartWithFixedCoupon(activity)
    }

    @Test
    fun `a fixed coupon takes its amount off at checkout, as the backend does`() {
        logInWithCart(3 to 2)
        val activity = main()
        openCart(activity).requireView().findViewById<View>(R.id.cardDiscount).tap()
        pickFixedCoupon(activity)
        cartWithFixedCoupon(activity).requireView().findViewById<View>(R.id.btnNext).tap()
        val checkout = screen<CheckoutFragment>(activity).requireView()
        // 2 x 15.0, 20.0 off, 15.0 delivery from the default address's branch.
        assertEquals("25.0 ${currency(activity)}", checkout.findViewById<TextView>(R.id.tvTotal).text.toString())
        // The backend computes the same 25.0, with no tolerance allowed.
        assertEquals(25.0, orderWithCash(checkout).total, 0.0)
    }

    @Test
    fun `a branch chosen at checkout sets its delivery fee and the total`() {
        logInWithCart(1 to 1)
        val activity = main()
        // Only the branch changes; the cart holds one of product 1.
        val view = chooseBranch(activity, openCheckout(activity), 1)
        // 20.0 of product 1 and 20.0 delivery from the second branch.
        assertEquals("20.0 ${currency(activity)}", view.findViewById<TextView>(R.id.tvDeliveryFees).text.toString())
        assertEquals("40.0 ${currency(activity)}", view.findViewById<TextView>(R.id.tvTotal).text.toString())
    }

    @Test
    fun `a delivery date and time chosen before the branch stay for the order`() {
        logInWithCart(1 to 1)
        val activity = main()
        val date = LocalDate.now().plusDays(3)
        // The delivery sheet is used before the branch screen. Both return to checkout, and the
        // order still carries the date and time.
        val view = chooseBranch(activity, chooseDeliveryTime(activity, openCheckout(activity), date), 1)
        orderWithCash(view).apply {
            assertEquals(date.toString(), this.date)
            assertEquals("02:30 pm", time)
        }
    }

    @Test
    fun `confirm after a refused confirm makes one order and shows its success`() {
        logInWithCart(1 to 1)
        val activity = main()
        val checkout = openCheckout(activity)
        // The user has points, so no payment method is chosen yet.
        checkout.findViewById<View>(R.id.btnApply).tap()
        // The refused confirm shows the choose-payment toast instead of placing an order.
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.choosePaymentMethod)))
        // The second confirm, now with cash, must reach the backend and open the success screen.
        orderWithCash(checkout)
        screen<OrderSuccessFragment>(activity)
    }

    @Test
    fun `checkout with no address shows the code's toast and makes no order`() {
        val user = logInWithCart(1 to 1)
        // The user has no default address, so checkout opens without one.
        synchronized(backend.state) { backend.state.user(user)!!.defaultAddress = null }
        val activity = main()
        val checkout = openCheckout(activity)
        // Cash is chosen, so the missing address is what stops the confirm.
        checkout.findViewById<View>(R.id.clCash).tap()
        checkout.findViewById<View>(R.id.radioCash).tap()
        // Counted after the taps that precede the confirm.
        val orders = synchronized(backend.state) { backend.state.orders.size }
        checkout.findViewById<View>(R.id.btnApply).tap()
        // Runs the confirm's work before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(ShadowToast.showedToast(activity.getString(R.string.chooseYourAddress)))
        assertEquals(orders, synchronized(backend.state) { backend.state.orders.size })
        // The app stays on checkout.
        assertTrue(activity.screen is CheckoutFragment)
    }

    /** Ends the user's session on the backend, then waits until [action] has shown a toast; returns the toasts it showed. */
    private fun toastsAfterSessionEnds(action: () -> Unit): Int {
        // With no tokens, the backend refuses every request that follows.
        synchronized(backend.state) { backend.state.tokens.clear() }
        val before = ShadowToast.shownToastCount()
        action()
        waitUntil { ShadowToast.shownToastCount() > before }
        // At least 1 when waitUntil returns; the tests then require it to be exactly 1.
        return ShadowToast.shownToastCount() - before
    }

    @Test
    fun `removing a row keeps the others, and a refused plus or remove after earlier ones shows one error`() {
        val user = logInWithCart(1 to 1, 3 to 1, 5 to 1)
        val activity = main()
        val list = openCart(activity).requireView().findViewById<RecyclerView>(R.id.rvProducts)
        // Removes product 1, the first row.
        row(list, 0).findViewById<View>(R.id.relativeDelete).tap()
        waitUntil { cartOf(user).keys == setOf(3, 5) }
        // The remaining rows still show their products, in order.
        assertTrue(texts(row(list, 0)).contains("Oranges"))
        assertTrue(texts(row(list, 1)).contains("Strawberries"))
        // Row 0 is now product 3, whose count goes from 1 to 2.
        row(list, 0).findViewById<View>(R.id.ivAdd).tap()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitUntil { cartOf(user)[3] == 2 }

        // Earlier plus and remove taps happened in this screen; the refused plus must still show
        // only one toast.
        assertEquals(1, toastsAfterSessionEnds {
            row(list, 0).findViewById<View>(R.id.ivAdd).tap()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        })
        assertEquals(1, toastsAfterSessionEnds { row(list, 1).findViewById<View>(R.id.relativeDelete).tap() })
    }

    @Test
    fun `retry after the cart opened offline shows one error for a refused answer`() {
        logInWithCart(1 to 1)
        val activity = main()
        val manager = activity.getSystemService(ConnectivityManager::class.java)
        val network = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        // With no active network, opening the tab shows the retry button instead of loading.
        connectivity.setActiveNetworkInfo(null)
        activity.findViewById<View>(R.id.cartFragment).tap()
        val retry = screen<CartFragment>(activity).requireView().findViewById<View>(R.id.btnRetry)
        // The network comes back before retry, so retry reaches the backend, which then refuses
        // it.
        connectivity.setActiveNetworkInfo(network)
        assertEquals(1, toastsAfterSessionEnds { retry.tap() })
    }

    @Test
    fun `checkout's rows show each product's count, also when scrolled`() {
        // Twelve products, ids 5 to 16, with two of each, spread into the vararg.
        logInWithCart(*(5..16).map { it to 2 }.toTypedArray())
        val list = openCheckout(main()).findViewById<RecyclerView>(R.id.rvItems)
        // Dragging lays the list out 300 high and scrolls, so rows are recycled and bound again.
        dragToEnd(list)
        val counts = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvQty).text.toString() }
        // Every row bound after the scroll shows a quantity of 2.
        assertEquals(List(list.childCount) { "2" }, counts)
    }

    @Test
    fun `cash chosen again after points orders with cash`() {
        logInWithCart(1 to 1)
        val checkout = openCheckout(main())
        checkout.findViewById<View>(R.id.clCash).tap()
        checkout.findViewById<View>(R.id.radioCash).tap()
        // Points is chosen after cash; orderWithCash then taps cash again before confirming.
        checkout.findViewById<View>(R.id.clPoints).tap()
        assertEquals("CASH", orderWithCash(checkout).paymentMethod)
    }

    @Test
    fun `a tab tapped on the success screen before its three seconds stays`() {
        logInWithCart(1 to 1)
        val activity = main()
        orderWithCash(openCheckout(activity))
        screen<OrderSuccessFragment>(activity)
        // The home tab is tapped while the success screen's three seconds are still running.
        activity.findViewById<View>(R.id.homeFragment).tap()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // No activity is started once the three seconds have passed.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
