package com.zenvovel.ads

import android.content.Context
import kotlinx.coroutines.awaitAll

internal object ConfigTasks {

    private val tasks = listOf(
        ConfigTask,
    )

    /**
     * Runs every task in parallel and waits until all finish.
     */
    suspend fun start(context: Context, config: ConfigParams) =
        tasks.mapParallel { it.execute(context, config) }.awaitAll()

}
