/*
 * OkHttp interceptor that sets the User-Agent header on each outgoing request from
 * UserAgentProvider, replacing any existing value. When the provider yields null, the request is
 * forwarded unchanged.
 */
package com.zenvovel.ads

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal object UserAgentInterceptor: Interceptor {

    // region Methods

    private fun addUserAgent(request: Request): Request {
        val userAgent = UserAgentProvider.getUserAgent() ?: return request
        return request.newBuilder()
            .header("User-Agent", userAgent)
            .build()
    }

    // endregion

    // region Overridden methods

    override fun intercept(chain: Interceptor.Chain): Response = chain
        .request()
        .let { addUserAgent(it) }
        .let { chain.proceed(it) }

    // endregion

}
