// Stand-in for the com.zenvovel.ads SDK's HTTP parts: JSON request headers, the shared Gson and the
// SDK's extra interceptor (a pass-through here; what the SDK added there is not known).
package com.zenvovel.ads

import com.google.gson.Gson
import okhttp3.Interceptor

internal object JsonHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain) = chain.proceed(
        chain.request().newBuilder().header("Content-Type", "application/json").header("Accept", "application/json").build()
    )
}

internal val defaultGson: Gson = JsonConverter.gson

internal object InterceptorProvider {
    @JvmStatic
    fun get() = Interceptor { chain -> chain.proceed(chain.request()) }
}
