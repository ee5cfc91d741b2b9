/*
 * Lets a screen load delivery areas, branches and the user's saved addresses, and add, edit or
 * delete an address, through MyAddressesRepository. Each operation has its own private
 * MutableLiveData, exposed read-only, so screens observe results without being able to write them.
 * Every fetch or change launches in viewModelScope, posts Resource.Loading, then replaces it with
 * whatever Resource the repository returns. The default address is the exception: it is written
 * straight into the settings kept by SharedPrefManager and emits nothing.
 */
package com.lorravel.wekaltmansoura.ui.main.myAddresses

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorravel.wekaltmansoura.models.AreasResponse.AreasResponse
import com.lorravel.wekaltmansoura.models.BranchesResponse.BranchesResponse
import com.lorravel.wekaltmansoura.models.MyAddressesResponse.AddAddressResponse
import com.lorravel.wekaltmansoura.models.MyAddressesResponse.MyAddressesResponse
import com.lorravel.wekaltmansoura.network.Resource
import com.lorravel.wekaltmansoura.utils.SharedPrefManager

import kotlinx.coroutines.launch

class MyAddressesViewModel(
    val repository: MyAddressesRepository
) : ViewModel() {
    private val _responseGetAreas = MutableLiveData<Resource<AreasResponse>>()
    val responseGetAreas: LiveData<Resource<AreasResponse>>
        get() = _responseGetAreas

    /**
     * Loading is set before the repository call so observers can show progress first. The returned
     * Job lets a caller cancel the call. If two calls overlap, each emits Loading, and whichever
     * finishes last leaves its result in the LiveData.
     */
    fun getAreas() = viewModelScope.launch {
        _responseGetAreas.value = Resource.Loading
        _responseGetAreas.value = repository.getAreas()
    }

    private val _responseGetBranches = MutableLiveData<Resource<BranchesResponse>>()
    val responseGetBranches: LiveData<Resource<BranchesResponse>>
        get() = _responseGetBranches

    fun getBranches() = viewModelScope.launch {
        _responseGetBranches.value = Resource.Loading
        _responseGetBranches.value = repository.getBranches()
    }

    private val _responseMyAddresses = MutableLiveData<Resource<MyAddressesResponse>>()
    val responseMyAddresses: LiveData<Resource<MyAddressesResponse>>
        get() = _responseMyAddresses

    fun getMyAddresses() = viewModelScope.launch {
        _responseMyAddresses.value = Resource.Loading
        _responseMyAddresses.value = repository.getMyAddresses()
    }

    private val _responseDeleteAddress = MutableLiveData<Resource<MyAddressesResponse>>()
    val responseDeleteAddress: LiveData<Resource<MyAddressesResponse>>
        get() = _responseDeleteAddress

    /**
     * The delete result goes to its own LiveData, so responseMyAddresses keeps the last loaded
     * list until getMyAddresses runs again.
     */
    fun deleteAddress(id: Int) = viewModelScope.launch {
        _responseDeleteAddress.value = Resource.Loading
        _responseDeleteAddress.value = repository.deleteAddress(id)
    }

    private val _responseAddAddress = MutableLiveData<Resource<AddAddressResponse>>()
    val responseAddAddress: LiveData<Resource<AddAddressResponse>>
        get() = _responseAddAddress

    /**
     * Arguments pass to the repository unchanged and in the same order. Coordinates stay strings,
     * so nothing here checks their format.
     */
    fun addAddress(
        lat: String,
        lng: String,
        address: String,
        areaId: Int,
        name: String,
        branchId: Int,
        fullAddress: String,
        isDefault: Boolean,
    ) = viewModelScope.launch {
        _responseAddAddress.value = Resource.Loading
        _responseAddAddress.value =
            repository.addAddress(lat, lng, address, areaId, name, branchId, fullAddress, isDefault)
    }

    /**
     * Edit uses the same response type as add but a separate LiveData, so observers of one never
     * receive the other's results.
     */
    private val _responseEditAddress = MutableLiveData<Resource<AddAddressResponse>>()
    val responseEditAddress: LiveData<Resource<AddAddressResponse>>
        get() = _responseEditAddress

    fun editAddress(
        id: Int,
        lat: String,
        lng: String,
        address: String,
        areaId: Int,
        name: String,
        branchId: Int,
        fullAddress: String,
        isDefault: Boolean,
    ) = viewModelScope.launch {
        _responseEditAddress.value = Resource.Loading
        _responseEditAddress.value = repository.editAddress(
            id,
            lat,
            lng,
            address,
            areaId,
            name,
            branchId,
            fullAddress,
            isDefault
        )
    }

    /**
     * Runs synchronously on the caller's thread as a read-modify-write of the stored settings.
     * Settings must already be saved, or the !! throws NullPointerException and nothing is
     * written.
     */
    fun updateDefaultAddress(
        newAddress: MyAddressesResponse.Data,
        context: Context
    ) {
        var currentSettings = SharedPrefManager.getSettings(context)
        currentSettings!!.defaultAddress = newAddress
        SharedPrefManager.setSettings(currentSettings, context)
    }
}
