/*
 * Keeps category results across fragment view recreations. getCategories publishes Loading and
 * then the repository's result through responseGetCategories, while responseCategories holds the
 * last accepted body, which the fragment sets, for redraws.
 */
package com.lorravel.wekaltmansoura.ui.main.categoires

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorravel.diety.ui.authentication.CategoriesRepository
import com.lorravel.wekaltmansoura.models.CategoriesResponse.CategoriesResponse
import com.lorravel.wekaltmansoura.network.Resource
import kotlinx.coroutines.launch

class CategoriesViewModel(val repository: CategoriesRepository) : ViewModel() {

    var responseCategories: CategoriesResponse? = null
    private val _responseGetCategories = MutableLiveData<Resource<CategoriesResponse>>()
    val responseGetCategories: LiveData<Resource<CategoriesResponse>>
        get() = _responseGetCategories

    fun getCategories(text: String) = viewModelScope.launch {
        _responseGetCategories.value = Resource.Loading
        // Running in viewModelScope, the request is cancelled when the view model is cleared.
        _responseGetCategories.value = repository.getCategories(text)
    }


}
