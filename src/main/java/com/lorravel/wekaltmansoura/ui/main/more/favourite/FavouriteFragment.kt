/*
 * Shows the user's favourite products as a paged list, where a row opens product details or
 * removes the favourite. The adapter is made once in onCreate and kept while the fragment lives,
 * and each new view attaches it again and adds the scroll and retry handlers. getFavourite asks
 * the view model for the page held in mPaginate and watches the returned LiveData. Each answer
 * moves the screen between shimmer, paging spinner, empty state and list, and fills the adapter. A
 * delete sends the toggle request and removes the row at once, without waiting for the answer.
 */
package com.lorravel.wekaltmansoura.ui.main.more.favourite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorravel.diety.ui.authentication.MoreRepository
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.BaseFragment
import com.lorravel.wekaltmansoura.base.hideKeypad
import com.lorravel.wekaltmansoura.base.isNetworkAvailable
import com.lorravel.wekaltmansoura.databinding.FragmentFavouriteBinding
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.Resource
import com.lorravel.wekaltmansoura.ui.main.more.MoreViewModel
import com.lorravel.wekaltmansoura.utils.SharedPrefManager
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class FavouriteFragment :
    BaseFragment<FragmentFavouriteBinding, MoreViewModel, MoreRepository>() {

    /**
     * Set when the user starts a drag and cleared after one page request. More pages load only
     * after a new drag, not on each onScrolled call within one gesture.
     */
    private var Loading = false
    lateinit var favouriteAdapter: FavouriteAdapter<Any>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is built here rather than per view, so its items outlast a destroyed view
        // while the fragment stays on the back stack.
        initFavourite()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleClick()
        setupFavourite()
        // The observers end with the view they were added for, so each new view, also on a return
        // from the back stack, loads page 1 again.
        if (!viewModel.responseGetFavourite.hasActiveObservers())
            getFavourite()
    }

    fun handleClick() {
        // Retry hides the offline panel and asks for the current page again.
        binding.noInternet.btnRetry.setOnClickListener {
            hideNoInternet()
            getFavourite()
        }
    }

    private fun initFavourite() {
        favouriteAdapter = FavouriteAdapter(ArrayList()) { view, position ->
            onFavouriteItemClick(view, position)
        }
    }

    private fun setupFavourite() {
        val rvFavouriteLayoutManager = LinearLayoutManager(
            binding.rvFavourite.context,
            RecyclerView.VERTICAL, false
        )
        binding.rvFavourite.apply {
            layoutManager = rvFavouriteLayoutManager
            setHasFixedSize(true)
            adapter = favouriteAdapter
        }

        binding.rvFavourite.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    Loading = true
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls or zero-offset calls are checked. Upward scrolling never
                // loads a page.
                if (dy >= 0) {
                    val currentItems = rvFavouriteLayoutManager.childCount
                    val totalItems = rvFavouriteLayoutManager.itemCount
                    val scrollOutItems = rvFavouriteLayoutManager.findFirstVisibleItemPosition()
                    // Example: 6 rows visible, the first visible at position 14, 20 items in
                    // total. Since 6 + 14 >= 20, the next page is asked for, as long as the
                    // current page is not past totalPages.
                    if (Loading && currentItems + scrollOutItems >= totalItems && mPaginate.currentPage <= mPaginate.totalPages) {
                        getFavourite()
                        Loading = false
                    }
                }
            }
        })
    }

    /**
     * The position comes from adapterPosition at tap time, so it indexes the adapter's list as it
     * is now.
     */
    private fun onFavouriteItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.container, R.id.tvAddToCart -> {
                val bundle = Bundle()
                val id = favouriteAdapter.getItems()[position].id
                bundle.putInt("id", id)
                navController.safeNavigate(
                    R.id.favouriteFragment,
                    R.id.productDetailsFragment,
                    bundle
                )
            }
            R.id.relativeDelete -> {
                // The id is read before deletetItem, because the removal shifts the following
                // items up.
                val id = favouriteAdapter.getItems()[position].id
                // The server call is sent but the row is removed at once. A failed toggle only
                // shows a toast and does not put the row back.
                toggleFavourite(id)
                favouriteAdapter.deletetItem(position)
                // Removing the last row switches to the empty-state view, the same as an empty
                // first page.
                if (favouriteAdapter.getItems().isEmpty()) {
                    binding.rvFavourite.visibility = View.GONE
                    binding.progressbarPaginate.visibility = View.GONE
                    binding.emptyProducts.emptyProducts.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun getFavourite() {
        viewModel.responseGetFavourite.removeObservers(viewLifecycleOwner)
        // With no network no request is sent, but the observer below is still added, so a retry
        // finds a fresh one.
        if (requireContext().isNetworkAvailable())
            viewModel.getFavourite(mPaginate)
        else
            showNoInternet()

        // One observer at a time, bound to this view, so it ends when the view is destroyed.
        viewModel.responseGetFavourite.observe(viewLifecycleOwner) {
            // On each emission the indicator for the page kind is shown first. The Success and
            // Failure branches then hide it.
            if (mPaginate.currentPage == 1) {
                binding.shimmerContainer.shimmerContainer.visibility = View.VISIBLE
                binding.rvProducts.visibility = View.GONE
            } else {
                binding.progressbarPaginate.visibility = View.VISIBLE
            }
            // Any other Resource state leaves the indicators shown above in place.
            when (it) {
                is Resource.Success -> {
                    binding.shimmerContainer.shimmerContainer.visibility = View.GONE
                    binding.rvFavourite.visibility = View.VISIBLE
                    binding.progressbarPaginate.visibility = View.GONE
                    if (it.value.status == "success") {
                        // Page 1 replaces the list and may show the empty state; later pages
                        // append. The answer's own page decides: an answer that lands before this
                        // observer is added finds mPaginate already advanced.
                        if (it.value.pagination.currentPage == 1) {
                            if (it.value.data.isNotEmpty()) {
                                binding.emptyProducts.emptyProducts.visibility = View.INVISIBLE
                                favouriteAdapter.setItems(it.value.data)
                            } else {
                                binding.rvFavourite.visibility = View.GONE
                                binding.progressbarPaginate.visibility = View.GONE
                                binding.emptyProducts.emptyProducts.visibility = View.VISIBLE
                            }
                        } else
                            favouriteAdapter.addMoreItems(it.value.data)
                        // Each successful answer updates totalPages, which the scroll check
                        // compares against currentPage.
                        mPaginate.totalPages = it.value.pagination.totalPages
                    } else
                        Toast.makeText(requireContext(), it.value.message, Toast.LENGTH_LONG).show()
                }
                is Resource.Failure -> {
                    binding.shimmerContainer.shimmerContainer.visibility = View.GONE
                    binding.rvFavourite.visibility = View.VISIBLE
                    binding.progressbarPaginate.visibility = View.GONE
                    Toast.makeText(requireContext(), getString(R.string.error), Toast.LENGTH_LONG).show()
                }
                else -> {}
            }
        }
    }

    private fun toggleFavourite(id: Int) {
        hideKeypad(requireActivity())
        // Clearing old observers first means repeated deletes never leave more than one observer
        // on this LiveData.
        viewModel.responseToggleFavourite.removeObservers(viewLifecycleOwner)
        if (requireContext().isNetworkAvailable())
            viewModel.toggleFavourite(id)
        viewModel.responseToggleFavourite.observe(viewLifecycleOwner) {
            // A successful toggle is silent. Only a non-success status or a failure shows a toast.
            when (it) {
                is Resource.Success -> {
                    if (it.value.status != "success") {
                        Toast.makeText(requireContext(), it.value.message, Toast.LENGTH_LONG)
                            .show()
                    }
                }
                is Resource.Failure -> {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.error),
                        Toast.LENGTH_LONG
                    ).show()
                }
                else -> {}
            }
        }
    }

    /**
     * Hides the shimmer and shows the offline panel. The retry button below calls hideNoInternet.
     */
    fun showNoInternet() {
        binding.shimmerContainer.shimmerContainer.visibility = View.GONE
        binding.rvProducts.visibility = View.GONE
        binding.noInternet.noInternetContainer.visibility = View.VISIBLE
    }

    fun hideNoInternet() {
        // The shimmer is shown again here because getFavourite is called right after and will
        // report progress.
        binding.shimmerContainer.shimmerContainer.visibility = View.VISIBLE
        binding.rvProducts.visibility = View.VISIBLE
        binding.noInternet.noInternetContainer.visibility = View.GONE
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFavouriteBinding =
        FragmentFavouriteBinding.inflate(inflater, container, false)

    override fun getFragmentRepository(): MoreRepository {
        // The token is null when no user data is stored, and the API is then built without it.
        val token = SharedPrefManager.getUserData(requireContext())?.accessToken
        // Blocks the calling thread until the first language value is emitted, and throws if that
        // value is null.
        val lang = runBlocking { userPreferences.getLanguage.first() }!!
        val api = remoteDataSource.buildApi(Api::class.java, token = token,lang)
        return MoreRepository(api)
    }

    override fun getViewModel(): Class<MoreViewModel> {
        return MoreViewModel::class.java
    }
}
