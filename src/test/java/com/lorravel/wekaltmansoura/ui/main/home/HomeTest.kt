/*
 * Runs MainActivity under Robolectric against the backend held by AppTest. The tests check that
 * the home tab shows the backend's sliders, categories and products, and that adding to the cart
 * reaches the backend and updates the badge. They also cover a refused token, a visitor's tap,
 * which must open the login dialog instead of sending, and recycled rows. Every read or change of
 * backend.state here is made inside synchronized(backend.state). The private helpers give a
 * RecyclerView a fixed 480 by 800 layout so that view holders exist, pick the first product that
 * can be added, and find the newest dialog in the nav host.
 */
package com.lorravel.wekaltmansoura.ui.main.home

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.lorravel.wekaltmansoura.AppTest
import com.lorravel.wekaltmansoura.MainActivity
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.ui.main.main
import com.lorravel.wekaltmansoura.ui.main.pictures
import com.lorravel.wekaltmansoura.ui.main.screen
import com.lorravel.wekaltmansoura.databinding.ItemProductHorizontalLayoutBinding
import com.lorravel.wekaltmansoura.ui.auth.AuthActivity
import com.lorravel.wekaltmansoura.ui.main.products.productDetails.SimilarProductsAdapter
import com.lorravel.wekaltmansoura.utils.SharedPrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The main shell on its home tab: J7, J14 from home, and J4's visitor side. */
class HomeTest : AppTest() {

    /** The item at [position] of the list [id], scrolled to and laid out so that it is bound. */
    private fun item(activity: MainActivity, id: Int, position: Int = 0): View {
        val list = activity.findViewById<RecyclerView>(id)
        // A null adapter counts as zero items, so this also waits for the list to get its adapter,
        // and then for it to hold at least position + 1 items.
        waitUntil { (list.adapter?.itemCount ?: 0) > position }
        list.scrollToPosition(position)
        // scrollToPosition only asks for a layout. Measuring and laying out at a fixed 480x800
        // here binds the holders at once, without a window pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        // The !! fails if the item at position still has no holder after this layout.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps "add to cart" on the first most-selling product in stock and not in the cart. */
    private fun addFirstInStock(activity: MainActivity): ItemProductHorizontalLayoutBinding {
        val list = activity.findViewById<RecyclerView>(R.id.rvMostSellingProducts1)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // indexOfFirst gives -1 when every product is out of stock or already in the cart, so the
        // seeded most-selling list must hold at least one addable product.
        val position = (list.adapter as SimilarProductsAdapter<*>).getItems().indexOfFirst { it.stock && it.cartCount == 0 }
        // bind wraps the already bound item view without inflating, so the returned binding's
        // views are the live ones in the list.
        val item = ItemProductHorizontalLayoutBinding.bind(item(activity, R.id.rvMostSellingProducts1, position))
        item.ivAddToCart.tap()
        return item
    }

    /**
     * Dialogs reached through the NavController are children of the NavHostFragment's
     * childFragmentManager, not the activity's manager. lastOrNull gives the newest one, or null
     * when none is showing.
     */
    private fun currentDialog(activity: MainActivity): DialogFragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()

    @Test
    fun `J7 home shows the backend's sliders, categories and products`() {
        logIn()
        val activity = main()
        // Expected values, read under the lock: the slider count, the first category's English
        // name, and the name of the product with the highest sold count. On a tie, maxByOrNull
        // keeps the first.
        val (sliders, category, product) = synchronized(backend.state) {
            Triple(backend.state.sliders.size, backend.state.categories[0].name.tr("en"),
                backend.state.products.maxByOrNull { it.sold }!!.name.tr("en"))
        }
        val slider = screen<HomeFragment>(activity).cardSliderHomeAdapter
        // The slider adapter fills after the home's request returns, so its count is compared only
        // once it is non-zero.
        waitUntil { slider.itemCount > 0 }
        assertEquals(sliders, slider.itemCount)
        assertTrue(texts(item(activity, R.id.rvCategory)).contains(category))
        assertTrue(texts(item(activity, R.id.rvMostSellingProducts1)).contains(product))
    }

    @Test
    fun `the main screen builds its home once, so an early answer never reaches a home that is gone`() {
        // buildActivity creates the activity without running its lifecycle, so the callback is
        // registered before onCreate builds any fragment.
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        val homes = mutableListOf<Fragment>()
        // true makes the callbacks recursive, so fragments nested in child managers are reported
        // too, such as a home inside the NavHostFragment.
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, state: Bundle?) {
                if (f is HomeFragment) homes += f
            }
        }, true)
        controller.setup()
        // One view creation during setup. A second HomeFragment would leave the first one gone
        // while its requests could still answer.
        assertEquals(1, homes.size)
    }

    @Test
    fun `J14 from home, cart changes reach the backend and the badge shows its cart count`() {
        logIn()
        // Before the screen opens, the test user's cart gets the best-selling product with
        // quantity > 0 at count 1, so the badge starts at 1.
        val user = synchronized(backend.state) {
            val user = backend.state.userByMobile("01000000001")!!
            val first = backend.state.products.filter { it.quantity > 0 }.maxByOrNull { it.sold }!!
            backend.state.cart(user)[first.id] = 1
            user.id
        }
        val activity = main()
        // Read lazily each time. It gives null when the badge view or its text is absent.
        val badge = { activity.findViewById<TextView>(R.id.notifications_badge)?.text?.toString() }
        assertEquals("1", badge())
        val item = addFirstInStock(activity)
        // Maps the tapped row back to its product by English name. first takes the first match and
        // throws if no product has that name.
        val product = synchronized(backend.state) { backend.state.products.first { it.name.tr("en") == item.tvProductName.text.toString() }.id }
        // null until the user has a cart and the product is in it.
        val inCart = { synchronized(backend.state) { backend.state.carts[user]?.get(product) } }
        waitUntil { inCart() == 1 }
        // With a second product in the cart, the badge moves from 1 to 2.
        waitUntil { badge() == "2" }
        // The plus button sends the new count two seconds after the tap.
        item.ivAdd.tap()
        // idleFor advances the paused main looper's clock, so the delayed send runs without
        // waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitUntil { inCart() == 2 }
    }

    @Test
    fun `a refused token on add to cart logs the user out and opens the login`() {
        logIn()
        val activity = main()
        // With every token cleared, the backend refuses the stored one on the next request.
        synchronized(backend.state) { backend.state.tokens.clear() }
        addFirstInStock(activity)
        waitUntil { !SharedPrefManager.getLoginStatus(context) }
        // nextStartedActivity takes the intent from the shadow's queue, and the !! fails if no
        // activity was started.
        assertEquals(AuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun `J4 a visitor sees the backend's home and gets the login dialog, which opens the login`() {
        // No logIn first, so the screen runs as a visitor.
        val activity = main()
        val category = synchronized(backend.state) { backend.state.categories[0].name.tr("en") }
        assertTrue(texts(item(activity, R.id.rvCategory)).contains(category))
        addFirstInStock(activity)
        waitUntil { activity.navController.currentDestination?.id == R.id.loginDialogFragment }
        // An empty carts map shows that the visitor's tap sent nothing to the backend.
        assertTrue(synchronized(backend.state) { backend.state.carts.isEmpty() })
        // requireView throws if the dialog has no view yet.
        currentDialog(activity)!!.requireView().findViewById<View>(R.id.btn_login).tap()
        assertEquals(AuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun `J14 each add to cart's answer is handled once`() {
        logIn()
        val activity = main()
        addFirstInStock(activity)
        // The first add succeeds and puts something in a cart before the backend goes down.
        waitUntil { synchronized(backend.state) { backend.state.carts.values.any { it.isNotEmpty() } } }
        // With the backend stopped, the second add can only fail.
        backend.stop()
        val before = ShadowToast.shownToastCount()
        addFirstInStock(activity)
        waitUntil { ShadowToast.shownToastCount() > before }
        // Exactly one more toast. A second handler of the same failed answer would add another.
        assertEquals(before + 1, ShadowToast.shownToastCount())
    }

    @Test
    fun `J7 a recycled offer row or banner without a picture shows none of the one before`() {
        val home = screen<HomeFragment>(main())
        val offers = home.bestOffersHomeAdapter
        waitUntil { offers.itemCount > 0 }
        // A copy of the first offer with an empty image goes at the end, so the last row can reuse
        // the first row's holder with no picture of its own.
        offers.setItems(offers.getItems() + offers.getItems()[0].copy(image = ""))
        // assertNotSame then needs the two ivOffer pictures, from the first and the last row, to
        // be different objects.
        val (offer, recycledOffer) = pictures(home.requireView().findViewById(R.id.rvBestOffers), offers, 0, offers.itemCount - 1, R.id.ivOffer)
        assertNotSame(offer, recycledOffer)
        val banners = home.bigOffersHomeAdapter
        // There is no wait here: the banners are taken to be loaded once the offers are, and
        // getItems()[0] throws otherwise.
        banners.setItems(banners.getItems() + banners.getItems()[0].copy(image = ""))
        val (banner, recycledBanner) = pictures(home.requireView().findViewById(R.id.rvBigOffers), banners, 0, banners.itemCount - 1, R.id.ivBannerOffer)
        assertNotSame(banner, recycledBanner)
    }
}
