// Stand-in for the com.zenvovel.ads SDK's ad renderers: the base, its listener and the HTML, image and video kinds.
// None declares canParse, so no renderer is built (ads load nothing).
package com.zenvovel.ads.renderers.modules

abstract class BaseAdRenderer<T> {
    interface Listener
}

class HtmlRenderer : BaseAdRenderer<Any>()

class ImageRenderer : BaseAdRenderer<Any>()

class VideoRenderer : BaseAdRenderer<Any>()
