/*
 * Fetches an image URL through HttpClient and decodes it into a Bitmap, to test it or to show it.
 */
package com.zenvovel.ads

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object ImageLoader {

    suspend fun isCached(context: Context, url: String) = loadStream(context, url) != null

    /**
     * Loading runs on the IO dispatcher, but setImageBitmap runs in the caller's context. A null
     * bitmap clears the view and returns false.
     */
    suspend fun loadInto(imageView: ImageView, url: String) = withContext(Dispatchers.IO) {
        loadStream(imageView.context, url)
    }.also {
        imageView.setImageBitmap(it)
    } != null

    /**
     * Gives null when there is no request or stream, or when decoding fails.
     */
    suspend fun loadStream(context: Context, url: String): Bitmap? {
        val stream = HttpClient.buildRequest(url)?.run {
            HttpClient.fetchStream(context, this)
        } ?: return null
        return BitmapFactory.decodeStream(stream)
    }

}
