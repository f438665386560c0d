package converter

import androidx.appcompat.app.a_2
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.vungle.warren.RequestBodyAdapter
import http.Converter
import media.ContentType
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import streams.BufferStream
import bytes.DataBuffer

class GsonRequestBodyConverter<T>(
    @JvmField val gson: Gson?,
    @JvmField val adapter: TypeAdapter<T>?
) : Converter<T, Any> {

    override fun convert(value: T): Any {
        val buffer = DataBuffer()
        // Encoding the characters as UTF-8 matches the charset declared in MEDIA_TYPE.
        val writer = OutputStreamWriter(BufferStream(buffer, 2), UTF_8)
        val jsonWriter = gson!!.newJsonWriter(writer)
        adapter!!.write(jsonWriter, value)
        // Closing flushes the buffered characters through both writers into the buffer, so the
        // size read next covers the whole JSON.
        jsonWriter.close()
        val content = buffer.readByteSequence(buffer.size)
        return RequestBodyAdapter(3, MEDIA_TYPE, content)
    }

    companion object {
        @JvmField
        val MEDIA_TYPE: ContentType? =
            a_2.u("application/json; charset=UTF-8")
        @JvmField
        val UTF_8: Charset = charset("UTF-8")
    }
}
