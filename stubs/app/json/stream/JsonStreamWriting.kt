// Stand-in for kotlinx-serialization's internal encodeByWriter; no serializer in this build writes JSON, so it writes nothing.
package app.json.stream

import app.json.builder.JsonFormat
import app.json.writer.JsonStreamWriter
import app.serial.lookup.TypeSerializer

object JsonStreamWriting {
    fun encode(format: JsonFormat, writer: JsonStreamWriter, serializer: TypeSerializer, value: Any?) {
    }
}
