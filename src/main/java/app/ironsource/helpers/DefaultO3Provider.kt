package app.ironsource.helpers

import com.ironsource.o3_2

/**
 * Supplies a new [o3_2] instance.
 */
internal object DefaultO3Provider : () -> o3_2 {
    /**
     * Every call builds a new instance; nothing is cached or shared.
     */
    override fun invoke(): o3_2 = o3_2()
}
