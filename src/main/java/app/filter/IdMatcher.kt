package app.filter

import app.input.ExtractorInput
import app.item.IdentifiedItem

/**
 * Predicate over an [IdentifiedItem] or an [ExtractorInput] that compares its id with [value].
 */
internal class IdMatcher(
    private val value: String,
    private val kind: Int,
) : (Any?) -> Boolean {
    /**
     * Kind 0 casts to IdentifiedItem and any other kind to ExtractorInput; a mismatched argument
     * throws ClassCastException.
     */
    override fun invoke(o: Any?): Boolean = when (kind) {
        0 -> (o as IdentifiedItem).id == value
        else -> (o as ExtractorInput).id == value
    }
}
