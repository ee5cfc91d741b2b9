/*
 * Exposes product, category, favourite, notification and cart requests as suspend functions, each
 * delegating one Api call to the inherited safeApiCall so the caller gets a Resource. The only
 * state is the injected api, so no call order is required and each function stands on its own.
 */
package com.lorravel.wekaltmansoura.ui.main.products

import com.lorravel.wekaltmansoura.base.BaseRepository
import com.lorravel.wekaltmansoura.models.CartResponse.CartResponse
import com.lorravel.wekaltmansoura.models.CategoriesResponse.CategoriesResponse
import com.lorravel.wekaltmansoura.models.GeneralResponse
import com.lorravel.wekaltmansoura.models.ProductDetailsResponse.ProductDetailsResponse
import com.lorravel.wekaltmansoura.models.ProductsResponse.ProductsResponse
import com.lorravel.wekaltmansoura.models.ToggleFavouriteResponse.ToggleFavouriteResponse
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.Resource

class ProductsRepository(val api: Api) : BaseRepository() {

    /**
     * The id is forwarded unchanged, the same single-id pattern used by toggleFavourite and
     * notifyProduct below.
     */
    suspend fun getProductDetails(id: Int): Resource<ProductDetailsResponse> =
        safeApiCall { api.getProductDetails(id) }


    suspend fun toggleFavourite(id: Int): Resource<ToggleFavouriteResponse> =
        safeApiCall { api.toggleFavourite(id) }


    suspend fun getCategories(text: String): Resource<CategoriesResponse> =
        safeApiCall { api.getCategories(text) }

    suspend fun getProducts(
        page: Int,
        text: String,
        id: Int
    ): Resource<ProductsResponse> =
        safeApiCall {
            // An id of 0 means no filter, so the unfiltered endpoint is used
            when {
                // Any nonzero id, negative ones included, takes the filtered call; for example id
                // 5 calls api.getProducts(page, text, 5).
                id != 0 ->
                    api.getProducts(page, text, id)

                else ->
                    api.getProducts(page, text)
            }
        }


    /**
     * Unlike the other list calls, this Api method takes the id first, then page and text.
     */
    suspend fun getProductsByOffer(
        page: Int,
        text: String,
        id: Int
    ): Resource<ProductsResponse> =
        safeApiCall { api.getProductsByOffer(id, page, text) }

    suspend fun getProductsByTrademark(
        page: Int,
        text: String,
        id: Int
    ): Resource<ProductsResponse> =
        safeApiCall { api.getProductsByTradeMark(page, text, id) }


    suspend fun getProductsBySorting(
        page: Int,
        text: String,
        sortBy: String
    ): Resource<ProductsResponse> =
        safeApiCall { api.getProductsBySorting(page, text, sortBy) }


    suspend fun notifyProduct(id: Int): Resource<GeneralResponse> =
        safeApiCall { api.notifyProduct(id) }


    suspend fun addToCart(id: Int, count: Int): Resource<CartResponse> =
        safeApiCall { api.addToCart(id, count) }

}
