/*
 * Shows the user's notifications as a paged list and routes taps on them. The adapter is built
 * once in onCreate and survives view re-creation, while onViewCreated rebinds the RecyclerView and
 * requests the page that mPaginate names. A drag arms the Loading flag, and scrolling down to the
 * last row then calls getNotifications again. Each answer either replaces the list (page 1) or is
 * appended, and its totalPages bounds further loads. Tapping a row opens the screen for its
 * notification model; tapping its delete area removes it on the server and in the adapter.
 */
package com.lorravel.wekaltmansoura.ui.main.notification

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
import com.lorravel.wekaltmansoura.databinding.FragmentNotificationsBinding
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.Resource
import com.lorravel.wekaltmansoura.ui.main.FilteredProducts.SortBy
import com.lorravel.wekaltmansoura.ui.main.home.HomeViewModel
import com.lorravel.wekaltmansoura.utils.SharedPrefManager
import com.lorravel.wekaltmansoura.utils.notifications.NotificationType
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class NotificationsFragment : BaseFragment<FragmentNotificationsBinding, HomeViewModel, HomeRepository>() {
    /**
     * Set only by a user drag and cleared after each page request, so the onScrolled calls from
     * layout passes cannot fetch pages by themselves.
     */
    private var Loading: Boolean = false
    /**
     * Items read from it expose model, modelId and id, which the click handler relies on.
     */
    lateinit var notificationsAdapter: NotificationsAdapter<Any>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initNotifications()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNotifications()
        getNotifications()
    }

    private fun initNotifications() {
        // Starts empty; the lambda forwards the clicked child view and its adapter position, and
        // the view's id decides what the click means.
        notificationsAdapter = NotificationsAdapter(ArrayList()) {view, pos->
            onNotificationItemClick(view, pos)
        }
    }

    private fun setupNotifications() {
        // A drag on an earlier view of this fragment must not let this view's first layout pass
        // ask for page 1 again while its own request is on the way.
        Loading = false
        binding.rvNotifications.apply {
            val mLayoutManager = LinearLayoutManager(this.context,LinearLayoutManager.VERTICAL,false)
            layoutManager = mLayoutManager
            setHasFixedSize(true)
            adapter = notificationsAdapter
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) Loading = true
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Upward scrolls never load; a dy of zero still reaches the check below.
                    if (dy < 0) return
                    val visibleItemCount = mLayoutManager.childCount
                    val totalItemCount = mLayoutManager.itemCount
                    // Example: 8 rows on screen starting at position 12 of 20 loaded gives 8 + 12
                    // = 20 >= 20, so the list counts as scrolled to its end.
                    val pastItemsCount = mLayoutManager.findFirstVisibleItemPosition()
                    // Load the next page once the end of the list is reached and pages remain
                    if (Loading && (visibleItemCount + pastItemsCount) >= totalItemCount && mPaginate.currentPage <= mPaginate.totalPages) {
                        getNotifications()
                        // Cleared at once so further scroll events before the next drag do not
                        // repeat the request.
                        Loading = false
                    }
                }
            })
        }
    }

    private fun onNotificationItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.container -> {
                // Only the NotificationType values checked here lead anywhere; any other model
                // leaves the tap without effect.
                if (notificationsAdapter.getItems()[position].model == NotificationType.Offer.value) {
                    val bundle = Bundle()
                    bundle.putString("type",SortBy.Offers.name)
                    // The products of the offer, as OffersFragment opens them: offer_id carries the
                    // clicked item's modelId.
                    bundle.putInt("offer_id", notificationsAdapter.getItems()[position].modelId)
                    navController.navigate(R.id.productsFromOfferFragment, bundle)
                } else if (notificationsAdapter.getItems()[position].model == NotificationType.CheckCart.value) {
                    navController.navigate(R.id.cartFragment)
                } else if (notificationsAdapter.getItems()[position].model == NotificationType.Order.value) {
                    val bundle = Bundle()
                    bundle.putInt("id", notificationsAdapter.getItems()[position].modelId)
                    navController.navigate(R.id.orderDetailsFragment,bundle)

                } else if (notificationsAdapter.getItems()[position].model == NotificationType.Credits.value) {
                    navController.navigate(R.id.myPointsFragment)

                } else if (notificationsAdapter.getItems()[position].model == NotificationType.TrackStock.value) {
                    // Stock-tracking notifications open the same product details screen as product
                    // ones, with modelId passed as the id.
                    val bundle = Bundle()
                    bundle.putInt("id", notificationsAdapter.getItems()[position].modelId)
                    navController.navigate(R.id.productDetailsFragment,bundle)
                }else if (notificationsAdapter.getItems()[position].model == NotificationType.Product.value) {
                    val bundle = Bundle()
                    bundle.putInt("id", notificationsAdapter.getItems()[position].modelId)
                    navController.navigate(R.id.productDetailsFragment,bundle)
                }
            }
            R.id.relativeDelete -> {
                // The row leaves the adapter at once, without waiting for the server; a failed
                // delete only shows a toast, and the row stays removed locally.
                deleteNotification(notificationsAdapter.getItems()[position].id)
                notificationsAdapter.deletetItem(position)
            }
        }
    }
    private fun getNotifications(){
        // Dropping earlier observers keeps one observer at a time; otherwise each page load would
        // add another, and each answer would be handled and appended once per observer.
        viewModel.responseNotifications.removeObservers(viewLifecycleOwner)
        // Without a network no request is made, but the observer is still attached below.
        if (requireContext().isNetworkAvailable()) viewModel.getNotifications(mPaginate)
        viewModel.responseNotifications.observe(viewLifecycleOwner){ response ->
            binding.shimmerContainer.visibility = View.VISIBLE
            binding.rvNotifications.visibility = View.GONE
            when (response) {
                is Resource.Success -> {
                    binding.shimmerContainer.visibility = View.GONE
                    binding.rvNotifications.visibility = View.VISIBLE
                    if (response.value.status == "success") {
                        // Page 1 replaces the list, and an empty first page shows the empty view;
                        // later pages are appended. The answer's own page decides: an answer that
                        // lands before this observer is added finds mPaginate already advanced.
                        if (response.value.pagination!!.currentPage == 1) {
                            if (response.value.data!!.isNotEmpty()) notificationsAdapter.setItems(response.value.data)
                            else binding.emptyNotification.containerEmpty.visibility = View.VISIBLE
                        } else notificationsAdapter.addMoreItems(response.value.data!!)
                        // The server's page count replaces mPaginate.totalPages and bounds the
                        // scroll listener's next-page check.
                        mPaginate.totalPages = response.value.pagination.totalPages
                    } else requireContext().errorToast(response.value.message)
                }
                is Resource.Failure -> {
                    binding.shimmerContainer.visibility = View.GONE
                    binding.rvNotifications.visibility = View.VISIBLE
                    requireContext().errorToast(getString(R.string.error))
                }
                else -> {}
            }

        }
    }
    private fun deleteNotification(id : Int){
        // Same pattern as getNotifications: one observer at a time and a request only when online;
        // a success whose status is not "success" shows the server's message.
        viewModel.responseDeleteNotification.removeObservers(viewLifecycleOwner)
        if (requireContext().isNetworkAvailable()) viewModel.deleteNotification(id)
        viewModel.responseDeleteNotification.observe(viewLifecycleOwner){ response ->
            when (response) {
                is Resource.Success -> {
                    if (response.value.status != "success") requireContext().errorToast(response.value.message)
                }
                is Resource.Failure -> requireContext().errorToast(getString(R.string.error))
                else -> {}
            }
        }
    }
    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentNotificationsBinding.inflate(inflater, container, false)
    override fun getFragmentRepository(): HomeRepository{
        // The token is null when no user data is stored, and is passed to buildApi as it is.
        val token = SharedPrefManager.getUserData(requireContext())?.accessToken
        // runBlocking holds the calling thread until the language flow emits its first value; a
        // null language throws here.
        val lang = runBlocking {userPreferences.getLanguage.first()}!!
        val api = remoteDataSource.buildApi(Api::class.java,token,lang)
        return HomeRepository(api)
    }
    override fun getViewModel(): Class<HomeViewModel> = HomeViewModel::class.java

}
