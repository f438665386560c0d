/*
 * Builds one shared Retrofit instance on first use, with Gson conversion over an HTTP client that
 * adds the JSON header interceptor, and creates service implementations from it.
 */
package com.zenvovel.ads

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.reflect.KClass

internal object RetrofitClient {

    private val httpClient = lazy {
        HttpClientBuilder.INSTANCE.buildClient {
            it.addInterceptor(JsonHeaderInterceptor)
        }
    }

    /**
     * The first create call builds both the client and Retrofit, and later calls reuse them.
     */
    private val retrofit = lazy {
        Retrofit.Builder()
            .client(httpClient.value)
            .addConverterFactory(GsonConverterFactory.create(defaultGson))
            .baseUrl("https://api.ads-platform.example/")
            .build()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> create(service: KClass<T>) = with(retrofit.value) { create(service.java) as T }

}
