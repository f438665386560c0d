package com.zenvovel.ads

import android.net.Uri

/**
 * Matches URIs that have a non-empty scheme which is not one of the known schemes.
 */
internal object NonWebUriMatcher : BaseUriHandler() {
    /**
     * Requires a non-empty scheme outside schemes(), so null, empty and known schemes all fail.
     */
    override fun matches(uri: Uri) = uri.scheme.isNullOrEmpty().not() && uri.scheme !in schemes()
}
