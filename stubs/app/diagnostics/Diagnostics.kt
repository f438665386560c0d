// Stand-in for an SDK's diagnostics level that the serializer reads after a failure.
package app.diagnostics

object Diagnostics {
    @JvmField
    var level = 0
}
