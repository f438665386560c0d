/*
 * Adapts several body sources to an OkHttp RequestBody. The type code picks how arg1 and arg2 are
 * cast and read in each of the three overrides.
 */
package com.vungle.warren

import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File
import okio.Buffer
import okio.BufferedSink
import okio.ByteString
import okio.source

/**
 * Type 0 takes its media type from the RequestBody in arg1 but sends the Buffer in arg2. Type 1
 * delegates to arg1 with the MediaType in arg2. Type 2 streams a File, and any other code sends a
 * ByteString. The types in arg1 and arg2 must match the code or a cast throws.
 */
class RequestBodyAdapter(
    @JvmField val type: Int,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
) : RequestBody() {
    override fun contentType(): MediaType? = when (type) {
        0 -> (arg1 as RequestBody).contentType()
        1 -> arg2 as MediaType
        else -> arg1 as MediaType
    }

    override fun contentLength(): Long = when (type) {
        0 -> (arg2 as Buffer).size
        1 -> (arg1 as RequestBody).contentLength()
        2 -> (arg2 as File).length()
        else -> (arg2 as ByteString).size.toLong()
    }

    override fun writeTo(sink: BufferedSink) {
        when (type) {
            // A snapshot copies without consuming the buffer, so writeTo can run more than once
            // and still send the same bytes.
            0 -> sink.write((arg2 as Buffer).snapshot())
            1 -> (arg1 as RequestBody).writeTo(sink)
            // The use block closes the file source after all of it is written.
            2 -> (arg2 as File).source().use(sink::writeAll)
            else -> sink.write(arg2 as ByteString)
        }
    }
}
