// Stand-in for kotlinx-serialization's serializer(module, type) lookup: the module's serializer for the type's class.
package app.serial.lookup

import kotlin.jvm.internal.e0_2

object SerializerLookup {
    /**
     * Unlike kotlinx-serialization, ignores nullability and type arguments.
     */
    fun serializerFor(module: Map<Any, Any>, type: e0_2): TypeSerializer =
        module[type.classifier] as TypeSerializer? ?: throw IllegalArgumentException("Serializer for ${type.classifier} not found")
}
