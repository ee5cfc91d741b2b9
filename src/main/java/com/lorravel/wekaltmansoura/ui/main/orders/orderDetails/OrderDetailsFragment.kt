/*
 * Shows one order's details. On view creation it reads the integer "id" argument, asks
 * OrdersViewModel to load that order when the network is available, and observes
 * responseGetOrderDetails to fill the screen, swapping a shimmer placeholder for the scroll
 * content. The order's status key picks the badge background and hides the cancel button for
 * delivered or canceled orders. The buttons open the invoice screen with the same arguments, start
 * MainActivity, or cancel the order through responseCancelOrder and navigate up on success.
 */
package com.lorravel.wekaltmansoura.ui.main.orders.orderDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.lorravel.diety.ui.authentication.OrdersRepository
import com.lorravel.wekaltmansoura.MainActivity
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.BaseFragment
import com.lorravel.wekaltmansoura.base.isNetworkAvailable
import com.lorravel.wekaltmansoura.base.startNewActivity
import com.lorravel.wekaltmansoura.databinding.FragmentOrderDetailsBinding
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.Resource
import com.lorravel.wekaltmansoura.ui.main.orders.OrderStatus
import com.lorravel.wekaltmansoura.ui.main.orders.OrdersViewModel
import com.lorravel.wekaltmansoura.utils.SharedPrefManager
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class OrderDetailsFragment :BaseFragment<FragmentOrderDetailsBinding,
        OrdersViewModel,
        OrdersRepository>() {
    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt returns 0 when the key is absent, so checkNotNull below fails only when
        // the fragment has no arguments at all; a missing key loads order 0.
        val id= arguments?.getInt("id")
        getOrderDetails(checkNotNull(id))
        handleClick()
    }

    fun handleClick(){
        binding.cardShowBill.setOnClickListener {
            // The whole arguments bundle is forwarded, so the invoice screen receives the same
            // "id" key.
            navController.safeNavigate(R.id.orderDetailsFragment,R.id.action_orderDetailsFragment_to_orderInvoiceFragment,arguments)
        }
        binding.btnShoppingAgain.setOnClickListener {
            requireActivity().startNewActivity(MainActivity::class.java)
        }
        binding.btnCancelOrder.setOnClickListener {
            // The id is re-read from arguments on each tap, with the same 0 default as in
            // onViewCreated.
            cancelOrder(id = checkNotNull(arguments?.getInt("id")))
        }
    }
    fun getOrderDetails(id:Int) {
        // The observer below is registered even when offline; in that case no request is made, so
        // it reacts only to a value the LiveData already holds.
        if (requireContext().isNetworkAvailable())
            viewModel.getOrderDetails(id)

        viewModel.responseGetOrderDetails.observe(viewLifecycleOwner) {
            // Every emission first shows the placeholder and hides the content. A loading state
            // falls into the empty else branch and keeps it that way, while success and failure
            // swap the two back.
            binding.shimmerContainer.shimmerContainer.visibility=View.VISIBLE
            binding.scrollContainer.visibility=View.GONE

            when (it) {
                is Resource.Success->{
                    binding.shimmerContainer.shimmerContainer.visibility=View.GONE
                    binding.scrollContainer.visibility=View.VISIBLE
                    // A response with HTTP success can still carry a status other than "success";
                    // its message is then shown as a toast and the fields are left unfilled.
                    if (it.value.status == "success") {
                        binding.tvOrderNumber.text = "# " + it.value.data.id
                        binding.tvPaymentMethod.text = it.value.data.paymentMethod
                        handleOrderStatus(it.value.data.statusKey)
                        binding.tvOrderStatus.text =it.value.data.status
                        binding.tvChooseBranch.text =  it.value.data.branch.address
                        binding.tvDate.text  = it.value.data.delivery.date
                        // When time is null the view keeps whatever text the layout gave it; the
                        // address check below works the same way.
                        if (it.value.data.delivery.time !=null)
                        binding.tvTime.text  = it.value.data.delivery.time
                        binding.tvPhone.text =  it.value.data.user.mobile
                        if (it.value.data.address!=null)
                        binding.tvLocationDetails.text = it.value.data.address.address
                        // Amounts arrive as strings and are joined with the currency resource. For
                        // example, itemsTotal "120" becomes "120", a space, then the currency
                        // text.
                        binding.tvOrderTotal.text = it.value.data.payment.itemsTotal +" "+ getString(R.string.currency)
                        binding.tvDeliveryFees.text = it.value.data.payment.delivery +" "+ getString(R.string.currency)
                        binding.tvAfterDiscount.text = it.value.data.payment.afterDiscount +" "+ getString(R.string.currency)
                        binding.tvDiscount.text = it.value.data.payment.discount +" "+ getString(R.string.currency)
                        binding.tvTotal.text = it.value.data.payment.total +" "+ getString(R.string.currency)
                        // A null or empty tax hides both the tax value and its label; otherwise
                        // the value is shown with the currency.
                        if (it.value.data.payment.tax.isNullOrEmpty()
                        ){
                            binding.tvOrderTax.visibility= View.GONE
                            binding.tvOrderTaxConstant.visibility= View.GONE
                        }else{
                            binding.tvOrderTax.text = it.value.data.payment.tax +" "+ getString(R.string.currency)
                        }
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "${it.value.message}",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                is Resource.Failure->{
                    binding.shimmerContainer.shimmerContainer.visibility=View.GONE
                    binding.scrollContainer.visibility=View.VISIBLE
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.error),
                        Toast.LENGTH_LONG
                    ).show()
                }
                else->{

                }
            }
        }
    }
    /**
     * The status key is matched against enum constant names, so it must match exactly, case
     * included; an unknown key leaves the badge background and the cancel button unchanged.
     */
    fun handleOrderStatus(status: String) {
        when (status) {
            OrderStatus.Delivered.name -> {
                binding.tvOrderStatus.setBackgroundResource(R.drawable.shape_light_green_corner)
                binding.btnCancelOrder.visibility=View.GONE
            }
            OrderStatus.Ordered.name -> {
                binding.tvOrderStatus.setBackgroundResource(R.drawable.shape_light_blue_corner)
            }
            OrderStatus.Canceled.name -> {
                binding.tvOrderStatus.setBackgroundResource(R.drawable.shape_red_corner_)
                binding.btnCancelOrder.visibility=View.GONE

            }
            OrderStatus.Ordered.name -> {
                binding.tvOrderStatus.setBackgroundResource(R.drawable.shape_light_black_corner)
            }
            OrderStatus.Pending.name -> {
                binding.tvOrderStatus.setBackgroundResource(R.drawable.shape_light_purple_corner)
            }
            OrderStatus.Inprogress.name -> {
                binding.tvOrderStatus.setBackgroundResource(R.drawable.shape_light_yellow_corner)
            }
        }
    }
    fun cancelOrder(id:Int) {
        // Dropping earlier observers first keeps repeated taps from stacking observers that would
        // each toast and navigate for the same response.
        viewModel.responseCancelOrder.removeObservers(viewLifecycleOwner)
        if (requireContext().isNetworkAvailable())
            viewModel.cancelOrder(id)

        viewModel.responseCancelOrder.observe(viewLifecycleOwner) {
            // The sub-loading indicator is shown on every emission and hidden only for success or
            // failure, so it stays up while the request is loading.
            showSubLoading()
            when (it) {
                is Resource.Success->{
                    hideSubLoading()
                    if (it.value.status == "success") {
                        Toast.makeText(requireContext(), getString(R.string.orderCanceledSuccessfully), Toast.LENGTH_LONG)
                            .show()
                            // Returning to the previous screen happens only after a "success"
                            // status, so a refused cancellation keeps the user on this screen.
                            navController.navigateUp()
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "${it.value.message}",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                is Resource.Failure->{
                    hideSubLoading()
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.error),
                        Toast.LENGTH_LONG
                    ).show()
                }
                else->{

                }
            }
        }
    }
    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentOrderDetailsBinding.inflate(inflater, container, false)

    /**
     * runBlocking blocks the calling thread until the language flow emits its first value, and the
     * !! throws if that value is null.
     */
    override fun getFragmentRepository() = OrdersRepository(remoteDataSource.buildApi(Api::class.java,
        SharedPrefManager.getUserData(requireContext())?.accessToken,
        runBlocking { userPreferences.getLanguage.first() }!!
    ))

    override fun getViewModel() = OrdersViewModel::class.java

}
