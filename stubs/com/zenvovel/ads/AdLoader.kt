// Stand-in for the com.zenvovel.ads SDK's Google ad loader base: the context, kind, unit id and request of one
// load and the result it resumes with. The loaders name its parts differently (rewarded: load/Result.Error,
// native: load/Result.Failure, banner: loadAd3/LoadResult): a loader overrides one load, the other maps from it.
package com.zenvovel.ads

import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest

internal abstract class AdLoader<T>(val context: Context, val type: String, val adUnitId: String, val adRequest: AdManagerAdRequest) {
    val unitId get() = adUnitId
    val request get() = adRequest

    open suspend fun load(): Result<T> = when (val r = loadAd3()) {
        is LoadResult.Success -> Result.Success(r.value)
        is LoadResult.Failure -> Result.Failure(r.error)
    }

    open suspend fun loadAd3(): LoadResult<T> = when (val r = load()) {
        is Result.Success -> LoadResult.Success(r.value)
        is Result.Failure -> LoadResult.Failure(r.error)
        is Result.Error -> LoadResult.Failure(r.error)
    }

    sealed class Result<out T> {
        class Success<T>(val value: T) : Result<T>()
        class Failure(val error: LoadAdError) : Result<Nothing>()
        class Error(val error: LoadAdError) : Result<Nothing>()
    }

    sealed class LoadResult<out T> {
        class Success<T>(val value: T) : LoadResult<T>()
        class Failure(val error: LoadAdError) : LoadResult<Nothing>()
    }
}
