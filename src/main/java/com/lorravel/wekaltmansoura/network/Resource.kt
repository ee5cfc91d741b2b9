/*
 * Sealed outcome of a network call: a success value, a failure with network flag, code and body,
 * or loading.
 */
package com.lorravel.wekaltmansoura.network

import okhttp3.ResponseBody

sealed class Resource<out T> {

    data class Success<out T>(val value: T): Resource<T>()


    data class Failure(
        val isNetworkError: Boolean,
        val errorCode: Int?,
        val errorBody: ResponseBody?
    ): Resource<Nothing>()


    object Loading: Resource<Nothing>()

}
