/*
 * Fetches categories from Api for a given text argument inside safeApiCall from BaseRepository;
 * ViewModelFactory casts to this type when building CategoriesViewModel.
 */
package com.lorravel.diety.ui.authentication

import com.lorravel.wekaltmansoura.base.BaseRepository
import com.lorravel.wekaltmansoura.models.CategoriesResponse.CategoriesResponse
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.Resource

class CategoriesRepository(private val api: Api) :
    BaseRepository() {

    suspend fun getCategories(text : String): Resource<CategoriesResponse> {
        return safeApiCall { api.getCategories(text) }
    }
}
