/*
 * Backs a screen of account, support, favourites, coupon and static-page actions by turning each
 * MoreRepository call into an observable LiveData stream. Every action launches a coroutine in
 * viewModelScope, sets its own stream to Resource.Loading, then replaces it with the Resource the
 * repository returns. Each action writes to its own stream, so observers of one action never see
 * another's results. Only getFavourite touches state outside this class, by advancing the Paginate
 * passed in.
 */
package com.lorravel.wekaltmansoura.ui.main.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorravel.diety.ui.authentication.MoreRepository
import com.lorravel.wekaltmansoura.models.CommonQuestionsResponse.CommomQuestionsResponse
import com.lorravel.wekaltmansoura.models.CopounsResponse.CopounsResponse
import com.lorravel.wekaltmansoura.models.FavouriteResponse.FavouriteResponse
import com.lorravel.wekaltmansoura.models.GeneralResponse
import com.lorravel.wekaltmansoura.models.Paginate
import com.lorravel.wekaltmansoura.models.RefundedOrdersResponse.RefundedOrdersResponse
import com.lorravel.wekaltmansoura.models.StaticPagesResponse.StaticPagesResponse
import com.lorravel.wekaltmansoura.models.ToggleFavouriteResponse.ToggleFavouriteResponse
import com.lorravel.wekaltmansoura.models.ToggleNotificationResponse.ToggleNotificationResponse
import com.lorravel.wekaltmansoura.models.UserResponse.UserResponse
import com.lorravel.wekaltmansoura.network.Resource

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.MultipartBody

/**
 * The repository is the only constructor argument, so creating this through a ViewModelProvider
 * needs a factory that supplies it. Calling an action twice launches two coroutines that write the
 * same stream, and whichever finishes last sets its final value.
 */
class MoreViewModel(val repository: MoreRepository) : ViewModel() {
    /**
     * Each backing field is private so only this class writes results, while the public getter
     * hands the UI a read-only LiveData.
     */
    private val _responseEditProfile = MutableLiveData<Resource<UserResponse>>()
    val responseEditProfile: LiveData<Resource<UserResponse>>
        get() = _responseEditProfile

    /**
     * Returns the launched Job, as every action here does, so a caller can cancel the request; a
     * null image is forwarded unchanged to the repository.
     */
    fun editProfile(
        username: String, email: String, mobile: String, image: MultipartBody.Part?
    ) = viewModelScope.launch {
        // Loading is posted before the suspending call so observers can show progress while the
        // request runs; viewModelScope runs on the main thread, which setValue requires.
        _responseEditProfile.value = Resource.Loading
        _responseEditProfile.value =
            repository.editProfile(username, email, mobile, image)
    }

    private val _responseChangePassword = MutableLiveData<Resource<GeneralResponse>>()
    val responseChangePassword: LiveData<Resource<GeneralResponse>>
        get() = _responseChangePassword

    fun changePassword(
        oldPassword: String, newPassword: String
    ) = viewModelScope.launch {
        _responseChangePassword.value = Resource.Loading
        _responseChangePassword.value =
            repository.changePassword(oldPassword, newPassword)
    }

    private val _responseContactUs = MutableLiveData<Resource<GeneralResponse>>()
    val responseContactUs: LiveData<Resource<GeneralResponse>>
        get() = _responseContactUs

    fun contactUs(
        name: String, email: String, mobile: String, message: String
    ) = viewModelScope.launch {
        _responseContactUs.value = Resource.Loading
        _responseContactUs.value =
            repository.contactUs(name, email, mobile, message)
    }

    private val _responseCommonQuestions = MutableLiveData<Resource<CommomQuestionsResponse>>()
    val responseCommonQuestions: LiveData<Resource<CommomQuestionsResponse>>
        get() = _responseCommonQuestions

    fun getCommonQuestions() = viewModelScope.launch {
        _responseCommonQuestions.value = Resource.Loading
        _responseCommonQuestions.value = repository.getCommonQuestions()
    }

    private val _responseRefund = MutableLiveData<Resource<GeneralResponse>>()
    val responseRefund: LiveData<Resource<GeneralResponse>>
        get() = _responseRefund

    fun refund(
        name: String,
        email: String,
        mobile: String,
        message: String,
        orderId: Int
    ) = viewModelScope.launch {
        _responseRefund.value = Resource.Loading
        // The order id is sent together with the contact fields in a single repository call.
        _responseRefund.value = repository.refund(name, email, mobile, message, orderId)
    }

    private val _responseRefundedOrders = MutableLiveData<Resource<RefundedOrdersResponse>>()
    val responseRefundedOrders: LiveData<Resource<RefundedOrdersResponse>>
        get() = _responseRefundedOrders

    fun getRefundedOrders() = viewModelScope.launch {
        _responseRefundedOrders.value = Resource.Loading
        _responseRefundedOrders.value = repository.getRefundedOrders()
    }

    private val _responseGetFavourite = MutableLiveData<Resource<FavouriteResponse>>()
    val responseGetFavourite: LiveData<Resource<FavouriteResponse>>
        get() = _responseGetFavourite

    /**
     * The page advances only after the result is posted, and only when the request succeeded, so a
     * failed page is asked for again. setValue notifies active observers at once, so they still see
     * the fetched page as currentPage while handling it.
     */
    fun getFavourite(paginate: Paginate) = viewModelScope.launch {
        _responseGetFavourite.value = Resource.Loading
        _responseGetFavourite.value = repository.getFavourite(paginate.currentPage)
        // The check reads the value back from the LiveData instead of keeping a local copy, which
        // works because setValue has already stored the result synchronously by this point.
        if (_responseGetFavourite.value is Resource.Success) paginate.increasePage()
    }

    private val _responseToggleFavourite = MutableLiveData<Resource<ToggleFavouriteResponse>>()
    val responseToggleFavourite: LiveData<Resource<ToggleFavouriteResponse>>
        get() = _responseToggleFavourite

    /**
     * A quick second tap launches a second toggle with the same id, and the stream ends up holding
     * whichever response arrives last.
     */
    fun toggleFavourite(id: Int) = viewModelScope.launch {
        _responseToggleFavourite.value = Resource.Loading
        _responseToggleFavourite.value = repository.toggleFavourite(id)
    }

    private val _responseToggleNotifications = MutableLiveData<Resource<ToggleNotificationResponse>>()
    val responseToggleNotifications: LiveData<Resource<ToggleNotificationResponse>>
        get() = _responseToggleNotifications

    fun toggleNotification() = viewModelScope.launch {
        _responseToggleNotifications.value = Resource.Loading
        _responseToggleNotifications.value = repository.toggleNotification()
    }

    private val _responseStaticPages = MutableLiveData<Resource<StaticPagesResponse>>()
    val responseStaticPages: LiveData<Resource<StaticPagesResponse>>
        get() = _responseStaticPages

    fun getStaticPages(type: String) = viewModelScope.launch {
        _responseStaticPages.value = Resource.Loading
        // Only the exact string "about_us" loads the about-us page; any other value, such as
        // "terms", a misspelling or an empty string, loads the terms page.
        _responseStaticPages.value = if (type == "about_us")
            repository.getAboutUs()
        else
            repository.getTerms()
    }

    private val _responseGetCopouns = MutableLiveData<Resource<CopounsResponse>>()
    val responseGetCopouns: LiveData<Resource<CopounsResponse>>
        get() = _responseGetCopouns

    fun getCopouns() = viewModelScope.launch {
        _responseGetCopouns.value = Resource.Loading
        _responseGetCopouns.value = repository.getCopouns()
    }

    private val _responseLogout = MutableLiveData<Resource<GeneralResponse>>()
    val responseLogout: LiveData<Resource<GeneralResponse>>
        get() = _responseLogout

    /**
     * The outcome is reported only through responseLogout, and no field in this class is reset, so
     * clearing session data is left to whoever observes the result.
     */
    fun logout() = viewModelScope.launch {
        _responseLogout.value = Resource.Loading
        _responseLogout.value = repository.logout()
    }


}
