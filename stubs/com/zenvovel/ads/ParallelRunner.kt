// Stand-in for the com.zenvovel.ads SDK's concurrency helpers: a new set for request ids (callers lock it),
// and running a block for every item at once (the returned Deferreds are complete).
package com.zenvovel.ads

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal object ParallelRunner {
    fun createSet(): MutableSet<String> = mutableSetOf()
}

internal suspend fun <T, R> List<T>.parallelForEach(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend (T) -> R,
): List<Deferred<R>> = coroutineScope { map { async(context) { block(it) } } }

internal suspend fun <T, R> List<T>.mapParallel(block: suspend (T) -> R) = parallelForEach(block = block)
