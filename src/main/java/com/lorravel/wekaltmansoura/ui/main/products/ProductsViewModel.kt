/*
 * Runs product, category, favourite, notification and cart requests through the repository in
 * viewModelScope and publishes each result on its own LiveData. Every operation first posts
 * Resource.Loading, then whatever Resource the suspending repository call returns, so observers
 * always see a loading state before the outcome. The two paged product calls read a caller-owned
 * Paginate and advance it only on Success. responseProductDetails and responseCategories are plain
 * holders that this class never writes, which leaves them free for screens to keep data in.
 */
package com.lorravel.wekaltmansoura.ui.main.products

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorravel.wekaltmansoura.models.CartResponse.CartResponse
import com.lorravel.wekaltmansoura.models.CategoriesResponse.CategoriesResponse
import com.lorravel.wekaltmansoura.models.GeneralResponse
import com.lorravel.wekaltmansoura.models.Paginate
import com.lorravel.wekaltmansoura.models.ProductDetailsResponse.ProductDetailsResponse
import com.lorravel.wekaltmansoura.models.ProductsResponse.ProductsResponse
import com.lorravel.wekaltmansoura.models.ToggleFavouriteResponse.ToggleFavouriteResponse
import com.lorravel.wekaltmansoura.network.Resource
import com.lorravel.wekaltmansoura.ui.main.FilteredProducts.SortBy
import kotlinx.coroutines.launch

/**
 * The repository is a public val, so screens holding this view model can reach it as well.
 */
class ProductsViewModel(val repository: ProductsRepository) : ViewModel() {

    /**
     * Each operation pairs a private MutableLiveData with a read-only LiveData getter, so only
     * this class can post values while fragments only observe.
     */
    private val _responseGetProductDetails =
        MutableLiveData<Resource<ProductDetailsResponse>>()
    val responseGetProductDetails: LiveData<Resource<ProductDetailsResponse>>
        get() = _responseGetProductDetails

    /**
     * Not assigned anywhere in this class, so it stays null until a caller stores the details it
     * received.
     */
    var responseProductDetails: ProductDetailsResponse.Data? = null

    fun getProductDetails(id: Int) =
        viewModelScope.launch {
            // The Loading value is set before the suspending call, so observers see it before the
            // repository returns.
            _responseGetProductDetails.value = Resource.Loading
            _responseGetProductDetails.value = repository.getProductDetails(id)
        }


    private val _responseToggleFavourite =
        MutableLiveData<Resource<ToggleFavouriteResponse>>()
    val responseToggleFavourite: LiveData<Resource<ToggleFavouriteResponse>>
        get() = _responseToggleFavourite

    /**
     * Repeated calls each launch a separate coroutine that writes the same LiveData, so observers
     * end up with whichever result was set last.
     */
    fun toggleFavourite(id: Int) =
        viewModelScope.launch {
            _responseToggleFavourite.value = Resource.Loading
            _responseToggleFavourite.value = repository.toggleFavourite(id)
        }

    private val _responseGetCategories =
        MutableLiveData<Resource<CategoriesResponse>>()
    val responseGetCategories: LiveData<Resource<CategoriesResponse>>
        get() = _responseGetCategories

    /**
     * Like responseProductDetails, this is only a holder that callers fill in.
     */
    var responseCategories: CategoriesResponse? = null

    fun getCategories(text: String) =
        viewModelScope.launch {
            _responseGetCategories.value = Resource.Loading
            _responseGetCategories.value = repository.getCategories(text)
        }

    private val _responseGetProducts =
        MutableLiveData<Resource<ProductsResponse>>()
    val responseGetProducts: LiveData<Resource<ProductsResponse>>
        get() = _responseGetProducts

    /**
     * The id is passed through to the repository unchanged, together with the current page and the
     * text.
     */
    fun getProducts(paginate: Paginate, text: String, id: Int) =
        viewModelScope.launch {
            _responseGetProducts.value = Resource.Loading
            _responseGetProducts.value = repository.getProducts(paginate.getCurrentPage(), text, id)
            // The current page is read for the request and advanced only after a successful result
            // is posted, so the next call fetches the following page, or this one again.
            if (_responseGetProducts.value is Resource.Success) paginate.increasePage()
        }


    private val _responseGetProductsByOffer =
        MutableLiveData<Resource<ProductsResponse>>()
    val responseGetProductsByOffer: LiveData<Resource<ProductsResponse>>
        get() = _responseGetProductsByOffer

    /**
     * All four listing kinds post to this single LiveData, even though its name mentions offers
     * only.
     */
    fun getFilteredProducts(paginate: Paginate, text: String, id: Int, type: String, tradeMarkId: Int) =
        viewModelScope.launch {
            _responseGetProductsByOffer.value = Resource.Loading

            // The type is matched against SortBy constant names. If it matches none of them, the
            // value stays Loading and the page is not advanced.
            when (type) {
                // The two sorting branches differ only in the sort key they pass. Both ignore id
                // and tradeMarkId.
                SortBy.Newest.name -> {
                    _responseGetProductsByOffer.value = repository.getProductsBySorting(
                        paginate.getCurrentPage(),
                        text,
                        "newest"
                    )
                }

                SortBy.MostSelling.name -> {
                    _responseGetProductsByOffer.value = repository.getProductsBySorting(
                        paginate.getCurrentPage(),
                        text,
                        "most_selling"
                    )
                }

                // Only this branch uses tradeMarkId.
                SortBy.TradeMarks.name -> {
                    _responseGetProductsByOffer.value = repository.getProductsByTrademark(
                        paginate.getCurrentPage(),
                        text,
                        tradeMarkId
                    )
                }

                // Only this branch uses id, the same way getProducts does.
                SortBy.Offers.name -> {
                    _responseGetProductsByOffer.value =
                        repository.getProductsByOffer(paginate.getCurrentPage(), text, id)
                }
            }
            // The page advances once per successful call, after whichever branch ran.
            if (_responseGetProductsByOffer.value is Resource.Success) paginate.increasePage()
        }


    private val _responseNotifyProduct =
        MutableLiveData<Resource<GeneralResponse>>()
    val responseNotifyProduct: LiveData<Resource<GeneralResponse>>
        get() = _responseNotifyProduct

    fun notifyProduct(id: Int) =
        viewModelScope.launch {
            _responseNotifyProduct.value = Resource.Loading
            // The GeneralResponse result is published as-is, with no follow-up work.
            _responseNotifyProduct.value = repository.notifyProduct(id)
        }

    private val _responseAddToCart =
        MutableLiveData<Resource<CartResponse>>()
    val responseAddToCart: LiveData<Resource<CartResponse>>
        get() = _responseAddToCart

    fun addToCart(id: Int, count: Int) =
        viewModelScope.launch {
            _responseAddToCart.value = Resource.Loading
            // The id and count go to the repository unchanged, and the resulting CartResponse is
            // published on responseAddToCart.
            _responseAddToCart.value = repository.addToCart(id, count)
        }
}
