// Stand-in for kotlinx-serialization's internal JsonToJavaStreamWriter: its pooled buffers and the stream it flushes.
package app.json.writer

import app.stream.GuardedOutputStream

class JsonStreamWriter(val stream: GuardedOutputStream) {
    var charArray: Any? = CharArray(128)
    var byteArray: Any? = ByteArray(512)

    fun flush() = stream.flush()
}
