/*
 * Models the reply of getHome, whose Data gathers every home section in one object. Its Product
 * type is reused by the cart, favourite, product-list and product-details replies, so changing
 * Product changes all of them. Because Product is Serializable, that change also reaches the
 * Bundles that carry it. Product's JSON key is before_discount, with an underscore, because keys
 * follow property names exactly.
 */
package com.lorravel.wekaltmansoura.models.HomeResponse

import java.io.Serializable

data class HomeResponse(
    val status: String,
    val message: String,
    val data: Data
) {
    data class Data(
        val sliders: List<Slider>,
        val ads: List<Ad>,
        val offers: List<Offer>,
        val hugeOffers: List<HugeOffer>,
        val firstBanner: HugeOffer?,
        val bestSales: List<Product>,
        val exclusiveProducts: List<Product>,
        val latest: List<Product>,
        val brands: List<Brand>,
        val categories: List<Category>
    ) {
        data class Slider(
            val image: String
        )

        data class Ad(
            val image: String,
            val link: String
        )

        data class Offer(
            val id: Int,
            val title: String?,
            val image: String,
            val color: String?
        )

        /**
         * A banner that leads to its offer.
         */
        data class HugeOffer(
            val image: String,
            val offer: OfferId
        ) {
            /**
             * The id is wrapped because the JSON nests it as offer: {"id": ...}; read it as
             * hugeOffer.offer.id.
             */
            data class OfferId(
                val id: Int
            )
        }

        data class Brand(
            val id: Int,
            val image: String
        )

        /**
         * The home category carries a product count. Product.Category below is a different type
         * that holds only a name.
         */
        data class Category(
            val id: Int,
            val name: String?,
            val image: String,
            val productsCount: Int
        )

        /**
         * Serializable: carried in a Bundle inside CartResponse.Data.
         */
        data class Product(
            val id: Int,
            val image: String,
            val name: String?,
            val price: String,
            val type: Type,
            val discount: String,
            val before_discount: String,
            val stock: Boolean,
            var cartCount: Int,
            val category: Category?
        ) : Serializable {
            /**
             * Type must stay Serializable, and so must Category below; otherwise serializing a
             * Product for a Bundle throws NotSerializableException.
             */
            data class Type(
                val name: String?
            ) : Serializable

            data class Category(
                val name: String?
            ) : Serializable
        }
    }
}
