/*
 * Serializes a request value to JSON with the given Gson and TypeAdapter, writes the UTF-8 text
 * into an in-memory okio buffer, and wraps the resulting bytes as an OkHttp request body with an
 * application/json media type.
 */
package converter

import okhttp3.MediaType.Companion.toMediaType
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter
import okhttp3.MediaType as ContentType
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import streams2.SinkOutputStream as BufferStream
import okio.Buffer as DataBuffer

class GsonRequestBodyConverter<T>(
    @JvmField val gson: Gson?,
    @JvmField val adapter: TypeAdapter<T>?
) : Converter<T, Any> {

    override fun convert(value: T): Any {
        val buffer = DataBuffer()
        val writer = OutputStreamWriter(BufferStream(buffer, 2), UTF_8)
        // Both gson and adapter must be set before convert is called, because a null in either
        // throws NullPointerException here.
        val jsonWriter = gson!!.newJsonWriter(writer)
        adapter!!.write(jsonWriter, value)
        // Closing the JSON writer also closes and flushes the OutputStreamWriter, so the buffer
        // holds every encoded byte before it is read.
        jsonWriter.close()
        val content = buffer.readByteString(buffer.size)
        return content.toRequestBody(MEDIA_TYPE)
    }

    companion object {
        @JvmField
        val MEDIA_TYPE: ContentType? =
            "application/json; charset=UTF-8".toMediaType()
        @JvmField
        val UTF_8: Charset = charset("UTF-8")
    }
}
