/*
 * Models the reply of getBranches. Each branch carries a delivery Double and a var selected flag
 * that can be flipped in place; since it is a data class property, flipping it also changes
 * equals.
 */
package com.lorravel.wekaltmansoura.models.BranchesResponse

import java.io.Serializable

data class BranchesResponse(
    val status: String,
    val message: String,
    val data: List<Data>
) {
    /**
     * Serializable: carried in a Bundle and inside MyAddressesResponse.Data.
     */
    data class Data(
        val id: Int,
        val name: String,
        val address: String?,
        val delivery: Double,
        var selected: Boolean
    ) : Serializable
}
