/*
 * Reflection helpers that let an app open module class check whether it can handle an AdResponse,
 * and then build an instance from it. createAppOpenModule wraps instantiateModule so that any
 * construction error becomes a logged null.
 */
package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.appopen.modules.BaseAppOpenModule
import com.zenvovel.ads.appopen.modules.BaseAppOpenModule.Listener
import java.lang.reflect.InvocationTargetException
import kotlin.reflect.KClass

/**
 * Calls a static canParse(AdResponse) on the class through Java reflection. A missing or
 * non-static method, a thrown exception or a null or non-Boolean result all give false.
 */
fun KClass<out BaseAppOpenModule>.supportsResponse(response: AdResponse): Boolean {
    return runCatching {
        java
            .getDeclaredMethod("canParse", AdResponse::class.java)
            .invoke(null, response) as Boolean
    }.getOrDefault(false)
}

fun KClass<out BaseAppOpenModule>.createAppOpenModule(
    context: Context,
    response: AdResponse,
    listener: Listener
) : BaseAppOpenModule? {
    return runCatching {
        instantiateModule(context, response, listener)
    }
        .onFailure {
            ZenvovelLog.e("Failed to instantiate app open module: $qualifiedName")
        }
        .getOrNull()
}

@Throws(
    IllegalAccessException::class,
    InstantiationException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
)
fun KClass<out BaseAppOpenModule>.instantiateModule(
    context: Context,
    response: AdResponse,
    listener: Listener
): BaseAppOpenModule {
    // getConstructor finds only a public constructor taking exactly (Context, AdResponse,
    // Listener) in that order, and any other signature throws NoSuchMethodException.
    val ctor = java.getConstructor(Context::class.java, AdResponse::class.java, Listener::class.java)
    return ctor.newInstance(context, response, listener)
}
