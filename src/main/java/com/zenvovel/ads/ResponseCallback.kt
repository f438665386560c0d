/*
 * Adapts OkHttp's asynchronous Callback to a coroutine continuation. A response resumes it with
 * success, and an IOException resumes it with failure unless the continuation is already
 * cancelled.
 */
package com.zenvovel.ads

import java.io.IOException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

private class ResponseCallback(
    private val continuation: CancellableContinuation<Response>,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (continuation.isCancelled) return
        continuation.resumeWith(Result.failure(e))
    }

    override fun onResponse(call: Call, response: Response) {
        continuation.resumeWith(Result.success(response))
    }

}
