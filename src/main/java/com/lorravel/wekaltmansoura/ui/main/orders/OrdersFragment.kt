/*
 * Shows the user's orders in a vertical list and lets them open an order's details, delete one
 * order, or clear every order after a confirmation dialog. The adapter is built once in onCreate
 * and attached to the RecyclerView on each view creation. LiveData from OrdersViewModel then
 * switches the shimmer, list, empty and no-internet layers. Logged-out users get a login prompt
 * and no request is made. Requests go out only when a network is available; otherwise the
 * no-internet layer appears, and its Retry button repeats the load.
 */
package com.lorravel.wekaltmansoura.ui.main.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorravel.diety.ui.authentication.OrdersRepository
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.BaseFragment
import com.lorravel.wekaltmansoura.base.isNetworkAvailable
import com.lorravel.wekaltmansoura.base.startNewActivity
import com.lorravel.wekaltmansoura.databinding.FragmentOrdersBinding
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.Resource
import com.lorravel.wekaltmansoura.ui.auth.AuthActivity
import com.lorravel.wekaltmansoura.utils.SharedPrefManager
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class OrdersFragment :
    BaseFragment<FragmentOrdersBinding, OrdersViewModel, OrdersRepository>() {


    /**
     * Set in onCreate and reattached to the RecyclerView by setupOrders after each view creation.
     */
    lateinit var ordersAdapter: OrdersAdapter<Any>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creating the adapter here, not in onViewCreated, lets a recreated view reuse the same
        // adapter instance and the items it already holds.
        initOrders()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.tvTitle.text = getString(R.string.orders)
        setupOrders()
        handleClick()

        if (SharedPrefManager.getLoginStatus(requireContext())) {
            // Skips getOrders when responseGetOrders already has an active observer, so a second
            // observer and a second request are not added.
            if (!viewModel.responseGetOrders.hasActiveObservers()) {
                getOrders()

            }
        } else {
            binding.loginLayout.loginContainer.visibility = View.VISIBLE
            binding.shimmerContainer.shimmerContainer.visibility = View.GONE
            binding.rvOrders.visibility = View.GONE
        }
    // Registered on every view creation, whether or not the user is logged in.
    setFragmentListner()
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentOrdersBinding.inflate(inflater, container, false)

    /**
     * Builds the Api with the stored access token, which is null when no user data is saved, and
     * the saved language; runBlocking holds the calling thread until the language flow emits its
     * first value.
     */
    override fun getFragmentRepository() =
        OrdersRepository(
            remoteDataSource.buildApi(
                Api::class.java,
                SharedPrefManager.getUserData(requireContext())?.accessToken,
                runBlocking { userPreferences.getLanguage.first() }
            )
        )


    fun handleClick() {

        binding.loginLayout.btnLogin.setOnClickListener {
            requireActivity().startNewActivity(AuthActivity::class.java)
        }
        binding.toolbar.ivBack.setOnClickListener {
            navController.navigateUp()
        }
        binding.viewEmpty.btnShoppingNow.setOnClickListener {
            navController.safeNavigate(
                R.id.ordersFragment,
                R.id.homeFragment
            )
        }
        binding.toolbar.ivDelete.setOnClickListener {
            navController.safeNavigate(
                R.id.ordersFragment,
                R.id.action_ordersFragment_to_deleteAllOrdersDialogFragment
            )
        }
        binding.noInternet.btnRetry.setOnClickListener {
            // hideNoInternet puts the shimmer and list back before the retry; if the device is
            // still offline, getOrders shows the no-internet layer again.
            hideNoInternet()
            getOrders()
        }
    }


    private fun initOrders() {
        // The list starts empty; each click passes the tapped view and its adapter position to
        // onOrdersItemClick.
        ordersAdapter = OrdersAdapter(
            ArrayList(),
            mItemClickListener = { itemView, position ->
                onOrdersItemClick(itemView, position)
            }
        )
    }

    private fun setupOrders() {
        binding.rvOrders.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Declares that adapter changes do not change the RecyclerView's own size.
            setHasFixedSize(true)
            adapter = ordersAdapter
        }
    }

    //on click
    private fun onOrdersItemClick(itemView: View, position: Int) {
        // Dispatches on the clicked child view's id: container opens details, relativeDelete
        // deletes that order, and any other id is ignored.
        when (itemView.id) {
            R.id.container -> {
                val bundle = Bundle()
                // The row's order id goes to the details screen under the key "id".
                bundle.putInt("id", ordersAdapter.getItems()[position].id)
                navController.safeNavigate(
                    R.id.ordersFragment,
                    R.id.action_ordersFragment_to_orderDetailsFragment,
                    bundle
                )
            }
            R.id.relativeDelete -> {
                // The position is passed along so that a successful delete can drop that row
                // locally without reloading the list.
                removeOrder(ordersAdapter.getItems()[position].id, position)
            }
        }
    }

    fun getOrders() {
        if (requireContext().isNetworkAvailable()) {
            viewModel.getOrders()
        } else {
            showNoInternet()
        }
        // Each emission first shows the shimmer and hides the list, and the branch below then sets
        // the final state. A state that is neither Success nor Failure falls into else and leaves
        // the shimmer showing. On Success, a "success" status with data fills the adapter, empty
        // data shows the empty view, and any other status shows the server message.
        viewModel.responseGetOrders.observe(viewLifecycleOwner) {

            binding.shimmerContainer.shimmerContainer.visibility = View.VISIBLE
            binding.rvOrders.visibility = View.GONE

            when (it) {
                is Resource.Success -> {
                    binding.shimmerContainer.shimmerContainer.visibility = View.GONE
                    binding.rvOrders.visibility = View.VISIBLE

                    if (it.value.status == "success") {

                        if (it.value.data.isNotEmpty()) {
                            ordersAdapter.setItems(it.value.data)

                        } else {
                            binding.viewEmpty.containerEmpty.visibility = View.VISIBLE
                            binding.rvOrders.visibility = View.GONE
                        }
                    } else {
                        Toast.makeText(
                            requireContext(),
                            it.value.message,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                is Resource.Failure -> {

                    // On failure the list is shown again with whatever items it already held, and
                    // a generic error is shown.
                    binding.shimmerContainer.shimmerContainer.visibility = View.GONE
                    binding.rvOrders.visibility = View.VISIBLE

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


    //listeners
           fun setFragmentListner() {
            //  remove all orders
               setFragmentResultListener("deleteAllSent") { key, bundle ->
                   if (bundle.get("deleteAllSentValue") == true) {
                       // Runs only when the dialog's "deleteAllSent" result carries true under
                       // "deleteAllSentValue"; a missing key or any other value does nothing.
                       deleteAllOrders()
                   }
               }
        }

    //remove order
    fun removeOrder(id: Int, position: Int) {
        // Clears the observer from an earlier delete, since its closure holds that earlier row
        // position and would act on it again if the LiveData re-emits.
        viewModel.responseDeleteOrder.removeObservers(viewLifecycleOwner)
        // When offline, no request is sent and no message is shown.
        if (requireContext().isNetworkAvailable())
            viewModel.deleteOrder(id)

        viewModel.responseDeleteOrder.observe(viewLifecycleOwner) {

            when (it) {
                is Resource.Success -> {

                    if (it.value.status == "success") {

                        // Removes the row at the position captured at click time; for example,
                        // tapping delete on row 2 removes adapter index 2 once the server
                        // confirms.
                        ordersAdapter.deletetItem(position)
                    } else {
                        Toast.makeText(requireContext(), it.value.message, Toast.LENGTH_LONG).show()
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

    //remove all orders
    fun deleteAllOrders() {
        if (requireContext().isNetworkAvailable()) {
            viewModel.deleteAllOrders()
        }

        // The sub-loading indicator is shown on every emission and hidden only on Success or
        // Failure. On success, the returned data replaces the list, and an empty result shows the
        // empty view.
        viewModel.responseDeleteAllOrders.observe(viewLifecycleOwner) {
            showSubLoading()
            when (it) {
                is Resource.Success -> {
                    hideSubLoading()
                    if (it.value.status == "success") {
                        if (it.value.data.isNotEmpty()) {

                            ordersAdapter.setItems(it.value.data)
                        } else {
                            binding.viewEmpty.containerEmpty.visibility = View.VISIBLE
                            binding.rvOrders.visibility = View.GONE
                        }
                    } else {
                        hideSubLoading()
                        Toast.makeText(
                            requireContext(),
                            it.value.message,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                is Resource.Failure -> {
                    hideSubLoading()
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

    //internet
    fun showNoInternet() {
        // Leaves only the no-internet layer visible, with its Retry button.
        binding.shimmerContainer.shimmerContainer.visibility = View.GONE
        binding.rvOrders.visibility = View.GONE
        binding.noInternet.noInternetContainer.visibility = View.VISIBLE
    }

    fun hideNoInternet() {
        binding.shimmerContainer.shimmerContainer.visibility = View.VISIBLE
        binding.rvOrders.visibility = View.VISIBLE
        binding.noInternet.noInternetContainer.visibility = View.GONE
    }
    /**
     * Gives BaseFragment the view model class to use for this screen.
     */
    override fun getViewModel() = OrdersViewModel::class.java


}
