// Stand-in for DataStore's UncloseableOutputStream: writes through to the file stream; close() only flushes.
package app.stream

import java.io.OutputStream

class GuardedOutputStream(val out: OutputStream) : OutputStream() {
    override fun write(b: Int) = out.write(b)
    /**
     * Its own flush() stays a no-op; DataStore's class forwards flush() and ignores close().
     */
    override fun close() = out.flush()
}
