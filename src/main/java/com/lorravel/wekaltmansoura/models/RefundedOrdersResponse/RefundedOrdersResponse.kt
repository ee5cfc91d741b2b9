package com.lorravel.wekaltmansoura.models.RefundedOrdersResponse

data class RefundedOrdersResponse(
    val status: String,
    val message: String,
    val data: Data
) {
    /**
     * The ids of the orders a refund can be asked for.
     */
    data class Data(
        val orders: List<Int>
    )
}
