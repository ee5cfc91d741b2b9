/*
 * Builds the shop's home screen from one home response: the section adapters are created once in
 * onCreate, attached to their views in onViewCreated and onResume, and filled by drawData when the
 * view model's home LiveData reports success. The view model keeps the last good response in
 * responseHome, so a recreated view redraws from it instead of fetching again while the
 * activity-owned observer is still active. Clicks on headers, banners and items become navigation
 * to offers, product lists, details, trademarks or notifications, with the target chosen by Bundle
 * keys such as "type", "id" and "offer_id". Cart, notify and notification actions check the login
 * flag in SharedPrefManager and send guests to the login dialog. Cart changes update the item's
 * quantity locally first, then send the new count to the server and copy the returned cart size
 * into stored settings and MainActivity._cartCount.
 */
package com.lorravel.wekaltmansoura.ui.main.home

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.lorravel.diety.ui.authentication.HomeRepository
import com.lorravel.wekaltmansoura.MainActivity
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.BaseFragment
import com.lorravel.wekaltmansoura.base.errorToast
import com.lorravel.wekaltmansoura.base.isNetworkAvailable
import com.lorravel.wekaltmansoura.base.startNewActivity
import com.lorravel.wekaltmansoura.databinding.FragmentHomeBinding
import com.lorravel.wekaltmansoura.models.HomeResponse.HomeResponse
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.Resource
import com.lorravel.wekaltmansoura.ui.auth.AuthActivity
import com.lorravel.wekaltmansoura.ui.main.FilteredProducts.SortBy
import com.lorravel.wekaltmansoura.ui.main.products.HandleShow
import com.lorravel.wekaltmansoura.ui.main.products.productDetails.SimilarProductsAdapter
import com.lorravel.wekaltmansoura.utils.Helper.hideKeyboard
import com.lorravel.wekaltmansoura.utils.SharedPrefManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

/**
 * The three overrides at the end give BaseFragment its view binding, its repository and the view
 * model class.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel, HomeRepository>() {

    /**
     * Each adapter is lateinit and assigned in onCreate with an empty list, so the instances and
     * their items outlive the fragment's view; drawData replaces the items.
     */
    lateinit var cardSliderHomeAdapter: CardSliderHomeAdapter<Any>
    lateinit var cardSliderAdsHomeAdapter: CardSliderAdHomeAdapter<Any>
    lateinit var categoriesHomeAdapter: CategoriesHomeAdapter<Any>
    lateinit var bestOffersHomeAdapter: BestOffersHomeAdapter<Any>
    lateinit var trademarksAdapter: TrademarksAdapter<Any>
    lateinit var bigOffersHomeAdapter: BigOffersHomeAdapter<Any>
    lateinit var mostSellingProducts: SimilarProductsAdapter<Any>
    lateinit var newestProductsAdapter: SimilarProductsAdapter<Any>
    lateinit var mostSelling2Products: SimilarProductsAdapter<Any>

    /**
     * Offer id of the response's firstBanner, set in drawData and sent as "offer_id" when the
     * banner is tapped; it stays 0 until a response with a banner arrives.
     */
    var bannerOfferId = 0

    /**
     * Adapters are built before any view exists, so the same instances are reused when the view is
     * destroyed and recreated, for example on returning from a detail screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initCardSlider()
        initCardSliderAds()
        initCategories()
        initMostSellingProducts()
        initNewestProducts()
        initBestOffers()
        initBigOffers()
        initMostSelling2Products()
        initTrademarks()
    }

    /**
     * Layout managers and adapters are attached before any data is drawn or fetched, so drawData
     * always has attached lists to fill.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCategories()
        setupMostSellingProducts()
        setupNewestProducts()
        setupBestOffers()
        setupBigOffers()
        setupMostSelling2Products()
        setupTrademarks()
        handleClick()
        // getHome observes with the activity as owner, so that observer stays active after this
        // view is gone. No active observer means a first visit and a new request; an active one
        // means the request has already run, so the cached response is drawn instead.
        if (!viewModel.responseGetHome.hasActiveObservers()) {
            getHome()
        } else {
            // responseHome is set only after a response with status "success", so it is still null
            // while the first load is pending or after it failed.
            if (viewModel.responseHome != null)
                drawData(viewModel.responseHome!!)
        }
        onSearch()
    }

    /**
     * The two sliders get their adapters on every resume rather than once per view; their items
     * persist because the adapters were created in onCreate.
     */
    override fun onResume() {
        super.onResume()
        setupCardSlider()
        setupCardSliderAds()
    }

    /**
     * Wires every header link, the notification icon, the offer banner and the retry button;
     * called once per view from onViewCreated.
     */
    fun handleClick() {
        binding.ivNotification.setOnClickListener {
            // Notifications are for logged-in users only; guests are shown the login dialog
            // instead.
            if (SharedPrefManager.getLoginStatus(requireContext()))
                navController.safeNavigate(
                    R.id.homeFragment,
                    R.id.notificationsFragment,
                )
            else
                navController.safeNavigate(R.id.homeFragment, R.id.loginDialogFragment)

        }
        binding.tvShoppingCategoryMore.setOnClickListener {
            navController.safeNavigate(
                R.id.homeFragment,
                R.id.categoiresFragment,
            )
        }
        binding.tvBestOffersMore.setOnClickListener {
            navController.safeNavigate(
                R.id.homeFragment,
                R.id.offersFragment,
            )
        }
        binding.tvMostSellingMore.setOnClickListener {
            // Several links open the same products-from-offer screen, and only the "type" string,
            // a SortBy name, tells them apart.
            val bundle = Bundle().apply {
                putString("type", SortBy.MostSelling.name)
            }
            navController.safeNavigate(
                R.id.homeFragment,
                R.id.action_homeFragment_to_productsFromOfferFragment,
                bundle
            )
        }
        binding.tvNewestProductsMore.setOnClickListener {
            val bundle = Bundle().apply {
                putString("type", SortBy.Newest.name)
            }
            navController.safeNavigate(
                R.id.homeFragment,
                R.id.action_homeFragment_to_productsFromOfferFragment,
                bundle
            )
        }
        binding.tvMostSellingMore2.setOnClickListener {
            // The second most-selling header sends the same SortBy.MostSelling type as the first
            // one.
            val bundle = Bundle().apply {
                putString("type", SortBy.MostSelling.name)
            }
            navController.safeNavigate(
                R.id.homeFragment,
                R.id.action_homeFragment_to_productsFromOfferFragment,
                bundle
            )
        }
        binding.tvTradeMarksMore.setOnClickListener {
            navController.safeNavigate(
                R.id.homeFragment,
                R.id.action_homeFragment_to_tradeMarksFragment,
            )
        }
        binding.ivBannerOffer3.setOnClickListener {
            // The banner opens the offer whose id drawData stored in bannerOfferId.
            val bundle = Bundle().apply {
                putString("type", SortBy.Offers.name)
                putInt("offer_id", bannerOfferId)
            }
            navController.safeNavigate(
                R.id.homeFragment,
                R.id.action_homeFragment_to_productsFromOfferFragment,
                bundle
            )
        }
        binding.noInternet.btnRetry.setOnClickListener {
            // hideNoInternet shows the shimmer again, and getHome repeats the network check; if
            // the device is still offline, the no-internet view comes back.
            hideNoInternet()
            getHome()
        }
    }

    //-----------------------------cardSlider---------------------------------
    private fun initCardSlider() {
        // Each adapter callback passes the clicked view and the item's position, and the handler
        // branches on the view's id.
        cardSliderHomeAdapter = CardSliderHomeAdapter(arrayListOf()) { view, position ->
            onSliderHomeItemClick(view, position)
        }
    }

    private fun setupCardSlider() {
        binding.cardSliderViewPager.adapter = cardSliderHomeAdapter
    }

    private fun onSliderHomeItemClick(view: View, position: Int) {
        when (view.id) {

        }
    }
    //-----------------------------cardSlider---------------------------------

    //-----------------------------cardSlider Ads---------------------------------
    private fun initCardSliderAds() {
        cardSliderAdsHomeAdapter = CardSliderAdHomeAdapter(arrayListOf()) { view, position ->
            onSliderHomeAdsItemClick(view, position)
        }
    }

    private fun setupCardSliderAds() {
        binding.cardSliderAds.adapter = cardSliderAdsHomeAdapter
    }

    /**
     * Only a tap on the item's container opens the ad's link; other views in the item do nothing.
     */
    private fun onSliderHomeAdsItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.container -> {
                openWeb(cardSliderAdsHomeAdapter.getItems()[position].link)
            }

            else -> {

            }
        }
    }
    //-----------------------------cardSlider Ads---------------------------------

    //-----------------------------Categories---------------------------------
    private fun initCategories() {
        categoriesHomeAdapter = CategoriesHomeAdapter(arrayListOf()) { view, position ->
            onCategoriesItemClick(view, position)
        }

    }

    private fun setupCategories() {
        binding.rvCategory.apply {
            // Four categories per row, including the extra entry that drawData appends.
            layoutManager = GridLayoutManager(context, 4)
            setHasFixedSize(true)
            adapter = categoriesHomeAdapter
        }
    }

    private fun onCategoriesItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.container -> {
                // An id of -1 marks the entry drawData appends after the server categories; it
                // opens the full categories screen instead of a product list.
                if (categoriesHomeAdapter.items[position].id == -1) {
                    val bundle = Bundle().apply {
                        putString("type", HandleShow.ALL.name)
                    }
                    navController.safeNavigate(
                        R.id.homeFragment,
                        R.id.action_homeFragment_to_categoiresFragment,
                    )
                } else {
                    // A real category opens the products screen filtered by its id, with type
                    // SUBCATEGORY.
                    val bundle = Bundle().apply {
                        putString("type", HandleShow.SUBCATEGORY.name)
                        putInt("category_id", categoriesHomeAdapter.items[position].id)
                    }
                    navController.safeNavigate(
                        R.id.homeFragment,
                        R.id.action_homeFragment_to_productsFragment,
                        bundle
                    )
                }

            }

            else -> {}
        }
    }
    //-----------------------------Categories---------------------------------

    //-----------------------------Best Offers---------------------------------
    private fun initBestOffers() {
        bestOffersHomeAdapter = BestOffersHomeAdapter(arrayListOf()) { view, position ->
            onBestOffersItemClick(view, position)
        }
    }

    private fun setupBestOffers() {
        binding.rvBestOffers.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
            adapter = bestOffersHomeAdapter
        }
    }

    /**
     * A best-offer item opens the products of that offer, using the item's own id as "offer_id".
     */
    private fun onBestOffersItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.container -> {
                val bundle = Bundle().apply {
                    putString("type", SortBy.Offers.name)
                    putInt("offer_id", bestOffersHomeAdapter.getItems()[position].id)
                }
                navController.safeNavigate(
                    R.id.homeFragment,
                    R.id.action_homeFragment_to_productsFromOfferFragment,
                    bundle
                )
            }

            else -> {}
        }
    }
    //-----------------------------Best Offers---------------------------------

    //-----------------------------Most Selling Products---------------------------------
    private fun initMostSellingProducts() {
        mostSellingProducts = SimilarProductsAdapter(arrayListOf()) { view, position ->
            onMostSellingProductsItemClick(view, position)
        }
    }

    private fun setupMostSellingProducts() {
        binding.rvMostSellingProducts1.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
            adapter = mostSellingProducts
        }
        (binding.rvMostSellingProducts1.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
    }

    /**
     * The container opens product details. ivAdd, ivMinus and ivAddToCart change the quantity in
     * the adapter first and then send that item's cartCount to the server. btnNotifyMe asks to be
     * told when the product is available.
     */
    private fun onMostSellingProductsItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.container -> {
                val bundle = Bundle().apply {
                    putInt("id", mostSellingProducts.getItems()[position].id)
                }
                navController.safeNavigate(
                    R.id.homeFragment,
                    R.id.action_homeFragment_to_productDetailsFragment,
                    bundle
                )
            }

            R.id.ivAdd -> {
                if (SharedPrefManager.getLoginStatus(requireContext())) {
                    // The adapter is updated before the request, so addToCart reads the already
                    // changed cartCount and sends an absolute quantity, not a step.
                    mostSellingProducts.addQuantity(position)
                    lifecycleScope.launch {
                        // Each tap starts its own coroutine, which reads cartCount only after the
                        // 2-second wait. Three quick taps therefore send three requests, each
                        // carrying the latest count. lifecycleScope cancels any waiting coroutine
                        // when the fragment is destroyed.
                        delay(2000)
                        addToCart(
                            mostSellingProducts.getItems()[position].id,
                            mostSellingProducts.getItems()[position].cartCount
                        )
                    }
                } else {
                    navController.safeNavigate(
                        R.id.homeFragment,
                        R.id.loginDialogFragment
                    )
                }
            }

            R.id.ivMinus -> {
                if (SharedPrefManager.getLoginStatus(requireContext())) {
                    mostSellingProducts.minusQuantity(position)
                    lifecycleScope.launch {
                        delay(2000)
                        addToCart(
                            mostSellingProducts.getItems()[position].id,
                            mostSellingProducts.getItems()[position].cartCount
                        )
                    }
                } else {
                    navController.safeNavigate(
                        R.id.homeFragment,
                        R.id.loginDialogFragment
                    )
                }
            }

            // A logged-in user registers for an alert on this product; for guests the login dialog
            // opens.
            R.id.btnNotifyMe -> {
                if (SharedPrefManager.getLoginStatus(requireContext()))
                    notify(mostSellingProducts.getItems()[position].id)
                else
                    navController.safeNavigate(R.id.homeFragment, R.id.loginDialogFragment)
            }

            // Unlike ivAdd in this section, this button sends the new count at once, with no wait.
            R.id.ivAddToCart -> {
                if (SharedPrefManager.getLoginStatus(requireContext())) {
                    mostSellingProducts.addQuantity(position)
                    lifecycleScope.launch {
                        addToCart(
                            mostSellingProducts.getItems()[position].id,
                            mostSellingProducts.getItems()[position].cartCount
                        )
                    }
                } else {
                    navController.safeNavigate(
                        R.id.homeFragment,
                        R.id.loginDialogFragment
                    )
                }
            }
        }
    }
    //-----------------------------Most Selling Products---------------------------------

    //-----------------------------Newest Products---------------------------------
    private fun initNewestProducts() {
        newestProductsAdapter = SimilarProductsAdapter(arrayListOf()) { view, position ->
            onNewestProductsItemClick(view, position)
        }
    }

    private fun setupNewestProducts() {
        binding.rvNewestProducts.apply {
            layoutManager = LinearLayoutManager(
                /* context = */ requireContext(),
                /* orientation = */ RecyclerView.HORIZONTAL,
                /* reverseLayout = */ false
            )
            setHasFixedSize(true)
            adapter = newestProductsAdapter
        }
        (binding.rvNewestProducts.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
    }

    /**
     * Same actions as the most-selling list. In this section only ivMinus waits 2 seconds before
     * sending; ivAdd and ivAddToCart send at once.
     */
    private fun onNewestProductsItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.container -> {
                val bundle = Bundle().apply {
                    putInt("id", newestProductsAdapter.getItems()[position].id)
                }
                navController.safeNavigate(
                    R.id.homeFragment,
                    R.id.action_homeFragment_to_productDetailsFragment,
                    bundle
                )
            }

            R.id.ivAdd -> {
                if (SharedPrefManager.getLoginStatus(requireContext())) {
                    newestProductsAdapter.addQuantity(position)
                    lifecycleScope.launch {
                        addToCart(
                            newestProductsAdapter.getItems()[position].id,
                            newestProductsAdapter.getItems()[position].cartCount
                        )
                    }
                } else {
                    navController.safeNavigate(
                        R.id.homeFragment,
                        R.id.loginDialogFragment
                    )
                }
            }

            R.id.ivMinus -> {
                if (SharedPrefManager.getLoginStatus(requireContext())) {
                    newestProductsAdapter.minusQuantity(position)
                    lifecycleScope.launch {
                        delay(2000)
                        addToCart(
                            newestProductsAdapter.getItems()[position].id,
                            newestProductsAdapter.getItems()[position].cartCount
                        )
                    }
                } else {
                    navController.safeNavigate(
                        R.id.homeFragment,
                        R.id.loginDialogFragment
                    )
                }
            }

            R.id.btnNotifyMe -> {
                if (SharedPrefManager.getLoginStatus(requireContext()))
                    notify(newestProductsAdapter.getItems()[position].id)
                else
                    navController.safeNavigate(R.id.homeFragment, R.id.loginDialogFragment)
            }

            R.id.ivAddToCart -> {
                if (SharedPrefManager.getLoginStatus(requireContext())) {
                    newestProductsAdapter.addQuantity(position)
                    lifecycleScope.launch {
                        addToCart(
                            newestProductsAdapter.getItems()[position].id,
                            newestProductsAdapter.getItems()[position].cartCount
                        )
                    }
                } else {
                    navController.safeNavigate(
                        R.id.homeFragment,
                        R.id.loginDialogFragment
                    )
                }
            }
        }
    }
    //-----------------------------Newest Products---------------------------------

    //-----------------------------Big Offers---------------------------------
    private fun initBigOffers() {
        bigOffersHomeAdapter = BigOffersHomeAdapter(arrayListOf()) { view, position ->
            onBigOffersItemClick(view, position)
        }
    }

    private fun setupBigOffers() {
        binding.rvBigOffers.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
            adapter = bigOffersHomeAdapter
        }
    }

    /**
     * A big-offer item carries a nested offer object, and its id, not the item's own id, is what
     * gets sent as "offer_id".
     */
    private fun onBigOffersItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.container -> {
                val bundle = Bundle().apply {
                    putString("type", SortBy.Offers.name)
                    putInt("offer_id", bigOffersHomeAdapter.getItems()[position].offer.id)
                }
                navController.safeNavigate(
                    R.id.homeFragment,
                    R.id.action_homeFragment_to_productsFromOfferFragment,
                    bundle
                )
            }

            else -> {}
        }
    }
    //-----------------------------Big Offers---------------------------------

    //-----------------------------Most Selling2 Products---------------------------------
    private fun initMostSelling2Products() {
        mostSelling2Products = SimilarProductsAdapter(arrayListOf()) { view, position ->
            onMostSelling2ProductsItemClick(view, position)
        }
    }

    private fun setupMostSelling2Products() {
        binding.rvMostSellingProducts2.apply {
            layoutManager = LinearLayoutManager(
                /* context = */ requireContext(),
                /* orientation = */ RecyclerView.HORIZONTAL,
                /* reverseLayout = */ false
            )
            setHasFixedSize(true)
            adapter = mostSelling2Products
        }
        (binding.rvMostSellingProducts2.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
    }

    /**
     * Same actions and timing as the newest-products handler: only ivMinus waits 2 seconds before
     * sending the count.
     */
    private fun onMostSelling2ProductsItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.container -> {
                val bundle = Bundle().apply {
                    putInt("id", mostSelling2Products.getItems()[position].id)
                }
                navController.safeNavigate(
                    R.id.homeFragment,
                    R.id.action_homeFragment_to_productDetailsFragment,
                    bundle
                )
            }

            R.id.ivAdd -> {
                if (SharedPrefManager.getLoginStatus(requireContext())) {
                    mostSelling2Products.addQuantity(position)
                    lifecycleScope.launch {
                        addToCart(
                            mostSelling2Products.getItems()[position].id,
                            mostSelling2Products.getItems()[position].cartCount
                        )
                    }
                } else {
                    navController.safeNavigate(
                        R.id.homeFragment,
                        R.id.loginDialogFragment
                    )
                }
            }

            R.id.ivMinus -> {
                if (SharedPrefManager.getLoginStatus(requireContext())) {
                    mostSelling2Products.minusQuantity(position)
                    lifecycleScope.launch {
                        delay(2000)
                        addToCart(
                            mostSelling2Products.getItems()[position].id,
                            mostSelling2Products.getItems()[position].cartCount
                        )
                    }
                } else {
                    navController.safeNavigate(
                        R.id.homeFragment,
                        R.id.loginDialogFragment
                    )
                }
            }

            R.id.btnNotifyMe -> {
                if (SharedPrefManager.getLoginStatus(requireContext()))
                    notify(mostSelling2Products.getItems()[position].id)
                else
                    navController.safeNavigate(R.id.homeFragment, R.id.loginDialogFragment)
            }

            R.id.ivAddToCart -> {
                if (SharedPrefManager.getLoginStatus(requireContext())) {
                    mostSelling2Products.addQuantity(position)
                    lifecycleScope.launch {
                        addToCart(
                            mostSelling2Products.getItems()[position].id,
                            mostSelling2Products.getItems()[position].cartCount
                        )
                    }
                } else {
                    navController.safeNavigate(
                        R.id.homeFragment,
                        R.id.loginDialogFragment
                    )
                }
            }
        }
    }
    //-----------------------------Most Selling2 Products---------------------------------

    //-----------------------------Trademarks---------------------------------
    private fun initTrademarks() {
        trademarksAdapter = TrademarksAdapter(arrayListOf()) { view, position ->
            onTrademarksItemClick(view, position)
        }
    }

    private fun setupTrademarks() {
        binding.rvTradeMarks.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
            adapter = trademarksAdapter
        }
    }

    /**
     * A trademark item opens the shared products screen with type TradeMarks and the brand's id as
     * "trademark_id".
     */
    private fun onTrademarksItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.container -> {
                val bundle = Bundle().apply {
                    putString("type", SortBy.TradeMarks.name)
                    putInt("trademark_id", trademarksAdapter.getItems()[position].id)
                }
                navController.safeNavigate(
                    R.id.homeFragment,
                    R.id.action_homeFragment_to_productsFromOfferFragment,
                    bundle
                )
            }

            else -> {}
        }
    }
    //-----------------------------Trademarks---------------------------------

    fun getHome() {
        // The network check only decides whether a request is sent. The observer below is attached
        // either way; while offline, only the no-internet view is shown.
        if (requireContext().isNetworkAvailable())
            viewModel.getHome()
        else {
            showNoInternet()
        }
        // The activity owns this observer, so it keeps drawing into the current binding after a
        // view is recreated; onViewCreated's hasActiveObservers check depends on this.
        viewModel.responseGetHome.observe(requireActivity()) {
            // Every emission first shows the shimmer and hides the content. Only Success and
            // Failure reverse that, so any other Resource state leaves the shimmer showing.
            binding.shimmerContainer.shimmerContainer.isVisible = true
            binding.scrollContainer.isVisible = false
            when (it) {
                is Resource.Success -> {
                    binding.shimmerContainer.shimmerContainer.isVisible = false
                    binding.scrollContainer.isVisible = true
                    // A reply with any status other than "success" shows the server's message, and
                    // nothing is drawn or cached.
                    if (it.value.status == "success") {
                        drawData(it.value.data)
                        // Cached after drawing so that a later view of this fragment can call
                        // drawData without a new request.
                        viewModel.responseHome = it.value.data
                    } else {
                        requireContext().errorToast(it.value.message)
                    }
                }

                is Resource.Failure -> {
                    binding.shimmerContainer.shimmerContainer.isVisible = false
                    binding.scrollContainer.isVisible = true
                    requireContext().errorToast(getString(R.string.error))
                }
                else -> {}
            }
        }
    }

    /**
     * Fills every section from one response, appends the "all" category after the server
     * categories, then hides the headers of empty sections through checkEmpty.
     */
    private fun drawData(response: HomeResponse.Data) {
        cardSliderHomeAdapter.setItems(response.sliders)
        cardSliderAdsHomeAdapter.setItems(response.ads)
        bestOffersHomeAdapter.setItems(response.offers)
        bigOffersHomeAdapter.setItems(response.hugeOffers)
        mostSellingProducts.setItems(response.bestSales)
        mostSelling2Products.setItems(response.exclusiveProducts)
        newestProductsAdapter.setItems(response.latest)
        trademarksAdapter.setItems(response.brands)
        // The banner and its frame are shown and loaded only when the response has one; new_logo
        // is shown while Glide loads the image.
        if (response.firstBanner != null) {
            Log.d("innnn", "firstBanner")
            binding.shapeBannerOffer2.isVisible = true
            binding.ivBannerOffer3.isVisible = true
            Glide.with(requireContext())
                .load(response.firstBanner!!.image)
                .placeholder(R.drawable.new_logo)
                .into(binding.ivBannerOffer3)
        }
        if (response.firstBanner != null) {
            bannerOfferId = response.firstBanner!!.offer.id
        }
        categoriesHomeAdapter.setItems(response.categories)
        // The category with id -1 is added after setItems, so it is always the last cell. For
        // example, 7 categories become 8 cells, which fill two rows of the 4-column grid.
        categoriesHomeAdapter.addLastItem(HomeResponse.Data.Category(-1, "", "", 0))
        //--------------------Check Empty-------------------
        checkEmpty(response)
    }

    /**
     * Only hides views: a section with items keeps whatever visibility it already has. Each check
     * reads the same lists that drawData passed to the adapters.
     */
    fun checkEmpty(response: HomeResponse.Data) {
        if (response.sliders.isEmpty())
            binding.cardSliderViewPager.isVisible = false
        if (response.ads.isEmpty()) {
            binding.cardSliderAds.isVisible = false
            binding.indicatorAds.isVisible = false
            binding.tvGeneralAds.isVisible = false

        }
        if (response.offers.isEmpty()) {
            binding.tvBestOffers.isVisible = false
            binding.tvBestOffersMore.isVisible = false
        }
        // Only the title is hidden for big offers, as that section has no "more" link.
        if (response.hugeOffers.isEmpty()) {
            binding.tvBigOffers.isVisible = false
        }
        if (response.bestSales.isEmpty()) {
            binding.tvMostSelling.isVisible = false
            binding.tvMostSellingMore.isVisible = false
        }
        if (response.exclusiveProducts.isEmpty()) {
            binding.tvMostSelling2.isVisible = false
            binding.tvMostSellingMore2.isVisible = false
        }
        if (response.latest.isEmpty()) {
            binding.tvNewestProducts.isVisible = false
            binding.tvNewestProductsMore.isVisible = false
        }
        if (response.brands.isEmpty()) {
            binding.tvTradeMarks.isVisible = false
            binding.tvTradeMarksMore.isVisible = false
        }
        // Mirrors drawData's non-null banner branch, so the banner and its frame show only when a
        // banner exists.
        if (response.firstBanner == null) {
            binding.shapeBannerOffer2.isVisible = false
            binding.ivBannerOffer3.isVisible = false
        }
    }

    /**
     * The request is sent only when a network is available, but an observer is registered on every
     * call either way, owned by the activity, as a delayed send can come after the view is gone;
     * the previous call's observer is removed first.
     */
    fun addToCart(id: Int, count: Int) {
        viewModel.responseAddToCart.removeObservers(requireActivity())
        if (requireContext().isNetworkAvailable())
            viewModel.addToCart(id, count)
        viewModel.responseAddToCart.observe(requireActivity()) {
            when (it) {
                is Resource.Success -> {
                    if (it.value.status == "success") {
                        // The stored cart count is the number of entries in the returned product
                        // list, not the sum of their quantities: two products with quantity 3 each
                        // give 2.
                        updateSettings(it.value.data.products.size)
                    }
                }

                is Resource.Failure -> {
                    // A 401 clears the login flag, the user data and the intro flag, then restarts
                    // into AuthActivity; the error toast below is still shown.
                    if (it.errorCode == 401){
                        SharedPrefManager.setLoginStatus(false, requireContext())
                        SharedPrefManager.logout(requireContext())
                        SharedPrefManager.setFirstTimeIntro(false, requireContext())
                        requireActivity().startNewActivity(AuthActivity::class.java)
                    }
                    requireContext().errorToast(getString(R.string.error))
                }

                else -> {}
            }
        }
    }

    /**
     * Unlike addToCart, this observer belongs to the view's lifecycle, so it stops when the view
     * is destroyed. Removing the previous observer keeps one toast per result. A newly added
     * observer also receives the LiveData's current value, so an offline tap replays the last
     * result.
     */
    fun notify(id: Int) {
        viewModel.responseNotifyProduct.removeObservers(viewLifecycleOwner)
        if (requireContext().isNetworkAvailable())
            viewModel.notifyProduct(id)
        viewModel.responseNotifyProduct.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    if (it.value.status == "success")
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.notificationSendAvailable),
                            Toast.LENGTH_LONG
                        ).show()
                }

                is Resource.Failure -> {
                    requireContext().errorToast(
                        getString(R.string.error)
                    )
                }

                else -> {}
            }
        }
    }


    private fun onSearch() {
        // Only the keyboard's search action is handled: it hides the keyboard and opens the
        // products screen with the typed keyword and type ALL. Returning true consumes the action;
        // any other action returns false and keeps its default handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                activity?.let { hideKeyboard(it) }
                val bundle = Bundle().apply {
                    putString("keyword", binding.etSearch.text.toString())
                    putString("type", HandleShow.ALL.name)
                }
                navController.safeNavigate(
                    R.id.homeFragment,
                    R.id.action_homeFragment_to_productsFragment,
                    bundle
                )
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    fun updateSettings(count: Int) {
        // Stored settings must already exist, because the !! throws NullPointerException when
        // getSettings returns null.
        val settings = SharedPrefManager.getSettings(requireContext())!!
        settings.cartCount = count
        SharedPrefManager.setSettings(settings, requireContext())
        // Publishing to MainActivity._cartCount lets observers of the cart count update without
        // reading preferences again.
        MainActivity._cartCount.value = count

    }

    /**
     * Hides both the shimmer and the content, so only the no-internet view is left.
     */
    fun showNoInternet() {
        binding.shimmerContainer.shimmerContainer.isVisible = false
        binding.scrollContainer.isVisible = false
        binding.noInternet.noInternetContainer.isVisible = true
    }

    /**
     * Shows the shimmer and the content together; the home observer then hides the shimmer when a
     * Success or Failure arrives.
     */
    fun hideNoInternet() {
        binding.shimmerContainer.shimmerContainer.isVisible = true
        binding.scrollContainer.isVisible = true
        binding.noInternet.noInternetContainer.isVisible = false
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeBinding = FragmentHomeBinding.inflate(inflater, container, false)


    override fun getFragmentRepository(): HomeRepository {
        // The token comes from stored user data and is null for a guest; buildApi receives it as
        // is.
        val token = SharedPrefManager.getUserData(requireContext())?.accessToken
        // runBlocking holds the calling thread until the language flow emits its first value, and
        // the !! then requires that value to be non-null.
        val langCode = runBlocking {
            userPreferences.getLanguage.first()
        }!!
        val api = remoteDataSource.buildApi(Api::class.java, token,langCode)
        return HomeRepository(api)
    }


    override fun getViewModel(): Class<HomeViewModel> = HomeViewModel::class.java
}
