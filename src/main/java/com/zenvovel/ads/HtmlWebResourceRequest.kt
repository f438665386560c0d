/*
 * Copies a WebView WebResourceRequest into a plain data class, so its fields can be built
 * directly, compared or copied. It also offers a host check on the request URL.
 */
package com.zenvovel.ads

import android.net.Uri
import android.os.Build
import android.webkit.WebResourceRequest

internal data class HtmlWebResourceRequest(
    val hasGesture: Boolean,
    val headers: Map<String, String>? = null,
    val isForMainFrame: Boolean? = null,
    val isRedirect: Boolean? = null,
    val method: String? = null,
    val url: Uri
) {

    constructor(request: WebResourceRequest) : this(
        request.hasGesture(),
        request.requestHeaders,
        request.isForMainFrame,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) request.isRedirect
        else null,
        request.method,
        request.url
    )

    /**
     * True when the request URL's host matches "zenvovel", per matchesHost.
     */
    val isZenvovelUrl get() = url.matchesHost("zenvovel")

}
