/*
 * Gives repositories one wrapper for remote calls: safeApiCall runs the suspend call on the IO
 * dispatcher and returns its value as Resource.Success, or any thrown error as Resource.Failure,
 * so callers branch on the result instead of catching.
 */
package com.lorravel.wekaltmansoura.base

import com.lorravel.wekaltmansoura.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

abstract class BaseRepository {

    suspend fun <T> safeApiCall(
        apiCall: suspend () -> T
    ): Resource<out T> {
        return withContext(Dispatchers.IO) {
            try {
                Resource.Success(apiCall.invoke())
            } catch (throwable: Throwable) {
                // A 404 gives Failure(false, 404, errorBody); any non-HTTP throwable gives a true
                // flag, its hashCode and no body.
                when (throwable) {
                    is HttpException -> {
                        Resource.Failure(
                            false,
                            throwable.code(),
                            throwable.response()?.errorBody()
                        )
                    }
                    else -> {
                        Resource.Failure(true, throwable.hashCode(), null)
                    }
                }
            }
        }
    }

}
