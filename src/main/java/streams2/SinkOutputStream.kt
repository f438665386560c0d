/*
 * Adapts three byte sinks to java.io.OutputStream and picks how to handle each call from kind.
 * Writes go straight to the target, except that single bytes for kind 0 are wrapped in a one-byte
 * array first. Only kind 1 forwards flush; the other kinds do nothing on flush, or fall to the
 * base class.
 */
package streams2

import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

import okio.Buffer as DataBuffer

/**
 * An [OutputStream] that forwards bytes to a [ChunkWriter] (kind 0),
 * a [FileOutputStream] (kind 1) or a [DataBuffer] (any other kind).
 */
class SinkOutputStream(private val out: Any, private val kind: Int) : OutputStream() {
    /**
     * Wraps a file stream as kind 1.
     */
    constructor(fileOut: FileOutputStream) : this(fileOut, 1)

    @Throws(IOException::class)
    override fun close() {
        // Kinds 1 and 2 skip close on purpose; other kinds fall to OutputStream.close, which does
        // nothing. So closing this stream never closes the wrapped target.
        when (kind) {
            1, 2 -> {}
            else -> super.close()
        }
    }

    @Throws(IOException::class)
    override fun flush() {
        when (kind) {
            1 -> (out as FileOutputStream).flush()
            2 -> {}
            else -> super.flush()
        }
    }

    override fun toString(): String {
        return when (kind) {
            2 -> "${out as DataBuffer}.outputStream()"
            else -> super.toString()
        }
    }

    @Throws(IOException::class)
    override fun write(i: Int) {
        when (kind) {
            // A chunk writer takes only array ranges, so a single byte goes in as a one-element
            // array at offset 0 with length 1.
            0 -> write(byteArrayOf(i.toByte()), 0, 1)
            1 -> (out as FileOutputStream).write(i)
            else -> (out as DataBuffer).writeByte(i)
        }
    }

    @Throws(IOException::class)
    override fun write(bytes: ByteArray, offset: Int, length: Int) {
        when (kind) {
            // Note that ChunkWriter takes offset and length before the array.
            0 -> (out as ChunkWriter).write(offset, length, bytes)
            1 -> (out as FileOutputStream).write(bytes, offset, length)
            else -> (out as DataBuffer).write(bytes, offset, length)
        }
    }

    @Throws(IOException::class)
    override fun write(bytes: ByteArray) {
        when (kind) {
            // Other kinds go through OutputStream.write(byte[]), which calls the three-argument
            // write with offset 0 and the full length.
            1 -> (out as FileOutputStream).write(bytes)
            else -> super.write(bytes)
        }
    }
}
