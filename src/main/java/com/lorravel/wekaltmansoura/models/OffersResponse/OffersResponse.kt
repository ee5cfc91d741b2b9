/*
 * Models the reply of getOffers: offer groups, each with a nullable title and its offers. data
 * itself may be null.
 */
package com.lorravel.wekaltmansoura.models.OffersResponse

data class OffersResponse(
    val status: String,
    val message: String,
    val data: List<Data>?
) {
    /**
     * The offers of one category.
     */
    data class Data(
        val title: String?,
        val offers: List<Offer>
    ) {
        data class Offer(
            val id: Int,
            val image: String
        )
    }
}
