/*
 * Runs the offers screen: it requests offer categories through HomeViewModel and shows a shimmer
 * while it waits. It then fills the category list, or shows an empty state, or shows a no-internet
 * panel with a retry button. The OffersAdapter is created once in onCreate and reattached to each
 * new view in onViewCreated. A successful response is kept in the view model's responseOffers,
 * which onViewCreated checks so it can redraw without a new request. OffersAdapter calls
 * openProducts back when an offer is tapped.
 */
package com.lorravel.wekaltmansoura.ui.main.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorravel.diety.ui.authentication.HomeRepository
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.BaseFragment
import com.lorravel.wekaltmansoura.base.errorToast
import com.lorravel.wekaltmansoura.base.isNetworkAvailable
import com.lorravel.wekaltmansoura.databinding.FragmentOffersBinding
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.Resource
import com.lorravel.wekaltmansoura.ui.main.FilteredProducts.SortBy
import com.lorravel.wekaltmansoura.ui.main.home.HomeViewModel

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class OffersFragment : BaseFragment<FragmentOffersBinding, HomeViewModel, HomeRepository>() {
    lateinit var offersAdapter: OffersAdapter<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here rather than in onViewCreated, so one adapter and the items it holds last
        // for the fragment's whole life across view recreations.
        initOffers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupOffers()
        handleClick()
        // Once an earlier view of this fragment stored a response, it is redrawn without a new
        // request.
        if (viewModel.responseOffers == null) {
            getOffers()
        } else
            drawData()

    }

    fun handleClick() {
        binding.noInternet.btnRetry.setOnClickListener {
            hideNoInternet()
            getOffers()
        }
    }

    private fun initOffers() {
        offersAdapter = OffersAdapter(this, arrayListOf()) { view, i ->
            onOffersItemClick(view, i)
        }
    }

    private fun setupOffers() {
        binding.rvOffers.layoutManager =
            LinearLayoutManager(binding.rvOffers.context, RecyclerView.VERTICAL, false)
        binding.rvOffers.setHasFixedSize(true)
        binding.rvOffers.adapter = offersAdapter
    }

    private fun onOffersItemClick(view: View, position: Int) {
        when (view.id) {

        }
    }

    private fun getOffers() {

        viewModel.responseGetOffers.removeObservers(viewLifecycleOwner)
        // Without a connection no request is made and the no-internet panel is shown instead; the
        // retry button runs this method again.
        if (requireContext().isNetworkAvailable())
            viewModel.getOffers()
        else
            showNoInternet()
        // One observer per view, however often retry runs this.
        viewModel.responseGetOffers.observe(viewLifecycleOwner) {
            // Each emission first shows the shimmer and hides the list, so any value other than
            // Success or Failure leaves the shimmer on screen.
            binding.shimmerContainer.shimmerContainer.visibility = View.VISIBLE
            binding.rvOffers.visibility = View.GONE
            when (it) {
                is Resource.Success -> {
                    binding.shimmerContainer.shimmerContainer.visibility = View.GONE
                    binding.rvOffers.visibility = View.VISIBLE
                    // A Success can still carry a status other than "success"; in that case the
                    // server's message is shown as a toast and nothing is stored.
                    if (it.value.status == "success") {
                        viewModel.responseOffers = it.value
                        drawData()
                    } else {
                        requireContext().errorToast(it.value.message)
                    }
                }
                is Resource.Failure -> {
                    binding.shimmerContainer.shimmerContainer.visibility = View.GONE
                    binding.rvOffers.visibility = View.VISIBLE
                    requireContext().errorToast(getString(R.string.error))

                }
                else -> {}
            }
        }
    }

    /**
     * Called from OffersAdapter's nested click handler with the id of the tapped offer.
     */
    fun openProducts(id: Int) {
        val bundle = Bundle()
        bundle.putString("type", SortBy.Offers.name)
        bundle.putInt("offer_id", id)
        navController.safeNavigate(
            R.id.offersFragment,
            R.id.action_offersFragment_to_productsFromOfferFragment,
            bundle
        )

    }

    private fun drawData() {
        binding.shimmerContainer.shimmerContainer.visibility = View.GONE
        binding.rvOffers.visibility = View.VISIBLE
        // Requires responseOffers to be set; an empty data list hides the list and shows the
        // empty-state panel instead.
        if (viewModel.responseOffers?.data!!.isNotEmpty()) {
            offersAdapter.setItems(viewModel.responseOffers?.data!!)
        } else {
            binding.emptyOffers.containerEmpty.visibility = View.VISIBLE
            binding.rvOffers.visibility = View.GONE


        }

    }

    fun showNoInternet() {
        binding.shimmerContainer.shimmerContainer.visibility = View.GONE
        binding.rvOffers.visibility = View.GONE
        binding.noInternet.noInternetContainer.visibility = View.VISIBLE
    }


    fun hideNoInternet() {
        // Brings the shimmer back in place of the no-internet panel while the retried request
        // runs.
        binding.shimmerContainer.shimmerContainer.visibility = View.VISIBLE
        binding.rvOffers.visibility = View.VISIBLE
        binding.noInternet.noInternetContainer.visibility = View.GONE
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOffersBinding {
        return FragmentOffersBinding.inflate(inflater, container, false)
    }

    override fun getFragmentRepository(): HomeRepository {
        // runBlocking blocks the calling thread until the first stored language value arrives, and
        // the API client is built with that value.
        val language = runBlocking { userPreferences.getLanguage.first() }
        val api = remoteDataSource.buildApi(Api::class.java, "", language!!)
        return HomeRepository(api)
    }

    override fun getViewModel(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }
}
