/*
 * Forwards home, offer, trademark, cart and notification requests to Api, each inside
 * BaseRepository's safeApiCall, so every method suspends and returns what that wrapper produces.
 */
package com.lorravel.diety.ui.authentication

import com.lorravel.wekaltmansoura.base.BaseRepository
import com.lorravel.wekaltmansoura.network.Api

class HomeRepository(private val api: Api) : BaseRepository() {



    suspend fun getHome() = safeApiCall {
        api.getHome()
    }

    suspend fun getOffers() = safeApiCall {
        api.getOffers()
    }

    suspend fun getTradeMarks() = safeApiCall {
        api.getTrademarks()
    }

    /**
     * Both id and count reach the Api as given, with no check here on zero or negative values.
     */
    suspend fun addToCart(id: Int,count: Int) = safeApiCall {
        api.addToCart(id,count)
    }

    suspend fun notifyProduct(id: Int) = safeApiCall {
        api.notifyProduct(id)
    }

    /**
     * The page number is passed through unchanged.
     */
    suspend fun getNotifications(page: Int) = safeApiCall {
        api.getNotifications(page)
    }

    suspend fun deleteNotification(id: Int) = safeApiCall {
        api.deleteNotification(id)
    }
}
