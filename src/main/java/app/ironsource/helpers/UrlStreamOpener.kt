package app.ironsource.helpers

import com.ironsource.h2_2
import java.io.InputStream
import java.net.URL

/**
 * Provides a default implementation of [h2_2] that uses [URL.openStream] to open the
 * stream.
 */
internal object UrlStreamOpener : h2_2 {
    /**
     * Throws MalformedURLException for a bad url; the caller must close the stream.
     */
    override fun a(url: String): InputStream = URL(url).openStream()
}
