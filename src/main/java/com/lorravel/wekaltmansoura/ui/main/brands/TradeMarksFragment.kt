/*
 * Shows trademarks in a four-column grid and opens a filtered product list when one is tapped. The
 * adapter is created in onCreate and attached to the RecyclerView in onViewCreated. getTrademarks
 * then asks HomeViewModel to fetch and observes responseGetTradeMarks, switching between the
 * shimmer, the list and a no-internet panel. The retry button hides that panel and runs the same
 * fetch again. The repository behind the view model is built with the stored language, which is
 * read synchronously.
 */
package com.lorravel.wekaltmansoura.ui.main.brands

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.lorravel.diety.ui.authentication.HomeRepository
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.BaseFragment
import com.lorravel.wekaltmansoura.base.errorToast
import com.lorravel.wekaltmansoura.base.isNetworkAvailable
import com.lorravel.wekaltmansoura.databinding.FragmentTradeMarksBinding
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.Resource
import com.lorravel.wekaltmansoura.ui.main.FilteredProducts.SortBy
import com.lorravel.wekaltmansoura.ui.main.home.HomeViewModel
import com.lorravel.wekaltmansoura.ui.main.home.TrademarksAdapter
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class TradeMarksFragment :
    BaseFragment<FragmentTradeMarksBinding, HomeViewModel, HomeRepository>() {

    /**
     * Created in onCreate, which runs once per fragment instance, so the same adapter and its
     * items survive view recreation; onViewCreated only reattaches it to the new RecyclerView.
     */
    lateinit var trademarksAdapter: TrademarksAdapter<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTradeMarks()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTradeMarks()
        getTrademarks()
        handleClick()
    }

    fun handleClick() {
        binding.noInternet.btnRetry.setOnClickListener {
            hideNoInternet()
            getTrademarks()
        }
    }

    private fun initTradeMarks() {
        trademarksAdapter = TrademarksAdapter(arrayListOf()) { view, position ->
            onTradeMarkItemClick(view, position)
        }
    }

    private fun setupTradeMarks() {
        val lm = GridLayoutManager(requireContext(), 4)

        binding.rvTrademarks.apply {
            layoutManager = lm
            setHasFixedSize(true)
            adapter = trademarksAdapter
        }
    }

    // Opens the product list filtered by the clicked trademark
    private fun onTradeMarkItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.container -> {
                val bundle = Bundle()
                // The destination gets the mode name under "type" plus the trademark id. The id is
                // looked up by the clicked position in the adapter's current list.
                bundle.putString("type", SortBy.TradeMarks.name)
                bundle.putInt(
                    "trademark_id",
                    trademarksAdapter.getItems()[position].id
                )
                navController.safeNavigate(
                    R.id.tradeMarksFragment,
                    R.id.action_tradeMarksFragment_to_productsFromOfferFragment,
                    bundle
                )
            }
        }
    }

    private fun getTrademarks() {
        viewModel.responseGetTradeMarks.removeObservers(viewLifecycleOwner)
        // When offline, no request is made and only the no-internet panel is shown; the observer
        // below still attaches.
        if (requireContext().isNetworkAvailable()) {
            viewModel.getTradeMarks()
        } else {
            showNoInternet()
        }
        // Registered even when offline, so the no-internet branch still has an observer attached;
        // one per view, however often this runs.
        viewModel.responseGetTradeMarks.observe(viewLifecycleOwner) {

            // Every emission first shows the shimmer. Success and Failure hide it again at once,
            // so it stays visible only for any other Resource state, which the else branch leaves
            // alone.
            binding.shimmerContainer.visibility = View.VISIBLE
            binding.rvTrademarks.visibility = View.GONE
            when (it) {
                is Resource.Success -> {
                    binding.shimmerContainer.visibility = View.GONE
                    binding.rvTrademarks.visibility = View.VISIBLE
                    // A Success can still carry a status other than "success". In that case the
                    // server message is toasted and the list keeps its previous items.
                    if (it.value.status == "success") {
                        trademarksAdapter.setItems(it.value.data)
                    } else {
                        requireContext().errorToast(it.value.message)
                    }
                }

                is Resource.Failure -> {
                    binding.shimmerContainer.visibility = View.GONE
                    binding.rvTrademarks.visibility = View.VISIBLE
                    requireContext().errorToast(getString(R.string.error))
                }
                else -> {}
            }
        }
    }

    fun showNoInternet() {
        binding.shimmerContainer.visibility = View.GONE
        binding.rvTrademarks.visibility = View.GONE
        binding.noInternet.noInternetContainer.visibility = View.VISIBLE
    }

    /**
     * Puts the shimmer back as the waiting state for a retry. The observer hides it once a Success
     * or Failure arrives.
     */
    fun hideNoInternet() {
        binding.shimmerContainer.visibility = View.VISIBLE
        binding.rvTrademarks.visibility = View.VISIBLE
        binding.noInternet.noInternetContainer.visibility = View.GONE
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentTradeMarksBinding.inflate(inflater, container, false)

    /**
     * runBlocking waits on the calling thread for the first stored language value. The !! throws
     * if that value is null.
     */
    override fun getFragmentRepository() = HomeRepository(remoteDataSource.buildApi(
        Api::class.java,
        "",
        runBlocking { userPreferences.getLanguage.first() }!!)
    )

    override fun getViewModel() = HomeViewModel::class.java
}
