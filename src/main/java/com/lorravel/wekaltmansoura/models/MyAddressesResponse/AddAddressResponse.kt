package com.lorravel.wekaltmansoura.models.MyAddressesResponse

/**
 * Reply of adding or editing an address: the saved address.
 */
data class AddAddressResponse(
    val status: String,
    val message: String,
    val data: MyAddressesResponse.Data
)
