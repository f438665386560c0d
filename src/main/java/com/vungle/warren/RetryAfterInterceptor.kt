/*
 * Honours Retry-After hints per URL path. A path with a pending deadline in the shared store gets
 * a synthetic 500 response with no network call. Busy or failing real responses record their
 * Retry-After seconds in that store as an absolute deadline in milliseconds.
 */
package com.vungle.warren

import android.text.TextUtils
import android.util.Log
import okhttp3.Interceptor.Chain
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.http.RealInterceptorChain
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit

class RetryAfterInterceptor(@JvmField val store: RetryStore) : Interceptor {
    override fun intercept(chain: Chain): Response {
        // The cast throws ClassCastException if the chain is any other Interceptor.Chain
        // implementation.
        val realChain = chain as RealInterceptorChain
        val request = realChain.request()
        // The key is the encoded path only, so requests that differ only by query or host share
        // one deadline.
        val url = request.url.encodedPath
        val timeStamp = store.retryAfterMap[url]
        if (timeStamp != null) {
            // Conversion truncates, so 4,500 ms left gives 4 seconds. Less than 1,000 ms left, or
            // a past deadline, gives 0, and the entry is removed.
            val retryTime = TimeUnit.MILLISECONDS.toSeconds(timeStamp - System.currentTimeMillis())
            if (retryTime > 0) {
                val builder = Response.Builder().request(request).addHeader("Retry-After", retryTime.toString())
                    .code(HttpURLConnection.HTTP_INTERNAL_ERROR)
                    .protocol(Protocol.HTTP_1_1)
                    .message("Server is busy")
                    .body(
                        ResponseBody.create(
                            "application/json; charset=utf-8".toMediaTypeOrNull(),
                            "{\"Error\":\"Retry-After\"}",
                        ),
                    )
                return builder.build()
            } else {
                // An expired entry is dropped so the request goes to the network below.
                store.retryAfterMap.remove(url)
            }
        }
        val response = realChain.proceed(request)
        val code = response.code

        // Remember the Retry-After delay of busy or failing responses.
        if (code == HttpURLConnection.HTTP_UNAVAILABLE
            || code == HttpURLConnection.HTTP_BAD_GATEWAY
            || code == HttpURLConnection.HTTP_INTERNAL_ERROR
            || code == 429
        ) {
            // Only the plain-seconds form parses. An HTTP-date value throws NumberFormatException,
            // which is logged, and nothing is stored.
            val retryAfter = response.header("Retry-After")
            if (!TextUtils.isEmpty(retryAfter)) {
                try {
                    val retryInSeconds = retryAfter!!.toLong()
                    if (retryInSeconds > 0) {
                        // A header of 30 stores now + 30,000 ms. A zero or negative value stores
                        // nothing.
                        val timeStamp = System.currentTimeMillis() + retryInSeconds * 1000
                        store.retryAfterMap[url] = timeStamp
                    }
                } catch (e: NumberFormatException) {
                    Log.d("com.vungle.warren.a2", "Retry-After value is not an valid value")
                }
            }
        }
        return response
    }
}
