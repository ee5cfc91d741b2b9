/*
 * Runs the app's authentication and startup requests through the injected repository and publishes
 * each result to the UI as LiveData. Each request has a private MutableLiveData that only this
 * class writes and a read-only LiveData view for observers. Every request method launches a
 * coroutine in viewModelScope, sets Resource.Loading, then replaces it with whatever the
 * repository returns. Observers see the Loading state followed by the result, and each new call
 * overwrites the previous value for that request.
 */
package com.lorravel.diety.ui.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorravel.wekaltmansoura.models.GeneralResponse
import com.lorravel.wekaltmansoura.models.IntroResponse.IntroResponse
import com.lorravel.wekaltmansoura.models.ResetCodeResponse.ResetCodeResponse
import com.lorravel.wekaltmansoura.models.SettingsResponse.SettingsResponse
import com.lorravel.wekaltmansoura.models.SignUpResponse.SignUpResponse
import com.lorravel.wekaltmansoura.models.UserResponse.UserResponse
import com.lorravel.wekaltmansoura.network.Resource

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The repository is a public val, so screens holding this ViewModel can also reach it directly.
 */
class AuthViewModel(
    val repository: AuthRepository
):  ViewModel() {


    var _responseIntro: MutableLiveData<IntroResponse> = MutableLiveData()

    val responseIntro: LiveData<IntroResponse>
        get() = _responseIntro

    private val _responseGetIntro: MutableLiveData<Resource<IntroResponse>> = MutableLiveData()
    val responseGetIntro: LiveData<Resource<IntroResponse>>
        get() = _responseGetIntro

    /**
     * Returns the Job from launch, so a caller can cancel the request or wait for it; the
     * coroutine is also cancelled when the ViewModel is cleared.
     */
    fun getIntro() = viewModelScope.launch {
        // Writing value directly works because viewModelScope runs on the main thread by default,
        // and LiveData requires value to be set there.
        _responseGetIntro.value= Resource.Loading
        // Replaces Loading with the repository's Resource. An observer that subscribes late only
        // receives this latest value.
        _responseGetIntro.value = repository.getIntro()
    }




    private val _responseGetSettings: MutableLiveData<Resource<SettingsResponse>> = MutableLiveData()
    val responseGetSettings: LiveData<Resource<SettingsResponse>>
        get() = _responseGetSettings

    fun getSettings() = viewModelScope.launch {
        _responseGetSettings.value= Resource.Loading
        // If getSettings is called twice quickly, both coroutines write here, and whichever
        // repository call finishes last decides the final value.
        _responseGetSettings.value = repository.getSettings()
    }








    private val _responseSignUp: MutableLiveData<Resource<SignUpResponse>> = MutableLiveData()
    val responseSignUp: LiveData<Resource<SignUpResponse>>
        get() = _responseSignUp

    /**
     * The arguments are passed to repository.signUp in this exact order; there is no validation
     * here, so empty strings are forwarded unchanged.
     */
    fun signup(
        username: String,
        password: String,
        mobile: String,
        deviceToken:String
    ) = viewModelScope.launch {
        _responseSignUp.value= Resource.Loading
        _responseSignUp.value = repository.signUp(username, password, mobile,deviceToken)
    }

    private val _responseActiveAccount: MutableLiveData<Resource<UserResponse>> = MutableLiveData()
    val responseActiveAccount: LiveData<Resource<UserResponse>>
        get() = _responseActiveAccount

    /**
     * Publishes a UserResponse, the same type that login publishes, but to its own LiveData.
     */
    fun activeAccount(
        mobile: String,
        code: String
    ) = viewModelScope.launch {
        _responseActiveAccount.value= Resource.Loading
        _responseActiveAccount.value = repository.activeAccount(mobile,code)
    }






    private val _responseLogin: MutableLiveData<Resource<UserResponse>> = MutableLiveData()
    val responseLogin: LiveData<Resource<UserResponse>>
        get() = _responseLogin

    fun login(
        mobile: String,
        password: String,
        deviceToken: String
    ) = viewModelScope.launch {
        _responseLogin.value= Resource.Loading
        _responseLogin.value = repository.login(mobile, password, deviceToken)
    }





    private val _responseForgetPassword: MutableLiveData<Resource<SignUpResponse>> = MutableLiveData()
    val responseForgetPassword: LiveData<Resource<SignUpResponse>>
        get() = _responseForgetPassword

    /**
     * Publishes a SignUpResponse rather than a GeneralResponse, and uses only the mobile number.
     */
    fun forgetPassword(
        mobile: String
    ) = viewModelScope.launch {
        _responseForgetPassword.value= Resource.Loading
        _responseForgetPassword.value = repository.forgetPassword(mobile)
    }







    private val _responseResetCode: MutableLiveData<Resource<ResetCodeResponse>> = MutableLiveData()
    val responseResetCode: LiveData<Resource<ResetCodeResponse>>
        get() = _responseResetCode

    fun resetCode(
        mobile: String,
        code: String
    ) = viewModelScope.launch {
        _responseResetCode.value= Resource.Loading
        _responseResetCode.value = repository.resetCode(mobile, code)
    }







    private val _responseResendCode: MutableLiveData<Resource<GeneralResponse>> = MutableLiveData()
    val responseResendCode: LiveData<Resource<GeneralResponse>>
        get() = _responseResendCode

    fun resendCode(
        mobile: String
    ) = viewModelScope.launch {
        _responseResendCode.value= Resource.Loading
        _responseResendCode.value = repository.resendCode(mobile)
    }




    private val _responseResetPassword: MutableLiveData<Resource<GeneralResponse>> = MutableLiveData()
    val responseResetPassword: LiveData<Resource<GeneralResponse>>
        get() = _responseResetPassword

    /**
     * Identifies the reset by an Int codeId, unlike resetCode, which takes a mobile number and a
     * code.
     */
    fun resetPassword(
        codeId: Int,
        password: String
    ) = viewModelScope.launch {
        _responseResetPassword.value= Resource.Loading
        _responseResetPassword.value = repository.resetPassword(codeId, password)
    }

}
