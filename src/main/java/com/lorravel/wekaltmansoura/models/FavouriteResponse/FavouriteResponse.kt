/*
 * Models the reply of getFavourite: one page of products, with a non-null pagination used to ask
 * for the next page.
 */
package com.lorravel.wekaltmansoura.models.FavouriteResponse

import com.lorravel.wekaltmansoura.models.HomeResponse.HomeResponse
import com.lorravel.wekaltmansoura.models.Paginate

data class FavouriteResponse(
    val status: String,
    val message: String,
    val data: List<HomeResponse.Data.Product>,
    val pagination: Paginate
)
