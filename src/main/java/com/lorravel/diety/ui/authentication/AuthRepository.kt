/*
 * Wraps the account and startup endpoints of Api as suspend functions, each forwarding its
 * arguments unchanged inside safeApiCall inherited from BaseRepository and returning the Resource
 * it yields. No state is kept beyond the Api, and every call must run inside a coroutine.
 */
package com.lorravel.diety.ui.authentication

import com.lorravel.wekaltmansoura.base.BaseRepository
import com.lorravel.wekaltmansoura.models.GeneralResponse
import com.lorravel.wekaltmansoura.models.IntroResponse.IntroResponse
import com.lorravel.wekaltmansoura.models.ResetCodeResponse.ResetCodeResponse
import com.lorravel.wekaltmansoura.models.SettingsResponse.SettingsResponse
import com.lorravel.wekaltmansoura.models.SignUpResponse.SignUpResponse
import com.lorravel.wekaltmansoura.models.UserResponse.UserResponse
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.Resource

/**
 * Every request goes through the Api passed here; ViewModelFactory casts its repository to this
 * type when building AuthViewModel.
 */
class AuthRepository(private val api: Api) :
    BaseRepository() {

    suspend fun getIntro(): Resource<IntroResponse> {
        return safeApiCall { api.getIntro() }
    }

    suspend fun getSettings(): Resource<SettingsResponse> {
        return safeApiCall { api.getSettings() }
    }

    suspend fun signUp(
        userName: String,
        password: String,
        mobile: String,
        deviceToken: String
    ): Resource<SignUpResponse> {
        // The platform argument is fixed to "android" here rather than taken from the caller;
        // login passes the same value.
        return safeApiCall { api.signUp(userName, password, mobile, "android",deviceToken) }
    }

    suspend fun activeAccount(
        mobile: String,
        code: String
    ): Resource<UserResponse> {
        return safeApiCall { api.activeAccount( mobile, code) }
    }

    suspend fun login(
        mobile: String,
        password: String,
        deviceToken: String
    ): Resource<UserResponse> {
        return safeApiCall { api.login( mobile, password, "android",deviceToken) }
    }

    suspend fun forgetPassword(
        mobile: String
    ): Resource<SignUpResponse> {
        return safeApiCall { api.forgetPassword( mobile) }
    }

    suspend fun resetCode(
        mobile: String,
        code: String
    ): Resource<ResetCodeResponse> {
        return safeApiCall { api.resetCode(mobile, code) }
    }

    suspend fun resendCode(
        mobile: String
    ): Resource<GeneralResponse> {
        return safeApiCall { api.resendCode( mobile) }
    }

    /**
     * The reset takes a numeric codeId rather than the mobile and code sent to resetCode, so the
     * caller must supply that id separately.
     */
    suspend fun resetPassword(
        codeId: Int,
        password: String
    ): Resource<GeneralResponse> {
        return safeApiCall { api.resetPassword(codeId, password) }
    }
}
