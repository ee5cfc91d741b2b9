/*
 * Models the reply of getMyAddresses and deleteAddress. Its Data is also the saved address in
 * AddAddressResponse and the default address inside the settings, and it embeds a full branch
 * object.
 */
package com.lorravel.wekaltmansoura.models.MyAddressesResponse

import com.lorravel.wekaltmansoura.models.BranchesResponse.BranchesResponse
import java.io.Serializable

data class MyAddressesResponse(
    val status: String,
    val message: String,
    val data: List<Data>
) {
    /**
     * Serializable: carried in Bundles; also stored with Gson as the settings' default address.
     */
    data class Data(
        val id: Int,
        val name: String?,
        val address: String?,
        val fullAddress: String?,
        val lat: String?,
        val lng: String?,
        val isDefault: Boolean,
        val area: Area?,
        val branch: BranchesResponse.Data?
    ) : Serializable {
        /**
         * Area must stay Serializable, like the embedded branch; otherwise putting an address into
         * a Bundle throws NotSerializableException.
         */
        data class Area(
            val name: String?
        ) : Serializable
    }
}
