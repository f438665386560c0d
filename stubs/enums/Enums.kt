// Stand-in for Kotlin's enum ordinal helper under an obfuscated name.
package enums

object Enums {
    @JvmStatic
    fun ordinal(value: Enum<*>): Int = value.ordinal
}
