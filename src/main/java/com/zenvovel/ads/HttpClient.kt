/*
 * Shares one lazily built OkHttp client with a disk cache and runs requests through it. The mapper
 * passed to fetch turns each body into a stream, a byte array or a Long from sumOfLong. Every
 * fetch goes through safe, and cache reports whether a non-null result came back.
 */
package com.zenvovel.ads

import android.content.Context
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.Request.Builder as d0_2
import java.io.InputStream

object HttpClient {

    /**
     * Null until the first getClient call, then kept for the life of the process.
     */
    private var client: OkHttpClient? = null

    private object ConsumeFunction : (ResponseBody) -> Long {
        override fun invoke(body: ResponseBody) = body.sumOfLong()
    }

    private object BytesMapper : (ResponseBody) -> ByteArray {
        override fun invoke(body: ResponseBody) = body.bytes()
    }

    private object StreamMapper : (ResponseBody) -> InputStream {
        override fun invoke(body: ResponseBody) = body.source().inputStream()
    }

    suspend fun fetchStream(
        context: Context,
        request: Request,
    ) = fetch(context, request, StreamMapper)

    suspend fun fetchBody(
        context: Context,
        request: Request,
    ) = fetch(context, request, BytesMapper)

    /**
     * Synchronized so concurrent first callers build and store only one client and cache.
     */
    @Synchronized
    private fun getClient(context: Context): OkHttpClient {
        return client ?: run {
            // The application context is kept, so the singleton client does not hold a
            // shorter-lived context.
            val ctx = context.applicationContext
            buildClient(ctx).also { client = it }
        }
    }

    private fun buildClient(context: Context): OkHttpClient {
        val cache = createCache(context)

        return HttpClientBuilder.INSTANCE.buildClient {
            it.cache(cache)
        }
    }

    suspend fun cache(context: Context, url: String?) =
        buildRequest(url)?.let { fetch(context, it, ConsumeFunction) } != null

    private fun createCache(context: Context): Cache {
        val provider = CacheDirProvider
        val directory = provider.getCacheDir(context)
        // The size limit is derived from the chosen directory.
        val maxSize = provider.getMaxCacheSize(directory)

        return Cache(directory, maxSize)
    }

    private suspend fun <T> fetch(
        context: Context,
        request: Request,
        mapFunction: (ResponseBody) -> T?,
    ) = safe {
        getClient(context).execute(request, mapFunction)
    }

    fun buildRequest(
        url: String?,
        applyFunction: (d0_2.() -> Unit)? = null,
    ) = if (url.isNullOrEmpty()) {
        null
    } else {
        runCatching {
            d0_2().apply {
                url(url)
                applyFunction?.invoke(this)
            }.build()
        }.getOrNull()
    }

}
