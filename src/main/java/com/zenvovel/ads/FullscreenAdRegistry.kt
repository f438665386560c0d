/*
 * Tracks live fullscreen ads weakly, so isAnyShowing can check whether one is on screen without
 * keeping collected ads alive.
 */
package com.zenvovel.ads

import com.zenvovel.ads.fullscreen.FullscreenAd
import java.util.WeakHashMap

internal object FullscreenAdRegistry {

    private val ads = WeakHashMap<FullscreenAd<*>, Int>()

    val isAnyShowing get() = ads.any { it.key.isShowing }

    fun register(ad: FullscreenAd<*>) {
        ads[ad] = ad.hashCode()
    }

    fun unregister(ad: FullscreenAd<*>) {
        ads.remove(ad)
    }

}
