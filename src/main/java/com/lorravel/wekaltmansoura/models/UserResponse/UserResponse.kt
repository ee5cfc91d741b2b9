/*
 * Models the reply of login, activeAccount and both editProfile calls. Data holds isActive and the
 * accessToken that later calls send as Bearer.
 */
package com.lorravel.wekaltmansoura.models.UserResponse

data class UserResponse(
    val status: String,
    val message: String,
    val data: Data
) {
    /**
     * Stored on the device with Gson (SharedPrefManager.setUserData).
     */
    data class Data(
        val isActive: Boolean,
        val accessToken: String?,
        val username: String?,
        val mobile: String?,
        val email: String?
    )
}
