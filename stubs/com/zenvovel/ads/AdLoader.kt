// Stand-in for the com.zenvovel.ads SDK's Google ad loader base: the context, kind, unit id and request of one
// load and the result it resumes with (the rewarded loader names a failure Error, the native one Failure).
package com.zenvovel.ads

import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest

internal abstract class AdLoader<T>(val context: Context, val type: String, val adUnitId: String, val adRequest: AdManagerAdRequest) {
    val unitId get() = adUnitId
    val request get() = adRequest

    abstract suspend fun load(): Result<T>

    sealed class Result<out T> {
        class Success<T>(val value: T) : Result<T>()
        class Failure(val error: LoadAdError) : Result<Nothing>()
        class Error(val error: LoadAdError) : Result<Nothing>()
    }
}
