/*
 * Routes each cart, branch and order request through the injected Api inside the inherited
 * safeApiCall, so every method suspends and returns the result wrapped in a Resource. It keeps no
 * state besides the Api reference, and nothing here requires the calls to run in any particular
 * order.
 */
package com.lorravel.wekaltmansoura.ui.main.cart

import com.lorravel.wekaltmansoura.base.BaseRepository
import com.lorravel.wekaltmansoura.models.BranchesResponse.BranchesResponse
import com.lorravel.wekaltmansoura.models.CartResponse.CartResponse
import com.lorravel.wekaltmansoura.models.OrderDetailsResponse.OrderDetailsResponse
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.Resource

class CartRepository(
    private val api: Api
) : BaseRepository() {

    /**
     * Both id and count go to the Api unchanged, and no range check on count happens here.
     */
    suspend fun addToCart(id: Int, count: Int): Resource<CartResponse> {
        return safeApiCall { api.addToCart(id, count) }
    }

    suspend fun getCart(): Resource<CartResponse> {
        return safeApiCall { api.getCart() }
    }

    suspend fun deleteCart(): Resource<CartResponse> {
        return safeApiCall { api.deleteCart() }
    }

    suspend fun removeItemFromCart(id: Int): Resource<CartResponse> {
        return safeApiCall { api.removeItemFromCart(id) }
    }

    suspend fun getBranches(): Resource<BranchesResponse> {
        return safeApiCall { api.getBranches() }
    }

    suspend fun makeOrder(
        branchId: Int,
        deliveryDate: String?,
        deliveryTime: String?,
        addressId: Int,
        copounId: Int?,
        notes: String?,
        paymentMethod: String?
    ): Resource<OrderDetailsResponse> {
        // Every argument is forwarded positionally in declared order, so the two lists must stay
        // aligned. Nullable values such as deliveryDate, copounId and notes pass through as null,
        // while branchId and addressId are always supplied.
        return safeApiCall {
            api.makeOrder(
                branchId,
                deliveryDate,
                deliveryTime,
                addressId,
                copounId,
                notes,
                paymentMethod
            )
        }
    }

}
