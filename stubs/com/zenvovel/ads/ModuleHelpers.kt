// Stand-in for the com.zenvovel.ads SDK's reflective helpers of the interstitial, rewarded and renderer kinds:
// a kind matches through its static canParse (canParse of BannerModules.kt) and is built through its
// (Context or View, AdResponse, Listener) constructor.
package com.zenvovel.ads

import android.content.Context
import android.view.View
import com.zenvovel.ads.interstitial.modules.BaseInterstitialModule
import com.zenvovel.ads.renderers.modules.BaseAdRenderer
import com.zenvovel.ads.rewarded.modules.BaseRewardedModule
import kotlin.reflect.KClass

internal fun canParseInterstitialModule(type: KClass<out BaseInterstitialModule>, response: AdResponse) = canParse(type, response)

internal fun createInterstitialModuleSafely(
    type: KClass<out BaseInterstitialModule>, context: Context, response: AdResponse, listener: BaseInterstitialModule.Listener,
): BaseInterstitialModule? = runCatching {
    type.java.getConstructor(Context::class.java, AdResponse::class.java, BaseInterstitialModule.Listener::class.java)
        .newInstance(context, response, listener)
}.getOrNull()

internal fun KClass<out BaseRewardedModule>.matchesResponse(response: AdResponse) = canParse(this, response)

internal fun KClass<out BaseRewardedModule>.buildModule(context: Context, response: AdResponse, listener: BaseRewardedModule.Listener) =
    java.getConstructor(Context::class.java, AdResponse::class.java, BaseRewardedModule.Listener::class.java)
        .newInstance(context, response, listener)

@JvmName("rendererSupportsResponse")
internal fun KClass<out BaseAdRenderer<*>>.supportsResponse(response: AdResponse) = canParse(this, response)

internal fun instantiateRenderer(type: KClass<out BaseAdRenderer<*>>, adView: View, response: AdResponse, listener: BaseAdRenderer.Listener) =
    type.java.getConstructor(View::class.java, AdResponse::class.java, BaseAdRenderer.Listener::class.java)
        .newInstance(adView, response, listener)
