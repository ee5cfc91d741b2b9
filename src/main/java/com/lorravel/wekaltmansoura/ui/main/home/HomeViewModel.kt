/*
 * Exposes the home screen's network calls (home data, offers, trademarks, add to cart, product
 * notify, notifications, delete notification) to the UI as LiveData streams of Resource. Every
 * action launches a coroutine in viewModelScope, sets its own MutableLiveData to Resource.Loading,
 * then replaces it with whatever the repository returns, so observers always see a loading state
 * before each result. Each call keeps a private mutable holder behind a read-only public view, and
 * the calls share no state apart from the Paginate that getNotifications advances.
 */
package com.lorravel.wekaltmansoura.ui.main.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorravel.diety.ui.authentication.HomeRepository
import com.lorravel.wekaltmansoura.models.CartResponse.CartResponse
import com.lorravel.wekaltmansoura.models.GeneralResponse
import com.lorravel.wekaltmansoura.models.HomeResponse.HomeResponse
import com.lorravel.wekaltmansoura.models.NotificationsResponse.NotificationsResponse
import com.lorravel.wekaltmansoura.models.OffersResponse.OffersResponse
import com.lorravel.wekaltmansoura.models.Paginate
import com.lorravel.wekaltmansoura.models.TradeMarksResponse
import com.lorravel.wekaltmansoura.network.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeViewModel(val repository: HomeRepository) :
    ViewModel() {

    /**
     * Only this class writes the mutable holder; the getter hands observers the same object typed
     * as LiveData so they cannot post values.
     */
    private val _responseGetHome = MutableLiveData<Resource<HomeResponse>>()
    val responseGetHome: LiveData<Resource<HomeResponse>>
        get() = _responseGetHome
    /**
     * Nothing in this class assigns it, so it stays null until set from outside.
     */
    var responseHome:HomeResponse.Data?=null
    /**
     * viewModelScope runs on the main thread, which setting value directly requires, and cancels
     * the request when the ViewModel is cleared.
     */
    fun getHome() = viewModelScope.launch {
        _responseGetHome.value = Resource.Loading
        _responseGetHome.value = repository.getHome()
    }

    private val _responseGetOffers = MutableLiveData<Resource<OffersResponse>>()
    val responseGetOffers: LiveData<Resource<OffersResponse>>
        get() = _responseGetOffers
    /**
     * Like responseHome, never assigned here.
     */
    var responseOffers:OffersResponse?=null
    fun getOffers() = viewModelScope.launch {
        _responseGetOffers.value = Resource.Loading
        _responseGetOffers.value = repository.getOffers()
    }

    private val _responseGetTradeMarks = MutableLiveData<Resource<TradeMarksResponse>>()
    val responseGetTradeMarks: LiveData<Resource<TradeMarksResponse>>
        get() = _responseGetTradeMarks
    fun getTradeMarks() = viewModelScope.launch {
        _responseGetTradeMarks.value = Resource.Loading
        _responseGetTradeMarks.value = repository.getTradeMarks()
    }


    private val _responseAddToCart = MutableLiveData<Resource<CartResponse>>()
    val responseAddToCart: LiveData<Resource<CartResponse>>
        get() = _responseAddToCart
    /**
     * Repeated calls launch independent coroutines on the same holder, so the last request to
     * finish decides the final value.
     */
    fun addToCart(id: Int,count: Int) = viewModelScope.launch {
        _responseAddToCart.value = Resource.Loading
        _responseAddToCart.value = repository.addToCart(id,count)
    }
    private val _responseNotifyProduct = MutableLiveData<Resource<GeneralResponse>>()
    val responseNotifyProduct: LiveData<Resource<GeneralResponse>>
        get() = _responseNotifyProduct
    fun notifyProduct(id: Int) = viewModelScope.launch {
        _responseNotifyProduct.value = Resource.Loading
        _responseNotifyProduct.value = repository.notifyProduct(id)
    }

	private val _responseNotifications = MutableLiveData<Resource<NotificationsResponse>>()
    val responseNotifications: LiveData<Resource<NotificationsResponse>>
        get() = _responseNotifications
    /**
     * The page number is read from paginate when the request is made, not when it returns.
     */
    fun getNotifications(paginate: Paginate) = viewModelScope.launch {
        _responseNotifications.value = Resource.Loading
        _responseNotifications.value = repository.getNotifications(paginate.currentPage)
        // The page advances only after the result is posted, and only on success, so observers
        // reacting to it still read the requested page as currentPage and a failed page is asked
        // for again.
        if (_responseNotifications.value is Resource.Success) paginate.increasePage()
    }
    /**
     * Shares the Loading-then-result pattern but keeps its own holder, so a delete never disturbs
     * the notifications list stream.
     */
    private val _responseDeleteNotification = MutableLiveData<Resource<GeneralResponse>>()
    val responseDeleteNotification: LiveData<Resource<GeneralResponse>>
        get() = _responseDeleteNotification
    fun deleteNotification(id:Int) = viewModelScope.launch {
        _responseDeleteNotification.value = Resource.Loading
        _responseDeleteNotification.value = repository.deleteNotification(id)
    }
}
