/*
 * Stores AppSettings as JSON text for a DataSerializer, building one JSON format from
 * JsonConfigurator.DEFAULT and looking up the AppSettings serializer on each call. Reading decodes
 * from a file stream through pooled buffers and turns any failure into null, the same value as the
 * default; writing encodes through a pooled writer and passes failures on.
 */
package app.serialization

import app.diagnostics.Diagnostics
import app.json.builder.JsonFactory
import app.json.reader.InputStreamSource
import app.json.stream.CharsetStreamReader
import app.json.stream.JsonStreamDecoder
import app.json.stream.JsonStreamWriting
import app.json.stream.ReadBytePool
import app.json.stream.StreamJsonLexer
import app.json.stream.WriteBytePool
import app.json.stream.WriteCharPool
import app.json.writer.JsonStreamWriter
import app.serial.lookup.SerializerLookup
import app.settings.AppSettings
import app.store.DataSerializer
import app.stream.GuardedOutputStream
import app.text.TextCharsets

import java.io.FileInputStream
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.Charset
import java.util.Collections

import kotlin.jvm.internal.a0_2
import kotlin.jvm.internal.e0_2

object ProtobufSerializer : DataSerializer<AppSettings?> {
    val json = JsonFactory.create(
        JsonConfigurator.DEFAULT
    )

    override fun getDefaultValue(): AppSettings? {
        return null
    }

    override suspend fun readFrom(stream: InputStream): AppSettings? {
        return try {
            val format = json
            val module = format.module

            val kotlinClass = a0_2.a(AppSettings::class.java)
            val list = Collections.emptyList<Any>()

            // The serializer is looked up again on every read; its descriptor drives the decoder
            // below.
            val descriptorForType = SerializerLookup.serializerFor(
                module,
                e0_2(kotlinClass, list)
            )


            // Only a FileInputStream is accepted; any other stream makes this cast throw, which
            // the catch below turns into null.
            val fileInputStream = stream as FileInputStream
            val source = InputStreamSource()
            val charset: Charset = TextCharsets.DEFAULT

            source.reader = CharsetStreamReader(fileInputStream, charset)

            val reader = source.reader as CharsetStreamReader
            // The two finally blocks release the lexer first and then return the reader's byte
            // array to ReadBytePool, so both happen whether decoding succeeds or throws.
            val decoded = try {
                val lexer = StreamJsonLexer(source)
                try {
                    val descriptor = descriptorForType.descriptor
                    val value = JsonStreamDecoder(
                        format,
                        1,
                        lexer,
                        descriptor,
                        null
                    ).decodeValue(descriptorForType)


                    // Runs only after decodeValue returns; a throw from here is also caught below
                    // and yields null.
                    lexer.expectEndOfInput()
                    value
                } finally {
                    lexer.release()
                }
            } finally {
                // hand the read buffer back to its pool
                ReadBytePool.pool.releaseBytes(reader.byteBuffer.array())
            }
            decoded as AppSettings?
        } catch (th: Throwable) {
            // any failure yields no settings
            Diagnostics.level
            null
        }
    }

    override suspend fun writeTo(
        settings: AppSettings?,
        stream: OutputStream
    ): Unit {
        try {
            val format = json
            val module = format.module
            val kotlinClass = a0_2.a(AppSettings::class.java)
            val list = Collections.emptyList<Any>()

            val descriptorForType = SerializerLookup.serializerFor(
                module,
                e0_2(kotlinClass, list)
            )


            // The cast requires a GuardedOutputStream; any other stream fails and the failure is
            // passed on below.
            val writer = JsonStreamWriter(stream as GuardedOutputStream)
            // Taken before encoding so the same array is returned to WriteBytePool in the finally
            // block.
            val byteArray = writer.byteArray as ByteArray
            try {
                JsonStreamWriting.encode(
                    format,
                    writer,
                    descriptorForType,
                    settings
                )
            } finally {
                // Flushing comes before the pools get their arrays back, so buffered output
                // reaches the stream first; this also runs when encoding throws.
                writer.flush()
                WriteCharPool.pool.releaseChars(writer.charArray as CharArray)
                WriteBytePool.pool.releaseBytes(byteArray)
            }
        } catch (th: Throwable) {
            // write failures are passed on to the caller
            Diagnostics.level
            // Unlike readFrom, a write failure is rethrown rather than swallowed.
            throw th
        }
    }
}
