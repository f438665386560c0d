package com.zenvovel.ads

import android.content.Context
import android.net.Uri

/**
 * URI resolver used for resolving ad URI's
 */
internal object DeepLinkResolver {

    // Resolvers, tried in order
    private val handlers = listOf(
        IntentUriHandler, AppUriHandler.Companion, NonWebUriMatcher
    )

    /**
     * True if any matching handler succeeds; handlers that throw count as not handled.
     */
    fun canHandle(context: Context, uri: Uri): Boolean {
        // Ignore URIs without a scheme or with a known scheme
        if (uri.scheme.isNullOrEmpty() || uri.scheme in schemes()) {
            // Checked here as well so the handler list is never consulted for web or schemeless
            // URIs.
            return false
        }

        // The sequence is lazy, so any() stops at the first handler that returns true and later
        // handlers are never run.
        return handlers
            .asSequence()
            .filter { it.matches(uri) }
            .mapNotNull { safeRunCatching { it.handle(context, uri) } }
            .any { it }
    }

}
