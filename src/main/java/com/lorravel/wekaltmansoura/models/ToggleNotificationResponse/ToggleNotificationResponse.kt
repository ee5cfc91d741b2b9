package com.lorravel.wekaltmansoura.models.ToggleNotificationResponse

data class ToggleNotificationResponse(
    val status: String,
    val message: String,
    val data: Data
) {
    /**
     * notify is 1 when notifications are now on, 0 when off.
     */
    data class Data(
        val notify: Int
    )
}
