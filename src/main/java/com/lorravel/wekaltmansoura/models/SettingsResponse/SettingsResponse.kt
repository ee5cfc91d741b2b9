/*
 * Models the reply of getSettings. Its Data is kept on the device, and cartCount, defaultAddress
 * and notifiable are vars so that copy can change without refetching.
 */
package com.lorravel.wekaltmansoura.models.SettingsResponse

import com.lorravel.wekaltmansoura.models.MyAddressesResponse.MyAddressesResponse

data class SettingsResponse(
    val status: String,
    val message: String,
    val data: Data
) {
    /**
     * Stored on the device with Gson (SharedPrefManager.setSettings).
     */
    data class Data(
        var cartCount: Int,
        val points: Int,
        val pointsSystem: Boolean,
        val pointsMoney: Double,
        var defaultAddress: MyAddressesResponse.Data?,
        var notifiable: Int
    )
}
