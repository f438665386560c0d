package com.zenvovel.ads

import okio.Buffer
import okio.Sink
import okio.Timeout

// Sink that discards everything written to it
internal class NullSink : Sink {
    /**
     * Writes never block, so no deadline applies.
     */
    override fun timeout() = Timeout.NONE
    override fun write(source: Buffer, byteCount: Long) = source.clear()

    override fun close() {}
    override fun flush() {}
}
