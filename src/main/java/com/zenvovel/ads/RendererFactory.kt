/*
 * Picks the first renderer class, in the fixed order HTML, image, video, whose supportsResponse
 * check accepts the response, and builds that one renderer.
 */
package com.zenvovel.ads

import android.view.View
import com.zenvovel.ads.renderers.modules.BaseAdRenderer
import com.zenvovel.ads.renderers.modules.HtmlRenderer
import com.zenvovel.ads.renderers.modules.ImageRenderer
import com.zenvovel.ads.renderers.modules.VideoRenderer
import kotlin.reflect.KClass

object RendererFactory {

    private val rendererClasses: Sequence<KClass<out BaseAdRenderer<*>>> = sequenceOf(
        HtmlRenderer::class,
        ImageRenderer::class,
        VideoRenderer::class
    )

    fun createModule(adView: View, response: AdResponse, listener: BaseAdRenderer.Listener): BaseAdRenderer<*> {
        // The sequence is lazy, so classes after the first match are never checked or
        // instantiated, and if none matches, first() throws NoSuchElementException.
        return rendererClasses
            .filter { clz -> clz.supportsResponse(response) }
            .map { clz -> instantiateRenderer(clz, adView, response, listener) }
            .first()
    }
}
