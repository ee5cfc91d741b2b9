/*
 * Turns each address-related Api call into a suspend function whose result comes back wrapped in a
 * Resource by the inherited safeApiCall. Each method makes one independent call and shares no
 * state beyond the injected api, so callers may use them in any order.
 */
package com.lorravel.wekaltmansoura.ui.main.myAddresses

import com.lorravel.wekaltmansoura.base.BaseRepository
import com.lorravel.wekaltmansoura.models.AreasResponse.AreasResponse
import com.lorravel.wekaltmansoura.models.BranchesResponse.BranchesResponse
import com.lorravel.wekaltmansoura.models.MyAddressesResponse.AddAddressResponse
import com.lorravel.wekaltmansoura.models.MyAddressesResponse.MyAddressesResponse
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.Resource

class MyAddressesRepository(
    private val api: Api
) : BaseRepository() {
    suspend fun getAreas(): Resource<AreasResponse> {
        return safeApiCall {
            api.getAreas()
        }
    }

    suspend fun getBranches(): Resource<BranchesResponse> {
        return safeApiCall {
            api.getBranches()
        }
    }

    suspend fun getMyAddresses(): Resource<MyAddressesResponse> {
        return safeApiCall {
            api.getMyAddresses()
        }
    }

    /**
     * Deleting returns a MyAddressesResponse, the same type as the list fetch, not an
     * AddAddressResponse.
     */
    suspend fun deleteAddress(id: Int): Resource<MyAddressesResponse> {
        return safeApiCall {
            api.deleteAddress(id)
        }
    }

    suspend fun addAddress(
        lat: String?,
        lng: String?,
        address: String?,
        areaId: Int,
        name: String?,
        branchId: Int,
        fullAddress: String?,
        isDefault: Boolean
    ): Resource<AddAddressResponse> {
        return safeApiCall {
            // The Api takes address ahead of lat and lng, unlike this method's own parameter
            // order, so keep the two in step if either signature changes.
            api.addAddress(
                address,
                lat,
                lng,
                areaId,
                name,
                branchId,
                fullAddress,
                isDefault
            )
        }
    }

    suspend fun editAddress(
        id: Int,
        lat: String?,
        lng: String?,
        address: String?,
        areaId: Int,
        name: String?,
        branchId: Int,
        fullAddress: String?,
        isDefault: Boolean
    ): Resource<AddAddressResponse> {
        return safeApiCall {
            // The API expects the HTTP method override "put" for updates
            api.editAddress(
                "put",
                id,
                address,
                lat,
                lng,
                areaId,
                name,
                branchId,
                fullAddress,
                isDefault
            )
        }
    }
}
