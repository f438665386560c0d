// Stand-in for the com.zenvovel.ads SDK: an advertising identifier and its source.
package com.zenvovel.ads.identifier

internal data class Identifier(val advertisingId: String, val isLimitAdTracking: Boolean, val type: IdentifierType) {
    val id get() = advertisingId
}

internal enum class IdentifierType { AMAZON }
