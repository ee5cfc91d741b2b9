/*
 * Models the reply of getOrderDetails and makeOrder: one order with its branch, delivery slot,
 * user, optional address and payment sums.
 */
package com.lorravel.wekaltmansoura.models.OrderDetailsResponse

data class OrderDetailsResponse(
    val status: String,
    val message: String,
    val data: Data
) {
    /**
     * Compare on statusKey, which is non-null; status and paymentMethod may be null.
     */
    data class Data(
        val id: Int,
        val paymentMethod: String?,
        val statusKey: String,
        val status: String?,
        val branch: Branch,
        val delivery: Delivery,
        val user: User,
        val address: Address?,
        val payment: Payment
    ) {
        data class Branch(
            val address: String?
        )

        data class Delivery(
            val date: String?,
            val time: String?
        )

        data class User(
            val mobile: String?
        )

        data class Address(
            val address: String?
        )

        /**
         * Amounts arrive as Strings, so any sum needs parsing first; only tax may be null.
         */
        data class Payment(
            val itemsTotal: String,
            val delivery: String,
            val afterDiscount: String,
            val discount: String,
            val total: String,
            val tax: String?
        )
    }
}
