package com.zenvovel.ads

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request.Builder as d0_2
import okhttp3.Request as e0_2
import okhttp3.CacheControl as g
import okhttp3.RequestBody as g0_2

/**
 * Helpers to execute HTTP calls.
 */
internal object EventSender {

    /**
     * Built once on first use and shared by every call.
     */
    private val client by lazy {
        HttpClientBuilder.INSTANCE.buildClient {
            it.addInterceptor(JsonHeaderInterceptor)
            // Redirects are not followed
            it.followRedirects(false)
            it.followSslRedirects(false)
        }
    }

    private val jsonMediaType by lazy { "application/json; charset=utf-8".toMediaType() }

    /**
     * Executes a `GET` call using the internal client.
     */

    // Functions
    suspend fun get(url: String) {
        // A null request means nothing is sent.
        buildCall(url)?.let { execute(it) }
    }

    /**
     * Executes a `POST` call using the internal client.
     */

    suspend fun post(url: String, body: Any?) {
        buildCall(url) {
            method("POST", body.toRequestBody())
        }?.let { execute(it) }
    }

    /**
     * Executes the given [call] using the internal client.
     */

    @Suppress("MemberVisibilityCanBePrivate")
    suspend fun execute(call: e0_2) {
        CallExecutor.execute(client, call)
    }

    private fun Any?.toRequestBody(): g0_2 {
        return g0_2.create(jsonMediaType, JsonSerializer.serialize(this))
    }

    /**
     * Runs after the cache header step, so the caller's block can still change the request.
     */
    private fun buildCall(url: String, block: (d0_2.() -> Unit)? = null) = HttpClient.buildRequest(url) {
        // Applies the cache control policy to the request
        val value = g.FORCE_NETWORK.toString()
        // An empty policy string removes the header instead of sending it blank.
        if (value.isEmpty()) removeHeader("Cache-Control")
        else header("Cache-Control", value)

        block?.invoke(this)
    }

}
