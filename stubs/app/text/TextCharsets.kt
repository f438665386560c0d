// Stand-in for the charset constants the serializer reads (UTF-8 by default).
package app.text

import java.nio.charset.Charset

object TextCharsets {
    val DEFAULT: Charset = Charsets.UTF_8
}
