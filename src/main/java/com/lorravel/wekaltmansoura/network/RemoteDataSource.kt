package com.lorravel.wekaltmansoura.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the backend's Api. The base URL is the setting "api.base.url" (a system property), read on
 * each build, with the local machine as default.
 */
class RemoteDataSource {

    fun <Api> buildApi(api: Class<Api>, token: String?, language: String): Api {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                // Guests have no token, so only the language is sent for them.
                val request = chain.request().newBuilder().header("lang", language)
                if (!token.isNullOrEmpty()) {
                    request.header("Authorization", "Bearer $token")
                }
                chain.proceed(request.build())
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url") ?: "http://127.0.0.1:8080/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(api)
    }
}
