package app.ironsource.helpers

import com.ironsource.q4_2

/**
 * Supplies a new [q4_2] instance.
 */
internal object DefaultQ4Provider : () -> q4_2 {
    /**
     * Every call builds a new instance; nothing is cached or shared.
     */
    override fun invoke(): q4_2 = q4_2()
}
