package com.lorravel.wekaltmansoura.ui.main.cart

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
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
import com.lorravel.wekaltmansoura.ui.main.main
import com.lorravel.wekaltmansoura.ui.main.myAddresses.MyAddressesFragment
import com.lorravel.wekaltmansoura.ui.main.row
import com.lorravel.wekaltmansoura.ui.main.screen
import org.junit.Assert.assertEquals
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
            val user = backend.state.userByMobile("01000000001")!!
            backend.state.cart(user).putAll(cart)
            user.id
        }
    }

    private fun cartOf(user: Int) = synchronized(backend.state) { backend.state.carts[user]!!.toMap() }

    /** The cart tab, tapped in the bottom navigation, once its list is loaded. */
    private fun openCart(activity: MainActivity): CartFragment {
        activity.findViewById<View>(R.id.cartFragment).tap()
        val cart = screen<CartFragment>(activity)
        waitUntil { cart.cartItemsAdapter.itemCount > 0 }
        return cart
    }

    /** Cart -> checkout through the cart's "next" button. */
    private fun openCheckout(activity: MainActivity): View {
        openCart(activity).requireView().findViewById<View>(R.id.btnNext).tap()
        return screen<CheckoutFragment>(activity).requireView()
    }

    private fun currency(activity: MainActivity) = activity.getString(R.string.currency)

    @Test
    fun `J15 the cart shows the backend's items and total, and plus, remove and delete all reach the backend`() {
        val user = logInWithCart(1 to 1, 3 to 2)
        val activity = main()
        val cart = openCart(activity)
        val view = cart.requireView()
        val list = view.findViewById<RecyclerView>(R.id.rvProducts)
        val total = view.findViewById<TextView>(R.id.tvTotal)
        val price = { id: Int -> synchronized(backend.state) { backend.state.product(id)!!.price } }
        assertEquals(2, cart.cartItemsAdapter.itemCount)
        assertEquals("${price(1) + 2 * price(3)} ${currency(activity)}", total.text.toString())

        // Plus sends the new count two seconds after the tap; the total comes back from the backend.
        row(list, 0).findViewById<View>(R.id.ivAdd).tap()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitUntil { cartOf(user)[1] == 2 }
        waitUntil { total.text.toString() == "${2 * price(1) + 2 * price(3)} ${currency(activity)}" }

        row(list, 1).findViewById<View>(R.id.relativeDelete).tap()
        waitUntil { cartOf(user).keys == setOf(1) }
        assertEquals(1, cart.cartItemsAdapter.itemCount)

        view.findViewById<View>(R.id.ivDelete).tap()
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
        row(addresses.findViewById(R.id.rvMyAddresses), 1).tap()
        val (address, addressText) = synchronized(backend.state) {
            backend.state.addresses.filter { it.user == user }[1].let { it.id to it.address }
        }
        var view = screen<CheckoutFragment>(activity).requireView()
        waitUntil { view.findViewById<TextView>(R.id.tvLocationDetails).text.toString() == addressText }

        // The branch: the second one in the branch screen.
        view.findViewById<View>(R.id.clChooseBranch).tap()
        val branches = screen<ChooseBranchFragment>(activity).requireView()
        row(branches.findViewById(R.id.rvBranches), 1).tap()
        branches.findViewById<View>(R.id.btnConfirm).tap()
        val branch = synchronized(backend.state) { backend.state.branches[1] }
        view = screen<CheckoutFragment>(activity).requireView()
        waitUntil { view.findViewById<TextView>(R.id.tvChooseBranch).text.toString() == branch.address.tr("en") }

        // Date and time: the delivery sheet and its two pickers.
        view.findViewById<View>(R.id.clDeliveryTime).tap()
        val sheet = screen<ChooseDeliveryTimeFragment>(activity).requireView()
        val date = LocalDate.now().plusDays(3)
        sheet.findViewById<View>(R.id.relativeDate).tap()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).tap()
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The time row arms its text, and a tap on the text opens the time picker.
        sheet.findViewById<View>(R.id.relativeTime).tap()
        sheet.findViewById<View>(R.id.tvSelectDeliveryTime).tap()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(14, 30)
            getButton(DialogInterface.BUTTON_POSITIVE).tap()
        }
        shadowOf(Looper.getMainLooper()).idle()
        sheet.findViewById<View>(R.id.btnConfirm).tap()
        view = screen<CheckoutFragment>(activity).requireView()

        view.findViewById<View>(R.id.clCash).tap()
        view.findViewById<View>(R.id.radioCash).tap()
        view.findViewById<EditText>(R.id.etNotes).setText("Ring twice")

        val orders = synchronized(backend.state) { backend.state.orders.size }
        view.findViewById<View>(R.id.btnApply).tap()
        waitUntil { synchronized(backend.state) { backend.state.orders.size } > orders }
        synchronized(backend.state) { backend.state.orders.last() }.apply {
            assertEquals(address, this.address)
            assertEquals(branch.id, this.branch)
            assertEquals(date.toString(), this.date)
            assertEquals("02:30 pm", time)
            assertEquals("Ring twice", notes)
            assertEquals("CASH", paymentMethod)
            assertEquals(mapOf(1 to 2, 3 to 1), lines.associate { it.product to it.count })
        }
        assertTrue(cartOf(user).isEmpty())

        screen<OrderSuccessFragment>(activity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun `J29 a coupon picked from the cart comes back to the cart`() {
        logInWithCart(1 to 1)
        val activity = main()
        val view = openCart(activity).requireView()
        view.findViewById<View>(R.id.cardDiscount).tap()
        val coupons = screen<CopounsFragment>(activity).requireView().findViewById<RecyclerView>(R.id.rvPurchaseCoupons)
        row(coupons, 1).findViewById<View>(R.id.container).tap()
        val cart = screen<CartFragment>(activity)
        waitUntil { cart.view?.findViewById<TextView>(R.id.tvCopounName)?.text.toString() ==
            "${activity.getString(R.string.discount)} 20.0 ${currency(activity)}" }
    }

    @Test
    fun `checkout with no address shows the code's toast and makes no order`() {
        val user = logInWithCart(1 to 1)
        synchronized(backend.state) { backend.state.user(user)!!.defaultAddress = null }
        val activity = main()
        val checkout = openCheckout(activity)
        checkout.findViewById<View>(R.id.clCash).tap()
        checkout.findViewById<View>(R.id.radioCash).tap()
        val orders = synchronized(backend.state) { backend.state.orders.size }
        checkout.findViewById<View>(R.id.btnApply).tap()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(ShadowToast.showedToast(activity.getString(R.string.chooseYourAddress)))
        assertEquals(orders, synchronized(backend.state) { backend.state.orders.size })
        assertTrue(activity.screen is CheckoutFragment)
    }
}
