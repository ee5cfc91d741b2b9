/*
 * Lists notification categories, each paired with a lowercase string key such as "check_cart".
 */
package com.lorravel.wekaltmansoura.utils.notifications

enum class NotificationType(
    val value:String
){
    General("general"),
    Order("order"),
    Credits("credits"),
    CheckCart("check_cart"),
    Offer("offer"),
    TrackStock("track_stock"),
    Product("product"),
}
