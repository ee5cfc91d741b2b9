/*
 * Shows one order's invoice. onCreate builds an empty adapter before any view exists.
 * onViewCreated attaches the adapter to the RecyclerView, reads the "id" argument and calls
 * getOrderInvoice. That method requests the invoice through the view model and observes its
 * response LiveData to fill the text fields, item list and QR image. The repository comes from
 * getFragmentRepository, which builds the Api with the stored access token and the chosen
 * language.
 */
package com.lorravel.wekaltmansoura.ui.main.orders.orderInvoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.lorravel.diety.ui.authentication.OrdersRepository
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.BaseFragment
import com.lorravel.wekaltmansoura.base.isNetworkAvailable
import com.lorravel.wekaltmansoura.databinding.FragmentOrderInvoiceBinding
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.Resource
import com.lorravel.wekaltmansoura.ui.main.orders.OrdersViewModel
import com.lorravel.wekaltmansoura.utils.SharedPrefManager

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class OrderInvoiceFragment :
    BaseFragment<FragmentOrderInvoiceBinding, OrdersViewModel, OrdersRepository>() {
/**
 * Assigned in onCreate, so it already exists when setupOrderItems attaches it in onViewCreated.
 */
lateinit var itemsOrderInvoiceAdapter: ItemsOrderInvoiceAdapter<Any>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initOrderItems()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupOrderItems()
        // Bundle.getInt returns 0 when the key is absent. The !! below throws only when arguments
        // itself is null.
        val id=arguments?.getInt("id")
        getOrderInvoice(id!!)


    }

    private fun initOrderItems() {
        itemsOrderInvoiceAdapter= ItemsOrderInvoiceAdapter(arrayListOf()){ view,postion ->

        }
    }

    private fun setupOrderItems() {

        binding.rvItems.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            adapter = itemsOrderInvoiceAdapter
        }
    }

    fun getOrderInvoice(id:Int){
        // The request is sent only when a network is available, but the observer is registered in
        // either case. With no network, the screen shows only a value the LiveData already holds.
        if (requireContext().isNetworkAvailable()){
            viewModel.getOrderInvoice(id)
        }
        viewModel.responseGetOrderInvoice.observe(viewLifecycleOwner){
            // The loader is shown on every emission and hidden only in the Success and Failure
            // branches, so any other state leaves it visible.
            showSubLoading()
            when (it) {
                is Resource.Success -> {
                    hideSubLoading()
                    if (it.value.status=="success"){
                        // items!! throws if the response has no item list. setItems replaces the
                        // adapter's contents and refreshes the whole list.
                        itemsOrderInvoiceAdapter.setItems(it.value.data.items!!)
                       binding.tvName.setText(it.value.data.shopName)
                     binding.tvAddress.setText(it.value.data.address.address+"\n "+it.value.data.address.fullAddress)
                    binding.tvBillNumber.setText(it.value.data.id.toString())
                        binding.tvDate.setText(it.value.data.delivery.date)
                        // When no time is given, tvTime keeps whatever text it already has.
                        if (it.value.data.delivery.time != null){
                            binding.tvTime.setText(it.value.data.delivery.time)
                        }
                        // append adds to the label's existing text, so a count of 3 adds (3) after
                        // it.
                        binding.tvProductCountConstant.append("("+it.value.data.itemsCount+")")
                        binding.tvPaymentMethod.setText(it.value.data.paymentMethod)
                        binding.tvTotalAmountProduct.setText(it.value.data.payment.itemsTotal+" "+getString(R.string.currency))
                        binding.tvTotalAmountTax.setText(it.value.data.payment.total+" "+getString(R.string.currency))
                        // The QR image is loaded only for a non-null, non-empty value. Otherwise
                        // ivQrCode keeps its current image.
                        if (!it.value.data.qr.isNullOrEmpty()){
                            Glide.with(requireContext()).load(it.value.data.qr).into(binding.ivQrCode)
                        }


                    }else
                    {
                        Toast.makeText(requireContext(), it.value.message, Toast.LENGTH_LONG).show()

                    }

                }
                is Resource.Failure -> {
                    hideSubLoading()
                  Toast.makeText(requireContext(),getString(R.string.error),Toast.LENGTH_LONG).show()

                }
                else -> {}

            }

        }
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOrderInvoiceBinding =
        FragmentOrderInvoiceBinding.inflate(inflater, container, false)

    /**
     * runBlocking blocks the calling thread until the language flow emits its first value. The !!
     * throws if that value is null.
     */
    override fun getFragmentRepository(): OrdersRepository {
        val token = SharedPrefManager.getUserData(requireContext())?.accessToken
        val lang=runBlocking{userPreferences.getLanguage.first()}!!
        val api = remoteDataSource.buildApi(Api::class.java, token,lang)
        return OrdersRepository(api)
    }
    override fun getViewModel(): Class<OrdersViewModel> = OrdersViewModel::class.java
}
