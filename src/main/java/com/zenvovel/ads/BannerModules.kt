/*
 * Checks and instantiates banner module classes by reflection: canParse asks a class whether it
 * accepts a response, and createModuleSafely turns any failure of createModule into a logged null.
 */
package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.banner.modules.BaseBannerModule
import kotlin.reflect.KClass

/**
 * Invokes a static canParse(AdResponse) with a null receiver; any reflection error, thrown
 * exception or non-Boolean result yields false.
 */
internal fun canParse(moduleClass: KClass<*>, response: AdResponse): Boolean = runCatching {
    moduleClass.java.getDeclaredMethod("canParse", AdResponse::class.java).invoke(null, response) as Boolean
}.getOrDefault(false)

internal fun createModuleSafely(
    moduleClass: KClass<*>,
    context: Context,
    response: AdResponse,
    listener: BaseBannerModule.Listener,
): BaseBannerModule? = runCatching {
    createModule(moduleClass, context, response, listener)
}.getOrElse {
    ZenvovelLog.e("Failed to instantiate banner module: ${moduleClass.simpleName}")
    null
}

/**
 * Requires a public constructor taking exactly (Context, AdResponse, Listener), in that order.
 */
internal fun createModule(
    moduleClass: KClass<*>,
    context: Context,
    response: AdResponse,
    listener: BaseBannerModule.Listener,
): BaseBannerModule = moduleClass.java.getConstructor(
    Context::class.java,
    AdResponse::class.java,
    BaseBannerModule.Listener::class.java,
).newInstance(context, response, listener) as BaseBannerModule
