/*
 * Shows a two-column grid of products filtered by the "type" argument (offers or trademarks), with
 * paging, search, cart changes and a notify-me action. The adapter is built in onCreate, so its
 * items outlive the view; onViewCreated then reads the arguments and fetches only if the list is
 * empty. getProducts sends mPaginate, the search text and the ids to the view model, and a single
 * observer either replaces or appends items and stores totalPages. The scroll listener reads that
 * totalPages to request further pages after a user drag. Cart taps change the adapter's quantity
 * first, then send the new absolute count.
 */
package com.lorravel.wekaltmansoura.ui.main.FilteredProducts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lorravel.wekaltmansoura.MainActivity
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.BaseFragment
import com.lorravel.wekaltmansoura.base.errorToast
import com.lorravel.wekaltmansoura.base.isNetworkAvailable
import com.lorravel.wekaltmansoura.databinding.FragmentProductsFromOfferBinding
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.Resource
import com.lorravel.wekaltmansoura.ui.main.home.ProductsAdapter
import com.lorravel.wekaltmansoura.ui.main.products.ProductsRepository
import com.lorravel.wekaltmansoura.ui.main.products.ProductsViewModel
import com.lorravel.wekaltmansoura.utils.Helper.hideKeyboard
import com.lorravel.wekaltmansoura.utils.SharedPrefManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class ProductsFromOfferFragment : BaseFragment<FragmentProductsFromOfferBinding, ProductsViewModel, ProductsRepository>() {
    /**
     * Holds a SortBy name from the arguments; offerId and tradeMarkId stay 0 unless type matches
     * their SortBy entry.
     */
    var type = ""
    var offerId = 0
    var tradeMarkId = 0
    /**
     * Lives as long as the fragment rather than the view, which is what lets the isEmpty check in
     * onViewCreated keep a list across view recreation.
     */
    lateinit var productsAdapter: ProductsAdapter<Any>
    /**
     * Set on a user drag and cleared once a page is requested, so each drag can trigger at most
     * one page request.
     */
    private var Loading = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, because setupProducts and the isEmpty check both read the
        // lateinit adapter.
        initProducts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupProducts()
        // The fragment needs a "type" string argument; without one the !! throws here.
        type=arguments?.getString("type")!!
        if (type==SortBy.Offers.name){
            offerId=arguments?.getInt("offer_id")!!
        }
        if (type==SortBy.TradeMarks.name){
            tradeMarkId=arguments?.getInt("trademark_id")!!
        }
        // When coming back from details, the existing list is kept rather than refetched.
        if (productsAdapter.getItems().isEmpty()) {
            getProducts()
        }
        onSearch()
        handleClick()
    }

    fun handleClick() {
        // Hiding the offline view brings back the shimmer as a placeholder, then the request is
        // retried with the current page and search text.
        binding.noInternet.btnRetry.setOnClickListener {
            hideNoInternet()
            getProducts()
        }
    }

    private fun initProducts() {
        // The callback passes the tapped view and the adapter position; onProductsItemClick picks
        // the action from the view id.
        productsAdapter = ProductsAdapter(arrayListOf()) { view, position ->
            onProductsItemClick(view, position) }
    }

    private fun setupProducts() {
        val layoutManager = GridLayoutManager(binding.rvProducts.context, 2)
        binding.rvProducts.layoutManager = layoutManager
        binding.rvProducts.adapter = productsAdapter
        binding.rvProducts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only dragging arms a page load, so layout passes and programmatic scrolls never
                // fetch.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    Loading = true
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Upward scrolls never request a page.
                if (dy < 0) //check for scroll down
                    return
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                if (Loading) {
                    // Example: 10 items loaded, first visible at 6, 4 children shown gives 6 + 4
                    // >= 10, so the next page is fetched if currentPage <= totalPages.
                    if (visibleItemCount + firstVisibleItem >= totalItemCount && mPaginate.currentPage <= mPaginate.totalPages) {
                        getProducts()
                        Loading = false
                    }
                }
            }
        })
        (binding.rvProducts.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }
    private fun onProductsItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.btnNotifyMe -> {
                notify(productsAdapter.getItems()[position].id)
            }
            R.id.container -> {
                val bundle = Bundle()
                bundle.putInt("id", productsAdapter.getItems()[position].id)
                navController.safeNavigate(R.id.productsFromOfferFragment,R.id.action_productsFromOfferFragment_to_productDetailsFragment, bundle)            }
            R.id.ivAddToCart -> {
                // Both add buttons raise the local count before sending, so the server receives
                // the new total, not a +1.
                productsAdapter.addQuantity(position)
                lifecycleScope.launch {
                    val product = productsAdapter.getItems()[position]
                    addToCart(product.id, product.cartCount)
                }
            }
            R.id.ivAdd -> {
                productsAdapter.addQuantity(position)
                lifecycleScope.launch {
                    val product = productsAdapter.getItems()[position]
                    addToCart(product.id, product.cartCount)
                }
            }
            R.id.ivMinus -> {
                productsAdapter.minusQuantity(position)
                lifecycleScope.launch {
                    // Each minus tap starts its own coroutine, which reads the count only after
                    // the 2-second wait, so it sends whatever the item holds by then. The
                    // coroutine belongs to the fragment's lifecycleScope.
                    delay(2000)
                    val product = productsAdapter.getItems()[position]
                    addToCart(product.id, product.cartCount)
                }
            }
        }
    }
    private fun getProducts() {
        // When offline nothing is requested and the offline view is shown, but the observer below
        // is still attached.
        if (requireContext().isNetworkAvailable())
            viewModel.getFilteredProducts(mPaginate,binding.etSearch.text.toString(),offerId, type,tradeMarkId)
        else
            showNoInternet()
        // One observer for the view: another one per request would append each page again.
        if (!viewModel.responseGetProductsByOffer.hasObservers())
        viewModel.responseGetProductsByOffer.observe(viewLifecycleOwner) {
            // This runs on every emission: page 1 swaps the list for the shimmer, later pages show
            // the bottom progress bar. The Success and Failure branches then undo it.
            if (mPaginate.currentPage == 1) {
                binding.shimmerProductsContainer.container.visibility = View.VISIBLE
                binding.emptyProducts.emptyProducts.visibility = View.INVISIBLE
                binding.rvProducts.visibility = View.GONE
            } else
                binding.progressbarPaginate.visibility = View.VISIBLE
            when (it) {
                is Resource.Success -> {
                    binding.shimmerProductsContainer.container.visibility = View.INVISIBLE
                    binding.progressbarPaginate.visibility = View.GONE
                    binding.rvProducts.visibility = View.VISIBLE
                    // A response can succeed over the network and still carry a non-"success"
                    // status; its message is then shown as an error.
                    if (it.value.status == "success") {

                        lifecycleScope.launch {
                            with(it) {
                                // Replace versus append is decided by the page number in the
                                // response, not by mPaginate.
                                if (value.pagination.currentPage == 1) {
                                    if (value.data.products.isNotEmpty()) {
                                        binding.emptyProducts.emptyProducts.visibility = View.INVISIBLE
                                        productsAdapter.setItems(value.data.products)
                                    } else
                                        binding.emptyProducts.emptyProducts.visibility = View.VISIBLE
                                } else
                                    productsAdapter.addMoreItems(value.data.products)
                                // The scroll listener uses this as its upper bound for further
                                // requests.
                                mPaginate.totalPages = value.pagination.totalPages
                            }
                        }
                    } else
                        requireContext().errorToast(it.value.message)
                }
                is Resource.Failure -> {
                    binding.shimmerProductsContainer.container.visibility = View.INVISIBLE
                    binding.progressbarPaginate.visibility = View.GONE
                    binding.rvProducts.visibility = View.VISIBLE
                    requireContext().errorToast(it.errorBody.toString())
                }
                else -> {}
            }
        }
    }
    fun addToCart(id: Int, count: Int) {
        // Removes every observer that the activity owns on this LiveData, so each call leaves
        // exactly one.
        viewModel.responseAddToCart.removeObservers(requireActivity())
        if (requireContext().isNetworkAvailable())
            viewModel.addToCart(id, count)
        // A delayed send can come after the view is gone, so the activity owns the observer; the
        // previous call's one is removed first.
        viewModel.responseAddToCart.observe(requireActivity()) {
            when (it) {
                is Resource.Success -> {
                    if (it.value.status == "success") {
                        // The saved cart count is the number of products in the returned cart, not
                        // the sum of their quantities.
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
    fun notify(id: Int) {
        // Clearing the old observer first keeps each response to a single toast.
        viewModel.responseNotifyProduct.removeObservers(viewLifecycleOwner)
        if (requireContext().isNetworkAvailable())
            viewModel.notifyProduct(id)
        viewModel.responseNotifyProduct.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    if (it.value.status == "success") {
                        Toast.makeText(requireContext(),getString(R.string.notificationSendAvailable), Toast.LENGTH_LONG).show()
                    }
                }
                is Resource.Failure -> {
                    requireContext().errorToast(getString(R.string.error))
                }
                else -> {}
            }
        }
    }

    private fun onSearch() {
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                activity?.let { hideKeyboard(it) }
                // A search resets paging and empties the list before fetching with the new text;
                // returning true consumes the IME action.
                resetPage()
                productsAdapter.deleteItems()
                getProducts()
                true
            } else {
                false
            }
        }
    }

    fun updateSettings(cartCount: Int) {
        val setting = SharedPrefManager.getSettings(requireContext())
        // Throws if no settings have been saved yet.
        setting!!.cartCount = cartCount
        SharedPrefManager.setSettings(setting, requireContext())
        // Publishes the count through MainActivity's shared holder so that its observers receive
        // the new value.
        MainActivity._cartCount.value = cartCount
    }
    fun showNoInternet() {
        // Hides the shimmer, list and empty view so that only the offline view shows.
        binding.shimmerProductsContainer.container.visibility = View.GONE
        binding.emptyProducts.emptyProducts.visibility = View.INVISIBLE
        binding.rvProducts.visibility = View.GONE
        binding.noInternet.noInternetContainer.visibility = View.VISIBLE
    }

    fun hideNoInternet() {
        binding.shimmerProductsContainer.container.visibility = View.VISIBLE
        binding.emptyProducts.emptyProducts.visibility = View.INVISIBLE
        binding.rvProducts.visibility = View.GONE
        binding.noInternet.noInternetContainer.visibility = View.GONE
    }

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?)  =
        FragmentProductsFromOfferBinding.inflate(inflater, container, false)

    override fun getFragmentRepository(): ProductsRepository {
        // The token is null when no user data is stored, and it is passed to buildApi as null.
        val token = SharedPrefManager.getUserData(requireContext())?.accessToken
        // runBlocking blocks the calling thread until the language flow emits its first value; the
        // !! throws if that value is null.
        val language = runBlocking { userPreferences.getLanguage.first() }!!
        val api = remoteDataSource.buildApi(Api::class.java, token,language )
        return ProductsRepository(api)
    }

    override fun getViewModel(): Class<ProductsViewModel> = ProductsViewModel::class.java
}
