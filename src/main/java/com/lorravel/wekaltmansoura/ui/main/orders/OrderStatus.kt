/*
 * Order states; the adapter matches each constant's name against an order's status key.
 */
package com.lorravel.wekaltmansoura.ui.main.orders

enum class OrderStatus {
    Ordered,
    Pending,
    Inprogress,
    Delivered,
    Canceled
}
