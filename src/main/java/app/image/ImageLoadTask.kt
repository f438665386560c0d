/*
 * Runs one of several jobs off the main thread, chosen by taskType, and delivers the result on the
 * main thread in onPostExecute. The shared fields target and payload mean different things per
 * type. Type 0 loads a bitmap from a URL into target, then starts palette generation. Type 1
 * checks that a file exists and passes the answer to the callback in payload. Type 2 sends a song
 * download request. Type 3 decodes a cached GIF, falling back to the cached file, then a static
 * bitmap. Any other type generates a palette, and type 4 reports it to the listener in target.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.util.Log
import android.view.View
import cache.CachedBitmap
import com.vungle.warren.utility.h_2
import com.yandex.mobile.ads.R
import config.AppConfig
import app.database.AdapterClickListener
import logging.Logger
import app.models.Song
import androidx.palette.graphics.Palette
import app.util.FileUtils
import android.widget.ImageView
import java.io.File
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.WeakReference

/**
 * For type 3, target must be a WeakReference to an ImageView and payload a CachedBitmap; for type
 * 4, target is the palette listener and payload the Palette.Builder.
 */
class ImageLoadTask(
    val taskType: Int,
    var target: Any?,
    var payload: Any?
) : AsyncTask<Any?, Any?, Any?>() {

    // Same as the primary constructor, with payload and target given in reverse order
    constructor(taskType: Int, payload: Any?, target: Any?, payloadFirst: Boolean) : this(taskType, target, payload)

    /**
     * KIND_NONE is 0, so this builds a type 0 task with a null target and the view as payload.
     */
    constructor(player: View?): this(KIND_NONE, null, player)

    // Writes the cached bytes to a temp file so ImageDecoder can read them as a drawable
    @Throws(IOException::class)
    fun decodeCachedGif(): Drawable {
        val cachedBitmap = payload as CachedBitmap
        val imageBytes = cachedBitmap.bytes
            ?: throw IllegalStateException("no bytes stored in cached bitmap")
        val im = (target as WeakReference<*>).get() as ImageView?
        val context = im?.context
            ?: throw IllegalStateException("failed retrieve context")

        var source: ImageDecoder.Source
        val file = File.createTempFile(
            "if_u_see_me_in_file_system_plz_report",
            ".gif",
            context.cacheDir
        )
        try {
            file.writeBytes(imageBytes)
            source = ImageDecoder.createSource(file)
            return ImageDecoder.decodeDrawable(source)
        } finally {
            file.delete()
        }
    }

    override fun doInBackground(vararg params: Any?): Any? {
        when (taskType) {
            0 -> { // load bitmap
                try {
                    // Only the first parameter is read, as the URL; with no parameters the index
                    // fails and the catch below swallows it.
                    val arg: Array<out String?> = params.map { it as String? }.toTypedArray()
                    val loadPath = arg[0]
                    // The bitmap is kept in target rather than returned, so onPostExecute reads it
                    // from there.
                    target = FileUtils.getBitmapFromURL(loadPath)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return null
            }
            1 -> { // file exists
                val file = target as File?
                return file != null && file.exists()
            }
            2 -> { // song download
                try {
                    val flag = AppConfig.isDownload
                    val url =
                        (payload as AdapterClickListener).buildRequest("song_download", 0,
                            (target as Song).id, "", "", "",
                            "", "", "", "", "",
                            "", "", "", null)

                    FileUtils.sendRequest(url)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return null
            }
            3 -> { // decode gif
                try {
                    // If the bytes are missing, the view is gone or decoding fails, control
                    // continues to the file named by the cached uri.
                    return decodeCachedGif()
                } catch (iae: IOException) {
                    // fall back to the cached file below
                    val level = Logger.level
                } catch (iae: IllegalStateException) {
                    val level = Logger.level
                }
                val uri = (payload as CachedBitmap).uri
                val path = uri?.path
                var source: ImageDecoder.Source? = null
                if (path != null) {
                    try {
                        source = ImageDecoder.createSource(File(path))
                    } catch (iae: IOException) {
                        val level = Logger.level
                    }
                } else {
                    val level = Logger.level
                }

                // With no source, control reaches the final return null.
                if (source != null) {
                    return try {
                        ImageDecoder.decodeDrawable(source)
                    } catch (e: IOException) {
                        val level = Logger.level
                        null
                    }
                }
            }
            else -> try {
                // Any failure is logged and the task returns null.
                return (payload as Palette.Builder).generate()

            } catch (e: Exception) {
                Log.e("Palette", "Exception thrown during async generate", e)
            }
        }
        return null
    }

    override fun onPostExecute(result: Any?) {
        when (taskType) {
            0 -> { // load bitmap
                try {
                    val bitmap = result as String?
                    val getBitmap = target as Bitmap
                    // If loading failed, target holds null, the cast throws and the catch skips
                    // palette generation.
                    Palette.from(getBitmap).generate(PaletteListener(
                            this, 0))

                    super.onPostExecute(bitmap)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> { // file exists
                val bool = result as Boolean?
                super.onPostExecute(bool)
                synchronized(this) {
                    val loadCallback: h_2? = payload as h_2?
                    loadCallback?.a(bool)
                }
            }
            3 -> { // decode gif
                val decoded = result as Drawable?
                super.onPostExecute(decoded)
                val reference = target as Reference<*>

                // A decoded drawable that is not animated is dropped and the cached static bitmap
                // is shown instead.
                if (decoded != null && decoded is AnimatedImageDrawable) {
                    (reference.get() as ImageView?)?.setImageDrawable(decoded)
                } else {
                    val im = reference.get() as ImageView?
                    val cachedBitmap = payload as CachedBitmap
                    im?.setImageBitmap(cachedBitmap.bitmap)
                }
                (reference.get() as View?)?.setTag(R.id.image_loaded_flag, java.lang.Boolean.TRUE)
            }
            4 -> { // palette generated
                // Null reaches the listener when Palette generation threw in doInBackground.
                val palette = result as Palette? // may be null
                (target as Palette.PaletteAsyncListener).onGenerated(palette)
            }
            else -> super.onPostExecute(result)
        }
    }

    companion object {
        const val KIND_NONE: Int = 0
    }
}
