// Stand-in for the com.zenvovel.ads SDK's full-screen ad loader base: the context, kind, unit id and request of
// one load and the result it resumes with.
package com.zenvovel.ads

import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest

abstract class BaseAdLoader<T>(val context: Context, val type: String, val adUnitId: String, val adRequest: AdManagerAdRequest) {
    abstract suspend fun loadAd(): LoadResult<T>

    sealed class LoadResult<out T> {
        class Success<T>(val value: T) : LoadResult<T>()
        class Failure(val error: LoadAdError) : LoadResult<Nothing>()
    }
}
