/*
 * Models the reply of the getProducts family: one page of products under data.products, plus the
 * pagination for the next page.
 */
package com.lorravel.wekaltmansoura.models.ProductsResponse

import com.lorravel.wekaltmansoura.models.HomeResponse.HomeResponse
import com.lorravel.wekaltmansoura.models.Paginate

data class ProductsResponse(
    val status: String,
    val message: String,
    val data: Data,
    val pagination: Paginate
) {
    data class Data(
        val products: List<HomeResponse.Data.Product>
    )
}
