/*
 * Confirms that an image ad's picture can be fetched before the ad is used.
 */
package com.zenvovel.ads

import android.content.Context

internal object ImageCache {

    fun isImageResponse(adResponse: AdResponse): Boolean = adResponse.adFormat == AdFormat.IMAGE

    /**
     * Throws IllegalArgumentException when imageUrl is null or the chosen GIF or bitmap check
     * returns false.
     */
    suspend fun prepare(context: Context, response: AdResponse) = requireNotNull(response.imageUrl)
        .let {
            when (MimeTypeUtils.INSTANCE.isGif(it)) {
                true -> HttpClient.cache(context, it)
                false -> ImageLoader.isCached(context, it)
            }
        }
        .let { require(it) }
}
