// Stand-in for the com.zenvovel.ads SDK's URI helpers: a URI matcher base, the web schemes and a host match on one label.
package com.zenvovel.ads

import android.net.Uri

internal abstract class BaseUriHandler {
    abstract fun matches(uri: Uri): Boolean
}

internal fun schemes() = listOf("http", "https")

internal fun Uri.matchesHost(name: String) = host?.split('.')?.contains(name) == true
