/*
 * Drives the catalogue screens of MainActivity: categories, products with paging, trademarks,
 * offers and product details. Private helpers find the nav host's current fragment, search its
 * view tree breadth-first, fire a search action, tap list rows, drag lists with synthetic touches,
 * and open each screen the way the app navigates to it. Failures are produced by making the shadow
 * connectivity report no network or by stopping the backend. toastsOf then counts the errors an
 * action shows, so tests can assert that each answer appears once. Recycling tests bind one holder
 * to two rows to check that the second row shows its own state.
 */
package com.lorravel.wekaltmansoura.ui.main

import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorravel.backend.Backend
import com.lorravel.wekaltmansoura.AppTest
import com.lorravel.wekaltmansoura.MainActivity
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.BaseFragment
import com.lorravel.wekaltmansoura.ui.main.FilteredProducts.ProductsFromOfferFragment
import com.lorravel.wekaltmansoura.ui.main.brands.TradeMarksFragment
import com.lorravel.wekaltmansoura.ui.main.categoires.CategoiresFragment
import com.lorravel.wekaltmansoura.ui.main.offers.OffersFragment
import com.lorravel.wekaltmansoura.ui.main.products.ProductsFragment
import com.lorravel.wekaltmansoura.ui.main.products.ProductsViewModel
import com.lorravel.wekaltmansoura.ui.main.products.productDetails.ProductDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * J8-J13: the catalogue screens, driven from MainActivity against the backend replacement, on a
 * phone-sized screen (the default 470dp height leaves the product list no room).
 */
@Config(qualifiers = "w411dp-h891dp")
class CatalogueTest : AppTest() {


    /** The fragment the main NavHostFragment shows now. */
    private val MainActivity.screen: Fragment
        get() = (supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** The screen's view with [id] nearest its root (not one inside a list item further down). */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> MainActivity.view(id: Int): T {
        // Breadth-first from the screen's root, so a match at a shallower depth wins over the same
        // id inside a list row. If no view has the id, the queue runs dry and removeFirst throws
        // NoSuchElementException.
        val queue = ArrayDeque(listOf(screen.requireView()))
        while (true) {
            val v = queue.removeFirst()
            if (v.id == id) return v as T
            if (v is ViewGroup) (0 until v.childCount).forEach { queue.add(v.getChildAt(it)) }
        }
    }

    private fun search(field: EditText, text: String) {
        field.setText(text)
        // Sets the text first, then fires the search editor action as the keyboard's search key
        // would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /**
     * Taps the view with the given id in the row bound to position. That row must already be laid
     * out, or the !! fails the test.
     */
    private fun tap(list: RecyclerView, position: Int, id: Int = R.id.container) =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).tap()

    /** One finger drag over three heights of the list, towards its end (upwards) or its start. */
    private fun drag(list: RecyclerView, towardsEnd: Boolean = true) {
        // Every event shares down time t, and event times advance one millisecond per step.
        // Dragging towards the end starts at the bottom edge and moves the finger up.
        val t = SystemClock.uptimeMillis()
        val x = list.width / 2f
        val from = if (towardsEnd) list.height - 1f else 1f
        // Sixty steps of a twentieth of the height cover three heights. For example, a 600 px list
        // moves 30 px per step, 1800 px in all.
        val by = (if (towardsEnd) -3f else 3f) * list.height / 60
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0))
        for (step in 1..60) list.dispatchTouchEvent(MotionEvent.obtain(t, t + step, MotionEvent.ACTION_MOVE, x, from + by * step, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 61, MotionEvent.ACTION_UP, x, from + by * 60, 0))
    }

    /**
     * Only the two product screens expose a products adapter; any other fragment fails the test
     * through error.
     */
    private fun ids(fragment: Fragment) = when (fragment) {
        is ProductsFragment -> fragment.productsAdapter.getItems()
        is ProductsFromOfferFragment -> fragment.productsAdapter.getItems()
        else -> error("no products on $fragment")
    }.map { it.id }

    /**
     * Reads only the rows currently attached, not the whole adapter, which is enough for short
     * lists that fit on the screen.
     */
    private fun titles(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }

    /** Home's "more" beside the categories row opens the categories screen. */
    private fun openCategories(): MainActivity {
        val activity = main()
        activity.findViewById<TextView>(R.id.tvShoppingCategoryMore).tap()
        waitUntil { activity.screen is CategoiresFragment }
        // Waiting for three attached rows ensures the categories have loaded before callers tap or
        // search them.
        waitUntil { activity.view<RecyclerView>(R.id.rvCategories).childCount == 3 }
        return activity
    }

    /** A category of the categories screen opens the products screen on it. */
    private fun openCategory(position: Int): MainActivity {
        val activity = openCategories()
        tap(activity.view(R.id.rvCategories), position)
        // A products screen with items shows that the category's first page has arrived.
        waitUntil { activity.screen is ProductsFragment && ids(activity.screen).isNotEmpty() }
        return activity
    }

    /** The products screen for a SortBy type, with the bundle the app's callers pass. */
    private fun openFiltered(vararg args: Pair<String, Any>): MainActivity {
        val activity = main()
        // Navigates straight to the filtered products destination with the given bundle, so tests
        // choose the type and id arguments themselves.
        activity.navController.navigate(R.id.productsFromOfferFragment, bundleOf(*args))
        waitUntil { activity.screen is ProductsFromOfferFragment && ids(activity.screen).isNotEmpty() }
        return activity
    }

    /** The details screen as MainActivity opens it for a product notification. */
    private fun openDetails(id: Int): MainActivity = main().also { openDetailsFrom(it, id) }

    private fun openDetailsFrom(activity: MainActivity, id: Int) {
        activity.navController.navigate(R.id.productDetailsFragment, bundleOf("id" to id))
        // An image slider with items shows that the details answer arrived. A screen that is not
        // details yet, or has no adapter, counts as zero.
        waitUntil { (activity.screen as? ProductDetailsFragment)?.cardSliderProductsAdapter?.itemCount ?: 0 > 0 }
    }

    /**
     * The seeded user with this mobile; the !! fails the test if it is absent.
     */
    private fun user() = synchronized(backend.state) { backend.state.userByMobile("01000000001")!! }

    /** Runs [block] with the device offline, as isNetworkAvailable sees it. */
    private fun offline(block: () -> Unit) {
        // A null active network makes isNetworkAvailable report offline. The earlier network info
        // is restored in finally even if block fails, so the rest of the test sees a network
        // again.
        val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        val network = context.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        try { block() } finally { connectivity.setActiveNetworkInfo(network) }
    }

    /** How many toasts [block] shows, counted once its first one is shown. */
    private fun toastsOf(block: () -> Unit): Int {
        // Counting starts from the total before block. The result is read as soon as one new toast
        // appears, so it includes only the toasts shown by then.
        val before = ShadowToast.shownToastCount()
        block()
        waitUntil { ShadowToast.shownToastCount() > before }
        return ShadowToast.shownToastCount() - before
    }

    /** A row of [list] bound to the item at [first], then recycled for the one at [then]. */
    private fun <VH : RecyclerView.ViewHolder> recycled(list: RecyclerView, adapter: RecyclerView.Adapter<VH>, first: Int, then: Int): View {
        // Creates a holder outside the list and binds it to first and then to then, as
        // RecyclerView does when it reuses a row. Whatever the second bind leaves visible shows
        // whether state from the first row was reset.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(first))
        adapter.bindViewHolder(holder, first)
        adapter.bindViewHolder(holder, then)
        return holder.itemView
    }

    // J8
    @Test
    fun searchNarrowsTheCategories() {
        val activity = openCategories()
        search(activity.view(R.id.etSearch), "dairy")
        // A single matching row shows the search filtered the three categories down to Dairy &
        // Eggs.
        waitUntil { activity.view<RecyclerView>(R.id.rvCategories).childCount == 1 }
        assertEquals(listOf("Dairy & Eggs"), titles(activity.view(R.id.rvCategories)))
    }

    @Test
    fun retryOnTheCategoriesAsksAgainAndAFailedSearchShowsOneError() {
        val activity = main()
        // Opening the categories screen with no network leaves it showing the retry button, which
        // must load all three rows once the network is back.
        offline {
            activity.findViewById<TextView>(R.id.tvShoppingCategoryMore).tap()
            waitUntil { activity.screen is CategoiresFragment }
        }
        activity.view<View>(R.id.btnRetry).tap()
        waitUntil { activity.view<RecyclerView>(R.id.rvCategories).childCount == 3 }
        // With the backend stopped the search request fails, and it must produce exactly one error
        // toast.
        backend.stop()
        assertEquals(1, toastsOf { search(activity.view(R.id.etSearch), "dairy") })
    }

    // J9
    @Test
    fun aCategoryAndASubCategoryShowOnlyTheirProducts() {
        val activity = openCategory(1)
        // In the seeded data the second category holds products 14 to 20, and its first
        // sub-category holds 14 to 17.
        assertEquals((14..20).toList(), ids(activity.screen))
        waitUntil { activity.view<RecyclerView>(R.id.rvSubCategories).findViewHolderForAdapterPosition(0) != null }
        tap(activity.view(R.id.rvSubCategories), 0)
        waitUntil { ids(activity.screen) == listOf(14, 15, 16, 17) }
    }

    @Test
    fun newestPutsTheNewestFirst() {
        val activity = main()
        activity.findViewById<TextView>(R.id.tvNewestProductsMore).tap()
        waitUntil { activity.screen is ProductsFromOfferFragment && ids(activity.screen).isNotEmpty() }
        // Creation times are read from the backend in the order shown. Product 26 first and a
        // descending sequence mean newest first.
        val created = synchronized(backend.state) { ids(activity.screen).map { backend.state.product(it)!!.created } }
        assertEquals(26, ids(activity.screen).first())
        assertEquals(created.sortedDescending(), created)
    }

    @Test
    fun scrollingToTheEndLoadsPage2() {
        val activity = openCategory(0)
        // The first page holds ten products; dragging to the end must add the remaining three, 11
        // to 13.
        assertEquals((1..10).toList(), ids(activity.screen))
        drag(activity.view(R.id.rvProducts))
        waitUntil { ids(activity.screen).size > 10 }
        assertEquals((1..13).toList(), ids(activity.screen))
    }

    @Test
    fun aPageThatFailedIsAskedAgainByTheNextScroll() {
        val activity = openCategory(0)
        // The port is kept so the restarted backend answers at the address the app already uses.
        val port = backend.port
        backend.stop()
        // The failing page request shows an error; only its arrival matters here, not the count.
        toastsOf { drag(activity.view(R.id.rvProducts)) }
        backend = Backend.start(port)
        // Dragging back and then to the end again must request the failed page anew. The longer
        // wait leaves room for the restarted backend.
        drag(activity.view(R.id.rvProducts), towardsEnd = false)
        drag(activity.view(R.id.rvProducts))
        waitUntil(10_000) { ids(activity.screen).size > 10 }
        assertEquals((1..13).toList(), ids(activity.screen))
    }

    @Test
    fun aProductsScreenLeftKeepsNoObserverOnItsAnswers() {
        val activity = openCategory(0)
        val fragment = activity.screen as ProductsFragment
        activity.navController.popBackStack()
        waitUntil { activity.screen is CategoiresFragment }
        // viewModel is a declared field of BaseFragment, read by reflection. Once the screen is
        // popped, neither LiveData may still hold an observer from it.
        val viewModel = BaseFragment::class.java.getDeclaredField("viewModel").apply { isAccessible = true }
            .get(fragment) as ProductsViewModel
        assertFalse(viewModel.responseGetCategories.hasObservers())
        assertFalse(viewModel.responseGetProducts.hasObservers())
    }

    @Test
    fun aRecycledProductRowShowsItsOwnDiscountAndPicture() {
        val activity = openCategory(0)
        val adapter = (activity.screen as ProductsFragment).productsAdapter
        val list = activity.view<RecyclerView>(R.id.rvProducts)
        // Bananas have no discount, Red Apples 10 %.
        assertEquals(View.VISIBLE, recycled(list, adapter, 0, 1).findViewById<View>(R.id.tvProductDiscount).visibility)
        // Appends a copy of row 1 with a new id and an empty image, so the next check rebinds from
        // a row with a picture to one without.
        adapter.addMoreItems(listOf(adapter.getItems()[1].copy(id = 99, image = "")))
        val (picture, recycledPicture) = pictures(list, adapter, 1, adapter.itemCount - 1, R.id.ivProduct)
        // The two pictures must not be the same object, so the picture-less row does not keep the
        // first row's picture.
        assertNotSame(picture, recycledPicture)
    }

    @Test
    fun pagingStopsAtTheLastPage() {
        val activity = openCategory(0)
        drag(activity.view(R.id.rvProducts))
        // Category 0 has 13 products, so one drag loads them all and no later page exists.
        waitUntil { ids(activity.screen).size == 13 }
        drag(activity.view(R.id.rvProducts), towardsEnd = false)
        drag(activity.view(R.id.rvProducts))
        // A page request shows the paging progress at once (Loading is posted before the call).
        assertEquals(View.GONE, activity.view<View>(R.id.progressbarPaginate).visibility)
    }

    // J10
    @Test
    fun anOfferAndATrademarkShowOnlyTheirProducts() {
        // In the seeded data offer 1 covers products 2, 5 and 12, and trademark 3 covers 21 to 26.
        // The keys are those the app's callers pass.
        assertEquals(listOf(2, 5, 12), ids(openFiltered("type" to "Offers", "offer_id" to 1).screen))
        assertEquals((21..26).toList(), ids(openFiltered("type" to "TradeMarks", "trademark_id" to 3).screen))
    }

    // J11
    @Test
    fun detailsShowNamePriceImagesQuantitiesAndSimilarProducts() {
        val activity = openDetails(2)
        val fragment = activity.screen as ProductDetailsFragment
        assertEquals("Red Apples", activity.view<TextView>(R.id.tvProductName).text.toString())
        // The price is shown as the number, a space, and the currency string.
        assertEquals("40.5 ${context.getString(R.string.currency)}", activity.view<TextView>(R.id.tvPrice).text.toString())
        assertEquals(2, fragment.cardSliderProductsAdapter.itemCount)
        assertEquals(2, fragment.quntatiesAdapter.itemCount)
        // Six similar products are listed, and the product shown, 2, is not among them.
        assertEquals(listOf(1, 3, 4, 5, 6, 7), fragment.productsAdapter.getItems().map { it.id })
    }

    @Test
    fun aVisitorSeesNoCartButtonsOnDetails() {
        // Looked up under the scroll container because the similar-product rows further down
        // contain views with the same ids.
        val details = openDetails(2).view<View>(R.id.scrollContainer)
        assertEquals(View.GONE, details.findViewById<View>(R.id.btnAddToCart).visibility)
        assertEquals(View.GONE, details.findViewById<View>(R.id.clAddCart).visibility)
    }

    @Test
    fun detailsThatFailedAreAskedAgainWhenComeBackTo() {
        val activity = main()
        // Product 999 does not exist, so its details request fails with one toast. Opening product
        // 1 stacks over it, and popping back must request the failed details again, with one more
        // toast.
        assertEquals(1, toastsOf { activity.navController.navigate(R.id.productDetailsFragment, bundleOf("id" to 999)) })
        openDetailsFrom(activity, 1)
        assertEquals(1, toastsOf { activity.navController.popBackStack() })
    }

    @Test
    fun aRecycledSimilarProductRowShowsItsOwnDiscountAndCartControls() {
        logIn()
        // Puts product 1 in the user's cart with quantity 1 directly in the backend state before
        // the details load.
        synchronized(backend.state) { backend.state.cart(user())[1] = 1 }
        val activity = openDetails(2)
        val adapter = (activity.screen as ProductDetailsFragment).productsAdapter
        val list = activity.view<RecyclerView>(R.id.rvSimilarProducts)
        // Rows are located by product id rather than by an assumed adapter order.
        val at = { id: Int -> adapter.getItems().indexOfFirst { it.id == id } }
        // 1 is in the cart with no discount, 5 has 20 % off, 4 is out of stock.
        assertEquals(View.VISIBLE, recycled(list, adapter, at(1), at(5)).findViewById<View>(R.id.tvProductDiscount).visibility)
        assertEquals(View.GONE, recycled(list, adapter, at(1), at(4)).findViewById<View>(R.id.clAddCart).visibility)
    }

    @Test
    fun theFavouriteToggleFlipsTheBackendsFavouriteAndOpensTheDialog() {
        logIn()
        val activity = openDetails(1)
        activity.view<View>(R.id.ivFavourite).tap()
        waitUntil { activity.navController.currentDestination?.id == R.id.addToFavouriteDialogFragment }
        // The backend's favourites must hold the product after the tap. The dialog's link must
        // then open the favourites screen.
        assertTrue(synchronized(backend.state) { 1 in user().favourites })
        // The dialog is found as the newest DialogFragment in the nav host's child manager, not
        // through the screen getter.
        val dialog = (activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        dialog.requireView().findViewById<View>(R.id.tvFavourite).tap()
        waitUntil { activity.navController.currentDestination?.id == R.id.favouriteFragment }
    }

    @Test
    fun eachFavouriteToggleIsAnsweredOnce() {
        logIn()
        val activity = openDetails(1)
        activity.view<View>(R.id.ivFavourite).tap()
        waitUntil { activity.navController.currentDestination?.id == R.id.addToFavouriteDialogFragment }
        activity.navController.popBackStack()
        // Clearing every token makes the next toggle fail, and that failure must produce exactly
        // one toast.
        synchronized(backend.state) { backend.state.tokens.clear() }
        assertEquals(1, toastsOf { activity.view<View>(R.id.ivFavourite).tap() })
    }

    @Test
    fun notifyMeOnAnOutOfStockProductIsRecorded() {
        logIn()
        val activity = openDetails(4)
        val notifyMe = activity.view<View>(R.id.btnNotifyMe)
        assertEquals(View.VISIBLE, notifyMe.visibility)
        notifyMe.tap()
        // The wait re-reads the notify requests under the lock until product 4 appears under the
        // user's id.
        waitUntil { synchronized(backend.state) { backend.state.notifyRequests[user().id]?.contains(4) == true } }
    }

    // J12
    @Test
    fun trademarksShowTheSeededOnesAndOpenTheirProducts() {
        val activity = main()
        activity.findViewById<TextView>(R.id.tvTradeMarksMore).tap()
        waitUntil { activity.screen is TradeMarksFragment && activity.view<RecyclerView>(R.id.rvTrademarks).childCount == 3 }
        // The adapter must list the backend's brands in the backend's order. Tapping row 1 must
        // then pass trademark id 2 to the products screen.
        val seeded = synchronized(backend.state) { backend.state.brands.map { it.id } }
        assertEquals(seeded, (activity.screen as TradeMarksFragment).trademarksAdapter.getItems().map { it.id })
        tap(activity.view(R.id.rvTrademarks), 1)
        waitUntil { activity.screen is ProductsFromOfferFragment }
        assertEquals(2, activity.screen.requireArguments().getInt("trademark_id"))
    }

    @Test
    fun retryOnTheTrademarksAsksAgainAndAComebackShowsOneError() {
        val activity = main()
        offline {
            activity.findViewById<TextView>(R.id.tvTradeMarksMore).tap()
            waitUntil { activity.screen is TradeMarksFragment }
        }
        activity.view<View>(R.id.btnRetry).tap()
        waitUntil { activity.view<RecyclerView>(R.id.rvTrademarks).childCount == 3 }
        tap(activity.view(R.id.rvTrademarks), 2)
        waitUntil { activity.screen is ProductsFromOfferFragment && ids(activity.screen).isNotEmpty() }
        backend.stop()
        // With the backend stopped, returning to the trademarks screen reloads it, and that must
        // show exactly one error.
        assertEquals(1, toastsOf { activity.navController.popBackStack() })
    }

    // J13
    @Test
    fun offersAreGroupedUnderTheirCategoriesAndOpenTheirProducts() {
        val activity = main()
        activity.findViewById<BottomNavigationView>(R.id.bottomNav).findViewById<View>(R.id.offersFragment).tap()
        waitUntil { activity.screen is OffersFragment && activity.view<RecyclerView>(R.id.rvOffers).childCount == 3 }
        val rows = activity.view<RecyclerView>(R.id.rvOffers)
        // The first three attached children are the three groups, in order, on this screen size.
        val groups = (0 until 3).map { rows.getChildAt(it) }
        assertEquals(listOf("Fruits & Vegetables", "Dairy & Eggs", "Beverages"),
            groups.map { it.findViewById<TextView>(R.id.tvCategory).text.toString() })
        assertEquals(listOf(1, 1, 1), groups.map { it.findViewById<RecyclerView>(R.id.rvOffersByCategory).adapter!!.itemCount })
        tap(groups[1].findViewById(R.id.rvOffersByCategory), 0)
        waitUntil { activity.screen is ProductsFromOfferFragment && ids(activity.screen).isNotEmpty() }
        // The second group's single offer lists products 17 and 19.
        assertEquals(listOf(17, 19), ids(activity.screen))
    }

    @Test
    fun offersThatFailedAreAskedAgainAndEachAnswerIsShownOnce() {
        val activity = main()
        val port = backend.port
        offline {
            activity.findViewById<BottomNavigationView>(R.id.bottomNav).findViewById<View>(R.id.offersFragment).tap()
            waitUntil { activity.screen is OffersFragment }
        }
        backend.stop()
        // Retry with the backend down must give one toast. After the restart, a trip to details
        // and back must load all three offer groups.
        assertEquals(1, toastsOf { activity.view<View>(R.id.btnRetry).tap() })
        backend = Backend.start(port)
        openDetailsFrom(activity, 1)
        activity.navController.popBackStack()
        waitUntil { activity.screen is OffersFragment && activity.view<RecyclerView>(R.id.rvOffers).childCount == 3 }
    }
}
