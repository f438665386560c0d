/*
 * Supplies two shared coroutine scopes, one for IO work and one for the main thread, each built
 * once on first use.
 */
package com.zenvovel.ads

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob

internal object CoroutineScopes {

    // Handler that silently ignores uncaught exceptions
    fun createExceptionHandler(): CoroutineExceptionHandler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        // The empty body drops exceptions from IO-scope coroutines, with no log and no crash.
        override fun handleException(context: CoroutineContext, exception: Throwable) {}
    }

    /**
     * Created on first use; a SupervisorJob keeps child failures isolated.
     */
    private val ioScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO + createExceptionHandler()) }

    val IO: CoroutineScope
        get() = ioScope

    /**
     * MainScope runs on Dispatchers.Main, so it needs an Android main looper.
     */
    private val mainScope by lazy { MainScope() }

    val Main: CoroutineScope
        get() = mainScope

}
