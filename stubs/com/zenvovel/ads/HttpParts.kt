// Stand-in for the com.zenvovel.ads SDK's HTTP parts: JSON request headers, the shared Gson, the
// SDK's extra interceptor (a pass-through here; what the SDK added there is not known), a safe wrapper, call runners and a JSON serializer.
package com.zenvovel.ads

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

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

internal inline fun <T> safe(block: () -> T?): T? = safeRunNull(block)

/** Runs the call on the IO dispatcher; a successful reply's body goes through map, any other gives null. */
internal suspend fun <T> OkHttpClient.execute(request: Request, map: (ResponseBody) -> T?): T? = withContext(Dispatchers.IO) {
    val response = newCall(request).execute()
    if (response.isSuccessful) response.body?.let(map) else null.also { response.close() }
}

internal object CallExecutor {
    suspend fun execute(client: OkHttpClient, request: Request) { client.execute(request) { it.close() } }
}

internal object JsonSerializer {
    fun serialize(value: Any?): String = JsonConverter.gson.toJson(value)
}
