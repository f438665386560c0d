// Stand-in for kotlinx-serialization's KSerializer: its descriptor.
package app.serial.lookup

interface TypeSerializer {
    val descriptor: Any?
}
