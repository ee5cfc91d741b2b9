/*
 * Forwards order listing, detail, invoice, cancel and delete requests to Api, each inside
 * BaseRepository's safeApiCall, so every method suspends and returns what that wrapper produces.
 */
package com.lorravel.diety.ui.authentication

import com.lorravel.wekaltmansoura.base.BaseRepository
import com.lorravel.wekaltmansoura.network.Api

class OrdersRepository(private val api: Api) : BaseRepository() {
    suspend fun getOrders() = safeApiCall {
        api.getOrders()
    }

    suspend fun getOrderDetails(id: Int) = safeApiCall {
        api.getOrderDetails(id)
    }

    suspend fun getOrderInvoice(id: Int) = safeApiCall {
        api.getOrderInvoice(id)
    }

    suspend fun cancelOrder(id: Int) = safeApiCall {
        api.cancelOrder(id)
    }

    suspend fun deleteOrder(id: Int) = safeApiCall {
        api.deleteOrder(id)
    }

    /**
     * Unlike deleteOrder, this takes no id and passes no argument to the Api.
     */
    suspend fun deleteAllOrders() = safeApiCall {
        api.deleteAllOrders()
    }

}
