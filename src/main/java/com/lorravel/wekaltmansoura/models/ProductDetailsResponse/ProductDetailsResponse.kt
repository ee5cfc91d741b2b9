/*
 * Models the reply of getProductDetails: one product with its images, sold quantities, similar
 * products and optional ads.
 */
package com.lorravel.wekaltmansoura.models.ProductDetailsResponse

import com.lorravel.wekaltmansoura.models.HomeResponse.HomeResponse

data class ProductDetailsResponse(
    val status: String,
    val message: String,
    val data: Data
) {
    /**
     * The field is named beforeDiscount here but before_discount in HomeResponse.Product, because
     * JSON keys follow property names. cartCount is a var, so it can follow cart calls locally.
     */
    data class Data(
        val id: Int,
        val name: String?,
        val brief: String?,
        val price: String,
        val discount: String,
        val beforeDiscount: String,
        val stock: Boolean,
        var cartCount: Int,
        val isLiked: Boolean,
        val images: List<Image>,
        val items: List<Item>,
        val similarProducts: List<HomeResponse.Data.Product>,
        val ads: List<HomeResponse.Data.Ad>?
    ) {
        data class Image(
            val image: String
        )

        /**
         * One of the quantities the product is sold in.
         */
        data class Item(
            val name: String?
        )
    }
}
