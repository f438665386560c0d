// Stand-in for kotlinx-serialization's internal ReaderJsonLexer: reads the source's text; checks nothing is left.
package app.json.stream

import app.json.reader.InputStreamSource
import java.io.Reader

class StreamJsonLexer(source: InputStreamSource) {
    val reader = source.reader as Reader

    /**
     * Throws IllegalStateException, where kotlinx-serialization raises JsonDecodingException, an
     * IllegalArgumentException.
     */
    fun expectEndOfInput() {
        var c = reader.read()
        while (c != -1 && Character.isWhitespace(c)) c = reader.read()
        if (c != -1) throw IllegalStateException("Expected end of the input, got '${c.toChar()}'")
    }

    fun release() {
    }
}
