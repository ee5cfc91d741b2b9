/*
 * Shows one product's details and lets a logged-in user change its cart quantity, mark it as a
 * favourite or ask to be notified when it is back in stock. The adapters are created empty in
 * onCreate, attached to views in onViewCreated and onResume, and filled by drawData once the
 * details arrive through the view model's LiveData. The cart count is kept on the details object
 * stored in the view model. Each tap changes that count and sends the new total to addToCart, and
 * a successful reply updates the stored settings and MainActivity._cartCount. The fragment needs
 * an Int "id" argument holding the product id.
 */
package com.lorravel.wekaltmansoura.ui.main.products.productDetails

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorravel.wekaltmansoura.MainActivity
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.BaseFragment
import com.lorravel.wekaltmansoura.base.errorToast
import com.lorravel.wekaltmansoura.base.hideKeypad
import com.lorravel.wekaltmansoura.base.isNetworkAvailable
import com.lorravel.wekaltmansoura.databinding.FragmentPrdocuctDetailsBinding
import com.lorravel.wekaltmansoura.models.ProductDetailsResponse.ProductDetailsResponse
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.Resource
import com.lorravel.wekaltmansoura.ui.main.home.CardSliderAdHomeAdapter
import com.lorravel.wekaltmansoura.ui.main.products.ProductsRepository
import com.lorravel.wekaltmansoura.ui.main.products.ProductsViewModel
import com.lorravel.wekaltmansoura.utils.SharedPrefManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Works with the three types BaseFragment is given here: getFragmentBinding, getFragmentRepository
 * and getViewModel supply the binding, repository and view model class used throughout.
 */
class ProductDetailsFragment :
    BaseFragment<FragmentPrdocuctDetailsBinding, ProductsViewModel, ProductsRepository>() {
    /**
     * Adapters live as long as the fragment, not its view, so a recreated view is given the same
     * adapters with the same items.
     */
    lateinit var cardSliderProductsAdapter: CardSliderProductAdapter<Any>
    lateinit var cardSliderAdsHomeAdapter: CardSliderAdHomeAdapter<Any>
    lateinit var quntatiesAdapter: QuntatiesAdapter<Any>
    lateinit var productsAdapter: SimilarProductsAdapter<Any>

    /**
     * Runs before any view exists, so the adapters start with empty lists, and the setup methods
     * attach them to views later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initCardSlider()
        initCardSliderAds()
        initProducts()
        initUnitsRv()
    }

    /**
     * handleGuestData runs before the data is drawn, so drawData's stock check can still override
     * the cart controls it sets.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.tvTitle.text = requireContext().getString(R.string.productDetails)
        setupProducts()
        setupUnitsRv()
        handleGuestData()
        handleClick()
        // Once an earlier view of this fragment has stored a successful result in the view model,
        // nothing is fetched again and the stored details are redrawn instead.
        if (viewModel.responseProductDetails == null)
            getProductDetail(arguments?.getInt("id")!!)
        else {
            drawData(viewModel.responseProductDetails!!)
        }
    }

    /**
     * The two sliders are reattached on every resume, not only when the view is created.
     */
    override fun onResume() {
        super.onResume()
        setupCardSlider()
        setupCardSliderAds()
    }

    /**
     * Guests get no cart controls at all. Logged-in users start with all three visible until
     * drawData picks the right ones from stock and cart count.
     */
    fun handleGuestData() {
        if (!SharedPrefManager.getLoginStatus(requireContext())) {
            binding.btnAddToCart.visibility = View.GONE
            binding.btnGoToCart.visibility = View.GONE
            binding.clAddCart.visibility = View.GONE
        } else {
            binding.btnAddToCart.visibility = View.VISIBLE
            binding.btnGoToCart.visibility = View.VISIBLE
            binding.clAddCart.visibility = View.VISIBLE
        }

        }
        /**
         * Every cart handler changes cartCount on the details stored in the view model and sends
         * that total, not the change, to addToCart. So they rely on responseProductDetails having
         * been filled by a successful fetch or an earlier view.
         */
        fun handleClick() {
                binding.toolbar.ivBack.setOnClickListener {
                    navController.navigateUp()
                }
                binding.toolbar.ivFavourite.setOnClickListener {
                    arguments?.run {
                        toggleFavourite(getInt("id"))
                    }
                }
                binding.btnAddToCart.setOnClickListener {
                    binding.btnAddToCart.visibility = View.INVISIBLE
                    binding.btnGoToCart.visibility = View.VISIBLE
                    binding.clAddCart.visibility = View.VISIBLE
                    // The first add takes the count from 0 to 1 and sends it at once, without the
                    // 2-second wait used by the plus and minus buttons.
                    viewModel.responseProductDetails!!.cartCount  += 1
                    binding.etCount.text = "${viewModel.responseProductDetails!!.cartCount}"
                    lifecycleScope.launch {
                        addToCart(
                            viewModel.responseProductDetails?.id!!,
                            viewModel.responseProductDetails?.cartCount!!
                        )

                    }

                }
                binding.ivAdd.setOnClickListener {

                    // The check reads the count before the increment. From 2 it becomes 3 and
                    // shows the minus icon, while going from 1 to 2 leaves the icon as it was.
                    if (viewModel.responseProductDetails!!.cartCount >= 2) {
                        binding.ivMinus.setImageResource(R.drawable.ic_minus_)
                    }
                    viewModel.responseProductDetails!!.cartCount  += 1
                    binding.etCount.text = "${viewModel.responseProductDetails!!.cartCount}"
                    // Each tap starts its own coroutine, which reads the count only after the
                    // wait. Three quick taps from 1 send three requests, each carrying 4.
                    lifecycleScope.launch {
                        delay(2000L)
                        addToCart(
                            viewModel.responseProductDetails?.id!!,
                            viewModel.responseProductDetails?.cartCount!!
                        )
                    }
                }
                binding.ivMinus.setOnClickListener {
                    viewModel.responseProductDetails!!.cartCount -= 1
                    binding.etCount.text = "${viewModel.responseProductDetails!!.cartCount}"
                    lifecycleScope.launch {
                        delay(2000L)
                        addToCart(
                            viewModel.responseProductDetails?.id!!,
                            viewModel.responseProductDetails?.cartCount!!
                        )
                    }
                    // When the count drops to 0, only the add button is shown again. The delayed
                    // request still sends 0.
                    if (viewModel.responseProductDetails!!.cartCount == 0) {
                        binding.btnAddToCart.visibility = View.VISIBLE
                        binding.btnGoToCart.visibility = View.INVISIBLE
                        binding.clAddCart.visibility = View.INVISIBLE
                    }
                }
                binding.btnGoToCart.setOnClickListener {
                    navController.safeNavigate(R.id.productDetailsFragment,R.id.cartFragment)
                }
                binding.btnNotifyMe.setOnClickListener {
                    // Uses the same "id" argument as the product fetch.
                    notify(arguments?.getInt("id")!!)
                }
            }



            /**
             * The slider click is handed to onSliderItemClick with the clicked view and position.
             */
            private fun initCardSlider() {
                cardSliderProductsAdapter = CardSliderProductAdapter(arrayListOf()) { view, position ->
                    onSliderItemClick(view, position)
                }
            }

            private fun setupCardSlider() {
                binding.cardSliderViewPager.adapter = cardSliderProductsAdapter
            }

            private fun onSliderItemClick(view: View, position: Int) {
                val id = view.getId()
            }

            private fun initCardSliderAds() {
                cardSliderAdsHomeAdapter = CardSliderAdHomeAdapter(arrayListOf()) { view, position ->
                    onSliderHomeAdsItemClick(view, position)
                }
            }

            private fun setupCardSliderAds() {
                binding.cardSliderAds.adapter = cardSliderAdsHomeAdapter
            }

            private fun onSliderHomeAdsItemClick(view: View, position: Int) {
                val id = view.getId()
            }


    private fun initUnitsRv() {
        quntatiesAdapter = QuntatiesAdapter(arrayListOf()) { view, position ->
            onUnitsRvItemClick(view, position)
        }
    }

    /**
     * The units list is vertical, and the similar-products list below is horizontal.
     */
    private fun setupUnitsRv() {
        binding.rvQuantity.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            adapter = quntatiesAdapter
        }
    }

    private fun onUnitsRvItemClick(view: View, position: Int) {
        val id = view.getId()
    }

            private fun initProducts() {
                productsAdapter = SimilarProductsAdapter(arrayListOf()) { view, position ->
                    onProductsItemClick(view, position)
                }
            }

            private fun setupProducts() {
                binding.rvSimilarProducts.apply {
                    layoutManager =
                        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    setHasFixedSize(true)
                    adapter = productsAdapter
                }
            }

            /**
             * The action is chosen by the id of the clicked child view. Tapping the container
             * opens this same destination again, passing the similar product's id in the bundle.
             * The quantity buttons change that item's count in the adapter first, and the request
             * then reads the item at the same position. For the plus and minus buttons, this read
             * happens after the 2-second wait.
             */
            private fun onProductsItemClick(view: View, position: Int) {
                val id = view.getId()
                when (id) {
                    R.id.container -> {
                        val bundle = Bundle()
                        bundle.putInt("id", productsAdapter.getItems()[position].id)
                        navController.safeNavigate(R.id.productDetailsFragment,R.id.productDetailsFragment,bundle)
                    }
                    R.id.ivAdd -> {
                        productsAdapter.addQuantity(position)
                        lifecycleScope.launch {
                            delay(2000L)
                            addToCart(
                                productsAdapter.getItems()[position].id,
                                productsAdapter.getItems()[position].cartCount
                            )
                        }
                    }
                    R.id.ivAddToCart -> {
                        productsAdapter.addQuantity(position)
                        lifecycleScope.launch {
                            addToCart(
                                productsAdapter.getItems()[position].id,
                                productsAdapter.getItems()[position].cartCount
                            )
                        }
                    }
                    R.id.ivMinus -> {
                        productsAdapter.minusQuantity(position)
                        lifecycleScope.launch {
                            delay(2000L)
                            addToCart(
                                productsAdapter.getItems()[position].id,
                                productsAdapter.getItems()[position].cartCount
                            )
                        }
                    }
                }
            }


            /**
             * A request is only made when a network is available, but the observer is registered
             * either way. Each emission first shows the shimmer and hides the content. Only
             * Success and Failure swap them back, so any other state keeps the shimmer showing.
             */
            fun getProductDetail(id : Int) {
                if (requireContext().isNetworkAvailable())
                    viewModel.getProductDetails(id)

                // The observer is tied to this view's lifecycle and goes with it.
                viewModel.responseGetProductDetails.observe(viewLifecycleOwner) {
                    binding.shimmerContainer.shimmerContainer.visibility = View.VISIBLE
                    binding.scrollContainer.visibility = View.GONE
                    when (it) {
                        is Resource.Success -> {
                            binding.shimmerContainer.shimmerContainer.visibility = View.GONE
                            binding.scrollContainer.visibility = View.VISIBLE
                            // A reply can come back as Success and still carry a status other than
                            // "success". In that case the server's message is shown and nothing is
                            // stored, so the next view fetches again.
                            if (it.value.status == "success") {
                                drawData(it.value.data)
                                // The data is stored after drawing, which lets onViewCreated
                                // redraw it without a new request.
                                viewModel.responseProductDetails = it.value.data
                            } else {
                                requireContext().errorToast(it.value.message)
                            }
                        }

                        is Resource.Failure -> {
                            binding.shimmerContainer.shimmerContainer.visibility = View.GONE
                            binding.scrollContainer.visibility = View.VISIBLE
                            requireContext().errorToast(getString(R.string.error))
                        }

                        else -> {

                        }
                    }
                }
            }

             /**
              * Fills the adapters and text fields from one details object, hiding each section
              * whose data is empty with GONE. Images and similar products are always passed to
              * their adapters, even when empty.
              */
             fun drawData(response : ProductDetailsResponse.Data){
                cardSliderProductsAdapter.setItems(response.images)
                productsAdapter.setItems(response.similarProducts)
                if(!response.items.isEmpty()){
                    quntatiesAdapter.setItems(response.items)
                }
                else{
                    binding.clSelectQuantity.visibility = View.GONE
                }
                if(!response.isLiked){
                    binding.toolbar.ivFavourite.setImageResource(R.drawable.ic_favorite)
                }
                else{
                    binding.toolbar.ivFavourite.setImageResource(R.drawable.ic_favorite_heart)
                }
                if(!response.brief.isNullOrEmpty()){
                    // From API 24 (Build.VERSION_CODES.N), the brief is parsed with
                    // FROM_HTML_MODE_COMPACT. Older versions use the one-argument form.
                    binding.tvProductDetails.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(response.brief,Html.FROM_HTML_MODE_COMPACT)
                    } else {
                        Html.fromHtml(response.brief)
                    }
                }
                else
                {
                    binding.clProductDetails.visibility = View.GONE
                }
                binding.tvProductName.text = response.name
                binding.tvPrice.text = "${response.price} ${getString(R.string.currency)}"
                // Discount is compared as text. "0.0" hides the old price, while any other string,
                // "0" included, shows beforeDiscount with the strike background. With price 90 and
                // beforeDiscount 100, the two fields read "90 " and "100 ", each followed by the
                // currency string.
                if(response.discount == "0.0")
                {
                    binding.tvPriceBefore.visibility = View.GONE
                }
                else{
                    binding.tvPriceBefore.visibility = View.VISIBLE
                    binding.tvPriceBefore.text = "${response.beforeDiscount} ${getString(R.string.currency)}"
                    binding.tvPriceBefore.setBackgroundResource(R.drawable.strike)
                }

                // Out-of-stock products hide every cart control and offer the notify button
                // instead, whatever the cart count. Guests keep the cart controls handleGuestData
                // hid.
                if(!response.stock)
                {
                    binding.btnAddToCart.visibility = View.INVISIBLE
                    binding.btnGoToCart.visibility = View.INVISIBLE
                    binding.clAddCart.visibility = View.INVISIBLE
                    binding.tvNotAvailbale.visibility = View.VISIBLE
                    binding.btnNotifyMe.visibility = View.VISIBLE
                }
                else if (SharedPrefManager.getLoginStatus(requireContext())) {
                    // A count of 1 gives the minus button the delete icon, and 2 or more the minus
                    // icon. A count of 0 shows only the add button.
                    if (response.cartCount > 0) {
                        binding.btnAddToCart.visibility = View.INVISIBLE
                        binding.btnGoToCart.visibility = View.VISIBLE
                        binding.clAddCart.visibility = View.VISIBLE
                        binding.etCount.text = "${response.cartCount}"
                        if (response.cartCount == 1) {
                            binding.ivMinus.setImageResource(R.drawable.ic_blue_delete)
                        } else {
                            binding.ivMinus.setImageResource(R.drawable.ic_minus_)
                        }
                    } else {
                        binding.btnAddToCart.visibility = View.VISIBLE
                        binding.btnGoToCart.visibility = View.INVISIBLE
                        binding.clAddCart.visibility = View.INVISIBLE
                    }
                }
                 // Ads are passed to their slider only when there are some. Otherwise the whole
                 // ads block is hidden.
                 if(!response.ads.isNullOrEmpty())
                 {
                     cardSliderAdsHomeAdapter.setItems(response.ads)
                 }else
                 {
                     binding.clGeneralAds.visibility = View.GONE
                 }
            }

    /**
     * The previous observer is removed before a new one is added. A reply with islike 1 opens the
     * add-to-favourite dialog and shows the filled heart, while any other value shows the outline
     * icon.
     */
    private fun toggleFavourite(id : Int) {
        hideKeypad(requireActivity())
        viewModel.responseToggleFavourite.removeObservers(viewLifecycleOwner)
        if (requireContext().isNetworkAvailable())
            viewModel.toggleFavourite(id)

        // One observer per view: each tap's would otherwise answer every later toggle.
        viewModel.responseToggleFavourite.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    if (it.value.status == "success") {
                        if (it.value.data.islike == 1) {
                            navController.safeNavigate(R.id.productDetailsFragment,R.id.action_productDetailsFragment_to_addToFavouriteDialogFragment)
                            binding.toolbar.ivFavourite.setImageResource(R.drawable.ic_favorite_heart)
                        }else
                        {
                            binding.toolbar.ivFavourite.setImageResource(R.drawable.ic_favorite)
                        }
                    } else {
                        Toast.makeText(requireContext(), it.value.message, Toast.LENGTH_LONG)
                            .show()
                    }
                }

                is Resource.Failure -> {
                    Toast.makeText(requireContext(), getString(R.string.error), Toast.LENGTH_LONG)
                        .show()
                }

                else -> {

                }
            }
        }
    }

    /**
     * The request carries the absolute quantity for one product. On success, the badge count is
     * set to the number of products in the returned cart, not the sum of their quantities. For
     * example, products with counts 3 and 1 give 2.
     */
    fun addToCart(id:Int,count:Int) {
        viewModel.responseAddToCart.removeObservers(requireActivity())
        if (requireContext().isNetworkAvailable())
            viewModel.addToCart(id, count)

        // A delayed send can come after the view is gone, so the activity owns the observer; the
        // previous call's one is removed first.
        viewModel.responseAddToCart.observe(requireActivity()) {
            when (it) {
                is Resource.Success -> {
                    if (it.value.status == "success") {
                        updateSettings(it.value.data.products.size)
                    }
                }
                is Resource.Failure -> {
                    requireContext().errorToast(getString(R.string.error))
                }
                else -> {}
            }
        }
    }

    fun notify(id: Int)
    {
        // Follows the same remove, request, observe order as toggleFavourite, with the observer
        // tied to the view.
        viewModel.responseNotifyProduct.removeObservers(viewLifecycleOwner)
        if (requireContext().isNetworkAvailable())
            viewModel.notifyProduct(id)

        viewModel.responseNotifyProduct.observe(viewLifecycleOwner){
            when (it) {
                is Resource.Success -> {
                    // Only a "success" status is reported to the user. Other statuses show
                    // nothing.
                    if (it.value.status == "success") {
                        Toast.makeText(requireContext(), getString(R.string.notificationSendAvailable), Toast.LENGTH_LONG)
                            .show()
                    }
                }
                is Resource.Failure -> {
                    requireContext().errorToast(getString(R.string.error))
                }
                else -> {}
            }
        }
    }

    /**
     * Writes the count into the stored settings so it survives restarts, and sets
     * MainActivity._cartCount so the badge can update from it.
     */
    fun updateSettings(count :Int)
    {
        // Assumes settings were saved earlier, since the stored value is dereferenced with !!.
        val settingsResponse = SharedPrefManager.getSettings(requireContext())!!
        settingsResponse.cartCount = count
        SharedPrefManager.setSettings(settingsResponse,requireContext())
        MainActivity._cartCount.value = count
    }
    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentPrdocuctDetailsBinding.inflate(inflater, container, false)

    /**
     * Guests have no user data, so the token passed on may be null. The language is read by
     * blocking on the first value of the preferences flow, and the Api is built with it before the
     * repository wraps it.
     */
    override fun getFragmentRepository(): ProductsRepository {
        val token = SharedPrefManager.getUserData(requireContext())?.accessToken
        val lang = runBlocking {
            userPreferences.getLanguage.first()
        }
        val api = remoteDataSource.buildApi(Api::class.java, token, lang!!)
        return ProductsRepository(api)

    }

    /**
     * The class is returned rather than an instance, so the view model itself is created outside
     * this fragment.
     */
    override fun getViewModel() = ProductsViewModel::class.java
}
