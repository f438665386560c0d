/*
 * Reads the whole response body into NullSink, which keeps nothing, and returns the number of
 * bytes read.
 */
package com.zenvovel.ads

internal fun okhttp3.ResponseBody.sumOfLong(): Long {
    return source().readAll(NullSink())
}
