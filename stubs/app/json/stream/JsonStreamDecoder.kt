// Stand-in for kotlinx-serialization's internal StreamingJsonDecoder; no serializer in this build reads JSON, so it decodes nothing.
package app.json.stream

import app.json.builder.JsonFormat
import app.serial.lookup.TypeSerializer

class JsonStreamDecoder(val format: JsonFormat, val mode: Int, val lexer: StreamJsonLexer, val descriptor: Any?, val discriminator: Any?) {
    fun decodeValue(serializer: TypeSerializer): Any? = null
}
