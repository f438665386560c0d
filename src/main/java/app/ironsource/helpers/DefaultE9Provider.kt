package app.ironsource.helpers

import com.ironsource.e9_2

/**
 * Supplies a new [e9_2] instance.
 */
internal object DefaultE9Provider : () -> e9_2 {
    /**
     * Every call builds a new instance, passing null to the constructor.
     */
    override fun invoke(): e9_2 = e9_2(null)
}
