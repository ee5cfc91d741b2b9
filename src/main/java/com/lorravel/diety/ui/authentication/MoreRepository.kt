/*
 * Exposes the profile, contact, refund, favourites, notification, content, coupon and logout Api
 * calls as suspend functions, each run inside BaseRepository's safeApiCall. Every method only
 * forwards its arguments to one Api method and returns what safeApiCall makes of that call.
 * Nothing is cached or shared between calls.
 */
package com.lorravel.diety.ui.authentication

import com.lorravel.wekaltmansoura.base.BaseRepository
import com.lorravel.wekaltmansoura.network.Api
import okhttp3.MultipartBody

class MoreRepository(private val api: Api) : BaseRepository() {

    // Without an image the profile is updated through the text-only endpoint
    suspend fun editProfile(
        username: String,
        email: String,
        mobile: String,
        image: MultipartBody.Part?
    ) = safeApiCall {
        // Whether image is null decides which Api editProfile overload is called.
        if (image != null) {
            api.editProfile(
                username,
                email,
                mobile,
                image
            )
        } else {
            api.editProfile(
                username,
                mobile,
                email
            )
        }
    }

    suspend fun changePassword(
        oldPassword: String,
        newPassword: String
    ) = safeApiCall {
        // Both passwords go to the Api as given, so any checking must happen before this call.
        api.changePassword(
            oldPassword,
            newPassword
        )
    }

    suspend fun contactUs(
        name:String,
        email:String,
        mobile:String,
        message:String
    ) = safeApiCall {
        api.contactUs(
            name,
            mobile,
            email,
            message
        )
    }

    suspend fun getCommonQuestions() = safeApiCall {
        api.getCommonQuestions()
    }

    suspend fun refund(
        name: String,
        email: String,
        mobile: String,
        message: String,
        orderId: Int
    ) = safeApiCall {
        // orderId is forwarded unchanged with the contact fields.
        api.refund(name, mobile, email, message, orderId)
    }

    suspend fun getRefundedOrders() = safeApiCall {
        api.getRefundedOrders()
    }

    suspend fun getFavourite(page: Int) =
        safeApiCall {
            // page is passed through untouched, so paging starts wherever the Api starts.
            api.getFavourite(page)
        }

    suspend fun toggleFavourite(id: Int) =
        safeApiCall {
            // One call serves both adding and removing a favourite.
            api.toggleFavourite(id)
        }

    suspend fun toggleNotification() = safeApiCall {
        api.toggleNotification()
    }

    suspend fun getAboutUs() = safeApiCall {
        api.getAboutUs()
    }

    suspend fun getTerms() = safeApiCall {
        api.getTerms()
    }

    suspend fun logout() = safeApiCall {
        api.logout()
    }

    suspend fun getCopouns() = safeApiCall { api.getCopouns() }
}
