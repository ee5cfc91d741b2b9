/*
 * Models the reply of getCart and the other cart calls: the products, each with its cartCount,
 * plus subtotal, delivery, discount and total as Doubles. Data is Serializable, so every Product
 * inside it must be Serializable too.
 */
package com.lorravel.wekaltmansoura.models.CartResponse

import com.lorravel.wekaltmansoura.models.HomeResponse.HomeResponse
import java.io.Serializable

data class CartResponse(
    val status: String,
    val message: String,
    val data: Data
) {
    /**
     * Serializable: handed to checkout in a Bundle.
     */
    data class Data(
        val products: List<HomeResponse.Data.Product>,
        val subtotal: Double,
        val delivery: Double,
        val discount: Double,
        val total: Double
    ) : Serializable
}
