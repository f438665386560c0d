// Stand-in for kotlinx-serialization's internal byte-array pool; this build keeps no pooled arrays.
package app.json.stream

class WriteBytePool {
    fun releaseBytes(array: ByteArray) {
    }

    companion object {
        val pool = WriteBytePool()
    }
}
