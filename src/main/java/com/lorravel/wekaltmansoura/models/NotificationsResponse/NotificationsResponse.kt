/*
 * Models the reply of getNotifications: one page of notifications. Unlike FavouriteResponse, both
 * the list and its pagination may be null and need checks.
 */
package com.lorravel.wekaltmansoura.models.NotificationsResponse

import com.lorravel.wekaltmansoura.models.Paginate

data class NotificationsResponse(
    val status: String,
    val message: String,
    val data: List<Data>?,
    val pagination: Paginate?
) {
    data class Data(
        val id: Int,
        val text: String?,
        val createdAt: String?,
        val model: String,
        val modelId: Int
    )
}
