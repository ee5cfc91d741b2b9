/*
 * Models the reply of getOrderInvoice: the shop name, address, delivery slot, payment method and
 * sums, item count, a qr text and the item lines of one order.
 */
package com.lorravel.wekaltmansoura.models.OrderInvoiceResponse

data class OrderInvoiceResponse(
    val status: String,
    val message: String,
    val data: Data
) {
    data class Data(
        val id: Int,
        val shopName: String?,
        val address: Address,
        val delivery: Delivery,
        val itemsCount: Int,
        val paymentMethod: String?,
        val payment: Payment,
        val qr: String?,
        val items: List<Item>?
    ) {
        data class Address(
            val address: String?,
            val fullAddress: String?
        )

        data class Delivery(
            val date: String?,
            val time: String?
        )

        data class Payment(
            val itemsTotal: String?,
            val total: String?
        )

        /**
         * items may be null as a whole, so check it before reading each Item; price is a String.
         */
        data class Item(
            val name: String?,
            val count: Int,
            val price: String
        )
    }
}
