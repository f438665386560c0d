// Stand-in for kotlinx-serialization's internal CharsetReader: decodes a byte stream through a byte buffer.
package app.json.stream

import java.io.InputStream
import java.io.InputStreamReader
import java.nio.ByteBuffer
import java.nio.charset.Charset

class CharsetStreamReader(stream: InputStream, charset: Charset) : InputStreamReader(stream, charset) {
    val byteBuffer: ByteBuffer = ByteBuffer.allocate(16384)
}
