/*
 * Exposes order operations (list, details, cancel, delete one, delete all, invoice) as observable
 * state for the orders screens. Each operation pairs a private MutableLiveData with a read-only
 * LiveData view. It also has a method that launches a coroutine in viewModelScope, publishes
 * Resource.Loading, then publishes whatever the matching OrdersRepository call returns. Since
 * LiveData keeps its last value, an observer that subscribes later, such as after a configuration
 * change, gets the latest Resource again.
 */
package com.lorravel.wekaltmansoura.ui.main.orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorravel.diety.ui.authentication.OrdersRepository
import com.lorravel.wekaltmansoura.models.GeneralResponse
import com.lorravel.wekaltmansoura.models.OrderDetailsResponse.OrderDetailsResponse
import com.lorravel.wekaltmansoura.models.OrderInvoiceResponse.OrderInvoiceResponse
import com.lorravel.wekaltmansoura.models.OrdersResponse.OrdersResponse
import com.lorravel.wekaltmansoura.network.Resource

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The repository is passed in through the constructor, so whatever creates this ViewModel must
 * supply it, for example a factory.
 */
class OrdersViewModel constructor(
    val repository: OrdersRepository
) : ViewModel() {

    /**
     * Get Orders
     */
    private val _responseGetOrders: MutableLiveData<Resource<OrdersResponse>> =
        MutableLiveData()

    /**
     * Read-only view so observers cannot push values; only getOrders writes the backing field.
     */
    val responseGetOrders: LiveData<Resource<OrdersResponse>>
        get() = _responseGetOrders

    /**
     * Returns the launched Job, which callers may cancel; the coroutine is also cancelled when the
     * ViewModel is cleared, so no result is posted afterwards.
     */
    fun getOrders() = viewModelScope.launch {
        // viewModelScope runs on the main dispatcher, so setting value directly here is allowed.
        _responseGetOrders.value = Resource.Loading
        // Calling twice starts two coroutines; whichever finishes last leaves its result as the
        // final value.
        _responseGetOrders.value = repository.getOrders()
    }

    /**
     * Order Details
     */
    private val _responseGetOrderDetails: MutableLiveData<Resource<OrderDetailsResponse>> = MutableLiveData()

    /**
     * Holds only the most recently requested order's details; a new id overwrites the previous
     * result.
     */
    val responseGetOrderDetails: LiveData<Resource<OrderDetailsResponse>>
        get() = _responseGetOrderDetails


    /**
     * The id is forwarded unchanged to the repository; it is not checked here.
     */
    fun getOrderDetails(id: Int) = viewModelScope.launch {
        _responseGetOrderDetails.value = Resource.Loading
        _responseGetOrderDetails.value = repository.getOrderDetails(id)
    }

    /**
     * Cancel Order
     */
    private val _responseCancelOrder: MutableLiveData<Resource<GeneralResponse>> = MutableLiveData()

    /**
     * Kept apart from responseDeleteOrder although both carry GeneralResponse, so a cancel result
     * never triggers delete handling.
     */
    val responseCancelOrder: LiveData<Resource<GeneralResponse>>
        get() = _responseCancelOrder

    fun cancelOrder(id : Int) = viewModelScope.launch {
        _responseCancelOrder.value = Resource.Loading
        _responseCancelOrder.value = repository.cancelOrder(id)
    }

    /**
     * Delete Order
     */
    private val _responseDeleteOrder: MutableLiveData<Resource<GeneralResponse>> = MutableLiveData()

    val responseDeleteOrder: LiveData<Resource<GeneralResponse>>
        get() = _responseDeleteOrder

    fun deleteOrder(id : Int) = viewModelScope.launch {
        _responseDeleteOrder.value = Resource.Loading
        _responseDeleteOrder.value = repository.deleteOrder(id)
    }

    /**
     * Delete All Orders
     */
    private val _responseDeleteAllOrders: MutableLiveData<Resource<OrdersResponse>> = MutableLiveData()

    val responseDeleteAllOrders: LiveData<Resource<OrdersResponse>>
        get() = _responseDeleteAllOrders

    /**
     * Unlike the single-order actions, this result is typed as OrdersResponse rather than
     * GeneralResponse.
     */
    fun deleteAllOrders() = viewModelScope.launch {
        _responseDeleteAllOrders.value = Resource.Loading
        _responseDeleteAllOrders.value = repository.deleteAllOrders()
    }

    /**
     * Get Order Invoice
     */
    private val _responseGetOrderInvoice: MutableLiveData<Resource<OrderInvoiceResponse>> = MutableLiveData()

    val responseGetOrderInvoice: LiveData<Resource<OrderInvoiceResponse>>
        get() = _responseGetOrderInvoice

    /**
     * Follows the same Loading-then-result sequence as getOrderDetails, but publishes to its own
     * invoice LiveData.
     */
    fun getOrderInvoice(id : Int) = viewModelScope.launch {
        _responseGetOrderInvoice.value = Resource.Loading
        _responseGetOrderInvoice.value = repository.getOrderInvoice(id)
    }

}
