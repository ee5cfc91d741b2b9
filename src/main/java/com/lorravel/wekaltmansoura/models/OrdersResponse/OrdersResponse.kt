/*
 * Models the reply of getOrders and deleteAllOrders: order summaries whose id leads to
 * getOrderDetails.
 */
package com.lorravel.wekaltmansoura.models.OrdersResponse

data class OrdersResponse(
    val status: String,
    val message: String,
    val data: List<Data>
) {
    /**
     * statusKey is non-null; status, timeAgo and address may be null, and total is a String.
     */
    data class Data(
        val id: Int,
        val delivery: Delivery,
        val address: Address?,
        val timeAgo: String?,
        val itemsCount: Int,
        val total: String,
        val status: String?,
        val statusKey: String
    ) {
        data class Delivery(
            val date: String?
        )

        data class Address(
            val address: String?
        )
    }
}
