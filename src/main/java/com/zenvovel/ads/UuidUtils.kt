/*
 * Creates random UUID strings and checks whether a UUID string consists only of zeros once hyphens
 * are removed.
 */
package com.zenvovel.ads

import java.util.UUID

internal object UuidUtils {

    private val zeroUuidPattern = Regex("^[0]+$")

    fun randomUuid() = UUID.randomUUID().toString()

    fun isZeroUuid(value: String): Boolean {
        return zeroUuidPattern.matches(value.replace("-", ""))
    }

}
