/*
 * Maps an integer code to the IndexedEnum constant at that ordinal.
 */
package util.enums

object EnumLookup {
    fun fromInt(code: Int): IndexedEnum {
        return enumValues<IndexedEnum>()[code]
    }
}
