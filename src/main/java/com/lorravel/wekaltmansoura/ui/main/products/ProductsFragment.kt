/*
 * Shows a horizontal row of categories, a row of subcategories beneath it and a two-column product
 * grid that loads in pages, with a search box that filters the grid. The adapters are built once
 * in onCreate and attached to each new view in onViewCreated, so their items outlive a rebuilt
 * view. Category taps, subcategory taps and search each set categoryId or the query, call
 * resetPage and then getProducts. getProducts asks the view model for the page held in mPaginate
 * and renders replies through a single LiveData observer: page 1 replaces the grid and later pages
 * are appended. Cart and notify taps check the login flag first, send the change through the view
 * model and write the returned cart size to shared preferences and MainActivity._cartCount.
 */
package com.lorravel.wekaltmansoura.ui.main.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AbsListView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.MainActivity
import com.lorravel.wekaltmansoura.base.BaseFragment
import com.lorravel.wekaltmansoura.base.errorToast
import com.lorravel.wekaltmansoura.base.isNetworkAvailable
import com.lorravel.wekaltmansoura.databinding.FragmentProductsBinding
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.Resource
import com.lorravel.wekaltmansoura.ui.main.home.ProductsAdapter
import com.lorravel.wekaltmansoura.utils.Helper.hideKeyboard
import com.lorravel.wekaltmansoura.utils.SharedPrefManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class ProductsFragment :
    BaseFragment<FragmentProductsBinding, ProductsViewModel, ProductsRepository>() {

    /**
     * Category id sent with every product request; it starts from the "category_id" argument and
     * is overwritten by each category or subcategory tap.
     */
    var categoryId = 0
    lateinit var categoriesAdapter: CategoriesAdapter<Any>
    lateinit var subCategoriesAdapter: SubCategoriesAdapter<Any>
    lateinit var productsAdapter: ProductsAdapter<Any>
    /**
     * Saved in onPause and restored in onResume, so the grid reopens at the same item.
     */
    var lastFirstVisiblePosition = 0
    /**
     * Set true when the user starts dragging and cleared after a next-page request, so one drag
     * asks for at most one extra page however many onScrolled calls follow.
     */
    private var Loading = false

    /**
     * Creating the adapters here, not in onViewCreated, keeps their items across view rebuilds;
     * the emptiness check in onViewCreated relies on this.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initCategories()
        initSubCategories()
        initProducts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCategories()
        setupProducts()
        setupSubCategories()
        // The !! throws when the fragment has no arguments bundle; a bundle without the key gives
        // Bundle's default of 0.
        categoryId = arguments?.getInt("category_id")!!
        if (arguments?.getString("keyword") != null) {
            binding.etSearch.setText(arguments?.getString("keyword"))
        }
        onSearch()
        // The categories and products drawn by an earlier view of this fragment are kept, so a
        // returning view does not fetch them again.
        if (viewModel.responseCategories == null)
            getCategories()
        if (productsAdapter.getItems().isEmpty())
            getProducts()
        handleClick()
    }

    /**
     * Retry repeats the request with the current mPaginate page, search text and categoryId.
     */
    fun handleClick() {
        binding.noInternet.btnRetry.setOnClickListener {
            hideNoInternet()
            getProducts()
        }
    }

    override fun onPause() {
        super.onPause()
        lastFirstVisiblePosition =
            (binding.rvProducts.layoutManager as GridLayoutManager).findFirstCompletelyVisibleItemPosition()
    }

    /**
     * An offset of 0 puts the top of the saved item at the top of the grid.
     */
    override fun onResume() {
        super.onResume()
        (binding.rvProducts.layoutManager as GridLayoutManager).scrollToPositionWithOffset(
            lastFirstVisiblePosition,
            0
        )
    }

    private fun initCategories() {
        categoriesAdapter =
            CategoriesAdapter(arrayListOf(), mItemClickListener = { view, position ->
                onCategoriesItemClick(view, position)
            })
    }

    private fun setupCategories() {
        binding.rvCategories.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = categoriesAdapter
        }
    }

    /**
     * position indexes the categories adapter's current list; the tapped category's childs replace
     * the whole subcategory row.
     */
    private fun onCategoriesItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.container -> {
                categoryId =
                    categoriesAdapter.getItems()[position].id
                // Resetting first makes the request ask for page 1, so the observer replaces the
                // grid instead of appending to the old category's products.
                resetPage()
                getProducts()
                categoriesAdapter.setItemCheck(position)
                subCategoriesAdapter.setItems(categoriesAdapter.getItems()[position].childs)
            }
        }
    }

    private fun initSubCategories() {
        subCategoriesAdapter =
            SubCategoriesAdapter(arrayListOf(), mItemClickListener = { view, position ->
                onSubCategoriesItemClick(view, position)
            })
    }

    private fun setupSubCategories() {
        binding.rvSubCategories.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
            adapter = subCategoriesAdapter
        }
    }

    /**
     * Unlike a category tap, this leaves the subcategory row's items as they are and only moves
     * the check mark.
     */
    private fun onSubCategoriesItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.container -> {
                subCategoriesAdapter.setItemCheck(position)
                categoryId =
                    subCategoriesAdapter.getItems()[position].id
                resetPage()
                getProducts()
            }
        }
    }

    private fun initProducts() {
        productsAdapter =
            ProductsAdapter(arrayListOf()) { view, position ->
                onProductsItemClick(view, position)
            }
    }

    private fun setupProducts() {
        binding.rvProducts.apply {
            val manager = GridLayoutManager(context, 2)
            layoutManager = manager
            setAdapter(productsAdapter)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The AbsListView constant has the same value, 1, as
                    // RecyclerView.SCROLL_STATE_DRAGGING, so this fires when a finger starts
                    // dragging the grid.
                    if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                        Loading = true
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only downward scrolls are checked; layout passes report dy of 0 and are
                    // included.
                    if (dy >= 0) {
                        val currentItems: Int = manager.childCount
                        val totalItems: Int = manager.itemCount
                        val scrollOutItems: Int = manager.findFirstVisibleItemPosition()

                        // load the next page once the end of the list is reached
                        if (Loading && (currentItems + scrollOutItems) >= totalItems) {
                            // totalPages is refreshed from every successful reply in getProducts,
                            // so the limit follows the server.
                            if (mPaginate.currentPage <= mPaginate.totalPages) {
                                getProducts()
                                Loading = false
                            }
                        }
                    }
                }
            })
            (binding.rvProducts.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            binding.rvProducts.isNestedScrollingEnabled = false
        }
    }

    private fun onProductsItemClick(view: View, position: Int) {
        when (view.id) {
            // safeNavigate is given this screen's destination id and the target; guests get the
            // login dialog instead of the request.
            R.id.btnNotifyMe -> requireContext().apply {
                if (SharedPrefManager.getLoginStatus(this))
                    notify(productsAdapter.getItems()[position].id)
                else
                    navController.safeNavigate(
                        R.id.productsFragment,
                        R.id.loginDialogFragment
                    )
            }
            R.id.container -> {
                val bundle = Bundle()
                // The details screen receives the product id under the "id" key.
                bundle.putInt("id", productsAdapter.getItems()[position].id)
                navController.safeNavigate(
                    R.id.productsFragment,
                    R.id.action_productsFragment_to_productDetailsFragment,
                    bundle
                )
            }
            R.id.ivAdd -> requireContext().apply {
                if (SharedPrefManager.getLoginStatus(this)) {
                    // The adapter count is raised before the request, and the new absolute
                    // cartCount is sent, not an increment.
                    productsAdapter.addQuantity(position)
                    lifecycleScope.launch {
                        addToCart(
                            productsAdapter.getItems()[position].id,
                            productsAdapter.getItems()[position].cartCount
                        )
                    }
                } else
                    navController.safeNavigate(
                        R.id.productsFragment,
                        R.id.loginDialogFragment
                    )
            }
            // Same flow as ivAdd: raise the count locally, then send the new total.
            R.id.ivAddToCart -> requireContext().apply {
                if (SharedPrefManager.getLoginStatus(this)) {
                    productsAdapter.addQuantity(position)
                    lifecycleScope.launch {
                        addToCart(
                            productsAdapter.getItems()[position].id,
                            productsAdapter.getItems()[position].cartCount
                        )
                    }
                } else
                    navController.safeNavigate(
                        R.id.productsFragment,
                        R.id.loginDialogFragment
                    )
            }
            R.id.ivMinus -> requireContext().apply {
                if (SharedPrefManager.getLoginStatus(this)) {
                    productsAdapter.minusQuantity(position)
                    lifecycleScope.launch {
                        // cartCount is read after the two-second wait, so further presses during
                        // the wait are included in the value sent; each press launches its own
                        // coroutine and its own send.
                        delay(2000L)
                        addToCart(
                            productsAdapter.getItems()[position].id,
                            productsAdapter.getItems()[position].cartCount
                        )
                    }
                } else
                    navController.safeNavigate(
                        R.id.productsFragment,
                        R.id.loginDialogFragment
                    )
            }
        }
    }

    /**
     * The request goes out only when a network is available, but the observer is registered either
     * way.
     */
    private fun getCategories() {
        requireContext().apply {
            if (isNetworkAvailable())
                viewModel.getCategories("")
        }
        // Each emission first shows the shimmer and hides both rows; the Success and Failure
        // branches undo that, so only other Resource states leave the shimmer visible.
        viewModel.responseGetCategories.observe(viewLifecycleOwner) {
            binding.shimmerContainer.shimmerContainer.visibility = View.VISIBLE
            binding.rvCategories.visibility = View.GONE
            binding.rvSubCategories.visibility = View.GONE
            when (it) {
                is Resource.Success -> {
                    binding.shimmerContainer.shimmerContainer.visibility = View.INVISIBLE
                    binding.rvCategories.visibility = View.VISIBLE
                    binding.rvSubCategories.visibility = View.VISIBLE
                    // A reply that arrives but has a status other than "success" shows the
                    // server's message.
                    if (it.value.status == "success") {
                        viewModel.responseCategories = it.value
                        drawCategoriesData()
                    } else
                        requireContext().apply { errorToast(it.value.message) }
                }
                is Resource.Failure -> {
                    binding.shimmerContainer.shimmerContainer.visibility = View.INVISIBLE
                    binding.rvCategories.visibility = View.VISIBLE
                    binding.rvSubCategories.visibility = View.VISIBLE
                    requireContext().apply {
                        errorToast(getString(R.string.error))
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The !! throws if the stored response has no data, and an empty data list makes the [0]
     * lookup throw.
     */
    private fun drawCategoriesData() {
        categoriesAdapter.setItems(viewModel.responseCategories?.data!!)
        if (arguments?.getString("type") == HandleShow.SUBCATEGORY.name) {
            // The returned index is used on responseCategories.data, which matches the adapter
            // because the adapter was filled from that list just above.
            val index = categoriesAdapter.setItemCheckById(categoryId)
            binding.rvCategories.scrollToPosition(index)
            subCategoriesAdapter.setItems(viewModel.responseCategories?.data!![index].childs)
        } else {
            // Without the subcategory type argument, the first category's childs are shown and no
            // category is checked here.
            subCategoriesAdapter.setItems(viewModel.responseCategories?.data!![0].childs)
        }
    }

    /**
     * Offline, the request is skipped and the no-internet panel replaces the content.
     */
    private fun getProducts() {
        requireContext().apply {
            if (isNetworkAvailable())
                viewModel.getProducts(
                    mPaginate,
                    binding.etSearch.text.toString(),
                    categoryId
                )
            else
                showNoInternet()
        }
        // One observer for the view: another one per request would append each page again.
        if (!viewModel.responseGetProducts.hasObservers())
        viewModel.responseGetProducts.observe(viewLifecycleOwner) {
            // On every emission page 1 shows the full shimmer and later pages show only the footer
            // progress bar; the Success and Failure branches hide them again.
            if (mPaginate.currentPage == 1) {
                binding.shimmerProductsContainer.container.visibility =
                    View.VISIBLE
                binding.emptyProducts.emptyProducts.visibility = View.INVISIBLE
                binding.rvProducts.visibility = View.GONE
            } else
                binding.progressbarPaginate.visibility =
                    View.VISIBLE
            when (it) {
                is Resource.Success -> {
                    binding.shimmerProductsContainer.container.visibility =
                        View.INVISIBLE
                    binding.rvProducts.visibility = View.VISIBLE
                    binding.progressbarPaginate.visibility = View.GONE
                    if (it.value.status == "success") {
                        // The page number in the reply, not mPaginate, decides whether to replace
                        // or append.
                        if (it.value.pagination.currentPage == 1) {
                            if (!it.value.data.products.isNullOrEmpty()) {
                                binding.rvProducts.visibility = View.VISIBLE
                                binding.emptyProducts.emptyProducts.visibility =
                                    View.INVISIBLE
                                // Clearing before setItems makes page 1 replace any earlier list,
                                // for example after a category switch.
                                productsAdapter.deleteItems()
                                productsAdapter.setItems(it.value.data.products)
                            } else {
                                binding.rvProducts.visibility = View.GONE
                                binding.emptyProducts.emptyProducts.visibility =
                                    View.VISIBLE
                            }
                        } else {
                            // Later pages are appended even when their product list is empty.
                            productsAdapter.addMoreItems(it.value.data.products)
                        }

                        mPaginate.totalPages = it.value.pagination.totalPages
                    } else
                        requireContext().apply { errorToast(it.value.message) }
                }
                is Resource.Failure -> {
                    binding.shimmerProductsContainer.container.visibility =
                        View.INVISIBLE
                    binding.rvProducts.visibility = View.VISIBLE
                    binding.progressbarPaginate.visibility = View.GONE
                    requireContext().apply {
                        errorToast(getString(R.string.error))
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * count is the product's new total in the cart, taken from the adapter after it was changed.
     */
    fun addToCart(id: Int, count: Int) {
        viewModel.responseAddToCart.removeObservers(requireActivity())
        requireContext().apply {
            if (isNetworkAvailable())
                viewModel.addToCart(id, count)
        }
        // A delayed send can come after the view is gone, so the activity owns the observer; the
        // previous call's one is removed first.
        viewModel.responseAddToCart.observe(requireActivity()) {
            when (it) {
                is Resource.Success -> {
                    if (it.value.status == "success") {
                        // The cart badge gets the number of distinct products in the returned
                        // cart, not the sum of their quantities.
                        this.updateSettings(it.value.data.products.size)
                    }
                }
                is Resource.Failure -> {
                    requireContext().apply {
                        errorToast(getString(R.string.error))
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Removing the earlier observer first keeps repeated taps from stacking observers and showing
     * the toast once per past tap.
     */
    fun notify(id: Int) {
        viewModel.responseNotifyProduct.removeObservers(viewLifecycleOwner)
        requireContext().apply {
            if (isNetworkAvailable())
                viewModel.notifyProduct(id)
        }
        viewModel.responseNotifyProduct.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    if (it.value.status == "success") {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.notificationSendAvailable),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                is Resource.Failure -> {
                    requireContext().apply {
                        errorToast(getString(R.string.error))
                    }
                }
                else -> {}
            }
        }
    }

    private fun onSearch() {
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                activity?.let { hideKeyboard(it) }
                resetPage()
                getProducts()
                true
            } else false
        }
    }

    /**
     * The !! throws if no settings have been saved yet; the count is written back to preferences
     * and published through MainActivity._cartCount.
     */
    fun updateSettings(count: Int) {
        var settings = SharedPrefManager.getSettings(requireContext())
        settings!!.cartCount = count
        SharedPrefManager.setSettings(settings, requireContext())
        MainActivity._cartCount.value = count
    }

    /**
     * clContainer is hidden too, so only the no-internet panel stays on screen.
     */
    fun showNoInternet() {
        binding.shimmerProductsContainer.container.visibility =
            View.GONE
        binding.emptyProducts.emptyProducts.visibility = View.INVISIBLE
        binding.rvProducts.visibility = View.GONE
        binding.clContainer.visibility = View.GONE
        binding.noInternet.noInternetContainer.visibility =
            View.VISIBLE
    }

    /**
     * The shimmer is left visible so the screen looks busy until the retried request's observer
     * hides it.
     */
    fun hideNoInternet() {
        binding.shimmerProductsContainer.container.visibility =
            View.VISIBLE
        binding.emptyProducts.emptyProducts.visibility = View.INVISIBLE
        binding.rvProducts.visibility = View.GONE
        binding.clContainer.visibility = View.VISIBLE
        binding.noInternet.noInternetContainer.visibility =
            View.GONE
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProductsBinding = FragmentProductsBinding.inflate(inflater, container, false)

    /**
     * The API is built with the stored access token, which is null when there is no user data, and
     * the saved language; runBlocking blocks the calling thread until the preference flow emits
     * its first value, and !! throws if that value is null.
     */
    override fun getFragmentRepository() = ProductsRepository(
        remoteDataSource.buildApi(
            Api::class.java,
            SharedPrefManager.getUserData(requireContext())?.accessToken,
            runBlocking { userPreferences.getLanguage.first() }!!
        )
    )

    override fun getViewModel() = ProductsViewModel::class.java
}
