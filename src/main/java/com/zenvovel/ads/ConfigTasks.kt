/*
 * Starts each task in the list, which holds only MediationTask, via mapParallel, then awaits every
 * resulting deferred.
 */
package com.zenvovel.ads

import android.content.Context
import kotlinx.coroutines.awaitAll

internal object ConfigTasks {

    private val tasks = listOf(
        MediationTask,
    )

    suspend fun start(context: Context, config: AppConfig) =
        tasks.mapParallel { it.start(context, config) }.awaitAll()

}
