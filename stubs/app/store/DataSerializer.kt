// Stand-in for DataStore's Serializer: default value, and reading/writing a value from/to a stream.
package app.store

import java.io.InputStream
import java.io.OutputStream

interface DataSerializer<T> {
    fun getDefaultValue(): T
    suspend fun readFrom(stream: InputStream): T
    suspend fun writeTo(settings: T, stream: OutputStream)
}
