/*
 * Exposes the cart, branch and order operations of a CartRepository to the UI as observable
 * LiveData streams. Each operation launches a coroutine in viewModelScope, sets its stream to
 * Resource.Loading, then replaces that with whatever the repository's call returns, so an observer
 * sees two emissions per call. Every operation has its own private mutable stream and a public
 * read-only view, so results of different requests never overwrite each other. Coroutines stop
 * when viewModelScope is cancelled as the ViewModel is cleared.
 */
package com.lorravel.wekaltmansoura.ui.main.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorravel.wekaltmansoura.models.BranchesResponse.BranchesResponse
import com.lorravel.wekaltmansoura.models.CartResponse.CartResponse
import com.lorravel.wekaltmansoura.models.OrderDetailsResponse.OrderDetailsResponse
import com.lorravel.wekaltmansoura.network.Resource

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CartViewModel(val repository: CartRepository) : ViewModel() {

    /**
     * Only this class can write the mutable stream; the getter hands observers the read-only
     * LiveData type.
     */
    private val _responseAddToCart = MutableLiveData<Resource<CartResponse>>()
    val responseAddToCart: LiveData<Resource<CartResponse>>
        get() = _responseAddToCart

    /**
     * Setting value directly works because viewModelScope runs on the main dispatcher. If two
     * calls overlap, each launches its own coroutine and whichever finishes last decides the final
     * value.
     */
    fun addToCart(id: Int, count: Int) = viewModelScope.launch {
        _responseAddToCart.value = Resource.Loading
        _responseAddToCart.value = repository.addToCart(id, count)
    }


    private val _responseGetCart = MutableLiveData<Resource<CartResponse>>()
    val responseGetCart: LiveData<Resource<CartResponse>>
        get() = _responseGetCart

    /**
     * This class never writes this field, so it stays null until another caller assigns it.
     */
    var responseCart : CartResponse.Data ?= null

    fun getCart() = viewModelScope.launch {
        _responseGetCart.value = Resource.Loading
        _responseGetCart.value = repository.getCart()
    }

    private val _responseDeleteCart = MutableLiveData<Resource<CartResponse>>()
    val responseDeleteCart: LiveData<Resource<CartResponse>>
        get() = _responseDeleteCart

    fun deleteCart() = viewModelScope.launch {
        _responseDeleteCart.value = Resource.Loading
        _responseDeleteCart.value = repository.deleteCart()
    }


    private val _responseDeleteItemFromCart = MutableLiveData<Resource<CartResponse>>()
    val responseDeleteItemFromCart: LiveData<Resource<CartResponse>>
        get() = _responseDeleteItemFromCart

    fun deleteItemFromCart(id:Int) = viewModelScope.launch {
        _responseDeleteItemFromCart.value = Resource.Loading
        _responseDeleteItemFromCart.value = repository.removeItemFromCart(id)
    }


    private val _responseGetBranches = MutableLiveData<Resource<BranchesResponse>>()
    val responseGetBranches: LiveData<Resource<BranchesResponse>>
        get() = _responseGetBranches

    fun getBranches() = viewModelScope.launch {
        _responseGetBranches.value = Resource.Loading
        _responseGetBranches.value = repository.getBranches()
    }


    private val _responseMakeOrder = MutableLiveData<Resource<OrderDetailsResponse>>()
    val responseMakeOrder: LiveData<Resource<OrderDetailsResponse>>
        get() = _responseMakeOrder

    /**
     * The returned Job lets a caller cancel or await the request. copounId may be null and is
     * forwarded unchanged, in the same argument order as repository.makeOrder.
     */
    fun makeOrder(
        branchId:Int,
        deliveryDate:String,
        deliveryTime:String,
        addressId:Int,
        copounId:Int?,
        notes:String,
        paymentMethod:String,
    ) = viewModelScope.launch {
        _responseMakeOrder.value = Resource.Loading
        _responseMakeOrder.value = repository.makeOrder(
            branchId,
            deliveryDate,
            deliveryTime,
            addressId,
            copounId,
            notes,
            paymentMethod,
        )
    }


}
