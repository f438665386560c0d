// Stand-in for kotlinx-serialization's internal char-array pool; this build keeps no pooled arrays.
package app.json.stream

class WriteCharPool {
    fun releaseChars(array: CharArray) {
    }

    companion object {
        val pool = WriteCharPool()
    }
}
